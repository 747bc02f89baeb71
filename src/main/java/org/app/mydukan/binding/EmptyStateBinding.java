/*
 * Base binding for an empty-state layout. Its constructor passes the component, root view and
 * count to ViewDataBinding and stores none of its eight view arguments.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {
  /**
   * Two parameters are typed as plain View, so any view fits in those positions.
   */
  protected EmptyStateBinding(Object component, View rootView, int count, AppCompatTextView end_34Impl, RelativeLayout imageImpl, View imageImpl_1, RecyclerView imagesImpl, AppCompatTextView rootCaptionImpl, AppCompatTextView rootLabelImpl, AppCompatTextView rootTextImpl, View variant_40Impl) {
    super(component, rootView, count);

  }
}
