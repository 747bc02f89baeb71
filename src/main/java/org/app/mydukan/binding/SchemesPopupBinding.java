/*
 * Binds a schemes popup layout that has no data variables. mapBindings fills a 14-slot array. The
 * private constructor passes thirteen mapped views, from the top bar to the schemes RecyclerView,
 * to the ListFooterBinding2 constructor and keeps the RelativeLayout root. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag, guarded by the
 * binding's lock.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SchemesPopupBinding extends ListFooterBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.RelativeLayout root;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, giving the size 14 passed to
        // mapBindings.
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.close_popup, 3);
        viewsWithIds.put(R.id.my_plans, 4);
        viewsWithIds.put(R.id.mySchemes, 5);
        viewsWithIds.put(R.id.myBrands, 6);
        viewsWithIds.put(R.id.goal_layout, 7);
        viewsWithIds.put(R.id.start_date, 8);
        viewsWithIds.put(R.id.start_year, 9);
        viewsWithIds.put(R.id.end_date, 10);
        viewsWithIds.put(R.id.end_year, 11);
        viewsWithIds.put(R.id.goal_amount, 12);
        viewsWithIds.put(R.id.schemes_rv, 13);
    }

    public SchemesPopupBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   14,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private SchemesPopupBinding (DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Superclass order differs from slot order. Slot 3, close_popup, goes first as a
        // LinearLayout; slot 13, schemes_rv, is the only RecyclerView; and slot 1, top_bar, goes
        // last.
        super (bindingComponent, root, 0,
               (android.widget.LinearLayout) bindings[3],
               (android.widget.TextView) bindings[10],
               (android.widget.TextView) bindings[11],
               (android.widget.TextView) bindings[12],
               (android.widget.LinearLayout) bindings[7],
               (android.widget.TextView) bindings[6],
               (android.widget.LinearLayout) bindings[4],
               (android.widget.TextView) bindings[5],
               (androidx.recyclerview.widget.RecyclerView) bindings[13],
               (android.widget.TextView) bindings[8],
               (android.widget.TextView) bindings[9],
               (android.widget.TextView) bindings[2],
               (android.widget.LinearLayout) bindings[1]);
        // The root is cast to RelativeLayout, so if the layout's outer view changes type, this
        // cast throws ClassCastException on construction.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction, since invalidateAll sets the flag to 1, until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings () {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding accepts no variable id.
        return false;
    }
}
