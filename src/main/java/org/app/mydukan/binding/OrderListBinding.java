/*
 * Binds a flat layout with ten id-tagged views and no variables or observed fields. The
 * constructor maps the view tree into an eleven-slot array, hands the views to the base binding
 * and calls invalidateAll. After that, the dirty-flag word only records whether executeBindings,
 * which just clears it, has run since the last invalidation.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class OrderListBinding extends OrderBaseBinding {
    // Top level View with LinearLayout type
    private final LinearLayout rootLayout;

    //Dirty Flag
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the ten ids take slots 1 to 10. sIncludes is null because no
     * include is declared.
     */
    private static final SparseIntArray sViewsWithIds;
    //static {} This runs first time and maps the view ids to binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.sort, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.order_received, 5);
        sViewsWithIds.put(R.id.order_sent, 6);
        sViewsWithIds.put(R.id.view_selection, 7);
        sViewsWithIds.put(R.id.mobile_selection, 8);
        sViewsWithIds.put(R.id.accessories_selection, 9);
        sViewsWithIds.put(R.id.order_container, 10);
    }
    //Public constructor
    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    //Private Constructor
    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means there are no observed fields, so onFieldChange always returns false. The
        // casts follow the ids alphabetically, not by slot: R.id.accessories_selection, slot 9,
        // comes first and R.id.view_selection, slot 7, comes last.
        super(bindingComponent, root, 0,
                (View)bindings[9],
                (LinearLayout)bindings[1],
                (LinearLayout)bindings[4],
                (View)bindings[8],
                (LinearLayout)bindings[10],
                (TextView)bindings[5],
                (TextView)bindings[6],
                (LinearLayout)bindings[2],
                (LinearLayout)bindings[3],
                (LinearLayout)bindings[7]);
        //Assign Views to binding reference
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return  false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
