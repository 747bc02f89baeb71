/*
 * Binds a layout whose root LinearLayout holds one included toolbar layout and 36 views looked up
 * by id, and exposes those views through the superclass fields. The public constructor has
 * mapBindings walk the view tree into a 38-slot array, using sViewsWithIds for id lookups and
 * sIncludes for the include. The private constructor then casts each slot to its widget type and
 * hands it up. No variables or observed fields are bound, so a bind only clears one dirty bit and
 * runs the included toolbar binding. For that reason invalidateAll, hasPendingBindings and
 * executeBindings each forward to the toolbar binding.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityUserProductInvoiceBinding extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the slot count given to mapBindings, because the include table is
        // indexed by slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Attaches the include to slot 0, the root: the child laid out from layout_new_toolbar
        // gets its own binding object, stored at slot 36. That is why 36 does not appear in
        // sViewsWithIds below.
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {36},
            new int[] {R.layout.layout_new_toolbar});
        // Maps each view id to the slot mapBindings fills with that view. For example,
        // R.id.name_input lands in bindings[3], is cast to AppCompatEditText and becomes the third
        // view argument to the superclass. Changing a slot here without changing the matching cast
        // in the constructor would hand a view to the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.logo_image, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.phone_input, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.password_input, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
        sViewsWithIds.put(R.id.remember_check, 11);
        sViewsWithIds.put(R.id.code_input, 12);
        sViewsWithIds.put(R.id.error_text, 13);
        sViewsWithIds.put(R.id.address_input, 14);
        sViewsWithIds.put(R.id.items_rv, 15);
        sViewsWithIds.put(R.id.form_layout, 16);
        sViewsWithIds.put(R.id.hint_text, 17);
        sViewsWithIds.put(R.id.note_input, 18);
        sViewsWithIds.put(R.id.root_layout, 19);
        sViewsWithIds.put(R.id.footer_layout, 20);
        sViewsWithIds.put(R.id.list_rv, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.search_input, 23);
        sViewsWithIds.put(R.id.grid_rv, 24);
        sViewsWithIds.put(R.id.title_label, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.counter_text, 27);
        sViewsWithIds.put(R.id.camera_icon, 28);
        sViewsWithIds.put(R.id.delete_icon, 29);
        sViewsWithIds.put(R.id.picker_layout, 30);
        sViewsWithIds.put(R.id.date_input, 31);
        sViewsWithIds.put(R.id.country_spinner, 32);
        sViewsWithIds.put(R.id.arrow_icon, 33);
        sViewsWithIds.put(R.id.dropdown_spinner, 34);
        sViewsWithIds.put(R.id.bottom_text, 35);
        // Slot 37 comes after the include at 36, so the array needs 38 entries, slots 0 through
        // 37.
        sViewsWithIds.put(R.id.search_progress, 37);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude36;
    /**
     * The layout's root view, taken from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserProductInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // The 38 passed here must cover the highest slot used, 37; a smaller count would leave the
        // later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityUserProductInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for ViewDataBinding. Each cast fixes the widget type
        // the layout must supply at that slot, and a mismatch throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.Spinner) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for view mapping, so the tag no longer holds that
        // marker.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so settings applied to this
        // binding, such as a lifecycle owner, also reach it.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[36]);
        // Must be assigned before invalidateAll runs below, because invalidateAll dereferences
        // this field.
        this.mboundInclude36 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[36];
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used. The field's starting value of all ones is narrowed to this
            // single bit by the constructor's call.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the toolbar is also marked for a full rebind on the next
        // pass.
        mboundInclude36.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller that flushes this
        // binding also flushes the child.
        if (mboundInclude36.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child is bound, so an invalidateAll that arrives
            // during the child's bind sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // The only work of a bind: it runs the toolbar's pending bindings immediately, in this
        // same pass.
        executeBindingsOn(mboundInclude36);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
