/*
 * Stand-in for the Cloudinary Android SDK, which is not served here: the entry point. Uploads go to the backend
 * stand-in's upload endpoint at ApiClient's base URL.
 */
package com.cloudinary.android;

import android.content.Context;

import java.util.Map;

public class MediaManager {
    private static MediaManager instance;
    private Context context;

    private MediaManager() {
    }

    public static synchronized void init(Context context) {
        get().context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized void init(Context context, Map config) {
        init(context);
    }

    public static synchronized MediaManager get() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    public UploadRequest upload(String filePath) {
        return new UploadRequest(this, filePath);
    }

    Context getContext() {
        return context;
    }
}
