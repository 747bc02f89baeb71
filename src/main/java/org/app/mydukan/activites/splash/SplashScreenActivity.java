/*
 * Decides where the app goes at startup. It first waits for storage permission, then sends the
 * user to the launch screen if no login token and user id are stored, to a notification's target
 * screen if a titled notification started it, or to the home screen once categories, mobile brands
 * and group types have loaded. onCreate asks for both storage permissions through Dexter, and
 * initializeSession runs only once both are granted. initializeSession creates the shared bundle,
 * reads the stored token and cached group types, and starts the API calls. The callbacks chain
 * loadCategories into loadBrands and then openHome, falling back to openHome on errors or with no
 * connection, while an "Invalid Token" error signs the user out.
 */
package org.app.mydukan.activites.splash;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import me.pushy.sdk.Pushy;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.home.PostDetailActivity;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.GroupTypesResponse;
import org.app.mydukan.notifications.BlankChecker;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AlertDialogHelper;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Acts as the rationale dialog's click listener, so the dialog's buttons call back into onPositive
 * and onNegative here.
 */
public class SplashScreenActivity extends BaseActivity implements AlertDialogHelper.DialogClickListener {

    /**
     * Set only by the loadBrands callback, so it stays null on every route that does not load
     * brands, such as notification routing.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Starts from the copy cached in preferences and is replaced when loadGroupTypes succeeds;
     * openHome passes whatever it holds at that moment.
     */
    private ArrayList<GroupTypesModel> groupTypes;
    private String title;
    private String message;
    /**
     * Boxed flags read from notification extras; autoLikePost and autoCommentPost are assigned
     * just before the postId route unboxes them into the bundle.
     */
    Boolean autoCommentPost, autoLikePost, autoFollowUser;
    /**
     * Empty string when no token is stored; together with a non-empty stored userId, a non-empty
     * token counts as a logged-in session.
     */
    private String loginToken;
    /**
     * Created in initializeSession and shared by handleDeepLink, openHome, openDefaultHome and the
     * notification openers, which all add their extras to it before navigating.
     */
    private Bundle bundle;
    private ArrayList<CategoryListModel> categories;
    /**
     * Set to true only on the notification route, which returns before categories load, so
     * openHome then skips the home navigation.
     */
    private boolean homeSuppressed = false;
    /**
     * Starts as an empty string so the equals check in openHome works even when no deep link was
     * seen.
     */
    private String deepLinkPage = "";

