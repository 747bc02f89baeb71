/*
 * Abstract ViewDataBinding base for a code-entry layout that exposes a logo, two texts, a PinView
 * and a resend text as public final fields set in the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding extends ViewDataBinding {
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.chaos.view.PinView otpInput;
    public final android.widget.TextView resendText;
    protected OtpVerifyBinding(@Nullable Object bindingComponent, View root, int localFieldCount, android.widget.ImageView logoImage, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.LinearLayout layout, com.chaos.view.PinView otpInput, android.widget.TextView resendText, android.widget.TextView otpError, android.widget.TextView exampleText) {
        // Only five of the eight view arguments are stored; layout, otpError and exampleText are
        // not, so callers reach them only through root.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.otpInput = otpInput;
        this.resendText = resendText;
    }
}
