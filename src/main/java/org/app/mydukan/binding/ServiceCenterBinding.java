/*
 * Binds a screen made of an ad view, image, text, list and layout views and a back button, all
 * passed to AdHeaderBinding. mapBindings fills 16 slots: the root LinearLayout at index 0, kept
 * here, and fifteen id-mapped views at indices 1 to 15. The private constructor casts these and
 * forwards them in index order. One dirty flag, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ServiceCenterBinding extends AdHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 15 here must line up with the bindings[1] to bindings[15] casts in the
        // constructor; for example, R.id.back is 15 and is cast to Button.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.service_search, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.info_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.badge_image, 7);
        sViewsWithIds.put(R.id.post_list, 8);
        sViewsWithIds.put(R.id.comment_list, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.state, 11);
        sViewsWithIds.put(R.id.counters_layout, 12);
        sViewsWithIds.put(R.id.actions_layout, 13);
        sViewsWithIds.put(R.id.footer_text, 14);
        sViewsWithIds.put(R.id.back, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ServiceCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the highest index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ServiceCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 is a Google Mobile Ads AdView; each cast fails with
        // ClassCastException if the layout's view under that id has another type.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so all fields are in place before the first rebind is scheduled.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
