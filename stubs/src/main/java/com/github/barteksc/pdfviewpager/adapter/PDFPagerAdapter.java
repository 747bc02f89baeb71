/*
 * Stand-in for the PDF pager library (not served): the pager adapter for a PDF in the cache
 * folder, named by its file name, or given by its full path.
 */
package com.github.barteksc.pdfviewpager.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
