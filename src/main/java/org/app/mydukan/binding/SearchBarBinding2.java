/*
 * Holds the views of a search screen: a header list, a main list, a divider, an empty-state view,
 * a search view inside a card, and an included toolbar layout. The constructor forwards the
 * binding component, root and field count to ViewDataBinding, stores the views and registers the
 * toolbar binding as a child.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  public final RecyclerView headerRv;

  public final View divider;

  public final RecyclerView listRv;

  public final View emptyView;

  public final SearchView searchSv;

  public final HeaderItemBinding2 includeToolbar;

  public final CardView cardCv;

  protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headerRv, View divider, RecyclerView listRv, View emptyView,
      SearchView searchSv, HeaderItemBinding2 includeToolbar, CardView cardCv,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRv = headerRv;
    this.divider = divider;
    this.listRv = listRv;
    this.emptyView = emptyView;
    this.searchSv = searchSv;
    this.includeToolbar = includeToolbar;
    // This follows the assignment because it reads the field. Afterwards, executing this binding
    // also runs the toolbar's pending bindings.
    setContainedBinding(this.includeToolbar);
    this.cardCv = cardCv;
  }
}
