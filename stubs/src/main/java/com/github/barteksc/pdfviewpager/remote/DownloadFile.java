/*
 * Stand-in for the PDF pager library (not served): a download of a file to a path.
 */
package com.github.barteksc.pdfviewpager.remote;

import android.net.Uri;

public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }

    /** The URL's last path segment, the name the file is kept under. */
    static String fileNameOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "download.pdf" : name;
    }
}
