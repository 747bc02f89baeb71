/*
 * Binds the confirm-price-list layout to the fields of ScrollFormBinding. The constructor walks
 * the inflated view tree once through mapBindings, casts each found view into the superclass
 * constructor, and keeps the included network_post_item layout as a PostItemBinding child. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only manage a dirty flag and forward work to the included child binding.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityConfirmPriceListBinding extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots: slot 0 is the root, slot 3 receives the included layout, and
        // slots 1-2 and 4-18 are filled from sViewsWithIds below, which is why index 3 never
        // appears in that map.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Layout index 0, the root, contains one include, and its binding is stored at slot 3 of
        // the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"network_post_item"},
            new int[] {3},
            new int[] {R.layout.network_post_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.count_text, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.items_layout, 12);
        sViewsWithIds.put(R.id.label_text, 13);
        sViewsWithIds.put(R.id.value_text, 14);
        sViewsWithIds.put(R.id.hint_text, 15);
        sViewsWithIds.put(R.id.table_layout, 16);
        sViewsWithIds.put(R.id.footer_layout, 17);
        sViewsWithIds.put(R.id.sixth_swatch, 18);
    }
    // views
    private final org.app.mydukan.binding.PostItemBinding mboundInclude3;
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmPriceListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array to 19, one entry per slot 0 to 18; a view missing from the
        // layout leaves its slot null, and the matching superclass field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmPriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Arguments follow the
        // superclass parameter order rather than slot order, so bindings[18] (sixth_swatch) is
        // passed tenth. A view whose real type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (org.app.mydukan.binding.PostItemBinding) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // The root must be a LinearLayout, and its tag is cleared once the tree has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding routes the child's rebind requests
        // through this parent.
        setContainedBinding((org.app.mydukan.binding.PostItemBinding) bindings[3]);
        this.mboundInclude3 = (org.app.mydukan.binding.PostItemBinding) bindings[3];
        setRootTag(root);
        // Runs last, after mboundInclude3 is assigned, because invalidateAll calls into that
        // field. It replaces the all-ones initial flag with 0x1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; the child invalidation and requestRebind run after the
        // lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        mboundInclude3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Otherwise the included binding is asked, so a dirty
            // child alone makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundInclude3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, so no variable ever
        // reaches executeBindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first; executeBindingsOn then runs the include's pending
            // bindings as part of the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundInclude3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
