/*
 * Concrete binding with no variables for a layout with a LinearLayout root, a toolbar
 * RelativeLayout, a back arrow, a title text and a RecyclerView. The public constructor maps the
 * views by id into a five-slot array, and the private constructor passes four of them to
 * ImageListBinding2.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserOrdersBinding extends ImageListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and the four ids take 1 to 4, giving the size 5 passed to
        // mapBindings.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back_arrow, 2);
        viewsWithIds.put(R.id.txt_toolbar_title, 3);
        viewsWithIds.put(R.id.userOrdersRv, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at the start, so the binding stays pending until executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;


    public UserOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private UserOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // ImageListBinding2 takes the back arrow (index 2) before the toolbar (index 1), so
        // positions follow that constructor, not the index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // The root is a LinearLayout here; this cast throws a ClassCastException if the layout's
        // root type changes.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
