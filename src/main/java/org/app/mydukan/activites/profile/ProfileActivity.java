/*
 * Shows the signed-in user's own profile screen: a header with name, location, role, industry,
 * photo and follower, following and hashtag counts; a profile-completeness bar; and a paged feed
 * of that user's posts inside a NestedScrollView. onCreate binds the views and reads the brand
 * list and edit flag from the intent. It fills the header from the cached user, or fetches the
 * profile when none is cached, then refreshes the counts and requests the first page of posts 500
 * ms later. Scrolling to the bottom of the outer scroll view pages the feed. The likes, comments
 * and price-list popups share the popup view fields, postId and commentsPopup, so each opened
 * popup overwrites what the previous one set. A photo change runs from pick or capture, through
 * compression, to an S3 upload, and then to a server update that rebuilds the feed.
 */
package org.app.mydukan.activites.profile;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.Services.OnLoadMoreListener;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter3;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListDetailAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.customView.RevealBackgroundView;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.ProfileImgRequest;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.ProfileImgUploadResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ImageCaptureActivity;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.S3TransferHelper;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.VideoPlayer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The image picker dialog, compression, imagePath, imageView, deleteTempFile, showProgress,
 * dismissProgress, signOut and setupAdView are used here without being declared, so they come from
 * the base classes. Feed adapters call back into the public methods below to open popups and
 * refresh rows.
 */
