/*
 * Binds a user-type list row to a UserType. setUserType stores the value, sets dirty bit 1 and
 * requests a rebind; executeBindings later reads the name and writes it to titleText.
 * invalidateAll sets bit 2 instead, and since executeBindings tests both bits, either path
 * refreshes the title. The remaining row views are only mapped and passed to the UserTypeBinding
 * constructor.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserTypeItemBinding extends UserTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView titleText;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The id table starts at slot 2 because slot 1, titleText, is not listed here and is
        // filled by mapBindings from the view's binding tag; slot 0 is the root.
        viewsWithIds.put(R.id.userType_rl, 2);
        viewsWithIds.put(R.id.userType_logo, 3);
        viewsWithIds.put(R.id.logo, 4);
        viewsWithIds.put(R.id.checkbox, 5);
        viewsWithIds.put(R.id.select_checkbox, 6);
        viewsWithIds.put(R.id.unselect_checkbox, 7);
    }

    public UserTypeItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   8,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private UserTypeItemBinding (DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super (bindingComponent, root, 0,
               (android.widget.RelativeLayout) bindings[5],
               (android.widget.ImageView) bindings[4],
               (android.widget.RelativeLayout) bindings[6],
               (android.widget.ImageView) bindings[7],
               (android.widget.RelativeLayout) bindings[3],
               (android.widget.RelativeLayout) bindings[2],
               (android.widget.TextView) bindings[1]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag (null);
        // titleText is kept here, with its tag cleared, because executeBindings writes to it; the
        // other views need no local field.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // Bit 2 marks a full refresh, and the mask 0x3 in executeBindings catches it even when
            // no userType was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserType (org.app.mydukan.models.response.UserType userType) {
        this.userType = userType;
        synchronized (this) {
            // Bit 1 marks userType as changed, and the OR keeps any invalidateAll bit already
            // pending. For example, flags of 2 become 3, and one rebind serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setUserType arriving while this
            // method runs sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTypeName = null;
        org.app.mydukan.models.response.UserType userType = this.userType;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null userType leaves userTypeName null, and the adapter then gives titleText no
            // text rather than throwing.
            if (userType != null) {
                // read userType.name
                userTypeName = userType.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText (this.titleText,
                                                                          userTypeName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
