/*
 * Verifies the OTP sent for a new phone number and reports the outcome to the hosting
 * EditProfileActivity. The number and verification id arrive in the arguments set by
 * UpdatePhoneNumberFragment. The code is either typed or filled in by SmsRetrieverReceiver through
 * onOtpReceived, and the text watcher starts verification as soon as six characters are present.
 * Resending replaces valifyId, so the next verify uses the latest id. The receiver is registered
 * from onStart to onStop, and smsReceiverRegistered ensures it is unregistered at most once per
 * registration.
 */
package org.app.mydukan.activites.profile;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.PinEntryBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.request.VerifyOTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.models.response.VerifyOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.sms.SmsRetrieverReceiver;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class VerifyOtpFragment extends BaseFragment implements View.OnClickListener,SmsRetrieverReceiver.OtpListener {
    private PinEntryBinding binding;
    private View rootView;
    private String valifyId,phoneNumber;
    private static Animation shakeAnimation;
    /**
     * Same four-attempt limit as on the phone entry screen, but counted separately, since each
     * instance starts this counter at 0.
     */
    private int sendAttempts =0;
    private SmsRetrieverReceiver smsReceiver;
    /**
     * Set by registerSmsReceiver and cleared by unregisterSmsReceiver. Both onTimeout and onStop
     * unregister, and the flag stops the second call from unregistering a receiver that is no
     * longer registered, which the platform rejects with an exception.
     */
    private boolean smsReceiverRegistered;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        rootView =  binding.getRoot();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.backArrow.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);

        // The retriever starts before the receiver exists. The receiver is registered in onStart and
        // unregistered in onStop or on timeout.
        startSmsRetriever();

        smsReceiver = new SmsRetrieverReceiver();
        // The fragment itself receives the parsed code and the timeout callbacks.
        smsReceiver.setListener(VerifyOtpFragment.this);

        shakeAnimation=AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        try {
            // The number is shown after the R.string._91 text. Only a missing resource is caught
            // here.
            phoneNumber = getArguments().getString("USER_PHONE_NUMBER", "");
            binding.tvPhoneNumber.setText(getResources().getString(R.string._91) + phoneNumber);
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Defaults to an empty id if the argument is absent.
        valifyId = getArguments().getString("USER_OTP_VALIFYID","");
        getArguments().getBoolean("user_exists", false);

        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including text set by onOtpReceived, so a six-character
                // code submits itself without the verify button being pressed.
                if (s.toString().length() == 6) {
                    validateOtpInput();
                }
            }
        });
        return rootView;
    }

    private void validateOtpInput() {
        String otp = binding.etOtp.getText().toString();
        // Same length rule as the watcher: exactly six characters, otherwise the field shakes and
        // shows an error.
        if(otp.equals("") || !(otp.length() == 6))
        {
            binding.etOtp.startAnimation(shakeAnimation);
            binding.etOtp.setError("Please enter OTP");
        }else
        {
            verifyOtp();
        }
    }

    private OTPRequest buildOtpRequest() {
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getActivity());
        OTPRequest request = new OTPRequest();
        request.setMessage(CommentTextCodec.encode(appSignatureHelper.getAppSignature()));
        request.setContactNumber(phoneNumber);
        return request;
    }

    private VerifyOTPRequest buildVerifyRequest() {
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        // Pairs the entered code with the current valifyId, which onOtpSent replaces after a
        // resend.
        verifyOTPRequest.setOtp(binding.etOtp.getText().toString());
        verifyOTPRequest.setValifyId(valifyId);
        return verifyOTPRequest;
    }

    private void registerSmsReceiver() {
        // Listens for the broadcast the SMS Retriever API sends when a matching message arrives.
        // The retriever itself is started once, in onCreateView.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        getActivity().registerReceiver(smsReceiver, filter);
        smsReceiverRegistered = true;
    }

    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        Task<Void> task = client.startSmsRetriever();
        // Both listeners do nothing; if starting the retriever fails, the code can still be
        // entered by hand.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    private void unregisterSmsReceiver() {
        if(smsReceiver != null && smsReceiverRegistered) {
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiverRegistered = false;
            // The listener is cleared only when the receiver was actually unregistered.
            smsReceiver.clearListener();
        }
    }
    @Override
    public void onOtpReceived(String otp) {
        // Removes every non-digit before filling the field, so "123-456" becomes "123456".
        otp = otp.replaceAll("\\D+","");
        if(binding.etOtp != null)
            binding.etOtp.setText(otp);
    }

    @Override
    public void onTimeout(String mess) {
        // After a timeout no code will come through the receiver, so it is unregistered; onStop
        // then finds the flag false and skips.
        unregisterSmsReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the receiver is active only while the fragment is started and is
        // registered again each time it restarts.
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterSmsReceiver();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_resend:
                sendOtp(true);
                break;
            case R.id.btn_verify:
                validateOtpInput();
                break;
            case R.id.back_arrow:
                // Shows a new UpdatePhoneNumberFragment instead of finishing, so a different
                // number can be entered.
                showFragmentInLayout(new UpdatePhoneNumberFragment());
                break;
        }

    }

    private void sendOtp(boolean showDialogflag) {
        showProgressDialog();
        sendAttempts++;
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getClient(getContext()).sendOtp(true,buildOtpRequest()).enqueue(new ApiCallback<SendOTPResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<SendOTPResponse> response, boolean isSuccessful, String message) {
                    hideProgressDialog();
                    SendOTPResponse sendOTPResponse = response.body();
                    // On 200, only the stored number and the verification id change; the screen
                    // stays open for the new code to be entered.
                    if(sendOTPResponse.getStatus() == 200) {
                        onOtpSent(sendOTPResponse);
                    }else
                    {
                        if(sendAttempts < 4){
                            sendOtp(false);
                            ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                        }else{
                            // After the last attempt, the dialog shows the server's own message
                            // rather than fixed text.
                            ToastUtils.showDialog(getActivity(), sendOTPResponse.getMessage(), getString(R.string.ok));
                        }
                    }
                }

                @Override
                public void onApiError(boolean isSuccessful, String message) {
                    if(sendAttempts < 4){
                        sendOtp(false);
                        ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                    }else{
                        hideProgressDialog();
                        ToastUtils.showDialog(getActivity(), message, getString(R.string.ok));
                    }
                }
            });
        }else{
            hideProgressDialog();
            ToastUtils.showNoInternet(getActivity());
        }
    }

    private void onOtpSent(SendOTPResponse sendOTPResponse) {
        sendOTPResponse.getData().isExists();
        // Stores the number again under the key used by the phone entry screen.
        AppPreferences.putString2(getActivity(),"USER_PHONE_NUMBER",phoneNumber);
        valifyId = sendOTPResponse.getData().getValifyId();
    }

    private void verifyOtp() {
        showProgressDialog();
        ApiClient.getClient(getContext()).verifyOtp(buildVerifyRequest()).enqueue(new ApiCallback<VerifyOTPResponse>(getActivity()) {
        @Override
        public void onApiResponse(Response<VerifyOTPResponse> response, boolean isSuccessful, String message) {
            hideProgressDialog();
            try {
            VerifyOTPResponse verifyOTPResponse = response.body();
            // Any status other than 200, a null body, or any other exception reports an empty
            // string to onPhoneUpdated. Only success passes the verified number, after storing it.
            if(verifyOTPResponse.getStatus() == 200) {
                AppPreferences.putString2(getContext(),"USER_PHONE_NUMBER", phoneNumber);
                ((EditProfileActivity)getActivity()).onPhoneUpdated(phoneNumber);
            }else
            {
                ((EditProfileActivity)getActivity()).onPhoneUpdated("");
                ToastUtils.showDialog(getActivity(), verifyOTPResponse.getMessage(), getString(R.string.ok));
            }
            }catch (Exception e){
                e.printStackTrace();
                ((EditProfileActivity)getActivity()).onPhoneUpdated("");
            }
        }

        @Override
        public void onApiError(boolean isSuccessful, String message) {
            // A failed call is shown to the user but, unlike a rejected code, is not reported to
            // the activity.
            hideProgressDialog();
            AppLogger.error("VeiyfyOTPServiceFailure:" + message);
            ToastUtils.showDialog(getActivity(), message, getString(R.string.ok));
        }
    });
    }

}
