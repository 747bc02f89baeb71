/*
 * Shows another user's posts and lets the signed-in account follow that user, using the id and
 * name passed in the intent. onCreate finds the views, fills the header and the round profile
 * badge, and wires the back and follow buttons. It then queues three independent network calls:
 * loadUserPosts fills the post list or the empty-state image, checkFollowStatus picks which of the
 * follow and unfollow buttons is visible, and loadUserProfile stores the profile.
 * sendFollowRequest posts a follow built by buildFollowRequest from the shown name, userId and the
 * stored account. The static activeCount counts started instances across the whole process for
 * isActivityVisible.
 */
package org.app.mydukan.activites.mynetwork;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.UserProfileModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UserFeedsActivity extends BaseActivity {

    /**
     * Replaced in onCreate by the "userProfileId" extra, so it becomes null if that extra is
     * absent. It is used as the path id for posts and profile, as the match key in
     * checkFollowStatus and as the followed id in buildFollowRequest.
     */
    String userId = "";
    TextView userNameView, followButton, unFollowButton;
    ImageView profileImage,noDataImage, backButton;
    /**
     * Filled only by a successful loadUserProfile reply.
     */
    UserProfileModel userProfile;
    /**
     * Set from the posts reply. removePost deletes entries from this list and then refreshes the
     * adapter.
     */
    List<CreatePostRequest> posts;

    RecyclerView postList;
    /**
     * Shared by every instance. onStart adds one and onStop takes one away, so with two started
     * instances and one stopped it is 1 and isActivityVisible still returns true.
     */
    static int activeCount;
    PostFeedAdapter postAdapter;

    /**
     * The argument is ignored. The answer depends only on the shared counter.
     */
    public static boolean isActivityVisible(Activity mActivity) {
        return activeCount > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feeds);
        backButton = findViewById(R.id.imgBTNBack);
        userNameView = findViewById(R.id.userName);
        followButton = findViewById(R.id.followUser);
        unFollowButton = findViewById(R.id.unFollowUser);
        postList = findViewById(R.id.userPostList);
        noDataImage = findViewById(R.id.no_data_img);
        LinearLayout parent_layout = findViewById(R.id.parent_layout);
        profileImage = findViewById(R.id.userProfileImage);

        // Installs a process-wide VM policy built with no detections enabled, replacing whatever
        // VM policy was set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        userId = getIntent().getStringExtra("userProfileId");
        String name = getIntent().getStringExtra("userName");

        userNameView.setText(name);

        postList.setNestedScrollingEnabled(false);

        // These are the stored account's photo and name, not the viewed user's, and both default
        // to an empty string.
        String photo = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        String accountName = AppPreferences.getStringWithDefault(this, "AccountName", "");


        // A stored literal "null" is treated like an empty value, so the initial-letter badge is
        // used instead.
        if (photo != null && (!photo.equals("null"))&&(!(photo.equals("")))) {


            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideRequest = Glide.with(this).load(photo);
            glideRequest.centerCrop();
            glideRequest.transform(new BitmapTransformation[]{
                    new CircleTransform(this)
            });
            // Asks Glide to size the image to 50 by 50 pixels before it goes into the view.
            glideRequest.override(50, 50);
            glideRequest.into(profileImage);
        }

        else {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.IBuilder builder = TextDrawable.builder().round();

            int color = generator.getColor(accountName);
            // Guards the substring call, which would throw on an empty name. In that case the
            // image keeps whatever the layout set. For the name "Shop" the badge shows "S".
            if (accountName.length() > 0) {
                TextDrawable drawable = builder.buildRound(accountName.substring(0, 1) + "", color);
                profileImage.setImageDrawable(drawable);
            }

        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFollowRequest();
            }
        });

        // The three calls complete in any order. Each callback touches its own views or fields, so
        // no ordering between them is needed.
        loadUserPosts();
        checkFollowStatus();
        loadUserProfile(userId);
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

    private void sendFollowRequest() {
        if (NetworkUtils.isNetworkAvailable(UserFeedsActivity.this)) {
            // Progress is shown before queuing, and every callback path below dismisses it.
            showProgress();
            Call<FollowUserRequest> call = ApiClient.getClient(this).followUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), buildFollowRequest());
            call.enqueue(new ApiCallback<FollowUserRequest>(this) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean success, String resultMessage) {
                    if (success) {
                        dismissProgress();
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isError, String errorMessage) {
                    ToastUtils.showToast(UserFeedsActivity.this, errorMessage);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoConnection(this);
            dismissProgress();
        }
    }

    /**
     * The followed side takes its name from the header text, which came from the "userName" extra,
     * and its id from userId, with the follow, message and profile flags all set. The requesting
     * side takes its name and id from the stored "AccountName" and "userId" preferences, which
     * default to empty strings.
     */
    private FollowUserRequest buildFollowRequest() {
        FollowUserRequest followUserRequest = new FollowUserRequest();
        Network_User followingUser = new Network_User();
        followingUser.setOpenFollow(true);
        followingUser.setOpenMessage(true);
        followingUser.setOpenProfile(true);
        followingUser.setName(userNameView.getText().toString());
        followingUser.setId(userId);
        followUserRequest.setFollowingUser(followingUser);
        followUserRequest.setApproved(true);
        followUserRequest.setBlockPostsOfFollowUser(true);
        Network_User user = new Network_User();
        user.setName(AppPreferences.getStringWithDefault(this, "AccountName", ""));
        user.setId(AppPreferences.getStringWithDefault(this, "userId", ""));
        followUserRequest.setUser(user);
        return followUserRequest;

    }

    /**
     * Fetches everyone the signed-in account follows and checks whether userId is among them. For
     * ids "A1" and "b2" with userId "B2", the second entry matches, so follow is hidden and
     * unfollow shown. On a failed reply neither button changes.
     */
    private void checkFollowStatus() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<List<FollowUserRequest>> call = ApiClient.getClient(this).getFollowing(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""));
            call.enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean success, String resultMessage) {
                    // The body is read before the success check and is only used inside it.
                    List<FollowUserRequest> userFollowing = response.body();
                    if (success) {
                        boolean isFollowing = false;
                        // Stops at the first match. Entries with a null followed user or id are skipped,
                        // and the id comparison ignores case.
                        for (int i = 0; i < userFollowing.size(); i++) {
                            if (userFollowing.get(i).getFollowingUser() != null && userFollowing.get(i).getFollowingUser().getId() != null &&
                                    userFollowing.get(i).getFollowingUser().getId().equalsIgnoreCase(userId)) {
                                isFollowing = true;
                                break;
                            }
                        }
                        if (isFollowing) {
                            followButton.setVisibility(View.GONE);
                            unFollowButton.setVisibility(View.VISIBLE);
                        } else {
                            followButton.setVisibility(View.VISIBLE);
                            unFollowButton.setVisibility(View.GONE);

                        }

                    }
                }

                @Override
                public void onApiError(boolean isError, String errorMessage) {
                    ToastUtils.showToast(UserFeedsActivity.this, errorMessage);
                }
            });
        } else {
            ToastUtils.showNoConnection(this);
        }
    }

    /**
     * On success the reply's content becomes posts. An empty list, size 0, shows the no-data image
     * and hides the list. Any other size hides the image and hands the list to showPosts.
     */
    private void loadUserPosts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            Call<PostListResponse> call = ApiClient.getClient(this).getUserPosts(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), userId);
            call.enqueue(new ApiCallback<PostListResponse>(this) {
                @Override
                public void onApiResponse(Response<PostListResponse> response, boolean success, String resultMessage) {
                    PostListResponse usersPost = response.body();
                    if (success) {
                        posts = usersPost.getContent();

                        dismissProgress();
                        if (posts.size() > 0) {
                            noDataImage.setVisibility(View.GONE);
                            postList.setVisibility(View.VISIBLE);
                            showPosts(posts);

                        } else {
                            noDataImage.setVisibility(View.VISIBLE);
                            postList.setVisibility(View.GONE);
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isError, String errorMessage) {
                    ToastUtils.showToast(UserFeedsActivity.this, errorMessage);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoConnection(this);
            dismissProgress();
        }
    }

    /**
     * Builds a fresh adapter in "user" mode over the given list, with a vertical linear layout and
     * a spacing decoration of 16.
     */
    private void showPosts(List<CreatePostRequest> postList1) {
        postAdapter = new PostFeedAdapter(this, postList1, "user");
        postList.setLayoutManager(new LinearLayoutManager(this));
        final int border = 16;
        final SpacingItemDecoration spacingInPixels = new SpacingItemDecoration(border, 1);
        postList.addItemDecoration(spacingInPixels);
        postList.setAdapter(postAdapter);
        // Requests a full redraw of the rows now bound to the new adapter.
        postAdapter.notifyDataSetChanged();
    }


    /**
     * The list argument is ignored, and the field posts is edited instead. With three posts,
     * position 1 removes the middle one. A position past the end throws inside the try, which
     * prints the stack trace and leaves the list unchanged.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                postAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Before any posts load postAdapter is null, so the call throws, is caught, and isFullScreen
     * stays false. Back then leaves the screen normally. While a video fills the screen, back only
     * closes that video.
     */
    @Override
    public void onBackPressed() {
        boolean isFullScreen = false;
        try {
            isFullScreen = postAdapter.isVideoFullScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isFullScreen) {
            try {
                postAdapter.closeVideoFullScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Stores the profile only when the call succeeds. Errors only raise a toast, and with no
     * network nothing is requested.
     */
    private void loadUserProfile(String followingUserId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<UserProfileModel> call = ApiClient.getClient(this).getUserProfile(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), followingUserId);
            call.enqueue(new ApiCallback<UserProfileModel>(this) {
                @Override
                public void onApiResponse(Response<UserProfileModel> response, boolean success, String resultMessage) {
                    if (success) {
                        userProfile = response.body();
                    }
                }

                @Override
                public void onApiError(boolean isError, String errorMessage) {
                    ToastUtils.showToast(UserFeedsActivity.this, errorMessage);
                }
            });
        } else {
            ToastUtils.showNoConnection(this);
        }
    }
}
