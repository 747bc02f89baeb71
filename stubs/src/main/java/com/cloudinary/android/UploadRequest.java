/*
 * Stand-in for the Cloudinary Android SDK, which is not served here: one upload. dispatch() POSTs the file and its
 * options to the backend stand-in's upload endpoint; the answer's fields ("url", "public_id"...)
 * reach onSuccess on the main thread.
 */
package com.cloudinary.android;

import android.os.Handler;
import android.os.Looper;

import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;
import com.google.gson.Gson;

import org.app.mydukan.api.ApiClient;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each option as text via String.valueOf, plus the file, as one multipart POST on a new
 * thread and parses the JSON answer into a Map; callbacks, when set, run on the main thread.
 */
public class UploadRequest {
    private final MediaManager manager;
    private final String filePath;
    private final Map<String, Object> options = new LinkedHashMap<>();
    private UploadCallback callback;

    UploadRequest(MediaManager manager, String filePath) {
        this.manager = manager;
        this.filePath = filePath;
    }

    public UploadRequest option(String name, Object value) {
        options.put(name, value);
        return this;
    }

    public UploadRequest callback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }

    public String dispatch() {
        final String requestId = UUID.randomUUID().toString();
        final Handler main = new Handler(Looper.getMainLooper());
        final String endpoint = ApiClient.getBaseUrl(manager.getContext());
        new Thread(() -> {
            File file = new File(filePath);
            if (!file.exists()) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onError(requestId, new ErrorInfo(ErrorInfo.FILE_DOES_NOT_EXIST, "File does not exist: " + filePath));
                    }
                });
                return;
            }
            main.post(() -> {
                if (callback != null) {
                    callback.onStart(requestId);
                }
            });
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> option : options.entrySet()) {
                    body.addFormDataPart(option.getKey(), String.valueOf(option.getValue()));
                }
                body.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
                Request request = new Request.Builder().url(endpoint + "upload").post(body.build()).build();
                final Map result;
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("Upload failed: " + response.code() + " " + text);
                    }
                    result = new Gson().fromJson(text, Map.class);
                }
                long length = file.length();
                // onProgress fires only once, with the full length, just before onSuccess, whereas
                // the SDK reports progress during the upload.
                main.post(() -> {
                    if (callback != null) {
                        callback.onProgress(requestId, length, length);
                        callback.onSuccess(requestId, result);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onError(requestId, new ErrorInfo(ErrorInfo.NETWORK_ERROR, String.valueOf(e.getMessage())));
                    }
                });
            }
        }, "cloudinary-upload-" + requestId).start();
        return requestId;
    }
}
