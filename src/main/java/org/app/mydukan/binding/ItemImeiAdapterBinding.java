/*
 * Holds the four views of an IMEI row: a label, an input and two image buttons. Each view is
 * exposed under several field names, so callers that use any of those names reach the same view
 * objects. Subclasses supply the views from their own view mapping.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImeiAdapterBinding extends ViewDataBinding {
    /**
     * These four fields take the constructor arguments directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView imeiLabel;
    public final androidx.appcompat.widget.AppCompatEditText imeiInput;
    public final android.widget.ImageView editButton;
    public final android.widget.ImageView deleteButton;
    public final androidx.appcompat.widget.AppCompatTextView imeiTitleTv;
    public final androidx.appcompat.widget.AppCompatEditText imeiEditText;
    public final android.widget.ImageView editBtn;
    public final android.widget.ImageView deleteBtn;
    public final android.widget.ImageView clearButton;
    public final android.widget.ImageView removeButton;

    protected ItemImeiAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView imeiLabel,
            androidx.appcompat.widget.AppCompatEditText imeiInput,
            android.widget.ImageView editButton,
            android.widget.ImageView deleteButton) {
        // The bindingComponent, root and local field count go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imeiLabel = imeiLabel;
        this.imeiInput = imeiInput;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        // These aliases take the same references as the fields above, so imeiTitleTv is imeiLabel
        // and imeiEditText is imeiInput.
        this.imeiTitleTv = imeiLabel;
        this.imeiEditText = imeiInput;
        this.editBtn = editButton;
        this.deleteBtn = deleteButton;
        // editButton is also reachable as editBtn and clearButton, and deleteButton as deleteBtn
        // and removeButton.
        this.clearButton = editButton;
        this.removeButton = deleteButton;
    }
}
