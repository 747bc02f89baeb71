/*
 * Shows a network profile screen in one of two modes: one user's posts with follow controls, or,
 * when opened for a hashtag, the posts under that hashtag with follow, share and create-post
 * buttons. handleIntent fills the shared fields (userProfileId, hashTag, userName,
 * profileImageUrl, isHashTagFollow, fromBrowser) from a decoded deep-link path segment or from
 * extras, and onCreate branches on isHashTagFollow. Posts arrive page by page into the shared
 * posts list through loadUserPosts or loadHashtagPosts, and loadMorePosts is driven by the outer
 * scroll view reaching its bottom, with postPage, noMorePages and loadingMore deciding whether
 * another page is requested. The likes, comments, price-list and phone-detail popups are built on
 * demand, and each new popup overwrites the shared recyclerView, progressBar, closePopupButton and
 * noMorePages fields. Follow state lives in the follow buttons' text, which the click handlers
 * read to pick the follow or unfollow call.
 */
package org.app.mydukan.activites.mynetwork;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.Services.OnLoadMoreListener;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.profile.FollowersActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter3;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListDetailAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.customView.RevealBackgroundView;
import org.app.mydukan.binding.BaseProfileBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.HashTagDetail;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.UserProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.VideoPlayer;

import retrofit2.Response;

public class NetworkProfileActivity extends BaseActivity implements View.OnClickListener, RevealBackgroundView.OnStateChangeListener {
    /**
     * One static instance serves every header animation in every instance of this screen.
     */
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Id of the profile shown. handleIntent overwrites it with the link query value or the
     * "userProfileId" extra, so it becomes null when neither carries one.
     */
    String userProfileId = "";
    /**
     * Follow target for buildFollowRequest and unfollowUser. It is created only in the
     * user-profile branch of onCreate and filled from the server in loadUserProfile.
     */
    Network_User profileUser;
    FollowUserAdapter3 followersAdapter;
    private BaseProfileBinding binding;
    private String hashTag = "";
    private ProgressBar progressBar;
    private String userName;
    private String profileImageUrl;
    private PopupWindow likesPopup;

    /**
     * Chooses the mode in onCreate: true shows hashtag posts and hides the profile header.
     * loadMorePosts also reads it to pick the page loader.
     */
    boolean isHashTagFollow = false;
    private Users loggedInUser;


    private UserProfileModel userProfile;

    private int followersCount;
    private int followingCount;

    HashTagDetail hashTagDetail;
    /**
     * Read from the extra first, then possibly replaced by handleIntent. When true, onCreate
     * initialises Firebase and Fabric, and the profile and hashtag loaders click the follow button
     * for the user if not yet followed.
     */
    private boolean fromBrowser=false;
    /**
     * Shared list behind the posts adapter. A first page replaces the reference and later pages
     * append to it, so the adapter is rebuilt whenever the reference changes.
     */
    private List<CreatePostRequest> posts;
    private LinearLayoutManager layoutManager;
    /**
     * Accumulates every page of likers for the open likes popup; showLikesPopup resets it.
     */
    private List<FollowUserRequest> followUsers;
    /**
     * Accumulates comment pages for the open comment popup; postComment inserts new comments at
     * index 0.
     */
    private List<CommentRequest> comments;
    private TextView sendCommentButton;
    private EditText commentEditText;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    /**
     * Single stop flag shared by post paging and by whichever popup is paging. Opening the likes
     * or comments popup resets it to false, which also re-enables post paging.
     */
    private boolean noMorePages = false;
    /**
     * Size of the posts list after the last successful load; loadMorePosts adds it to the trigger
     * threshold.
     */
    private int postsCount;
    /**
     * Item count seen when paging was last armed; loadMorePosts arms again only once the adapter
     * holds more items than this.
     */
    private int lastScrollPosition = 0;
    /**
     * Starts true so that the first loadMorePosts call only records the item count. It is set back
     * to true after each page request.
     */
    private boolean loadingMore = true;
    /**
     * Video players registered by the posts adapter; they are paused in onPause and released in
     * onDestroy.
     */
    public ArrayList<VideoPlayer> lifecycleItems;
    private ImageView closePopupButton;
    private PostFeedAdapter postsAdapter;
    /**
     * All start at 0. Each is pre-incremented before requesting the next page, so the first extra
     * page asked for is 1.
     */
    private int postPage, commentPage, likePage;
    /**
     * Static, so it counts started instances across the whole process rather than per screen.
     */
    static int activeCount = 0;
    /**
     * View id of the last tab tap; tabClickListener ignores a repeat tap on the same id until
     * onRestart clears it.
     */
    private int lastClickedId;
    /**
     * The send button posts a new comment only while this is 0.
     */
    Long commentId =0L;
    /**
     * Post whose comments popup is open; loadCommentsPage and buildCommentRequest read it.
     */
    private Long postId;
    /**
     * Index in posts of the post being commented on, used to bump its comment count after posting.
     */
    int commentPosition=0;

    /**
     * Only true when both ids are non-blank and differ; for example "a1" against a profile "b2"
     * gives true, while a blank argument or a blank profile id gives false.
     */
    public boolean isDifferentUser(String userId) {
        return !DateHelper.isBlank(userId) && !DateHelper.isBlank(userProfileId)
                && !userId.equals(userProfileId);
    }

    /**
     * Staggered entrance. The views are first shifted up by their own heights and the content is
     * made transparent. Then the header slides in over 0–300 ms, the image over 100–400 ms and the
     * info block over 200–500 ms, and the content fades in over 400–600 ms. It needs measured
     * heights, which onStateChange has by the time it calls this.
     */
    private void animateHeaderIn() {
        binding.profileHeader.setTranslationY(-binding.profileHeader.getHeight());
        binding.profileImage.setTranslationY(-binding.profileImage.getHeight());
        binding.profileInfoLayout.setTranslationY(-binding.profileInfoLayout.getHeight());
        binding.profileContent.setAlpha(0);

        // A ViewPropertyAnimator starts on the next frame without start(), so only the last chain
        // calls it.
        binding.profileHeader.animate().translationY(0).setDuration(300).setInterpolator(decelerateInterpolator);
        binding.profileImage.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(decelerateInterpolator);
        binding.profileInfoLayout.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(decelerateInterpolator);
        binding.profileContent.animate().alpha(1).setDuration(200).setStartDelay(400).setInterpolator(decelerateInterpolator).start();
    }

