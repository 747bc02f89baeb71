/*
 * Concrete binding for the post-list fragment layout, with no binding variables or expressions.
 * The public constructor maps the layout's views into a 19-slot array, and the private one casts
 * the slots into PostListBinding's fields. The dirty-flag methods only track whether the initial
 * bind has run, and executeBindings just clears that flag.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PostListFragmentBinding extends PostListBinding {


    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 18; slot 0, the root, is taken from its data-binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.create_price_list, 3);
        sViewsWithIds.put(R.id.pl_text, 4);
        sViewsWithIds.put(R.id.price_list_ll, 5);
        sViewsWithIds.put(R.id.postTitle, 6);
        sViewsWithIds.put(R.id.createPriceList, 7);
        sViewsWithIds.put(R.id.next_price_list, 8);
        sViewsWithIds.put(R.id.create_rfq, 9);
        sViewsWithIds.put(R.id.rfq_text, 10);
        sViewsWithIds.put(R.id.rfq_ll, 11);
        sViewsWithIds.put(R.id.post_title_rfq, 12);
        sViewsWithIds.put(R.id.next_RFQ, 13);
        sViewsWithIds.put(R.id.create_poll, 14);
        sViewsWithIds.put(R.id.share_photo, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.post_list_rv, 18);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * mapBindings returns 19 slots (0 to 18) for the private constructor to unpack; a slot without
     * a matching view stays null.
     */
    public PostListFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PostListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order decides the fields. topBar gets slot 14 (R.id.create_poll), while slot
        // 1 (R.id.top_bar) goes to the topBarLayout parameter. title gets slot 8
        // (next_price_list), pageTitle gets slot 13 (next_RFQ), and subtitle gets slot 4
        // (pl_text). Each cast throws ClassCastException if the layout view has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
               , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
               , (LinearLayout) bindings[5],
            (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[1]
            , (View) bindings[17]
            );
        // Slot 0 is the root LinearLayout; its binding tag is cleared once it has been read.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) finds it, then schedules
        // the first, empty, bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0 is the only bit; setting it and requesting a rebind schedules one executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flags is the only effect, which lets
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
