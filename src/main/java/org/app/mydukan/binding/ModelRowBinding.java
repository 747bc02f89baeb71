/*
 * Binds one model row layout with no layout variables. The static viewIds table maps six view ids
 * to slots 1 to 6, and mapBindings fills a 7-slot array whose slot 0 is the root LinearLayout. The
 * private constructor casts the slots in FormBinding's parameter order. dirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ModelRowBinding extends FormBinding {

    
    //region Variables

    private static final IncludedLayouts includes = null;
    /**
     * Each index must be unique, below the 7 passed to mapBindings, and must match the cast that
     * reads it.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * -1 keeps the row pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    //endregion Variables



    //region Constructor

    static {
        // For example, model_qty is slot 3 and reaches the superclass as an EditText, and
        // separator is slot 6 and reaches it as a plain View.
        viewIds.put(R.id.model_name, 1);
        viewIds.put(R.id.delete_model, 2);
        viewIds.put(R.id.model_qty, 3);
        viewIds.put(R.id.model_price, 4);
        viewIds.put(R.id.model_description, 5);
        viewIds.put(R.id.separator, 6);
    }

    public ModelRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 entries, one more than the highest slot, so index 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    //endregion Constructor



    //region View Binding

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only clears the flag under the lock that guards it.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so no observed field exists whose change could be handled.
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
            // The flag is set before requestRebind schedules executeBindings, so
            // hasPendingBindings returns true in between.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    //endregion View Binding



    //region Constructor

    private ModelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows FormBinding's parameters, not slot numbers. For example, slot 2
        // (delete_model) is passed first as an ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[5]
                , (TextView) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (View) bindings[6]
        );
        // The root is read from slot 0, its tag is cleared and the binding is attached to it, and
        // then the first rebind is requested.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //endregion Constructor

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so false is returned for every id.
        return false;
    }
}
