/*
 * Maps an expandable row into its AddStocksSeriesBinding superclass and keeps one pending-rebind
 * flag. The row has two header layouts, each with an arrow and a name, two plain Views and a
 * RecyclerView. The public constructor fills a 10-slot array, and the private one passes slots 1
 * to 9 up. Construction ends with invalidateAll.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SeriesExpandBinding extends AddStocksSeriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expandlayout, 1);
        sViewsWithIds.put(R.id.expandarrow, 2);
        sViewsWithIds.put(R.id.seriesnamee, 3);
        sViewsWithIds.put(R.id.contractlayout, 4);
        sViewsWithIds.put(R.id.contractarrow, 5);
        sViewsWithIds.put(R.id.seriesnamec, 6);
        sViewsWithIds.put(R.id.upperview, 7);
        sViewsWithIds.put(R.id.model_recycle, 8);
        sViewsWithIds.put(R.id.lowerview, 9);
    }
    // views
    private final RelativeLayout root;

    private long mDirtyFlags = -1L;

    public SeriesExpandBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and nine ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings false until the next invalidateAll.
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

    private SeriesExpandBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (AppCompatImageView) objects[5], (LinearLayout) objects[4], (AppCompatImageView) objects[2],
        (LinearLayout) objects[1], (View) objects[9], (RecyclerView) objects[8], (AppCompatTextView) objects[6],
        (AppCompatTextView) objects[3], (View) objects[7]);
        this.root = ((RelativeLayout) objects[0]);
        this.root.setTag(null);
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
