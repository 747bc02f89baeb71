/*
 * Binds a service list row and declares its seven views as its own public final fields instead of
 * taking them from a base class. They are the name, address, contact number and email texts, the
 * email and contact person layouts and the contact person text. mapBindings fills 8 slots, the
 * root at 0 and the ids at 1 to 7, and the private constructor assigns each field from its slot.
 * Dirty tracking uses one flag that invalidateAll sets and executeBindings clears.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ServiceListItemBinding extends ViewDataBinding {
    /**
     * These are public so code holding the binding can reach the row views directly.
     */
    public final android.widget.LinearLayout contactPersonLayout;
    public final android.widget.TextView contactPersonText;
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    public final android.widget.LinearLayout emailLayout;
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView contactNumberText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_person_layout, 1);
        sViewsWithIds.put(R.id.address_text, 2);
        sViewsWithIds.put(R.id.email_layout, 3);
        sViewsWithIds.put(R.id.email_text, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.contact_number_text, 6);
        // contact_person_text takes the last index, 7, although its field is declared second; the
        // constructor reads it from bindings[7].
        sViewsWithIds.put(R.id.contact_person_text, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ServiceListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers index 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contactPersonLayout = (android.widget.LinearLayout) bindings[1];
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.emailLayout = (android.widget.LinearLayout) bindings[3];
        this.emailText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.contactNumberText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        // This is cast to a plain TextView, not AppCompatTextView like the other texts, to match
        // its field type.
        this.contactPersonText = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first rebind is scheduled.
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
        // Any id is accepted and ignored, and true is returned.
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
