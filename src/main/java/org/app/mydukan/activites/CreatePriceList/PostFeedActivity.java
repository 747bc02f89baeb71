/*
 * Opens the post feed screen and, on creation, requests posts from the server with the saved auth
 * key. A successful answer shows a toast, an error shows the server's message, and with no network
 * a no-internet toast appears instead. Leaving the screen starts PostListActivity.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FeedBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class PostFeedActivity extends BaseActivity {

    private void loadPosts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // getPosts is called with the arguments 0 and 10, and the answer arrives later on the
            // callback.
            ApiClient.getApiService(this).getPosts(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), 0, 10).enqueue(new ApiCallback<List<CreatePostRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<CreatePostRequest>> response, boolean isSuccess, String message) {
                    List<CreatePostRequest> postList = response.body();
                    // The toast appears only when isSuccess is true; a failed answer that still
                    // reaches this method shows nothing.
                    if (isSuccess) {
                        ToastUtils.showToast(PostFeedActivity.this, "Order Generated Successfully");
                    }
                }

                @Override
                public void onApiError(boolean isError, String message) {
                    ToastUtils.showToast(PostFeedActivity.this, message);
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen first, and then PostListActivity is started in its place.
        startActivity(new Intent(PostFeedActivity.this, PostListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBinding binding;
        // The layout is set first, and the request starts right after it on each creation of the
        // screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_feed);
        loadPosts();
    }
}
