/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: the S3 client interface.
 */
package com.amazonaws.services.s3;

public interface AmazonS3 {
    String getResourceUrl(String bucketName, String key);
}
