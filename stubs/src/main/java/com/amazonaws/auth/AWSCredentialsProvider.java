/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: a source of credentials.
 */
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
