/*
 * Stand-in for the PDF pager library (not served): a ViewPager that shows one PDF page a page.
 */
package com.github.barteksc.pdfviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
