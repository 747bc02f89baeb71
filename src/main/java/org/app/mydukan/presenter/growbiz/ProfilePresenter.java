/*
 * Sends a retailer business profile to the server on a background thread and reports the outcome
 * to a ProfileView on the main thread. updateProfile reads the stored login token, shows a
 * progress dialog, starts the request and registers its observer in the disposables inherited from
 * BasePresenter. Both callbacks hide the dialog before they notify the view, so the dialog's
 * lifetime matches the request's.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.RetailerBusinessProfileRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogHelper;

public class ProfilePresenter extends BasePresenter {

    private ProfileView view;
    private Context context;
    private ApiService api;

    public ProfilePresenter(Lifecycle lifecycle, ApiService api, Context context, ProfileView view) {
        super(lifecycle);
        this.api = api;
        this.context = context;
        this.view = view;
    }

    public interface ProfileView {
        void onProfileUpdated(String message);

        void onProfileUpdateFailed(String message);

    }

    public void updateProfile(RetailerBusinessProfileRequest updateUserProfileRequest) {

        // The token is read on every call, so a token saved later by a login is picked up. If none
        // is stored, the empty default is sent and the request still goes out.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        AppLogger.debug("updateUserProfileRequest=>" + new Gson().toJson(updateUserProfileRequest));
        // The dialog is shown before subscribing and hidden in both onSuccess and onError, so it
        // closes whichever way the request ends.
        ProgressDialogHelper.showDefaultProgressForContext(context);
        DisposableSingleObserver<BaseResponse> observer = new DisposableSingleObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ProgressDialogHelper.hideProgressForContext(context);
                AppLogger.debug("updateUserProfileResponse=>" + new Gson().toJson(response));
                // The response is logged but not inspected, so any successful reply is reported as
                // an update with an empty message.
                view.onProfileUpdated("");
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogHelper.hideProgressForContext(context);
                AppLogger.debug("updateUserProfileError=>" + e.getMessage());

                view.onProfileUpdateFailed(e.getMessage());
            }
        };
        // subscribeOn runs the network call on the io scheduler, and observeOn delivers the
        // callbacks on the Android main thread, where the dialog and the view may touch the UI.
        api.addRetailerProfile(authToken, updateUserProfileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