    /**
     * Permissions checked by Dexter in requestPermissions; only a full grant of both lets the
     * session start.
     */
    String[] storagePermissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    /**
     * Second step of the startup chain: it fetches brands for the mobile category found by
     * loadCategories, then opens home whether the call succeeds, fails, or cannot run.
     */
    private void loadBrands(String categoryId) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this)
                    .getBrands(loginToken, categoryId)
                    .enqueue(new ApiCallback<BrandsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> response, boolean result, String error) {
                            BrandsResponse mPostResponse = response.body();
                            // Overwrites the brands field that openHome places into the home
                            // bundle.
                            brands = mPostResponse.getBrands();
                            openHome();
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                            // The server's "Invalid Token" text is compared ignoring case; this
                            // case signs the user out instead of continuing to home.
                            if ("Invalid Token".equalsIgnoreCase(error)) {
                                signOut(SplashScreenActivity.this);
                            } else {
                                openHome();
                            }
                        }
                    });
        } else {
            // With no connection the user still reaches home, just without brand data.
            ToastUtils.showNoConnection(this);
            openHome();
        }
    }

    /**
     * Final step of the startup chain. A "subscription" deep link opens SubscriptionActivity
     * without finishing this screen; otherwise the loaded lists are bundled and HomeActivity is
     * opened, unless notification routing has taken over.
     */
    private void openHome() {
        if (deepLinkPage.equals("subscription")) {
            startActivity(new Intent(SplashScreenActivity.this, SubscriptionActivity.class));
        } else if (!homeSuppressed) {
            // categories or brands may still be null here, for example when no mobile category
            // exists or a call failed; the bundle then carries null for those keys.
            bundle.putParcelableArrayList("categoriesParcel", categories);
            bundle.putParcelableArrayList("brandsParcel", brands);
            bundle.putParcelableArrayList("grouptypesParcel", groupTypes);

            navigateWithExtrasAndFinish(SplashScreenActivity.this, HomeActivity.class, bundle);
        }
    }

    /**
     * First network step for a logged-in user: it fetches active categories and looks for the
     * mobile category whose brands should be loaded next.
     */
    private void loadCategories() {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(this)
                    .getCategories(loginToken, "active")
                    .enqueue(new ApiCallback<CategoriesResponse>(this) {
                        @Override
                        public void onApiResponse(Response<CategoriesResponse> response, boolean result, String error) {
                            CategoriesResponse mPostResponse = response.body();
                            if (mPostResponse != null) {
                                categories = response.body().getCategories();
                                boolean mobileFound = false;
                                // Stops at the first category named "mobile" or "mobiles",
                                // ignoring case. For example, a list of Laptops, Mobiles and
                                // Tablets loads brands for Mobiles and never reaches Tablets.
                                for (int i = 0; i < categories.size(); i++) {
                                    CategoryListModel model = categories.get(i);
                                    String categoryName = model.getCategoryName();
                                    if ("mobiles".equalsIgnoreCase(categoryName)
                                            || "mobile".equalsIgnoreCase(categoryName)) {
                                        // Hands control to loadBrands, which calls openHome
                                        // itself, so openHome is not called again here.
                                        loadBrands(model.getCategoryId());
                                        mobileFound = true;
                                        break;
                                    }
                                }
                                // Without a mobile category, home opens with categories but no
                                // brands.
                                if (!mobileFound) openHome();
                            } else {
                                // This branch runs only when the body is null, so the toast always
                                // shows an empty message.
                                ToastUtils.show(SplashScreenActivity.this, mPostResponse != null ? mPostResponse.getMessage() : "");
                                openHome();
                            }
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                            if ("Invalid Token".equalsIgnoreCase(error)) {
                                signOut(SplashScreenActivity.this);
                            } else {
                                openHome();
                            }
                        }
                    });
        } else {
            ToastUtils.showNoConnection(this);
            openHome();
        }
    }

    /**
     * Fetches group types and caches them in preferences, so later launches that already have a
     * cached copy skip this request. It runs alongside loadCategories, and nothing in the startup
     * chain waits for it.
     */
    private void loadGroupTypes() {
        try {
            if (NetworkUtils.isConnected(this)) {
                // showProgress comes from BaseActivity and is paired with dismissProgress on every
                // path below.
                showProgress();
                ApiClient.getService(SplashScreenActivity.this)
                        .getGroupTypes()
                        .enqueue(new ApiCallback<GroupTypesResponse>(SplashScreenActivity.this) {
                            @Override
                            public void onApiResponse(Response<GroupTypesResponse> response, boolean result, String error) {
                                GroupTypesResponse mPostResponse = response.body();
                                // A failed result, a missing body, or a null or empty list all
                                // count as failure; the cached group types are then left
                                // unchanged.
                                if (!result || mPostResponse == null || mPostResponse.getGroupTypesModels() == null || mPostResponse.getGroupTypesModels().size() <= 0) {
                                    ToastUtils.show(SplashScreenActivity.this, mPostResponse != null ? mPostResponse.getMessage() : "");
                                    dismissProgress();
                                } else {
                                    dismissProgress();
                                    groupTypes = mPostResponse.getGroupTypesModels();
                                    // Persists the list so the check in initializeSession finds it
                                    // on the next launch.
                                    AppPreferences.saveGroupTypes(SplashScreenActivity.this, mPostResponse.getGroupTypesModels());
                                }
                            }

                            @Override
                            public void onApiError(boolean isLogout, String error) {
                                // Unlike the other loaders, it still shows the error toast after
                                // signing out on "Invalid Token".
                                if ("Invalid Token".equalsIgnoreCase(error)) {
                                    signOut(SplashScreenActivity.this);
                                }
                                dismissProgress();
                                ToastUtils.show(SplashScreenActivity.this, error);
                            }
                        });
                dismissProgress();
            } else {
                ToastUtils.showNoConnection(SplashScreenActivity.this);
                dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(SplashScreenActivity.this, "Something went Wrong, Please try Later");
            dismissProgress();
        }
    }

    /**
     * Routes a launch from a notification to its target screen. Routing happens only when the
     * intent carries an autoFollowUser extra. The showOnly flags are tested in order and the first
     * one that parses as true wins. Flags arrive as strings, so Boolean.parseBoolean treats a
     * missing flag or any value other than "true" (ignoring case) as false.
     */
    private void handleNotificationExtras() {
        if (getIntent().hasExtra("autoFollowUser")) {
            // Example: showOnlyPost "true" with postId "p1" opens the post detail screen, while an
            // empty postId falls back to the default home.
            if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPost"))) {
                autoLikePost = Boolean.parseBoolean(getIntent().getStringExtra("autoLikePost"));
                autoCommentPost = Boolean.parseBoolean(getIntent().getStringExtra("autoCommentPost"));
                String postId = getIntent().getStringExtra("postId");
                if (BlankChecker.isEmpty(postId))
                    openDefaultHome(false);
                else
                    openNotificationTarget("postId", postId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyHashtag"))) {
                String hashTag = getIntent().getStringExtra("hashtagName");
                if (BlankChecker.isEmpty(hashTag))
                    openDefaultHome(false);
                else
                    openNotificationTarget("hashtagName", hashTag);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyUser"))) {
                String senderUserId = getIntent().getStringExtra("senderUserId");
                String senderName = getIntent().getStringExtra("senderName");
                // Both the sender id and the sender name must be non-blank before the profile is
                // opened.
                if (BlankChecker.isEmpty(senderUserId) || BlankChecker.isEmpty(senderName))
                    openDefaultHome(false);
                else
                    openNotificationTarget("senderUserId", senderUserId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPriceDrop"))) {
                String categoryId = getIntent().getStringExtra("categoryId");
                String year = getIntent().getStringExtra("year");
                String month = getIntent().getStringExtra("month");
                // The price drop screen needs category, year and month; openNotificationTarget
                // copies year and month from the intent again.
                if (BlankChecker.isEmpty(categoryId) || BlankChecker.isEmpty(year) || BlankChecker.isEmpty(month))
                    openDefaultHome(false);
                else
                    openNotificationTarget("categoryId", categoryId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPricelist"))) {
                String brandId = getIntent().getStringExtra("brandId");
                String categoryId = getIntent().getStringExtra("categoryId");
                String year = getIntent().getStringExtra("year");
                String month = getIntent().getStringExtra("month");
                // The price list route needs brand, category, year and month, and dispatches on
                // the brandId key.
                if (BlankChecker.isEmpty(brandId) || BlankChecker.isEmpty(categoryId) || BlankChecker.isEmpty(year) || BlankChecker.isEmpty(month))
                    openDefaultHome(false);
                else
                    openNotificationTarget("brandId", brandId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlySchemelist"))) {
                String brandId = getIntent().getStringExtra("brandId");
                String categoryId = getIntent().getStringExtra("categoryId");
                String year = getIntent().getStringExtra("year");
                String month = getIntent().getStringExtra("month");
                // It checks the same four extras as the price list route but goes to openSchemes
                // instead.
                if (BlankChecker.isEmpty(brandId) || BlankChecker.isEmpty(categoryId) || BlankChecker.isEmpty(year) || BlankChecker.isEmpty(month))
                    openDefaultHome(false);
                else
                    openSchemes(brandId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyServiceCenter"))) {
                String brandId = getIntent().getStringExtra("brandId");
                String categoryId = getIntent().getStringExtra("categoryId");
                if (BlankChecker.isEmpty(brandId) || BlankChecker.isEmpty(categoryId))
                    openDefaultHome(false);
                else
                    openServiceCenter(brandId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showOnlyScheme"))) {
                String schemeId = getIntent().getStringExtra("schemeId");
                if (BlankChecker.isEmpty(schemeId))
                    openDefaultHome(false);
                else
                    openNotificationTarget("schemeId", schemeId);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showPriceDropCalc"))) {
                // The price drop calculator flag does not open a separate screen; it opens home
                // with the growbiz page selected.
                openDefaultHome(true);
            } else if (Boolean.parseBoolean(getIntent().getStringExtra("showSubscriptionPage"))) {
                String planAmount = getIntent().getStringExtra("planAmount");
                // The amount must be present; openNotificationTarget parses it as an integer.
                if (BlankChecker.isEmpty(planAmount))
                    openDefaultHome(false);
                else
                    openNotificationTarget("planAmount", planAmount);
            } else
                openDefaultHome(false);
        } else {
            openDefaultHome(false);
        }
    }

    /**
     * Runs only after Dexter reports both storage permissions granted. It starts push listening,
     * prepares the shared bundle and session fields, then either hands off to notification routing
     * or runs the normal startup.
     */
    private void initializeSession() {
        // Pushy.listen is only called when the push connection is not already up, so repeated
        // permission grants do not start listening twice.
        if (!Pushy.isConnected()) {
            Pushy.listen(this);
        }

        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(SplashScreenActivity.this,
                    new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 0);

        // The bundle must exist before handleDeepLink and any navigation helper writes into it.
        bundle = new Bundle();
        loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
        // May be null or empty on first launch; that triggers loadGroupTypes below.
        groupTypes = AppPreferences.getGroupTypes(this);

        // Launched from a notification: route to its target instead of the home screen
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("title");
            if (title != null) {
                message = getIntent().getStringExtra("message");
                getIntent().getStringExtra("image");
                // A session needs both a stored token and a non-empty userId; without them the
                // notification is dropped and the launch screen opens.
                if (!loginToken.equalsIgnoreCase("") &&
                        AppPreferences.getStringWithDefault(this, "userId", "") != null &&
                        !AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
                    if (title != null || message != null) {
                        // Set before routing, which stops openHome from sending the user home on
                        // this route.
                        homeSuppressed = true;
                        handleNotificationExtras();
                    }
                } else {
                    navigateWithExtrasAndFinish(this, LaunchActivity.class, new Bundle());
                }
                // Returning here skips deep links, the language default and all API loading, so
                // notification targets open without categories or brands.
                return;
            }
        }

        handleDeepLink(getIntent());

        // Rewrites the language setting with its current value, or "en" when none is stored, so a
        // default is saved on the first run.
        AppPreferences.saveAppSetting(this, "LANGAUGE", AppPreferences.getAppSetting(this, "LANGAUGE", "en"));

        if (groupTypes == null || groupTypes.size() <= 0)
            loadGroupTypes();

        // This uses the same session test as the notification route: logged-in users load data and
        // reach home through the callbacks, and everyone else goes to the launch screen.
        if (!loginToken.equalsIgnoreCase("") &&
                AppPreferences.getStringWithDefault(this, "userId", "") != null &&
                !AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            // The media request is independent of the category chain, and its result is only
            // cached in preferences.
            loadMediaData();
            loadCategories();
        } else {
            navigateWithExtrasAndFinish(this, LaunchActivity.class, new Bundle());
        }
    }

    private void loadMediaData() {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getService(SplashScreenActivity.this)
                    .getMediaData(loginToken)
                    .enqueue(new ApiCallback<MediaData>(SplashScreenActivity.this) {
                        @Override
                        public void onApiResponse(Response<MediaData> response, boolean result, String error) {
                            MediaData mediaData = response.body();
                            if (null != mediaData)
                                AppPreferences.saveMediaData(SplashScreenActivity.this, mediaData);
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                        }
                    });
        } else
            ToastUtils.showNoConnection(SplashScreenActivity.this);
    }

    private void checkInstallReferrer() {
        if (!AppPreferences.getBoolean2(this, "isReferrerInstalled", false)) {
            // Runs only until the isReferrerInstalled flag is stored as true; the flag is set only
            // for response code 0 with a non-null getInstallReferrer(), so codes 1 and 2 and a RemoteException keep
            // it false and the block runs again on the next launch.
            com.android.installreferrer.api.InstallReferrerClient referrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new com.android.installreferrer.api.InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        // Case 0 matches InstallReferrerResponse.OK in the Play Install Referrer
                        // library, and cases 1 and 2 match SERVICE_UNAVAILABLE and
                        // FEATURE_NOT_SUPPORTED.
                        case 0:
                            try {
                                if (referrerClient.getInstallReferrer() != null) {
                                    AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", true);
                                    // The connection is ended only after a referrer was read; the
                                    // other cases leave it open.
                                    referrerClient.endConnection();
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", false);
                            }
                            break;
                        case 1:
                        case 2:
                            AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", false);
                            break;
                        // Any other response code leaves the stored flag unchanged.
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Shown when a permission was denied but not permanently; tapping Allow calls onPositive,
     * which asks again.
     */
    private void showPermissionRationale() {
        AlertDialogHelper dialogHelper = new AlertDialogHelper(SplashScreenActivity.this);
        dialogHelper.setListener(this);
        dialogHelper.showAlertDialog("Please grant permission", "We need storage permission to manage your notifications securely. Please allow to continue.", "Allow");
    }

    @Override
    public void onPositive() {
        requestPermissions();
    }

    @Override
    public void onNegative() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 marks the return from the app settings screen opened by
        // requestPermissions. The permissions are checked again there, so the session can start if
        // the user granted them in settings.
        if (requestCode == 111)
            requestPermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Crash reporting is set up before permissions are requested, so failures in the startup
        // flow are reported.
        Fabric.with(this, new Crashlytics(), new Answers());

        // Session setup is not called directly; it waits on the permission result.
        requestPermissions();
        // The install referrer check runs whether or not permissions are granted.
        checkInstallReferrer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A deep link delivered to an existing instance only updates deepLinkPage and the bundle;
        // it does not restart the loading chain.
        handleDeepLink(intent);
    }

    /**
     * Reads the page name from the last path segment of a VIEW intent. Example: a URI whose path
     * ends in /network puts page "network" into the bundle. "subscription" is stored in
     * deepLinkPage but not in the bundle, because openHome checks for it separately.
     */
    private void handleDeepLink(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            deepLinkPage = data.getLastPathSegment() != null ? data.getLastPathSegment() : "";

            switch (deepLinkPage) {
                case "home":
                    bundle.putString("page", "home");
                    break;
                case "growbiz":
                    bundle.putString("page", "growbiz");
                    break;
                case "network":
                    bundle.putString("page", "network");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Home opener for notification routes. Unlike openHome, it is not blocked by homeSuppressed,
     * and on this route categories and brands have not been loaded, so those keys hold null.
     */
    private void openDefaultHome(boolean isGrowBizFirst) {
        bundle.putParcelableArrayList("categoriesParcel", categories);
        bundle.putParcelableArrayList("brandsParcel", brands);
        bundle.putParcelableArrayList("grouptypesParcel", groupTypes);

        if (isGrowBizFirst)
            bundle.putString("page", "growbiz");

        navigateWithExtrasAndFinish(SplashScreenActivity.this, HomeActivity.class, bundle);
    }

    /**
     * Checks both storage permissions through Dexter and branches on the result. With all granted,
     * the session starts. With any permanently denied, the app details settings open for request
     * code 111. Otherwise the rationale dialog asks again. Each retry goes back through this
     * method.
     */
    private void requestPermissions() {
        Dexter.withActivity(SplashScreenActivity.this)
                .withPermissions(storagePermissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            AppLogger.debug("permission=>granted");
                            initializeSession();
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            showToastMessage(SplashScreenActivity.this, "Please grant all permissions in permission section.");
                            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + "org.app.mydukan"));
                            startActivityForResult(intent, 111);
                        } else
                            showPermissionRationale();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Lets Dexter go on to the system prompt instead of stopping to show its
                        // own rationale; this activity handles denials in onPermissionsChecked.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Passes the brand and the notification's category to the service center screen; isFromSplash
     * tells the target how it was opened.
     */
    private void openServiceCenter(String brandId) {
        bundle.putString("brandId", brandId);
        bundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
        bundle.putBoolean("isFromSplash", true);
        navigateWithExtrasAndFinish(SplashScreenActivity.this, ServiceCenterActivity.class, bundle);
    }

    /**
     * Copies the scheme list filters from the notification intent; handleNotificationExtras has
     * already checked that all four are non-blank.
     */
    private void openSchemes(String brandId) {
        bundle.putString("brandId", brandId);
        bundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
        bundle.putString("year", getIntent().getStringExtra("year"));
        bundle.putString("month", getIntent().getStringExtra("month"));
        bundle.putBoolean("isFromSplash", true);
        navigateWithExtrasAndFinish(SplashScreenActivity.this, SchemesActivity.class, bundle);
    }

    /**
     * Opens the screen chosen by key, where value is the extra that the routing branch validated.
     * Screens that use the shared bundle get it through navigateWithExtrasAndFinish. The others
     * get a new intent and then finish this activity, so back does not return to the splash.
     */
    private void openNotificationTarget(String key, String value) {
        switch (key) {
            case "postId":
                bundle.putBoolean("isFromSplash", true);
                bundle.putString("postId", value);
                // Unboxes the Boolean fields; the postId branch in handleNotificationExtras
                // assigns both before calling here.
                bundle.putBoolean("autoCommentPost", autoCommentPost);
                bundle.putBoolean("autoLikePost", autoLikePost);
                navigateWithExtrasAndFinish(SplashScreenActivity.this, PostDetailActivity.class, bundle);
                break;
            case "hashtagName":
                Intent intent = new Intent(this, NetworkProfileActivity.class);
                intent.putExtra("isHashTagFollow", true);
                intent.putExtra("hashtag", value);
                // Read straight from the intent; a missing extra parses as false.
                Boolean autoFollowHashtag = Boolean.parseBoolean(getIntent().getStringExtra("autoFollowHashtag"));
                intent.putExtra("autoFollowHashtag", autoFollowHashtag);
                intent.putExtra("isFromSplash", true);
                startActivity(intent);
                finish();
                break;
            case "senderUserId":
                Intent intent3 = new Intent(this, NetworkProfileActivity.class);
                intent3.putExtra("userProfileId", value);
                intent3.putExtra("userName", getIntent().getStringExtra("senderName"));
                intent3.putExtra("ProfileImage", getIntent().getStringExtra("senderProfilePic"));
                // This stores the follow flag in the field as well as passing it to the profile
                // screen.
                autoFollowUser = Boolean.parseBoolean(getIntent().getStringExtra("autoFollowUser"));
                intent3.putExtra("autoFollowUser", autoFollowUser);
                intent3.putExtra("isFromSplash", true);
                startActivity(intent3);
                finish();
                break;
            case "categoryId":
                bundle.putString("categoryId", value);
                bundle.putString("year", getIntent().getStringExtra("year"));
                bundle.putString("month", getIntent().getStringExtra("month"));
                bundle.putBoolean("isFromSplash", true);
                navigateWithExtrasAndFinish(SplashScreenActivity.this, PriceDropActivity.class, bundle);
                break;
            case "brandId":
                bundle.putString("brandId", value);
                bundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
                bundle.putString("year", getIntent().getStringExtra("year"));
                bundle.putString("month", getIntent().getStringExtra("month"));
                bundle.putBoolean("isFromSplash", true);
                navigateWithExtrasAndFinish(SplashScreenActivity.this, PriceListActivity.class, bundle);
                break;
            case "schemeId":
                Intent intent4 = new Intent(this, SchemesDetailActivity.class);
                intent4.putExtra("schemeId", value);
                intent4.putExtra("isFromSplash", true);
                startActivity(intent4);
                finish();
                break;
            case "planAmount":
                Intent intent5 = new Intent(this, SubscriptionActivity.class);
                // This local bundle shadows the field, so deep link extras collected earlier are
                // not sent to the subscription screen.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSplash", true);
                // Integer.valueOf throws NumberFormatException on a non-numeric amount such as
                // "99.5"; the blank check earlier only rules out empty values.
                bundle.putInt("planAmount", Integer.valueOf(value));
                intent5.putExtras(bundle);
                startActivity(intent5);
                finish();
                break;
        }
    }
}
