/*
 * Keeps a final reference to the card view of a list layout. The protected constructor passes the
 * component, root view and count to ViewDataBinding and stores nothing but the card.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.DiscreteScrollView;

public abstract class CardListBinding extends ViewDataBinding {

  public final CardView card;

  /**
   * Of the eleven view parameters, only card goes to a field.
   */
  protected CardListBinding(Object component, View rootView, int count, TextView editTextImpl, ImageButton chatMessageImpl, DiscreteScrollView loadEntryValue, LinearLayout areaTextImpl, RecyclerView buttonImpl, TextView imageImpl, TextView imageText_2Impl, LinearLayout profileImageImpl, TextView imageText_3Impl, CardView card, RelativeLayout liImpl) {
    super(component, rootView, count);

    // The card is the tenth view parameter.
    this.card = card;

  }
}
