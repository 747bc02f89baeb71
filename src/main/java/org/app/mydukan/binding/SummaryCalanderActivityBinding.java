/*
 * Binds a screen whose root LinearLayout includes a layout_new_toolbar layout as a nested
 * HeaderItemBinding2. Fourteen id-mapped text, list, divider and container views go to
 * ArticleCommentBinding. mapBindings creates the included binding in slot 2 and fills slots 1 and
 * 3 to 15 from sViewsWithIds. The include is linked with setContainedBinding, and invalidateAll,
 * hasPendingBindings and executeBindings each pass on to it, so the toolbar binding is dirtied,
 * checked and run with the outer one.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SummaryCalanderActivityBinding extends ArticleCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits under the root view at index 0 and takes slot 2, which is why
        // sViewsWithIds skips 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_text, 1);
        sViewsWithIds.put(R.id.summary_text, 3);
        sViewsWithIds.put(R.id.comment_list, 4);
        sViewsWithIds.put(R.id.reply_text, 5);
        sViewsWithIds.put(R.id.like_text, 6);
        sViewsWithIds.put(R.id.share_text, 7);
        sViewsWithIds.put(R.id.fav_text, 8);
        sViewsWithIds.put(R.id.replies_container, 9);
        sViewsWithIds.put(R.id.count_text, 10);
        sViewsWithIds.put(R.id.action_text, 11);
        sViewsWithIds.put(R.id.date_text, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.meta_text, 14);
        sViewsWithIds.put(R.id.footer_layout, 15);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude2;
    private final android.widget.LinearLayout mboundView0;

    public SummaryCalanderActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SummaryCalanderActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where the other bindings pass 0; the slot 2 argument
        // is the included binding object, not a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so a rebind the include requests goes
        // through this binding.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[2]);
        // This must be assigned before invalidateAll at the end of the constructor, which
        // dereferences it; in the other order that call would throw NullPointerException.
        this.mboundInclude2 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the toolbar binding too, so a full refresh reaches it.
        mboundInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the include is dirty.
        if (mboundInclude2.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this binding's pass.
        executeBindingsOn(mboundInclude2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
