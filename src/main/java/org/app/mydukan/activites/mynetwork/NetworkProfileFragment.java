/*
 * Shows the signed-in user's network profile: a header with the stored photo or an initial-letter
 * avatar, follower, following and hashtag counts, and a two-column grid of suggested users that
 * pages in from the API as the outer NestedScrollView is scrolled to its bottom. onCreateView
 * inflates the binding, asks for contact sync, starts the profile and first-page requests and
 * wires buttons that open other screens. A full-screen search popup sends a mobile or name search
 * after each edit and shows the results through a separate adapter. followUser and unfollowUser
 * set the status of matching entries in both the grid list and the latest search response and
 * adjust the following count. The scroll listener and the loadUsers callback share the paging
 * fields pageIndex, loadReady, lastVisibleItem, lastLoadedCount and reachedEnd.
 */
package org.app.mydukan.activites.mynetwork;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.R;
import org.app.mydukan.Services.SyncContactsIntentService;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.binding.DetailScreenBinding;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.NetworkUserListResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.MyNetwork.FilterRequest;
import org.app.mydukan.models.business.InviteDialog;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.InviteDialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import com.github.amlcurran.showcaseview.ShowcaseView;

public class NetworkProfileFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    DetailScreenBinding binding;
    /**
     * Accumulates every page of suggested users loaded so far; loadUsers appends to it and the
     * same list instance is handed to the grid adapter, so follow and unfollow edit entries in
     * place and then notify.
     */
    List<Network_User> users;
    FollowUserAdapter userAdapter;
    /**
     * Replaced by showSearchResults on every search result; follow and unfollow notify it after
     * changing an entry of searchResponse.
     */
    FollowUserAdapter2 searchAdapter;
    /**
     * user holds the profile body from loadUserProfile and has its following count adjusted
     * locally after follow or unfollow; profileUser is set to the same object only on a successful
     * response and is sent to the following and hashtag screens.
     */
    Network_User user, profileUser;
    private Activity activity;
    private PopupWindow searchPopup;
    String pageType = "";
    /**
     * Body of the most recent search response, kept so follow and unfollow can find and update the
     * matching result entry.
     */
    NetworkUserListResponse searchResponse;

    /**
     * The three counts mirror the loaded profile, and the follower and following counts gate their
     * click handlers. pageIndex is the zero-based page last requested, lastVisibleItem the item
     * count at which a load was last armed, and lastLoadedCount the size of the most recent
     * non-empty page.
     */
    private int followersCount, followingCount, hashtagCount,
            pageIndex = 0,
            lastVisibleItem = 0,
            lastLoadedCount;

    /**
     * loadReady true means the scroll listener may arm a new load; reachedEnd is set once a page
     * comes back empty and from then on stops further page requests.
     */
    private boolean loadReady = true,
            reachedEnd = false;

    /**
     * Built as a two-column grid in onCreateView; the scroll listener reads its child and item
     * counts, so it must be the manager attached to usersRecyclerView, which showUsers does.
     */
    private LinearLayoutManager layoutManager;

    public NetworkProfileFragment() {
    }

    /**
     * Runs after onCreateView, so activity and binding are already set. The showcase texts default
     * to string resources and are replaced by the first invite dialog entry from the stored media
     * data when one exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String mDescText = activity.getString(R.string.text1);
        String mTitleText = activity.getString(R.string.text2);

        // Any exception while reading the stored components leaves the resource defaults in place.
        try {
            ComponentsMap childComponents = AppPreferences.getMediaData(activity).getComponentsMap();
            List<InviteDialog> inviteDialog = childComponents.getInviteDialog();

            // Only the first entry is used; an empty or null list keeps the defaults.
            if (childComponents != null && inviteDialog != null && inviteDialog.size() > 0) {
                mDescText = inviteDialog.get(0).getText();
                mTitleText = inviteDialog.get(0).getSubText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Points a material-style showcase at the invite button; with singleShot the library
        // records the given id after the showcase is shown, so it appears only once for that id.
        ShowcaseView.Builder showcaseBuilder = new ShowcaseView.Builder(activity);
        showcaseBuilder.withMaterialShowcase();
        showcaseBuilder.setStyle(R.style.CustomShowcaseTheme2);
        showcaseBuilder.setTarget(new ViewTarget(binding.inviteButton));
        showcaseBuilder.hideOnTouchOutside();
        showcaseBuilder.setContentTitle(mDescText);
        showcaseBuilder.setContentText(mTitleText);
        showcaseBuilder.singleShot(222222222L);
        showcaseBuilder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity is captured first because every helper called below reads this field.
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_user_profile, container, false);
        // A fresh list is created with each view, so previously loaded pages are dropped when the
        // view is recreated.
        users = new ArrayList<Network_User>();

        String photoUrl = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");
        String mUserName = AppPreferences.getStringWithDefault(activity, "AccountName", "");

        // Runs before anything else touches the arguments; it either requests the contacts
        // permission or starts the sync service.
        requestContactsSync();
        // The arguments bundle and its "page" string are required here; a missing bundle or key
        // throws on the next lines.
        Bundle bundle = getArguments();
        pageType = bundle.getString("page");
        if (pageType.equalsIgnoreCase("request")) {
            binding.requestsLayout.setClickable(true);
        }
        // The letter avatar is used when the stored photo url is null, the literal "null", or
        // empty while the name is non-empty; otherwise Glide loads the url, which includes the
        // case where both photo and name are empty. For example, photo "" and name "abc" draw a
        // tile showing "a" in a color derived from the name.
        if (photoUrl == null || "null".equals(photoUrl) || ("".equals(photoUrl) && mUserName != null && !mUserName.equalsIgnoreCase(""))) {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.ShapeBuilder builder = TextDrawable.builder().newShape();
            int color = generator.getColor(mUserName);
            // The name can still be empty when the url is null or "null", so the first letter is
            // taken only from a non-empty name.
            if (mUserName.length() > 0) {
                TextDrawable textDrawable = builder.build(
                        String.valueOf(mUserName.substring(0, 1)),

                        color);
                binding.profileImage.setImageDrawable(textDrawable);
            }
        } else {
            // The remote photo is cropped to a circle and requested at 50 by 50 pixels.
            Glide.with(activity).load(photoUrl).centerCrop().
                    transform(new CircleTransform(activity)).override(50, 50).into(binding.profileImage);
        }

        binding.userNameText.setText(mUserName);
        // With nested scrolling off the grid scrolls together with the outer NestedScrollView,
        // whose scroll listener drives paging.
        binding.usersRecyclerView.setNestedScrollingEnabled(false);

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPopup();
            }
        });

        binding.requestsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profileIntent = new Intent(activity, FollowUserActivity.class);
                profileIntent.putExtra("page", "request");
                startActivity(profileIntent);
            }
        });

        binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteDialogHelper inviteDialog = new InviteDialogHelper();
                inviteDialog.showInviteDialog(activity);
            }
        });

        // Both requests are asynchronous; the counts stay zero until the profile arrives, so the
        // follower and following clicks do nothing before then.
        loadUserProfile();
        loadUsers(pageIndex);

        binding.followersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the followers list only when there is at least one follower.
                if (followersCount > 0) {
                    Intent profileIntent = new Intent(activity, FollowUserActivity.class);
                    profileIntent.putExtra("page", "followers");
                    startActivity(profileIntent);
                }
            }
        });

        binding.followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followingCount is only ever copied from the loaded user object, so a positive
                // count means the profile has been fetched.
                if (followingCount > 0) {
                    Intent profileIntent = new Intent(activity, FollowUserActivity.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putString("UserId", profileUser.getId());
                    mBundle.putString("page", "following");
                    profileIntent.putExtras(mBundle);
                    startActivity(profileIntent);
                }
            }
        });
        // This handler has no count check; the try block absorbs any failure, such as profileUser
        // still being unset before the profile response.
        binding.hashtagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent profileIntent = new Intent(activity, FollowingActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("UserId", profileUser.getId());
                    mBundle.putString("page", "HashTags");
                    mBundle.putParcelable("userprofile", profileUser);
                    profileIntent.putExtras(mBundle);
                    startActivity(profileIntent);
                    activity.overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profileIntent = new Intent(activity, OrderCartActivity.class);
                startActivity(profileIntent);
            }
        });

        // Starts the sync service directly, without the permission check or the "sync_contacts"
        // preference that requestContactsSync applies.
        binding.syncContactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent followSyncIntent = new Intent(activity, SyncContactsIntentService.class);
                activity.startService(followSyncIntent);
            }
        });

        // Kept in a field because both the scroll listener and showUsers use this same instance.
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                // the bottom of the scroll view has been reached while scrolling down
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    // True when the scroll offset reaches the last child's height minus the
                    // viewport height and the movement is downward, i.e. the bottom was hit while
                    // scrolling down.
                    if (y >= (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) &&
                            (y > oldY)) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                        // Arms one load per growth of the item count: when ready and the total
                        // exceeds the count recorded at the last arming, the new total is recorded
                        // and loadReady is cleared. For example, after a first page of 10 items,
                        // lastVisibleItem goes from 0 to 10.
                        if (loadReady) {
                            if (totalItemCount > lastVisibleItem) {
                                loadReady = false;
                                lastVisibleItem = totalItemCount;
                            }
                        }

                        // The slack is the size of the last page. With 10 items, 10 visible, first
                        // visible position 0 and divisor 10, 10 - 10 <= 0 + 10 holds, so page 1 is
                        // requested and loadReady is set again; further bottom events while the
                        // total is still 10 cannot re-arm, so no duplicate request goes out before
                        // that page lands.
                        int divisor = lastLoadedCount;
                        if (!loadReady) {
                            if (totalItemCount - visibleItemCount <= pastVisiblesItems + divisor) {
                                // Once the end is reached loadReady is still reset, but pageIndex
                                // no longer advances and no request is sent.
                                if (!reachedEnd) {
                                    pageIndex++;
                                    loadUsers(pageIndex);
                                }
                                loadReady = true;
                            }
                        }
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Redraws the header avatar with the same rules as onCreateView but without the empty-name
     * guard before taking the first letter; loadUserProfile calls it right after storing the
     * profile's photo url, so the url read here is that one.
     */
    public void loadProfileImage() {

        String photoUrl = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");
        String mUserName = AppPreferences.getStringWithDefault(activity, "AccountName", "");

        if (photoUrl == null || "null".equals(photoUrl) || ("".equals(photoUrl) && mUserName != null && !mUserName.equalsIgnoreCase(""))) {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.ShapeBuilder builder = TextDrawable.builder().newShape();
            int color = generator.getColor(mUserName);

            TextDrawable textDrawable = builder.build(
                    String.valueOf(mUserName.substring(0, 1)),
                    color);
            binding.profileImage.setImageDrawable(textDrawable);
        } else {
            Glide.with(activity).load(photoUrl).
                    centerCrop().transform(new CircleTransform(activity)).override(50, 50).
                    into(binding.profileImage);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        if (view == null) return;
        try {
            int i = view.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is the request code requestContactsSync passes to requestPermissions; only a
        // grant of the first permission starts the sync service, and a denial is only logged.
        switch (requestCode) {
            // Contacts
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent followSyncIntent = new Intent(activity, SyncContactsIntentService.class);
                    activity.startService(followSyncIntent);
                } else {
                    AppLogger.error("Access denied");
                }
                break;
        }
    }

    /**
     * Each call inflates a new popup and replaces the searchPopup field, so the close button
     * always dismisses the most recently shown popup.
     */
    public void showSearchPopup() {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_network_user_search_layout, null, false);

        LinearLayout close_popup = popupView.findViewById(R.id.close_popup);
        final RecyclerView recyclerView = popupView.findViewById(R.id.user_rv);
        final EditText userSearch = popupView.findViewById(R.id.search_user);

        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Sized to the display width and height and focusable, so key input goes to the search
        // field inside the popup.
        searchPopup = new PopupWindow(popupView, width, height, true);

        // Allows the soft keyboard to open alongside the popup; the height is then widened to
        // match the parent.
        searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        searchPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        searchPopup.setAnimationStyle(R.style.PopupAnimation);
        // Shown centered over the root layout, shifted down by 100 pixels.
        searchPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);

        userSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input that is entirely a mobile-like number goes to the mobile search; anything
                // else needs at least two characters for a name search. For example, "98" fails
                // the pattern and has length 2, so it searches by name, "987" searches by mobile,
                // and "a" sends nothing. Every qualifying edit starts its own request and each
                // response replaces the shown results in arrival order.
                CharSequence et = s.toString();
                if (isMobileNumber(et)) {
                    searchByMobile(et.toString(), recyclerView);
                } else {
                    if (et.length() >= 2) {
                        searchByName(et.toString(), recyclerView);
                    }
                }
            }
        });

        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismissing so it does not stay open over the
                // fragment.
                if (searchPopup != null) {

                    if (activity != null) {
                        KeyboardUtils.hideKeyboard(activity, userSearch);
                    }

                    searchPopup.dismiss();
                }
            }
        });

        userSearch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The keyboard is forced open only while getActivity() and getActivity() are non-null and getActivity() is not
                // finishing.
                if (getActivity() != null && getActivity() != null && !getActivity().isFinishing()) {
                    KeyboardUtils2.showKeyboard(activity, userSearch);
                }
                // Returning false leaves the long click unconsumed, so the field's default
                // long-press handling still runs.
                return false;
            }
        });

        // Opens the keyboard right away so the user can type without tapping the field.
        if (activity != null) {
            KeyboardUtils.showKeyboard(activity);
        }

    }

    /**
     * Uses matches(), so the whole input must fit: a first digit 6 to 9 followed by at least two
     * more digits, with no upper length limit. For example, "9876543210" passes, while "5123",
     * "98" and "+919876543210" do not. The pattern is compiled on every call.
     */
    public boolean isMobileNumber(CharSequence chk) {
        boolean match = false;
        Pattern p = Pattern.compile("[6-9][0-9][0-9]+");
        Matcher m = p.matcher(chk);
        match = m.matches();
        return match;
    }




    /**
     * Sends the stored auth key and the typed text; on a successful response the result list is
     * shown in the popup's grid.
     */
    private void searchByName(String userName, final RecyclerView recyclerView) {
        if (NetworkUtils.isConnected(activity)) {
            Call<NetworkUserListResponse> call =
                    ApiClient.getApiService(activity).searchUsersByName(
                            AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), userName);
            call.enqueue(new ApiCallback<NetworkUserListResponse>(activity) {
                @Override
                public void onApiResponse(Response<NetworkUserListResponse> response, boolean status, String message) {

                    // The body is stored before the status check, so searchResponse always
                    // reflects the latest response, successful or not.
                    searchResponse = response.body();
                    if (status) {
                        showSearchResults(searchResponse.getContent(), recyclerView);
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showMessage(activity, "Couldn't send follow request");
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }
    }

    /**
     * Same flow as searchByName but by mobile number, and it does nothing at all when the activity
     * is null.
     */
    private void searchByMobile(String mobileNUmber, final RecyclerView recyclerView) {
        if (activity != null) {
            if (NetworkUtils.isConnected(activity)) {
                Call<NetworkUserListResponse> call =
                        ApiClient.getApiService(activity).searchUsersByMobile(
                                AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), mobileNUmber);
                call.enqueue(new ApiCallback<NetworkUserListResponse>(activity) {
                    @Override
                    public void onApiResponse(Response<NetworkUserListResponse> response, boolean status, String message) {

                        searchResponse = response.body();
                        if (status) {
                            showSearchResults(searchResponse.getContent(), recyclerView);
                        }
                    }

                    @Override
                    public void onApiError(boolean status, String message) {
                        ToastUtils.showMessage(activity, "Couldn't send follow request");
                    }
                });
            } else {
                ToastUtils.showNoInternet(activity);
            }
        }
    }

    /**
     * Builds the follow payload: the target user, approved and block-posts flags both true, and
     * the acting user made from the stored account name and "userId" preference.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);

        Network_User activeUser = new Network_User();
        activeUser.setName(AppPreferences.getStringWithDefault(activity, "AccountName", ""));
        activeUser.setId(AppPreferences.getStringWithDefault(activity, "userId", ""));
        request.setUser(activeUser);
        return request;
    }

    /**
     * The progress dialog is shown first and hidden on every path: success, unsuccessful status,
     * API error and no connection.
     */
    public void unfollowUser(final Network_User user) {
        showProgressDialog();
        if (NetworkUtils.isConnected(activity)) {
            Call<BaseResponse> responseCall =
                    ApiClient.getApiService(activity).unfollowUser(
                            AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), user.getId());
            responseCall.enqueue(new ApiCallback<BaseResponse>(activity) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean status, String message) {
                    if (status) {
                        hideProgressDialog();
                        // The loop does not stop at the first hit; every entry whose id matches
                        // ignoring case is set to status 0, and each match adjusts the following
                        // count.
                        for (int i = 0; i < users.size(); i++) {
                            if (user.getId().equalsIgnoreCase(users.get(i).getId())) {
                                users.get(i).setUserStatus(0);
                                userAdapter.notifyDataSetChanged();
                                // The count is decremented only while it is positive, so it never
                                // goes below zero; a user present in both the grid and the search
                                // results is matched in each loop.
                                if (NetworkProfileFragment.this.user != null && NetworkProfileFragment.this.user.getFollowingCount() > 0) {
                                    NetworkProfileFragment.this.user.setFollowingCount(NetworkProfileFragment.this.user.getFollowingCount() - 1);
                                    followingCount = NetworkProfileFragment.this.user.getFollowingCount();
                                    binding.followingCountText.setText("" + followingCount);
                                }
                            }
                        }

                        // Search results are updated only when a search response with non-empty
                        // content exists.
                        if (searchResponse != null && searchResponse.getContent() != null && searchResponse.getContent().size() > 0) {
                            for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                    searchResponse.getContent().get(i).setUserStatus(0);
                                    searchAdapter.notifyDataSetChanged();
                                    if (NetworkProfileFragment.this.user != null && NetworkProfileFragment.this.user.getFollowingCount() > 0) {
                                        NetworkProfileFragment.this.user.setFollowingCount(NetworkProfileFragment.this.user.getFollowingCount() - 1);
                                        followingCount = NetworkProfileFragment.this.user.getFollowingCount();
                                        binding.followingCountText.setText("" + followingCount);
                                    }
                                }
                            }
                        }

                    } else {
                        hideProgressDialog();
                    }

                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showMessage(activity, "Couldn't send unfollow request");
                    hideProgressDialog();
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
            hideProgressDialog();
        }
    }

    /**
     * Mirrors unfollowUser: the payload comes from buildFollowRequest, and on success matching
     * entries in both lists get status 1 and the following count goes up.
     */
    public void followUser(final Network_User user) {
        showProgressDialog();
        if (NetworkUtils.isConnected(activity)) {
            Call<FollowUserRequest> responseCall =
                    ApiClient.getApiService(activity).followUser(
                            AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""),
                            buildFollowRequest(user));
            responseCall.enqueue(new ApiCallback<FollowUserRequest>(activity) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean status, String message) {
                    FollowUserRequest requestResponse = response.body();
                    if (status) {
                        hideProgressDialog();
                        for (int i = 0; i < users.size(); i++) {
                            if (user.getId().equalsIgnoreCase(users.get(i).getId())) {
                                users.get(i).setUserStatus(1);
                                userAdapter.notifyDataSetChanged();
                                // The >= 0 check lets the count rise from zero, unlike the > 0
                                // check used when decrementing.
                                if (NetworkProfileFragment.this.user != null && NetworkProfileFragment.this.user.getFollowingCount() >= 0) {
                                    NetworkProfileFragment.this.user.setFollowingCount(NetworkProfileFragment.this.user.getFollowingCount() + 1);
                                    followingCount = NetworkProfileFragment.this.user.getFollowingCount();
                                    binding.followingCountText.setText("" + followingCount);
                                }
                            }
                        }

                        if (searchResponse != null && searchResponse.getContent() != null && searchResponse.getContent().size() > 0) {
                            for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                    searchResponse.getContent().get(i).setUserStatus(1);
                                    searchAdapter.notifyDataSetChanged();
                                    if (NetworkProfileFragment.this.user != null && NetworkProfileFragment.this.user.getFollowingCount() >= 0) {
                                        NetworkProfileFragment.this.user.setFollowingCount(NetworkProfileFragment.this.user.getFollowingCount() + 1);
                                        followingCount = NetworkProfileFragment.this.user.getFollowingCount();
                                        binding.followingCountText.setText("" + followingCount);
                                    }
                                }
                            }
                        }

                    } else {
                        hideProgressDialog();
                    }

                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showMessage(activity, "Couldn't send follow request");
                    hideProgressDialog();
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
            hideProgressDialog();
        }
    }

    /**
     * On Android M and above without READ_CONTACTS, asks for it with code 100 and leaves the start
     * of the service to onRequestPermissionsResult; otherwise starts the sync service unless the
     * "sync_contacts" preference is already true.
     */
    private void requestContactsSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {
            if (!AppPreferences.getBoolean2(activity, "sync_contacts", false)) {
                Intent followSyncIntent = new Intent(activity, SyncContactsIntentService.class);
                activity.startService(followSyncIntent);
            } else {
                AppLogger.error("Already Contacts SYnc completed");
            }
        }
    }


    /**
     * Fetches the signed-in user's profile with the stored auth key; an API error is ignored and
     * the header keeps its zero counts.
     */
    private void loadUserProfile() {
        if (NetworkUtils.isConnected(activity)) {
            Call<Network_User> userCall =
                    ApiClient.getApiService(activity).getMyProfile(
                            AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""));
            userCall.enqueue(new ApiCallback<Network_User>(activity) {
                @Override
                public void onApiResponse(Response<Network_User> response, boolean status, String message) {
                    // The body is assigned to user before the status check, so user can be
                    // replaced even by an unsuccessful response.
                    user = response.body();
                    if (status && user != null) {
                        profileUser = user;
                        try {
                            // A non-empty photo url is saved as "AccountPhoto" so later header
                            // draws use it, and the header is redrawn from that stored value.
                            if (!DateHelper.isEmpty(user.getProfilePhotoUrl())) {
                                AppPreferences.putString2(activity, "AccountPhoto", NetworkProfileFragment.this.user.getProfilePhotoUrl());
                                loadProfileImage();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        followersCount = NetworkProfileFragment.this.user.getFollowersCount();
                        binding.followersCountText.setText("" + followersCount);

                        followingCount = NetworkProfileFragment.this.user.getFollowingCount();
                        binding.followingCountText.setText("" + followingCount);

                        // When the hashtag list exists the layout is made visible in both
                        // branches, showing its size or 0; a null list leaves the layout and count
                        // unchanged.
                        if (NetworkProfileFragment.this.user.getHashtags() != null) {
                            hashtagCount = NetworkProfileFragment.this.user.getHashtags().size();
                            if (NetworkProfileFragment.this.user.getHashtags().size() > 0) {
                                binding.hashtagsLayout.setVisibility(View.VISIBLE);
                                binding.hashtagsCountText.setText("" + hashtagCount);
                            } else {
                                binding.hashtagsLayout.setVisibility(View.VISIBLE);
                                binding.hashtagsCountText.setText("" + 0);
                            }
                        }


                    }
                }

                @Override
                public void onApiError(boolean status, String message) {

                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }
    }

    /**
     * Requests one page of suggested users of DateHelper.pageLimit size, with the progress bar
     * shown until any outcome hides it.
     */
    private void loadUsers(final int page) {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(activity)) {
            Call<FilterRequest> userListCall =
                    ApiClient.getApiService(activity).getSuggestedUsers(
                            AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""),
                            page,
                            DateHelper.pageLimit);
            userListCall.enqueue(new ApiCallback<FilterRequest>(activity) {
                @Override
                public void onApiResponse(Response<FilterRequest> response, boolean status, String message) {
                    FilterRequest networkResponse = response.body();
                    if (status) {
                        binding.progressBar.setVisibility(View.GONE);
                        // An empty page marks the end of the list so the scroll listener stops
                        // advancing pageIndex.
                        if (response.body().getContent().size() == 0) {
                            reachedEnd = true;
                        }

                        // A non-empty page records its size as the paging slack and is appended;
                        // the field pageIndex, which callers always pass as page, decides whether
                        // the grid adapter is created or just given the grown list.
                        if (response.body().getContent().size() > 0) {
                            lastLoadedCount = response.body().getContent().size();
                            users.addAll(response.body().getContent());
                            if (pageIndex == 0) {
                                showUsers(users, "pending");
                            } else {
                                userAdapter.setUsers(users);
                            }
                        } else {
                            reachedEnd = true;
                        }

                        AppLogger.debug("mLoadedItems=>" + pageIndex);
                        // An interstitial is loaded on pages 0, 3, 6 and so on, i.e. every third
                        // page counted from the first.
                        if (pageIndex % 3 == 0) {
                            InterstitialAdHelper.loadInterstitial(getActivity());
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onApiError(boolean status, String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    ToastUtils.showMessage(activity, message);
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            ToastUtils.showNoInternet(activity);
        }
    }

    /**
     * Creates a new adapter for each result list, which is searchResponse's content, so changes
     * made by follow and unfollow show after they notify it.
     */
    private void showSearchResults(List<Network_User> users, RecyclerView recyclerView) {
        searchAdapter = new FollowUserAdapter2(users, activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Called for the first page only; it attaches the shared grid layout manager so the scroll
     * listener's counts describe this grid, and later pages go through setUsers instead.
     */
    private void showUsers(List<Network_User> users, String status) {
        userAdapter = new FollowUserAdapter(activity, users);
        binding.usersRecyclerView.setLayoutManager(layoutManager);
        binding.usersRecyclerView.setAdapter(userAdapter);
    }
}
