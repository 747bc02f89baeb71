/*
 * Binds a sell-in and sell-out row layout that has no data variables. mapBindings fills a 10-slot
 * array, and the private constructor passes nine mapped views to the CompactItemBinding
 * constructor and keeps the LinearLayout root. The dirty flag only tracks whether the initial
 * empty rebind is pending.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellInOutBinding extends CompactItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.LinearLayout root;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Nine ids take slots 1 to 9, with slot 0 being the root, which is why 10 is passed to
        // mapBindings.
        viewsWithIds.put(R.id.sellin, 1);
        viewsWithIds.put(R.id.update_sellin_icon, 2);
        viewsWithIds.put(R.id.update_sellin_texts, 3);
        viewsWithIds.put(R.id.update_sellin_arrow, 4);
        viewsWithIds.put(R.id.lowerview, 5);
        viewsWithIds.put(R.id.sellout, 6);
        viewsWithIds.put(R.id.update_sellout_icon, 7);
        viewsWithIds.put(R.id.update_sellout_texts, 8);
        viewsWithIds.put(R.id.update_sellout_arrow, 9);
    }

    public SellInOutBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   10,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private SellInOutBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, lowerview, goes first as a plain View. The sell-in views (slots 1 to 4) and
        // sell-out views (slots 6 to 9) are passed in a mixed order, so each cast must stay
        // matched to its superclass parameter.
        super (bindingComponent, root, 0,
               (android.view.View) bindings[5],
               (android.widget.RelativeLayout) bindings[1],
               (android.widget.RelativeLayout) bindings[6],
               (androidx.appcompat.widget.AppCompatImageView) bindings[4],
               (androidx.appcompat.widget.AppCompatImageView) bindings[2],
               (android.widget.LinearLayout) bindings[3],
               (androidx.appcompat.widget.AppCompatImageView) bindings[9],
               (androidx.appcompat.widget.AppCompatImageView) bindings[7],
               (android.widget.LinearLayout) bindings[8]);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag (null);
        // Ties the binding to the root view so the binding can later be looked up from that view.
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
        // Clearing under the same lock used by invalidateAll keeps the flag's reads and writes
        // ordered across threads, since a long write is not guaranteed atomic without it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
