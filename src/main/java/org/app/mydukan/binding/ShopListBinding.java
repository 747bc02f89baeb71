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
    public final android.widget.TextView headerTitle;


  public final LinearLayout container;
  public final AppCompatTextView emptyText;
  public final RecyclerView list;
  public final ProgressBar progress;
  public final AppCompatTextView header;
  public final AppCompatEditText searchInput;
  public final AppCompatImageView searchIcon;
  public final LinearLayout footer;
  public final HeaderItemBinding2 toolbar;

  /**
   * The list is the RecyclerView passed as headerImpl, and the header is the text view passed as
   * listImpl. Callers must keep the parameter order.
   */
  protected ShopListBinding(Object component, View rootView, int count, CardView appBarImpl, ProgressBar appBarLayoutImpl, HeaderItemBinding2 contentImpl, LinearLayout containerImpl, AppCompatTextView emptyTextImpl, RecyclerView headerImpl, AppCompatTextView listImpl, ConstraintLayout parentImpl, AppCompatEditText parent_3Impl, AppCompatImageView searchBarImpl, LinearLayout statusBarImpl,
            android.widget.TextView headerTitle) {
    super(component, rootView, count);
        this.headerTitle = headerTitle;


    this.progress = appBarLayoutImpl;
    this.toolbar = contentImpl;

    // Makes this binding the container of the toolbar binding. This needs toolbar to be assigned
    // already, which is why it sits right after that line.
    setContainedBinding(toolbar);

    this.container = containerImpl;
    this.emptyText = emptyTextImpl;
    this.list = headerImpl;
    this.header = listImpl;

    this.searchInput = parent_3Impl;
    this.searchIcon = searchBarImpl;
    this.footer = statusBarImpl;

  }
}
