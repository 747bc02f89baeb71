/*
 * Stand-in for the PDF pager library (not served): downloads over HttpURLConnection on a worker
 * thread and reports progress, success and failure on the main thread.
 */
package com.github.barteksc.pdfviewpager.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Copies the whole body on a new thread, then reports progress once and then success on the main
 * thread; an unknown length (-1) makes the total equal to the bytes read.
 */
public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler uiThread = new Handler(Looper.getMainLooper());
    private final Listener listener;

    public DownloadFileUrlConnectionImpl(Context context, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                File file = new File(destinationPath);
                int read = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                    }
                }
                final int done = read;
                uiThread.post(() -> {
                    listener.onProgressUpdate(done, total < 0 ? done : total);
                    listener.onSuccess(url, destinationPath);
                });
            } catch (final Exception e) {
                uiThread.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
