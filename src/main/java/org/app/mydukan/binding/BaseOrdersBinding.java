/*
 * Abstract binding for an orders screen that keeps its views as public final fields. Ten
 * descriptive fields and ten positional fields are set in the constructor after the base class is
 * initialised. Only backArrow is taken from a positional argument, imageView, so backArrow and
 * imageView are the same view. The other descriptive fields come from parameters with their own
 * names.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseOrdersBinding extends ViewDataBinding {
    /**
     * Named fields. Each is filled from the parameter of the same name in the trailing part of the
     * constructor's argument list.
     */
    public final android.widget.TextView accountNameText;
    public final android.widget.Button addMoreButton;
    public final android.widget.ImageView backArrow;
    public final android.widget.TextView myOrdersText;
    public final android.widget.TextView noOfModelsText;
    public final android.widget.TextView noOfPcsText;
    public final android.widget.TextView priceValueText;
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    public final ConstraintLayout selectDeliveryLayout;
    public final android.widget.TextView storeNameText;

  /**
   * Positional fields, named after the arguments that fill them. textView37 is an
   * AppCompatTextView, while the other text fields are plain TextView.
   */
  public final ImageView imageView;

  public final Button button;

  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView textView37;

  public final RecyclerView recyclerView;

  public final TextView textView55;

  public final TextView textView62;

  public final TextView textView65;

  public final TextView textView67;

  public final TextView textView68;

  /**
   * Takes 17 positional views followed by 9 named ones. Several neighbouring arguments share a
   * type, so a swapped position still compiles and binds the wrong view.
   */
  protected BaseOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Button button,
      ConstraintLayout constraintLayout, ImageView imageView10,
      ImageView imageView12, AppCompatTextView textView37,
      RecyclerView recyclerView, TextView textView40, TextView textView50,
      TextView textView51, RelativeLayout relativeLayout, TextView textView55,
      TextView textView62, TextView textView65, TextView textView67,
      TextView textView68, TextView textView69,
            android.widget.TextView accountNameText,
            android.widget.Button addMoreButton,
            android.widget.TextView myOrdersText,
            android.widget.TextView noOfModelsText,
            android.widget.TextView noOfPcsText,
            android.widget.TextView priceValueText,
            androidx.recyclerview.widget.RecyclerView productsRecyclerView,
            ConstraintLayout selectDeliveryLayout,
            android.widget.TextView storeNameText) {
    // The base constructor must run first. Every field is final, so each is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
        this.accountNameText = accountNameText;
        this.addMoreButton = addMoreButton;
        // This is the only alias: backArrow reuses the first positional argument.
        this.backArrow = imageView;
        this.myOrdersText = myOrdersText;
        this.noOfModelsText = noOfModelsText;
        this.noOfPcsText = noOfPcsText;
        this.priceValueText = priceValueText;
        this.productsRecyclerView = productsRecyclerView;
        this.selectDeliveryLayout = selectDeliveryLayout;
        this.storeNameText = storeNameText;

    this.imageView = imageView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.textView37 = textView37;
    this.recyclerView = recyclerView;
    this.textView55 = textView55;
    this.textView62 = textView62;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.textView68 = textView68;
  }
}