    /**
     * Follows a hashtag by id with the stored auth key. The button text changes to "Unfollow" only
     * when the call succeeds with a body; the click handler in onCreate has usually set it
     * already.
     */
    public void followHashtag(String hashtag) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).followHashtag(AppPreferences.getStringWithDefault(NetworkProfileActivity.this, DateHelper.authKey, ""), hashtag).enqueue(new ApiCallback<HashtagResponse>(this) {
                @Override
                public void onApiResponse(Response<HashtagResponse> response, boolean success, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (success && hashtagResponse != null) {
                        binding.hashtagFollowButton.setText("Unfollow");
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, message);
                }
            });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Opens a full-screen popup listing the users who liked a post. It resets followUsers,
     * noMorePages and likePage, loads page 0 right after showing, and fetches later pages from the
     * scroll listener.
     */
    public void showLikesPopup(Long postId) {
        followUsers = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_post_like, null);

        noMorePages = false;
        closePopupButton = layout.findViewById(R.id.close_popup);
        progressBar = layout.findViewById(R.id.page_progress);
        recyclerView = layout.findViewById(R.id.user_list_like_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        new FollowUserAdapter3();
        likePage = 0;
        // Pre-increment means scrolling requests page 1, then 2, and so on, until loadLikes sets
        // noMorePages.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) {
                    loadLikes(progressBar, recyclerView, postId, ++likePage);
                }
            }
        });
        // Initialize a new instance of popup window
        likesPopup = new PopupWindow(
                layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        likesPopup.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the posts list only to obtain a window token; Gravity.BOTTOM with a y of 100
        // offsets the popup 100 px from the bottom.
        likesPopup.showAtLocation(binding.postsRecyclerView, Gravity.BOTTOM, 0, 100);
        // The first page is requested after the popup is visible, so the progress bar inside it
        // can be seen.
        loadLikes(progressBar, recyclerView, postId, likePage);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likesPopup.dismiss();
            }
        });

    }
    /**
     * Shows the price lists or quotation requests of a post in a focusable full-screen popup.
     * postType is "priceList" when price lists are present, otherwise "Rfq" when quotation
     * requests are present, otherwise it stays empty. PriceListDetailAdapter receives the type,
     * the post and the recycler view.
     */
    public void showPriceListPopup(CreatePostRequest postModel) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Display display;
        Point size;
        int width, height;
        View layout;
        layout = inflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = layout.findViewById(R.id.headerLayout);
        closePopupButton = layout.findViewById(R.id.close_popup);
        progressBar = layout.findViewById(R.id.page_progress);
        RecyclerView recyclerView = layout.findViewById(R.id.comments_rv);
        TextView order = layout.findViewById(R.id.order);

        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

        // Focusable (the true argument) so the popup's fields can take keyboard input; the height
        // is then replaced by MATCH_PARENT.
        popupWindow = new PopupWindow(layout, width, height, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        String postType = "";
        if(postModel.getPriceLists()!=null  && postModel.getPriceLists().size()>0) {
            // The order button is decided only for posts owned by someone other than the stored
            // "userId". It is shown while the expiry date is not yet past and hidden once it is.
            // With a blank expiry date, or on one's own post, it keeps its layout visibility.
            if(!postModel.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(NetworkProfileActivity.this, "userId", ""))) {
                if (!DateHelper.isBlank(postModel.getPostExpiryDate())) {
                    Boolean isNotExpired = DateHelper.isDateNotExpired(postModel.getPostExpiryDate());
                    if (isNotExpired) {
                        order.setVisibility(View.VISIBLE);
                    } else {
                        order.setVisibility(View.GONE);
                    }
                }
            }
            postType = "priceList";
        }else if(postModel.getRequestForQuotations()!=null  && postModel.getRequestForQuotations().size()>0) {
            postType = "Rfq";
        }

        RecyclerView.Adapter<PriceListDetailAdapter.PriceListViewHolder> detailAdapter = new PriceListDetailAdapter(NetworkProfileActivity.this,postType,postModel,recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();
        // Gravity.CENTER with a y of 100 shifts the popup 100 px down from the centre.
        popupWindow.showAtLocation(binding.postsRecyclerView, Gravity.CENTER, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Opens the order screen with the whole post under "postRequest". putExtra only accepts it
        // because CreatePostRequest is Parcelable or Serializable.
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostModel> modelsForOrder = new ArrayList<>();
                if(postModel.getPriceLists()!=null && postModel.getPriceLists().size()>0) {
                    for(int i=0;i<postModel.getPriceLists().size();i++) {
                        PostModel post = new PostModel();
                        post.setModel_id(postModel.getPriceLists().get(i).getPhoneModel().getId());
                        post.setModel(postModel.getPriceLists().get(i).getPhoneModel().getName());
                        post.setPrice(String.valueOf(postModel.getPriceLists().get(i).getPrice()));
                        post.setQty(String.valueOf(postModel.getPriceLists().get(i).getQuantity()));
                        post.setBrand(postModel.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        post.setDesc("");
                        modelsForOrder.add(post);
                    }
                }
                Intent intent = new Intent(NetworkProfileActivity.this, OrderPriceListActivity.class);
                intent.putExtra("postRequest", postModel);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the comments popup for one post. The order matters: the popup views are bound to the
     * shared progressBar and recyclerView fields, and this.postId is stored, before
     * loadCommentsPage runs, because that method reads all three fields.
     */
    public void showCommentPopup(Long postId,int p_limit,int postPosition,String type) {
        comments = new ArrayList<>();
        commentPosition=postPosition;
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        Display display;
        Point size;
        int width, height;
        noMorePages = false;
        View layout = inflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = layout.findViewById(R.id.headerLayout);
        closePopupButton = layout.findViewById(R.id.close_popup);
        progressBar = layout.findViewById(R.id.page_progress);
        recyclerView = layout.findViewById(R.id.comments_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentEditText = layout.findViewById(R.id.comment_message);
        sendCommentButton = layout.findViewById(R.id.send_comment_msg);
        // Asks for the next page on scroll until a short page or an error sets noMorePages.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) {
                    loadCommentsPage(++commentPage);
                }
            }
        });
        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;
        this.postId = postId;
        loadCommentsPage(commentPage);
        // Starts at full width and screen height minus 50 px, then the height is changed to
        // WRAP_CONTENT so the popup fits its content.
        popupWindow = new PopupWindow(layout, width, height - 50, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the posts list for its window token and placed 100 px above the bottom.
        popupWindow.showAtLocation(binding.postsRecyclerView, Gravity.BOTTOM, 0, 100);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // A null or blank message only shows a toast. Otherwise the comment is posted with the
        // type given to this popup ("post" or "poll"), and only while commentId is 0.
        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentEditText.getText() == null || DateHelper.isBlank(commentEditText.getText().toString())) {
                    ToastUtils.show(NetworkProfileActivity.this,"Please write something to post comment");
                } else {
                    if (commentId == 0) {
                        postComment(type);
                    }
                }
            }
        });
        // Long-pressing the message field opens the keyboard unless the screen is finishing.
        // Returning false leaves the default long-press handling, such as text selection, in
        // place.
        commentEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (NetworkProfileActivity.this != null && !NetworkProfileActivity.this.isFinishing()) {
                    KeyboardUtils2.showKeyboard(NetworkProfileActivity.this, commentEditText);
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Sends a follow request for profileUser, with progress shown first and dismissed on every
     * path. On success both follow buttons read "Following" and posts reload from page 0, because
     * postPage is reset before loadUserPosts.
     */
    private void followUser()
    {showProgress();
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).followUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                    buildFollowRequest()).enqueue(new ApiCallback<FollowUserRequest>(this) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean success, String message) {
                    if (success) {
                        dismissProgress();
                        binding.followButton.setText("Following");
                        binding.emptyFollowButton.setText("Following");
                        postPage = 0;
                        loadUserPosts(postPage);
                    }
                    else
                    {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, "Couldn't send follow request");
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * The follow target is profileUser. The sender is built from the stored "AccountName" and
     * "userId" preferences, and the approved and block-posts flags are always sent as true.
     */
    private FollowUserRequest buildFollowRequest() {
        FollowUserRequest friendRequest = new FollowUserRequest();
        friendRequest.setFollowingUser(profileUser);
        friendRequest.setApproved(true);
        friendRequest.setBlockPostsOfFollowUser(true);
        Network_User from = new Network_User();
        from.setName(AppPreferences.getStringWithDefault(this, "AccountName", ""));
        from.setId(AppPreferences.getStringWithDefault(this, "userId", ""));
        friendRequest.setUser(from);
        return friendRequest;
    }

    /**
     * On one's own profile the follow button and empty layout are hidden; for anyone else the
     * empty layout is shown. A null userProfileId makes equals throw, and the catch leaves
     * visibility as it was.
     */
    private void updateEmptyState() {
        try {
            if (userProfileId.equals(AppPreferences.getStringWithDefault(this, "userId", ""))) {
                binding.followButton.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
            }
            else{
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unfollows profileUser by id. On success both follow buttons return to "Follow", which is the
     * text the click handlers read to choose followUser next time.
     */
    private void unfollowUser() {
        showProgress();
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).unfollowUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), profileUser.getId()).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                    if (success) {
                        dismissProgress();
                        binding.followButton.setText("Follow");
                        binding.emptyFollowButton.setText("Follow");
                    }
                    else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, "Couldn't send unfollow request");
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Sets a 3-column staggered grid. setupPostsAdapter later replaces it with the linear
     * layoutManager when posts arrive.
     */
    private void setupPostsList() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.postsRecyclerView.setLayoutManager(manager);
        binding.postsRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

    }

    /**
     * Fetches the profile and copies its fields into profileUser, so that follow and unfollow
     * calls target the right user. The follower and following tiles become clickable only for
     * counts above 0.
     */
    private void loadUserProfile() {

        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getUserProfile(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), userProfileId)
                    .enqueue(new ApiCallback<UserProfileModel>(this) {
                        @Override
                        public void onApiResponse(Response<UserProfileModel> response, boolean success, String message) {
                            if (success) {
                                userProfile = response.body();
                                if (userProfile != null) {
                                    profileUser.setId(userProfile.getId());
                                    profileUser.setEmail(userProfile.getEmail());
                                    profileUser.setContactNumber(userProfile.getContactNumber());
                                    profileUser.setFollowersCount(userProfile.getFollowersCount());
                                    profileUser.setFollowingCount(userProfile.getFollowingCount());
                                    profileUser.setLocation(userProfile.getLocation());
                                    profileUser.setMainTitle(userProfile.getMainTitle());
                                    profileUser.setName(userProfile.getName());
                                    profileUser.setOpenFollow(userProfile.isOpenFollow());
                                    binding.followersLayout.setVisibility(View.VISIBLE);
                                    binding.followingLayout.setVisibility(View.VISIBLE);

                                    followersCount = userProfile.getFollowersCount();
                                    followingCount = userProfile.getFollowingCount();
                                    if(followersCount>0) {
                                        binding.followersLayout.setClickable(true);
                                    }
                                    if(followingCount>0) {
                                        binding.followingLayout.setClickable(true);
                                    }
                                    binding.followersCountText.setText("" + followersCount);
                                    binding.followingCountText.setText("" + followingCount);
                                    binding.mainTitleText.setText(userProfile.getMainTitle());
                                    binding.subTitleText.setText(userProfile.getSubTitle());
                                    binding.locationText.setText(userProfile.getLocation());
                                    // Status 1 and 2 both show "Following" and 0 shows "Follow".
                                    // Any other value leaves the button text unchanged.
                                    switch (userProfile.getUserFollowStatus()) {
                                        case 1:
                                            binding.followButton.setText("Following");
                                            binding.emptyFollowButton.setText("Following");
                                            break;
                                        case 0:
                                            binding.followButton.setText("Follow");
                                            binding.emptyFollowButton.setText("Follow");
                                            break;
                                        case 2:
                                            binding.followButton.setText("Following");
                                            binding.emptyFollowButton.setText("Following");
                                            break;
                                    }
                                }

                                // For a browser-opened, not-yet-followed profile, performClick
                                // runs the follow button listener, which sees "Follow" set just
                                // above and calls followUser.
                                if(fromBrowser)
                                {
                                    if(userProfile.getUserFollowStatus()==0)
                                    {
                                        binding.followButton.performClick();
                                    }
                                }

                                try
                                {
                                    // Runs after the switch has set the button text, so
                                    // followIfAutoRequested follows only when the status was 0.
                                    boolean autoFollowHashtag = getIntent().getBooleanExtra("autoFollowUser", false);
                                    if (autoFollowHashtag) {
                                        followIfAutoRequested();
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();;
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            ToastUtils.show(NetworkProfileActivity.this, message);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * True when this screen shows the profile of the given user.
     */
    public boolean isShowingUser(String userId) {
        // Unlike isDifferentUser, blank ids are not filtered out, so "" matches a profile id that
        // is still "".
        return userId != null && userId.equals(userProfileId);
    }

    /**
     * True while at least one instance sits between onStart and onStop.
     */
    public static boolean isActivityVisible() {
        return activeCount > 0;
    }

    /**
     * Sets up one of two modes after handleIntent has filled the fields. Either way it then
     * installs the endless-scroll, back and tab listeners. Only the user branch runs the reveal
     * animation, whose listener calls onStateChange.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_user_profile);
        lifecycleItems = new ArrayList<>();

        int avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);
        posts = new ArrayList<>();
        // Read before handleIntent, which replaces it for a view link; there the query value
        // decides, defaulting to true.
        fromBrowser=getIntent().getBooleanExtra("fromBrowser",false);
        handleIntent(getIntent());
        if(fromBrowser) {
            // Firebase and Fabric are initialised here explicitly only on the browser path.
            com.google.firebase.FirebaseApp.initializeApp(this);
            Fabric.with(this, new Crashlytics(), new Answers());
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Hashtag mode. posts was just created, so the clear only matters if the list already had
        // items. Posts and hashtag details load in parallel with postPage still 0.
        if (isHashTagFollow) {
            if(posts!=null && posts.size()>0)
            {
                this.posts.clear();
            }
            binding.profileHeader.setVisibility(View.GONE);
            loadHashtagPosts(postPage);
            loadHashtagDetail(hashTag);
            binding.hashtagTitleText.setText("#" + hashTag);
            // The text is flipped before the request and acts as the state: "Unfollow" leads to
            // unfollowHashtag and "+ Follow" to followHashtag. Without a loaded detail id the
            // button is hidden.
            binding.hashtagFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (hashTagDetail != null && hashTagDetail.getId() != null) {
                            if (binding.hashtagFollowButton.getText().toString().equalsIgnoreCase("Unfollow")) {
                                binding.hashtagFollowButton.setText("+ Follow");
                                unfollowHashtag(String.valueOf(hashTagDetail.getId()));
                            } else if (binding.hashtagFollowButton.getText().toString().equalsIgnoreCase("+ Follow")) {
                                binding.hashtagFollowButton.setText("Unfollow");
                                followHashtag(String.valueOf(hashTagDetail.getId()));
                            }
                        } else {
                            binding.hashtagFollowButton.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.hashtagFollowButton.setVisibility(View.GONE);
                    }
                }
            });
            // Builds a share message for the hashtag. The query is encoded with HashUtils and
            // placed as the last path segment of an app_link URL, which is then shortened with
            // Firebase Dynamic Links. handleIntent reverses this by decoding the last path segment
            // back into the same query.
            binding.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isHashTagFollow) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        // The keys match those read in handleIntent, so an opened link lands in
                        // hashtag mode with fromBrowser set, which auto-follows an unfollowed
                        // hashtag.
                        String queryUrl = "hashtag="+hashTag+"&fromBrowser=true&isHashTagFollow=true";
                        String hashValue = HashUtils.encode(queryUrl);
                        String linkValue = "https://" + getResources()
                                .getString(R.string.app_link) + ":8443/follow/" + hashValue;

                        showProgress();
                        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                                .setLink(Uri.parse(linkValue))
                                .setDomainUriPrefix("https://links.example")
                                .buildShortDynamicLink();
                        // The complete listener also runs on failure, with isSuccessful false, so
                        // progress is dismissed on both paths.
                        shortLinkTask.addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        dismissProgress();
                                    }
                                });
                        shortLinkTask.addOnCompleteListener(NetworkProfileActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                                    @Override
                                    public void onComplete(Task<ShortDynamicLink> task) {
                                        if (task.isSuccessful()) {
                                            dismissProgress();
                                            // Short link created
                                            Uri shortLink = task.getResult().getShortLink();
                                            Uri flowchartLink = task.getResult().getPreviewLink();
                                            String body = "Please Click this link to follow #" + hashTag + " on ShopCircle to get updated posts & price lists" + "\n"
                                                    + "\n" + shortLink;
                                            // The share intent is only launched once the short
                                            // link exists; if shortening fails, nothing is shared.
                                            share.putExtra(Intent.EXTRA_TEXT, body);
                                            startActivity(Intent.createChooser(share, "Share link using"));
                                        } else {
                                            dismissProgress();
                                        }
                                    }
                                });
                    }
                }
            });

            // Opens the image post screen in new-post mode with the current hashtag as "Tag".
            binding.imagePostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NetworkProfileActivity.this, ImagePostActivity.class);
                    intent.putExtra("page", "NewPost");
                    intent.putExtra("Tag", hashTag);

                    startActivity(intent);
                    overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

            // Same as the image post button, but for a price-list post, with "postCall" set to 1.
            binding.priceListPostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                    intent.putExtra("postCall", 1);
                    intent.putExtra("page", "NewPost");
                    intent.putExtra("Tag", hashTag);

                    startActivity(intent);
                    overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

        } else {
            // Profile mode. The header is shown and the hashtag block hidden; the name comes from
            // the intent rather than the server.
            binding.profileHeader.setVisibility(View.VISIBLE);
            binding.hashtagDetailLayout.setVisibility(View.GONE);
            binding.userNameText.setText(userName);

            // Created before any load or click, because loadUserProfile writes into it and
            // buildFollowRequest reads it.
            profileUser = new Network_User();

            // A null value, the literal string "null" and an empty string all fall back to a
            // letter avatar. Otherwise Glide loads a 50×50 centre-cropped circular image, with a
            // white circle as the placeholder.
            if(profileImageUrl!=null && !"null".equals(profileImageUrl) && !"".equals(profileImageUrl)) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageStringRequestBuilder;
                imageStringRequestBuilder = com.bumptech.glide.Glide.with(this)
                        .load(profileImageUrl);
                imageStringRequestBuilder.placeholder(R.drawable.circle_white);
                imageStringRequestBuilder.centerCrop();
                imageStringRequestBuilder.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)});
                imageStringRequestBuilder.override(50, 50);
                imageStringRequestBuilder.into(binding.profileImage);
            }
            else {
                // The letter avatar uses the first character of userName, coloured by
                // ColorGenerator from the whole name; for example "Shop" gives "S". An empty name
                // leaves the image unset.
                ColorGenerator generator = ColorGenerator.DEFAULT;
                TextDrawable.TextDrawableBuilder builder = TextDrawable.builder().configure();
                int color = generator.getColor(userName);
                if (userName.length() > 0) {
                    TextDrawable drawable = builder.build(String.valueOf(userName.substring(0, 1)), color);
                    binding.profileImage.setImageDrawable(drawable);
                }
            }

            // The button text decides the action: "Follow" calls followUser and "Following" calls
            // unfollowUser. Any other text does nothing.
            binding.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(binding.followButton.getText().toString().equalsIgnoreCase("Follow"))
                    {
                        followUser();
                    }
                    else if(binding.followButton.getText().toString().equalsIgnoreCase("Following"))
                    {
                        unfollowUser();
                    }
                }
            });

            // The empty-state button works the same way; both buttons are updated together on
            // every follow change.
            binding.emptyFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(binding.emptyFollowButton.getText().toString().equalsIgnoreCase("Follow"))
                    {
                        followUser();
                    }
                    else if(binding.emptyFollowButton.getText().toString().equalsIgnoreCase("Following"))
                    {
                        unfollowUser();
                    }
                }
            });

            // updateEmptyState shows the empty layout right away for other users. loadUserPosts
            // hides it again when posts arrive, while the reveal animation controls when the list
            // appears.
            setupProfileHeader();
            setupPostsList();
            setupReveal(savedInstanceState);
            loadUserProfile();
            loadUserPosts(postPage);
            updateEmptyState();

        }

        // Endless scroll lives on the outer NestedScrollView because the list's nested scrolling
        // is disabled. It fires when scrollY reaches the last child's height minus the viewport
        // height while moving down; for example, a 3000 px child in a 1000 px view triggers at
        // scrollY 2000 or more.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        loadMorePosts();
                    }
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        try
        {
            binding.createNewPostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                    intent.putExtra("postCall", 1);
                    intent.putExtra("page", "NewPost");

                    startActivity(intent);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Setting a listener again replaces the earlier one, so the create-post button, like the
        // two count tiles, is handled by tabClickListener.
        binding.createNewPostButton.setOnClickListener(tabClickListener);
        binding.followersLayout.setOnClickListener(tabClickListener);
        binding.followingLayout.setOnClickListener(tabClickListener);
    }



    /**
     * Releases every registered video player so none keeps playing or holding resources after the
     * screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(lifecycleItems!=null &&lifecycleItems.size()>0)
        {
            for(int i=0;i<lifecycleItems.size();i++) {
                lifecycleItems.get(i).releasePlayer();
            }
        }
    }

    /**
     * Only the fields are refreshed here; the loads made in onCreate are not rerun.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * A view intent with data is treated as a deep link: its last path segment is decoded with
     * HashUtils into a query string and appended after "follow?" on a URI so that Uri can parse
     * the keys. Any other intent takes the same values from extras.
     */
    private void handleIntent(Intent intent) {

        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String recipeId = data.getLastPathSegment();
            String value = HashUtils.decode(recipeId);

            Uri uri = Uri.parse("https://" + getResources()
                    .getString(R.string.app_link) + ":8443/follow?" + value);

            hashTag = uri.getQueryParameter("hashtag");
            // Uri treats "false" and "0" as false and any other present value as true; an absent
            // key gives the default.
            fromBrowser = uri.getBooleanQueryParameter("fromBrowser",true);
            isHashTagFollow = uri.getBooleanQueryParameter("isHashTagFollow",false);
            userProfileId = uri.getQueryParameter("userProfileId");
            userName = uri.getQueryParameter("userName");
            profileImageUrl = uri.getQueryParameter("ProfileImage");
        } else

        {
            // This branch reads getIntent(), not the intent argument.
            isHashTagFollow = getIntent().getBooleanExtra("isHashTagFollow", false);
            hashTag = getIntent().getStringExtra("hashtag");
            userProfileId = getIntent().getStringExtra("userProfileId");
            userName = getIntent().getStringExtra("userName");
            profileImageUrl = getIntent().getStringExtra("ProfileImage");
        }
    }

    /**
     * Called by RevealBackgroundView. Only state 2 makes the list and header visible, rebuilds the
     * adapter from the current posts and plays the header animation. Other states keep them
     * INVISIBLE, so layout space and heights are kept for the animation.
     */
    @Override
    public void onStateChange(int state) {
        if (2 == state) {
            binding.postsRecyclerView.setVisibility(View.VISIBLE);
            binding.profileHeader.setVisibility(View.VISIBLE);
            setupPostsAdapter(posts);
            setupHeader();
            animateHeaderIn();
        } else {
            binding.postsRecyclerView.setVisibility(View.INVISIBLE);
            binding.profileHeader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the hashtag's details using the hashTag field. With an id present it shows the name,
     * the follower count (blank at 0) and a follow button reading "Unfollow" or "+ Follow";
     * otherwise it hides the block.
     */
    private void loadHashtagDetail(String hashTagSearch) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getHashtagDetail(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), hashTag)
                    .enqueue(new ApiCallback<HashTagDetail>(this) {
                        @Override
                        public void onApiResponse(Response<HashTagDetail> response, boolean success, String message) {
                            hashTagDetail = response.body();
                            try
                            {
                                if(hashTagDetail!=null && hashTagDetail.getId()!=null) {
                                    binding.hashtagDetailLayout.setVisibility(View.VISIBLE);
                                    if (!DateHelper.isBlank(hashTagDetail.getHashtag())) {
                                        binding.hashtagNameText.setText("#" + hashTagDetail.getHashtag());
                                    }
                                    // A null boxed count throws here, and the outer catch hides
                                    // the detail block.
                                    if (hashTagDetail.getCount().intValue() > 0) {
                                        binding.hashtagFollowersText.setText(hashTagDetail.getCount() + " Followers");
                                    } else {
                                        binding.hashtagFollowersText.setText("");
                                    }
                                    if (hashTagDetail.getFollowing()) {
                                        binding.hashtagFollowButton.setVisibility(View.VISIBLE);
                                        binding.hashtagFollowButton.setText("Unfollow");
                                    } else {
                                        binding.hashtagFollowButton.setVisibility(View.VISIBLE);
                                        binding.hashtagFollowButton.setText("+ Follow");
                                    }
                                    // On a browser link the click handler flips the text to
                                    // "Unfollow" and follows. The auto-follow check below then
                                    // sees "Unfollow" and does not follow a second time.
                                    if(fromBrowser && !hashTagDetail.getFollowing()) {
                                        binding.hashtagFollowButton.performClick();
                                    }
                                }
                                else
                                {
                                    binding.hashtagDetailLayout.setVisibility(View.GONE);
                                }
                                try
                                {
                                    // An "autoFollowHashtag" extra follows only while the button
                                    // still reads "+ Follow".
                                    boolean autoFollowHashtag = getIntent().getBooleanExtra("autoFollowHashtag", false);
                                    if (autoFollowHashtag) {
                                        if(binding.hashtagFollowButton.getText().toString().equalsIgnoreCase("+ Follow")) {
                                            binding.hashtagFollowButton.setText("Unfollow");
                                            followHashtag(String.valueOf(hashTagDetail.getId()));
                                        }
                                    }
                                }
                                catch (Exception e)
{                                    e.printStackTrace();;
        }

                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                binding.hashtagDetailLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            ToastUtils.show(NetworkProfileActivity.this, message);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Requests pages of 10 posts for userProfileId. A later page appends to the existing list;
     * page 0, or an empty list, replaces the reference. An empty page sets noMorePages.
     */
    private void loadUserPosts(int page) {

        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getUserPosts(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), userProfileId, page, 10).enqueue(new ApiCallback<PostListResponse>(this) {
                @Override
                public void onApiResponse(Response<PostListResponse> response, boolean success, String message) {
                    PostListResponse postsResponse = response.body();
                    if (!success || postsResponse == null) {
                        return;
                    }
                    if (page > 0 && posts != null && posts.size() > 0) {
                        posts.addAll(postsResponse.getContent());
                    } else {
                        // The reference changes here, so page 0 must build a new adapter; an old
                        // adapter would still hold the previous list.
                        posts = postsResponse.getContent();
                    }
                    if (success) {

                        if (postsResponse.getContent().size() == 0) {
                            noMorePages = true;
                        }

                        if (posts != null && posts.size() > 0) {
                            postsCount = posts.size();
                            // postPage, not the page argument, decides between building the
                            // adapter and notifying it. Every caller passes postPage, so the two
                            // agree.
                            if(postPage==0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.postsRecyclerView.setVisibility(View.VISIBLE);
                                setupPostsAdapter(posts);
                            }
                            else {
                                postsAdapter.notifyDataSetChanged(); }
                        }
                        else {
                            binding.postsRecyclerView.setVisibility(View.GONE);
                            updateEmptyState();
                            // With no posts and "Follow" on the button, the empty state becomes a
                            // follow prompt: the message, image and create button are hidden, and
                            // the prompt and empty follow button are shown.
                            if(binding.followButton.getText().toString().equalsIgnoreCase("Follow")){
                                binding.emptyMessageText.setVisibility(View.GONE);
                                binding.emptyImage.setVisibility(View.GONE);
                                binding.createNewPostButton.setVisibility(View.GONE);
                                binding.followPromptText.setVisibility(View.VISIBLE);
                                binding.emptyFollowButton.setVisibility(View.VISIBLE);
                            }
                            else if(binding.followButton.getText().toString().equalsIgnoreCase("UnFollow")){
                                binding.emptyMessageText.setText("No Price Lists/Posts Available");
                                binding.emptyMessageText.setVisibility(View.VISIBLE);
                                binding.emptyImage.setVisibility(View.VISIBLE);
                                binding.createNewPostButton.setVisibility(View.VISIBLE);
                                binding.followPromptText.setVisibility(View.GONE);
                                binding.emptyFollowButton.setVisibility(View.GONE);
                            }
                        }
                    }

                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, message);

                }
            });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Requests one page of likers and appends it to followUsers. Paging stops once the accumulated
     * total is below 20, for example after a first page of 15, or on any error or missing
     * connection.
     */
    private void loadLikes(ProgressBar progressBar, RecyclerView recyclerView, Long postId, int page) {
        progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getPostLikes(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),postId, page).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean success, String message) {
                    if (response.body() != null) {
                        followUsers.addAll(response.body());
                    }
                    if (followUsers.size() < 20) {
                        noMorePages = true;
                    }

                    progressBar.setVisibility(View.GONE);

                    if (success) {
                        // The adapter is rebuilt with the full accumulated list after each page,
                        // and given likesPopup.
                        setupFollowersList(recyclerView, followUsers);
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    noMorePages = true;
                    ToastUtils.show(NetworkProfileActivity.this, message);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            noMorePages = true;
            ToastUtils.showNoInternet(this);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void setupFollowersList(RecyclerView recyclerView, List<FollowUserRequest> followUsers) {
        followersAdapter = new FollowUserAdapter3(this, followUsers,likesPopup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(followersAdapter);
        followersAdapter.notifyDataSetChanged();
    }

    /**
     * Sends only the text and the post id, plus the comment id when it is non-zero. Type "post"
     * attaches the post with setPost and "poll" with setPoll; any other type attaches neither.
     */
    private CommentRequest buildCommentRequest(Long commentId,String type) {
        CommentRequest comment = new CommentRequest();
        comment.setComment(commentEditText.getText().toString());
        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);
        if (commentId != 0) {
            comment.setId(commentId);
        }
        if(type.equals("post")) {
            comment.setPost(post);
        }
        if(type.equals("poll")) {
            comment.setPoll(post);
        }
        return comment;
    }

    /**
     * Same paging rule as loadLikes: the accumulated comments below 20 set noMorePages. Errors
     * stop paging without a toast.
     */
    private void loadCommentsPage(int commentPage) {

        progressBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getComments(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId, commentPage).enqueue(new ApiCallback<List<CommentRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<CommentRequest>> response, boolean success, String message) {
                    if (response.body() != null) {
                        comments.addAll(response.body());
                    }
                    if (comments.size() < 20) {
                        noMorePages = true;
                    }

                    progressBar.setVisibility(View.GONE);

                    if (success) {
                        setupCommentsList(comments, recyclerView);
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    noMorePages = true;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            noMorePages = true;
            ToastUtils.showNoInternet(this);
            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * A new CommentAdapter in "home" mode is built over the accumulated list each time a page
     * arrives.
     */
    private void setupCommentsList(List<CommentRequest> comments, RecyclerView recyclerView) {
        RecyclerView.Adapter<CommentAdapter.CommentViewHolder> commentAdapter = new CommentAdapter(this,comments,"home");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Two-step guard. While loadingMore is true, a call only arms paging once the item count
     * exceeds lastScrollPosition, and records that count. Once armed, it asks for postPage+1 when
     * the list is near its end, then disarms. For example, with 10 items, first visible position
     * 7, 3 children and postsCount 10: 10 − 3 = 7 ≤ 17, so page 1 is requested, and no further
     * page is asked for until the count passes 10.
     */
    public void loadMorePosts() {

        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
        int pastVisibleItem = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        if (loadingMore) {
            if (totalItemCount > lastScrollPosition) {
                loadingMore = false;
                lastScrollPosition = totalItemCount;
            }
        }

        if (!loadingMore) {
            if ((totalItemCount - pastVisibleItem) <= (visibleItemCount + postsCount)) {
                if (!noMorePages) {
                    if(isHashTagFollow){
                        loadHashtagPosts(++postPage);
                    }else {
                        loadUserPosts(++postPage);
                    }
                }
                // Set even when noMorePages blocked the request, so the next arming waits for more
                // items.
                loadingMore = true;
            }
        }
    }

    /**
     * Builds the feed adapter in "network" mode over the given list. The final manager is the
     * shared layoutManager, which loadMorePosts reads. Nested scrolling is turned off so the outer
     * scroll view scrolls the page.
     */
    public void setupPostsAdapter(List<CreatePostRequest> posts) {
        postsAdapter = new PostFeedAdapter(this, posts, "network");
        binding.postsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.postsRecyclerView.setLayoutManager(layoutManager);
        binding.postsRecyclerView.setNestedScrollingEnabled(false);
        binding.postsRecyclerView.setAdapter(postsAdapter);
        postsAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the text set by loadUserProfile's status switch, so only an unfollowed profile is
     * followed.
     */
    private void followIfAutoRequested() {
        if(binding.followButton.getText().toString().equalsIgnoreCase("Follow")){
            followUser();
        }
    }

    private void setupProfileHeader() {
    }

    private void setupHeader() {
    }

    /**
     * A true "isFromSplash" extra goes to HomeActivity and finishes this screen. Otherwise back
     * first closes a full-screen video and only then leaves. When postsAdapter is still null the
     * exception is caught and treated as no full-screen video.
     */
    @Override
    public void onBackPressed() {
        boolean isFromSplash = getIntent().hasExtra("isFromSplash");
        if(isFromSplash)
        {
            boolean isSplash = getIntent().getBooleanExtra("isFromSplash",false);
            if(isSplash)
            {
                Intent intent = new Intent(NetworkProfileActivity.this,HomeActivity.class);
                startActivity(intent);
                finishWithTransition();
            }
            else
            {
                boolean isVideoFullScreen = false;
                try {
                    isVideoFullScreen = postsAdapter.isVideoFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(isVideoFullScreen) {
                    try {
                        postsAdapter.closeVideoFullScreen();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    super.onBackPressed();
                }            }
        }
        else
        {

            boolean isVideoFullScreen = false;
            try {
                isVideoFullScreen = postsAdapter.isVideoFullScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(isVideoFullScreen) {
                try {
                    postsAdapter.closeVideoFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Pauses every registered video player whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(lifecycleItems!=null &&lifecycleItems.size()>0)
        {
            for(int i=0;i<lifecycleItems.size();i++) {
                lifecycleItems.get(i).pausePlayer();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the decrement in onStop; isActivityVisible reads the total.
        activeCount++;
    }

    @Override
    public void onStop() {
        super.onStop();
        activeCount--;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing it lets the same tab open its screen again after returning here.
        lastClickedId = 0;
    }

    /**
     * Required by View.OnClickListener; the real click handling uses anonymous listeners and
     * tabClickListener.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * On a fresh start the reveal waits for the first pre-draw, when the view has a size. It
     * removes its listener so it runs once, then grows from "reveal_start_location". After a
     * restore it jumps straight to the revealed state, which also fires onStateChange.
     */
    private void setupReveal(Bundle savedInstanceState) {
        binding.revealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            final int[] startingLocation = getIntent().getIntArrayExtra("reveal_start_location");
            binding.revealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.revealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                            binding.revealBackground.startFromLocation(startingLocation);
                            // Returning true lets this first frame draw.
                            return true;
                        }
                    });
        } else {
            binding.revealBackground.showRevealed();
        }
    }

    /**
     * Mirror of followHashtag: on success with a body the button returns to "+ Follow".
     */
    public void unfollowHashtag(String hashtag) {

        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).unfollowHashtag(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), hashtag).enqueue(new ApiCallback<HashtagResponse>(this) {
                @Override
                public void onApiResponse(Response<HashtagResponse> response, boolean success, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (success && hashtagResponse != null) {
                        binding.hashtagFollowButton.setText("+ Follow");
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, message);
                }
            });
        } else {
            ToastUtils.show(NetworkProfileActivity.this, "Please check the internet connection.");
        }
    }
    /**
     * Adds a label/value row to a spec list. Both text views have width 1 and weight 0.5, so the
     * row splits into equal halves. The label gets a trailing ":" in black and the value is in
     * black_10, both at size 15 with 10 px padding.
     */
    private void addSpecRow(String SpecName, String SpecValue, LinearLayout parentLayout) {
        LinearLayout.LayoutParams parms =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout specRow = new LinearLayout(this);
        specRow.setOrientation(LinearLayout.HORIZONTAL);
        specRow.setLayoutParams(parms);
        specRow.setPadding(10, 10, 10, 10);
        LinearLayout.LayoutParams subParms =
                new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        TextView txtViewSpec = new TextView(this);
        txtViewSpec.setText(SpecName + ":");
        txtViewSpec.setTextSize(15);
        txtViewSpec.setTextColor(ContextCompat.getColor(this, R.color.black));
        txtViewSpec.setLayoutParams(subParms);
        specRow.addView(txtViewSpec);
        TextView txtViewValue = new TextView(this);
        txtViewValue.setText(SpecValue);
        txtViewValue.setTextColor(ContextCompat.getColor(this, R.color.black_10));
        txtViewValue.setTextSize(15);
        txtViewValue.setLayoutParams(subParms);
        specRow.addView(txtViewValue);
        parentLayout.addView(specRow);
    }
    /**
     * Shows a full-screen phone model popup before filling it. The image is loaded with Glide at
     * 50×50 centre crop, or falls back to ic_mobile without a URL. Spec rows are added in a fixed
     * order and skip empty strings and zero numbers; for example, RAM 4 adds "4 GB" and RAM 0 adds
     * nothing.
     */
    public void showPhoneModelDetail(PriceList priceList) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.model_detail, null);

        ImageView closePopupButton = layout.findViewById(R.id.close_popup);
        ImageView modelImage = layout.findViewById(R.id.model_image);
        LinearLayout modelSpecs = layout.findViewById(R.id.model_specs);

        // Initialize a new instance of popup window
        PopupWindow detailPopup = new PopupWindow(
                layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height1 = displaymetrics.heightPixels;
        int width1 = displaymetrics.widthPixels;
        detailPopup.showAtLocation(binding.postsRecyclerView, Gravity.CENTER, 0, 0);
        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;
            requestBuilder = com.bumptech.glide.Glide.with(this)
                    .load(priceList.getPhoneModel().getUrl());
            requestBuilder.centerCrop();
            requestBuilder.override(50, 50);

            requestBuilder.into(modelImage);
        } else {
            modelImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }

        if(priceList!=null && priceList.getPhoneModel()!=null) {
            PhoneModel model = priceList.getPhoneModel();
            if (model.getPhoneBrand() != null && model.getPhoneBrand().getName() != null && !model.getPhoneBrand().getName().equalsIgnoreCase(""))
                addSpecRow("Brand",model.getPhoneBrand().getName(),modelSpecs);
            if (model.getName() != null && !model.getName().equalsIgnoreCase(""))
                addSpecRow("Model",model.getName(),modelSpecs);
            if (model.getSeries() != null && !model.getSeries().equalsIgnoreCase(""))
                addSpecRow("Series",model.getSeries(),modelSpecs);
            if (model.getScreenSize() != null  && model.getScreenSize()!=0)
                addSpecRow("Screen Size",String.valueOf(model.getScreenSize()),modelSpecs);
            if (model.getProcessorFrequency() != null && !model.getProcessorFrequency().equalsIgnoreCase(""))
                addSpecRow("Processor Frequency",model.getProcessorFrequency(),modelSpecs);
            if (model.getRearCameraMP() != null && model.getRearCameraMP()!=0)
                addSpecRow("Rear Camera",model.getRearCameraMP() + " MP",modelSpecs);
            if (model.getFrontCameraMP() != null && model.getFrontCameraMP()!=0)
                addSpecRow("Front Camera",model.getFrontCameraMP() + " MP",modelSpecs);
            if (model.getOperatingSystem() != null && !model.getOperatingSystem().equalsIgnoreCase(""))
                addSpecRow("Operarting System",model.getOperatingSystem(),modelSpecs);
            if (model.getRamInGB() != null && model.getRamInGB()!=0)
                addSpecRow("RAM",model.getRamInGB()+" GB",modelSpecs);
            if (model.getBatteryCapacity() != null && model.getBatteryCapacity()!=0)
                addSpecRow("Battery",model.getBatteryCapacity()+" MAH",modelSpecs);
            if (model.getInternalStorage() != null && model.getInternalStorage()!=0)
                addSpecRow("Internal Storage",model.getInternalStorage()+" GB",modelSpecs);
            if (model.getColor() != null && !model.getColor().equalsIgnoreCase(""))
                addSpecRow("Color",model.getColor(),modelSpecs);
        }
        // Set a click listener for the popup window close button
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                detailPopup.dismiss();
            }
        });
    }

    /**
     * Switches to another hashtag. A blank tag is ignored. The header is hidden even when the tag
     * is unchanged, but an unchanged tag returns before anything reloads. A new tag clears the
     * list, then reloads posts and details.
     */
    public void setHashtag(boolean fromFeed, String tag) {
        if (!DateHelper.isBlank(tag)) {
            isHashTagFollow = fromFeed;

            binding.profileHeader.setVisibility(View.GONE);
            if(hashTag.equals(tag))
                return;
            if(posts!=null && posts.size()>0)
            {
                posts.clear();
            }
            hashTag = tag;
            loadHashtagPosts(postPage);
            binding.hashtagTitleText.setText("#" + hashTag);
            binding.hashtagDetailLayout.setVisibility(View.GONE);
            loadHashtagDetail(hashTag);
        }
    }

    /**
     * Loads a page of 10 posts for hashTag. Non-empty pages append to a non-empty list; otherwise
     * a returned body replaces the list. Page 0 builds the adapter; later pages notify it only
     * while noMorePages is false.
     */
    private void loadHashtagPosts(int page) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).getHashtagPosts(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), hashTag, page, 10).enqueue(new ApiCallback<PostListResponse>(this) {
                @Override
                public void onApiResponse(Response<PostListResponse> response, boolean success, String message) {
                    PostListResponse postsResponse = response.body();
                    if (posts != null && posts.size() > 0) {
                        if (postsResponse != null && postsResponse.getContent() != null && postsResponse.getContent().size() > 0) {
                            posts.addAll(postsResponse.getContent());
                        }
                    } else if (postsResponse != null) {
                        posts = postsResponse.getContent();
                    }
                    if (success && postsResponse != null) {
                        if (postsResponse.getContent().size() == 0) {
                            noMorePages = true;
                        }

                        if (posts != null && posts.size() > 0) {
                            postsCount = posts.size();

                            if(postPage==0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.postsRecyclerView.setVisibility(View.VISIBLE);
                                setupPostsAdapter(posts);
                            }
                            else {
                                if(!noMorePages)
                                    postsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            updateEmptyState();
                            binding.postsRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        updateEmptyState();
                        binding.postsRecyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    ToastUtils.show(NetworkProfileActivity.this, message);
                }
            });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }
    /**
     * A null field is ignored; otherwise the keyboard attached to that field's window is hidden.
     */
    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager keyboard = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Posts the typed comment as new (id 0). On success the comment goes to the top of the list,
     * the field is cleared, and the post at commentPosition gets its count raised by one and
     * redrawn. On an API error the current comment page is reloaded and the count is also raised.
     */
    public void postComment(String type) {
        hideKeyboard(commentEditText);
        progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this).addComment(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), buildCommentRequest(0L,type)).enqueue(new ApiCallback<CommentRequest>(this) {
                @Override
                public void onApiResponse(Response<CommentRequest> response, boolean success, String message) {
                        CommentRequest commentRequest = response.body();
                        if (success ) {
                            progressBar.setVisibility(View.GONE);
                            comments.add(0, commentRequest);
                            commentEditText.setText("");
                            // commentPosition must still index the same post in posts; the adapter
                            // redraws only that row.
                            int commentsCount = posts.get(commentPosition).getCommentCount()+1;
                            posts.get(commentPosition).setCommentCount(commentsCount);
                            postsAdapter.notifyItemChanged(commentPosition);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            commentEditText.setText("");
                        }
                }

                @Override
                public void onApiError(boolean success, String message) {
                    progressBar.setVisibility(View.GONE);
                    loadCommentsPage(commentPage);
                    int commentsCount = posts.get(commentPosition).getCommentCount()+1;
                    posts.get(commentPosition).setCommentCount(commentsCount);
                    postsAdapter.notifyItemChanged(commentPosition);
                    commentEditText.setText("");
                }
            });
        } else {
            ToastUtils.showNoInternet(NetworkProfileActivity.this);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Removes by index from the activity's own posts field, then refreshes the whole list. An
     * index out of range throws, the catch absorbs it, and the list is left unchanged.
     */
    public void removePost(List<CreatePostRequest> posts, int posn) {
        try {
            if (NetworkProfileActivity.this.posts != null && NetworkProfileActivity.this.posts.size() > 0) {
                NetworkProfileActivity.this.posts.remove(posn);
                postsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared handler for the follower tile, the following tile and the create-post button. A
     * repeat tap on the same view is ignored until another view is tapped or onRestart runs.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if (lastClickedId == v.getId()) {
                    return;
                }
                lastClickedId = v.getId();

                switch (lastClickedId) {

                    case R.id.followers_Layout: {
                        // Without a profile id, the logged-in user's id is used and stored into
                        // userProfileId, so later taps reuse it.
                        if (!DateHelper.isBlank(userProfileId)) {

                            Intent intent = new Intent(NetworkProfileActivity.this, FollowersActivity.class);
                            intent.putExtra("UserId", userProfileId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_enter,R.anim.right_out);
                        } else {
                            try {
                                loggedInUser = AppPreferences.getUser(NetworkProfileActivity.this);
                                if (loggedInUser != null) {
                                    userProfileId = loggedInUser.getUserId();

                                    Intent intent = new Intent(NetworkProfileActivity.this, FollowersActivity.class);
                                    intent.putExtra("UserId", userProfileId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left_enter,R.anim.right_out);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    break;

                    case R.id.following_Layout: {
                        if (!DateHelper.isBlank(userProfileId)) {

                            Intent intent = new Intent(NetworkProfileActivity.this, FollowingActivity.class);
                            // The following list also gets "page" set to "following". The fallback
                            // path below sends only "UserId".
                            Bundle b = new Bundle();
                            b.putString("UserId", userProfileId);
                            b.putString("page", "following");
                            intent.putExtras(b);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_enter,R.anim.right_out);
                        } else {
                            try {
                                loggedInUser = AppPreferences.getUser(NetworkProfileActivity.this);
                                if (loggedInUser != null) {
                                    userProfileId = loggedInUser.getUserId();

                                    Intent intent = new Intent(NetworkProfileActivity.this, FollowingActivity.class);
                                    intent.putExtra("UserId", userProfileId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left_enter,R.anim.right_out);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }  break;
                    // Opens the price-list creation screen in new-post mode.
                    case R.id.tv_CreateNewPost: {
                        try {
                            Intent intent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                            intent.putExtra("postCall", 1);
                            intent.putExtra("page", "NewPost");

                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } break;

                }
            } catch (Throwable throwable) {
                // Throwable is caught, so any failure while starting these screens is only logged.
                throwable.printStackTrace();
            }

        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 121: {
                // For request code 121, a grant shows a hint toast; a denial or an empty result
                // does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(NetworkProfileActivity.this, "You can call the number by clicking on the button", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
