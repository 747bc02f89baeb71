/*
 * Binds a search result item layout with no layout variables. The static viewIds table maps four
 * view ids to slots 1 to 4, and mapBindings fills a 5-slot array whose slot 0 is the root
 * LinearLayout. The private constructor casts the slots in ImageCardBinding's parameter order.
 * dirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SearchItemBinding extends ImageCardBinding {

    
    //region Variables

    private static final IncludedLayouts includes = null;
    /**
     * Each index must be unique, below the 5 passed to mapBindings, and must match the cast that
     * reads that slot.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the item is pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    //endregion Variables



    //region Constructor

    static {
        // For example, search_selected is slot 1 and is passed first as an ImageView, and selected
        // is slot 3 and is passed as a RelativeLayout.
        viewIds.put(R.id.search_selected, 1);
        viewIds.put(R.id.unselected, 2);
        viewIds.put(R.id.selected, 3);
        viewIds.put(R.id.search_text, 4);
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 entries, so slot 0 holds the root and slots 1 to 4 hold the mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    //endregion Constructor



    //region View Binding

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing only clears the flag under the shared lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before the rebind request keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    //endregion View Binding



    //region Constructor

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is 1, 4, 3, 2 by slot and must match ImageCardBinding's parameters,
        // or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
        );
        // The root comes from slot 0; its tag is cleared and the binding is attached before the
        // first rebind is requested.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //endregion Constructor

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
        return false;
    }
}
