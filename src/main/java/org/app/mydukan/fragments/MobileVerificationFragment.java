/*
 * Collects a ten-digit mobile number, checks it as it is typed, and asks the server to send a
 * one-time password to it. A tap on continue runs validatePhoneAndSend, which stores the number
 * under USER_PHONE_NUMBER and calls sendOtp. On a failed status or an API error, sendOtp calls
 * itself again while the shared otpAttempts counter is below four. A 200 status moves on to
 * OtpVerificationFragment with the number, the verification id and whether the user already
 * exists. shakeAnimation is loaded in onCreateView, so the view must exist before any validation
 * runs.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SearchFieldBinding;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MobileVerificationFragment extends BaseFragment implements View.OnClickListener {
  private static Animation shakeAnimation;
  private SearchFieldBinding binding;
  private String phoneNumber;
  private View rootView;
  private boolean userExists;
  /**
   * Counts every sendOtp call, retries included, for the life of this fragment and is never reset
   * here; once four calls are used up, a later tap makes a single call with no retries.
   */
  private int otpAttempts = 0;

  private void validatePhoneAndSend() {
    phoneNumber = binding.input.getText().toString();
    // Only the length is checked here, while the first-digit rule lives in the text watcher; an
    // empty or nine-digit entry shakes the field and sets an error without sending anything.
    if (phoneNumber.equals("") || phoneNumber.length() != 10) {
      binding.input.startAnimation(shakeAnimation);
      binding.input.setError("Please enter your valid phone number");

      return;
    } else {
      AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER",phoneNumber);
      sendOtp(true);
    }
  }

  private OTPRequest buildOtpRequest() {
    OTPRequest otpRequest = new OTPRequest();
    // The request message carries the app signature from AppSignatureHelper, passed through
    // CommentTextCodec.encode, together with the target number.
    AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getActivity());
    otpRequest.setMessage(CommentTextCodec.encode(appSignatureHelper.getAppSignature()));
    otpRequest.setContactNumber(phoneNumber);
    return otpRequest;
  }

  /**
   * The counter is incremented before the network check, so a call that stops at the no-network
   * branch still uses up an attempt. With a fresh counter the first call makes it 1, retries start
   * at counts 1, 2 and 3, and the alert appears at 4.
   */
  private void sendOtp(boolean hasToast) {
    showProgressDialog();
    otpAttempts++;
    boolean networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
    if (networkAvailable) {
      Call<SendOTPResponse> call = ApiClient.getService(getContext()).sendOtp(true, buildOtpRequest());
      call.enqueue(new ApiCallback<SendOTPResponse>(getActivity()) {
        @Override
        public void onApiResponse(Response<SendOTPResponse> response, boolean statusCheck, String failureMsg) {
          hideProgressDialog();
          SendOTPResponse otpResponse = response.body();
          if (otpResponse.getStatus() == 200) {
            hideProgressDialog();
            navigateToOtpScreen(otpResponse);
          } else {
            // Retry sending the OTP up to four attempts in total
            if (otpAttempts < 4) {
              sendOtp(false);
              ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
            } else {
              hideProgressDialog();
              ToastUtils.showAlert(getActivity(), "Please try after sometime",
                  getString(R.string.ok));
            }
          }
        }

        @Override
        public void onApiError(boolean isLogout, String failureMsg) {
          hideProgressDialog();
          // An API error follows the same retry rule as a non-200 status.
          if (otpAttempts < 4) {
            sendOtp(false);
            ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
          } else {
            ToastUtils.showAlert(getActivity(), "Please try after sometime",
                getString(R.string.ok));
          }
        }
      });
    } else {
      hideProgressDialog();
      ToastUtils.showNoNetworkMessage(getActivity());
    }
  }

  @Override
  public void onClick(View view) {
    // Dispatches by view id: continue validates the number and sends the OTP, and the back arrow
    // closes the host activity.
    int id = view.getId();
    switch (id) {
      case R.id.btn_continue:
        validatePhoneAndSend();
        break;
      case R.id.back_arrow:
        getActivity().finish();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Handler handler = new Handler();
    // After a 100 ms delay, forces the soft keyboard open for the number field. The null check
    // covers a fragment that was detached before the delay ended, and any other error is printed.
    handler.postDelayed(new Runnable() {
      public void run() {
        try {
          if (getActivity() == null)
            return;
          InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null)
            imm.toggleSoftInputFromWindow(binding.input.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 100);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_verification, container, false);
    rootView = binding.getRoot();
    binding.icon.setOnClickListener(this);
    binding.label.setOnClickListener(this);
    shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    binding.input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // On each edit, a first character below 5 disables continue. A non-digit first character
        // throws, and the exception is caught, leaving the button as it was; empty text is
        // skipped.
        if (!DateHelper.isBlank(String.valueOf(s)))
          try {
            int num = Integer.parseInt(String.valueOf(s.charAt(0)));
            if (num < 5) {
              // Disable Continue Button
              binding.label.setEnabled(false);
              binding.label.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(),
                  R.color.tab_view_color));
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!DateHelper.isBlank(String.valueOf(s))) {
          // Continue is enabled only at exactly ten characters whose first digit is above 5, e.g.
          // 9876543210. A first digit of 5 or lower, or a non-digit, shakes the field with an
          // error, and any length other than ten disables the button again.
          if (s.length() == 10) {
            try {
              int num = Integer.parseInt(String.valueOf(s.charAt(0)));
              if (num > 5) {
                System.out.println("Phone Number Valid");
                // Enable Continue Button
                binding.label.setEnabled(true);
                binding.label.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(),
                    R.color.btn_countinue_color));
              } else {
                binding.input.startAnimation(shakeAnimation);
                binding.input.setError("Please enter your valid phone number");
              }
            } catch (Exception e) {
              e.printStackTrace();
              binding.input.startAnimation(shakeAnimation);
              binding.input.setError("Please enter your valid phone number");
            }
          } else {
            // Disable Continue Button
            binding.label.setEnabled(false);
            binding.label.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(),
                R.color.tab_view_color));

          }
        }
      }
    });
    return rootView;
  }

  private void navigateToOtpScreen(SendOTPResponse otpResponse) {
    // The verification id and the exists flag come from the response data and travel to
    // OtpVerificationFragment as arguments alongside the number.
    userExists = otpResponse.getData().isExists();
    String verificationId = otpResponse.getData().getValifyId();
    OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
    Bundle args = new Bundle();
    args.putString("USER_PHONE_NUMBER", phoneNumber);
    args.putString("USER_OTP_VALIFYID", verificationId);
    args.putBoolean("user_exists", userExists);
    otpVerificationFragment.setArguments(args);
    this.showFragmentInFrame(otpVerificationFragment, true);
    ToastUtils.showToast(getActivity(), "Detecting OTP. Please wait.");
  }
}
