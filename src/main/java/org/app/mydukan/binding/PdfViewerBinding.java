package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds the views of a PDF viewer screen. Subclasses look the views up and pass them in, in this
 * parameter order.
 */
public abstract class PdfViewerBinding extends ViewDataBinding {
    public final HeaderItemBinding2 toolbar;
    public final AppCompatTextView titleView;
    public final PDFViewPagerZoom pdfViewer;
    public final PhotoView photoView;

    protected PdfViewerBinding(Object component, View root, int count, AppCompatTextView titleValue, PDFViewPagerZoom textViewImpl, PhotoView imagePager, HeaderItemBinding2 headerBinding_leadEntryValue) {
      super(component, root, count);

      this.titleView = titleValue;
      this.pdfViewer = textViewImpl;
      this.photoView = imagePager;
      this.toolbar = headerBinding_leadEntryValue;
      // Makes this binding the container of the toolbar binding. It reads the field, so the
      // assignment above has to come first.
      setContainedBinding(toolbar);

    }
}
