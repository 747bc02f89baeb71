package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    public final android.widget.Button btnSave;
    public final android.widget.EditText addressLineOneEt;
    public final android.widget.EditText contactNumberEt;
    public final android.widget.EditText emailEt;
    public final android.widget.EditText gstNumberEt;
    public final android.widget.EditText outletNameEt;
    public final android.widget.EditText addressLineTwoEt;
    public final android.widget.EditText addressLineThreeEt;
    public final android.widget.EditText pincodeEt;
    public final org.app.mydukan.binding.HeaderItemBinding2 toolbar;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            android.widget.EditText addressLineOneEt,
            android.widget.EditText contactNumberEt,
            android.widget.EditText emailEt,
            android.widget.EditText gstNumberEt,
            android.widget.EditText outletNameEt,
            android.widget.EditText addressLineTwoEt,
            android.widget.EditText addressLineThreeEt,
            android.widget.EditText pincodeEt,
            org.app.mydukan.binding.HeaderItemBinding2 toolbar) {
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
