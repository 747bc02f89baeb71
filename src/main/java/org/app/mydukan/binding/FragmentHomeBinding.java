/*
 * Binds the home layout to the views of MainScreenBinding and keeps the visibility of three of its
 * floating action buttons in step with an ObservableBoolean loading flag. setLoading swaps which
 * flag is observed, the callback turns a flag change into onFieldChange plus a rebind request, and
 * executeBindings reads the flag and sets the buttons' visibility. All three paths meet in
 * mDirtyFlags, guarded by this object's lock, whose bit 0x1 marks the flag as changed.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FragmentHomeBinding extends MainScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 43 follow the superclass's parameter order; the root is slot 0, so
        // mapBindings is given a count of 44.
        sViewsWithIds.put(R.id.fab, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
        sViewsWithIds.put(R.id.first_card, 6);
        sViewsWithIds.put(R.id.second_card, 7);
        sViewsWithIds.put(R.id.third_card, 8);
        sViewsWithIds.put(R.id.fourth_card, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.overlay, 11);
        sViewsWithIds.put(R.id.header_layout, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.spacer, 15);
        sViewsWithIds.put(R.id.second_fab, 16);
        sViewsWithIds.put(R.id.empty_text, 17);
        sViewsWithIds.put(R.id.third_fab, 18);
        sViewsWithIds.put(R.id.count_text, 19);
        sViewsWithIds.put(R.id.frame_layout, 20);
        sViewsWithIds.put(R.id.fourth_fab, 21);
        sViewsWithIds.put(R.id.bottom_bar, 22);
        sViewsWithIds.put(R.id.fifth_fab, 23);
        sViewsWithIds.put(R.id.footer_layout, 24);
        sViewsWithIds.put(R.id.empty_layout, 25);
        sViewsWithIds.put(R.id.empty_icon, 26);
        sViewsWithIds.put(R.id.list_view, 27);
        sViewsWithIds.put(R.id.retry_icon, 28);
        sViewsWithIds.put(R.id.actions_layout, 29);
        sViewsWithIds.put(R.id.close_icon, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.error_layout, 32);
        sViewsWithIds.put(R.id.fifth_card, 33);
        sViewsWithIds.put(R.id.panel, 34);
        sViewsWithIds.put(R.id.grid_view, 35);
        sViewsWithIds.put(R.id.logo, 36);
        sViewsWithIds.put(R.id.swipe_refresh, 37);
        sViewsWithIds.put(R.id.label_one, 38);
        sViewsWithIds.put(R.id.label_two, 39);
        sViewsWithIds.put(R.id.label_three, 40);
        sViewsWithIds.put(R.id.label_four, 41);
        sViewsWithIds.put(R.id.badge, 42);
        sViewsWithIds.put(R.id.footer_text, 43);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the loading flag, is tracked as local
        // field 0, the id the callback passes to onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all views are assigned; with bit 0x1 set, the first executeBindings already
        // applies the current flag, and if no flag has been set yet the three buttons start
        // hidden.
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
        // Returns true for any id without storing anything; the loading flag is reached only
        // through setLoading, not through this method.
        return true;
    }

    @Override
    public void setLoading(androidx.databinding.ObservableBoolean value) {
        // Detaching from the old flag first means a replaced flag no longer triggers rebinds here,
        // and passing the same flag again leaves it with one callback rather than two.
        if (this.loading != null) this.loading.removeOnPropertyChangedCallback(mLoadingCallback);
        this.loading = value;
        // A null value just stops observation; the rebind below then hides the buttons.
        if (value != null) value.addOnPropertyChangedCallback(mLoadingCallback);
        synchronized(this) {
            // The bit is set even when the flag's value is unchanged, so every call schedules a
            // pass that rereads the flag.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    // Local field 0 is the loading flag: each change of it asks for a rebind.
    private final androidx.databinding.Observable.OnPropertyChangedCallback mLoadingCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            // The local field id is fixed at 0 because this callback serves only the loading flag;
            // propertyId is passed through, but onFieldChange ignores it and the sender alike.
            if (onFieldChange(0, sender, propertyId)) requestRebind();
        }
    };

    // Unbinding stops observing the flag too, so a flag that outlives these views does not keep them.
    @Override
    public void unbind() {
        super.unbind();
        if (this.loading != null) this.loading.removeOnPropertyChangedCallback(mLoadingCallback);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id and property id are treated as a change to the flag, since it is the only
        // observed field; setting the bit under the lock keeps it from being lost to a concurrent
        // executeBindings that is clearing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them in one locked step means a flag change arriving
        // while the views are being updated sets the bit again and gets its own pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The menu's three buttons show only while the flag is set; no flag counts as unset.
        int loadingVisibility = loading != null && loading.get() ? View.VISIBLE : View.GONE;
        // Visibility is written only when bit 0x1 is set; for example, loading.set(true) fires the
        // callback, onFieldChange sets dirtyFlags to 0x1, and this pass shows fab, secondFab and
        // thirdFab, while fourthFab and fifthFab are not touched here.
        if ((dirtyFlags & 0x1L) != 0) {
            this.secondFab.setVisibility(loadingVisibility);
            this.thirdFab.setVisibility(loadingVisibility);
            this.fab.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
