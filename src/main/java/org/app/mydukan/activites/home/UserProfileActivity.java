/*
 * Profile screen for the signed-in account. It shows a badge built from the stored photo or the
 * first letter of the name, the follower and following counts, and pending follow requests in a
 * two-column grid. On creation it also starts a one-time contact sync, asking for READ_CONTACTS
 * permission first where needed. The counts from loadCounts gate the two count taps, each of which
 * opens FollowUserActivity with a page mode. Tapping listLayout opens a full-screen search popup
 * that queries users by email or phone as the text changes.
 */
package org.app.mydukan.activites.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.R;
import org.app.mydukan.Services.SyncContactsIntentService;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters.network.PendingFollowRequestsAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DetailScreenBinding;
import org.app.mydukan.models.CreatePostModel.NetworkUserListResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.MyNetwork.FilterRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class UserProfileActivity extends BaseActivity {

    /**
     * Replaced wholesale by the content of the first pending-requests page.
     */
    List<Network_User> pendingUsers = new ArrayList<>();
    String page = "";
    DetailScreenBinding binding;
    FollowUserAdapter userAdapter;
    PopupWindow popupWindow = null;
    /**
     * Both counts start at 0 and are set only by a successful loadCounts. Until then, taps on the
     * count rows do nothing.
     */
    private int followerCount;
    private int followingCount;

    /**
     * Fills the counts from getUserProfile. A failed or empty response leaves the previous values
     * and their text untouched.
     */
    private void loadCounts() {
        if (NetworkUtils.isNetworkAvailable(UserProfileActivity.this)) {
            String authKey = AppPreferences.getStringWithDefault(UserProfileActivity.this, DateHelper.authKey, "");
            ApiClient.getService(UserProfileActivity.this).getUserProfile(authKey).enqueue(new ApiCallback<Network_User>(UserProfileActivity.this) {
                @Override
                public void onApiResponse(Response<Network_User> response, boolean is_success, String error_message) {
                    Network_User user = response.body();
                    if (is_success && user != null) {
                        followerCount = user.getFollowersCount();
                        binding.titleText.setText("" + followerCount);
                        followingCount = user.getFollowingCount();
                        binding.subtitleText.setText("" + followingCount);
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {

                }
            });
        } else {
            ToastUtils.showNetworkError(UserProfileActivity.this);
        }
    }

    /**
     * Requests only the first page (page 0, size 20) of pending follow requests, then shows them
     * through showUserAdapter.
     */
    private void loadRequests() {
        if (NetworkUtils.isNetworkAvailable(UserProfileActivity.this)) {

            String authKey = AppPreferences.getStringWithDefault(UserProfileActivity.this, DateHelper.authKey, "");
            ApiClient.getService(UserProfileActivity.this).getPendingRequests(authKey, 0, 20).enqueue(new ApiCallback<FilterRequest>(UserProfileActivity.this) {
                @Override
                public void onApiResponse(Response<FilterRequest> response, boolean is_success, String error_message) {
                    FilterRequest users = response.body();
                    if (is_success && users != null) {
                        pendingUsers = users.getContent();
                        showUserAdapter(pendingUsers, "pending");
                        dismissProgress();
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {
                    ToastUtils.showToast(UserProfileActivity.this, error_message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNetworkError(UserProfileActivity.this);
            dismissProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with a slide-out animation instead of running the default back
        // handling.
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    /**
     * On API 23 and later, READ_CONTACTS is requested with code 100 when it has not been granted,
     * and onRequestPermissionsResult handles the answer. Otherwise the sync service starts only if
     * the "sync_contacts" flag is still false. Below API 23 only the flag is checked.
     */
    private void requestContactsSync() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                String[] permission = {Manifest.permission.READ_CONTACTS};

                requestPermissions(permission, 100);
            } else {
                if (!AppPreferences.getBoolean2(this, "sync_contacts", false)) {
                    Intent contactSync = new Intent(this, SyncContactsIntentService.class);
                    startService(contactSync);
                } else {
                    AppLogger.error("Already Contacts SYnc completed");
                }
            }
        } else {
            if (!AppPreferences.getBoolean2(this, "sync_contacts", false)) {
                Intent contactSync = new Intent(this, SyncContactsIntentService.class);
                startService(contactSync);
            } else {
                AppLogger.error("Already Contacts SYnc completed");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);

        String photoURL = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        String name = AppPreferences.getStringWithDefault(this, "AccountName", "");

        requestContactsSync();
        page = getIntent().getStringExtra("page");

        // The launching intent is expected to carry a "page" extra. The value "request" marks
        // priceText as clickable.
        if (page.equalsIgnoreCase("request")) {
            binding.priceText.setClickable(true);
        }

        // A letter badge is used when the photo URL is null, the text "null", or empty with a
        // non-empty name. For example, photo "" and name "store" give a round "s" badge. Any other
        // case loads the URL with Glide.
        if ((photoURL == null) || "null".equals(photoURL) || (("".equals(photoURL)) && (name != null) && (!name.equalsIgnoreCase("")))) {
            ColorGenerator generator = ColorGenerator.DEFAULT;

            TextDrawable.IBuilder builder = TextDrawable.builder().round();
            int color = generator.getColor(name);
            // The badge shows the first character of name, if any, on a color that ColorGenerator
            // picks from name.
            String first_letter = name.isEmpty() ? "" : name.substring(0, 1);
            TextDrawable drawable = builder.buildRound(String.valueOf(first_letter), color);
            binding.badge.setImageDrawable(drawable);

        } else {
            // Loads the photo centre-cropped, cut to a circle by CircleTransform and sized to 50
            // by 50 pixels.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> photoRequest = com.bumptech.glide.Glide.with(this).load(photoURL);
            photoRequest.centerCrop();
            photoRequest.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)});
            photoRequest.override(50, 50);
            photoRequest.into(binding.badge);
        }

        binding.valueText.setText(name);
        binding.itemList.setNestedScrollingEnabled(false);

        binding.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup();
            }
        });

        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent followIntent = new Intent(UserProfileActivity.this, FollowUserActivity.class);
                followIntent.putExtra("page", "request");
                startActivity(followIntent);
            }
        });

        // Both requests run at once and can complete in either order, since each updates different
        // views.
        loadCounts();
        loadRequests();

        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero count, including one not yet loaded, makes the tap do nothing.
                if (followerCount > 0) {
                    Intent followIntent = new Intent(UserProfileActivity.this, FollowUserActivity.class);
                    followIntent.putExtra("page", "followers");
                    startActivity(followIntent);
                }
            }
        });

        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (followingCount > 0) {
                    Intent followIntent = new Intent(UserProfileActivity.this, FollowUserActivity.class);
                    followIntent.putExtra("page", "following");
                    startActivity(followIntent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches the request in requestContactsSync. When permission is granted, the
        // sync service starts here without checking the "sync_contacts" flag.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent contactSync = new Intent(this, SyncContactsIntentService.class);
                startService(contactSync);
            } else {
                AppLogger.error("Access denied");
            }
        }
    }

    /**
     * Builds a new adapter on every call and lays the list out as a two-column grid. The type
     * argument is not read.
     */
    private void showUserAdapter(List<Network_User> userList, String type) {
        userAdapter = new FollowUserAdapter(this, userList);

        binding.itemList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.itemList.setAdapter(userAdapter);
        userAdapter.notifyDataSetChanged();
    }

    /**
     * The whole input must match: three or more digits, the first in the range 6 to 9. For
     * example, "987" matches, while "98" and "5123" do not.
     */
    public boolean isPhoneNumber(CharSequence target) {
        String expression = "[6-9][0-9][0-9]+";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    public boolean isEmailAddress(CharSequence target) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern emailPattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = emailPattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Shares its flow with searchByEmail: a successful response fills the popup's list, and an API
     * error shows a fixed toast.
     */
    private void searchByPhone(String s, RecyclerView user_rv) {
        if (NetworkUtils.isNetworkAvailable(UserProfileActivity.this)) {
            String authKey = AppPreferences.getStringWithDefault(UserProfileActivity.this, DateHelper.authKey, "");
            ApiClient.getService(UserProfileActivity.this).searchUsersByPhone(authKey, s).enqueue(new ApiCallback<NetworkUserListResponse>(UserProfileActivity.this) {
                @Override
                public void onApiResponse(Response<NetworkUserListResponse> response, boolean is_success, String error_message) {
                    NetworkUserListResponse network_users = response.body();
                    if (is_success) {
                        showUsersIn(network_users.getContent(), user_rv);
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {
                    ToastUtils.showToast(UserProfileActivity.this, "Couldn't send follow request");

                }
            });
        } else {
            ToastUtils.showNetworkError(UserProfileActivity.this);
        }
    }

    private void searchByEmail(String s, RecyclerView user_rv) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            String authKey = AppPreferences.getStringWithDefault(this, DateHelper.authKey, "");
            ApiClient.getService(this).searchUsersByEmail(authKey, s).enqueue(new ApiCallback<NetworkUserListResponse>(this) {
                @Override
                public void onApiResponse(Response<NetworkUserListResponse> response, boolean is_success, String error_message) {
                    NetworkUserListResponse network_users = response.body();
                    if (is_success) {
                        showUsersIn(network_users.getContent(), user_rv);
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {
                    ToastUtils.showToast(UserProfileActivity.this, "Couldn't send follow request");
                }
            });
        } else {
            ToastUtils.showNetworkError(this);
        }
    }

    /**
     * Each search result replaces the previous adapter with a new PendingFollowRequestsAdapter in
     * a two-column grid.
     */
    private void showUsersIn(List<Network_User> users, RecyclerView user_rv) {
        PendingFollowRequestsAdapter followRequestsAdapter = new PendingFollowRequestsAdapter(users, this);
        user_rv.setLayoutManager(new GridLayoutManager(this, 2));
        user_rv.setAdapter(followRequestsAdapter);
        followRequestsAdapter.notifyDataSetChanged();

    }

    public void showSearchPopup() {
        // Inflate the user search popup layout
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popup_network_user_search_layout, null, false);

        LinearLayout close_popup = (LinearLayout) layout.findViewById(R.id.close_popup);
        RecyclerView user_rv = (RecyclerView) layout.findViewById(R.id.user_rv);

        EditText search_user = (EditText) layout.findViewById(R.id.search_user);

        // get device size
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // The popup is sized to the full display in pixels, and its height is then switched to
        // MATCH_PARENT below.
        int width = displayMetrics.widthPixels;;
        int height = displayMetrics.heightPixels;;

        // Creating the PopupWindow
        popupWindow = new PopupWindow(layout, width, height, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // Centred on the panel view, shifted 100 pixels down.
        popupWindow.showAtLocation(binding.panel, Gravity.CENTER, 0, 100);

        search_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit triggers a lookup. Email is tested first and phone second; any other
                // text sends nothing. Typing "9876" sends requests at "987" and again at "9876".
                final CharSequence searchString = s.toString();

                if (isEmailAddress(searchString)) {
                    searchByEmail(searchString.toString(), user_rv);
                } else {
                    if (isPhoneNumber(searchString)) {
                        searchByPhone(searchString.toString(), user_rv);
                    }
                }
            }
        });


        // Dismisses the most recently created popup held in the popupWindow field.
        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        search_user.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (UserProfileActivity.this != null && !UserProfileActivity.this.isFinishing()) {
                    KeyboardUtils2.hideKeyboard(UserProfileActivity.this, search_user);
                }
                // Returning false leaves the long press unconsumed, so the field's default
                // long-press handling still runs after the keyboard is hidden.
                return false;
            }
        });

    }

}
