/*
 * The app's main screen: it checks the saved session with the server, loads the user's profile,
 * then builds the drawer, the bottom tabs and the toolbar avatar, and swaps tab fragments into one
 * frame. Startup runs as a chain of network callbacks: onCreate calls validateLogin, which calls
 * loadUserProfile; for an approved user that leads to initHomeScreen, and the last step there,
 * restoreSelectedTab, shows the first tab. The activity also acts as host for the feed and its
 * dialogs. It opens popups for comments, likes, phone-model specs and price lists, collects a
 * missing address and pincode, and registers push tokens. The comment, like and price-list popups
 * share one set of fields (progress bar, list view, post id, paging flags), so whichever popup
 * opened last owns them.
 */
package org.app.mydukan.activites.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.graphics.drawable.Drawable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.pushy.sdk.Pushy;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.Services.OnLoadMoreListener;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.home.presenter.HomeActivityPresenter;
import org.app.mydukan.activites.mynetwork.NetworkProfileFragment;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter3;
import org.app.mydukan.adapters2.PriceListDetailAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DrawerActivityBinding;
import org.app.mydukan.fragments.CategoryListFragment;
import org.app.mydukan.fragments.hosts.CommentHost;
import org.app.mydukan.fragments.hosts.FeedHost;
import org.app.mydukan.fragments.hosts.NetworkHost;
import org.app.mydukan.fragments.hosts.PriceListHost;
import org.app.mydukan.fragments.hosts.ProfileHost;
import org.app.mydukan.growbiz.GrowBizHomeFragment;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.AccessRequestDialog;
import org.app.mydukan.growbiz.subuser.MyApprovalActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.growbiz.subuser.ParentsChildUserActivity;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiActivity;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.UpdateTokenRequest;
import org.app.mydukan.models.ForceUpdateModel;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.ProfileExtension.ProfileRestrictionResponse;
import org.app.mydukan.models.PushyTokenRequest;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Tokens;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserUpdateRequestWithAdress;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.ForceUpdateResponse;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.models.response.UserValidate;
import org.app.mydukan.models.response.UserValidateResponse;
import org.app.mydukan.models.xChange.XchangeEligibleResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.basic_apis.AllBrandsPresenter;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StartupHelper;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;
import org.app.mydukan.utils.VideoPlayer;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomDialogPresenter;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomSheetFragment;
import org.app.mydukan.xchange.model.order.OrderList;

import retrofit2.Response;

