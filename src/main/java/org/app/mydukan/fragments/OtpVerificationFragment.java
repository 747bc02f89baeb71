/*
 * Drives the one-time-code step of sign-up. It reads the phone number, verification id and
 * existing-user flag from its arguments, fills the code field from an intercepted SMS or from
 * typing, and verifies the code with the server once six characters are present. A successful
 * check stores the phone number in preferences, and the register and login request builders read
 * it back from there, so that save has to happen first. Registration then either logs the user in
 * and opens the home screen or, for a user not yet onboarded, stores the token and moves to the
 * email step. Failures at each stage are logged, shown to the user and sent as an emailed report.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.HashMap;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.OtpVerifyBinding;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.request.RegisterRequest;
import org.app.mydukan.models.request.VerifyOTPRequest;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.models.response.RegisterResponse;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.models.response.VerifyOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.sms.SmsRetrieverReceiver;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Hosts the code entry screen, handles its clicks, and receives the code and timeout callbacks
 * from SmsRetrieverReceiver through the OtpListener interface.
 */
public class OtpVerificationFragment extends BaseFragment implements View.OnClickListener,SmsRetrieverReceiver.OtpListener {

    /**
     * Read from the base class in onCreateView; it appears only in the text of the emailed failure
     * reports.
     */
    private double appVersion;
    private OtpVerifyBinding binding;
    private View rootView;
    /**
     * Verification id that the server pairs with the typed code; it is set from the arguments and
     * replaced by each successful resend.
     */
    private String validityId;
    private String phoneNumber;
    /**
     * Set from the register response and used only by fetchUserMedia, so it is empty until
     * registration succeeds.
     */
    private String accessToken;
    private String fcmToken;
    private SmsRetrieverReceiver smsReceiver;
    /**
     * Static, so every instance shares the last animation loaded; it stays null if onCreateView
     * ran without an attached activity, and checkOtpAndVerify uses it on a bad code.
     */
    private static Animation shakeAnimation;
    /**
     * Passed to registerUser as its linked-account argument; it comes from the arguments and is
     * refreshed by saveSendOtpResult.
     */
    boolean userExists;
    /**
     * otpResendCount counts every sendOtp call, including automatic retries, and is never reset;
     * resendRemaining counts down user resend taps from 3.
     */
    private int otpResendCount = 0, resendRemaining = 3;

