/*
 * Binds a comparison layout to the forty views that SummaryRowsBinding's constructor takes. The
 * static table maps each view id to a slot, mapBindings fills a 41-slot array from the root view,
 * and the constructor casts slots 1 to 40 into the superclass constructor in slot order while
 * keeping slot 0, the root LinearLayout, here. No variables or observed fields exist, so the
 * rebind the constructor requests ends in executeBindings just clearing the dirty flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FragmentComparisonBinding extends SummaryRowsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot number, not id name, decides which constructor argument a view becomes: top_icon is
        // slot 1 and so the first view argument, edit_icon slot 2 the second.
        sViewsWithIds.put(R.id.top_icon, 1);
        sViewsWithIds.put(R.id.edit_icon, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.add_extra_layout, 4);
        sViewsWithIds.put(R.id.row_six_layout, 5);
        sViewsWithIds.put(R.id.row_seven_layout, 6);
        sViewsWithIds.put(R.id.top_title, 7);
        sViewsWithIds.put(R.id.row_one, 8);
        sViewsWithIds.put(R.id.row_two_layout, 9);
        sViewsWithIds.put(R.id.extra_text, 10);
        sViewsWithIds.put(R.id.hint_text, 11);
        sViewsWithIds.put(R.id.quantity_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.row_three_layout, 14);
        sViewsWithIds.put(R.id.row_one_text, 15);
        sViewsWithIds.put(R.id.row_two_icon, 16);
        sViewsWithIds.put(R.id.row_four_layout, 17);
        sViewsWithIds.put(R.id.row_two_text, 18);
        sViewsWithIds.put(R.id.price_layout, 19);
        sViewsWithIds.put(R.id.row_three_text, 20);
        sViewsWithIds.put(R.id.row_four_text, 21);
        sViewsWithIds.put(R.id.row_six_sub_layout, 22);
        sViewsWithIds.put(R.id.row_five, 23);
        sViewsWithIds.put(R.id.row_five_text, 24);
        sViewsWithIds.put(R.id.row_five_container, 25);
        sViewsWithIds.put(R.id.row_five_layout, 26);
        sViewsWithIds.put(R.id.row_ten_text, 27);
        sViewsWithIds.put(R.id.row_eleven_text, 28);
        sViewsWithIds.put(R.id.delivery_date_text, 29);
        sViewsWithIds.put(R.id.title_text, 30);
        sViewsWithIds.put(R.id.row_six_container, 31);
        sViewsWithIds.put(R.id.row_six_text, 32);
        sViewsWithIds.put(R.id.row_six_icon, 33);
        sViewsWithIds.put(R.id.row_seven_container, 34);
        sViewsWithIds.put(R.id.row_seven_text, 35);
        sViewsWithIds.put(R.id.row_eight_container, 36);
        sViewsWithIds.put(R.id.row_eight_text, 37);
        sViewsWithIds.put(R.id.row_nine_text, 38);
        sViewsWithIds.put(R.id.next_layout, 39);
        // divider, slot 40, is the highest slot, which is why 41 is passed to mapBindings below;
        // an id added as slot 41 needs that count raised to 42 and a matching argument added.
        sViewsWithIds.put(R.id.divider, 40);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentComparisonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the widget type the layout must use for that slot; for example
        // price_text, slot 13, is cast to TextView, while next_layout, slot 39, must be a
        // RelativeLayout and divider, slot 40, is taken as a plain View so any widget fits there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[40]
            );
        // Slot 0 holds the root view, found without the id table; its plain tag is cleared once
        // mapping is done, and setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags with all 64 bits set; invalidateAll lowers that
        // to 0x1 and schedules the first rebind, after which hasPendingBindings reports false once
        // executeBindings has run.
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
        // Every variable id is reported as handled though nothing is stored, so calling this has
        // no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; with nothing bound there are no view writes, and a call made
        // while no rebind is pending does nothing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
