/*
 * Drives the profile screens under Robolectric against the backend that BackendTest provides. Each
 * test seeds the signed-in user's record through storedUser, may copy it into the device cache
 * with homeCachesUser, then builds the screens and taps through them as a user would. The app
 * later fetches the records created here, and tests read the same JsonObject back to see what the
 * app sent. openEditFromProfile and openDetailsFromEdit chain screen openings, and galleryHolds
 * installs a media provider so picked photo uris resolve to a file. Changes to the seeded record
 * must come before homeCachesUser or the screen build, because both read it.
 */
package org.app.mydukan.activites.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.LocationsDialogFragment;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FragmentUpdatePhoneNumberBinding;
import org.app.mydukan.binding.PinEntryBinding;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    /**
     * Fills the record that loggedInUser returns with a complete retailer profile (one address,
     * one industry) and returns it, so callers can change it further before any screen or
     * homeCachesUser reads it. The id u3 and token-u3 set here are the same arguments
     * homeCachesUser passes to getUserProfile.
     */
    private JsonObject storedUser() {
        JsonObject user = loggedInUser("u3", "9845012345");
        // the home screen keeps the token under this key too; the network calls read it from there
        AppPreferences.putString2(context, DateHelper.authKey, "token-u3");
        user.addProperty("userId", "u3");
        user.addProperty("contactNumber", "9845012345");
        user.addProperty("name", "Meena Traders");
        user.addProperty("email", "meena@shop.example");
        user.addProperty("userType", "Retailer");
        user.addProperty("userTypeId", "1");
        user.addProperty("mainTitle", "Mobiles");
        user.addProperty("subTitle", "Retailer");
        user.addProperty("approved", true);
        user.addProperty("onboarded", true);
        JsonObject address = new JsonObject();
        address.addProperty("userAddressId", "u3");
        address.addProperty("addresslineOne", "7 Market Road, Mysore");
        address.addProperty("city", "Mysore");
        address.addProperty("district", "Mysore");
        address.addProperty("state", "Karnataka");
        address.addProperty("country", "India");
        address.addProperty("pincode", "570001");
        user.add("address", address);
        JsonArray industries = new JsonArray();
        JsonObject mobiles = new JsonObject();
        mobiles.addProperty("id", "1");
        mobiles.addProperty("name", "Mobiles");
        industries.add(mobiles);
        user.add("industries", industries);
        return user;
    }

    @Test
    public void profileShowsWhatTheServerStores() {
        storedUser();
        // setup() runs create, start and resume, so the profile request is already under way. The
        // name is awaited rather than asserted because the answer arrives after setup returns.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.tv_UserName);
        waitFor(() -> "Meena Traders".equals(name.getText().toString()));
        assertEquals("Mysore", ((TextView) profile.findViewById(R.id.tv_Location)).getText().toString());
        assertEquals("Retailer", ((TextView) profile.findViewById(R.id.tv_Role)).getText().toString());
        assertEquals("Mobiles", ((TextView) profile.findViewById(R.id.tv_Industry)).getText().toString());
        // The followers row starts FollowersActivity with the shown profile's user id under the
        // UserId extra. getNextStartedActivity takes that intent off Robolectric's queue.
        tap(profile.findViewById(R.id.ly_followers));
        Intent followers = shadowOf(profile).getNextStartedActivity();
        assertEquals(FollowersActivity.class.getName(), followers.getComponent().getClassName());
        assertEquals("u3", followers.getStringExtra("UserId"));
    }

    @Test
    public void aProfileWithNoIndustryStillOpens() throws Exception {
        // JsonObject.add replaces the one-element industries array with an empty one.
        // homeCachesUser runs afterwards, so the cached copy has no industry either, and the
        // screen must still fill in name and role.
        storedUser().add("industries", new JsonArray());
        homeCachesUser();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.tv_UserName);
        waitFor(() -> "Meena Traders".equals(name.getText().toString()));
        assertEquals("Retailer", ((TextView) profile.findViewById(R.id.tv_Role)).getText().toString());
    }

    @Test
    public void profileEditsAreSentAndShownAgain() throws Exception {
        JsonObject user = storedUser();
        homeCachesUser();
        EditProfileActivity edit = openEditFromProfile();
        EditText name = edit.findViewById(R.id.edit_user_name);
        // The edit screen fills its fields after it opens, so they are awaited before the asserts.
        waitFor(() -> "Meena Traders".equals(name.getText().toString()));
        assertEquals("9845012345", ((EditText) edit.findViewById(R.id.edit_phone)).getText().toString());
        assertEquals("meena@shop.example", ((EditText) edit.findViewById(R.id.edit_email)).getText().toString());

        tap(edit.findViewById(R.id.tv_updateName));
        // A single space counts as no name. Save puts the Profile name error on the field and no
        // PUT to a users path reaches the server.
        name.setText(" ");
        tap(edit.findViewById(R.id.tvSave));
        assertEquals("Profile name", name.getError().toString());
        assertTrue(server.received().stream().noneMatch(r -> "PUT".equals(r.method) && r.path.endsWith("users")));

        name.setText("Meena Mobiles");
        tap(edit.findViewById(R.id.tvSave));
        // With a real name the save goes through and closes the screen. The seeded record then
        // holds the new name while the phone number stays as it was.
        waitFor(edit::isFinishing);
        assertEquals("Meena Mobiles", user.get("name").getAsString());
        assertEquals("9845012345", user.get("contactNumber").getAsString());

        // The device cache still holds the old name, so it is refreshed from the server before a
        // new profile screen is built to show the edit.
        homeCachesUser();
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.tv_UserName);
        waitFor(() -> "Meena Mobiles".equals(shown.getText().toString()));
    }

    @Test
    public void retailerDetailsAreShownAndSaved() throws Exception {
        storedUser();
        // A retailer profile record for u3 in the profiles collection, with typeRoleId nested as
        // an object that holds the id.
        JsonObject record = new JsonObject();
        record.addProperty("kind", "retailer");
        record.addProperty("userId", "u3");
        JsonObject details = new JsonObject();
        details.addProperty("outletName", "Meena Stores");
        details.addProperty("gstNumber", "29ABCDE1234F1Z5");
        JsonObject role = new JsonObject();
        role.addProperty("typeRoleId", "11");
        details.add("typeRoleId", role);
        record.add("profile", details);
        server.store.add("profiles", record);
        // Cached after the record is stored, since the edit screen reads the cached user.
        homeCachesUser();

        ProfileDetailsActivity detailsScreen = openDetailsFromEdit();
        EditText outlet = detailsScreen.findViewById(R.id.tv_OutletName);
        assertEquals("Meena Stores", outlet.getText().toString());
        assertEquals("29ABCDE1234F1Z5", ((EditText) detailsScreen.findViewById(R.id.tv_GSTnum)).getText().toString());

        outlet.setText("Meena Mobile World");
        ((EditText) detailsScreen.findViewById(R.id.tv_BusinessDeteils)).setText("Phones and accessories");
        tap(detailsScreen.findViewById(R.id.tvSave));
        waitFor(detailsScreen::isFinishing);
        // After save the stored profile holds the new outlet name and the description under
        // bizDesc. typeRoleId is now the plain string 11, where it was seeded as an object holding
        // typeRoleId 11, so the screen sends the role id flat.
        JsonObject saved = server.store.first("profiles", "userId", "u3").getAsJsonObject("profile");
        assertEquals("Meena Mobile World", saved.get("outletName").getAsString());
        assertEquals("Phones and accessories", saved.get("bizDesc").getAsString());
        assertEquals("11", saved.get("typeRoleId").getAsString());
    }

    @Test
    public void distributorTicksTwoBrandsAndDoneShowsThem() throws Exception {
        // The user becomes a Distributor before anything is cached, so every screen in this test
        // sees that type.
        storedUser().addProperty("userType", "Distributor");
        // more brands than the picker's window holds, after the stand-in's own
        for (int i = 1; i <= 12; i++) {
            // The twelve added brands share one category. The rows ticked below are not among
            // them, as the expected text holds neither Brand 1 nor Brand 2.
            JsonObject brand = new JsonObject();
            brand.addProperty("id", "b" + i);
            brand.addProperty("category", "345876588");
            brand.addProperty("name", "Brand " + i);
            server.store.add("brands", brand);
        }
        homeCachesUser();
        ProfileDetailsActivity detailsScreen = openDetailsFromEdit();
        tap(detailsScreen.findViewById(R.id.tv_selected_brands));
        // Idling the main looper lets the dialog fragment's transaction run, so the fragment can
        // be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) detailsScreen.getSupportFragmentManager()
                .findFragmentByTag(LocationsDialogFragment.class.getSimpleName())).getDialog();
        RecyclerView list = picker.findViewById(R.id.locations_recycler_list);
        // Rows 0 and 1 are ticked through their checkboxes. The dialog's cancel button then reads
        // Done, and pressing it writes the ticked names into tv_selected_brands.
        tap(shownRow(list, 0).findViewById(R.id.card_item_checkbox));
        tap(shownRow(list, 1).findViewById(R.id.card_item_checkbox));
        assertEquals("Done", text(picker.getWindow().getDecorView(), R.id.cancel));
        tap(picker.findViewById(R.id.cancel));
        // Each chosen name is followed by one space, so two brands give two names and a trailing
        // space.
        assertEquals("Samsung Apple ", text(detailsScreen, R.id.tv_selected_brands));
    }

    @Test
    public void newPhotoGoesThroughTheUploadAndIsStored() throws Exception {
        JsonObject user = storedUser();
        // Camera and storage permissions are granted before the screen exists, so the app's
        // permission checks pass without a prompt.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("shop", ".png");
        // A small temporary file, registered below as gallery item 42.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        galleryHolds("42", photo);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView changePhoto = profile.findViewById(R.id.tv_changePhoto);
        tap(changePhoto);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick at position 1 picks the chooser's second entry, which starts an
        // activity for a result; the test answers that result itself.
        chooser.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The result carries a documents-provider uri with document id image:42. galleryHolds
        // answers this form through the id it receives in the query's selection arguments.
        Intent picked = new Intent().setData(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42"));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Once a photo is picked, the change-photo text turns into save_changes, and tapping it
        // again starts the upload.
        assertEquals(profile.getString(R.string.save_changes), changePhoto.getText().toString());

        tap(changePhoto);
        // The seeded record gains profilePhotoUrl after the upload. That url must equal the one
        // the uploads collection recorded and the one saved in preferences under AccountPhoto, and
        // the button text then returns to change_photo.
        waitFor(() -> user.has("profilePhotoUrl"));
        String url = user.get("profilePhotoUrl").getAsString();
        JsonObject upload = server.store.all("uploads").get(0);
        assertEquals(upload.get("url").getAsString(), url);
        assertEquals(url, AppPreferences.getStringWithDefault(context, "AccountPhoto", ""));
        waitFor(() -> profile.getString(R.string.change_photo).equals(changePhoto.getText().toString()));
    }

    @Test
    public void photoPickedAsAPlainMediaUriIsTaken() throws Exception {
        storedUser();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file here is empty, because this test only checks that the picked uri is accepted,
        // not the upload.
        galleryHolds("42", File.createTempFile("shop", ".png"));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView changePhoto = profile.findViewById(R.id.tv_changePhoto);
        tap(changePhoto);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // A plain MediaStore images uri ending in the id 42. galleryHolds matches it by the last
        // path segment when the query has no selection arguments.
        Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42"));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals(profile.getString(R.string.save_changes), changePhoto.getText().toString());
    }

    @Test
    public void phoneNumberChangeIsVerifiedByOtp() throws Exception {
        JsonObject user = storedUser();
        homeCachesUser();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // A signature is installed before the edit screen exists, as SignUpTest.signApp does for
        // sign-up, because the OTP step works from it.
        info.signatures = new Signature[]{new Signature("308201a53082010ea0030201020204")};
        shadowOf(context.getPackageManager()).installPackage(info);
        // The edit screen is built directly, reading the user that homeCachesUser cached.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText phone = edit.findViewById(R.id.edit_phone);
        assertEquals("9845012345", phone.getText().toString());

        FragmentUpdatePhoneNumberBinding number = askForNumber(edit);
        // Five digits are refused at the number step with an error on the field. Ten digits move
        // on to the OTP step.
        number.etPhoneNumber.setText("98450");
        tap(number.btnContinue);
        assertEquals("Please enter your valid phone number", number.etPhoneNumber.getError().toString());
        number.etPhoneNumber.setText("9845099999");
        tap(number.btnContinue);
        PinEntryBinding otp = otpStep(edit);
        String right = server.store.first("otps", "contactNumber", "9845099999").get("otp").getAsString();
        // The typed code is six digits that always differ from the stored one: 111111 when the
        // right code is 000000, otherwise 000000. After the Invalid OTP message the phone field
        // still shows the old number.
        otp.etOtp.setText(right.equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid OTP".equals(shownMessage()));
        assertEquals("9845012345", phone.getText().toString());

        // The flow starts over from the number step, and otpStep has to pass over the view-less
        // fragment the first try left behind.
        number = askForNumber(edit);
        number.etPhoneNumber.setText("9845099999");
        tap(number.btnContinue);
        otp = otpStep(edit);
        // Typing the right code is enough, with no button tapped: the field picks up the new
        // number. The number reaches the server record only when the edit screen is saved.
        otp.etOtp.setText(server.store.first("otps", "contactNumber", "9845099999").get("otp").getAsString());
        waitFor(() -> "9845099999".equals(phone.getText().toString()));
        tap(edit.findViewById(R.id.tvSave));
        waitFor(edit::isFinishing);
        assertEquals("9845099999", user.get("contactNumber").getAsString());
    }

    /**
     * Taps the update-contact link and idles the main looper so the UpdatePhoneNumberFragment
     * transaction commits. Returns the data binding of that fragment's view, and is called once
     * per attempt so each try gets the fragment showing then.
     */
    private FragmentUpdatePhoneNumberBinding askForNumber(EditProfileActivity edit) {
        tap(edit.findViewById(R.id.tv_updateContact));
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(edit.getSupportFragmentManager()
                .findFragmentByTag(UpdatePhoneNumberFragment.class.getSimpleName()).getView());
    }

    private PinEntryBinding otpStep(EditProfileActivity edit) {
        // the step from an earlier try stays known to the back stack, without a view
        waitFor(() -> {
            // The OTP step appears only after the number is sent, so it is polled for rather than
            // looked up once. Requiring isAdded and a view also keeps getBinding from being handed
            // a null view.
            Fragment step = edit.getSupportFragmentManager().findFragmentByTag(VerifyOtpFragment.class.getSimpleName());
            return step != null && step.isAdded() && step.getView() != null;
        });
        return DataBindingUtil.getBinding(edit.getSupportFragmentManager()
                .findFragmentByTag(VerifyOtpFragment.class.getSimpleName()).getView());
    }

    /** Opens the edit screen from the profile's View profile button, as a user does. */
    private EditProfileActivity openEditFromProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // the edit screen opens once the brands and roles it hands on have come
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.endsWith("/roles"))
                && server.received().stream().anyMatch(r -> r.path.endsWith("/brands")));
        // Seeing the requests does not mean their answers have landed, so a further 300 ms of
        // wall-clock time passes before the button is pressed.
        long answered = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > answered);
        // The lambda cannot assign a local, so the started intent goes into a one-element array.
        // The button is tapped again on each poll until an activity is started, in case an earlier
        // tap started nothing.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            tap(profile.findViewById(R.id.tvViewProfile));
            return (opened[0] = shadowOf(profile).getNextStartedActivity()) != null;
        });
        assertEquals(EditProfileActivity.class.getName(), opened[0].getComponent().getClassName());
        return open(opened[0]);
    }

    /** Opens the details screen from the edit screen's View profile button, as a user does. */
    private ProfileDetailsActivity openDetailsFromEdit() {
        EditProfileActivity edit = openEditFromProfile();
        // The edit screen's tvViewProfile button leads to the details screen. waitForNext returns
        // the intent it starts, which is checked and then opened.
        tap(edit.findViewById(R.id.tvViewProfile));
        Intent next = waitForNext(edit);
        assertEquals(ProfileDetailsActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** The home screen keeps the signed-in user's profile on the device; the edit screen reads it there. */
    private void homeCachesUser() throws Exception {
        // Calls getUserProfile synchronously with the token and user id that storedUser set, and
        // saves the users part of the answer with AppPreferences.saveUser. It copies the record as
        // it is at that moment, so it runs after each change to the seeded user, and again after
        // an edit when a later screen must show the new value.
        UserProfileResponse answer = ApiClient.getApiService(context)
                .getUserProfile("token-u3", "u3", "active", true, true, true, true).execute().body();
        AppPreferences.saveUser(context, answer.getUsers());
    }

    /** A gallery with one picture: the media provider answers its file path for its id, or for its own uri. */
    private void galleryHolds(String id, File file) {
        ContentProvider media = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                // Each query gets a cursor with the single DATA column. With selection arguments,
                // the first one is compared with the id, as in a query filtered by id; without
                // them, the uri's last segment is compared, as for the media uri ending in 42. A
                // match adds one row holding the file's absolute path; otherwise the cursor is
                // empty.
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                if (args != null ? id.equals(args[0]) : id.equals(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[]{file.getAbsolutePath()});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                // Every uri is reported as a PNG image.
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Insert, delete and update change nothing; the tests only read from this
                // provider.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        // Registered under MediaStore.AUTHORITY, the provider answers the media uris the content
        // resolver is asked for in this test.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }
}
