/*
 * Binds a layout of 49 views rooted at a CardView. sViewsWithIds gives 48 view ids a slot each,
 * and mapBindings fills a 49-entry array from the inflated tree. The private constructor hands
 * those views to CalculatorBinding in that class's parameter order and keeps slot 0, the card
 * root, for itself. The binding holds no variables, so its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. Construction ends with invalidateAll, so a new binding reports pending work until
 * the first executeBindings runs.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class CalculatorBindingImpl extends CalculatorBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each number is an index into the bindings array, and the id listed beside it lands at
        // that index. For example, seekbar lands at slot 10, which the constructor casts to
        // CrystalSeekbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.item_top_bar, 2);
        sViewsWithIds.put(R.id.brandLyt, 3);
        sViewsWithIds.put(R.id.typeLyt, 4);
        sViewsWithIds.put(R.id.schemeLyt, 5);
        sViewsWithIds.put(R.id.modelLyt, 6);
        sViewsWithIds.put(R.id.seekbar_layout, 7);
        sViewsWithIds.put(R.id.slider_text, 8);
        sViewsWithIds.put(R.id.seek_done, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.seekbar2, 11);
        sViewsWithIds.put(R.id.list_item, 12);
        sViewsWithIds.put(R.id.left_layout, 13);
        sViewsWithIds.put(R.id.brand_name, 14);
        sViewsWithIds.put(R.id.dp_ll, 15);
        sViewsWithIds.put(R.id.dp_text, 16);
        sViewsWithIds.put(R.id.dp_price, 17);
        sViewsWithIds.put(R.id.right_layout, 18);
        sViewsWithIds.put(R.id.sell_layout, 19);
        sViewsWithIds.put(R.id.sellin_layout, 20);
        sViewsWithIds.put(R.id.sellin_tv, 21);
        sViewsWithIds.put(R.id.sellin_count, 22);
        sViewsWithIds.put(R.id.settings_sellin, 23);
        sViewsWithIds.put(R.id.sellout_layout, 24);
        sViewsWithIds.put(R.id.sellout_tv, 25);
        sViewsWithIds.put(R.id.sellout_count, 26);
        sViewsWithIds.put(R.id.settings_sellout, 27);
        sViewsWithIds.put(R.id.total_earning_layout, 28);
        sViewsWithIds.put(R.id.claims_logo, 29);
        sViewsWithIds.put(R.id.total_earning_tv, 30);
        sViewsWithIds.put(R.id.total_earning_count, 31);
        sViewsWithIds.put(R.id.perunit_layout, 32);
        sViewsWithIds.put(R.id.perunit_logo, 33);
        sViewsWithIds.put(R.id.perunit_tv, 34);
        sViewsWithIds.put(R.id.perunit_count, 35);
        sViewsWithIds.put(R.id.nlc_layout, 36);
        sViewsWithIds.put(R.id.nlc_logo, 37);
        sViewsWithIds.put(R.id.nlc_tv, 38);
        sViewsWithIds.put(R.id.nlc_count, 39);
        sViewsWithIds.put(R.id.buttons_layout, 40);
        sViewsWithIds.put(R.id.calculate_text, 41);
        sViewsWithIds.put(R.id.txt_add_stock, 42);
        sViewsWithIds.put(R.id.remove_text, 43);
        sViewsWithIds.put(R.id.earing_calculation_layout, 44);
        sViewsWithIds.put(R.id.earnings_layout, 45);
        sViewsWithIds.put(R.id.earningsRv, 46);
        sViewsWithIds.put(R.id.total_layout, 47);
        sViewsWithIds.put(R.id.total_amount, 48);
    }
    /**
     * Slot 0, the outermost CardView. It is kept here rather than passed to the superclass.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    /**
     * -1L sets every bit, so the binding counts as pending from the start. invalidateAll then
     * narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public CalculatorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: slot 0 for the root plus slots 1 to 48 from sViewsWithIds. An id
        // added to the table needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private CalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CalculatorBinding's constructor order, not slot order: the first view
        // passed is slot 3 and the second is slot 14. Reordering either list breaks a cast or
        // swaps two fields of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (org.app.mydukan.customView.CrystalSeekbar) bindings[10]
            , (org.app.mydukan.customView.CrystalSeekbar) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[23]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings matched on, now that the
        // array is built.
        this.cardRoot.setTag(null);
        // Registers this binding on the root view so the data-binding lookup can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this lock, so a rebind on the UI thread and a call from
        // another thread see the same value.
        synchronized(this) {
                // 0x1L is the single flag bit this binding uses; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock. The base class schedules executeBindings rather than running
        // it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags, for example right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing, so setting a variable never marks the
     * binding dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; the pass only clears the dirty state so that hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
