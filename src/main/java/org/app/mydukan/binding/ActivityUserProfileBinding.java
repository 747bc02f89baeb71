/*
 * Binds a layout with a LinearLayout root and 39 views mapped by id, and passes each view to the
 * superclass constructor so callers reach them as fields. mapBindings fills a 40-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 39 in order. It then clears the
 * root's tag, stores this binding on the root and schedules a first bind. There are no variables,
 * includes or observed fields, so each bind only clears a single dirty bit.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityUserProfileBinding extends DetailScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot other than the root has to come from the id table
        // below.
        sIncludes = null;
        // Each id maps to the slot it fills. For instance, R.id.followers_count_text goes to
        // bindings[26] and reaches the superclass as the 26th view argument, a TextView.
        // Reordering entries here without reordering the casts below would shift views into the
        // wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.panel, 8);
        sViewsWithIds.put(R.id.summary_layout, 9);
        sViewsWithIds.put(R.id.hint_text, 10);
        sViewsWithIds.put(R.id.details_layout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.item_list, 15);
        sViewsWithIds.put(R.id.card, 16);
        sViewsWithIds.put(R.id.list_layout, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.label_text, 19);
        sViewsWithIds.put(R.id.footer_layout, 20);
        sViewsWithIds.put(R.id.image_layout, 21);
        sViewsWithIds.put(R.id.value_text, 22);
        sViewsWithIds.put(R.id.badge, 23);
        sViewsWithIds.put(R.id.badge_layout, 24);
        sViewsWithIds.put(R.id.cart_button, 25);
        sViewsWithIds.put(R.id.followers_count_text, 26);
        sViewsWithIds.put(R.id.followers_layout, 27);
        sViewsWithIds.put(R.id.following_count_text, 28);
        sViewsWithIds.put(R.id.following_layout, 29);
        sViewsWithIds.put(R.id.hashtags_count_text, 30);
        sViewsWithIds.put(R.id.hashtags_layout, 31);
        sViewsWithIds.put(R.id.invite_button, 32);
        sViewsWithIds.put(R.id.profile_image, 33);
        sViewsWithIds.put(R.id.requests_layout, 34);
        sViewsWithIds.put(R.id.root_layout, 35);
        sViewsWithIds.put(R.id.search_button, 36);
        sViewsWithIds.put(R.id.sync_contacts_button, 37);
        sViewsWithIds.put(R.id.user_name_text, 38);
        // 39 is the highest slot, which is why the array has 40 entries.
        sViewsWithIds.put(R.id.users_recycler_view, 39);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The count 40 covers slot 0 for the root plus slots 1 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast names the widget type the layout must supply
        // at that slot; any other type makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag left on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with the dirty bit set so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the field's starting all-ones value with the single bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only the local flag decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; any id is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