    /**
     * Opens the email step with the stored phone number, or falls back to the field when
     * preferences hold none, and marks the step as coming from registration.
     */
    private void openRegistrationFragment() {

        LoginEmailFragment fragment = new LoginEmailFragment();
        Bundle bundle = new Bundle();
        String regMobile=AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER","");
        if(!DateHelper.isBlank(regMobile)) {
            bundle.putString("USER_PHONE_NUMBER",regMobile);
        }
        else
        {
            bundle.putString("USER_PHONE_NUMBER",phoneNumber);
        }

        bundle.putString(DateHelper.fromKey, "registration");
        fragment.setArguments(bundle);

        showFragmentInLayout(fragment);
    }
    /**
     * Sends the typed code with the verification id; a response body with status 200 leads to
     * registerUser, and anything else is reported and shown as an alert.
     */
    private void verifyOtp() {
        if (getActivity() != null) {

            showProgressDialog();
            ApiClient.getService(getContext()).verifyOtp(buildVerifyOtpRequest()).enqueue(new ApiCallback<VerifyOTPResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<VerifyOTPResponse> response, boolean isSuccess, String message) {
                    hideProgressDialog();
                    try {
                        VerifyOTPResponse verifyOTPResponse = response.body();
                        if (verifyOTPResponse != null && verifyOTPResponse.getStatus() == 200){
                            // Saved before registerUser because buildRegisterRequest reads the
                            // contact number and password source from this preference, not from
                            // the field.
                            AppPreferences.putString2(getContext(),"USER_PHONE_NUMBER",phoneNumber);

                            // The empty email makes the register request send an empty email;
                            // "retailer" fills the name parameter.
                            registerUser("","retailer",userExists);
                        } else {
                            String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                            String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                            String text = " error:" + "OTP Verification failed for: " + mobileNumberEmail + "AppVersion:" +appVersion;
                            EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                            emailReportTask.execute("reports@shop.example", "Registration Failed!", text);
                            ToastUtils.showAlert(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100000/help@shop.example", getString(R.string.ok));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    hideProgressDialog();
                    AppLogger.error("VeiyfyOTPServiceFailure:"+message);
                    ToastUtils.showAlert(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100000/help@shop.example", getString(R.string.ok));
                    // Clearing the field lets the user type a fresh code; a full six-character
                    // entry would otherwise trigger the watcher again.
                    binding.otpInput.setText("");
                }
            });
        }
    }
    /**
     * Gatekeeper for verifyOtp: only a code of exactly six characters is sent; for example "12345"
     * shakes the field and sets an error instead of calling the server.
     */
    private void checkOtpAndVerify() {
        String otp = binding.otpInput.getText().toString();
        if (otp.equals("") || otp.length() != 6) {

            binding.otpInput.startAnimation(shakeAnimation);
            binding.otpInput.setError("Please enter OTP");
            return;
        } else {
            verifyOtp();
        }
    }

    /**
     * Puts the app signature hash, which the SMS Retriever API needs in the message body to route
     * the text to this app, into the request after encoding it with CommentTextCodec.
     */
    private OTPRequest buildOtpRequest() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMessage(CommentTextCodec.encode(new AppSignatureHelper(getActivity()).getAppSignature()));
        otpRequest.setContactNumber(phoneNumber);
        return otpRequest;
    }

    /**
     * Uses the current field text and the latest verification id, so a resend that changes the id
     * must finish before verifying.
     */
    private VerifyOTPRequest buildVerifyOtpRequest() {
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        verifyOTPRequest.setOtp(binding.otpInput.getText().toString());
        verifyOTPRequest.setValifyId(validityId);
        return verifyOTPRequest;
    }

    /**
     * Loads media data with the token from registration and caches a non-null body in preferences;
     * API errors are dropped silently.
     */
    private void fetchUserMedia() {

        if (NetworkUtils.isNetworkAvailable(getActivity())){
            ApiClient.getService(getActivity()).getMediaData(accessToken).enqueue(new ApiCallback<MediaData>(getActivity()) {
                @Override
                public void onApiResponse(Response<MediaData> response, boolean isSuccess, String message) {
                    MediaData fetchMediaResponse = response.body();
                    if (fetchMediaResponse != null) {
                        AppPreferences.saveMediaData(getActivity(), fetchMediaResponse);
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                }
            });
        } else {

            ToastUtils.showNoNetwork(getActivity());
        }

    }

    /**
     * Listens for the Play services broadcast that carries a retrieved SMS; called from onStart so
     * it pairs with the unregister in onStop.
     */
    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        getActivity().registerReceiver(smsReceiver, intentFilter);
    }

    /**
     * Opens the Play services SMS listening window; matching messages arrive later as the
     * broadcast that registerSmsReceiver listens for.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Detaches the listener first so a late broadcast cannot write into the field, then
     * unregisters; Android throws when a receiver is not registered, which the catch absorbs when
     * onTimeout and onStop both run.
     */
    private void unregisterSmsReceiver() {

        try {
            if (smsReceiver != null) {
                smsReceiver.clearListener();
                getActivity().unregisterReceiver(smsReceiver);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up binding, SMS retrieval and argument state; smsReceiver must be created here
        // because onStart, which registers it, runs after this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verification, container, false);
        rootView = binding.getRoot();
        startSmsRetriever();

        // Initialize sms retriever
        smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.setListener(this);
        binding.logoImage.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);


        try {
            appVersion = getVersionCode();
            // Removing the transformation method shows the code as plain characters rather than
            // masked ones.
            binding.otpInput.setTransformationMethod(null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (getActivity() != null) {

            shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        }
        // getArguments() must not be null here, so the fragment has to be created with a bundle
        // holding these keys.
        phoneNumber = getArguments().getString("USER_PHONE_NUMBER", "");
        // Shows the number the code was sent to, prefixed by the R.string._91 resource text.
        binding.resendText.setText(getResources().getString(R.string._91) + phoneNumber);
        validityId = getArguments().getString("USER_OTP_VALIFYID", "");
        userExists = getArguments().getBoolean("user_exists", false);

        // Auto-submits once the field holds six characters, which covers both typing and the text
        // set by onOtpReceived.
        binding.otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses length alone, so any six characters trigger checkOtpAndVerify, which then
                // sends them as typed.
                if (s.toString().length() == 6)
                    checkOtpAndVerify();

            }
        });
        return rootView;
    }

    /**
     * Runs subscribeToMyNetwork off the main thread with the user id that loginUser stores just
     * before executing this task.
     */
    private class SubscribeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            subscribeToMyNetwork(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));
            return null;
        }
    }
    /**
     * Takes the fresh existing-user flag and verification id from a successful resend; getData()
     * must be non-null here.
     */
    private void saveSendOtpResult(SendOTPResponse sendOTPResponse) {
        userExists = sendOTPResponse.getData().isExists();
        AppPreferences.putString2(getActivity(),"USER_PHONE_NUMBER",phoneNumber);
        validityId = sendOTPResponse.getData().getValifyId();
    }


    @Override
    public void onOtpReceived(String otp) {
        // Strips every non-digit run, so an SMS text such as "Code: 482 913" becomes "482913" and
        // the watcher then submits it.
        otp = otp.replaceAll("\\D+", "");
        if (binding.otpInput != null) {
            binding.otpInput.setText(otp);
        }
    }

    @Override
    public void onTimeout(String mobileNumber) {
        unregisterSmsReceiver();
    }

    /**
     * Posts a map with key "id" and the user id, authorised by the stored login token; success is
     * only logged, while an error sends a report.
     */
    public void subscribeToMyNetwork(final String userId){

        if (getActivity() != null) {

            HashMap<String,String> data=new HashMap<>();
            data.put("id",userId);

            ApiClient.getService(getActivity()).subscribeToMyNetwork(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""),data).enqueue(new ApiCallback<MyNetworkSubscriptionResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<MyNetworkSubscriptionResponse> response, boolean isSuccess, String message) {
                    AppLogger.error(response.message());
                }

                @Override
                public void onApiError(boolean isLogout, String message) {

                    try {
                        final String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                        final String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                        // The report text joins the stored phone, account email, error message and
                        // app version without separators.
                        final String text = "MyNetwork Subscription failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message+"AppVersion:"+ appVersion;

                        String errorData=DateHelper.isBlank(message)?"":message;
                        EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                        emailReportTask.execute("reports@shop.example", "LogIn Failed!", text);
                    }
                    catch (Throwable e)
                    {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    @Override
    public void onClick(View view) {
        // Handles three view ids: verify runs the same length check as the watcher, resend spends
        // one of the remaining tries, and back defers to the activity.
        switch (view.getId()) {
            case R.id.btn_verify:
                checkOtpAndVerify();
                break;
            case R.id.btn_resend:

                if (getActivity() != null) {
                    // Decremented before the check, so from 3 only two resends go out: taps give
                    // 2, then 1, and the third tap reaches 0 and shows the limit alert.
                    resendRemaining--;
                    if (resendRemaining > 0) {
                        binding.titleText.setEnabled(true);
                        binding.otpInput.setText("");
                        resendOtp(true);
                        ToastUtils.showToast(getActivity(), resendRemaining + " Resend OTP requests remaing.");
                    } else {
                        ToastUtils.showAlert(getActivity(), "You have tried maximum request,Please try later or try for other mobile number.", getString(R.string.ok));

                        // Once the limit is reached the title view stays disabled for the rest of
                        // this fragment's life.
                        binding.titleText.setEnabled(false);
                    }
                }
                break;
            case R.id.back_arrow:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;

        }
    }

    /**
     * Sends a new code and, on a non-200 status or API error, calls itself again while fewer than
     * four calls have been made in total.
     */
    private void resendOtp(final boolean isResend) {
        if (getActivity() != null) {
            showProgressDialog("Resending the OTP");
            // Because this counter is shared and never reset, retries available to a later resend
            // depend on earlier calls; for example, a first resend that fails three times leaves
            // the count at 4 and blocks further automatic retries.
            otpResendCount++;
            if (NetworkUtils.isNetworkAvailable(getActivity())) {


                ApiClient.getService(getContext()).sendOtp(true,buildOtpRequest()).enqueue(new ApiCallback<SendOTPResponse>(getActivity()) {
                    @Override
                    public void onApiResponse(Response<SendOTPResponse> response, boolean isSuccess, String message) {
                        hideProgressDialog();
                        SendOTPResponse sendOTPResponse = response.body();
                        // A 200 status refreshes the verification id and existing-user flag so the
                        // next verify uses the new id.
                        if (sendOTPResponse.getStatus() == 200){
                            ToastUtils.showToast(getActivity(), "Resend OTP successful.");
                            saveSendOtpResult(sendOTPResponse);
                        } else {
                            if (otpResendCount < 4) {
                                resendOtp(false);
                                ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                            } else {
                                ToastUtils.showAlert(getActivity(),sendOTPResponse.getMessage(), getString(R.string.ok));
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String message) {
                        // The progress dialog is hidden only once retries stop, so the dialog
                        // stays up across automatic retries.
                        if (otpResendCount < 4) {

                            resendOtp(false);
                            ToastUtils.showToast(getActivity(), "Trying to send the OTP again.");
                        } else {
                            hideProgressDialog();
                            ToastUtils.showAlert(getActivity(), message,getString(R.string.ok));

                        }
                    }
                });
            } else {
                hideProgressDialog();
                ToastUtils.showNoNetwork(getActivity());
            }

        }
    }
    /**
     * Builds the register request mostly from preferences: contact number and the account name
     * preference, plus a password derived from the stored phone number.
     */
    private RegisterRequest buildRegisterRequest(String email,String name,boolean isLinkedAcount) {
        RegisterRequest registerRequest = new RegisterRequest();
        try {

        if (DateHelper.isBlank(email))
            email = "";
            // the password is the Base64-encoded phone number
            String password=AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER","");
            // Uses the same phone-number encoding as buildLoginParams, so the login after
            // registration sends a matching password.
            password = HttpRequest.Base64.encodeBytes(password.getBytes());
            registerRequest.setContactNumber(AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER",""));
            registerRequest.setName(AppPreferences.getStringWithDefault(getActivity(),"AccountName",""));
            registerRequest.setPassword(password);
            registerRequest.setEmail(email);
            registerRequest.setAccessToken("");
            registerRequest.setRefreshToken("");
            // The FCM token is written to preferences and read back, so a null token reaches the
            // request as the empty default.
            fcmToken = FirebaseInstanceId.getInstance().getToken();
            AppPreferences.putString2(getActivity(),"FcmToken",fcmToken);
            registerRequest.setGcmToken(AppPreferences.getStringWithDefault(getActivity(),"FcmToken",""));


        }
        catch (Throwable e)
        {
            // Any throwable is only logged, and the partly filled request is still returned and
            // sent.
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

        return registerRequest;

    }

    /**
     * Builds a text version of the register data for the error report in registerUser; it returns
     * an empty string if building fails.
     */
    private String buildRegisterPayload(String email,String name,boolean isLinked) {
        String payloadData="";
        RegisterRequest registerRequest = new RegisterRequest();
        try {

            if (DateHelper.isBlank(email))
                email = "";
            String mobile =AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER","");
            String password = HttpRequest.Base64.encodeBytes(mobile.getBytes());
            registerRequest.setContactNumber(AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER",""));
            registerRequest.setName(AppPreferences.getStringWithDefault(getActivity(),"AccountName",""));
            registerRequest.setPassword(password);
            registerRequest.setEmail(email);
            registerRequest.setAccessToken("");
            registerRequest.setRefreshToken("");
            fcmToken = FirebaseInstanceId.getInstance().getToken();

            // Labels and values are joined without separators, and the name field is always empty
            // here.
            payloadData="AccessToken: " +"RefreshToken: GcmToken: " +fcmToken+"Email:"+email+"MobileNum:"+mobile+"Password:"+password+"Name:"+"";
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

        return payloadData;
    }

    /**
     * Sends the register request; a usable body stores the token, starts the media fetch and then
     * branches on whether the user is already onboarded.
     */
    private void registerUser(final String email,final String name,final boolean isLinkedAccount) {
        if (getActivity() != null) {

            ApiClient.getService(getActivity()).register(buildRegisterRequest(email, name,isLinkedAccount)).enqueue(new ApiCallback<RegisterResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<RegisterResponse> response, boolean isSuccess, String message) {
                    RegisterResponse registerResponse = response.body();
                    try {

                        // Success here needs both isSuccess from ApiCallback and a parsed body.
                        if (isSuccess && registerResponse != null) {

                            accessToken = registerResponse.getAccessToken();
                            // Called after accessToken is set, because fetchUserMedia reads the
                            // field.
                            fetchUserMedia();

                            if (registerResponse.isUserOnboarded()) {
                                // Onboarded users go straight to login with this response, which
                                // loginUser adds to its failure reports.
                                loginUser("",phoneNumber,registerResponse);
                            } else {

                                // Users not yet onboarded keep the new id and token in preferences
                                // for later steps before moving to the email step.
                                AppPreferences.putString2(getActivity(), "userId", registerResponse.getUserId());
                                AppPreferences.putString2(getActivity(), "loginToken", registerResponse.getAccessToken());

                                Toast.makeText(getActivity(),"Registered Successfully",Toast.LENGTH_SHORT).show();
                                openRegistrationFragment();

                            }
                        } else {

                            String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                            String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                            // With a null body the error part becomes the app version instead of a
                            // server message, for example "error:AppVersion:12.0".
                            final String text = "Registration failed for: " + mobileNumberEmail + " & " + emailId + " error:" + (registerResponse != null ? registerResponse.getMessage() :"AppVersion:"+ appVersion);
                            EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                            emailReportTask.execute("reports@shop.example", "Registration Failed!", text);

                            ToastUtils.showToast(getActivity(), registerResponse != null ? registerResponse.getMessage() : "");

                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                        String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                        final String text = "Registration failed for: " + mobileNumberEmail + " & " + emailId + " error:" + (registerResponse != null ? registerResponse.getMessage() :"AppVersion:"+ appVersion);
                        EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                        emailReportTask.execute("reports@shop.example", "Registration Failed!", text);
                        ToastUtils.showAlertWithCallback(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100000/help@shop.example", "Ok",
                                new ToastUtils.DialogClickListener() {
                                    @Override
                                    public void onClick(int whichButton) {

                                        // Button index 0 of the alert sends the user back to phone
                                        // entry with a new MobileVerificationFragment.
                                        if (whichButton == 0) {
                                            try {
                                                showFragmentInLayout(new MobileVerificationFragment());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                AppLogger.error(e.getMessage());
                                            }
                                        }

                                    }
                                });
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    // Registration itself shows no progress dialog, so this hide only matters if
                    // one is still showing.
                    hideProgressDialog();
                    String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                    String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                    // The payload text is added only to this transport-error report, not to the
                    // response-failure reports above.
                    String payloadData = buildRegisterPayload(email, name,isLinkedAccount);
                    final String text = "We regret the inconvenience msg displayed to user. Registration failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message+"AppVersion:"+ appVersion+"PayloadData: "+ payloadData;
                    EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                    emailReportTask.execute("reports@shop.example", "Registration Failed!", text);

                    ToastUtils.showAlertWithCallback(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100000/help@shop.example", "Ok",
                            new ToastUtils.DialogClickListener() {
                                @Override
                                public void onClick(int whichButton) {

                                    if (whichButton == 0) {
                                        try {
                                            showFragmentInLayout(new MobileVerificationFragment());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }
                                    }

                                }
                            });
                }
            });
        }
    }

    /**
     * Builds the login form: email, contact number and a password derived from the number the same
     * way registration does; the type argument is not placed in the map.
     */
    private HashMap<String, String> buildLoginParams(String type,String email,final String mobile) {
        HashMap<String, String> loginParam = new HashMap<>();
        loginParam.put("email", email);
        byte[] password = mobile.getBytes();
        loginParam.put("password", HttpRequest.Base64.encodeBytes(password));
        loginParam.put("contactNumber", mobile);
        return loginParam;
    }

    /**
     * Logs in with the given or stored credentials and, on a 200 status with a non-null status
     * list, stores the session and replaces the task with the home screen.
     */
    private void loginUser(String email,String mobile,final RegisterResponse registerResponse) {

        if (getActivity() != null) {
            showProgressDialog();
            // A blank mobile argument falls back to the stored phone number, with the blank
            // argument as the final default; a blank email falls back to the stored account email.
            String mobileId= DateHelper.isBlank(mobile) ?AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER",mobile):mobile;
            String userEmail=DateHelper.isBlank(email) ?AppPreferences.getStringWithDefault(getActivity(),"AccountEmail",""):email;
            ApiClient.getService(getContext()).login(buildLoginParams("retailer",userEmail,mobileId)).enqueue(new ApiCallback<LoginResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<LoginResponse> response, boolean isSuccess, String message) {
                    hideProgressDialog();
                    // Pre-filled so the catch block can read it, but it becomes null when the body
                    // is null, and getStatus then throws into the catch, whose alert shows an
                    // empty message.
                    LoginResponse loginResponse = new LoginResponse();
                    try {
                        loginResponse = response.body();
                        if (loginResponse.getStatus() == 200) {
                            // With status 200 but a null status list nothing else happens; the
                            // dialog is already hidden and the user stays on this screen.
                            if ( loginResponse.getUserLogInStatus() != null) {


                                    // Both values come from the first list entry and are stored
                                    // before SubscribeTask runs, since the task reads the user id
                                    // back from preferences.
                                    AppPreferences.putString2(getContext(), "loginToken", loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                                    AppPreferences.putString2(getContext(), "userId", loginResponse.getUserLogInStatus().get(0).getUser_userId());

                                new SubscribeTask().execute();
                                KeyboardUtils.hideKeyboard(getActivity(), binding.otpInput);

                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                intent.putExtra("FROM_ACTIVITY", true);
                                // NEW_TASK with CLEAR_TASK removes this activity's task, so back
                                // from home cannot return to the code screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                getActivity().finish();


                            }

                        } else {
                            AppLogger.error("LoginServiceFailure:"+message);
                            ToastUtils.showAlert(getActivity(), "Login Failure", getString(R.string.ok));
                            // A null message ends handling after the alert, so no report or toast
                            // follows.
                            if (message == null)
                                return;
                            // The report text is the same whether or not a register response was
                            // passed.
                            if (registerResponse != null) {


                                String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                                String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                                final String text = "RegistrationPage LogIn Response actions Failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message + "AppVersion:" + appVersion;
                                EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                                emailReportTask.execute("reports@shop.example", "LogIn Response actions Failed!", text);
                            }
                            else
                            {

                                String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                                String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                                final String text = "RegistrationPage LogIn Response actions Failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message + "AppVersion:" + appVersion;
                                EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                                emailReportTask.execute("reports@shop.example", "LogIn Response actions Failed!", text);

                            }

                            ToastUtils.showToast(getActivity(), message);

                        }


                    }catch (Exception e){
                        AppLogger.error("LoginServiceFailure:"+message);
                        AppLogger.error("LoginServiceFailure:"+e);
                       // A null message skips the report and the final alert, leaving only the log
                       // entries.
                       if (message == null)
                            return;
                        if (registerResponse != null) {
                            String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                            String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                            final String text = "RegistrationPage MyNetwork_Subscription failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message + "AppVersion:" + appVersion + "RegisterAPI Response:" + buildRegisterResponseLog(registerResponse) + "Exception:" + e;

                            EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                            emailReportTask.execute("reports@shop.example", "MyNetwork_Subscription Failed!", text);
                        }
                        else
                        {
                            String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                            String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                            final String text = "RegistrationPage MyNetwork_Subscription failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message + "AppVersion:" + appVersion + "RegisterAPI Response:" + buildRegisterResponseLog(registerResponse) + "Exception:" + e;

                            EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                            emailReportTask.execute("reports@shop.example", "MyNetwork_Subscription Failed!", text);

                        }


                        // Shows the server message when a body was parsed, otherwise an empty
                        // alert.
                        ToastUtils.showAlert(getActivity(), loginResponse!=null?loginResponse.getMessage():"", getString(R.string.ok));


                    }

                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    hideProgressDialog();
                    // A null message returns before any report or navigation, leaving the user on
                    // this screen.
                    if(message==null)
                        return;
                    if (registerResponse != null) {
                        String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                        String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                        final String text = "RegistrationPage LogIn failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message+"AppVersion:"+ appVersion +" RegisterAPI Response:" + buildRegisterResponseLog(registerResponse);
                        EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                        emailReportTask.execute("reports@shop.example", "LogIn Failed!", text);
                    }
                    else
                    {

                        String mobileNumberEmail = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
                        String emailId = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
                        final String text = "RegistrationPage LogIn failed for: " + mobileNumberEmail + " & " + emailId + " error:" + message + "AppVersion:" + appVersion + " RegisterAPI Response:" + buildRegisterResponseLog(registerResponse);
                        EmailReportTask emailReportTask = new EmailReportTask(getActivity());
                        emailReportTask.execute("reports@shop.example", "LogIn Failed!", text);

                    }
                    // After reporting, the user is sent to RegisterActivity with a slide
                    // transition, and this activity is finished.
                    ToastUtils.showToast(getActivity(), message);
                    KeyboardUtils.hideKeyboard(getActivity(), binding.otpInput);
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    getActivity().finish();

                }
            });
        }
    }

    /**
     * Flattens the register response for reports; a null response gives an empty string, and
     * labels are joined directly to values, with the user id right after the token.
     */
    private String buildRegisterResponseLog(RegisterResponse response) {
        String payload = "";
        if (response != null) {
            try {
                payload = "AccessToken" + response.getAccessToken() + response.getUserId() +
                        "Meaasage" + response.getMessage() + "Status" + response.getStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return payload;
    }

    /**
     * Registers the SMS receiver each time the fragment becomes visible, then focuses the field
     * and hides the keyboard after a 100 ms delay.
     */
    @Override
    public void onStart() {
        super.onStart();

        registerSmsReceiver();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                // The activity check stops the delayed work from touching the view after the
                // fragment has been detached.
                if (getActivity() != null) {
                    binding.otpInput.requestFocus();
                    hideKeyboard();
                }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }, 100);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onStart; unregisterSmsReceiver absorbs the error if
        // onTimeout already unregistered.
        unregisterSmsReceiver();
    }
}
