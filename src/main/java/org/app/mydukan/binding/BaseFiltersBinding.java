/*
 * Abstract binding for a filter screen that exposes its views under two sets of names. The
 * constructor stores ten of its view arguments twice, once in a descriptive field and once in a
 * field named after the parameter, so both names refer to the same object. The filters argument is
 * an included FilterBaseBinding, and it is registered with the base class as a contained binding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFiltersBinding extends ViewDataBinding {
    /**
     * These are descriptive aliases. For example, backButton is the imageView argument and
     * contentLayout is relativeLayout2, both assigned below.
     */
    public final android.widget.ImageView backButton;
    public final android.widget.TextView brandNameText;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout filterButton;
    public final org.app.mydukan.binding.FilterBaseBinding filterView;
    public final android.widget.ImageView noProductsView;
    public final androidx.recyclerview.widget.RecyclerView productRecyclerView;
    public final android.widget.ImageView searchButton;
    public final androidx.recyclerview.widget.RecyclerView seriesRecyclerView;
    public final android.widget.LinearLayout sortButton;

  public final ImageView imageView;

  public final TextView textView;

  public final LinearLayout filterLayout;

  public final FilterBaseBinding filters;

  public final RelativeLayout relativeLayout2;

  public final RecyclerView filterRv;

  public final ImageView imageView2;

  public final RecyclerView itemRv;

  public final LinearLayout linearLayout2;

  public final ImageView imageView6;

  /**
   * Parameter order is the contract with subclasses. Swapping two ImageView, RecyclerView or
   * LinearLayout arguments still compiles but wires the wrong views.
   */
  protected BaseFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView,
      LinearLayout filterLayout, View dividerView,
      FilterBaseBinding filters, RelativeLayout relativeLayout2,
      RecyclerView filterRv, ImageView imageView2,
      RelativeLayout relativeLayout, RecyclerView itemRv,
      LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, ImageView imageView6) {
    super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imageView;
        this.brandNameText = textView;
        this.contentLayout = relativeLayout2;
        this.filterButton = filterLayout;
        this.filterView = filters;
        this.noProductsView = imageView6;
        this.productRecyclerView = filterRv;
        this.searchButton = imageView2;
        this.seriesRecyclerView = itemRv;
        this.sortButton = linearLayout2;

    this.imageView = imageView;
    this.textView = textView;
    this.filterLayout = filterLayout;
    this.filters = filters;
    // Registers the included binding so it shares this binding's lifecycle owner. filterView holds
    // the same object, so it is registered only once.
    setContainedBinding(this.filters);
    this.relativeLayout2 = relativeLayout2;
    this.filterRv = filterRv;
    this.imageView2 = imageView2;
    this.itemRv = itemRv;
    this.linearLayout2 = linearLayout2;
    this.imageView6 = imageView6;
  }
}
