/*
 * Drives the staff (sub-user) screens: listing sub-users, adding one, granting, revoking, updating
 * and validating their access, and logging a retailer in. Each Rx method follows one pattern: read
 * the stored login token, build a Single from the injected ApiService, run it on the io scheduler,
 * deliver it on the main thread and register the observer in the inherited disposables.
 * loginRetailer instead uses a Retrofit callback from ApiClient. On success it writes a new login
 * token into preferences, and the other methods read that token on their next call. All outcomes
 * go to a single StaffView.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.fabric.sdk.android.services.network.HttpRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.AddStaffResponse;
import org.app.mydukan.models.business.MyStaffResponse;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Response;

public class StaffPresenter extends BasePresenter {

    private StaffView view;
    private Context context;
    private ApiService api;

    /**
     * Methods with empty default bodies are optional for implementers. A view that does not
     * override one, say onLoginError, gets no notice of that outcome.
     */
    public interface StaffView {
        void onStaffLoaded(List<SubUsers> users);

        void onStaffLoadError(String error);

        void onAccessGranted(SubUserAccessResponse subUserAccessResponse);

        void onAccessRevoked(SubUserAccessResponse subUserAccessResponse);

        void onAccessUpdated(SubUserAccessResponse subUserAccessResponse);

        void onStaffAdded(AddStaffRequest staffRequest, String message);

        default void onLoginSuccess(LoginResponse response) {
        }

        default void onLoginError(String error) {
        }

        void onAccessValidated(SubUserAccessResponse subUserAccessResponse);

        void showValidationError(String message);

        void onAddStaffError(String message);

        default void onUpdateAccessError(String message) {
        }

        default void onGrantAccessError(String message) {
        }

        default void onRevokeAccessError(String message) {
        }

        default void onValidateAccessError(String message) {
        }

        default void onAccessCodeGenerated(LoginResponse response) {
        }

        default void onAsyncLoad(String message) {
        }

        default void onStopLoading(String message) {
        }

        default void onAccessError(String message) {
        }
    }

    public StaffPresenter(Context context, Lifecycle lifecycle, StaffView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    //Validate subuser
    public void validateSubUserAccess(SubUsers staffListRequest) {
        DisposableSingleObserver<SubUserAccessResponse> observer = new DisposableSingleObserver<SubUserAccessResponse>() {
            @Override
            public void onSuccess(SubUserAccessResponse response) {

                // There are three outcomes. Confirmed access goes to onAccessValidated. A refusal
                // that carries a server message shows that message. Anything else, for example a
                // null sub-user with no message, shows the generic "Validation failed".
                if (response != null && response.getSubUser() != null && response.getSubUser().getHasAccess())
                    view.onAccessValidated(response);
                else if (response != null && response.getMessage() != null)
                    view.showValidationError(response.getMessage());
                else
                    view.showValidationError("Validation failed");
            }

            @Override
            public void onError(Throwable e) {
                // The cause of a network or parsing failure is dropped; the view only gets the
                // generic text.
                view.showValidationError("Validation failed");
            }
        };
        api.validateSubUserAccess(AppPreferences.getStringWithDefault(context
                        , "loginToken", ""), staffListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    //Get Staff from api
    public void loadStaff() {
        DisposableSingleObserver<MyStaffResponse> observer = new DisposableSingleObserver<MyStaffResponse>() {
            @Override
            public void onSuccess(MyStaffResponse response) {
                // An empty list is handled like a failure. A reply with zero sub-users calls
                // onStaffLoadError, so the view cannot tell "no staff yet" apart from a failed
                // call.
                if (response != null && response.getSubUsers() != null && response.getSubUsers().size() > 0)
                    view.onStaffLoaded(response.getSubUsers());
                else
                    view.onStaffLoadError("Get stocks failed");
            }

            @Override
            public void onError(Throwable e) {
                view.onStaffLoadError("Get stocks failed");
            }
        };
        api.getSubUsers(AppPreferences.getStringWithDefault(context
                        , "loginToken", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    //Revoke Access
    public void revokeAccess(SubUsers subUserAccessRequest) {
        DisposableSingleObserver<SubUserAccessResponse> observer = new DisposableSingleObserver<SubUserAccessResponse>() {
            @Override
            public void onSuccess(SubUserAccessResponse response) {

                // Any non-null reply counts as revoked. Fields inside the response are not checked
                // here; the whole response goes to the view.
                if (response != null)
                    view.onAccessRevoked(response);
                else
                    view.onRevokeAccessError("Revoke Access failed");
            }

            @Override
            public void onError(Throwable e) {
                view.onRevokeAccessError("Revoke Access failed");
            }
        };
        api.revokeSubUserAccess(AppPreferences.getStringWithDefault(context
                        , "loginToken", ""), subUserAccessRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    //Add Staff
    public void addStaff(AddStaffRequest staffRequest, boolean isSubUserRole) {
        DisposableSingleObserver<AddStaffResponse> observer = new DisposableSingleObserver<AddStaffResponse>() {
            @Override
            public void onSuccess(AddStaffResponse response) {
                // Within onSuccess, onAddStaffError is called only when a reply exists and
                // getExists() is false, and it passes the server's message. A null reply or
                // getExists() true calls onStaffAdded with the original request and an empty
                // message.
                if (response != null && !response.getExists())
                    view.onAddStaffError(response.getMessage());
                else
                    view.onStaffAdded(staffRequest, "");
            }

            @Override
            public void onError(Throwable e) {
                view.onStaffAdded(staffRequest, "");
            }
        };
        // isSubUserRole goes to the API unchanged, next to the request body.
        api.addStaff(AppPreferences.getStringWithDefault(context
                , "loginToken", ""), staffRequest, isSubUserRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    //Grant Access
    public void grantAccess(SubUsers subUserAccessRequest) {
        DisposableSingleObserver<SubUserAccessResponse> observer = new DisposableSingleObserver<SubUserAccessResponse>() {
            @Override
            public void onSuccess(SubUserAccessResponse response) {

                // As with revoke, any non-null reply counts as granted and is handed to the view
                // unchecked.
                if (response != null)
                    view.onAccessGranted(response);
                else
                    view.onGrantAccessError("Grant Access failed");
            }

            @Override
            public void onError(Throwable e) {
                view.onGrantAccessError("Grant Access failed");
            }
        };
        api.grantSubUserAccess(AppPreferences.getStringWithDefault(context
                        , "loginToken", ""), subUserAccessRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    //update Grant Access
    public void updateAccess(SubUsers subuserRecordRequestModel, boolean isUpdated) {
        DisposableSingleObserver<SubUserAccessResponse> observer = new DisposableSingleObserver<SubUserAccessResponse>() {
            @Override
            public void onSuccess(SubUserAccessResponse response) {

                if (response != null)
                    view.onAccessUpdated(response);
                else
                    view.onUpdateAccessError("Revoke Access failed");
            }

            @Override
            public void onError(Throwable e) {
                view.onUpdateAccessError("Revoke Access failed");
            }
        };
        // This uses the revokeSubUserAccess overload that takes the isUpdated flag before the
        // body, not the two-argument one used by revokeAccess. Its reply goes to onAccessUpdated.
        api.revokeSubUserAccess(AppPreferences.getStringWithDefault(context
                        , "loginToken", ""), isUpdated, subuserRecordRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public void loginRetailer(String mobile, String rPin) {
        // This call goes through ApiClient's service with an ApiCallback rather than the injected
        // api with an Rx observer, and it is not registered in disposables.
        ApiClient.getApiService(context).login(buildLoginParams("retailer", mobile, rPin)).enqueue(new ApiCallback<LoginResponse>(context) {
            @Override
            public void onApiResponse(Response<LoginResponse> response, boolean status, String message) {
                // The empty instance is replaced by response.body() at once, inside the try.
                LoginResponse loginModel = new LoginResponse();
                try {
                    loginModel = response.body();
                    if (status) {
                        // If status is true but getUserLogInStatus() is null, no view callback
                        // runs. A null body throws inside the try, and so does get(0) on an empty
                        // status list; both land in the catch and reach onLoginError.
                        if (loginModel.getUserLogInStatus() != null) {
                            // The first entry's access token replaces the stored "loginToken"
                            // before the view is told, so any presenter call made from
                            // onLoginSuccess already sends the new token.
                            AppPreferences.putString2(context, "loginToken", loginModel.getUserLogInStatus().get(0).getUser_accessToken());

                            view.onLoginSuccess(loginModel);
                        }

                    } else {
                        // When status is false only a log entry is written; the view is not
                        // notified from this branch.
                        AppLogger.error("LoginServiceFailure:" + message);
                    }
                } catch (Exception e) {

                    AppLogger.error("LoginServiceFailure:" + message);
                    AppLogger.error("LoginServiceFailure:" + e);

                    view.onLoginError(message);
                }
            }

            @Override
            public void onApiError(boolean status, String message) {
                view.onLoginError(message);
            }
        });
    }

    /* Login - private methods */
    private HashMap<String, String> buildLoginParams(String userType, String mobileNumber, String pin) {
        // The mobile number is sent under "email". When DateHelper.isBlank(pin) is false, e.g. pin
        // "1234", "contactNumber" gets "1234" and "password" gets the Base64 of its bytes,
        // "MTIzNA==". Otherwise only "email" is sent.
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("email", mobileNumber);

        if (!DateHelper.isBlank(pin)) {
            params.put("contactNumber", pin);
            params.put("password", HttpRequest.Base64.encodeBytes(pin.getBytes()));
        }
        return params;
    }

}
