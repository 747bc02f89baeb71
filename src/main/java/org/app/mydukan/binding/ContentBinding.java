/*
 * Abstract base binding for a content layout. Its constructor takes fourteen views, including
 * image, text, list and divider views, and passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {

    //region Constructor

    protected ContentBinding(Object bindingComponent, View root, int localFieldCount
      ,AppCompatImageView iconImage
      , AppCompatTextView titleText
      , AppCompatTextView subtitleText
      , AppCompatTextView priceText
      , View divider
      , AppCompatImageView scrollToTwoImage
      , AppCompatImageView scrollToOneImage
      , AppCompatTextView scrollToOneText
      , RecyclerView scrollToOneList
      , AppCompatTextView descriptionText
      , AppCompatTextView reviewText
      , AppCompatTextView halfStarRatingTextView
      , AppCompatTextView reviewOneText
      , View linearLayout) {
        // Only the first three arguments are passed up; a subclass supplies the views in this
        // parameter order.
        super(bindingComponent, root, localFieldCount);
    }

    //endregion Constructor
    
    
}
