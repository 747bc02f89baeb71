/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: an S3 client. Objects live on the backend stand-in's
 * upload endpoint, which serves each by its key under uploads/, so a resource URL is that address.
 */
package com.amazonaws.services.s3;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

import org.app.mydukan.api.ApiClient;

public class AmazonS3Client implements AmazonS3 {
    private final AWSCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /** The upload stand-in's address (ends with a slash). */
    public String getEndpoint() {
        Context context = credentialsProvider instanceof CognitoCachingCredentialsProvider
                ? ((CognitoCachingCredentialsProvider) credentialsProvider).getContext() : null;
        return ApiClient.getBaseUrl(context);
    }

    @Override
    public String getResourceUrl(String bucketName, String key) {
        return getEndpoint() + "uploads/" + Uri.encode(key);
    }
}
