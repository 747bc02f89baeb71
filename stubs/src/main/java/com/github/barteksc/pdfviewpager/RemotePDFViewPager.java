/*
 * Stand-in for the PDF pager library (not served): downloads a PDF from its URL into the cache
 * folder, under the URL's last path segment, and tells the listener where it is.
 */
package com.github.barteksc.pdfviewpager;

import android.content.Context;

import com.github.barteksc.pdfviewpager.remote.DownloadFile;
import com.github.barteksc.pdfviewpager.remote.DownloadFileUrlConnectionImpl;

public class RemotePDFViewPager extends PDFViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        new DownloadFileUrlConnectionImpl(context, listener).download(pdfUrl,
                new java.io.File(context.getCacheDir(), DownloadFile.fileNameOf(pdfUrl)).getAbsolutePath());
    }
}
