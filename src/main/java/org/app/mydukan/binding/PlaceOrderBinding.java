/*
 * Maps a form layout into its RegistrationFormBinding superclass: a title, an image button, five
 * text input fields with six input layouts, and a submit button. It also tracks whether a rebind
 * is pending. mapBindings fills a 15-slot array from the ids table, and the private constructor
 * casts the slots and passes them up. invalidateAll then marks a rebind that executeBindings
 * clears.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;

public class PlaceOrderBinding extends RegistrationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are not grouped by field: txt_layout_email is 5 and txt_layout_mobile is 6, while
        // et_email and et_mobile are 7 and 9. Only the slot number links an id to its argument.
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.btn_dismiss, 2);
        sViewsWithIds.put(R.id.txt_layout_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.txt_layout_email, 5);
        sViewsWithIds.put(R.id.txt_layout_mobile, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.txt_layout_address, 8);
        sViewsWithIds.put(R.id.et_mobile, 9);
        sViewsWithIds.put(R.id.txt_layout_city, 10);
        sViewsWithIds.put(R.id.et_Address, 11);
        sViewsWithIds.put(R.id.txt_layout_gstno, 12);
        sViewsWithIds.put(R.id.et_gstn, 13);
        sViewsWithIds.put(R.id.btn_place_order, 14);
    }
    // views
    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public PlaceOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PlaceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         // Arguments run by type, not slot: the image button at slot 2 comes first, then the
         // button at 14, the five edit texts, the title at 1, and the six input layouts. A swapped
         // index among same-typed arguments compiles and runs but wires the wrong field.
         super(bindingComponent, root, 0,
        (ImageButton) objects[2], (Button) objects[14], (TextInputEditText) objects[11],
        (TextInputEditText) objects[7], (TextInputEditText) objects[13], (TextInputEditText) objects[9],
        (TextInputEditText) objects[4], (TextView) objects[1], (TextInputLayout) objects[8],
        (TextInputLayout) objects[10], (TextInputLayout) objects[5], (TextInputLayout) objects[12],
        (TextInputLayout) objects[6], (TextInputLayout) objects[3]);
        this.root = ((ConstraintLayout) objects[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
        
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
