/*
 * Binds a form-style detail layout into DetailFormBinding's fields: headers, date and time inputs,
 * info texts, two recycler views, two tables and a footer with more inputs and an add-row button.
 * mapBindings fills 37 slots, with the root at 0 and 36 views at 1 to 36 as listed in
 * sViewsWithIds. The private constructor casts each slot to the type the parent expects. Nothing
 * is bound to variables: invalidateAll only sets the dirty flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityPriceListTemplateBinding extends DetailFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run without gaps from 1 to 36 because this layout has no includes. Adding a view
        // means a new slot here, a larger count in mapBindings and a matching argument position in
        // the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.value, 9);
        sViewsWithIds.put(R.id.detail_layout, 10);
        sViewsWithIds.put(R.id.first_input, 11);
        sViewsWithIds.put(R.id.second_input, 12);
        sViewsWithIds.put(R.id.date1, 13);
        sViewsWithIds.put(R.id.date2, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.status_text, 16);
        sViewsWithIds.put(R.id.date_text, 17);
        sViewsWithIds.put(R.id.time_text, 18);
        sViewsWithIds.put(R.id.type_text, 19);
        sViewsWithIds.put(R.id.item_list, 20);
        sViewsWithIds.put(R.id.count_text, 21);
        sViewsWithIds.put(R.id.summary_table, 22);
        sViewsWithIds.put(R.id.detail_table, 23);
        sViewsWithIds.put(R.id.history_list, 24);
        sViewsWithIds.put(R.id.footer_layout, 25);
        sViewsWithIds.put(R.id.action_layout, 26);
        sViewsWithIds.put(R.id.completed_by, 27);
        sViewsWithIds.put(R.id.in_time, 28);
        sViewsWithIds.put(R.id.out_time_layout, 29);
        sViewsWithIds.put(R.id.badge_image, 30);
        sViewsWithIds.put(R.id.out_date, 31);
        sViewsWithIds.put(R.id.out_time, 32);
        sViewsWithIds.put(R.id.add_row_button, 33);
        sViewsWithIds.put(R.id.comment_text, 34);
        sViewsWithIds.put(R.id.series_title, 35);
        sViewsWithIds.put(R.id.value_text, 36);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceListTemplateBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the highest slot, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityPriceListTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. For example, slot 6, the view with id
        // date, is cast to EditText and lands in the parent's sixth view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TableLayout) bindings[22]
            , (android.widget.TableLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings reports true until
        // that rebind runs.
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
            // Any set bit counts as pending; only executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, as this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base class, no change is handled and false is
        // returned.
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
