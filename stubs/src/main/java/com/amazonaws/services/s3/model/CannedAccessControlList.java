/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: the canned access lists.
 */
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    Private,
    PublicRead,
    PublicReadWrite,
    AuthenticatedRead
}
