package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

/**
 * Typed view holder for PIN entry. It exposes four of the seven views it receives.
 */
public abstract class PinEntryBinding extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final android.widget.Button btnResend;
    public final android.widget.Button btnVerify;
    public final android.widget.EditText etOtp;
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final PinView otpView;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView subtitleLabel;

    /**
     * A subclass must pass all seven views in this order. The detailsText and titleLabel arguments
     * are never stored.
     */
    protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageLogo
        , @NonNull android.widget.TextView detailsText
        , @NonNull android.widget.TextView errorLabel
        , @NonNull com.chaos.view.PinView otpView
        , @NonNull android.widget.TextView resendOtpText
        , @NonNull android.widget.TextView subtitleLabel
        , @NonNull android.widget.TextView titleLabel
    ,
            android.widget.ImageView backArrow,
            android.widget.Button btnResend,
            android.widget.Button btnVerify,
            android.widget.EditText etOtp,
            android.widget.TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnResend = btnResend;
        this.btnVerify = btnVerify;
        this.etOtp = etOtp;
        this.tvPhoneNumber = tvPhoneNumber;

        this.errorLabel = errorLabel;
        this.imageLogo = imageLogo;
        // The field names and the parameter names agree, but for statusLabel and subtitleLabel.
        this.otpView = otpView;
        this.statusLabel = errorLabel;
        this.subtitleLabel = resendOtpText;
    }

}
