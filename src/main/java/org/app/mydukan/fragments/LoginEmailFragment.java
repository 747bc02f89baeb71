/*
 * Drives a retailer's login through Google sign-in: each time the fragment resumes it launches the
 * Google sign-in screen. The result passes through onActivityResult and handleSignInTask to
 * handleSignInAccount, which caches the account's name, email, ID token and photo in
 * AppPreferences. A sign-in that returns an account and one that fails with an ApiException both
 * lead to loginToServer. On success, loginToServer stores the login token and user id, subscribes
 * the user to the network and shows SelectIndustryFragment. The phone number comes from the
 * fragment arguments or is read back from the USER_PHONE_NUMBER preference, and onActivityCreated
 * must build googleSignInClient before onResume starts sign-in.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.HashMap;

import org.app.mydukan.R;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SimpleLayoutBinding;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginEmailFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener {
  /**
   * Request code that onActivityResult checks to tell the Google sign-in result apart from any
   * other result.
   */
  private static final int GOOGLE_SIGN_IN = 1;
  SimpleLayoutBinding binding;
  /**
   * Filled from getVersionCode in onActivityCreated and appended to failure reports; it stays 0 if
   * that lookup throws.
   */
  double appVersion;
  private GoogleApiClient googleApiClient;
  private GoogleSignInClient googleSignInClient;
  private GoogleSignInAccount googleAccount;
  private String accountName;
  /**
   * Filled from the fragment arguments; it stays empty when none are given, and then loginToServer
   * and buildLoginParams fall back to the stored USER_PHONE_NUMBER.
   */
  private String phoneNumber = "";
  /**
   * Set once handleSignInAccount has stored an account and started a login, so a repeated sign-in
   * result on the same fragment instance neither stores the account nor logs in a second time.
   */
  private boolean accountProcessed= false;

  /**
   * Opens LaunchActivity with the left/right transition and finishes the host activity, so
   * pressing back does not return to this login screen.
   */
  private void startLaunchActivity() {
    Intent intent = new Intent(getActivity(), LaunchActivity.class);
    getActivity().startActivity(intent);
    getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    getActivity().finish();
  }

  /**
   * Registers the given user id with the network endpoint, using the loginToken that loginToServer
   * writes just before calling this. A response is only logged. A failure sends a report with the
   * stored phone number, email, error text and app version, and any error raised while building or
   * sending that report is printed and swallowed.
   */
  public void subscribeToMyNetwork(String id) {

    HashMap<String, String> networkMap = new HashMap<>();
    networkMap.put("id", id);
    ApiClient.getService(getActivity()).subscribeToMyNetwork(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""), networkMap).enqueue
        (new ApiCallback<MyNetworkSubscriptionResponse>(getActivity()) {

          @Override
          public void onApiResponse(Response<MyNetworkSubscriptionResponse> response, boolean statusCheck, String failureMsg) {
            AppLogger.error(response.message());
          }

          @Override
          public void onApiError(boolean isLogout, String info) {
            try {
              String message = "SubscribeToMyNetwork failed for: " +
                  AppPreferences.getStringWithDefault(LoginEmailFragment.this.getActivity(), "USER_PHONE_NUMBER", "")
                  + " & " + AppPreferences.getStringWithDefault(LoginEmailFragment.this.getActivity(), "AccountEmail", "")
                  + " error:" + info + "AppVersion:" + appVersion;
              EmailReportTask sendEmail = new EmailReportTask(LoginEmailFragment.this.getActivity());
              sendEmail.execute("app.reports@mail.example", "SubscribeToMyNetwork failed!", message);
            } catch (Throwable e) {
              e.printStackTrace();
            }
          }
        });
  }



  /**
   * Starts the Google sign-in screen for a result, which comes back through onActivityResult with
   * request code GOOGLE_SIGN_IN; googleSignInClient must already be set by onActivityCreated.
   */
  public void signInWithGoogle() {
        this.connectGoogleApi();
        Intent signInIntent = googleSignInClient.getSignInIntent();
        this.startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {

    // Copies the caller's phone number into both the field and the USER_PHONE_NUMBER preference,
    // so later fallbacks read the same value.
    Bundle bundle = getArguments();
    if(bundle!=null)
    {
      phoneNumber = bundle.getString("USER_PHONE_NUMBER","");
      AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER",phoneNumber);
      bundle.getString(DateHelper.fromKey,"");
    }
    try
    {
    // Stores the current Firebase messaging token; if fetching it throws, the error is logged and
    // the FcmToken preference is left as it was.
    String token = FirebaseInstanceId.getInstance().getToken();
    AppPreferences.putString2(getActivity(), "FcmToken",token);
    AppLogger.debug("FireBaseRefreshed token: " + token);
  }catch(Exception e){
      e.printStackTrace();
      AppLogger.error("FireBaseRefreshed token ERROR: " + e.getMessage());

    }

    try {
      super.onActivityCreated(savedInstanceState);
      // Requesting email lets handleSignInAccount use the account's getEmail() as the login email.
      GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
      gso.requestEmail();
      GoogleSignInOptions options = gso.build();
      googleSignInClient = GoogleSignIn.getClient(getActivity(), options);
      try {
        appVersion = getVersionCode();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
     catch(Throwable e){
      e.printStackTrace();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sign-in is launched on every resume, including the return from the sign-in screen itself;
    // accountProcessed keeps a repeated successful result from logging in twice.
    this.signInWithGoogle();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_email, container, false);
    return binding.getRoot();
  }

  /**
   * If the Google API connection fails, the user is sent back to LaunchActivity.
   */
  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    this.startLaunchActivity();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A GOOGLE_SIGN_IN result with null data is ignored. Any other request code counts as a failed
    // sign-in and logs in with an empty email, which loginToServer replaces with the stored
    // AccountEmail.
    if(requestCode == GOOGLE_SIGN_IN) {
      if(data!=null) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        this.handleSignInTask(task);
      }
    } else {
      AppLogger.info("Google Sign In failed");
      this.loginToServer("",phoneNumber);
    }
  }

  private void handleSignInTask(Task<GoogleSignInAccount> completedTask) {
    try {
      // getResult throws ApiException when sign-in failed or was cancelled; that case still tries
      // a server login with an empty email, while any other error is only printed.
      GoogleSignInAccount account = completedTask.getResult(ApiException.class);
      this.handleSignInAccount(account);
    } catch (ApiException e) {
      AppLogger.error("signInResult:failed code= " + e.getStatusCode());
      AppLogger.info("Google Sign In failed");
      this.loginToServer("",phoneNumber);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  private void handleSignInAccount(GoogleSignInAccount account) {
    if(!this.accountProcessed) {
      // The stored name is the first word when the display name splits into exactly two words on
      // whitespace, or the second word if the first is blank; any other word count keeps the whole
      // name. For example "First Last" gives "First", while "First Middle Last" keeps all three
      // words.
      String fullName = account.getDisplayName();
      String[] nameSplit = fullName.split("\\s+");
      if(nameSplit.length == 2) {
        String firstName =  nameSplit[0];
        String lastName =  nameSplit[1];
        accountName = firstName;
        if(DateHelper.isBlank(firstName))
          accountName = lastName;
      } else {
        accountName = account.getDisplayName();
      }

      String photoUrlTemp = String.valueOf(account.getPhotoUrl());
      this.googleAccount = account;
      if(!DateHelper.isBlank(accountName))
        AppPreferences.putString2(getContext(), "AccountName", accountName);
      else
        AppPreferences.putString2(getContext(), "AccountName", this.googleAccount.getDisplayName());
      AppPreferences.putString2(getContext(), "AccountEmail", this.googleAccount.getEmail());
      AppPreferences.putString2(getContext(), "AccountToken", this.googleAccount.getIdToken());
      if(!DateHelper.isBlank(photoUrlTemp))
        AppPreferences.putString2(getContext(), "AccountPhoto", photoUrlTemp);
      else
        AppPreferences.putString2(getContext(), "AccountPhoto", String.valueOf(this.googleAccount.getPhotoUrl()));
      accountProcessed = true;
      // phoneNumber may be empty here, in which case loginToServer falls back to the stored
      // number.
      this.loginToServer(this.googleAccount.getEmail(),phoneNumber);
    }
  }



  /**
   * Posts a retailer login built from the email and mobile number, each replaced by its stored
   * preference when blank; both callbacks hide the progress dialog shown here.
   */
  private void loginToServer(String email, String mobileNo) {
    showProgressDialog();

    String mobile;
    if (DateHelper.isBlank(mobileNo))
      mobile = AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
    else
      mobile = mobileNo;

    String accountEmail;
    if (DateHelper.isBlank(email))
      accountEmail = AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "");
    else
      accountEmail = email;

    Call<LoginResponse> call = ApiClient.getService(getContext()).login(this.buildLoginParams
        ("retailer", accountEmail, mobile));
    call.enqueue(new ApiCallback<LoginResponse>(getActivity()) {
      @Override
      public void onApiResponse(Response<LoginResponse> response, boolean statusCheck, String failureMsg) {
        hideProgressDialog();
        LoginResponse loginResponse = new LoginResponse();
        try {
          // An exception while reading the body or its first status entry lands in the catch
          // below, which shows the response message if there is one and reopens LoginActivity
          // without finishing the current activity.
          loginResponse = response.body();

        if (statusCheck) {
          // Only the first status entry is used: its access token becomes loginToken and its user
          // id becomes userId, both written before subscribeToMyNetwork reads them back. A
          // successful status with a null list does nothing further and leaves the user on this
          // screen.
          if (loginResponse.getUserLogInStatus() != null) {
            AppPreferences.putString2(LoginEmailFragment.this.getContext(), "loginToken",
                loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
            AppPreferences.putString2(LoginEmailFragment.this.getContext(),
                "userId", loginResponse.getUserLogInStatus().get(0).getUser_userId());
            subscribeToMyNetwork(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));
            if (googleApiClient != null) {
              googleApiClient.disconnect();
            }
            SelectIndustryFragment selectIndustryFragment = new SelectIndustryFragment();
            showFragmentInLayout(selectIndustryFragment);
          }
        } else {
          AppLogger.error("LoginServiceFailure:" + failureMsg);
          ToastUtils.showAlert(LoginEmailFragment.this.getActivity(), "Login Failure",
              getString(R.string.ok));
        }
      } catch (Exception e) {
        AppLogger.error("LoginServiceFailure:" + failureMsg);
        AppLogger.error("LoginServiceFailure:" + e);
        ToastUtils.showAlert(LoginEmailFragment.this.getActivity(), loginResponse != null ? loginResponse.getMessage() : "",
            getString(R.string.ok));
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
      }
    }

      @Override
      public void onApiError(boolean isLogout, String failureMsg) {
        hideProgressDialog();
        // A null failure message only hides the dialog and leaves the user here, with no report
        // and no redirect.
        if(failureMsg==null)
          return;


        // Any other failure is reported with phone, email, error and app version; the user is then
        // moved to RegisterActivity and the current activity is finished.
        String message = "LogIn failed in LoginEmailFragment for: " +
            AppPreferences.getStringWithDefault(LoginEmailFragment.this.getActivity(), "USER_PHONE_NUMBER", "")
            + " & " + AppPreferences.getStringWithDefault(LoginEmailFragment.this.getActivity(), "AccountEmail", "")
            + " error:" + failureMsg + "AppVersion:" + appVersion;
        EmailReportTask sendEmail = new EmailReportTask(getActivity());
        sendEmail.execute("app.reports@mail.example", "LogIn Failed!", message);
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        getActivity().finish();

      }
    });
  }

  public void connectGoogleApi() {
  }

  /**
   * Builds the form that login posts; the email is put in as given, even when blank.
   */
  private HashMap<String, String> buildLoginParams(String userType, String email, String mobile) {
    HashMap<String, String> params = new HashMap<>();
    params.put("email", email);

    // The password sent is the Base64-encoded phone number
    if (!DateHelper.isBlank(mobile)) {
      params.put("contactNumber", mobile);
      params.put("password", HttpRequest.Base64.encodeBytes(mobile.getBytes()));
    } else {
      // A blank mobile falls back to the stored number, which also overwrites the phoneNumber
      // field.
      phoneNumber=  AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "");
      params.put("contactNumber", phoneNumber);
      params.put("password", HttpRequest.Base64.encodeBytes(phoneNumber.getBytes()));
    }
    return params;
  }
}