/**
 * The activity implements many host and callback interfaces, so that fragments, bottom sheets,
 * dialogs and presenters can call back into it. Several of those callbacks near the end are left
 * empty.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, FeedHost,
        CommentHost, PriceListHost, NetworkHost, ProfileHost, StaffPresenter.StaffView,
        InvoiceTypeBottomSheet.InvoiceActionListener, AllBrandsPresenter.BrandsCallback,
        AccessRequestDialog.AccessRequestListener, HomeActivityPresenter.HomeActivityView,
        BuyOrSellBottomDialogPresenter.BuyOrSellView {
    /**
     * Token from Pushy registration. The background task writes it, and registerPushyToken saves
     * this field, not its argument, once the server accepts it.
     */
    private String pushyToken;
    String appVersionName;
    private PopupWindow commentPopup;
    /**
     * Allows one automatic re-login when the profile call fails with an invalid or unauthorized
     * token; loginWithPhone clears it so that a second failure does not loop.
     */
    boolean firstRequest = true;
    FollowUserAdapter3 likeAdapter;
    /**
     * Body of the last profile response, kept so that loadUserProfile's branches and sub-user
     * checks read one snapshot.
     */
    UserProfileResponse profileResponse;
    String userId;
    /**
     * Launch extras, read in initHomeScreen for the starting page, brands and categories.
     */
    Bundle intentExtras;
    /**
     * Name typed into the address dialog; submitAddress and submitAddressUpdate send it with the
     * email below.
     */
    private String fullNameText = "";
    private String emailValue = "";
    /**
     * The progress bar, send button, close button and list view below are reassigned each time a
     * comment, like or price-list popup opens. Callbacks still running for an older popup
     * therefore update the newest one.
     */
    private ProgressBar progressBar;
    private TextView sendCommentButton;
    private ImageView closePopupButton;
    private RecyclerView recyclerView;
    private PopupWindow reviewPopup;
    /**
     * Comments shown in the open comment popup. A new list is made per popup, page 0 clears it,
     * and later pages are appended.
     */
    private List<CommentRequest> comments;
    private List<FollowUserRequest> likes;
    /**
     * Post whose comments or likes are loaded. It must be set before loadComments or loadLikes
     * runs, since both requests and buildCommentRequest read it.
     */
    private Long postId;
    String appVersion;
    /**
     * Logout flag copied from the first force-update record; when true, handleForceUpdate logs the
     * user out instead of offering an update.
     */
    boolean logoutUserFlag;
    /**
     * Categories and brands come from the launch extras. They go to the price-list tab and the
     * profile dialog, and to fragments through getCategories and getBrands.
     */
    private ArrayList<CategoryListModel> categories;
    private ArrayList<BrandModel> brands;
    private ArrayList<ForceUpdateModel> forceUpdateModels;
    private GoogleApiClient googleApiClient;
    private Users user;
    private String page;
    /**
     * Pincode typed in the address dialog, read by lookupPincode for the request and for the
     * address it builds.
     */
    private String pincode = "";
    String fcmToken;
    /**
     * HomeFragment while the home tab is shown and null for other tabs. onBackPressed uses null to
     * send the user back to the home tab instead of closing the app.
     */
    Fragment currentFragment;
    /**
     * Time of the last accepted profile-completion dialog, on the elapsed-realtime clock, used to
     * drop repeat calls.
     */
    private long lastClickTime;
    private boolean tokenRefreshed = false;
    private AllBrandsPresenter brandsPresenter;
    public ArrayList<VideoPlayer> videoPlayers;
    public ColorGenerator avatarColorPicker = ColorGenerator.DEFAULT;
    /**
     * Round text-avatar builder. initHomeScreen creates it, and loadProfileImage and the toolbar
     * avatar use it, so they must run after initHomeScreen.
     */
    public TextDrawable.Builder avatarDrawableFactory;
    public boolean stateFlag;
    /**
     * The current HomeFragment, set whenever currentFragment becomes a new HomeFragment;
     * onBackPressed calls it when the fragment's fab is expanded.
     */
    private PurchaseInvoiceListener purchaseInvoiceListener;
    private BuyOrSellBottomDialogPresenter buyOrSellPresenter;
    public DrawerActivityBinding binding;
    CircleImageView profileImage;
    RelativeLayout myStaffLayout;
    RelativeLayout myPricelistLayout;
    RelativeLayout myStockLayout;
    RelativeLayout myPostLayout;
    RelativeLayout mySalesLayout;
    TextView usernameText;
    TextView emailText;
    TextView locationText;
    TextView shopNameText;
    TextView usernameInitialText;
    public CommentAdapter commentAdapter;
    HomeActivityPresenter presenter;
    RelativeLayout profileLayout;
    RelativeLayout editProfileLayout;
    RelativeLayout invoiceLayout;
    RelativeLayout trackImeiLayout;
    DrawerLayout drawerLayout;
    /**
     * Address built by lookupPincode; buildAddressRequest reads it and the submit callbacks save
     * it to preferences.
     */
    UserAddress address = null;
    RelativeLayout profilePicContainer;
    String accountPhoto;
    String accountName;
    /**
     * Shared handler for the five bottom tabs, built in the constructor and attached in
     * initHomeScreen.
     */
    private View.OnClickListener tabClickListener;
    /**
     * View id of the selected tab. The tab handler compares it with the tapped view to ignore a
     * repeat tap.
     */
    private int selectedTabId;
    /**
     * Push broadcast receiver, created and registered in every onResume and unregistered in
     * onPause.
     */
    private NotificationReceiver pushReceiver;

    /**
     * Zero means the send button posts a new comment. Any other value is the id of a comment being
     * edited, set by editComment and reset to zero by postComment.
     */
    Long commentPostId;
    /**
     * Feed position of the post whose comments are open, passed to HomeFragment so it can refresh
     * that item.
     */
    int commentPosition;
    /**
     * Page counters for the comment and like popups. Each popup resets its own counter to zero,
     * and load-more increments it before fetching.
     */
    private int commentPage;
    private int likePage;
    /**
     * Set once a list has no more pages. Both popups share it, so opening one popup resets paging
     * for the other.
     */
    private boolean noMorePages;
    private EditText commentEditText;

    /**
     * Makes sure the server holds this device's Pushy token. An unregistered device runs the
     * registration task. A registered device that has not yet been confirmed with the server
     * re-registers when no token is saved, or else sends the saved token. Once isPushyUpdated is
     * true, nothing is sent again.
     */
    private void registerPushNotifications() {
        // Turns on Pushy's use of FCM before any registration.
        Pushy.toggleFCM(true, getApplicationContext());
        if (!Pushy.isRegistered(HomeActivity.this)) {
            new PushyRegisterTask().execute();
        } else if (!AppPreferences.getBoolean2(HomeActivity.this, "isPushyUpdated", false)) {
            if (AppPreferences.getStringWithDefault(getApplicationContext(), "pushyToken", "").equals("")) {
                new PushyRegisterTask().execute();
            } else {
                pushyToken = AppPreferences.getStringWithDefault(getApplicationContext(), "pushyToken", "");
                registerPushyToken(pushyToken, AppPreferences.getUser(HomeActivity.this).getUserId());
            }
        }
    }

    /**
     * Sets the comment and paging defaults and builds the tab click handler. Everything that
     * touches views waits until onCreate.
     */
    public HomeActivity() {
        new UserUpdateRequestWithAdress();
        currentFragment = null;
        lastClickTime = 0;
        // Tab handler: it records the tapped tab and switches the frame content or opens Xchange.
        tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A tap on the tab that is already selected is ignored, except for the mall
                    // and GrowBiz tabs. Mall opens a sheet rather than a page, so tapping it again
                    // must reopen the sheet, and GrowBiz is always rebuilt.
                    if (selectedTabId == view.getId() && view.getId() != R.id.layout_mall && view.getId() != R.id.layout_growBiz) {
                        return;
                    }
                    // Recorded before the switch so that the next tap on the same tab hits the
                    // early return above; selectNetworkTab and selectPricelistTab then shift this
                    // value.
                    selectedTabId = view.getId();
                    switch (view.getId()) {
                        case R.id.layout_growBiz:
                            selectGrowBizTab();
                            break;
                        case R.id.layout_home:
                            selectHomeTab();
                            break;
                        case R.id.layout_mall:
                            openXchange();
                            break;
                        case R.id.layout_network:
                            selectNetworkTab();
                            break;
                        case R.id.layout_pricelist:
                            // Price-list is the only case that shows the footer before switching;
                            // the GrowBiz and network methods hide it, and home shows it itself.
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            selectPricelistTab();
                            break;
                        default:
                            break;
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        };
        commentPostId = 0L;
        commentPosition = 0;
        commentPage = 0;
        likePage = 0;
        noMorePages = false;
    }

    /**
     * Wraps the token in a one-item list, with the user id and the valid flag set, as the register
     * endpoint expects; the JSON is logged for debugging.
     */
    private PushyTokenRequest buildPushyTokenRequest(String pushyToken, String userId) {
        PushyTokenRequest request = new PushyTokenRequest();
        List<Tokens> tokens = new ArrayList<Tokens>();
        Tokens token = new Tokens();
        token.setToken(pushyToken);
        token.setUserId(userId);
        token.setIsValid(true);
        tokens.add(token);
        request.setTokens(tokens);
        AppLogger.debug("pushyTokenRequest" + new Gson().toJson(request));
        return request;
    }

    /**
     * Pushy registration as an AsyncTask: registration runs in doInBackground, and the outcome is
     * handled on the main thread in onPostExecute. Any exception is returned, not thrown, so
     * onPostExecute can show it.
     */
    private class PushyRegisterTask extends AsyncTask<Void, Void, Exception> {
        @Override
        protected Exception doInBackground(Void... params) {
            try {
                // Assign a unique token to this device
                if (Pushy.register(HomeActivity.this.getApplicationContext()) != null) {
                    // pushyToken changes only when register returns a value. Otherwise it keeps
                    // its earlier value, and onPostExecute skips the server call if that value is
                    // empty.
                    pushyToken = Pushy.register(HomeActivity.this.getApplicationContext());
                }
                // printing for debug use
                AppLogger.debug("pushyToken=>" + pushyToken);
            } catch (Exception exc) {
                // return the error
                return exc;
            }
            // registration succeeded, return null
            return null;
        }

        /**
         * Notifications are enabled whether or not registration worked. A failure shows the
         * exception text in a toast. A success is sent to the server only when a token exists and
         * a user is saved.
         */
        @Override
        protected void onPostExecute(Exception exc) {
            // enable notifications as well
            Pushy.toggleNotifications(true, HomeActivity.this.getApplicationContext());
            // if registration failed, show the error
            if (exc != null) {
                Toast.makeText(HomeActivity.this.getApplicationContext(), exc.toString(), Toast.LENGTH_LONG).show();
            } else if (!TextUtils.isEmpty(pushyToken) && AppPreferences.getUser(HomeActivity.this) != null) {
                registerPushyToken(pushyToken, AppPreferences.getUser(HomeActivity.this).getUserId());
            }
        }
    }

    /**
     * Logout path used when access is revoked or the presenter asks for logout. With a connected
     * Google client, the local logout waits for the sign-out result; otherwise it runs at once.
     */
    private void signOutOfGoogle() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
                @Override
                public void onResult(com.google.android.gms.common.api.Status status) {
                    logoutUser();
                }
            });
        } else {
            logoutUser();
        }
    }

    /**
     * Picks the first tab from the launch extra "page". A null, empty or "home" value shows the
     * HomeFragment made in onCreate. "growbiz", "mall" and "network" record their tab id and open
     * that tab. Any other value, for example "pricelist", leaves the frame as it is.
     */
    private void restoreSelectedTab() {

        if (page != null && !page.isEmpty() && !page.equalsIgnoreCase("home")) {
            switch (page) {
                case "home":
                    selectedTabId = binding.homeLayout.getId();
                    break;
                case "growbiz":
                    selectedTabId = binding.growBizLayout.getId();
                    selectGrowBizTab();
                    break;
                case "mall":
                    selectedTabId = binding.mallLayout.getId();
                    openXchange();
                    break;
                case "network":
                    selectedTabId = binding.networkLayout.getId();
                    selectNetworkTab();
                    break;
            }
        } else {
            // currentFragment is the HomeFragment created in onCreate, so the home tab appears
            // without a new instance.
            replaceFragment(currentFragment, R.id.framelayout, HomeFragment.class.getSimpleName());
        }
    }

    /**
     * Does nothing until the profile has loaded into user. It closes the drawer before opening the
     * profile screen.
     */
    private void openProfile() {
        if (user != null) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
        }
    }

    private void showStartupPrompt() {
        new StartupHelper(this).run();
    }

    /**
     * commitAllowingStateLoss lets this run from network callbacks that may arrive after
     * onSaveInstanceState. A plain commit would throw there; this one may lose the change if the
     * activity is recreated.
     */
    private void replaceFragment(Fragment fragment, int container, String tag) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(container, fragment, tag);
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * Opens the comment popup for a post. It resets paging, wires the scroll to fetch later pages,
     * loads page 0 and shows the popup. position and type are captured for the send handler;
     * commentPosition is kept for refreshing the feed item afterwards.
     */
    public void showCommentsPopup(Long postId, final int position, int commentPosition, String type) {
        AppLogger.debug("commentPostId" + postId);
        this.comments = new ArrayList<>();
        this.commentPosition = commentPosition;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentPage = 0; // initialising comment page count to zero
        noMorePages = false;  // resetting noMorePages
        View layout = inflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = layout.findViewById(R.id.headerLayout);
        closePopupButton = layout.findViewById(R.id.close_popup);
        progressBar = layout.findViewById(R.id.page_progress);
        recyclerView = layout.findViewById(R.id.comments_rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentEditText = layout.findViewById(R.id.comment_message);

        sendCommentButton = layout.findViewById(R.id.send_comment_msg);
        // Each load-more increments commentPage before fetching, so pages run 0, 1, 2 and so on
        // until a short or failed page sets noMorePages.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) {
                    loadComments(++commentPage);
                }
            }
        });


        // The window size is read into a Point, but the popup size below comes from the resources'
        // display metrics.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = 0;
        int height = 0;
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;
        this.postId = postId;
        loadComments(commentPage);
        // Full width and the height minus 50 pixels, focusable, so the comment box can take
        // keyboard input. The next lines let the keyboard open and then switch the height to wrap
        // the content.
        commentPopup = new PopupWindow(layout, width, height - 50, true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//used to open keyboard automatically
        commentPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        commentPopup.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the orders layout at the bottom, 100 pixels up; any view in the window
        // serves as anchor for showAtLocation.
        commentPopup.showAtLocation(binding.ordersLayout, Gravity.BOTTOM, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (commentPopup != null) {
                    commentPopup.dismiss();
                }
            }
        });
        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Blank input is ignored. A non-zero commentPostId comes from editComment, so the
                // same box and button both add and edit comments.
                if (commentEditText.getText() != null && !DateHelper.isBlank(commentEditText.getText().toString())) {
                    if (commentPostId == 0) { // sending new Comment
                        postCommentReply(position, type);
                    } else {
                        postComment(type);
                    }
                }
            }
        });
        // A long press only hides the keyboard. Returning false lets the default long-press
        // handling, such as text selection, still run.
        commentEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Activity activity = HomeActivity.this;
                if (activity != null && !activity.isFinishing()) {
                    KeyboardUtils2.hideKeyboard(HomeActivity.this, commentEditText);
                }
                return false;
            }
        });

    }


    /**
     * Fetches one page of comments for postId with the auth key token. Page 0 replaces the list,
     * later pages are appended, and the adapter is rebuilt with the whole list. For example, pages
     * of 20, 20 and 7 give 47 comments, and the third page stops paging because 7 is below 20.
     */
    private void loadComments(int pageIndex) {
        progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            String loginToken = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");
            ApiClient.getApiService(this)
                    .getComments(loginToken, postId, pageIndex)
                    .enqueue(new ApiCallback<List<CommentRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<CommentRequest>> response, boolean success, String message) {
                            List<CommentRequest> pageComments = response.body();
                            // Clearing on page 0 lets postComment and the error path of
                            // postCommentReply reload the list from the top without duplicates.
                            if (pageIndex == 0) {
                                comments.clear();
                            }
                            if (pageComments != null) {
                                comments.addAll(pageComments);
                            }
                            // A null body or a page shorter than 20 items is taken as the last
                            // page.
                            if (pageComments == null || pageComments.size() < 20) {
                                noMorePages = true;
                            }
                            progressBar.setVisibility(View.GONE);
                            // The list is updated even when success is false, but the adapter is
                            // only rebuilt on success.
                            if (success) {
                                showComments(comments, recyclerView);
                            }
                        }

                        // An error stops paging, so scrolling does not keep firing failed
                        // requests.
                        @Override
                        public void onApiError(boolean success, String message) {
                            noMorePages = true;
                            progressBar.setVisibility(View.GONE);

                        }
                    });
        } else {
            // Offline also stops paging, so load-more stays quiet until a popup is opened again.
            noMorePages = true;
            ToastUtils.showNoInternet(this);
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches one page of likes for postId and appends it. Paging stops once the accumulated list
     * holds fewer than 20 likes, on an error, or when offline. A new adapter is set on success.
     */
    private void loadLikes(int pageIndex) {
        progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            String loginToken = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");

            ApiClient.getApiService(this)
                    .getLikes(loginToken, postId, pageIndex)
                    .enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<FollowUserRequest>> response, boolean success, String message) {
                            likes.addAll(response.body());
                            if (likes.size() < 20) {
                                noMorePages = true;
                            }
                            progressBar.setVisibility(View.GONE);
                            if (success) {
                                setLikeAdapter(likes);
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            noMorePages = true;
                            ToastUtils.showToast(HomeActivity.this, message);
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
     * Builds a new adapter over the whole list each time and hands it the likes popup.
     */
    private void setLikeAdapter(List<FollowUserRequest> users) {
        likeAdapter = new FollowUserAdapter3(this, users, reviewPopup);
        recyclerView.setAdapter(likeAdapter);
        likeAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the likes popup. It resets likes, likePage and noMorePages, and reassigns the shared
     * close button, progress bar and list view to this popup's views. Load-more fetches pages 1, 2
     * and so on, and page 0 loads right after the popup is shown.
     */
    public void showLikesPopup(Long postId) {

        likes = new ArrayList<>();
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_post_like, null);
        noMorePages = false;
        closePopupButton = popupView.findViewById(R.id.close_popup);
        progressBar = popupView.findViewById(R.id.page_progress);
        recyclerView = popupView.findViewById(R.id.user_list_like_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new FollowUserAdapter3();

        likePage = 0; // resetting like page count
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) {
                    loadLikes(++likePage);
                }
            }
        });

        // The three-argument PopupWindow constructor makes a popup that is not focusable, so the
        // back key reaches the activity. onBackPressed dismisses this popup first.
        reviewPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        reviewPopup.setAnimationStyle(R.style.PopupAnimation);

        reviewPopup.showAtLocation(binding.ordersLayout, Gravity.BOTTOM, 0, 100);
        // postId must be set before loadLikes, which reads it for the request.
        this.postId = postId;
        loadLikes(likePage);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewPopup.dismiss();
            }
        });

    }

    /**
     * Shows the sales/purchase invoice choice sheet; this activity implements its listener methods
     * onSalesInvoice and onPurchaseInvoice below.
     */
    public void showInvoiceTypeSheet() {
        InvoiceTypeBottomSheet invoiceSheet = InvoiceTypeBottomSheet.newInstance();
        invoiceSheet.show(getSupportFragmentManager(), null);
    }

    /**
     * Logs in again with the stored phone number after the profile call reports an expired
     * session. It clears firstRequest so that only one attempt is made. On status 200 with a login
     * record, it saves the access token under both "loginToken" and the auth key, saves the user
     * id, and reloads the profile.
     */
    private void loginWithPhone(String email, String phone) {
        firstRequest = false;
        HashMap<String, String> params = buildLoginParams("retailer", email, phone);
        ApiClient.getApiService(HomeActivity.this)
                .login(params)
                .enqueue(new ApiCallback<LoginResponse>(this) {
                    @Override
                    public void onApiResponse(Response<LoginResponse> response, boolean success, String message) {
                        dismissProgress();
                        LoginResponse loginResponse = new LoginResponse();

                        try {
                            loginResponse = response.body();
                            // Reads only the first record of the login status list; a null body or
                            // an empty list throws and lands in the catch below.
                            if (loginResponse.getStatus() == 200 && loginResponse.getUserLogInStatus() != null) {
                                AppPreferences.putString2(HomeActivity.this, "loginToken",
                                        loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                                AppPreferences.putString2(HomeActivity.this, "userId",
                                        loginResponse.getUserLogInStatus().get(0).getUser_userId());
                                AppPreferences.putString2(HomeActivity.this, DateHelper.authKey,
                                        loginResponse.getUserLogInStatus().get(0).getUser_accessToken());

                                loadUserProfile();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(HomeActivity.this, "Login failed.. Please try again");
                            try {
                                String messageBody = "Login details: " + phone + " & " + email + " error:"
                                        + (message == null ? "N/A" : message) + "AppVersion:" + appVersion + e.getMessage();
                                new EmailReportTask(HomeActivity.this).execute("reports@shopapp.example", "Login Failed", messageBody);
                            } catch (Exception mailerr) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean success, String message) {
                        dismissProgress();
                    }
                });
    }


    /**
     * Fetches the server's version records and hands them to handleForceUpdate on success; an
     * unsuccessful response shows the server message. The progress indicator is dismissed straight
     * after the call is queued as well as in each callback, so it is only briefly visible.
     */
    public void checkForceUpdate() {
        try {
            if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
                showProgress();
                ApiClient.getApiService(HomeActivity.this)
                        .getForceUpdate()
                        .enqueue(new ApiCallback<ForceUpdateResponse>(HomeActivity.this) {
                            @Override
                            public void onApiResponse(Response<ForceUpdateResponse> response, boolean success, String message) {
                                ForceUpdateResponse forceUpdateResponse = response.body();
                                if (success) {
                                    dismissProgress();
                                    if (forceUpdateResponse != null) {
                                        forceUpdateModels = forceUpdateResponse.getVersion();
                                        handleForceUpdate(forceUpdateModels);
                                        dismissProgress();
                                    }
                                } else {
                                    ToastUtils.showToast(HomeActivity.this,
                                            forceUpdateResponse != null ? forceUpdateResponse.getMessage() : "");
                                    dismissProgress();
                                }
                            }

                            @Override
                            public void onApiError(boolean success, String message) {
                                dismissProgress();
                            }
                        });

                dismissProgress();
            } else {
                ToastUtils.showNoInternet(HomeActivity.this);
                dismissProgress();

            }

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();

        }

    }

    /**
     * Sends the Pushy token for the user with the stored login token. A successful response saves
     * the field pushyToken and sets isPushyUpdated, so registerPushNotifications stops resending.
     * An unsuccessful response sends the same request again for the saved user; a transport error
     * shows its message.
     */
    private void registerPushyToken(String pushyToken, String userId) {
        String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(this)) {
            PushyTokenRequest request = buildPushyTokenRequest(pushyToken, userId);
            ApiClient.getApiService(this)
                    .registerPushyToken(loginToken, request)
                    .enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                            if (success) {
                                AppPreferences.putString2(getApplicationContext(), "pushyToken", HomeActivity.this.pushyToken);
                                AppPreferences.putBoolean2(getApplicationContext(), "isPushyUpdated", true);
                            } else {
                                if (AppPreferences.getUser(HomeActivity.this) != null) {
                                    registerPushyToken(HomeActivity.this.pushyToken, AppPreferences.getUser(HomeActivity.this).getUserId());
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            dismissProgress();
                            ToastUtils.showToast(HomeActivity.this, message);
                        }
                    });

        } else {
            ToastUtils.showNoInternet(this);
        }

    }

    /**
     * Updates only the name and email, for users whose address already has a pincode. On success
     * it saves the address field and starts a fresh HomeActivity while finishing this one, so the
     * whole login and profile chain runs again with the new data.
     */
    private void submitAddress(String token) {
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            showProgress();
            String id = AppPreferences.getStringWithDefault(this, "userId", "");
            String name = fullNameText;
            String email = emailValue;
            ApiClient.getApiService(this)
                    .updateAddress(token, id, name, email)
                    .enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                            dismissProgress();
                            BaseResponse createPostResponse = response.body();
                            if (success) {
                                AppPreferences.saveUserAddress(HomeActivity.this, address);
                                ToastUtils.showToast(HomeActivity.this,
                                        createPostResponse != null ? createPostResponse.getMessage() : "");

                                Intent signupIntent = new Intent(HomeActivity.this, HomeActivity.class);
                                startActivity(signupIntent);
                                finish();
                            } else {
                                dismissProgress();
                                ToastUtils.showToast(HomeActivity.this,
                                        createPostResponse != null ? createPostResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            dismissProgress();
                            ToastUtils.showToast(HomeActivity.this, message);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(HomeActivity.this);
        }
    }


    /**
     * Acts on the first version record only, and only when its app version is not blank. The
     * logout flag wins over an update. Otherwise the version text is parsed as a Double and
     * compared with this build's integer version code. For example, "45" against code 44 gives
     * 45.0 > 44, and with forceUpdate set the update dialog appears. Text that does not parse
     * throws, is caught below, and nothing is shown.
     */
    private void handleForceUpdate(ArrayList<ForceUpdateModel> forceUpdateModels) {

        try {
            if (forceUpdateModels != null && forceUpdateModels.size() > 0) {
                final ForceUpdateModel forceUpdateModel = forceUpdateModels.get(0);
                if (forceUpdateModel != null && !DateHelper.isBlank(forceUpdateModel.getAppVersion())) {
                    forceUpdateModel.getCreatedOn();
                    forceUpdateModel.isDeleteData();
                    forceUpdateModel.isForceUpdate();
                    forceUpdateModel.isActive();
                    logoutUserFlag = forceUpdateModel.isLogoutUser();
                    forceUpdateModel.getLastUpdatedOn();
                    // The version id is kept in appVersion and is later added to login-failure
                    // reports.
                    appVersion = forceUpdateModel.getVersionId();
                    appVersionName = forceUpdateModel.getAppVersion();
                    int versionCode = getVersionCode(this);
                    Double serverVersion = Double.valueOf(appVersionName);
                    if (logoutUserFlag) {
                        confirmLogout();
                    } else if (serverVersion > versionCode && forceUpdateModel.isForceUpdate()) {
                        ToastUtils.showDialog(HomeActivity.this, "New version available", "Please, update app to new version",
                                "UPDATE", "NO, THANKS", new ToastUtils.DialogClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Button index 0 opens the store app's listing. When no
                                        // app handles that scheme, ActivityNotFoundException falls
                                        // back to the web listing.
                                        if (which == 0) {
                                            getPackageName();
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.app.mydukan")));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.app.mydukan")));
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Copies the address built by lookupPincode into the request; the region is sent as the
     * district, and a blank country defaults to "India". address must not be null, so this runs
     * only on the pincode path.
     */
    private UserAddressRequest buildAddressRequest() {
        UserAddressRequest request = new UserAddressRequest();
        request.setFulladdress1(address.getFulladdress1());
        request.setFulladdress2(address.getFulladdress2());
        request.setDistrict(address.getRegion());
        request.setCity(address.getCity());
        request.setState(address.getState());
        if (DateHelper.isBlank(address.getCountry())) {
            request.setCountry("India");
        } else {
            request.setCountry(address.getCountry());
        }
        request.setPincode(address.getPincode());
        request.setLatitude(address.getLatitude());
        request.setLongitude(address.getLongitude());
        return request;

    }

    /**
     * Builds a Google sign-in client that requests email, then connects it. Connecting is
     * asynchronous, so both sign-out paths check isConnected and fall back to a direct logout. A
     * new client replaces the old one on every onStart, and onDestroy disconnects only the current
     * one.
     */
    private void buildGoogleClient() {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsoBuilder.requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = builder.build();
        googleApiClient.connect();
    }

    /**
     * Reads ISSUBSCRIBED, which loadUserProfile writes just before calling this. Subscribed users
     * get the days until expiry of the first subscription in the list in the toolbar title; others
     * see the buy button. The non-breaking space keeps the first two words on one line.
     */
    private void showSubscriptionExpiry(Response<UserProfileResponse> responseUserDto) {
        if (AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {
            String expiry = "Your\u00a0subscription expires in  " + DateUtils2.daysFromNow(responseUserDto.body().getUsers().getSubscriptions().get(0).getSubscriptionExpiryDate()) + " days.";
            binding.toolbarTitle.setText(expiry);
            binding.toolbarTitle.setVisibility(View.VISIBLE);

        } else {
            binding.buyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brand and category lists handed to fragments through the host interfaces; null until launch
     * extras or the setters supply them.
     */
    @Override
    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    @Override
    public ArrayList<CategoryListModel> getCategories() {
        return categories;
    }

    public void setBrands(ArrayList<BrandModel> brands) {
        this.brands = brands;
    }

    public void setCategories(ArrayList<CategoryListModel> categories) {
        this.categories = categories;
    }

    /**
     * Checked on each onResume once a user is loaded. A locked account and a deleted account both
     * clear the cache and show a dialog. Button index 0 opens a mail app with a preset subject,
     * and index 1 logs out. When no mail app exists, the ActivityNotFoundException is swallowed
     * and the dialog simply closes.
     */
    private void checkAccountStatus(Users user) {
        try {
            if (user.isLock()) {
                clearCache();
                ToastUtils.showConfirmDialog(this,
                        "Your Account is Locked, please contact ShopApp Admin on 5550100199 or mail to support@shopapp.example",
                        "Send Email", "Okay", new ToastUtils.DialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                switch (which) {
                                    case 0:
                                        final String appPackageName = getPackageName();
                                        try {
                                            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "support@shopapp.example"));
                                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ShopApp Account Related");
                                            startActivity(emailIntent);

                                        } catch (ActivityNotFoundException anfe) {
                                            anfe.printStackTrace();
                                        }
                                        break;
                                    case 1:
                                        confirmLogout();
                                        break;
                                }
                            }
                        });

            } else if (user.isDelete()) {
                clearCache();
                ToastUtils.showDialog(this, "ShopApp",
                        "Your Account is Deleted, please contact ShopApp Admin on 5550100199 or mail to support@shopapp.example",
                        "Send Email", "Okay", new ToastUtils.DialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                switch (which) {
                                    case 0:
                                        final String appPackageName = getPackageName();
                                        try {
                                            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "support@shopapp.example"));
                                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ShopApp Account Related");
                                            startActivity(emailIntent);

                                        } catch (ActivityNotFoundException anfe) {
                                        }
                                        break;
                                    case 1:
                                        confirmLogout();
                                        break;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only request code 121 is handled: if its first permission was granted, a hint toast tells
     * the user they can now call. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 121: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You can call the number by clicking on the button",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered,
     * for example when onResume failed before registering. The catch keeps pausing from crashing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(pushReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Registers a new receiver on every resume to pair with the unregister in onPause. The account
     * lock and delete check is repeated here so that it also runs each time the user returns to
     * the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            pushReceiver = new NotificationReceiver();
            registerReceiver(pushReceiver, new IntentFilter("push_notification_received"));
            if (user != null) {
                checkAccountStatus(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Google client is rebuilt on every start so that the sign-out paths have a client to use.
     */
    @Override
    protected void onStart() {
        super.onStart();
        buildGoogleClient();
    }

    /**
     * First step of startup. With no saved login token the user is logged out at once. With a
     * token and a network, the server can demand logout or an address update. Any other outcome,
     * including an unsuccessful or failed call, goes on to loadUserProfile. When offline, only a
     * toast is shown and the profile is not loaded.
     */
    public void validateLogin() {
        if (!AppPreferences.getStringWithDefault(this, "loginToken", "").equalsIgnoreCase("")) {
            String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgress();
                ApiClient.getApiService(this)
                        .validateUser(loginToken)
                        .enqueue(new ApiCallback<UserValidateResponse>(this) {
                            @Override
                            public void onApiResponse(Response<UserValidateResponse> response, boolean success, String message) {
                                dismissProgress();
                                if (success && response.body().getUserValidate() != null) {
                                    UserValidate userValidate = response.body().getUserValidate();
                                    if (userValidate.getLogoutUser()) {
                                        confirmLogout();
                                    } else if (userValidate.getAddressUpdate()) {
                                        showAddressDialog(true);
                                    } else {
                                        loadUserProfile();
                                    }
                                } else {
                                    loadUserProfile();
                                }
                            }

                            @Override
                            public void onApiError(boolean success, String message) {
                                dismissProgress();
                                loadUserProfile();
                            }
                        });
            } else {
                ToastUtils.showNoInternet(this);
            }

        } else {
            confirmLogout();
        }
    }


    /**
     * Loads the full profile for the saved user id. A logout flag logs the user out. An incomplete
     * profile hides the bottom navigation and asks for the address. An approved profile saves the
     * user, decides the subscription state and builds the screen. Sub-user rules then set the
     * drawer entries. An invalid or unauthorized token triggers one phone re-login.
     */
    public void loadUserProfile() {
        showProgress();
        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getStringWithDefault(this, "userId", "");
            String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(this)) {

                ApiClient.getApiService(this)
                        .getUserProfile(loginToken, userId, "active", true, true, true, true)
                        .enqueue(new ApiCallback<UserProfileResponse>(this) {
                            @Override
                            public void onApiResponse(Response<UserProfileResponse> response, boolean success, String message) {
                                profileResponse = response.body();
                                dismissProgress();

                                if (success) {
                                    try {
                                        if (profileResponse != null && profileResponse.getUsers() != null) {
                                            if (profileResponse.getUsers().getIsLogout()) {
                                                confirmLogout();
                                                return;
                                            }
                                            // When the profile status is false, the pincode field
                                            // is required if the address or its pincode is
                                            // missing; otherwise the dialog asks only for name and
                                            // email.
                                            if (!profileResponse.getUsers().getUserProfileStatus()) {
                                                binding.navLayout.setVisibility(View.GONE);
                                                if (profileResponse.getUsers().getAddress() == null) {
                                                    showAddressDialog(true);
                                                } else if (profileResponse.getUsers().getAddress().getPincode() == null || profileResponse.getUsers().getAddress().getPincode().equals("")) {
                                                    showAddressDialog(true);
                                                } else {
                                                    showAddressDialog(false);
                                                }
                                            } else if (profileResponse.getUsers().isApproved() && profileResponse.getUsers().isApproved()) {
                                                user = profileResponse.getUsers();
                                                // The saved name feeds the toolbar and drawer
                                                // initial avatar when no photo is stored.
                                                AppPreferences.putString2(HomeActivity.this, "AccountName", user.getName());
                                                AppPreferences.saveUser(HomeActivity.this, profileResponse.getUsers());
                                                try {
                                                    if (user != null && user.getSubscriptions() != null) {
                                                        if (user.getSubscriptions() != null && user.getSubscriptions().size() > 0) {
                                                            try {
                                                                // Starts from an empty Subscriptions object and
                                                                // keeps the last active entry in the list. With no
                                                                // active entry, the decision below rests on that
                                                                // empty object's own flag.
                                                                Subscriptions activeSubscription = new Subscriptions();
                                                                for (Subscriptions subscription : user.getSubscriptions()) {
                                                                    if (subscription.isActive()) {
                                                                        activeSubscription = subscription;
                                                                    }
                                                                }
                                                                if (activeSubscription != null && activeSubscription.isActive() && !DateHelper.isDateAfterNow(activeSubscription.getSubscriptionExpiryDate())) {
                                                                    AppPreferences.putBoolean2(HomeActivity.this, "ISSUBSCRIBED", true);
                                                                } else {
                                                                    AppPreferences.putBoolean2(HomeActivity.this, "ISSUBSCRIBED", false);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                AppPreferences.putBoolean2(HomeActivity.this, "ISSUBSCRIBED", false);
                                                            }
                                                        } else {
                                                            AppPreferences.putBoolean2(HomeActivity.this, "ISSUBSCRIBED", false);
                                                        }
                                                    } else {
                                                        AppPreferences.putBoolean2(HomeActivity.this, "ISSUBSCRIBED", false);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Order matters here. showSubscriptionExpiry reads
                                                // the flag just written. initHomeScreen creates the
                                                // avatar builder that loadProfileImage uses.
                                                // bindViews looks up the drawer views that
                                                // populateUserDetails and the sub-user checks below
                                                // write to.
                                                showSubscriptionExpiry(response);
                                                trackUserProperties();
                                                initHomeScreen();
                                                loadProfileImage();
                                                bindViews();
                                                populateUserDetails();
                                                fetchXchangeEligibility(loginToken);
                                            } else {
                                                ToastUtils.showToast(HomeActivity.this, "You are not a approved user of ShopApp.");
                                            }

                                            // A sub-user without access is asked to request it
                                            // from the parent, shown by name or as "Parent". A
                                            // sub-user with access loses the staff entry and
                                            // profile editing. A main user gets them enabled.
                                            if (profileResponse.getUsers().getSubUser() && !profileResponse.getUsers().getHasAccess()) {
                                                SubUsers users = new SubUsers();
                                                users.setParentUserId(profileResponse.getUsers().getParentUserId());
                                                if (profileResponse.getUsers().getParentUserName() != null) {
                                                    showAccessRequest(users, profileResponse.getUsers().getParentUserName());
                                                } else {
                                                    showAccessRequest(users, "Parent");
                                                }

                                            } else if (profileResponse.getUsers().getSubUser()) {
                                                myStaffLayout.setVisibility(View.GONE);
                                                editProfileLayout.setEnabled(false);
                                                myPricelistLayout.setEnabled(false);
                                            } else {
                                                myStaffLayout.setVisibility(View.VISIBLE);
                                                editProfileLayout.setEnabled(true);
                                                myPricelistLayout.setEnabled(true);
                                            }

                                            // Whichever branch ran above, sub-users never see the
                                            // staff entry.
                                            if (profileResponse.getUsers().getSubUser()) {
                                                myStaffLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        // Runs for every successful response, including incomplete
                                        // and unapproved profiles; onUserDataLoaded stores the
                                        // data the presenter delivers.
                                        presenter.loadUserProfileData(); // loading data when app open
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dismissProgress();
                                    }
                                } else {
                                    dismissProgress();
                                    ToastUtils.showToast(HomeActivity.this, profileResponse != null ? profileResponse.getMessage() : "");
                                }
                            }

                            @Override
                            public void onApiError(boolean success, String message) {
                                dismissProgress();
                                // Both token messages lead to the same single re-login with the
                                // stored phone number, guarded by firstRequest. The server message
                                // is shown in a toast in every error case.
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    if (firstRequest) {
                                        String phoneNumber;
                                        try {
                                            phoneNumber = AppPreferences.getStringWithDefault(HomeActivity.this, "USER_PHONE_NUMBER", "");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            phoneNumber = null;
                                        }
                                        loginWithPhone("", phoneNumber);
                                        firstRequest = false;

                                    }
                                }
                                if ("Unauthorized".equalsIgnoreCase(message)) {
                                    if (firstRequest) {
                                        String phoneNumber = null;
                                        try {
                                            phoneNumber = AppPreferences.getStringWithDefault(HomeActivity.this, "USER_PHONE_NUMBER", "");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        loginWithPhone("", phoneNumber);
                                        firstRequest = false;
                                    }
                                }
                                ToastUtils.showToast(HomeActivity.this, message == null ? "" : message);
                            }
                        });
            } else {
                dismissProgress();
                ToastUtils.showNoInternet(HomeActivity.this);
            }
        }

    }


    /**
     * Builds the screen after an approved profile load. It sets up push registration and the FCM
     * token, mirrors the login token under the auth key, reads the launch extras, wires the tabs
     * and the search, draws the toolbar avatar, and checks profile restrictions and force update.
     * Showing the startup prompt and restoring the first tab come last.
     */
    private void initHomeScreen() {
        registerPushNotifications();
        binding.navLayout.setVisibility(View.VISIBLE);
        avatarDrawableFactory = TextDrawable.builder().round();
        fcmToken = FirebaseInstanceId.getInstance().getToken();// getting firebase token
        AppPreferences.putString2(this, "FcmToken", fcmToken);
        // Comment, like and feed calls read the auth key, so it is refreshed from the current
        // login token each time the screen is built.
        AppPreferences.putString2(this, DateHelper.authKey, AppPreferences.getStringWithDefault(this, "loginToken", ""));
        tokenRefreshed = AppPreferences.getBoolean2(this, "ISTOKENREFRESHED", false);
        if (tokenRefreshed) {
            // The token is uploaded only when the ISTOKENREFRESHED flag is set; updateGcmToken
            // clears the flag on success.
            updateGcmToken(fcmToken);
        }
        AppLogger.error(fcmToken);
        if (intentExtras != null) {
            // Read here and used by restoreSelectedTab at the end of this method.
            page = intentExtras.getString("page", "");
            brands = intentExtras.getParcelableArrayList("brandsParcel");
            categories = intentExtras.getParcelableArrayList("categoriesParcel");
            intentExtras.getBoolean("FROM_ACTIVITY", false);
            setBrands(brands);
            setCategories(categories);
        }
        // Starting on the home tab id means a first tap on Home is ignored by the tab handler.
        selectedTabId = binding.homeLayout.getId();
        binding.pricelistLayout.setOnClickListener(tabClickListener);
        binding.homeLayout.setOnClickListener(tabClickListener);
        binding.contentLayout.setOnClickListener(this);
        binding.growBizLayout.setOnClickListener(tabClickListener);
        binding.networkLayout.setOnClickListener(tabClickListener);
        binding.mallLayout.setOnClickListener(tabClickListener);
        String accountPhotoUrl = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        String accountNameFol = AppPreferences.getStringWithDefault(this, "AccountName", "");
        // Preferences may hold the literal text "null", so that is treated like an empty value. A
        // photo is shown as a 50 by 50 circle; otherwise a round initial coloured from the name;
        // otherwise the default icon.
        if (accountPhotoUrl != null && !accountPhotoUrl.equalsIgnoreCase("null") && !accountPhotoUrl.equalsIgnoreCase("")) {

            RequestBuilder<Drawable> draw = Glide.with(this).load(accountPhotoUrl);
            draw.centerCrop();
            draw.transform(new BitmapTransformation[]{new CircleTransform(this)});
            draw.override(50, 50);
            draw.into(binding.toolbarProfileImage);
        } else if (accountNameFol != null && !accountNameFol.equalsIgnoreCase("null") && !accountNameFol.equalsIgnoreCase("")) {
            // colour picked for the name, drawn behind its first letter
            int color = this.avatarColorPicker.getColor(accountNameFol);

            // Uses the first character of the name; the name was checked above to be non-empty, so
            // substring cannot fail.
            TextDrawable drawable = this.avatarDrawableFactory.buildRound(accountNameFol.substring(0, 1), color);
            binding.toolbarProfileImage.setImageDrawable(drawable);

        } else {
            binding.toolbarProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user_pic));
        }

        System.out.println("USER ID: " + AppPreferences.getStringWithDefault(this, "userId", ""));

        binding.searchLayout.setOnClickListener(this);
        // user is assigned in loadUserProfile just before this method runs, so the restriction
        // check runs on that path.
        if (user != null) {
            checkProfileRestriction(user);

        }
        checkForceUpdate();
        showStartupPrompt();
        restoreSelectedTab();
    }

    /**
     * Shows the basic-profile dialog with the brand list. Calls within two seconds of the last
     * accepted one are dropped, so repeated restriction callbacks cannot stack dialogs.
     */
    private void showProfileCompletionDialog() {
        try {
            // ignore repeated calls within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            BasicProfileDialog dialog = new BasicProfileDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", getBrands());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), BasicProfileDialog.class.getSimpleName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the "MyDukanPref" preferences file, then opens the splash screen and finishes through
     * openAndFinish.
     */
    private void logoutUser() {
        showInfoMessage(this, "Logged Out Successfully..!");
        SharedPreferences.Editor editor = getSharedPreferences("MyDukanPref", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        openAndFinish(this, SplashScreenActivity.class);
    }

    /**
     * Logs out at once without asking. It does nothing when no user is saved, so with no token and
     * no saved user the screen stays as it is. With a connected Google client, the local logout
     * waits for the sign-out result.
     */
    public void confirmLogout() {
        if (AppPreferences.getUser(this) != null) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(status -> logoutUser());
            } else {
                logoutUser();
            }
        }
    }

    /**
     * Posts a new comment, with id 0 so none is set in the request. On success the returned
     * comment goes to the top of the list, the box clears, and HomeFragment refreshes the feed
     * item so its counts update. On a transport error, page 0 is reloaded and the feed item is
     * refreshed anyway.
     */
    public void postCommentReply(int position, String type) {
        hideKeyboard(commentEditText);
        progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            String loginToken = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");
            ApiClient.getApiService(this).postComment(loginToken, buildCommentRequest(Long.valueOf(0), type))
                    .enqueue(new ApiCallback<CommentRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CommentRequest> response, boolean success, String message) {
                            CommentRequest comment = response.body();
                            if (success) {
                                progressBar.setVisibility(View.GONE);
                                comments.add(0, comment);
                                showComments(comments, recyclerView);
                                commentEditText.setText("");

                                HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                                if (home != null) {
                                    home.notifyFeedItemChanged(commentPosition, position);
                                }

                            } else {
                                progressBar.setVisibility(View.GONE);
                                commentEditText.setText("");
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            progressBar.setVisibility(View.GONE);
                            loadComments(0);
                            commentEditText.setText("");

                            HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                            if (home != null) {
                                home.notifyFeedItemChanged(commentPosition, position);
                            }

                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an edit of comment commentPostId. It uses the activity progress indicator rather than
     * the popup's bar. Every outcome clears the box, hides the keyboard and resets commentPostId
     * to 0, so the next send posts a new comment. Success and transport errors reload page 0.
     */
    private void postComment(String type) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            String loginToken = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");
            ApiClient.getApiService(this)
                    .postComment(loginToken, buildCommentRequest(commentPostId, type))
                    .enqueue(new ApiCallback<CommentRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CommentRequest> response, boolean success, String message) {
                            CommentRequest comment = response.body();
                            if (success) {
                                dismissProgress();
                                loadComments(0);
                                commentEditText.setText("");
                                hideKeyboard();
                                commentPostId = Long.valueOf(0);


                            } else {
                                dismissProgress();
                                commentEditText.setText("");
                                hideKeyboard();
                                commentPostId = Long.valueOf(0);
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            dismissProgress();
                            loadComments(0);
                            commentEditText.setText("");
                            hideKeyboard();
                            commentPostId = Long.valueOf(0);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }


    /**
     * Builds the request from the comment box and the open postId. An id is set only when editing,
     * that is when it is non-zero. The post goes in the post slot for "post" and the poll slot for
     * "poll"; any other type leaves both unset.
     */
    private CommentRequest buildCommentRequest(Long commentPostId, String adOrPost) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(commentEditText.getText().toString());
        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);
        if (commentPostId != 0) {
            commentRequest.setId(commentPostId);
        }
        if (adOrPost.equals("post")) {
            commentRequest.setPost(post);
        }
        if (adOrPost.equals("poll")) {
            commentRequest.setPoll(post);
        }
        return commentRequest;
    }

    /**
     * A new adapter is built over the whole list on every call, instead of notifying the existing
     * one.
     */
    private void showComments(List<CommentRequest> comments, RecyclerView recyclerView) {
        commentAdapter = new CommentAdapter(this, comments, "home");
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();

    }

    /**
     * Shows a phone model's image and specs in a full-screen popup. The image is loaded at 50 by
     * 50 when a URL exists, else a phone icon is used. One row is added per field that is present,
     * non-empty and non-zero, with units added; for example, a RAM of 4 gives "RAM: 4 GB". Only
     * the close button dismisses the popup, since onBackPressed checks the likes popup alone.
     */
    public void showModelDetail(PriceList pricelist) {
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.model_detail, null);
        ImageView closePopup = view.findViewById(R.id.close_popup);

        ImageView modelImage = view.findViewById(R.id.model_image);
        LinearLayout modelSpecs = view.findViewById(R.id.model_specs);

        PopupWindow modelPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        modelPopup.showAtLocation(binding.ordersLayout, Gravity.CENTER, 0, 0);
        if (pricelist != null && pricelist.getPhoneModel() != null &&
                pricelist.getPhoneModel().getUrl() != null && !pricelist.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            RequestBuilder<Drawable> draw = Glide.with(this).load(pricelist.getPhoneModel().getUrl());
            draw.centerCrop();
            draw.override(50, 50);
            draw.into(modelImage);
        } else {
            modelImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));

        }

        if (pricelist != null && pricelist.getPhoneModel() != null) {
            PhoneModel phoneModel = pricelist.getPhoneModel();
            if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), modelSpecs);
            }
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", phoneModel.getName(), modelSpecs);
            }

            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", phoneModel.getSeries(), modelSpecs);
            }

            // A zero number is treated as missing, so zero values never appear as rows.
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0) {
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), modelSpecs);
            }

            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), modelSpecs);
            }

            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0) {
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", modelSpecs);
            }

            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0) {
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", modelSpecs);
            }

            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), modelSpecs);
            }

            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0) {
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", modelSpecs);
            }

            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", modelSpecs);
            }

            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", modelSpecs);
            }
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", phoneModel.getColor(), modelSpecs);
            }

        }

        closePopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                modelPopup.dismiss();
            }
        });

    }

    /**
     * Adds a horizontal row with label and value in 15sp black text and 10 pixel padding. Both
     * text views share one params object of width 0 and weight 0.5, so each takes half the row
     * width.
     */
    private void addSpecRow(String specName, String value, LinearLayout specsContainer) {


        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        LinearLayout rowLayout = new LinearLayout(this);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setLayoutParams(rowParams);
        rowLayout.setPadding(10, 10, 10, 10);


        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.5f // weight
        );

        TextView specNameTextView = new TextView(this);
        specNameTextView.setText(specName + ":");
        specNameTextView.setTextSize(15);
        specNameTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        specNameTextView.setLayoutParams(labelParams);
        specNameTextView.setGravity(Gravity.LEFT);
        rowLayout.addView(specNameTextView);

        TextView valueTextView = new TextView(this);
        valueTextView.setText(value);
        valueTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        valueTextView.setTextSize(15);
        valueTextView.setLayoutParams(labelParams);
        rowLayout.addView(valueTextView);

        specsContainer.addView(rowLayout);
    }


    /**
     * Fetches page 0 of comments for the given post and shows them in the list view of whichever
     * popup bound it last. It does not change postId or the comments list, then asks HomeFragment
     * to refresh the item at commentPosition.
     */
    public void loadCommentsForPost(Long postId) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            String loginToken = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");

            ApiClient.getApiService(this)
                    .getCommentsForPost(loginToken, postId, 0)
                    .enqueue(new ApiCallback<List<CommentRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<CommentRequest>> response, boolean success, String message) {
                            List<CommentRequest> comments = response.body();
                            if (success) {
                                dismissProgress();
                                showComments(comments, recyclerView);

                                try {
                                    HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                                    if (home != null) {
                                        home.refreshFeedItem(commentPosition);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                dismissProgress();
                                commentEditText.setText("");
                            }

                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            ToastUtils.showToast(HomeActivity.this, message);
                            dismissProgress();

                        }
                    });

        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * The keyboard is hidden through the field's window token; a null field is ignored.
     */
    public void hideKeyboard(EditText view) {
        if (view != null) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Loads an existing comment into the box and stores its id, so the next tap on send edits it
     * through postComment instead of posting a new one.
     */
    public void editComment(CommentRequest comment) {
        commentEditText.setText(comment.getComment());
        commentEditText.requestFocus();
        commentPostId = comment.getId();
    }

    /**
     * Forwards to the network fragment's unfollowUser. It does nothing unless the fragment is
     * attached under its class-name tag, which selectNetworkTab uses.
     */
    public void refreshNetworkUser(Network_User user) {
        NetworkProfileFragment networkFragment = (NetworkProfileFragment) getSupportFragmentManager().findFragmentByTag(NetworkProfileFragment.class.getSimpleName());
        if (networkFragment != null) {
            networkFragment.unfollowUser(user);
        }
    }

    /**
     * Forwards to the network fragment's followUser, under the same tag rule as
     * refreshNetworkUser.
     */
    public void updateNetworkUser(Network_User user) {
        NetworkProfileFragment networkFragment = (NetworkProfileFragment) getSupportFragmentManager().findFragmentByTag(NetworkProfileFragment.class.getSimpleName());
        if (networkFragment != null) {
            networkFragment.followUser(user);
        }
    }


    /**
     * Revoked access ends the session through the same path as a presenter logout.
     */
    @Override
    public void onAccessRevoked(SubUserAccessResponse response) {

        signOutOfGoogle();
    }

    /**
     * Shows the server message for 5000 milliseconds.
     */
    @Override
    public void onAccessValidated(SubUserAccessResponse response) {
        showTimedToast(5000, response.getMessage());
    }


    /**
     * Uploads the FCM token for the saved user. Success clears ISTOKENREFRESHED so later launches
     * skip the upload, and an "Invalid Token" error signs out. The progress indicator is dismissed
     * right after queueing as well as in the error callback.
     */
    private void updateGcmToken(String key) {
        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getStringWithDefault(this, "userId", "");
            String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");

            UpdateTokenRequest request = new UpdateTokenRequest();
            request.setGcmToken(key);
            request.setUserId(this.userId);

            try {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    showProgress();
                    ApiClient.getApiService(this)
                            .updateToken(loginToken, request)
                            .enqueue(new ApiCallback<BaseResponse>(this) {
                                @Override
                                public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                                    BaseResponse createPostResponse = response.body();
                                    if (success) {
                                        AppPreferences.putBoolean2(HomeActivity.this, "ISTOKENREFRESHED", false);

                                    }

                                }

                                @Override
                                public void onApiError(boolean success, String message) {
                                    if ("Invalid Token".equalsIgnoreCase(message)) {

                                        signOut(HomeActivity.this);
                                    }
                                    dismissProgress();
                                    ToastUtils.showToast(HomeActivity.this, message);
                                }
                            });
                    dismissProgress();

                } else {
                    ToastUtils.showNoInternet(HomeActivity.this);
                    dismissProgress();

                }

            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();

            }
        }
    }


    /**
     * Back goes first to the likes popup. On a non-home tab (currentFragment null) it returns to
     * the home tab instead of leaving. On the home tab with its fab expanded, it calls the
     * fragment's onPurchaseInvoice instead of leaving; otherwise back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (reviewPopup != null && reviewPopup.isShowing()) {
            reviewPopup.dismiss();
        } else if (currentFragment == null) {
            selectedTabId = binding.homeLayout.getId();
            selectHomeTab();
        } else {
            if (currentFragment instanceof HomeFragment) {
                if (((HomeFragment) currentFragment).fabExpanded
                        .get()) {
                    purchaseInvoiceListener.onPurchaseInvoice();
                } else {
                    super.onBackPressed();
                    return;
                }
            } else {
                super.onBackPressed();
            }
        }
    }


    /**
     * Handles create-post, create-price-list and product-search taps; any other id is ignored.
     * Both create actions log a Firebase event and slide in the new screen.
     */
    @Override
    public void onClick(View v) {
        if (v == null) return;

        switch (v.getId()) {
            case R.id.rl_create_post:
                FirebaseHelper.logCustomEvent("home_create_price_list_by_image");
                startActivity(new Intent(this, ImagePostActivity.class)
                        .putExtra("page", "NewPost"));
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                break;
            case R.id.rl_create_price_list:
                FirebaseHelper.logCustomEvent("home_create_price_list");
                startActivity(new Intent(HomeActivity.this, CreatePriceListNewActivity.class));
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                break;
            case R.id.user_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("page", "products"));
                break;
        }
    }

    /**
     * The password sent is the Base64 text of the phone number's bytes, and the phone number also
     * goes as the contact number. userType is not added to the map.
     */
    private HashMap<String, String> buildLoginParams(String userType, String email, String phoneNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", HttpRequest.Base64.encodeBytes(phoneNumber.getBytes()));
        params.put("contactNumber", phoneNumber);
        return params;
    }


    /**
     * Captures the extras and binds the layout. It creates the HomeFragment and registers it as
     * the purchase listener, though it is shown only later by restoreSelectedTab, then starts the
     * login check chain. The saved photo and name are read once here for the drawer header. Brands
     * load in parallel, and onBrandsLoaded saves them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intentExtras = getIntent().getExtras();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        presenter = new HomeActivityPresenter(getLifecycle(), this, HomeActivity.this);
        currentFragment = new HomeFragment();
        purchaseInvoiceListener = (HomeFragment) currentFragment;
        validateLogin();
        accountPhoto = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        accountName = AppPreferences.getStringWithDefault(this, "AccountName", "");

        // The staff presenter is created with this activity's lifecycle and view; no reference is
        // kept here.
        new StaffPresenter(this, getLifecycle(), HomeActivity.this, ApiClient.getApiService(this));

        brandsPresenter = new AllBrandsPresenter(this, getLifecycle(), HomeActivity.this, ApiClient.getApiService(this));
        brandsPresenter.loadBrands(0, 20);

    }

    @Override
    public void onLogoutRequired() {
        signOutOfGoogle();
    }

    /**
     * Disconnects the Google client and dismisses any progress dialog so that no window outlives
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        dismissProgress();
    }

    @Override
    public void onSessionExpired() {
        openAndFinish(this, SplashScreenActivity.class);
    }

    /**
     * The presenter's message is not shown; a fixed toast and an alert are shown instead.
     */
    @Override
    public void onActiveOrderFailed(String message) {
        Toast.makeText(this, "Failed to fetch active order", Toast.LENGTH_LONG).show();
        ToastUtils.showAlert(this, "Something went wrong. Please try agian.", "OK");
    }

    @Override
    public void onUserDataLoaded(String data) {
        AppPreferences.saveUserData(this, data);
    }

    @Override
    public void showError(String message) {
        showToastMessage(this, message);
    }

    /**
     * Draws the toolbar avatar: a circular 50 by 50 photo, else a round initial coloured from the
     * name, else the default icon. A blank saved name falls back to the loaded user's name. It
     * needs avatarDrawableFactory, which initHomeScreen creates, for the initial case.
     */
    public void loadProfileImage() {
        String url = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        String name = AppPreferences.getStringWithDefault(this, "AccountName", "");

        if (DateHelper.isBlank(name) && user != null && !DateHelper.isBlank(user.getName())) {
            name = user.getName();
        }

        if (url != null && !url.equalsIgnoreCase("null") && !url.equalsIgnoreCase("")) {
            RequestBuilder<Drawable> drawable = Glide.with(this).load(url);
            drawable.centerCrop();
            drawable.transform(new BitmapTransformation[]{new CircleTransform(this)});
            drawable.override(50, 50);
            drawable.into(binding.toolbarProfileImage);
        } else if (name != null && !name.equalsIgnoreCase("null") && !name.equalsIgnoreCase("")) {
            int color = this.avatarColorPicker.getColor(name);
            TextDrawable drawable = avatarDrawableFactory.buildRound(name.substring(0, 1), color);
            binding.toolbarProfileImage.setImageDrawable(drawable);

        } else {
            binding.toolbarProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user_pic));
        }
    }

    /**
     * Looks up the drawer header and menu views and wires their taps. It runs after each approved
     * profile load, so user is set before any of these handlers fire.
     */
    private void bindViews() {
        profileLayout = (RelativeLayout) findViewById(R.id.layout_profile_home);
        profilePicContainer = (RelativeLayout) findViewById(R.id.text_profile_pic);
        usernameInitialText = (TextView) findViewById(R.id.username_txt_img);
        usernameText = (TextView) findViewById(R.id.username);
        locationText = (TextView) findViewById(R.id.user_location);
        emailText = (TextView) findViewById(R.id.user_email);
        shopNameText = (TextView) findViewById(R.id.user_shop_name);

        // Tapping any part of the header text opens the profile once the user has loaded.
        usernameText.setOnClickListener(v -> openProfile());
        locationText.setOnClickListener(v -> openProfile());
        emailText.setOnClickListener(v -> openProfile());
        shopNameText.setOnClickListener(v -> openProfile());


        profileImage = (CircleImageView) findViewById(R.id.user_profile_imageview);
        myStaffLayout = (RelativeLayout) findViewById(R.id.my_staff_layout);
        myStockLayout = (RelativeLayout) findViewById(R.id.my_stock_layout);
        myPricelistLayout = (RelativeLayout) findViewById(R.id.my_pricelist_layout);
        mySalesLayout = (RelativeLayout) findViewById(R.id.my_sales_layout);
        myPostLayout = (RelativeLayout) findViewById(R.id.my_post_layout);
        invoiceLayout = (RelativeLayout) findViewById(R.id.invoice_layout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        final NavigationView navigationView = (NavigationView) findViewById(R.id.navigation);

        editProfileLayout = (RelativeLayout) findViewById(R.id.editi_profile);
        trackImeiLayout = (RelativeLayout) findViewById(R.id.trackimei_layout);
        Button btnMembership = (AppCompatButton) findViewById(R.id.btnMembership);
        TextView btnLogout = (AppCompatTextView) findViewById(R.id.btnLogout);

        // Membership
        btnMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SubscriptionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        btnLogout.setOnClickListener(v -> confirmLogout());

        editProfileLayout.setOnClickListener(v -> {
            if (user != null) {
                Intent intent = new Intent(this, ProfileActivity.class);
                startActivity(intent);

            }
        });

        profileLayout.setOnClickListener(v -> {
            drawerLayout.openDrawer(Gravity.START);
        });

        myStaffLayout.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            navigateTo(this, MyStaffActivity.class);

        });

        myStockLayout.setOnClickListener(v -> {
            FirebaseHelper.logCustomEvent("nav_growbiz_my_stocks");
            Intent intent = new Intent(this, StocksSummaryActivity.class);
            // Opened for a result; onActivityResult switches to the GrowBiz tab when the stock or
            // sales screen returns RESULT_OK.
            startActivityForResult(intent, HomeFragment.REQUEST_CODE);
            overridePendingTransition(R.anim.left_out, R.anim.right_enter);
        });

        // The price-list entry opens the profile screen.
        myPricelistLayout.setOnClickListener(v -> {
            openProfile();
        });

        mySalesLayout.setOnClickListener(v -> {
            FirebaseHelper.logCustomEvent("nav_growbiz_my_sales");
            Intent intent = new Intent(this, MySalesActivity.class);
            startActivityForResult(intent, HomeFragment.REQUEST_CODE);
            overridePendingTransition(R.anim.left_out, R.anim.right_enter);
        });

        myPostLayout.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            selectGrowBizTab();
        });

        binding.approvalsLayout.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            // A sub-user sees their own approvals, keyed by their user id; a main user sees the
            // list of their child users.
            if (user.getSubUser()) {
                Intent parentIntent = new Intent(this, MyApprovalActivity.class);
                parentIntent.putExtra("childUserId", user.getUserId());
                startActivity(parentIntent);
            } else {
                startActivity(new Intent(this, ParentsChildUserActivity.class));
            }
        });

        invoiceLayout.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            InvoiceTypeBottomSheet bottomSheet = InvoiceTypeBottomSheet.newInstance();
            bottomSheet.show(getSupportFragmentManager(), null);
        });

        trackImeiLayout.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            FirebaseHelper.logCustomEvent("imei_tracker_nav_bar");
            Intent intent = new Intent(this, TrackImeiActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_out, R.anim.right_enter);
        });
    }

    /**
     * Saves the Xchange ids only for a successful 200 response with a non-empty list. Any other
     * outcome keeps what was saved before, and openXchange checks that saved list. Offline,
     * nothing happens.
     */
    private void fetchXchangeEligibility(String loginToken) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this)
                    .getXchangeEligibility(loginToken)
                    .enqueue(new ApiCallback<XchangeEligibleResponse>(this) {
                        @Override
                        public void onApiResponse(Response<XchangeEligibleResponse> response, boolean success, String message) {
                            if (success && response.code() == 200) {
                                XchangeEligibleResponse eligibleResponse = response.body();
                                if (eligibleResponse != null && !DateHelper.isEmpty(eligibleResponse.getXchangeIds())) {
                                    AppPreferences.saveXchangeIds(HomeActivity.this, eligibleResponse.getXchangeIds());
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            Log.d("HomeActivity", message);
                        }
                    });
        }
    }

    /**
     * Fills the drawer header from the saved user: location as "City,State" when both are known,
     * and the shop name from the first industry. The photo uses accountPhoto and accountName as
     * read in onCreate, so a photo saved later appears only when the activity is created again.
     */
    private void populateUserDetails() {
        Users user = AppPreferences.getUser(this);
        if (user != null) {
            if (user.getName() != null) {
                usernameText.setText(user.getName());
            }

            if (user.getEmail() != null) {
                emailText.setText(user.getEmail());
            }

            if (user.getAddress() != null && user.getAddress().getCity() != null && user.getAddress().getState() != null) {
                locationText.setText(user.getAddress().getCity() + "," + user.getAddress().getState());
            }

            if (user.getIndustries() != null && user.getIndustries().size() > 0) {
                shopNameText.setText(user.getIndustries().get(0).getIndustry_name());
            }
        }


        String url = this.accountPhoto;
        if (url != null && !"null".equals(url) && !"".equals(this.accountPhoto)) {
            profileImage.setVisibility(View.VISIBLE);
            profilePicContainer.setVisibility(View.GONE);

            RequestBuilder<Drawable> drawable = Glide.with(this).load(accountPhoto);
            drawable.centerCrop();

            drawable.into(profileImage);


        } else {

            // With no photo, the initial shows in upper case. If the name is also empty, neither
            // view's visibility is changed.
            String name2 = accountName;

            if (name2 != null && name2 != null && !"".equals(name2)) {
                profilePicContainer.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.GONE);
                usernameInitialText.setText(name2.substring(0, 1).toUpperCase());
            }
        }
    }

    /**
     * Subscribes to Firebase topics named by the user's pincode, state and city, each when
     * non-empty, plus one fixed topic. Nothing is subscribed without an address, and any failure
     * is only printed.
     */
    private void trackUserProperties() {
        try {
            if (user != null && user.getAddress() != null) {
                String pincode = user.getAddress().getPincode();
                if (pincode != null && !pincode.isEmpty()) {
                    FirebaseHelper.subscribeToTopic(pincode);
                }

                String state = user.getAddress().getState();
                if (state != null && !state.isEmpty()) {
                    FirebaseHelper.subscribeToTopic(state);
                }

                String city = user.getAddress().getCity();
                if (city != null && !city.isEmpty()) {
                    FirebaseHelper.subscribeToTopic(city);
                }

                FirebaseHelper.subscribeToTopic("PowerDukan");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Highlights GrowBiz, hides the footer and shows a new GrowBiz fragment. currentFragment
     * becomes null, so back returns to the home tab.
     */
    public void selectGrowBizTab() {
        selectedTabId = R.id.layout_growBiz;
        FirebaseHelper.logCustomEvent("growbiz_tab");

        binding.footerLayout.setVisibility(View.GONE);
        binding.growBizIcon.setImageResource(R.drawable.ic_grow_purple);
        binding.growBizText.setTextColor(getResources().getColor(R.color.blue_purple));


        binding.homeIcon.setImageResource(R.drawable.ic_home_grey);
        binding.homeText.setTextColor(getResources().getColor(R.color.text_grey));

        binding.pricelistIcon.setImageResource(R.drawable.ic_pricelist_grey);
        binding.pricelistText.setTextColor(getResources().getColor(R.color.text_grey));

        binding.networkIcon.setImageResource(R.drawable.ic_network_grey);
        binding.networkText.setTextColor(getResources().getColor(R.color.text_grey));

        replaceFragment(new GrowBizHomeFragment(), R.id.framelayout, GrowBizHomeFragment.class.getSimpleName());
        currentFragment = null;
    }

    /**
     * Highlights Network, hides the footer and shows the network profile fragment with page
     * "network". Its class-name tag lets refreshNetworkUser and updateNetworkUser find it.
     */
    public void selectNetworkTab() {
        binding.footerLayout.setVisibility(View.GONE);
        try {
            binding.homeIcon.setImageResource(R.drawable.ic_home_grey);
            binding.homeText.setTextColor(getResources().getColor(R.color.text_grey));

            binding.pricelistIcon.setImageResource(R.drawable.ic_pricelist_grey);
            binding.pricelistText.setTextColor(getResources().getColor(R.color.text_grey));

            binding.networkIcon.setImageResource(R.drawable.network_purple);
            binding.networkText.setTextColor(getResources().getColor(R.color.blue_purple));

            binding.growBizIcon.setImageResource(R.drawable.ic_grow_grey);
            binding.growBizText.setTextColor(getResources().getColor(R.color.text_grey));

            // Moving selectedTabId off the tapped tab's id means the repeat-tap check in
            // tabClickListener does not catch a second tap on this tab.
            selectedTabId = selectedTabId + 1;
            Fragment fragment = new NetworkProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("page", "network");
            fragment.setArguments(bundle);
            replaceFragment(fragment, R.id.framelayout, NetworkProfileFragment.class.getSimpleName());
            // Null marks a non-home tab for onBackPressed.
            currentFragment = null;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights Home, shows the footer and always builds a new HomeFragment. It becomes the
     * purchase listener and is tagged by class name, so the comment, feed and refresh methods can
     * find it.
     */
    public void selectHomeTab() {
        binding.footerLayout.setVisibility(View.VISIBLE);

        binding.homeIcon.setImageResource(R.drawable.ic_home_icon);
        binding.homeText.setTextColor(getResources().getColor(R.color.blue_purple));

        binding.pricelistIcon.setImageResource(R.drawable.ic_pricelist_grey);
        binding.pricelistText.setTextColor(getResources().getColor(R.color.text_grey));

        binding.networkIcon.setImageResource(R.drawable.ic_network_grey);
        binding.networkText.setTextColor(getResources().getColor(R.color.text_grey));

        binding.growBizIcon.setImageResource(R.drawable.ic_grow_grey);
        binding.growBizText.setTextColor(getResources().getColor(R.color.text_grey));

        currentFragment = new HomeFragment();
        purchaseInvoiceListener = (HomeFragment) currentFragment;

        replaceFragment(currentFragment, R.id.framelayout, HomeFragment.class.getSimpleName());
    }

    /**
     * Highlights Price list and opens the category list with the current categories and brands;
     * the tab handler shows the footer before calling this.
     */
    public void selectPricelistTab() {
        try {
            binding.homeIcon.setImageResource(R.drawable.ic_home_grey);
            binding.homeText.setTextColor(getResources().getColor(R.color.text_grey));

            binding.pricelistIcon.setImageResource(R.drawable.ic_pricelist_icon);
            binding.pricelistText.setTextColor(getResources().getColor(R.color.blue_purple));

            binding.networkIcon.setImageResource(R.drawable.ic_network_grey);
            binding.networkText.setTextColor(getResources().getColor(R.color.text_grey));

            binding.growBizIcon.setImageResource(R.drawable.ic_grow_grey);
            binding.growBizText.setTextColor(getResources().getColor(R.color.text_grey));


            // Same tab-id shift as in selectNetworkTab, so a repeat tap rebuilds the list.
            selectedTabId = selectedTabId + 1;
            Fragment fragment = new CategoryListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("categoriesParcel", categories);
            bundle.putParcelableArrayList("brandsParcel", brands);
            fragment.setArguments(bundle);
            replaceFragment(fragment, R.id.framelayout, CategoryListFragment.class.getSimpleName());
            currentFragment = null;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Xchange opens only when eligibility ids were saved; otherwise a region alert is shown. This
     * activity is passed as the presenter's view, and showOrder builds the sheet from the fetched
     * order.
     */
    public void openXchange() {
        if (ValidationUtils2.isNullOrEmpty(AppPreferences.getXchangeIds(this))) {
            ToastUtils.showAlert(this, "Xchange is not available in your region. Coming Soon!", "OK");
        } else {
            buyOrSellPresenter = new BuyOrSellBottomDialogPresenter(getLifecycle(), this, this);
            buyOrSellPresenter.fetchOrder();
        }

    }

    /**
     * Finds the category named "Mobiles", keeping the last match, or null if none, and opens
     * schemes for it. A Firebase event is logged before the screen opens.
     */
    public void openSchemes() {
        try {
            Bundle bundle = new Bundle();
            String categoryId = null;
            for (CategoryListModel categoryModel : categories) {
                if (categoryModel.getCategoryName().equals("Mobiles")) {
                    categoryId = categoryModel.getCategoryId();
                }
            }
            bundle.putString("categoryId", categoryId);
            bundle.putString("categoryName", "Mobiles");

            FirebaseHelper.logCustomEvent("my_dukan_schemes");
            Intent intent = new Intent(this, SchemesActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the stock and sales screens use this request code; a RESULT_OK return switches to the
     * GrowBiz tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == HomeFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            selectGrowBizTab();
        }
    }

    /**
     * Passes posts to HomeFragment when it is attached; any exception, such as a wrong type under
     * the tag, is swallowed.
     */
    public void refreshPosts(List<CreatePostRequest> posts) {
        try {
            HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
            if (home != null) {
                home.showFeed(posts);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSalesInvoice() {
        Intent intent = new Intent(this, UserSalesInvoiceActivity.class);
        startActivity(intent);

    }

    @Override
    public void onPurchaseInvoice() {
        Intent intent = new Intent(this, PurchaseInvoiceActivity.class);
        startActivity(intent);

    }

    public void hideFeed() {
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (home != null) {
            home.hideFeedRecycler();
        }
    }

    /**
     * Opens a full-screen, focusable popup that lists a post's price list or its requests for
     * quotation. It reuses the commentPopup, close button and progress bar fields. The list type
     * is "priceList" when price lists exist, "Rfq" when quotations exist, else empty. The Order
     * text takes the user to the order screen with the whole post.
     */
    public void showPriceListPopup(final CreatePostRequest postRequest) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = popupView.findViewById(R.id.headerLayout);
        this.closePopupButton = popupView.findViewById(R.id.close_popup);
        this.progressBar = popupView.findViewById(R.id.page_progress);
        RecyclerView pricelist_detail_rv = popupView.findViewById(R.id.comments_rv);
        TextView order_txt = popupView.findViewById(R.id.order);

        int width = 0;
        int height = 0;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

        this.commentPopup = new PopupWindow(popupView, width, height, true);
        this.commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        this.commentPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.commentPopup.setAnimationStyle(R.style.PopupAnimation);
        String listType = "";
        if (postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
            // The order text is changed only for another user's post that has an expiry date. It
            // is hidden while DateHelper.isDateNotExpired is true and shown otherwise; in every
            // other case the layout's own visibility stays.
            if (!postRequest.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(this, "userId", ""))
                    && !DateHelper.isBlank(postRequest.getPostExpiryDate())) {
                if (DateHelper.isDateNotExpired(postRequest.getPostExpiryDate())) {
                    order_txt.setVisibility(View.GONE);
                } else {
                    order_txt.setVisibility(View.VISIBLE);
                }
            }
            listType = "priceList";
        } else if (postRequest.getRequestForQuotations() != null && postRequest.getRequestForQuotations().size() > 0) {
            listType = "Rfq";
        }

        RecyclerView.Adapter<PriceListDetailAdapter.PriceListViewHolder> adapter = new PriceListDetailAdapter(this, listType, postRequest, pricelist_detail_rv);
        pricelist_detail_rv.setLayoutManager(new LinearLayoutManager(this));
        pricelist_detail_rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.commentPopup.showAtLocation(binding.ordersLayout, Gravity.CENTER, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (commentPopup != null) {
                    commentPopup.dismiss();
                }
            }
        });
        order_txt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ArrayList<PostModel> mArray = new ArrayList<>();
                if (postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
                    for (int i = 0; i < postRequest.getPriceLists().size(); i++) {
                        PostModel postModel = new PostModel();
                        postModel.setModel_id(postRequest.getPriceLists().get(i).getPhoneModel().getId());
                        postModel.setModel(postRequest.getPriceLists().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(postRequest.getPriceLists().get(i).getPrice()));
                        postModel.setQty(String.valueOf(postRequest.getPriceLists().get(i).getQuantity()));
                        postModel.setBrand(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");
                        mArray.add(postModel);
                    }
                }
                Intent requestPricelist = new Intent(HomeActivity.this, OrderPriceListActivity.class);
                // The order screen gets page "order" only when the button reads "Order"; the post
                // itself is always attached.
                if (order_txt.getText().toString().equalsIgnoreCase("Order")) {
                    requestPricelist.putExtra("page", "order");
                }
                requestPricelist.putExtra("postRequest", postRequest);
                HomeActivity.this.startActivity(requestPricelist);
            }
        });
    }

    /**
     * Asks the server which profile steps this user type still lacks. With a restriction model
     * present and the onboarding address complete, it saves isAddressComplete and then either
     * marks the profile complete or opens the completion dialog. An "Invalid Token" error signs
     * out.
     */
    private void checkProfileRestriction(Users user) {
        try {
            userId = AppPreferences.getStringWithDefault(this, "userId", "");
            String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgress();
                ApiClient.getApiService(this)
                        .getProfileRestriction(loginToken, userId, user.getUserType())
                        .enqueue(new ApiCallback<ProfileRestrictionResponse>(this) {
                            @Override
                            public void onApiResponse(Response<ProfileRestrictionResponse> response, boolean success, String message) {
                                ProfileRestrictionResponse restrictionResponse = response.body();
                                if (success && restrictionResponse != null && restrictionResponse.getProfileRestrictionModel() != null) {
                                    if (restrictionResponse.getOnboardCompletedModel().isAddressComplete()) {
                                        AppPreferences.putBoolean2(HomeActivity.this, "isAddressComplete", true);
                                        if (restrictionResponse.getProfileRestrictionModel().getIsCompleted()) {
                                            AppPreferences.putBoolean2(HomeActivity.this, "PROFILE_ISCOMPLETED", true);
                                        } else {
                                            showProfileCompletionDialog();
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast(HomeActivity.this,
                                            restrictionResponse != null ? restrictionResponse.getMessage() : "");
                                    dismissProgress();
                                }
                            }

                            @Override
                            public void onApiError(boolean success, String message) {
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    signOut(HomeActivity.this);
                                }
                                dismissProgress();
                                ToastUtils.showToast(HomeActivity.this, message);
                            }
                        });
                dismissProgress();
            } else {
                ToastUtils.showNoInternet(this);
                dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, asking for email and name, plus pincode when
     * required. After the form passes validation, the pincode path looks up the address before
     * submitting, and the other path submits name and email only. The dialog stays open until a
     * successful submit restarts the activity.
     */
    private void showAddressDialog(Boolean isPinCodeRequired) {
        // Create an alert dialog box
        final AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();

        // Use the address form layout as the dialog view
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.alert_go_to_page, null, false);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);

        AppCompatEditText emailEd = view.findViewById(R.id.email_ed);
        AppCompatEditText nameEd = view.findViewById(R.id.name_ed);
        AppCompatEditText zipCodeEd = view.findViewById(R.id.zipcode_ed);
        Button submit = view.findViewById(R.id.btn_submit);
        if (!isPinCodeRequired) {
            zipCodeEd.setVisibility(View.GONE);
        }

        submit.setOnClickListener(v -> {

            if (validateAddressForm(emailEd, nameEd, zipCodeEd, isPinCodeRequired)) {
                fullNameText = nameEd.getText().toString().trim();
                emailValue = emailEd.getText().toString().trim();
                if (isPinCodeRequired) {
                    pincode = zipCodeEd.getText().toString().trim();
                    lookupPincode();
                } else {
                    submitAddress(AppPreferences.getStringWithDefault(this, "loginToken", ""));
                }
            }

        });

        alertDialog.show();


    }

    /**
     * Checks the email, then the name, then the pincode when required. The first failure shows its
     * error and returns false; for example, a valid email with a blank name shows the name error.
     * The pincode is checked with ValidationUtils2.isValidOtp.
     */
    private Boolean validateAddressForm(AppCompatEditText emailEdit, AppCompatEditText nameEdit, AppCompatEditText zipcodEdit, Boolean isPinCodeRequired) {
        if (!ValidationUtils2.isValidEmail(emailEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.error_email));
            return false;
        } else if (ValidationUtils2.isNullOrEmpty(nameEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.error_name));
            return false;
        } else if (isPinCodeRequired && !ValidationUtils2.isValidOtp(zipcodEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.error_zipcode));
            return false;
        }
        return true;
    }

    /**
     * Looks up the typed pincode and builds address from the first post office. The city is the
     * taluk, else the circle; the region is the district, else the division; state and country are
     * copied when present. It then submits the full address. An empty office list or a status
     * other than "Success" builds the address but submits nothing and shows no message.
     */
    private void lookupPincode() {
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            showProgress();
            ApiClient.getApiService(this)
                    .getPincodeDetails(pincode)
                    .enqueue(new ApiCallback<PinCodeAddressModel>(HomeActivity.this) {
                        @Override
                        public void onApiResponse(Response<PinCodeAddressModel> response, boolean success, String message) {
                            PinCodeAddressModel pinCodeAddressModel = response.body();
                            dismissProgress();
                            // A new address is made for every response, so nothing from an earlier
                            // lookup carries over.
                            address = new UserAddress();

                            if (pinCodeAddressModel.getStatus().equalsIgnoreCase("Success")) {
                                if (pinCodeAddressModel.getPostOffice().size() > 0) {
                                    List<PostOffice> postOfficeList = pinCodeAddressModel.getPostOffice();
                                    String pincodes = pincode;
                                    PostOffice postOffice1 = postOfficeList.get(0);

                                    String circle = "";
                                    if (!DateHelper.isBlank(postOffice1.getTaluk())) {
                                        circle = postOffice1.getTaluk();
                                        address.setCity(postOffice1.getTaluk());
                                    } else if (!DateHelper.isBlank(postOffice1.getCircle())) {
                                        circle = postOffice1.getCircle();
                                        address.setCity(postOffice1.getCircle());
                                    }

                                    String state = "";
                                    if (!DateHelper.isBlank(postOffice1.getState())) {
                                        state = postOffice1.getState();
                                        address.setState(postOffice1.getState());
                                    }

                                    String country = "";
                                    if (!DateHelper.isBlank(postOffice1.getCountry())) {
                                        country = postOffice1.getCountry();
                                        address.setCountry(postOffice1.getCountry());
                                    }

                                    String district = "";// region
                                    if (!DateHelper.isBlank(postOffice1.getDistrict())) {
                                        district = postOffice1.getDistrict();
                                        address.setRegion(postOffice1.getDistrict());
                                    } else if (!DateHelper.isBlank(postOffice1.getDivision())) {
                                        district = postOffice1.getDivision();
                                        address.setRegion(postOffice1.getDivision());
                                    }

                                    // Joins the parts with spaces, using the district twice. For
                                    // example, taluk T, district D, state S, country C and pincode
                                    // 123456 give "T D D S C 123456". The country is then
                                    // overwritten with "India".
                                    address.setFulladdress1(circle + " " + district + " " + district + " " + state + " " + country + " " + pincodes);
                                    address.setCountry("India");
                                    address.setPincode(pincode);
                                    submitAddressUpdate(AppPreferences.getStringWithDefault(HomeActivity.this, "loginToken", ""));
                                } else {
                                    address.setCountry("India");
                                    address.setPincode(pincode);
                                }

                            }

                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            // On error the address holds only the pincode, and no submit happens.
                            dismissProgress();
                            address = new UserAddress();
                            address.setPincode(pincode);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(HomeActivity.this);
        }

    }

    /**
     * Sends name, email and the full pincode-derived address. Success saves the address and
     * restarts HomeActivity so the profile loads again; failure shows the server message.
     */
    private void submitAddressUpdate(String token) {
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            showProgress();
            String id = AppPreferences.getStringWithDefault(this, "userId", "");
            String name = fullNameText;
            String email = emailValue;
            UserAddressRequest userAddressRequest = buildAddressRequest();
            ApiClient.getApiService(this)
                    .submitAddress(token, id, name, email, userAddressRequest)
                    .enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                            dismissProgress();
                            BaseResponse createPostResponse = response.body();
                            if (success) {
                                AppPreferences.saveUserAddress(HomeActivity.this, address);
                                ToastUtils.showToast(HomeActivity.this,
                                        createPostResponse != null ? createPostResponse.getMessage() : "");

                                Intent signupIntent = new Intent(HomeActivity.this, HomeActivity.class);
                                startActivity(signupIntent);
                                finish();
                            } else {
                                dismissProgress();
                                ToastUtils.showToast(HomeActivity.this,
                                        createPostResponse != null ? createPostResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String message) {
                            dismissProgress();
                            ToastUtils.showToast(HomeActivity.this, message);
                        }
                    });
        } else {
            ToastUtils.showNoInternet(HomeActivity.this);
        }
    }


    /**
     * Opens the access-request dialog with the parent id and display name. The listener is
     * attached right after show, before the dialog can report back.
     */
    public void showAccessRequest(SubUsers users, String name) {
        Bundle args = new Bundle();
        args.putParcelable("subUsers", users);
        args.putString("parentUserName", name);
        AccessRequestDialog dialog = AccessRequestDialog.newInstance("Access Request");
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "accessRequestPopupFragment");
        dialog.setListener(this);
    }

    /**
     * Empty or missing brand lists are not saved, so earlier saved brands stay.
     */
    @Override
    public void onBrandsLoaded(InvoiceProductsBrandsSearchModel response) {
        if (response.getBrands() != null && response.getBrands().size() > 0) {
            AppPreferences.saveAllBrands(HomeActivity.this, response.getBrands());
        }

    }

    /**
     * When an active order exists, the first one is passed to the sheet with isActiveOrder set;
     * otherwise the sheet opens with no arguments.
     */
    @Override
    public void showOrder(OrderList orderList) {
        final BuyOrSellBottomSheetFragment bottomSheetFragment;
        bottomSheetFragment = BuyOrSellBottomSheetFragment.newInstance();
        if (orderList.getOrders() != null && orderList.getOrders().size() > 0) {
            Bundle args = new Bundle();
            args.putBoolean("isActiveOrder", true);
            args.putParcelable("order", (Parcelable) orderList.getOrders().get(0));
            bottomSheetFragment.setArguments(args);
        }
        bottomSheetFragment.show(getSupportFragmentManager(), "buyOrSellBottomDialogFragment");
    }

    @Override
    public void onBrandsError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * This and the remaining staff, access and login callbacks are empty, so those events have no
     * effect on this screen.
     */
    @Override
    public void onAddStaffError(String message) {
    }

    @Override
    public void onStaffAdded(AddStaffRequest request, String message) {
    }

    @Override
    public void onAccessGranted(SubUserAccessResponse response) {
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
    }

    @Override
    public void onAccessUpdated(SubUserAccessResponse response) {
    }

    @Override
    public void onStaffLoaded(List<SubUsers> subUsers) {
    }

    @Override
    public void onRequestError(Throwable error) {
    }

    @Override
    public void onRevokeAccessError(String message) {
    }

    @Override
    public void onUpdateAccessError(String message) {
    }

    @Override
    public void showValidationError(String message) {
    }

    @Override
    public void onLoginError(String message) {
    }

    @Override
    public void onGrantAccessError(String message) {
    }

    @Override
    public void onStaffLoadError(String message) {
    }

    @Override
    public void onLoginComplete() {
    }

    @Override
    public void onRequestFinished() {
    }
}
