/*
 * Abstract data-binding base for a PDF viewer layout that exposes its root RelativeLayout, a
 * zoomable PDFViewPagerZoom and an included HeaderItemBinding2 toolbar binding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;

public abstract class PdfViewerBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    public final PDFViewPagerZoom pdfPager;
    @androidx.annotation.NonNull
    public final HeaderItemBinding2 toolbarBinding;

    protected PdfViewerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootView
        , RelativeLayout toolbar
        , CardView cardWrapper
        , PDFViewPagerZoom pdfPager
        , HeaderItemBinding2 headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // containerLayout is filled from the rootView argument and toolbarBinding from headerView.
        // setContainedBinding then links that included binding to this one as a child.
        this.containerLayout = rootView;
        this.pdfPager = pdfPager;
        this.toolbarBinding = headerView;
        setContainedBinding(this.toolbarBinding);
    }

}
