/*
 * Base binding for a search layout that stores only the search card as a public final field, taken
 * from the searchCard1 argument. The binding component, root view and local field count go to
 * ViewDataBinding first.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
  public final CardView searchCard;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CardView searchCard1, EditText searchInput, TextView emptyText,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCard = searchCard1;
  }
}
