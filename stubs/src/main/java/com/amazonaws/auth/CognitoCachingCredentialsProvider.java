/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: Cognito credentials. It keeps the context that the
 * S3 client reads the upload stand-in's address from.
 */
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
    private final Context context;
    private final String identityPoolId;
    private final Regions region;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.context = context;
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public Context getContext() {
        return context;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }
}
