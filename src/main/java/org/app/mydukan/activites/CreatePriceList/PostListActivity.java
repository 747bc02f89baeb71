/*
 * Fetches the posts for the stored auth key and shows them in a list, where the adapter can call
 * back into this screen to open comments, post details or model details, or to remove a row.
 * onCreate binds the posts list to a PostFeedAdapter once, and each load clears and refills that
 * same list in place, so the adapter is never replaced. A static counter tracks how many instances
 * are started, and video players kept in videoPlayers are paused whenever the screen pauses.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.PostDetailActivity;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.VideoPlayer;

import retrofit2.Response;

/**
 * The current user's own posts, shown through PostFeedAdapter with the "price_list" source.
 * Comments open in CommentPostActivity and a post's detail in PostDetailActivity.
 */
public class PostListActivity extends BaseActivity {

    /**
     * Raised in onStart and lowered in onStop, shared by every instance.
     */
    static int activeCount;

    /**
     * Players started by the adapter's video rows; paused with the screen.
     */
    public ArrayList<VideoPlayer> videoPlayers = new ArrayList<>();

    /**
     * Shared by reference with postAdapter; loads and removals change it in place and then notify
     * the adapter, so replacing the list object would cut the adapter off from later changes.
     */
    List<CreatePostRequest> posts = new ArrayList<>();
    PostFeedAdapter postAdapter;
    RecyclerView postList;
    TextView emptyText;

    /**
     * True while activeCount is above zero, that is, while some instance of this screen is between
     * onStart and onStop.
     */
    public static boolean isActivityVisible(Activity activity) {
        return activeCount > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        postList = findViewById(R.id.postListRecycler);
        emptyText = findViewById(R.id.postListEmpty);
        findViewById(R.id.postListBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        postList.setLayoutManager(new LinearLayoutManager(this));
        postAdapter = new PostFeedAdapter(this, posts, "price_list");
        postList.setAdapter(postAdapter);
        // The adapter is attached to the still-empty list before loading, so the screen shows no
        // rows until the response arrives.
        loadPosts();
    }

    @Override
    public void onStart() {
        super.onStart();
        activeCount++;
    }

    @Override
    public void onStop() {
        super.onStop();
        activeCount--;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses each player in the list so videos stop when another screen covers this one;
        // players stay in the list, so a later pause pauses them again.
        for (VideoPlayer player : videoPlayers) {
            player.pausePlayer();
        }
    }

    private void loadPosts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            // A missing auth key is sent as an empty string rather than skipping the request, so
            // the server's answer decides the outcome.
            ApiClient.getService(this).getPostList(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<PostListResponse>(this) {
                        @Override
                        public void onApiResponse(Response<PostListResponse> response, boolean isSuccess, String message) {
                            dismissProgress();
                            // The list is cleared before success is checked, so a failed response
                            // or one with null content leaves zero rows and shows the empty text.
                            posts.clear();
                            if (isSuccess && response.body() != null && response.body().getContent() != null) {
                                posts.addAll(response.body().getContent());
                            }
                            postAdapter.notifyDataSetChanged();
                            emptyText.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                            // On error the rows from the previous load stay; only the progress is
                            // dismissed and the error shown.
                            dismissProgress();
                            ToastUtils.showToast(PostListActivity.this, error);
                        }
                    });
        } else {
            // Offline, nothing is requested and the current list stays as it is.
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Only postId reaches CommentPostActivity; the count, position and type are not forwarded.
     */
    public void showCommentsPopup(Long postId, int commentCount, int position, String type) {
        Intent intent = new Intent(this, CommentPostActivity.class);
        intent.putExtra("postId", postId);
        startActivity(intent);
    }

    public void showPostDetail(CreatePostRequest request, String source) {
        Intent intent = new Intent(this, PostDetailActivity.class);
        // The detail screen receives the id as a String, so a Long id of 42 travels as "42".
        intent.putExtra("postId", String.valueOf(request.getId()));
        startActivity(intent);
    }

    public void showModelDetail(PriceList priceList) {
        // Without a phone model there is no title to build, so no dialog opens.
        if (priceList == null || priceList.getPhoneModel() == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // The title is the brand name, a space, then the model name, so brand "A" and model "B"
        // give "A B"; with no brand it is just the model name.
        if (priceList.getPhoneModel().getPhoneBrand() != null) {
            text.append(priceList.getPhoneModel().getPhoneBrand().getName()).append(' ');
        }
        text.append(priceList.getPhoneModel().getName());
        new AlertDialog.Builder(this)
                .setTitle(text.toString())
                .setMessage(priceList.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void editComment(CommentRequest comment) {
        if (comment != null && comment.getPost() != null) {
            // Editing reuses the comments screen for the comment's post; the comment itself is not
            // passed on.
            showCommentsPopup(comment.getPost().getId(), 0, RecyclerView.NO_POSITION, "edit");
        }
    }

    public void deleteComment(Long commentId) {
        // Instead of removing one comment locally, the whole feed is fetched again.
        loadPosts();
    }

    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            // Removes by position from this activity's own list, not from the list passed in; an
            // out-of-range position throws, which is caught and printed, leaving the list
            // unchanged.
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                postAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
