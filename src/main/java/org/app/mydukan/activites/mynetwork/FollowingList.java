/*
 * A screen that fetches the accounts the signed-in user follows. onCreate binds the layout, shows
 * a fixed heading, hides the search box and wires the back button, then starts loadFollowingUsers.
 * That method sends one asynchronous getFollowing request with the stored auth key. Its callback
 * stores the reply in followingUsers and shows a toast.
 */
package org.app.mydukan.activites.mynetwork;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.UserSearchBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FollowingList extends AppCompatActivity {

    UserSearchBinding binding;
    /**
     * Null until the getFollowing reply arrives; it is set from the body even when the call did
     * not succeed.
     */
    List<FollowUserRequest> followingUsers;

    public FollowingList() {
        new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_list);

        binding.headingText.setVisibility(View.VISIBLE);
        // The search view is hidden here, so its query listener below only runs if something shows
        // it again.
        binding.searchView.setVisibility(View.GONE);
        binding.headingText.setText("Following Users");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called after finish so the closing screen uses the left_enter and right_out
                // animations instead of the default ones.
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves the query to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        loadFollowingUsers();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key ends the screen the same way as the back button, with the same
        // animation pair.
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }


    private void loadFollowingUsers() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The auth key falls back to an empty string when none is stored, and the request is
            // still sent with it.
            Call<List<FollowUserRequest>> call = ApiClient.getClient(this).getFollowing(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""));
            call.enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean success, String resultMessage) {
                    // The body is read before the success check, so on a failed call this may
                    // store null.
                    followingUsers = response.body();
                    if (success) {
                        ToastUtils.showToast(FollowingList.this, "Get Post Done");
                    }
                }

                @Override
                public void onApiError(boolean isError, String errorMessage) {
                    ToastUtils.showToast(FollowingList.this, errorMessage);
                }
            });
        } else {
            // Without a network no request is queued and followingUsers stays as it was.
            ToastUtils.showNoConnection(this);
        }
    }
}
