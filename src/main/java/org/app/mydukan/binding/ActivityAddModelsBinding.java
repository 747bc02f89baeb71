/*
 * Binds a twenty-view form layout, rooted in a LinearLayout, to the fields of its superclass, with
 * no variables or binding expressions. The static table gives each id a fixed slot from 1 to 20,
 * and mapBindings fills a 21-entry array from the view tree. The private constructor casts every
 * slot to the widget type the superclass constructor expects, in slot order. After setup, the
 * binding's only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityAddModelsBinding extends AddProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 follow the argument order of the superclass constructor; inserting an id
        // means renumbering the later entries and their casts, and raising the slot count in the
        // public constructor.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.input_one, 3);
        sViewsWithIds.put(R.id.input_two, 4);
        sViewsWithIds.put(R.id.input_three, 5);
        sViewsWithIds.put(R.id.label_one, 6);
        sViewsWithIds.put(R.id.label_two, 7);
        sViewsWithIds.put(R.id.label_three, 8);
        sViewsWithIds.put(R.id.item_name, 9);
        sViewsWithIds.put(R.id.item_price, 10);
        sViewsWithIds.put(R.id.item_qty, 11);
        sViewsWithIds.put(R.id.detail_four, 12);
        sViewsWithIds.put(R.id.detail_five, 13);
        sViewsWithIds.put(R.id.footer_name, 14);
        sViewsWithIds.put(R.id.details_table, 15);
        sViewsWithIds.put(R.id.detail_six, 16);
        sViewsWithIds.put(R.id.detail_seven, 17);
        sViewsWithIds.put(R.id.detail_eight, 18);
        sViewsWithIds.put(R.id.amount_input, 19);
        sViewsWithIds.put(R.id.detail_layout, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddModelsBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the root at index 0 plus twenty mapped ids; the count must exceed the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAddModelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the inflated view has a different type; for
        // example, slot 19 must be an EditTextTyped, not a plain EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (org.app.mydukan.customView.EditTextTyped) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
