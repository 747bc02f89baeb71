/*
 * Stand-in for the PDF pager library (not served): the zooming pager, here without zoom.
 */
package com.github.barteksc.pdfviewpager;

import android.content.Context;
import android.util.AttributeSet;

public class PDFViewPagerZoom extends PDFViewPager {
    public PDFViewPagerZoom(Context context) {
        super(context);
    }

    public PDFViewPagerZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
