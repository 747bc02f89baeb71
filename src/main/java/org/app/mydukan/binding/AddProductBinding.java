/*
 * Holds typed references to the views of one data-bound layout, for a generated subclass to fill
 * and for screens to read. The protected constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding, then stores the views that callers read through the
 * public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.customView.EditTextTyped;

public abstract class AddProductBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TableLayout detailsTable;

  /**
   * Declared as the app's EditTextTyped rather than a plain EditText, so callers get that custom
   * view's own methods without a cast.
   */
  public final EditTextTyped amountInput;

  protected AddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, EditText inputOne, EditText inputTwo,
      EditText inputThree, TextView labelOne, TextView labelTwo, TextView labelThree,
      EditText itemName, EditText itemPrice, EditText itemQty, EditText detailFour,
      EditText detailFive, EditText footerName, TableLayout detailsTable, EditText detailSix,
      EditText detailSeven, EditText detailEight, EditTextTyped amountInput,
      LinearLayout detailLayout) {
    // ViewDataBinding must be constructed first; each final field is then assigned once, and a
    // null view argument leaves a null field for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.detailsTable = detailsTable;
    this.amountInput = amountInput;
  }
}
