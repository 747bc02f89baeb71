/*
 * Maps a search popup's views into its SearchBinding superclass: the card, the search field, the
 * close control, the result list and the no-result text. It keeps one pending-rebind flag. The
 * CardView root fills slot 0 and is passed up as a view argument rather than kept in a field here.
 * Construction ends with invalidateAll, and executeBindings only clears the flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchUserPopupBinding extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_user, 1);
        sViewsWithIds.put(R.id.close_popup, 2);
        sViewsWithIds.put(R.id.user_rv, 3);
        sViewsWithIds.put(R.id.tv_NoResult, 4);
    }

    private long mDirtyFlags = -1L;

    public SearchUserPopupBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private SearchUserPopupBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (LinearLayout) objects[2], (CardView) objects[0], (EditText) objects[1], (TextView) objects[4],
        (RecyclerView) objects[3]);
        // searchCard, an inherited field, has its tag cleared here in place of a local root field.
        this.searchCard.setTag(null);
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
