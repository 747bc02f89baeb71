/*
 * Binds the category screen layout, which has no layout variables. The static viewIds table maps
 * ten view ids to slots 1 to 10, and mapBindings fills an 11-slot array in which slot 0 is the
 * root LinearLayout. The private constructor casts the slots in CategoryBaseBinding's parameter
 * order. dirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class CategoryBinding extends CategoryBaseBinding {

    
    //region Variables

    private static final IncludedLayouts includes = null;
    /**
     * Each slot index must be unique and below the 11 passed to mapBindings, and it must match the
     * cast that reads it in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a binding counts as pending from the moment it is created.
     */
    private long dirtyFlags = -1;

    //endregion Variables



    //region Constructor

    static {
        // For example, back_arrow is slot 1, and bindings[1] goes to the superclass as the
        // backArrow LinearLayout.
        viewIds.put(R.id.back_arrow, 1);
        viewIds.put(R.id.ly_category, 2);
        viewIds.put(R.id.mobile, 3);
        viewIds.put(R.id.accessories, 4);
        viewIds.put(R.id.view_selection, 5);
        viewIds.put(R.id.mobile_selection, 6);
        viewIds.put(R.id.accessories_selection, 7);
        viewIds.put(R.id.brands_rv, 8);
        viewIds.put(R.id.add_more, 9);
        viewIds.put(R.id.next, 10);
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an 11-entry array, one more than the highest slot, so index 0 can
        // hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    //endregion Constructor



    //region View Binding

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the bindings as done,
        // under the same lock that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered because the count passed up is 0, so no change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock, so a flag set by invalidateAll on another thread is seen.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind request, so the binding stays pending until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    //endregion View Binding



    //region Constructor

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 4
        // (accessories) comes first, and slot 9 (add_more) comes third.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (View) bindings[7]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
        );
        // Slot 0 is the root. Its tag is cleared after mapping and the binding is attached to the
        // root view, and only then is the first rebind requested.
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
