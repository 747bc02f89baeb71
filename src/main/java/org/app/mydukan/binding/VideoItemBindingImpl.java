/*
 * Concrete binding for a media item layout, built on ImageContainerBinding: a LinearLayout root
 * holding a SimpleDraweeView image, a play-button ImageView, a FrameLayout container and a
 * RecyclerView. The private constructor casts the slots from mapBindings into the superclass's
 * parameter order. Because the layout declares no variables or observable fields, the binding
 * cycle only toggles a dirty flag under the instance lock.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.app.mydukan.R;

public class VideoItemBindingImpl extends ImageContainerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.play_button, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root at 0 plus four id'd views at 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed fourth, between video_container and recycler_view, so
        // slot order and parameter order differ: slots 1, 2 and 3 go in order and slot 4 goes
        // last.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // innerLl's tag is cleared after mapping, and setRootTag tags root with this binding.
        // invalidateAll then moves mDirtyFlags from -1 to 1 and requests the first rebind.
        this.innerLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int mPendingLocalFieldIndex, Object other, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
