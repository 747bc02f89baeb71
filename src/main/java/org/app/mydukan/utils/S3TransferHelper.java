/*
 * Lazily builds and caches, per helper instance, a chain of AWS SDK objects for Amazon S3
 * transfers: Cognito credentials feed the S3 client, which feeds a TransferUtility with a default
 * bucket. Each getter creates its object on the first call and returns the same one afterwards,
 * building what it depends on first. Callers that keep one helper share one client, while separate
 * helpers build separate chains.
 */
package org.app.mydukan.utils;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

public class S3TransferHelper {

    private CognitoCachingCredentialsProvider credentialsProvider;
    private AmazonS3Client s3Client;
    private TransferUtility transferUtility;

    private CognitoCachingCredentialsProvider getCredentialsProvider(Context context) {
        if (credentialsProvider == null) {
            // Built from the application context, so the cached provider does not keep an Activity
            // alive; the identity pool and region are fixed strings.
            credentialsProvider = new CognitoCachingCredentialsProvider(
                    context.getApplicationContext(),
                    "YOUR_COGNITO_IDENTITY_POOL_ID", // Identity pool ID
                    Regions.fromName("ap-south-1") // Region
            );
        }

        return credentialsProvider;
    }

    public AmazonS3Client getS3Client(Context context) {
        if (s3Client == null) {
            s3Client = new AmazonS3Client(getCredentialsProvider(context.getApplicationContext()));
            // Uses the same region string as the credentials provider, so the client and the
            // credentials point at one region.
            s3Client.setRegion(Region.getRegion(Regions.fromName("ap-south-1"))); // Region
        }

        return s3Client;
    }

    public TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            TransferUtility.Builder transferBuilder = TransferUtility.builder();
            transferBuilder.context(context.getApplicationContext());
            // Goes through getS3Client, so the utility wraps the cached client and builds it first
            // if needed.
            transferBuilder.s3Client(getS3Client(context.getApplicationContext()));
            // Uploads and downloads that name no bucket use this one.
            transferBuilder.defaultBucket("example-upload-bucket"); // bucket name
            transferUtility = transferBuilder.build();
        }

        return transferUtility;
    }

}
