/*
 * Holds final references to the views of a shop list layout and to the binding of its included
 * toolbar. The protected constructor passes the first three arguments to ViewDataBinding, stores
 * ten of the twelve arguments that follow count, and registers the toolbar binding as contained.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopListBinding extends ViewDataBinding {
    /**
     * Comes from the last constructor parameter, after footer.
     */
    public final android.widget.TextView headerTitle;


  public final LinearLayout container;
  public final AppCompatTextView emptyText;
  public final RecyclerView list;
  public final ProgressBar progress;
  public final AppCompatTextView header;
  public final AppCompatEditText searchInput;
  public final AppCompatImageView searchIcon;
  public final LinearLayout footer;
  /**
   * This is a binding for the included toolbar layout, not a view.
   */
  public final HeaderItemBinding2 toolbar;

  /**
   * Callers must keep the parameter order.
   */
  protected ShopListBinding(Object component, View rootView, int count, CardView appBarImpl, ProgressBar progress, HeaderItemBinding2 toolbar, LinearLayout container, AppCompatTextView emptyText, RecyclerView list, AppCompatTextView header, ConstraintLayout parentImpl, AppCompatEditText searchInput, AppCompatImageView searchIcon, LinearLayout footer,
            android.widget.TextView headerTitle) {
    super(component, rootView, count);
        this.headerTitle = headerTitle;


    this.progress = progress;
    this.toolbar = toolbar;

    // Runs after the toolbar field is set, so the binding it registers is the one passed in.
    setContainedBinding(this.toolbar);

    this.container = container;
    this.emptyText = emptyText;
    this.list = list;
    this.header = header;

    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.footer = footer;

  }
}
