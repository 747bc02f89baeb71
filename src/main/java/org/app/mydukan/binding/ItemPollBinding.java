/*
 * Abstract poll item binding. Its constructor takes seven views but forwards only the binding
 * component, root and field count to ViewDataBinding, and it declares no fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPollBinding extends ViewDataBinding {
  protected ItemPollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardView2,
      ImageView profileImage, RecyclerView recyclerView, TextView date,
      TextView name, View line) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
