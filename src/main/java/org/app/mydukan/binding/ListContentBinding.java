/*
 * Abstract data-binding base for a list screen with a search panel, ListViews, a RecyclerView, a
 * footer bar and an empty state. It declares no fields of its own, and its constructor takes those
 * views in a fixed order, handing the binding component, root and local field count to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyLayout
        , TextView emptyText
        , ListView optionList
        , RelativeLayout searchContainer
        , ImageView searchIcon
        , View searchDivider
        , View shadowView
        , ImageView closeSearch
        , View actionDivider
        , RelativeLayout listContainer
        , ListView listView
        , TextView listHeader
        , RecyclerView recyclerView
        , RelativeLayout footerBar
        , TextView actionText
        , EditText searchInput
        , TextView countText
        , RelativeLayout searchPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
