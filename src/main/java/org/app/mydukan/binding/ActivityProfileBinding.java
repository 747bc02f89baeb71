/*
 * Abstract holder for a profile form: a save button, eight AppCompatEditText fields, and the
 * binding of an included toolbar layout. A concrete subclass finds these views and hands them to
 * the protected constructor. The constructor stores each one in a public final field for callers
 * to read.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    public final android.widget.Button btnSave;
    public final androidx.appcompat.widget.AppCompatEditText addressLineOneEt;
    public final androidx.appcompat.widget.AppCompatEditText contactNumberEt;
    public final androidx.appcompat.widget.AppCompatEditText emailEt;
    public final androidx.appcompat.widget.AppCompatEditText gstNumberEt;
    public final androidx.appcompat.widget.AppCompatEditText outletNameEt;
    public final androidx.appcompat.widget.AppCompatEditText addressLineTwoEt;
    public final androidx.appcompat.widget.AppCompatEditText addressLineThreeEt;
    public final androidx.appcompat.widget.AppCompatEditText pincodeEt;
    /**
     * The toolbar is a whole included binding rather than a view, so callers reach its views
     * through that object.
     */
    public final org.app.mydukan.binding.HeaderItemBinding2 toolbar;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            androidx.appcompat.widget.AppCompatEditText addressLineOneEt,
            androidx.appcompat.widget.AppCompatEditText contactNumberEt,
            androidx.appcompat.widget.AppCompatEditText emailEt,
            androidx.appcompat.widget.AppCompatEditText gstNumberEt,
            androidx.appcompat.widget.AppCompatEditText outletNameEt,
            androidx.appcompat.widget.AppCompatEditText addressLineTwoEt,
            androidx.appcompat.widget.AppCompatEditText addressLineThreeEt,
            androidx.appcompat.widget.AppCompatEditText pincodeEt,
            org.app.mydukan.binding.HeaderItemBinding2 toolbar) {
        // The base class receives the component, root and local field count unchanged; the fields
        // are set after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.addressLineOneEt = addressLineOneEt;
        this.contactNumberEt = contactNumberEt;
        this.emailEt = emailEt;
        this.gstNumberEt = gstNumberEt;
        this.outletNameEt = outletNameEt;
        this.addressLineTwoEt = addressLineTwoEt;
        this.addressLineThreeEt = addressLineThreeEt;
        this.pincodeEt = pincodeEt;
        this.toolbar = toolbar;
    }
}
