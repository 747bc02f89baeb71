/*
 * Runs the network calls behind poll creation: it submits a poll request and fetches the user's
 * hashtags or followers, each with the auth key read from app preferences. Every call reports back
 * through the PollView it was built with, so the activity and each sheet create their own
 * presenter and act only on the callbacks they need. The two loads check connectivity first, while
 * poll creation goes straight to the service.
 */
package org.app.mydukan.activites.createNewPoll;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewPollPresenter extends BasePresenter {
    /**
     * Receives every result; it is held for the presenter's lifetime and called from the service
     * callbacks.
     */
    PollView view;
    Context context;

    public CreateNewPollPresenter(Lifecycle lifecycle, Context context, PollView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * Each request ends in one success or one error method: createPoll uses onPollCreated or
     * onPollCreateFailed, and loadHashtags and loadFollowers use their own pairs.
     */
    public interface PollView {
        public void onPollCreated(CreatePollRequest pollRequest);

        public void onHashtagsLoaded(Network_User networkUser);

        public void onFollowersLoaded(List<FollowUserRequest> followUserRequests);

        public void onPollCreateFailed();

        public void onHashtagsError();

        public void onFollowersError();
    }

    public void createPoll(CreatePollRequest pollRequest) {
        // There is no connectivity check here, so an offline attempt goes through Retrofit's
        // onFailure to onPollCreateFailed.
        ApiClient.getPollService(context)
                .createPoll(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""), pollRequest)
                .enqueue(new Callback<CreatePollRequest>() {
                    @Override
                    public void onFailure(Call<CreatePollRequest> call, Throwable t) {
                        view.onPollCreateFailed();
                    }

                    @Override
                    public void onResponse(Call<CreatePollRequest> call, Response<CreatePollRequest> response) {
                        // Only status 200 counts as success; a 201 or any other code goes to
                        // onPollCreateFailed, even when a body is returned.
                        if (response.code() == 200) {
                            // The implementations of onPollCreated shown here ignore this
                            // argument.
                            view.onPollCreated(response.body());
                        } else {
                            view.onPollCreateFailed();
                        }
                    }
                });

    }

    public void loadHashtags() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The network user record is fetched and handed over whole; the view reads its hashtag
            // list.
            ApiClient.getUserService(context)
                    .getNetworkUser(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<Network_User>(context) {
                        @Override
                        public void onApiResponse(Response<Network_User> response, boolean status, String errorMessage) {
                            // status comes from ApiCallback; when it is false the response is not
                            // passed on and the error callback runs.
                            if (status) {
                                view.onHashtagsLoaded(response.body());
                            } else {
                                view.onHashtagsError();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String errorMessage) {
                            view.onHashtagsError();
                        }
                    });
        } else {
            // The toast is shown and the error callback runs on this path.
            ToastUtils.showNoInternetMessage(context);
            view.onHashtagsError();
        }

    }

    public void loadFollowers() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Followers come back as a list that is handed to the view unfiltered; the view
            // handles null or empty results.
            ApiClient.getUserService(context)
                    .getFollowers(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<List<FollowUserRequest>>(context) {
                        @Override
                        public void onApiResponse(Response<List<FollowUserRequest>> response, boolean status, String errorMessage) {
                            if (status) {
                                view.onFollowersLoaded(response.body());
                            } else {
                                view.onFollowersError();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String errorMessage) {
                            view.onFollowersError();
                        }
                    });
        } else {
            // The toast is shown and the error callback runs on this path.
            ToastUtils.showNoInternetMessage(context);
            view.onFollowersError();
        }

    }
}
