/*
 * Holds final references to a title view, a zooming PDF pager, a photo view and the binding of an
 * included toolbar, all set in the protected constructor.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final HeaderItemBinding2 toolbar;
    public final AppCompatTextView titleView;
    public final PDFViewPagerZoom pdfViewer;
    public final PhotoView photoView;

    /**
     * The last parameter, toolbar, is a binding for the included layout, not a view.
     */
    protected PdfViewerBinding(Object component, View root, int count, AppCompatTextView titleView, PDFViewPagerZoom pdfViewer, PhotoView photoView, HeaderItemBinding2 toolbar) {
      super(component, root, count);

      this.titleView = titleView;
      this.pdfViewer = pdfViewer;
      this.photoView = photoView;
      this.toolbar = toolbar;
      // Marks the toolbar binding as contained in this binding, which links the included layout's
      // binding to its parent.
      setContainedBinding(this.toolbar);

    }
}
