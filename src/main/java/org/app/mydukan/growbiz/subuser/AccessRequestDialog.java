/*
 * A modal dialog in which a sub-user enters the access code a parent user sent, and access is
 * validated through StaffPresenter. The dialog serves as the presenter's StaffView. A login tap
 * fills the sub-user from the arguments with the stored user id and the typed code, then calls
 * validateSubUserAccess. onAccessValidated logs in with the stored phone and email, shows the
 * server message and dismisses. onLoginSuccess saves the token, phone and email and notifies the
 * listener. The "forgot" link calls updateAccess with the stored user's ids and code, and
 * onAccessUpdated reports back through onRequestFinished.
 */
package org.app.mydukan.growbiz.subuser;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.LoginFormBinding;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

public class AccessRequestDialog extends DialogFragment implements StaffPresenter.StaffView {

    private StaffPresenter presenter;

    private AccessRequestListener listener;

    private LoginFormBinding binding;

    /**
     * Only "title" is stored here. onCreateView also reads "subUsers" and "parentUserName", so the
     * caller must add those keys to the arguments.
     */
    public static AccessRequestDialog newInstance(String title) {
        AccessRequestDialog fragment = new AccessRequestDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showValidationError(String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press shows the dialog again instead of closing it. Together with
        // setCancelable(false), this keeps the dialog up until code dismisses it.
        return new Dialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Keep the dialog open on back press
                show();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created here with this fragment's lifecycle and this as its view, so it
        // exists before any click handler set in onCreateView can use it.
        presenter = new StaffPresenter(context, getLifecycle(), this, ApiClient.getInstance(context));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the window background with the rounded white drawable; the dialog exists by
        // this stage.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_corner_white));
    }

    @Override
    public void onAccessGranted(SubUserAccessResponse accessResponse) {
    }

    @Override
    public void onStaffAdded(AddStaffRequest staffRequest, String phoneNumber) {

    }

    @Override
    public void onAccessValidated(SubUserAccessResponse accessResponse) {
        // Phone and email come from preferences under "USER_PHONE_NUMBER" and "AccountEmail",
        // defaulting to "".
        String phoneNumber = AppPreferences.getStringWithDefault(getContext(), "USER_PHONE_NUMBER", "");
        String emailId = AppPreferences.getStringWithDefault(getContext(), "AccountEmail", "");
        // Login runs only when a phone number is stored; the email may still be empty.
        if (!DateHelper.isBlank(phoneNumber)) {
            presenter.loginRetailer(emailId, phoneNumber);
        } else {
            AppLogger.info("phone number empty in call login mobile services");
        }
        // The toast stays up to 5000 ms. The dismiss below runs right away and does not wait for
        // the login result.
        showTimedToast(5000, accessResponse.getMessage());
        getDialog().dismiss();

    }

    @Override
    public void onAccessRevoked(SubUserAccessResponse accessResponse) {
    }

    @Override
    public void onAddStaffError(String message) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.access_request_popup, container, false);
        // Neither the back key nor a tap outside the dialog cancels it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Bundle args = getArguments();
        final SubUsers subUser = args.getParcelable("subUsers");
        String name = args.getString("parentUserName");
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = binding.passwordEdit.getText().toString();
                // An empty entry does nothing and shows no message; toString never returns null,
                // so only the empty check matters.
                if (password!=null&&!password.equals("")) {
                    // The sub-user from the arguments is changed in place: the stored user id and
                    // the typed code are set before validation.
                    subUser.setSubUserId(AppPreferences.getStringWithDefault(getContext(), "userId", ""));
                    subUser.setAccessCode(password);
                    presenter.validateSubUserAccess(subUser);
                }
            }
        });
        // This button only closes the dialog and calls no listener.
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.messageText.setText(name + " has sent Access Request");

        binding.forgotText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.forgotText.setOnClickListener(v -> {
            // Builds a fresh SubUsers from the stored user's parent id, user id and code, and
            // sends it with the flag true.
            SubUsers subUsers = new SubUsers();
            subUsers.setParentUserId(AppPreferences.getUser(getActivity()).getParentUserId());
            subUsers.setSubUserId(AppPreferences.getUser(getActivity()).getUserId());
            subUsers.setAccessCode(AppPreferences.getUser(getActivity()).getAccessCode());
            presenter.updateAccess(subUsers, true);
        });

        return binding.getRoot();
    }

    @Override
    public void onAccessUpdated(SubUserAccessResponse accessResponse) {
        // The listener is optional and is set through setListener.
        if (listener != null) {
            listener.onRequestFinished();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStaffLoaded(List<SubUsers> subUsers) {

    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Only the first entry of the login status list is used. Its values overwrite the stored
        // ones, so later validations log in with the refreshed phone and email.
        AppPreferences.putString2(getActivity(), "loginToken", response.getUserLogInStatus().get(0).getUser_accessToken());
        AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER", response.getUserLogInStatus().get(0).getUser_contactNumber());
        AppPreferences.putString2(getActivity(), "AccountEmail", response.getUserLogInStatus().get(0).getUser_email());

        if (listener != null) {
            listener.onLoginComplete();
        }
    }

    @Override
    public void onLoginError(String message) {
    }

    @Override
    public void onAsyncLoad(String message) {

    }

    @Override
    public void onStopLoading(String message) {

    }

    @Override
    public void onAccessError(String message) {

    }

    @Override
    public void onStaffLoadError(String message) {

    }

    /**
     * Shows a short toast and cancels it after duration milliseconds through a Handler on the
     * calling thread's looper; with 5000, the cancel runs five seconds after show.
     */
    public void showTimedToast(int duration, String msg) {
        final Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    public void setListener(AccessRequestListener listener) {
        this.listener = listener;
    }

    /**
     * The host implements this to react when login finishes or when the access update returns.
     */
    public interface AccessRequestListener {
        void onLoginComplete();
        void onRequestFinished();
    }
}
