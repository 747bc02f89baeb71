/*
 * Base binding for a filter layout. The protected constructor takes forty-eight views after the
 * component, root view and count, passes only those first three to ViewDataBinding, and stores no
 * view in a field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.CrystalSeekbar;
import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class FilterBinding2 extends ViewDataBinding {

  /**
   * The view parameters are 23 TextView, 15 LinearLayout, 5 FontAwesomeTextView, 2 CrystalSeekbar,
   * and one each of RecyclerView, FrameLayout and CardView. Because so many positions share
   * TextView or LinearLayout, arguments swapped among them compile without error.
   */
  protected FilterBinding2(Object component, View rootView, int count, TextView aBoolean, TextView authorVideoImpl, LinearLayout authorImpl, TextView key, FontAwesomeTextView fontAwesomeView, LinearLayout hintImpl, TextView hint_21Impl, TextView key_42Impl, LinearLayout kImpl, LinearLayout lblFilterImpl, RecyclerView list10Impl, LinearLayout list11Impl, LinearLayout listGenreItemImpl, LinearLayout listGenresElementImpl, TextView listImpl, TextView list_3Impl, LinearLayout appDeleteLayoutImpl, FontAwesomeTextView maxInputsheetImpl, TextView listGroupDialogImpl, TextView okImpl, LinearLayout optionDialogImpl, FontAwesomeTextView pageImpl, TextView nameTextImpl, TextView okButtonImpl, LinearLayout orderDefaultWrapperImpl, FrameLayout ivImpl, TextView ivTextEditImpl, TextView response_3Impl, CrystalSeekbar ratingBarImpl, CrystalSeekbar appBarImpl, CardView popupViewImpl, LinearLayout renglonOpcionesConfigImpl, TextView selectImpl, LinearLayout shadow_17Impl, TextView appColorImpl, TextView textEditImpl, LinearLayout starsImpl, TextView statusImpl, FontAwesomeTextView checkButtonImpl, FontAwesomeTextView leftImpl, TextView leftHeaderImpl, TextView summaryImpl, TextView node_41Impl, LinearLayout toggle_2_42Impl, TextView section_19Impl, LinearLayout selectableEditImpl, TextView nameImpl, TextView namespaceImpl) {
    super(component, rootView, count);

  }

}
