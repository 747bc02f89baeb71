/*
 * Base binding for a product form layout. The protected constructor passes the component, root
 * view and count to ViewDataBinding and keeps none of the twenty-nine views it is given.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductFormBinding extends ViewDataBinding {

  /**
   * Eleven parameters are AppCompatTextView, five are LinearLayout and four are
   * AppCompatImageView. Three are plain View and accept any view, so the types catch few misplaced
   * arguments.
   */
  protected ProductFormBinding(Object component, View rootView, int count, AppCompatImageView addCategoryImpl, ToggleButton statusBtnImpl, AppCompatTextView category_2Impl, AppCompatTextView colorsImpl, AppCompatTextView descriptionValue, AppCompatImageView imagesImpl, AppCompatEditText labelTextImpl, AppCompatEditText labelText_2Impl, LinearLayout amountModealImpl, LinearLayout amountModeal_2Impl, LinearLayout btnAdd_2Impl, LinearLayout classValue_2Impl, LinearLayout dndNavigationDrawerImpl, View editTextImpl, AppCompatImageView packingImpl, AppCompatTextView codesImpl, AppCompatImageView infosImpl, RecyclerView selectedImpl, RecyclerView parentImpl, RelativeLayout selectedCheckboxImpl, AppCompatTextView labelText_3Impl, AppCompatTextView messageImpl, AppCompatTextView statsImpl, AppCompatTextView statsCountImpl, AppCompatTextView statsTextImpl, AppCompatTextView titleImpl, AppCompatTextView titleText_2Impl, View appBarImpl, View appBarCaptionImpl) {
    super(component, rootView, count);

  }
}