public class ProfileActivity extends ImageCaptureActivity implements View.OnClickListener, RevealBackgroundView.OnStateChangeListener,
        AdapterView.OnItemClickListener , ImageCaptureActivity.ImagePickerCallback {

    /**
     * One decelerating interpolator is shared by all four header animations and by every instance,
     * because the field is static.
     */
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Anchor view for every showAtLocation call in this class. It is static and reassigned in each
     * onCreate, so the most recently created instance's layout is the anchor.
     */
    public static View profilePageLayout;
    /**
     * Players are paused in onPause and released in onDestroy. onCreate replaces this list with a
     * new empty one, so only players added after that are handled.
     */
    public ArrayList<VideoPlayer> videoPlayers = new ArrayList<>();
    /**
     * Null until the first posts response arrives. On the first page the response list itself
     * becomes this field and is handed to PostFeedAdapter. Later pages are appended to it, so the
     * adapter sees them after notifyDataSetChanged.
     */
    private List<CreatePostRequest> posts;
    private PostFeedAdapter postAdapter;
    private FollowUserAdapter3 followersAdapter;
    public CommentAdapter commentAdapter;
    /**
     * Both this label and followersCountText are bound to the same view id, as are the two
     * following-count fields, so writing either one changes the same TextView.
     */
    private TextView followersCountLabel;
    private TextView followingCountLabel;
    private TextView userNameText;
    private TextView locationText;
    private TextView roleText;
    private TextView industryText;
    private ImageView profilePhotoView;
    private ImageView backButton;
    private LinearLayout changePhotoLayout;
    private LinearLayout followingLayout;
    private LinearLayout followersLayout;
    private TextView changePhotoText;
    private TextView followingCountText;
    private TextView followersCountText;
    private RecyclerView postsRecycler;
    private FollowUserAdapter suggestedUsersAdapter;
    public RevealBackgroundView revealBackground;
    private LinearLayout rootLayout;
    private LinearLayout detailsLayout;
    private LinearLayout statsLayout;
    private NestedScrollView parentScrollView;
    private Button viewProfileButton;
    private LinearLayout noDataLayout;
    private TextView createPostText;
    private TextView companyProfileText;
    private TextView completeProfileText;
    private LinearLayout completeProfileLayout;
    private LinearLayout hashtagLayout;
    private TextView hashtagCountText;
    private LinearLayoutManager layoutManager;
    /**
     * Local path of the picked or captured image. It stays empty until onActivityResult gets
     * result code 111 or 112. It is read by the save-changes tap, by the dialog's update button
     * and by onImageCompressFailed.
     */
    private String pendingImagePath = "";
    /**
     * Filled field by field by fetchUserDetails from the network-user response.
     */
    private Network_User editableUser;
    /**
     * Read once in onCreate from the AccountPhoto preference. It is shown in the photo dialog
     * after permission request 201 is granted. UploadListener writes the preference again after a
     * finished upload, but does not change this field.
     */
    private String accountPhotoUrl;
    /**
     * Three states matter to openEditProfile and openProfileDetails: null, empty, or holding
     * brands. Only a non-empty list lets those screens open.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Zero means no control has been tapped since creation or since the last onRestart.
     */
    private int lastClickedId;

    /**
     * Shared listener for the complete-profile and new-post controls. A tap on the same view id as
     * the previous tap is ignored until onRestart clears it.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // A tap is swallowed when it repeats the previously recorded id. Taps on the photo or
            // the change-photo layout also land here: they record their id but match no case, so a
            // later tap on a different control is still allowed.
            try {
                // lastClickedId is reset in onRestart, so tapping the same control a second time
                // does nothing until the user has come back from another screen.
                if (lastClickedId == v.getId()) {
                    return;
                }
                lastClickedId = v.getId();

                Intent intent;
                // Only the complete-profile controls and the new-post text have cases here, and
                // both complete-profile ids go to the details screen.
                switch (lastClickedId) {

                    case R.id.layout_completeProfile:
                    case R.id.tv_completeProfile:

                        openProfileDetails();

                        break;

                    case R.id.create_new_post1:

                        // A null cached user makes the new-post tap do nothing, but its id is
                        // still recorded, so the next tap is also ignored until onRestart.
                        if (currentUser != null) {

                            profileUserId = currentUser.getUserId();

                            // AddModelsActivity is opened in new-post mode, shown by the postCall
                            // value 1 and the page name NewPost.
                            intent = new Intent(ProfileActivity.this, AddModelsActivity.class);
                            intent.putExtra("postCall", 1);
                            intent.putExtra("page", "NewPost");
                            startActivity(intent);
                        }

                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Starts empty. onItemClick indexes it by adapter position, and a successful follow removes
     * entries whose id matches the followed user.
     */
    private List<Network_User> suggestedUsers = new ArrayList<>();
    private ProgressBar popupProgressBar;
    private ImageView closePopupButton;
    private PopupWindow commentsPopup;
    private RecyclerView popupRecyclerView;
    private List<CommentRequest> comments;
    private EditText commentInput;
    private TextView sendCommentButton;
    /**
     * Id of the post whose likes or comments popup is open. It is set before the first page
     * request, because those requests and buildCommentRequest read it.
     */
    private Long postId;
    /**
     * Zero selects postComment when Send is tapped. editComment puts a comment id here, which
     * routes the next send through postReply. postReply sets it back to zero on every outcome.
     */
    private Long replyToCommentId = 0L;
    /**
     * Comment page index. It is zero for the first request, and each onLoadMore pre-increments it,
     * so the second request asks for page 1.
     */
    private int commentPage = 0;
    /**
     * Likes page index, handled the same way as commentPage.
     */
    private int likesPage = 0;
    /**
     * Highest last-visible feed index seen so far. loadMorePosts requests a new page only when the
     * visible range passes it, and reloadPostsFromFirstPage resets it to zero.
     */
    private int maxVisibleIndex = 0;
    /**
     * A toggle inside loadMorePosts. It goes false when a new highest index is recorded and back
     * to true once a page request decision is made.
     */
    private boolean canLoadMore = true;
    private List<FollowUserRequest> followUsers;
    private PopupWindow likesPopup;
    private Users currentUser;
    private String currentUserId;
    /**
     * Size of the accumulated feed after the last successful load. loadMorePosts uses it as part
     * of its trigger bound.
     */
    private int loadedPostCount;
    /**
     * One flag is shared by post and likes paging. Opening the likes popup resets it to false,
     * which also re-enables post paging.
     */
    private boolean noMorePages = false;
    /**
     * Set when no more comment pages are available. Reset each time the comments popup opens.
     */
    private boolean noMoreComments = false;
    /**
     * S3 URL of the most recent upload. It is computed when the transfer starts, before the bytes
     * arrive, and is only saved to preferences and sent to the server on COMPLETED.
     */
    private String uploadedImageUrl = "";
    /**
     * The user whose posts getPosts returns. It comes from the intent's userProfileId, but is
     * replaced by the cached or fetched user's id when one is available, and by the follow-list
     * taps.
     */
    private String profileUserId = "";
    private int followersCount;
    private int followingCount;
    private int hashtagCount;
    private ProfileCompanyModel companyProfile;
    private Network_User fetchedUser;
    private ProfileRetailerModel retailerProfile;
    private SupplierProfileModel supplierProfile;
    private ServiceCenterProfileModel serviceCenterProfile;
    private List<RolesModel> roles;
    /**
     * Set from the intent's editProfile extra. While true, a successful brands fetch opens the
     * edit screen straight away, and the flag is forwarded in the edit bundle.
     */
    boolean editProfileMode = false;
    private S3TransferHelper s3Manager;
    private TransferUtility transferUtility;
    private ProgressDialog uploadDialog;
    /**
     * Set only after an upload reaches COMPLETED with a non-blank URL. While true, Back opens
     * HomeActivity and finishes this screen instead of returning.
     */
    private boolean profileUpdated;
    /**
     * Zero-based page index sent to getPosts with a page size of 10. Zero also tells the response
     * handler to build a new adapter rather than notify the existing one.
     */
    private int postPageOffset = 0;
    private View statusBarView;
    private LinearLayout statusBarLayout;
    /**
     * Feed row whose comment count is refreshed after a comment is posted. The value 999 means no
     * row is refreshed.
     */
    private int commentPosition;
    private Network_User selectedUser;

    /**
     * Creates s3Manager, transferUtility and uploadDialog, then starts compression; the upload
     * itself is started from the base class through onImageCompressed or onImageCompressFailed. Those
     * methods and UploadListener dereference these fields without null checks, so this method must
     * run before any upload. The shown callers ignore the return value.
     */
    private String startImageUpload(String path) {

        // A null path ends the upload here with a toast, and none of the upload fields are
        // created. An empty pendingImagePath is not null, so it goes on to compression.
        if (path == null) {

            Toast.makeText(this, "Could not find the filepath of the selected file", Toast.LENGTH_LONG).show();

            return uploadedImageUrl;
        }

        // A new helper and TransferUtility are made on every call, and each replaces the one from
        // the previous upload.
        s3Manager = new S3TransferHelper();

        transferUtility = s3Manager.getTransferUtility(this);

        uploadDialog = createUploadDialog();

        if (uploadDialog != null) {
            uploadDialog.show();
        }

        // The dialog is already visible when compression starts, so the user sees progress from
        // the start. The upload itself is started later in the compression callbacks.
        compressImage(this, path);

        return uploadedImageUrl;
    }

    private void animateProfileIn() {

        // Each view is moved up by its own measured height so it starts fully above its resting
        // place. This runs from onStateChange, after layout, so the heights are real values.
        rootLayout.setTranslationY(-rootLayout.getHeight());
        profilePhotoView.setTranslationY(-profilePhotoView.getHeight());
        detailsLayout.setTranslationY(-detailsLayout.getHeight());
        statsLayout.setAlpha(0);

        // The three slides last 300 ms each and start at 0, 100 and 200 ms. The stats fade starts
        // at 400 ms and ends at 600 ms, giving a top-to-bottom cascade. ViewPropertyAnimator
        // starts on its own on the next frame, so only the last chain calls start().
        rootLayout.animate().translationY(0).setDuration(300).setInterpolator(decelerateInterpolator);
        profilePhotoView.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(decelerateInterpolator);
        detailsLayout.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(decelerateInterpolator);
        statsLayout.animate().alpha(1).setDuration(200).setStartDelay(400).setInterpolator(decelerateInterpolator).start();
    }

    /**
     * Loads the brand list needed by the edit and details screens. It is called only when brands
     * did not arrive through the intent or is empty.
     */
    private void fetchBrands() {
        if (NetworkUtils.isNetworkAvailable(this)) {

            // Brands are requested with the loginToken preference and a fixed second argument,
            // while most other calls here use DateHelper.authKey as the token.
            Call<BrandsResponse> call = ApiClient.getApiService(this).getBrands(AppPreferences.getStringWithDefault(this, "loginToken", ""), "345876588");

            call.enqueue(new ApiCallback<BrandsResponse>(this) {
                @Override
                public void onApiResponse(Response<BrandsResponse> response, boolean isSuccessful, String errorMessage) {

                    // dismissProgress also runs right after the call is queued, so any spinner is
                    // already gone. This second call only covers one shown again in the meantime.
                    dismissProgress();

                    BrandsResponse user = response.body();

                    if (isSuccessful) {

                        if (user != null && user.getBrands() != null) {

                            // An empty list from the server is stored as it is. In edit mode,
                            // openEditProfile is re-entered, and it decides again from the list's
                            // size.
                            brands = user.getBrands();

                            if(editProfileMode){
                                openEditProfile();
                            }
                        }
                    } else {

                        // On failure, the server's message is shown when the body parsed,
                        // otherwise an empty message is shown.
                        ToastUtils.showMessage(ProfileActivity.this, user != null ? user.getMessage() : "");

                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    dismissProgress();

                    // Only an error text equal to Invalid Token, compared case-insensitively,
                    // signs the user out. Other errors are dropped without a message.
                    if ("Invalid Token".equalsIgnoreCase(errorMessage)) {

                        signOut(ProfileActivity.this);
                    }
                }
            });

            // The call is only queued at this point, so this dismissal comes before any response.
            // It closes a spinner left by an earlier caller.
            dismissProgress();

        } else {

            ToastUtils.showNoInternet(ProfileActivity.this);
            dismissProgress();
        }
    }

    /**
     * Cannot be cancelled by the user. It closes only through UploadListener on COMPLETED or on
     * error, or through updateProfileImage's callbacks, and its horizontal bar shows the 0-100 percentage
     * from onProgressChanged.
     */
    private ProgressDialog createUploadDialog() {
        // Horizontal style is needed so setProgress from onProgressChanged draws as a 0-100 bar.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..Uploading Image");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        return progressDialog;
    }

    private void fetchUserDetails() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            // Asks for the network-user record of the account behind the stored auth key. No user
            // id is passed.
            Call<Network_User> call = ApiClient.getApiService(this).getNetworkUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""));

            call.enqueue(new ApiCallback<Network_User>(this) {

                @Override
                public void onApiResponse(Response<Network_User> response, boolean isSuccessful, String errorMessage) {

                    Network_User user = response.body();

                    // A failed call or a null body leaves every count and label as it was.
                    if (isSuccessful && user != null) {

                        fetchedUser = user;

                        // Only these fields are copied into editableUser. Subtitle and hashtags go
                        // straight to the views.
                        editableUser.setId(user.getId());
                        editableUser.setEmail(user.getEmail());
                        editableUser.setContactNumber(user.getContactNumber());
                        editableUser.setFollowersCount(user.getFollowersCount());
                        editableUser.setFollowingCount(user.getFollowingCount());
                        editableUser.setLocation(user.getLocation());
                        editableUser.setMainTitle(user.getMainTitle());
                        editableUser.setName(user.getName());
                        editableUser.setOpenFollow(user.getOpenFollow());

                        followersCount = user.getFollowersCount();
                        followingCount = user.getFollowingCount();

                        // A null hashtag list leaves the hashtag row and hashtagCount as they
                        // were. An empty list still shows the row, with 0.
                        if (user.getHashtags() != null) {

                            hashtagCount = user.getHashtags().size();

                            if (user.getHashtags().size() > 0) {

                                hashtagLayout.setVisibility(View.VISIBLE);

                                hashtagCountText.setText(hashtagCount + "");

                            } else {
                                hashtagLayout.setVisibility(View.VISIBLE);

                                hashtagCountText.setText("0");
                            }
                        }

                        // The counts are written to both label fields, but each pair is the same
                        // TextView, so the value is set twice.
                        followersCountLabel.setText(followersCount + "");

                        followingCountLabel.setText(followingCount + "");

                        followingLayout.setVisibility(View.VISIBLE);

                        followersLayout.setVisibility(View.VISIBLE);

                        // These overwrite the industry name and user type that showUserProfile put
                        // in the same views. Whichever response arrives last wins.
                        industryText.setText(user.getMainTitle());

                        roleText.setText(user.getSubTitle());

                        followersCountText.setText(followersCount + "");

                        followingCountText.setText(followingCount + "");
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            ToastUtils.showNoInternet(ProfileActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile2);

        // This single vertical manager is installed on the posts list by setPostsAdapter, and
        // loadMorePosts reads visible positions from it, so it must be the one attached.
        layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        userNameText = (TextView) findViewById(R.id.tv_UserName);

        locationText = (TextView) findViewById(R.id.tv_Location);

        roleText = (TextView) findViewById(R.id.tv_Role);

        industryText = (TextView) findViewById(R.id.tv_Industry);

        changePhotoLayout = (LinearLayout) findViewById(R.id.ly_changePhoto);

        profilePhotoView = (ImageView) findViewById(R.id.ivUserProfilePhoto);

        backButton = (ImageView) findViewById(R.id.back);

        parentScrollView = (NestedScrollView) findViewById(R.id.ly_ParentView);

        RecyclerView suggestedUsersRecycler = (RecyclerView) findViewById(R.id.rvSuggestesUsers);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        postsRecycler = (RecyclerView) findViewById(R.id.rvUserProfile);

        revealBackground = (RevealBackgroundView) findViewById(R.id.vRevealBackground);

        rootLayout = (LinearLayout) findViewById(R.id.vUserProfileRoot);

        detailsLayout = (LinearLayout) findViewById(R.id.vUserDetails);

        statsLayout = (LinearLayout) findViewById(R.id.vUserStats);

        followersCountLabel = (TextView) findViewById(R.id.followers_count_tv);

        followingCountLabel = (TextView) findViewById(R.id.following_count_tv);

        viewProfileButton = (Button) findViewById(R.id.tvViewProfile);

        noDataLayout = (LinearLayout) findViewById(R.id.no_data_img);

        createPostText = (TextView) findViewById(R.id.create_new_post1);

        TextView noDataText = (TextView) findViewById(R.id.tvNoData);

        TextView noDataText2 = (TextView) findViewById(R.id.tv_NoDataText);

        companyProfileText = (TextView) findViewById(R.id.companyProfile);

        //....Complete profile Layout GUI objectst.....

        completeProfileText = (TextView) findViewById(R.id.tv_completeProfile);

        completeProfileLayout = (LinearLayout) findViewById(R.id.layout_completeProfile);

        followingLayout = (LinearLayout) findViewById(R.id.ly_following);

        hashtagLayout = (LinearLayout) findViewById(R.id.ly_HashTag);

        hashtagCountText = (TextView) findViewById(R.id.tv_HashTagCount);

        changePhotoText = (TextView) findViewById(R.id.tv_changePhoto);

        followingCountText = (TextView) findViewById(R.id.following_count_tv);

        followersCountText = (TextView) findViewById(R.id.followers_count_tv);

        followersLayout = (LinearLayout) findViewById(R.id.ly_followers);

        profilePageLayout = findViewById(R.id.layout_ProfilePage);

        statusBarView = findViewById(R.id.status_bar);

        statusBarLayout = (LinearLayout) findViewById(R.id.status_bar_ll);

        // The complete-profile controls and the new-post text go through the repeat-tap guard. The
        // follower, following and hashtag rows go to this activity's onClick.
        completeProfileLayout.setOnClickListener(clickListener);

        completeProfileText.setOnClickListener(clickListener);

        profilePhotoView.setOnClickListener(clickListener);

        changePhotoLayout.setOnClickListener(clickListener);

        followingLayout.setOnClickListener(this);

        followersLayout.setOnClickListener(this);

        createPostText.setOnClickListener(clickListener);

        hashtagLayout.setOnClickListener(this);

        // The posts RecyclerView has nested scrolling off and scrolls with the page, so feed
        // paging is driven by this outer scroll listener.
        parentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The last child is the content inside the scroll view. The check guards against
                // an empty scroll view.
                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    // Fires when the scroll offset reaches content height minus viewport height
                    // while moving down. For example, with content 3000 px high and viewport 1800
                    // px, it fires at scrollY 1200 or more. Scrolling back up never fires it.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {

                        loadMorePosts();
                    }
                }
            }
        });

        // The cached user from preferences decides below whether the header is filled locally or
        // by fetchUserProfile.
        currentUser = AppPreferences.getUser(this);
        videoPlayers = new ArrayList<>();

        final int avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);

        // The userName extra is read but the header name comes from the cached or fetched user.
        String userId = getIntent().getStringExtra("userProfileId");

        String userName = getIntent().getStringExtra("userName");

        // The intent's id is only a starting value. It is replaced at once when a cached user
        // exists, or when fetchUserProfile succeeds.
        profileUserId = userId;

        editableUser = new Network_User();

        Bundle extra = getIntent().getExtras();

        if (extra != null) {
            // Brands passed by the caller save a network request. When they are missing or empty,
            // showUserProfile calls fetchBrands.
            brands = extra.getParcelableArrayList("brandsParcel");
            editProfileMode = extra.getBoolean("editProfile");
        }

        try {

            // Users whose ISSUBSCRIBED flag is unset get the interstitial. A failure there is
            // printed and does not stop onCreate.
            if (!AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {

                showSubscriptionPopup();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        setupAdView();

        // The literal text null is treated like an empty value below, so a stored string null does
        // not go to Glide as a URL.
        accountPhotoUrl = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");

        if (currentUser != null) {
            // Filling the header from the cache also starts the type-specific profile, role and
            // brand fetches inside showUserProfile.
            profileUserId = currentUser.getUserId();

            showUserProfile(currentUser);

        } else {
            //Method to get the logged in user's profile by making http call
            fetchUserProfile();
        }

        // With a stored photo URL, Glide loads it centre-cropped into the avatar. Otherwise a
        // letter avatar is built from the cached name.
        if (accountPhotoUrl != null && !"null".equals(accountPhotoUrl) && !"".equals(accountPhotoUrl)) {

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(this).load(accountPhotoUrl);
            requestBuilder.centerCrop();
            requestBuilder.into(profilePhotoView);

        } else {

            if (currentUser != null) {

                // A letter avatar needs a non-empty name for substring(0, 1). For example, a name
                // starting with R shows R on a colour that ColorGenerator derives from the whole
                // name, so the same name always gets the same colour.
                if (currentUser.getName() != null && !"".equals(currentUser.getName())) {

                    userNameText.setText(currentUser.getName());

                    String currentUserName = ProfileActivity.this.currentUser.getName();

                    ColorGenerator generator = ColorGenerator.INSTANCE;

                    TextDrawable textDrawable = TextDrawable.builder().withDefaults().build(currentUserName.substring(0, 1), generator.getColor(currentUserName));
                    profilePhotoView.setImageDrawable(textDrawable);
                }
            }
        }

        // This replaces the clickListener set on the avatar earlier, so tapping the avatar always
        // opens the capture or pick dialog and bypasses the repeat-tap guard.
        profilePhotoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                imageView = profilePhotoView;

                capturePickImageDialog();
            }
        });

        changePhotoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The label text is the mode switch. After a pick, onActivityResult sets it to
                // save_changes and a tap uploads pendingImagePath. After COMPLETED, UploadListener
                // sets it back to change_photo and a tap opens the picker again.
                String tag = changePhotoText.getText().toString().trim();

                if (tag.equals(getString(R.string.save_changes))) {

                    startImageUpload(pendingImagePath);

                } else {
                    imageView = profilePhotoView;

                    capturePickImageDialog();
                }
            }
        });

        try {
            // The keyboard starts hidden, so the comment box or other fields do not open it on
            // entry. Failures are only printed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        viewProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditProfile();
            }
        });

        // Wired before the delayed feed load. The posts list is made visible only when the reveal
        // reports state 2.
        setupRevealBackground(savedInstanceState);

        // Counts and subtitles come from this separate network-user call, independent of the
        // cached user.
        fetchUserDetails();

        // The first page is requested 500 ms later with whatever profileUserId holds then. If
        // fetchUserProfile has not answered by then, that is still the intent's id.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        loadPosts(postPageOffset);
                    }
                },
                500);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Each player is released after the activity's own teardown, so no player outlives the
        // screen.
        if (videoPlayers != null && videoPlayers.size() > 0) {

            for (int i = 0; i < videoPlayers.size(); i++) {

                videoPlayers.get(i).releasePlayer();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Items are taken by position from suggestedUsers, and an index out of range is caught
        // below. Only a tap whose view id is the follow button sends a request.
        if (view == null) { return; }

        try {

            selectedUser = suggestedUsers.get(position);

            switch (view.getId()) {

                case R.id.follow_btn:

                    sendFollowRequest(selectedUser);

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (videoPlayers != null && videoPlayers.size() > 0) {

            for (int i = 0; i < videoPlayers.size(); i++) {

                videoPlayers.get(i).pausePlayer();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Request 121 only confirms with a toast once the first permission is granted. A
            // denial or an empty result does nothing.
            case 121:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(ProfileActivity.this, "You can call the number by clicking on the button", Toast.LENGTH_SHORT).show();
                }

                break;

            // After request 201 is granted, the current account photo is shown in view-only mode:
            // editPhoto is false, so the update button stays hidden.
            case 201:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    showProfileImageDialog(this, false, accountPhotoUrl, "");

                }

                break;
        }
    }

    /**
     * Coming back from another activity re-enables the shared click listener, refreshes the
     * counts and reloads the posts from the first page.
     */
    @Override
    protected void onRestart() {

        super.onRestart();

        // Clearing the guard lets the complete-profile and new-post controls work again after the
        // user returns.
        lastClickedId = 0;

        fetchUserDetails();

        reloadPostsFromFirstPage();
    }

    /**
     * Empties the feed and loads it again from the first page, with the paging state reset.
     */
    private void reloadPostsFromFirstPage() {
        // Clearing the list, rather than replacing it, makes the next response take the
        // null-or-empty path in loadPosts. That path swaps in the response list, and offset 0
        // rebuilds the adapter.
        if (posts != null) {
            posts.clear();
        }
        postPageOffset = 0;
        maxVisibleIndex = 0;
        noMorePages = false;
        loadPosts(postPageOffset);
    }

    @Override
    public void onStart() {

        super.onStart();

        // The counter is static and shared by every instance. It goes up on onStart and down on
        // onStop, and isActivityStarted reads it.
        startedActivityCount++;
    }

    @Override
    public void onStop() {

        super.onStop();

        startedActivityCount--;
    }

    private void setFollowersAdapter(List<FollowUserRequest> followUsers) {
        // A new adapter is built over the whole accumulated list after every page. It also gets
        // the likes popup.
        followersAdapter = new FollowUserAdapter3(ProfileActivity.this, followUsers, likesPopup);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupRecyclerView.setAdapter(followersAdapter);
        followersAdapter.notifyDataSetChanged();
    }

    private void loadCommentsPage(int page) {

        // The spinner belongs to whichever popup was opened last, because the field is reassigned
        // on each open.
        popupProgressBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isNetworkAvailable(this)) {

            final Call<List<CommentRequest>> call = ApiClient.getApiService(this).getComments(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId, page);

            call.enqueue(new ApiCallback<List<CommentRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<CommentRequest>> response, boolean isSuccessful, String errorMessage) {

                    // Each page replaces the list instead of appending to it, so the popup shows
                    // only the latest page. A null body leaves the list empty.
                    comments.clear();

                    if (response.body() != null) {
                        comments.addAll(response.body());
                    }

                    popupProgressBar.setVisibility(View.GONE);

                    // A page with fewer than 20 comments ends paging. For example, 20 items keep
                    // paging on, while 13 items or a failed call set the flag. A failed call
                    // counts because its null body leaves the list at size 0.
                    if (comments.size() < 20) {

                        noMoreComments = true;
                    }

                    // Even an unsuccessful response has already cleared the list and set the flag.
                    // Only the adapter rebuild is skipped.
                    if (isSuccessful) {

                        showComments(comments, popupRecyclerView);
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    noMoreComments = true;

                    popupProgressBar.setVisibility(View.GONE);
                }
            });

        } else {

            // Without a network, paging also stops until the popup is opened again.
            noMoreComments = true;

            ToastUtils.showNoInternet(this);
            popupProgressBar.setVisibility(View.GONE);
        }
    }

    private void loadFollowersPage(int likesPage) {

        popupProgressBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isNetworkAvailable(this)) {

            final Call<List<FollowUserRequest>> call = ApiClient.getApiService(this).getPostLikes(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId, likesPage);

            call.enqueue(new ApiCallback<List<FollowUserRequest>>(this) {

                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccessful, String errorMessage) {

                    // Likes pages are appended, unlike comment pages, and the full list is rebuilt
                    // into the adapter below.
                    if (response.body() != null) { followUsers.addAll(response.body()); }

                    // This writes the flag shared with feed paging, so it also affects
                    // loadMorePosts until the likes popup is opened again or the feed reloads from
                    // the first page.
                    if (followUsers.size() < 20) {

                        noMorePages = true;
                    }

                    popupProgressBar.setVisibility(View.GONE);

                    if (isSuccessful) {

                        setFollowersAdapter(followUsers);
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);

                    popupProgressBar.setVisibility(View.GONE);

                    // An error ends likes paging and, through the shared flag, feed paging as
                    // well.
                    noMorePages = true;
                }
            });

        } else {

            noMorePages = true;

            ToastUtils.showNoInternet(this);
            popupProgressBar.setVisibility(View.GONE);
        }
    }

    private void loadPosts(int pageOffset) {

        if (NetworkUtils.isNetworkAvailable(this)) {

            // The arguments are the page index, a page size of 10, a null filter and
            // profileUserId.
            final Call<List<CreatePostRequest>> call = ApiClient.getApiService(this).getPosts(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                    pageOffset, 10, null, profileUserId);

            call.enqueue(new ApiCallback<List<CreatePostRequest>>(ProfileActivity.this) {

                @Override
                public void onApiResponse(Response<List<CreatePostRequest>> response, boolean isSuccessful, String errorMessage) {

                    List<CreatePostRequest> loadPosts = response.body();

                    // On the first page, or after a clear, the response list itself becomes the
                    // feed list. Later pages append to it.
                    if (posts != null && posts.size() > 0) {

                        if (loadPosts != null) { posts.addAll(loadPosts); }

                    } else {

                        posts = loadPosts;
                    }

                    if (isSuccessful) {

                        // An empty page marks the end, and so does every later page. The check
                        // runs only after the success test.
                        if (loadPosts.size() == 0) {noMorePages = true;}

                        if (posts != null && posts.size() > 0) {

                            loadedPostCount = posts.size();

                            // Offset 0 builds a new adapter over the list. Later offsets reuse the
                            // adapter, which already holds the same list reference.
                            if (postPageOffset == 0) {

                                noDataLayout.setVisibility(View.GONE);

                                postsRecycler.setVisibility(View.VISIBLE);
                                setPostsAdapter(posts);

                            } else {

                                //Avoid data loading after all pages loaded
                                if (!noMorePages) {

                                    postAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {

                            // The empty-state view replaces the list only when the whole
                            // accumulated feed is empty, not when a later page is empty.
                            noDataLayout.setVisibility(View.VISIBLE);
                            postsRecycler.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Called for offset 0 and may also be called from outside. Each call replaces the adapter, so
     * any scroll position in the old one is lost.
     */
    public void setPostsAdapter(List<CreatePostRequest> posts) {
        postAdapter = new PostFeedAdapter(this, posts, "user");
        // The second setLayoutManager replaces the first. The shared layoutManager must end up
        // attached, because loadMorePosts reads positions from it.
        postsRecycler.setLayoutManager(new LinearLayoutManager(this));
        postsRecycler.setLayoutManager(layoutManager);
        postsRecycler.setAdapter(postAdapter);
        // With nested scrolling off, the list is laid out inside the NestedScrollView, which does
        // the scrolling and feeds the paging listener.
        postsRecycler.setNestedScrollingEnabled(false);
        postAdapter.notifyDataSetChanged();
    }

    private void showUserProfile(Users currentUser) {

        userNameText.setText(currentUser.getName());

        // City, user type and first industry name are each written only when present. Missing
        // values leave the layout's text in place.
        if (currentUser != null && currentUser.getAddress() != null && currentUser.getAddress().getCity() != null) {
            locationText.setText(currentUser.getAddress().getCity());
        }

        if (currentUser != null && currentUser.getUserType() != null) {
            roleText.setText(currentUser.getUserType());
        }

        if (currentUser != null && currentUser.getIndustries() != null && currentUser.getIndustries().size() > 0 && currentUser.getIndustries().get(0) != null) {
            if (currentUser.getIndustries().get(0).getIndustry_name() != null) {
                industryText.setText(currentUser.getIndustries().get(0).getIndustry_name());
            }
        }

        //fetch complete profile
        try {

            // The user-type string picks the profile endpoint, and Supplier and Distributor share
            // one. Any other type fetches nothing, so the completeness bar is never updated for
            // it.
            if (!DateHelper.isBlank(currentUser.getUserType())) {

                switch (currentUser.getUserType()) {

                    case "Company or Brand":

                        fetchCompanyProfile();

                        break;

                    case "Retailer":

                        fetchRetailerProfile();

                        break;

                    case "Supplier":

                        fetchSupplierProfile();

                        break;

                    case "Distributor":

                        fetchSupplierProfile();

                        break;

                    case "ServiceCenter":

                        fetchServiceCenterProfile();

                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Roles are skipped for any type containing Service. Brands are fetched only when none
        // arrived through the intent.
        if (currentUser != null && !DateHelper.isBlank(currentUser.getUserTypeId())) {

            if (!currentUser.getUserType().contains("Service")) {

                fetchRoles(currentUser.getUserTypeId());
            }

            if (brands == null || brands.size() <= 0) {
                fetchBrands();
            }
        }
    }

    public void showLikesPopup(Long postId) {

        // A new list per popup, so likes from a previously opened post are not mixed in.
        followUsers = new ArrayList<>();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popup_post_like, null);

        // Resetting the shared flag reopens likes paging, and feed paging as well.
        noMorePages = false;

        closePopupButton = (ImageView) popupView.findViewById(R.id.close_popup);

        popupProgressBar = (ProgressBar) popupView.findViewById(R.id.page_progress);

        popupRecyclerView = (RecyclerView) popupView.findViewById(R.id.user_list_like_rv);

        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        new FollowUserAdapter3();

        // Page 0 is requested directly below. Scroll-triggered loads pre-increment, so the first
        // of them asks for page 1.
        likesPage = 0;

        //Setting the scroll listener, so that the pages can be loaded while scrolling the RecyclerView
        popupRecyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (!noMorePages) {

                    ++likesPage;

                    loadFollowersPage(likesPage);
                }
            }
        });

        // on below line we are creating a new pop up window.
        likesPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        likesPopup.setAnimationStyle(R.style.PopupAnimation);

        // The full-size popup is shown at the bottom of the anchor's window, raised by 100 px.
        likesPopup.showAtLocation(profilePageLayout, Gravity.BOTTOM, 0, 100);

        //Function to load the likes or follow requests
        this.postId = postId;

        loadFollowersPage(likesPage);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likesPopup.dismiss();
            }
        });
    }

    private void fetchRoles(String typeId) {

        // Nothing is fetched while no user id is stored.
        if (!DateHelper.isBlank(AppPreferences.getStringWithDefault(this, "userId", ""))) {

            currentUserId = AppPreferences.getStringWithDefault(this, "userId", "");

            String userToken = AppPreferences.getStringWithDefault(this, "loginToken", "");

            if (NetworkUtils.isNetworkAvailable(this)) {

                Call<RolesListModel> call = ApiClient.getApiService(this).getRoles(userToken, typeId);

                call.enqueue(new ApiCallback<RolesListModel>(this) {

                    @Override
                    public void onApiResponse(Response<RolesListModel> response, boolean isSuccessful, String errorMessage) {

                        dismissProgress();

                        RolesListModel profile = response.body();

                        if (isSuccessful) {

                            try {

                                // Only a body with a non-null role list replaces roles. Otherwise
                                // the previous list, possibly null, is kept for the edit and
                                // details bundles.
                                if (profile != null && profile.getRoles() != null) {

                                    roles = profile.getRoles();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                AppLogger.error(e.getMessage());
                            }

                        } else {

                            dismissProgress();

                            ToastUtils.showMessage(ProfileActivity.this, profile != null ? profile.getMessage() : "");
                        }
                    }

                    @Override
                    public void onApiError(boolean noNetwork, String errorMessage) {

                        dismissProgress();

                        // Only an Invalid Token error signs out, and the error text is still shown
                        // afterwards.
                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                            signOut(ProfileActivity.this);
                        }

                        ToastUtils.showMessage(ProfileActivity.this, errorMessage == null ? "" : errorMessage);
                    }
                });

            } else {

                dismissProgress();
                ToastUtils.showNoInternet(ProfileActivity.this);
            }
        }
    }

    private void fetchUserProfile() {

        // The spinner is shown before the user-id check. A blank stored id returns with no request
        // made.
        showProgress();

        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {

            currentUserId = AppPreferences.getStringWithDefault(this, "userId", "");

            String userToken = AppPreferences.getStringWithDefault(this, "loginToken", "");

            if (NetworkUtils.isNetworkAvailable(this)) {

                // The user is requested by id with status active and four true flags.
                final Call<UserProfileResponse> call = ApiClient.getApiService(ProfileActivity.this).getUserProfile(userToken,
                        currentUserId, "active", true, true, true, true);

                call.enqueue(new ApiCallback<UserProfileResponse>(ProfileActivity.this) {

                    @Override
                    public void onApiResponse(Response<UserProfileResponse> response, boolean isSuccessful, String errorMessage) {

                        dismissProgress();

                        UserProfileResponse profile = response.body();

                        if (isSuccessful) {

                            try {

                                // A profile that is not approved signs the user out after a toast.
                                // A null body falls to the same branch.
                                if (profile != null && profile.getUsers().isApproved()) {

                                    currentUser = profile.getUsers();

                                    // Updating profileUserId here lets the delayed or later feed
                                    // requests use the fetched user's id.
                                    profileUserId = currentUser.getUserId();

                                    showUserProfile(currentUser);

                                } else {

                                    ToastUtils.showMessage(ProfileActivity.this, "You are not a approved user of ShopHub.");
                                    signOut(ProfileActivity.this);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showMessage(ProfileActivity.this, "could not able to open this page now, please contact ShopHub and get the help");
                            }

                        } else {

                            ToastUtils.showMessage(ProfileActivity.this, profile != null ? profile.getMessage() : "");
                        }
                    }

                    @Override
                    public void onApiError(boolean noNetwork, String errorMessage) {

                        dismissProgress();

                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {

                            signOut(ProfileActivity.this);
                        }

                        ToastUtils.showMessage(ProfileActivity.this, errorMessage == null ? "" : errorMessage);
                    }
                });

            } else {

                dismissProgress();
                ToastUtils.showNoInternet(ProfileActivity.this);
            }
        }
    }

    /**
     * Draws the completeness bar and shows its row. A progress of exactly 100 also switches the
     * two labels to Business Profile and Edit. Lower values keep the layout's original labels.
     */
    private void applyProfileProgress(int progress) {

        if (progress == 100) {

            companyProfileText.setText("Business Profile");

            completeProfileText.setText("Edit");

        }

        completeProfileLayout.setVisibility(View.VISIBLE);

        // The bar is 20 px tall and gets width through its weight, which equals the progress
        // value. How much of the row that fills depends on the row's weightSum or other children
        // in the layout.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(0,
                20, progress);

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A 16 px top margin is set on the row each time it is drawn.
        rowParams.setMargins(0, 16, 0, 0);

        statusBarView.setLayoutParams(barParams);

        statusBarLayout.setLayoutParams(rowParams);
    }

    private void fetchCompanyProfile() {

        showProgress();

        if (NetworkUtils.isNetworkAvailable(this)) {

            Call<ProfileCompanyModel> call = ApiClient.getApiService(this).getCompanyProfile(AppPreferences.getStringWithDefault(this, "loginToken", ""),
                    AppPreferences.getStringWithDefault(this, "userId", ""));

            call.enqueue(new ApiCallback<ProfileCompanyModel>(this) {

                @Override
                public void onApiResponse(Response<ProfileCompanyModel> response, boolean isSuccessful, String errorMessage) {

                    dismissProgress();

                    ProfileCompanyModel profileCompanyModel = response.body();

                    if (isSuccessful && profileCompanyModel != null) {

                        // A body without profile data still shows the bar at the company base of
                        // 30. A failed call leaves the bar untouched.
                        if (profileCompanyModel != null && profileCompanyModel.getProfile() != null) {

                            // Kept so openEditProfile and openProfileDetails can pass it under the
                            // Company or Brand key.
                            companyProfile = profileCompanyModel;

                            applyCompanyProfile(profileCompanyModel);

                        } else {

                            applyProfileProgress(30);
                        }
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    dismissProgress();

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            dismissProgress();

            ToastUtils.showNoInternet(this);
        }
    }

    private void fetchRetailerProfile() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            Call<ProfileRetailerModel> call = ApiClient.getApiService(this).getRetailerProfile(AppPreferences.getStringWithDefault(this, "loginToken", ""),
                    AppPreferences.getStringWithDefault(this, "userId", ""));

            call.enqueue(new ApiCallback<ProfileRetailerModel>(this) {

                @Override
                public void onApiResponse(Response<ProfileRetailerModel> response, boolean isSuccessful, String errorMessage) {

                    ProfileRetailerModel profileCompanyModel = response.body();

                    if (isSuccessful && profileCompanyModel != null) {

                        if (profileCompanyModel != null && profileCompanyModel.getProfile() != null) {

                            retailerProfile = profileCompanyModel;

                            applyRetailerProfile(profileCompanyModel);

                        } else {

                            // A retailer without profile data is shown at the same base of 30 as a
                            // company.
                            applyProfileProgress(30);
                        }
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
        }
    }

    private void fetchServiceCenterProfile() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            Call<ServiceCenterProfileModel> call = ApiClient.getApiService(this).getServiceCenterProfile(AppPreferences.getStringWithDefault(this, "loginToken", ""),
                    AppPreferences.getStringWithDefault(this, "userId", ""));

            call.enqueue(new ApiCallback<ServiceCenterProfileModel>(this) {

                @Override
                public void onApiResponse(Response<ServiceCenterProfileModel> response, boolean isSuccessful, String errorMessage) {

                    ServiceCenterProfileModel profile = response.body();

                    if (isSuccessful && profile != null) {

                        if (profile != null && profile.getProfile() != null) {

                            serviceCenterProfile = profile;

                            applyServiceCenterProfile(serviceCenterProfile);

                        } else {

                            // Service centres start at a base of 20, not 30, both here and in
                            // applyServiceCenterProfile.
                            applyProfileProgress(20);
                        }
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
        }
    }

    private void fetchSupplierProfile() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            Call<SupplierProfileModel> call = ApiClient.getApiService(this).getSupplierProfile(AppPreferences.getStringWithDefault(this, "loginToken", ""),
                    AppPreferences.getStringWithDefault(this, "userId", ""));

            call.enqueue(new ApiCallback<SupplierProfileModel>(this) {

                @Override
                public void onApiResponse(Response<SupplierProfileModel> response, boolean isSuccessful, String errorMessage) {

                    SupplierProfileModel profile = response.body();

                    if (isSuccessful && profile != null) {

                        if (profile != null && profile.getProfile() != null) {

                            supplierProfile = profile;

                            applySupplierProfile(supplierProfile);

                        } else {

                            // Suppliers and distributors without profile data also start at 30.
                            applyProfileProgress(30);
                        }
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Supplies ProfileFragment with the brand list. It may be null until fetchBrands succeeds.
     */
    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {

            // Only the start of a touch is checked. Moves and releases pass straight to the normal
            // dispatch below.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                View v = getCurrentFocus();

                if (v instanceof EditText) {

                    EditText editText = (EditText) v;

                    Rect outRect = new Rect();

                    editText.getGlobalVisibleRect(outRect);

                    // True when the touch lands outside the focused field's on-screen rectangle.
                    // Raw coordinates are used because getGlobalVisibleRect is in screen terms.
                    Boolean isKeyboard = !outRect.contains((int) event.getRawX(), (int) event.getRawY());

                    System.out.print("Is Keyboard? " + isKeyboard);

                    // Touching outside the field clears its focus and hides the keyboard. Touching
                    // inside keeps both.
                    if (isKeyboard) {

                        System.out.print("Entro al IF");

                        editText.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }

                    // The cursor is hidden after an outside touch and shown after an inside touch.
                    editText.setCursorVisible(isKeyboard ? false : true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event always continues to normal dispatch, so the touched view still gets the tap.
        return super.dispatchTouchEvent(event);
    }

    private ProfileImgRequest buildProfileImgRequest(String photoUrl) {

        ProfileImgRequest profileRequest = new ProfileImgRequest();

        profileRequest.setProfilePhotoUrl(photoUrl);

        return profileRequest;
    }

    public void updateProfileImage(String photoUrl) {

        showProgress();

        if (NetworkUtils.isNetworkAvailable(this)) {

            // Sends only the new photo URL, wrapped by buildProfileImgRequest, with the auth key.
            Call<ProfileImgUploadResponse> call = ApiClient.getApiService(ProfileActivity.this).updateProfileImage(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                    buildProfileImgRequest(photoUrl));

            call.enqueue(new ApiCallback<ProfileImgUploadResponse>(ProfileActivity.this) {

                @Override
                public void onApiResponse(Response<ProfileImgUploadResponse> response, boolean isSuccessful, String errorMessage) {

                    // The upload dialog is closed on every server outcome, because this call ends
                    // the upload flow started by UploadListener.
                    if (uploadDialog != null) { uploadDialog.dismiss(); }

                    if (isSuccessful) {

                        dismissProgress();

                        ToastUtils.showMessage(ProfileActivity.this, "Profile Image Uploaded Successfully");

                        // After a successful update the feed is emptied and page 0 is requested,
                        // so offset 0 builds a new adapter over freshly loaded posts.
                        if (posts != null) { posts.clear(); }

                        postPageOffset = 0;

                        loadPosts(postPageOffset);

                    } else {

                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    if (uploadDialog != null) { uploadDialog.dismiss(); }

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);

                    dismissProgress();
                }
            });

        } else {

            ToastUtils.showNoInternet(this);

            dismissProgress();
        }
    }

    public void openGalleryPicker() {

        // Opens the platform image picker on internal media with request code 201.
        Intent galleryPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(galleryPicker, 201);
    }

    public void showProfileImageDialog(final Activity activity, boolean editPhoto, String imageUrl, String caption) {

        try {

            final Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(true);

            dialog.setContentView(R.layout.template_imgprofile);

            final TextView textDialog = (TextView) dialog.findViewById(R.id.text_dialog);

            // A non-blank caption is shown both as the text and as the field's error indicator.
            if (!DateHelper.isBlank(caption)) {

                textDialog.setText(caption);
                textDialog.setError(caption);
            }

            Button update_profile = (Button) dialog.findViewById(R.id.actionButton);

            ImageButton close = (ImageButton) dialog.findViewById(R.id.img_Cancel);

            ImageView image = (ImageView) dialog.findViewById(R.id.img_Profile);

            Button edit = (Button) dialog.findViewById(R.id.btnEdit);

            try {

                // A blank URL hides the update button and loads no image. Both non-blank branches
                // load the image centre-cropped at 100 by 100, and differ only in whether update
                // is shown.
                if (!DateHelper.isBlank(imageUrl)) {

                    if (editPhoto) {

                        update_profile.setVisibility(View.VISIBLE);

                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(activity).load(imageUrl);
                        requestBuilder.centerCrop();
                        requestBuilder.override(100, 100);
                        requestBuilder.into(image);

                    } else {

                        update_profile.setVisibility(View.GONE);

                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(activity).load(imageUrl);
                        requestBuilder.centerCrop();
                        requestBuilder.override(100, 100);
                        requestBuilder.into(image);
                    }

                } else {update_profile.setVisibility(View.GONE);}

            } catch (Exception e) {e.printStackTrace();}

            update_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Update uploads whatever pendingImagePath holds. It does not depend on
                        // the image shown in the dialog.
                        startImageUpload(pendingImagePath);

                        textDialog.setVisibility(View.GONE);

                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Edit closes the dialog before opening the gallery picker, so the picker
                        // is not stacked on it.
                        dialog.dismiss();

                        textDialog.setVisibility(View.GONE);

                        openGalleryPicker();

                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openEditProfile() {

        // A non-empty brand list opens the edit screen. An empty list refetches brands. A null
        // list can only refetch roles, and only when roles is a non-null empty list.
        if (brands != null && brands.size() > 0) {

            Bundle bundle = new Bundle();

            bundle.putParcelableArrayList("brandsParcel", brands);

            // The role name is the user type when set. Otherwise it is the type name of the first
            // fetched role, unless the user type contains Service.
            if (!DateHelper.isBlank(currentUser.getUserType())) {

                bundle.putString("USERROLENAME", currentUser.getUserType());

            } else if (roles != null && roles.size() > 0) {

                if (!DateHelper.isBlank(roles.get(0).getType().getTypeName()) && (currentUser.getUserType() == null || !currentUser.getUserType().contains("Service"))) {

                    bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
                }
            }

            // Roles may still be null here. The cast lets the list travel as a parcelable list.
            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);

            // The bundle key for the cached profile matches the user type, except ServiceCenter,
            // which is stored under Service Center. onActivityResult reads the same keys back.
            switch (currentUser.getUserType() == null ? "" : currentUser.getUserType()) {

                case "Company or Brand":
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;

                case "Retailer":
                    bundle.putParcelable("Retailer", retailerProfile);
                    break;

                case "Supplier":
                    bundle.putParcelable("Supplier", supplierProfile);
                    break;

                case "Distributor":
                    bundle.putParcelable("Distributor", supplierProfile);
                    break;

                case "ServiceCenter":
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                    break;
            }

            // The edit flag is added only when it is true, so the edit screen sees false by
            // default otherwise.
            if (editProfileMode) {
                bundle.putBoolean("editProfile", editProfileMode);
            }

            Intent dIntent = new Intent(this, EditProfileActivity.class);
            dIntent.putExtras(bundle);
            // Request code 1 makes onActivityResult read the edited profile back and redraw the
            // completeness bar.
            startActivityForResult(dIntent, 1);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);

        } else if (brands != null && brands.isEmpty()) {

            // An empty list, as opposed to null, triggers a brands fetch. When brands is null,
            // only roles may be fetched.
            fetchBrands();

        } else {

            // Only a non-null, empty roles list triggers a refetch, and not for types containing
            // Service.
            if (roles != null && roles.isEmpty() && !currentUser.getUserType().contains("Service")) {

                fetchRoles(currentUser.getUserTypeId());
            }
        }
    }

    public void openProfileDetails() {

        // Builds the same bundle as openEditProfile, without the edit flag, and opens the details
        // screen under the same request code 1.
        if (brands != null && brands.size() > 0) {

            Bundle bundle = new Bundle();

            bundle.putParcelableArrayList("brandsParcel", brands);

            if (!DateHelper.isBlank(currentUser.getUserType())) {

                bundle.putString("USERROLENAME", currentUser.getUserType());

            } else if (roles != null && roles.size() > 0) {

                if (!DateHelper.isBlank(roles.get(0).getType().getTypeName()) && (currentUser.getUserType() == null || !currentUser.getUserType().contains("Service"))) {

                    bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
                }
            }

            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);

            switch (currentUser.getUserType() == null ? "" : currentUser.getUserType()) {

                case "Company or Brand":
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;

                case "Retailer":
                    bundle.putParcelable("Retailer", retailerProfile);
                    break;

                case "Supplier":
                    bundle.putParcelable("Supplier", supplierProfile);
                    break;

                case "Distributor":
                    bundle.putParcelable("Distributor", supplierProfile);
                    break;

                case "ServiceCenter":
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                    break;
            }

            Intent dIntent = new Intent(this, ProfileDetailsActivity.class);
            dIntent.putExtras(bundle);
            startActivityForResult(dIntent, 1);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);

        } else if (brands != null && brands.isEmpty()) {

            fetchBrands();

        } else {

            if (roles != null && roles.isEmpty() && !currentUser.getUserType().contains("Service")) {

                fetchRoles(currentUser.getUserTypeId());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 returns the saved profile under the same key it was sent with. It is cached
        // again and the bar recalculated. A result without extras would throw here.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            switch (currentUser.getUserType() == null ? "" : currentUser.getUserType()) {

                case "Company or Brand":
                    companyProfile = (ProfileCompanyModel) data.getExtras().getParcelable("Company or Brand");
                    applyCompanyProfile(companyProfile);
                    break;

                case "Retailer":
                    retailerProfile = (ProfileRetailerModel) data.getExtras().getParcelable("Retailer");
                    applyRetailerProfile(retailerProfile);
                    break;

                case "Supplier":
                    supplierProfile = (SupplierProfileModel) data.getExtras().getParcelable("Supplier");
                    applySupplierProfile(supplierProfile);
                    break;

                case "Distributor":
                    supplierProfile = (SupplierProfileModel) data.getExtras().getParcelable("Distributor");
                    applySupplierProfile(supplierProfile);
                    break;

                case "ServiceCenter":
                    serviceCenterProfile = (ServiceCenterProfileModel) data.getExtras().getParcelable("Service Center");
                    applyServiceCenterProfile(serviceCenterProfile);
                    break;
            }
        }

        // Request 11 refetches the whole profile and reloads the feed from its first page.
        if (requestCode == 11 && resultCode == RESULT_OK) {

            fetchUserProfile();

            if (posts != null && posts.size() > 0) {

                posts.clear();
            }

            reloadPostsFromFirstPage();
        }

        // For request 111 the base class has already set imagePath. The path is only stored and
        // the label switched to save_changes, and nothing uploads until the user taps it.
        if (requestCode == 111 && resultCode == RESULT_OK) {

            if (imagePath != null) {

                try {

                    pendingImagePath = imagePath;

                    changePhotoText.setText(getString(R.string.save_changes));

                } catch (Exception e) {

                    Toast.makeText(this, "Unable to pick image.", Toast.LENGTH_LONG).show();

                    AppLogger.error("Unable to upload file from the given uri: " + e);

                    e.printStackTrace();
                }
            }
        }

        // Request 112 is handled exactly like 111.
        if (requestCode == 112 && resultCode == RESULT_OK) {

            if (imagePath != null) {

                try {

                    pendingImagePath = imagePath;

                    changePhotoText.setText(getString(R.string.save_changes));

                } catch (Exception e) {
                    Toast.makeText(this, "Unable to pick image.", Toast.LENGTH_LONG).show();
                    AppLogger.error("Unable to upload file from the given uri: " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    private void setupRevealBackground(Bundle savedInstanceState) {

        revealBackground.setOnStateChangeListener(this);

        // Only a fresh launch plays the reveal from the caller's start location. After recreation
        // the background is shown fully revealed at once.
        if (savedInstanceState == null) {

            final int[] startingLocation = getIntent().getIntArrayExtra("reveal_start_location");

            revealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself on the first pre-draw, so the reveal
                            // starts once the view is measured and never restarts. Returning true
                            // lets that frame draw.
                            revealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                            revealBackground.startFromLocation(startingLocation);
                            return true;
                        }
                    }
            );

        } else {

            revealBackground.showRevealed();
        }
    }

    private void clearPendingState() {}

    /** Offers the subscription to a user who has none, after the interstitial ad. */
    private void showSubscriptionPopup() {
        InterstitialAdHelper.loadInterstitial(this);
    }

    /** Closes the keyboard that the comment box opened. */
    private void afterCommentPosted() {
        KeyboardUtils2.hideKeyboard(this, commentInput);
    }

    private FragmentManagerHelper getFragmentManagerHelper() {
        return new FragmentManagerHelper(getSupportFragmentManager());
    }

    /** Removes fragments from the back stack by the tag they were added under. */
    private static class FragmentManagerHelper {
        private final androidx.fragment.app.FragmentManager fragmentManager;

        FragmentManagerHelper(androidx.fragment.app.FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        void popBackStackByTag(String tag) {
            // POP_BACK_STACK_INCLUSIVE pops the entry added under tag together with every entry
            // above it.
            fragmentManager.popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackPressed() {

        // The options, profile and video fragments are popped by their class names before the
        // activity decides how to go back.
        getFragmentManagerHelper().popBackStackByTag(ProfileOptionsFragment.class.getSimpleName());

        getFragmentManagerHelper().popBackStackByTag(ProfileFragment.class.getSimpleName());

        getFragmentManagerHelper().popBackStackByTag(com.google.android.youtube.player.YouTubePlayerSupportFragment.class.getSimpleName());

        boolean status = false;

        try {

            if(postAdapter!=null){

                // An adapter still being built, or a failure while checking, counts as not full
                // screen.
                status = postAdapter.isVideoFullScreen();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // A full-screen video only leaves full screen. The user needs a second Back to leave the
        // activity.
        if (status) {

            try {
                postAdapter.closeVideoFullScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // After a photo change, Back starts HomeActivity and finishes this screen instead of
            // returning to the previous one.
            if (profileUpdated) {

                startActivity(new Intent(this, HomeActivity.class));

                finish();

            } else {

                super.onBackPressed();
            }
        }
    }

    @Override
    public void onStateChange(int state) {
        // On state 2 from RevealBackgroundView the content is made visible and the header cascade
        // starts.
        if (2 == state) {
            postsRecycler.setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.VISIBLE);

            clearPendingState();

            animateProfileIn();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onClick(View v) {

        // The follower, following and hashtag rows are routed here. Any other id does nothing.
        if (v == null) { return; }

        Intent intent;
        Bundle bundle;
        Users user;

        switch (v.getId()) {

            case R.id.ly_followers:

                user = currentUser;

                if (user != null) {

                    // Followers always opens for the cached user's id, and resets profileUserId to
                    // it on the way.
                    profileUserId = user.getUserId();

                    intent = new Intent(ProfileActivity.this, FollowersActivity.class);
                    intent.putExtra("UserId", profileUserId);
                    startActivity(intent);
                    this.overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                }

                break;

            case R.id.ly_following:

                user = currentUser;

                if (user != null) {

                    profileUserId = user.getUserId();

                    intent = new Intent(ProfileActivity.this, FollowingActivity.class);

                    // Following and hashtags both open FollowingActivity and differ in the page
                    // value, following or HashTags.
                    bundle = new Bundle();

                    bundle.putString("UserId", profileUserId);

                    bundle.putString("page","following");

                    intent.putExtras(bundle);
                    startActivity(intent);
                    this.overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                }

                break;

            case R.id.ly_HashTag:

                try {

                    intent = new Intent(ProfileActivity.this, FollowingActivity.class);

                    bundle = new Bundle();

                    bundle.putString("UserId", profileUserId);

                    bundle.putString("page", "HashTags");

                    // The hashtag screen gets the user fetched by fetchUserDetails, which is null
                    // if that call has not succeeded yet.
                    bundle.putParcelable("userprofile", fetchedUser);

                    intent.putExtras(bundle);

                    startActivity(intent);

                    this.overridePendingTransition(R.anim.left_enter, R.anim.right_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onImageCompressed(String url) {

        // The temporary file is deleted before the upload starts. The compressed file at url is
        // the one sent.
        deleteTempFile();

        // The object key is a timestamp with .png, so each upload gets a new key and never
        // overwrites an earlier photo.
        String uploadKey = DateUtils2.getCurrentTimestamp() + ".png";

        File fileToUpload = new File(url);

        // Uploads with a public-read ACL so the stored URL can be loaded without credentials.
        // Progress and completion arrive through UploadListener.
        TransferObserver transferObserver = transferUtility.upload("shophubpostimage", uploadKey, fileToUpload, CannedAccessControlList.PublicRead);

        transferObserver.setTransferListener(new ProfileActivity.UploadListener());

        // The resource URL is computed from DateHelper.S3_BUCKET and the same key as soon as the
        // transfer starts. It is persisted only on COMPLETED.
        uploadedImageUrl = s3Manager.getS3Client(this).getResourceUrl(DateHelper.S3_BUCKET, uploadKey);
    }

    /**
     * Same as onImageCompressed, but it sends pendingImagePath instead of a caller-supplied path.
     */
    @Override
    public void onImageCompressFailed() {

        deleteTempFile();

        String uploadKey = DateUtils2.getCurrentTimestamp() + ".png";

        // The file sent is the uncompressed pending path.
        File fileToUpload = new File(pendingImagePath);

        TransferObserver transferObserver = transferUtility.upload("shophubpostimage", uploadKey, fileToUpload, CannedAccessControlList.PublicRead);

        transferObserver.setTransferListener(new ProfileActivity.UploadListener());

        uploadedImageUrl = s3Manager.getS3Client(this).getResourceUrl(DateHelper.S3_BUCKET, uploadKey);
    }

    private class UploadListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {

            // Errors are logged, the upload dialog is closed and the user is told.
            AppLogger.error("Error during upload: " + id + e.getLocalizedMessage());

            if (uploadDialog != null) { uploadDialog.dismiss(); }

            ToastUtils.showMessage(ProfileActivity.this, "Unable to upload image.");
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            AppLogger.debug(String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));

            // Computed in double to avoid integer truncation. For example, 512000 of 2048000 bytes
            // gives 25. If bytesTotal is 0 the division gives NaN or infinity, and the int cast
            // turns those into 0 or Integer.MAX_VALUE.
            double progress = bytesCurrent * 100.0 / bytesTotal;

            uploadDialog.setProgress((int) progress);
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {

            AppLogger.debug("onStateChanged: " + id + ", " + newState);

            // Only COMPLETED acts. Other states are just logged, and errors are handled in
            // onError.
            if (TransferState.COMPLETED == newState) {

                uploadDialog.dismiss();

                changePhotoText.setText(getString(R.string.change_photo));

                try {

                    // A blank URL skips the preference, the avatar load and the profileUpdated
                    // flag, but updateProfileImage below still runs with that URL.
                    if (!DateHelper.isBlank(uploadedImageUrl)) {

                        AppPreferences.putString2(ProfileActivity.this, "AccountPhoto", uploadedImageUrl);

                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(ProfileActivity.this).load(uploadedImageUrl);
                        requestBuilder.centerCrop();
                        requestBuilder.into(profilePhotoView);

                        profileUpdated = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Telling the server about the photo comes last. Its callbacks close the dialog
                // again and reload the feed.
                updateProfileImage(uploadedImageUrl);
            }

        }
    }


    public static boolean isActivityStarted(Activity activity) {
        // The argument is not consulted. The result is true while any instance of this activity is
        // between onStart and onStop.
        return ProfileActivity.startedActivityCount > 0;
    }

    static int startedActivityCount;

    private FollowUserRequest buildFollowRequest(Network_User selectedUser) {

        // The selected user is the one to follow, the request is marked approved with posts
        // blocked, and the requesting user is built from the stored name and id.
        FollowUserRequest followUser = new FollowUserRequest();

        followUser.setFollowingUser(selectedUser);

        followUser.setApproved(true);

        followUser.setBlockPostsOfFollowUser(true);

        Network_User activeUser = new Network_User();

        activeUser.setName(AppPreferences.getStringWithDefault(this, "AccountName", ""));

        activeUser.setId(AppPreferences.getStringWithDefault(this, "userId", ""));

        followUser.setUser(activeUser);

        return followUser;
    }

    public void sendFollowRequest(Network_User selectedUser) {

        try {

            showProgress();

            if (NetworkUtils.isNetworkAvailable(this)) {

                final Call<FollowUserRequest> call = ApiClient.getApiService(this).followUser(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                        buildFollowRequest(selectedUser));

                call.enqueue(new ApiCallback<FollowUserRequest>(this) {

                    @Override
                    public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccessful, String errorMessage) {

                        dismissProgress();

                        FollowUserRequest followRequest = response.body();

                        if (isSuccessful) {

                            ToastUtils.showMessage(ProfileActivity.this, "Follow request sent");

                            // Entries whose id equals the followed user's id, compared
                            // case-insensitively, are dropped and the suggestions adapter is
                            // refreshed.
                            for (int i = 0; i < suggestedUsers.size(); i++) {


                                if (selectedUser.getId().equalsIgnoreCase(suggestedUsers.get(i).getId())) {

                                    suggestedUsers.remove(i);

                                    suggestedUsersAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {

                            dismissProgress();
                        }
                    }

                    @Override
                    public void onApiError(boolean noNetwork, String errorMessage) {

                        ToastUtils.showMessage(ProfileActivity.this, "Couldn't send follow request");

                        dismissProgress();
                    }
                });

            } else {

                ToastUtils.showNoInternet(this);

                dismissProgress();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMorePosts() {

        // These positions come from the shared layoutManager attached in setPostsAdapter.
        int first = layoutManager.findFirstVisibleItemPosition();

        int last = layoutManager.findLastVisibleItemPosition();

        int visibleCount = layoutManager.getChildCount();

        // A page can be requested only when the last visible index goes past the highest one
        // recorded. That records it and sets canLoadMore false for the check below.
        if (canLoadMore) {

            // Final visible index is greater than max visible index, take this as final visible index
            if (last > maxVisibleIndex) {

                canLoadMore = false;

                maxVisibleIndex = last;
            }
        }

        int nextLoadTrigger = loadedPostCount;

        if (!canLoadMore) {

            // For example, with first 0, last 4, 5 children and 10 loaded posts, 4 is at most 15,
            // so page 1 is requested if the end flag is clear. The toggle then returns to true, so
            // another request waits for a new highest index.
            if ((last - first) <= (visibleCount + nextLoadTrigger)) {

                if (!noMorePages) {

                    ++postPageOffset;

                    loadPosts(postPageOffset);
                }

                canLoadMore = true;
            }
        }
    }

    public void updatePostItem(int position, int feedItemId) {
        // The adapter bumps the comment count of the row at position for the given item id.
        postAdapter.incrementCommentCount(position, feedItemId);
    }

    public void removePostAt(List<CreatePostRequest> posts, int position) {

        try {

            // The row is removed from the activity's feed list, and an index out of range is
            // caught and printed.
            if (this.posts != null && this.posts.size() > 0) {

                this.posts.remove(position);
                postAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyCompanyProfile(ProfileCompanyModel profile) {

        // Company progress starts at 30 and adds 20 for a brand, 20 for a role, and 10 each for
        // designation, description and card image, reaching 100. For example, brand and
        // designation only give 60.
        int progress = 30;

        if (profile != null && profile.getProfile() != null) {

            if (profile.getProfile().getBrandId() != null && !DateHelper.isBlank(profile.getProfile().getBrandId().getBrandId())) {
                progress = progress + 20;
            }

            if (profile.getProfile().getTypeRoleId() != null && profile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !profile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 20;
            }

            if (profile.getProfile().getDesignation() != null && !profile.getProfile().getDesignation().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizDesc() != null && !profile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizCardImgUrl() != null && !profile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            applyProfileProgress(progress);

        } else {

            applyProfileProgress(30);
        }
    }

    private void applyRetailerProfile(ProfileRetailerModel profile) {

        // Retailer progress starts at 30 and adds 20 for outlet name and 10 each for role,
        // description, card image, GST number and shop photo, reaching 100. For example, outlet
        // name and GST number give 60.
        int progress = 30;

        if (profile != null && profile.getProfile() != null) {

            if (!DateHelper.isBlank(profile.getProfile().getOutletName())) {
                progress = progress + 20;
            }

            if (profile.getProfile().getTypeRoleId() != null && profile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !profile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizDesc() != null && !profile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizCardImgUrl() != null && !profile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getGstNumber() != null && !profile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getShopPhotoImgUrl() != null && !profile.getProfile().getShopPhotoImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            applyProfileProgress(progress);

        } else {

            applyProfileProgress(30);
        }
    }

    private void applySupplierProfile(SupplierProfileModel profile) {

        // Supplier progress starts at 30 and adds 10 for first name, 20 for at least one brand,
        // and 10 each for description, card image, role and GST number, reaching 100.
        int progress = 30;

        if (profile != null && profile.getProfile() != null) {

            if (profile.getProfile().getFirstName() != null && !DateHelper.isBlank(profile.getProfile().getFirstName())) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBrandId() != null && profile.getProfile().getBrandId().size() > 0) {
                progress = progress + 20;
            }

            if (profile.getProfile().getBizDesc() != null && !profile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizCardImgUrl() != null && !profile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getTypeRoleId() != null && profile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !profile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getGstNumber() != null && !profile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            applyProfileProgress(progress);

        } else {

            applyProfileProgress(30);
        }
    }

    private void applyServiceCenterProfile(ServiceCenterProfileModel profile) {

        // Service-centre progress starts at 20 and adds 20 for brands and 10 each for description,
        // card image, firm name, GST number, centre photo and role, reaching 100. For example,
        // brands and firm name give 50.
        int progress = 20;

        if (profile != null && profile.getProfile() != null) {

            if (profile.getProfile().getBrandId() != null && profile.getProfile().getBrandId().size() > 0) {
                progress = progress + 20;
            }

            if (profile.getProfile().getBizDesc() != null && !profile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getBizCardImgUrl() != null && !profile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getFirmName() != null && !profile.getProfile().getFirmName().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getGstNumber() != null && !profile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getPhotoServiceCenterImgUrl() != null &&
                    !profile.getProfile().getPhotoServiceCenterImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            if (profile.getProfile().getTypeRoleId() != null && profile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !profile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            applyProfileProgress(progress);

        } else {

            applyProfileProgress(20);
        }
    }

    public void showPhoneModelDetails(PriceList priceList) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.model_detail, null);

        ImageView close_popup = (ImageView) popupView.findViewById(R.id.close_popup);

        ImageView mobileImg = (ImageView) popupView.findViewById(R.id.model_image);

        LinearLayout modelSpecs = (LinearLayout) popupView.findViewById(R.id.model_specs);

        // A full-screen popup is shown centred over the anchor. Each new call opens another popup,
        // and each one is closed by its own close button.
        PopupWindow popup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        int width = displayMetrics.widthPixels;

        popup.showAtLocation(profilePageLayout, Gravity.CENTER, 0, 0);

        // A non-empty model URL is loaded as a 50 by 50 circle. Otherwise the built-in mobile icon
        // is shown.
        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null
                && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(this).load(priceList.getPhoneModel().getUrl());
            requestBuilder.centerCrop();
            requestBuilder.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)});
            requestBuilder.override(50, 50);
            requestBuilder.into(mobileImg);

        } else {

            mobileImg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }

        // Each spec gets a row only when present. Text specs must be non-empty and numbers
        // non-zero, so a model with zero RAM shows no RAM row.
        if (priceList != null && priceList.getPhoneModel() != null) {

            PhoneModel model = priceList.getPhoneModel();

            // add brand name
            if (model.getPhoneBrand() != null && model.getPhoneBrand().getName() != null && !model.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", model.getPhoneBrand().getName(), modelSpecs);
            }

            // add model name
            if (model.getName() != null && !model.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", model.getName(), modelSpecs);
            }

            // add model series
            if (model.getSeries() != null && !model.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", model.getSeries(), modelSpecs);
            }

            // add screen size
            if (model.getScreenSize() != null && model.getScreenSize() != 0) {
                addSpecRow("Screen Size", String.valueOf(model.getScreenSize()), modelSpecs);
            }

            // add processor frequency
            if (model.getProcessorFrequency() != null && !model.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", model.getProcessorFrequency(), modelSpecs);
            }

            // add rear camera
            if (model.getRearCameraMP() != null && model.getRearCameraMP() != 0) {
                addSpecRow("Rear Camera", model.getRearCameraMP() + " MP", modelSpecs);
            }

            // add front camera
            if (model.getFrontCameraMP() != null && model.getFrontCameraMP() != 0) {
                addSpecRow("Front Camera", model.getFrontCameraMP() + " MP", modelSpecs);
            }

            // add os
            if (model.getOperatingSystem() != null && !model.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", model.getOperatingSystem(), modelSpecs);
            }

            // add ram
            if (model.getRamInGB() != null && model.getRamInGB() != 0) {
                addSpecRow("RAM", model.getRamInGB() + " GB", modelSpecs);
            }

            // add battery
            if (model.getBatteryCapacity() != null && model.getBatteryCapacity() != 0) {
                addSpecRow("Battery", model.getBatteryCapacity() + " MAH", modelSpecs);
            }

            // add internal memory
            if (model.getInternalStorage() != null && model.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", model.getInternalStorage() + " GB", modelSpecs);
            }

            // add color
            if (model.getColor() != null && !model.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", model.getColor(), modelSpecs);
            }
        }

        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    private void addSpecRow(String title, String spec, LinearLayout parentLayout) {

        // Each row spans the parent's width with 10 px padding on every side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout specLayout = new LinearLayout(this);

        specLayout.setOrientation(LinearLayout.HORIZONTAL);

        specLayout.setLayoutParams(layoutParams);

        specLayout.setPadding(10, 10, 10, 10);

        // layout params shared by both text views
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);

        TextView textView = new TextView(this);

        textView.setText(title + ":");

        textView.setTextSize(15);

        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));

        textView.setLayoutParams(textParams);

        textView.setGravity(Gravity.LEFT);

        specLayout.addView(textView);

        TextView textView2 = new TextView(this);

        textView2.setText(spec);

        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));

        textView2.setTextSize(15);

        textView2.setLayoutParams(textParams);

        specLayout.addView(textView2);

        parentLayout.addView(specLayout);
    }

    /**
     * Opens the comments popup for postId. tag is later passed as the post-item id and counter as
     * the adapter row, where 999 means there is no row to refresh. The comments list, the page and
     * the noMoreComments flag are all reset first.
     */
    public void showCommentsPopup(Long postId, int tag, int counter, String pageType) {

        comments = new ArrayList<>();

        commentPosition = counter;

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        commentPage = 0;

        noMoreComments = false;

        // Inflated without a parent, because the popup window becomes its container.
        View popupView = layoutInflater.inflate(R.layout.popup_comment_layout, null, false);

        LinearLayout Header = (LinearLayout) popupView.findViewById(R.id.headerLayout);

        closePopupButton = (ImageView) popupView.findViewById(R.id.close_popup);

        popupProgressBar = (ProgressBar) popupView.findViewById(R.id.page_progress);

        popupRecyclerView = (RecyclerView) popupView.findViewById(R.id.comments_rv);

        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        commentInput = (EditText) popupView.findViewById(R.id.comment_message);

        sendCommentButton = (TextView) popupView.findViewById(R.id.send_comment_msg);

        //Setting the scroll listener, so that the pages can be loaded while scrolling the RecyclerView
        popupRecyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (!noMoreComments) {

                    ++commentPage;

                    loadCommentsPage(commentPage);
                }
            }
        });

        int mDeviceWidth;
        int mDeviceHeight;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mDeviceWidth = displayMetrics.widthPixels;
        mDeviceHeight = displayMetrics.heightPixels;

        // postId is set before the first page request, because loadCommentsPage and
        // buildCommentRequest read the field.
        this.postId = postId;

        //Method to load the comments in the popup window
        loadCommentsPage(commentPage);

        // The popup is focusable, which lets the comment box take keyboard input. Its height is
        // set to the device height minus 50 here, then replaced by WRAP_CONTENT below.
        commentsPopup = new PopupWindow(popupView, mDeviceWidth, mDeviceHeight - 50, true);

        // INPUT_METHOD_NEEDED lets the keyboard appear for the comment field while the popup is
        // shown.
        commentsPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        commentsPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        commentsPopup.setAnimationStyle(R.style.PopupAnimation);

        // Shown at the bottom of the anchor's window, raised by 100 px, like the likes popup.
        commentsPopup.showAtLocation(profilePageLayout, Gravity.BOTTOM, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (commentsPopup != null) {
                    commentsPopup.dismiss();
                }
            }
        });

        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank input shows a prompt and sends nothing.
                if (commentInput.getText() == null || DateHelper.isBlank(commentInput.getText().toString())) {
                    ToastUtils.showMessage(ProfileActivity.this, "Please write something to post comment");
                } else {

                    // With no comment id stored, a new comment is posted and tag identifies the
                    // feed item to refresh. Otherwise the stored id goes through postReply.
                    if (replyToCommentId == 0) {
                        postComment(pageType, tag);
                    } else {
                        postReply(pageType);
                    }
                }
            }
        });

        commentInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // The keyboard is shown only while the activity is not finishing. Returning false
                // lets the normal long-press handling run too.
                if (ProfileActivity.this != null && !ProfileActivity.this.isFinishing()) {

                    KeyboardUtils2.showKeyboard(ProfileActivity.this, commentInput);
                }

                return false;
            }
        });
    }

    public void hideKeyboard(EditText view) {

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void postComment(String pageType, int pos) {

        hideKeyboard(commentInput);

        // The popup's spinner is shown until the response arrives, and every outcome hides it.
        popupProgressBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isNetworkAvailable(this)) {

            final Call<CommentRequest> call = ApiClient.getApiService(this).addComment(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), buildCommentRequest(0L, pageType));

            call.enqueue(new ApiCallback<CommentRequest>(this) {

                @Override
                public void onApiResponse(Response<CommentRequest> response, boolean isSuccessful, String errorMessage) {

                    CommentRequest commentRequest = response.body();

                    if (isSuccessful) {

                        popupProgressBar.setVisibility(View.GONE);

                        // The new comment is inserted at index 0 and the adapter rebuilt, so it
                        // appears at the top without a reload.
                        comments.add(0, commentRequest);

                        showComments(comments, popupRecyclerView);

                        commentInput.setText("");

                        // The feed row recorded when the popup opened gets its count bumped,
                        // unless the row was given as 999.
                        notifyCommentChanged(commentPosition, pos);

                    } else {

                        popupProgressBar.setVisibility(View.GONE);

                        commentInput.setText("");
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    popupProgressBar.setVisibility(View.GONE);

                    // On an error the current page is reloaded, the field cleared and the feed row
                    // bumped as well.
                    loadCommentsPage(commentPage);

                    commentInput.setText("");

                    notifyCommentChanged(commentPosition, pos);
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
            popupProgressBar.setVisibility(View.GONE);
        }
    }

    private CommentRequest buildCommentRequest(Long commentId, String type) {

        CommentRequest request = new CommentRequest();

        request.setComment(commentInput.getText().toString());

        CreatePostRequest postRequest = new CreatePostRequest();

        postRequest.setId(postId);

        // An id is set only for a non-zero commentId, so postComment's 0L sends no id.
        if (commentId != 0) {
            request.setId(commentId);
        }

        // The post id is attached as post or poll depending on type. Any other type sends the
        // comment text without either.
        if (type.equals("post")) {
            request.setPost(postRequest);
        }

        if (type.equals("poll")) {
            request.setPoll(postRequest);
        }

        return request;
    }

    public void loadComments(Long postId) {

        showProgress();

        if (NetworkUtils.isNetworkAvailable(this)) {

            // Fetches page 0 of the post's comments through a separate endpoint into the popup's
            // current list view.
            final Call<List<CommentRequest>> call = ApiClient.getApiService(this).getPostComments(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId, 0);

            call.enqueue(new ApiCallback<List<CommentRequest>>(this) {

                @Override
                public void onApiResponse(Response<List<CommentRequest>> response, boolean isSuccessful, String errorMessage) {

                    List<CommentRequest> comments = response.body();

                    if (isSuccessful) {

                        dismissProgress();

                        showComments(comments, popupRecyclerView);

                        // Refreshes the row recorded by the last comments popup. A post adapter
                        // must already exist.
                        postAdapter.notifyItemChanged(commentPosition);

                    } else {

                        dismissProgress();

                        commentInput.setText("");
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    ToastUtils.showMessage(ProfileActivity.this, errorMessage);

                    dismissProgress();
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    public void editComment(CommentRequest entry) {

        // The comment's text goes into the input and its id into replyToCommentId, so the next
        // Send goes through postReply with that id.
        commentInput.setText(entry.getComment());

        commentInput.requestFocus();

        replyToCommentId = entry.getId();
    }

    public void notifyCommentChanged(int tag, int pos) {

        // The 999 sentinel means no feed row to refresh. Any other tag is a row position.
        if (tag != 999) { updatePostItem(tag, pos); }
    }

    private void postReply(String pageType) {

        showProgress();

        if (NetworkUtils.isNetworkAvailable(this)) {

            final Call<CommentRequest> call = ApiClient.getApiService(this).addComment(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                    buildCommentRequest(replyToCommentId, pageType));
            call.enqueue(new ApiCallback<CommentRequest>(this) {

                @Override
                public void onApiResponse(Response<CommentRequest> response, boolean isSuccessful, String errorMessage) {

                    CommentRequest commentRequest = response.body();

                    if (isSuccessful) {

                        dismissProgress();

                        // Page 0 is requested after success or error, and since loadCommentsPage
                        // replaces the list, the popup then shows just the first page.
                        loadCommentsPage(0);

                        commentInput.setText("");

                        afterCommentPosted();

                        // The stored id is cleared on every outcome, so the next Send posts a new
                        // comment unless editComment runs again.
                        replyToCommentId = 0L;

                    } else {

                        dismissProgress();

                        commentInput.setText("");

                        replyToCommentId = 0L;

                        afterCommentPosted();
                    }
                }

                @Override
                public void onApiError(boolean noNetwork, String errorMessage) {

                    dismissProgress();

                    loadCommentsPage(0);

                    commentInput.setText("");

                    replyToCommentId = 0L;

                    afterCommentPosted();
                }
            });

        } else {

            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    private void showComments(List<CommentRequest> items, RecyclerView listview) {

        // A new adapter is built on every call, so the view always reflects the given list object.
        commentAdapter = new CommentAdapter(this, items, "profile");
        listview.setLayoutManager(new LinearLayoutManager(this));
        listview.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    public void showPriceListPopup(CreatePostRequest item) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popup_pricelist_layout, null, false);

        LinearLayout Header = (LinearLayout) popupView.findViewById(R.id.headerLayout);

        closePopupButton = (ImageView) popupView.findViewById(R.id.close_popup);

        popupProgressBar = (ProgressBar) popupView.findViewById(R.id.page_progress);

        RecyclerView priceListRecycler = (RecyclerView) popupView.findViewById(R.id.comments_rv);

        TextView order = (TextView) popupView.findViewById(R.id.order);

        int mDeviceWidth;
        int mDeviceHeight;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mDeviceWidth = displayMetrics.widthPixels;
        mDeviceHeight = displayMetrics.heightPixels;

        // This reuses the comments popup field, so a comments popup that is still open can no
        // longer be dismissed through the field.
        commentsPopup = new PopupWindow(popupView, mDeviceWidth, mDeviceHeight, true);

        commentsPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        commentsPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        commentsPopup.setAnimationStyle(R.style.PopupAnimation);

        String pageType = "";

        // The order button's visibility is decided only for price lists on posts by another user
        // that have a non-blank expiry date. In every other case the layout's own visibility
        // stays.
        if (item.getPriceLists() != null && item.getPriceLists().size() > 0) {

            if (!item.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(this, "userId", ""))) {

                if (!DateHelper.isBlank(item.getPostExpiryDate())) {

                    // Hidden while isDateNotExpired returns true, shown otherwise.
                    if (DateHelper.isDateNotExpired(item.getPostExpiryDate())) {
                        order.setVisibility(View.GONE);
                    } else {
                        order.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The page type tells PriceListDetailAdapter which rows to render: price lists,
            // requests for quotations, or neither when the type is empty.
            pageType = "priceList";

        } else if (item.getRequestForQuotations() != null && item.getRequestForQuotations().size() > 0) {

            pageType = "Rfq";
        }

        RecyclerView.Adapter<PriceListDetailAdapter.PriceListViewHolder> priceListAdapter = new PriceListDetailAdapter(this, pageType, item, priceListRecycler);
        priceListRecycler.setLayoutManager(new LinearLayoutManager(this));
        priceListRecycler.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();

        // Shown centred over the anchor, offset 100 px.
        commentsPopup.showAtLocation(profilePageLayout, Gravity.CENTER, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (commentsPopup != null) {
                    commentsPopup.dismiss();
                }
            }
        });

        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<PostModel> priceModels = new ArrayList<>();

                if (item.getPriceLists() != null && item.getPriceLists().size() > 0) {

                    for (int i = 0; i < item.getPriceLists().size(); i++) {
                        PostModel priceModel = new PostModel();
                        priceModel.setModel_id(item.getPriceLists().get(i).getPhoneModel().getId());
                        priceModel.setModel(item.getPriceLists().get(i).getPhoneModel().getName());
                        priceModel.setPrice(String.valueOf(item.getPriceLists().get(i).getPrice()));
                        priceModel.setQty(String.valueOf(item.getPriceLists().get(i).getQuantity()));
                        priceModel.setBrand(item.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        priceModel.setDesc("");
                        priceModels.add(priceModel);
                    }
                }

                // The whole post is passed to OrderPriceListActivity under postRequest.
                Intent planIntent = new Intent(ProfileActivity.this, OrderPriceListActivity.class);
                planIntent.putExtra("postRequest", item);
                startActivity(planIntent);
            }
        });
    }
}
