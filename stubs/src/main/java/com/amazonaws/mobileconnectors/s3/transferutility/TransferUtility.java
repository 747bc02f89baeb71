/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: uploads a file by POSTing it to the backend
 * stand-in's upload endpoint, which stores the bytes under the key. Events reach the listener on
 * the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs each upload on its own thread as one multipart POST to the AmazonS3Client's endpoint and
 * hands every observer event to the main thread; the stored context is never read.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private final AmazonS3 s3Client;
    private final String defaultBucket;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TransferUtility(Context context, AmazonS3 s3Client, String defaultBucket) {
        this.context = context;
        this.s3Client = s3Client;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file) {
        return upload(defaultBucket, key, file, CannedAccessControlList.Private);
    }

    public TransferObserver upload(String bucket, String key, File file) {
        return upload(bucket, key, file, CannedAccessControlList.Private);
    }

    /**
     * The acl argument goes nowhere here, whereas the SDK applies the canned access list to the
     * uploaded object.
     */
    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList acl) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), bucket, key);
        String endpoint = ((AmazonS3Client) s3Client).getEndpoint();
        new Thread(() -> {
            try {
                mainHandler.post(() -> observer.changeState(TransferState.IN_PROGRESS));
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bucket", bucket == null ? "" : bucket)
                        .addFormDataPart("key", key)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                Request request = new Request.Builder().url(endpoint + "upload").post(body).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("Upload failed: " + response.code());
                    }
                }
                long length = file.length();
                // Progress is reported only once, as the full length after the server answers,
                // whereas the SDK reports progress while the bytes are sent.
                mainHandler.post(() -> {
                    observer.progress(length, length);
                    observer.changeState(TransferState.COMPLETED);
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    observer.error(e);
                    observer.changeState(TransferState.FAILED);
                });
            }
        }, "s3-upload-" + observer.getId()).start();
        return observer;
    }

    public static class Builder {
        private Context context;
        private AmazonS3 s3Client;
        private String defaultBucket;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder s3Client(AmazonS3 s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder defaultBucket(String defaultBucket) {
            this.defaultBucket = defaultBucket;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(context, s3Client, defaultBucket);
        }
    }
}
