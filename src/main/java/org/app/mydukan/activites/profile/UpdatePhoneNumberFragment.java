/*
 * Collects a new phone number, requests an OTP for it, and then hands over to the OTP verification
 * screen. A click on continue checks the input length, and sendOtp then posts the number with the
 * app signature, or shows a no-internet message when offline. A 200 status leads to onOtpSent,
 * which stores the number and passes the number, the verification id and the exists flag to a new
 * VerifyOtpFragment through its arguments. Failed sends retry themselves, limited by the shared
 * sendAttempts counter.
 */
package org.app.mydukan.activites.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FragmentUpdatePhoneNumberBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class UpdatePhoneNumberFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so all instances share the most recently loaded shake animation. It is loaded in
     * onActivityCreated, which runs after onCreateView, and is used only when input is rejected.
     */
    private static Animation shakeAnimation;
    private FragmentUpdatePhoneNumberBinding binding;
    private View rootView;
    private String phoneNumber;
    private boolean userExists;
    /**
     * Counts send requests over the fragment's lifetime and is never reset. The retry limit in
     * sendOtp therefore covers all sends from this instance, not each button press.
     */
    private int sendAttempts =0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_continue:
                validatePhoneNumber();
                break;
            case R.id.back_arrow:
                getActivity().finish();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_phone_number, container, false);
            rootView =  binding.getRoot();
            binding.backArrow.setOnClickListener(this);
            binding.btnContinue.setOnClickListener(this);
            return rootView;
    }

    private void validatePhoneNumber() {
        phoneNumber = binding.etPhoneNumber.getText().toString();
        // Only the length is checked: the text must be exactly 10 characters, so an empty field
        // also fails here.
        if (phoneNumber.equals("") || !(phoneNumber.length() == 10)) {
            binding.etPhoneNumber.startAnimation(shakeAnimation);
            binding.etPhoneNumber.setError("Please enter your valid phone number");
        } else {
            sendOtp(true);
        }
    }

    private OTPRequest buildOtpRequest() {
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getActivity());
        OTPRequest request = new OTPRequest();
        // The request carries the app signature, passed through CommentTextCodec.encode, together
        // with the number read in validatePhoneNumber.
        request.setMessage(CommentTextCodec.encode(appSignatureHelper.getAppSignature()));
        request.setContactNumber(phoneNumber);
        return request;
    }

    private void sendOtp(boolean showDialogflag) {
        showProgressDialog();
        // Incremented before the network check, so an attempt made while offline still counts
        // toward the limit.
        sendAttempts++;
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getClient(getContext()).sendOtp(true,buildOtpRequest()).enqueue(new ApiCallback<SendOTPResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<SendOTPResponse> response, boolean isSuccessful, String message) {
                    hideProgressDialog();
                    SendOTPResponse sendOTPResponse = response.body();
                    if(sendOTPResponse.getStatus() == 200) {
                        hideProgressDialog();
                        onOtpSent(sendOTPResponse);
                    }else
                    {
                        // Retries while fewer than four attempts have been made. The first send
                        // sets the counter to 1, and failures at 1, 2 and 3 each trigger another
                        // send. A failure at 4 shows the dialog, so at most four requests go out
                        // per instance.
                        if(sendAttempts < 4){
                            sendOtp(false);
                            ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                        }else{
                            hideProgressDialog();
                            ToastUtils.showDialog(getActivity(), "Please try after sometime", getString(R.string.ok));
                        }
                    }
                }

                @Override
                public void onApiError(boolean isSuccessful, String message) {
                    hideProgressDialog();
                    // Same limit as for a non-200 response: an API error retries until the fourth
                    // attempt fails.
                    if(sendAttempts < 4){
                        sendOtp(false);
                        ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                    }else{
                        ToastUtils.showDialog(getActivity(), "Please try after sometime", getString(R.string.ok));
                    }
                }
            });
        }else{
            hideProgressDialog();
            ToastUtils.showNoInternet(getActivity());
        }
    }

    private void onOtpSent(SendOTPResponse sendOTPResponse) {
        userExists = sendOTPResponse.getData().isExists();
        // Stores the number in preferences under the same key used in the bundle, so it persists
        // beyond this screen.
        AppPreferences.putString2(getActivity(),"USER_PHONE_NUMBER",phoneNumber);
        String valifyId = sendOTPResponse.getData().getValifyId();
        VerifyOtpFragment verifyOtpFragment = new VerifyOtpFragment();
        Bundle bundle=new Bundle();
        bundle.putString("USER_PHONE_NUMBER",phoneNumber);
        // The verification screen sends this id back together with the code the user enters.
        bundle.putString("USER_OTP_VALIFYID",valifyId);
        bundle.putBoolean("user_exists",userExists);
        verifyOtpFragment.setArguments(bundle);
        showFragment(verifyOtpFragment);
    }

}
