/*
 * Fetches the profile for the loginToken and userId saved in preferences and reports each answered
 * request to the view through one callback. A 401 is checked first and means the session has
 * expired. A successful body with users either asks for logout or is turned into a JSON string
 * with Gson and passed on. Any other response reports its HTTP message, and transport failures go
 * to onRequestError.
 */
package org.app.mydukan.activites.home.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the signed-in user's profile for the home screen and hands it to HomeActivityView as JSON.
 */
public class HomeActivityPresenter extends BasePresenter {
    private HomeActivityView view;
    private Context context;

    public HomeActivityPresenter(Lifecycle lifecycle, HomeActivityView view, Context context) {
        super(lifecycle);
        this.view = view;
        this.context = context;
    }

    public interface HomeActivityView {
        void onLogoutRequired();

        void onSessionExpired();

        void onActiveOrderFailed(String message);

        void onUserDataLoaded(String data);

        void showError(String message);

        void onRequestError(Throwable error);
    }

    public void loadUserProfileData() {
        // Offline, the method returns without calling the view at all, so the screen gets no error
        // either.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        String userId = AppPreferences.getStringWithDefault(context, "userId", "");
        ApiClient.getService(context)
                .getUserProfile(loginToken, userId, "active", true, true, true, true)
                .enqueue(new Callback<UserProfileResponse>() {
                    @Override
                    public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                        // Checked before isSuccessful, so a 401 always reaches onSessionExpired
                        // and never falls through to showError.
                        if (response.code() == 401) {
                            view.onSessionExpired();
                        } else if (response.isSuccessful() && response.body() != null && response.body().getUsers() != null) {
                            // The server's logout flag overrides the data: when it is set, no
                            // profile JSON reaches the view.
                            if (response.body().getUsers().getIsLogout()) {
                                view.onLogoutRequired();
                            } else {
                                view.onUserDataLoaded(new Gson().toJson(response.body().getUsers()));
                            }
                        } else {
                            view.showError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                        view.onRequestError(t);
                    }
                });
    }
}
