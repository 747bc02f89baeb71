/*
 * Concrete binding for UserSearchBinding with no variables or observed fields. The constructor
 * maps seven views with ids and a RelativeLayout root into an eight-slot array, casts them into
 * the base constructor, and schedules a first pass. One dirty flag then records whether a pass is
 * pending, and executeBindings only clears it.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class UserSearchBindingImpl extends UserSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are given in insertion order, and slot 0 is the root, which makes the array
     * length 8 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frag, 3);
        sViewsWithIds.put(R.id.search_follow, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.follow_done, 6);
        sViewsWithIds.put(R.id.user_list_rv, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public UserSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: slot 4 (R.id.search_follow) becomes the
        // SearchView field, slot 5 (R.id.heading) becomes headingText, and slot 6
        // (R.id.follow_done) the followDone TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (SearchView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the all-ones field initializer, which runs once super returns, is
        // replaced by 0x1 and a rebind is requested.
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
            // Clearing the flag is the whole pass, since no expressions are bound;
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
