/*
 * Abstract ViewDataBinding base that keeps three AppCompat text views and a platform Spinner as
 * public final fields; the constructor's imageView and priceText arguments are not stored, so
 * callers reach those views only through root.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final android.widget.Spinner typeSpinner;
    protected SpinnerFormBinding(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText, android.widget.Spinner typeSpinner, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        // Each field is assigned once, in declaration order, right after super has set up
        // ViewDataBinding.
        this.typeSpinner = typeSpinner;
    }
}
