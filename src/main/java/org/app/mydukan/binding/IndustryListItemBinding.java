/*
 * Binds an industry list row and shows the current IndustryModel's name in its name label.
 * setIndustry stores the model in the parent's field, marks the binding dirty and requests a
 * rebind. executeBindings later clears the flag and copies the name into the label. mapBindings
 * fills an eight-slot array from the id table, and the constructor passes slots 1 to 7 to the
 * parent's layout, text and image fields.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class IndustryListItemBinding extends IndustryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_rl, 1);
        sViewsWithIds.put(R.id.content_rl, 2);
        sViewsWithIds.put(R.id.header_rl, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.icon_iv, 5);
        sViewsWithIds.put(R.id.root_rl, 6);
        sViewsWithIds.put(R.id.logo_iv, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IndustryListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IndustryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id yet never calls setIndustry, so the model is set only through
        // that method.
        return true;
    }

    @Override
    public void setIndustry(org.app.mydukan.models.IndustryModel industry) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.industry = industry;
        synchronized(this) {
            // OR keeps any bits already set instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // With a null model the label keeps whatever text it had and is not cleared. For example,
        // setIndustry(model) followed by setIndustry(null) leaves the first model's name showing.
        if (industry != null) {
            nameTv.setText(industry.getIndustry_name());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
