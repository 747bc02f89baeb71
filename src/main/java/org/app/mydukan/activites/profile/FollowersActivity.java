/*
 * Fetches the followers of the user in the "UserId" extra and, on success, builds a new adapter
 * around the returned list with this activity as its item listener. onItemClick reacts to taps on
 * a follow button: it changes the row's status in the adapter at once and sends a follow or
 * unfollow request. If that request fails, the error callback sets the row back. Each request uses
 * the stored auth key and is wrapped in the progress indicator.
 */
package org.app.mydukan.activites.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.FollowersAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.models.request.FollowV2Request;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.FollowUserV2Response;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Lists the followers of the user given in the "UserId" extra, with a follow/unfollow toggle on
 * each row.
 */
public class FollowersActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    RecyclerView followersRecycler;
    FollowersAdapter followersAdapter;
    /**
     * Null until the first successful load; onItemClick checks it, so taps before then do nothing.
     */
    List<FollowersModel> followersList;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        this.followersRecycler = findViewById(R.id.followersRecyclerView);
        this.userId = getIntent().getStringExtra("UserId");
        loadFollowers();
    }

    private void loadFollowers() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            // The list is fetched only here, from onCreate; later follow changes live in the
            // adapter and are not fetched again.
            ApiClient.getApiService(this).getFollowers(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), this.userId).enqueue(new ApiCallback<List<FollowersModel>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowersModel>> response, boolean status, String message) {
                    hideProgress();
                    // With a failed status or an empty body no adapter is set, so the list stays
                    // blank with no message.
                    if (status && response.body() != null) {
                        FollowersActivity.this.followersList = response.body();
                        // Each successful load creates a new adapter and layout manager, replacing
                        // any earlier ones.
                        FollowersActivity.this.followersAdapter = new FollowersAdapter(FollowersActivity.this, FollowersActivity.this.followersList, FollowersActivity.this);
                        FollowersActivity.this.followersRecycler.setLayoutManager(new LinearLayoutManager(FollowersActivity.this, LinearLayoutManager.VERTICAL, false));
                        FollowersActivity.this.followersRecycler.setAdapter(FollowersActivity.this.followersAdapter);
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(FollowersActivity.this, message);
                    hideProgress();
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(this);
    }

    /**
     * Only clicks on the follow button act: status 0 follows, 1 and 2 unfollow. The row is updated
     * as soon as the request is sent.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps on other views, an unloaded or empty list, or a null entry fall through without
        // effect.
        if (view != null && view.getId() == R.id.btn_Follow && this.followersList != null && this.followersList.size() > 0 && this.followersList.get(position) != null) {
            FollowingUserModel user = this.followersList.get(position).getFollowingUserModel();
            if (user.getUserFollowStatus() != null) {
                // Status 0 becomes 1, and statuses 1 and 2 become 0, so a row shown with status 2
                // is unfollowed and drawn as 0; any other value is ignored.
                switch (user.getUserFollowStatus().intValue()) {
                    case 0:
                        followUser(user, position);
                        // The row changes right after the request is enqueued, before any reply,
                        // so the button reflects the tap immediately.
                        this.followersAdapter.updateFollowStatus(position, 1);
                        return;
                    case 1:
                    case 2:
                        unfollowUser(user, position);
                        this.followersAdapter.updateFollowStatus(position, 0);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    private void followUser(FollowingUserModel user, final int position) {
        // Progress is shown before the network check, so the offline path below has to hide it
        // again.
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            FollowV2Request followRequest = new FollowV2Request();
            followRequest.setId(user.getId());
            ApiClient.getApiService(this).followUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), followRequest).enqueue(new ApiCallback<FollowUserV2Response>(this) {
                @Override
                public void onApiResponse(Response<FollowUserV2Response> response, boolean status, String message) {
                    // A successful reply needs nothing more; the row already shows the new status.
                    hideProgress();
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(FollowersActivity.this, "Couldn't send follow request");
                    hideProgress();
                    // Rolls the row back to not-following, using the position captured at the tap.
                    FollowersActivity.this.followersAdapter.updateFollowStatus(position, 0);
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(this);
        hideProgress();
    }

    private void unfollowUser(FollowingUserModel user, final int position) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Unlike followUser, the user id is passed directly rather than in a request body.
            ApiClient.getApiService(this).unfollowUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), user.getId()).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean status, String message) {
                    hideProgress();
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(FollowersActivity.this, "Couldn't send unfollow request");
                    hideProgress();
                    // Rolls the row back to status 1 after a failed unfollow.
                    FollowersActivity.this.followersAdapter.updateFollowStatus(position, 1);
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(this);
        hideProgress();
    }
}
