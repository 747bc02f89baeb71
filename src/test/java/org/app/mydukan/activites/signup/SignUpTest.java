/*
 * Runs sign-up and log-in under Robolectric against the test backend and a mail server started
 * before each test and stopped after it. A new number goes through the phone and OTP fragments,
 * past a cancelled Google account step, through industry and business type choices to the location
 * screen and home; the server's user record is checked at the end. An existing number logs in and
 * gets a new token, and empty or wrong input is refused. Screens are reached through fragment tags
 * and their data bindings, and waitForScreen passes over other activities started on the way.
 */
package org.app.mydukan.activites.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.backend.SmtpServer;
import org.app.mydukan.binding.IndustryItemBinding;
import org.app.mydukan.binding.OtpVerifyBinding;
import org.app.mydukan.binding.ProgressListBinding;
import org.app.mydukan.binding.ProgressPanelBinding;
import org.app.mydukan.binding.RefreshListBinding;
import org.app.mydukan.binding.SearchFieldBinding;
import org.app.mydukan.binding.UserTypeBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends BackendTest {
    /**
     * The number of the user existingUser stores. The sign-up tests use a different number, which
     * has no record until registration creates one.
     */
    private static final String PHONE = "9812345670";
    /** The failure reports that the screens mail go to the mail stand-in. */
    private SmtpServer smtp;

    @Test
    public void newUserSignsUp() {
        RegisterActivity register = newUserAtIndustries();
        // The record the sign-up created on the server. Its token is the one saved as loginToken,
        // and the final asserts read this same object after onboarding has changed it.
        JsonObject stored = server.store.first("users", "contactNumber", "9876543210");
        assertEquals(stored.get("accessToken").getAsString(), AppPreferences.getStringWithDefault(context, "loginToken", ""));

        RefreshListBinding industries = binding(register, "SelectIndustryFragment");
        waitFor(() -> industries.recyclerView.getAdapter() != null);
        // Three industries are shown. Next with none chosen only shows a toast, and row 1 is
        // Appliances.
        assertEquals(3, industries.recyclerView.getAdapter().getItemCount());
        tap(industries.nextButton);
        assertEquals("Please select industry to proceed", ShadowToast.getTextOfLatestToast());
        assertEquals("Appliances", ((IndustryItemBinding) clickItem(industries.recyclerView, 1)).nameTv.getText().toString());
        tap(industries.nextButton);
        waitFor(() -> fragment(register, "SelectBusinessFragment") != null);

        ProgressListBinding business = binding(register, "SelectBusinessFragment");
        // the server's list replaces the default one when it comes
        waitFor(() -> business.progressBar.getVisibility() == View.GONE);
        // The server's list has four types, with Distributor in row 1. Offline, the default list
        // puts Retailer there instead, as businessTypesShowWithoutNetwork shows.
        assertEquals(4, business.recyclerView.getAdapter().getItemCount());
        assertEquals("Distributor", ((UserTypeBinding) clickItem(business.recyclerView, 1)).titleText.getText().toString());
        tap(business.nextButton);
        Intent next = waitForScreen(register, UserLocationActivity.class);

        // Location permissions are granted before the screen is built, so its permission checks
        // pass when it starts.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserLocationActivity locationScreen = open(next);
        // a fix comes but the geocoder knows no address for it: the screen asks for the pincode
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        // The missing address brings up an AlertDialog, and answerDialog types the pincode into it
        // and confirms.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        answerDialog("560037");
        ProgressPanelBinding panel = DataBindingUtil.getBinding(((ViewGroup) locationScreen.findViewById(android.R.id.content)).getChildAt(0));
        // The panel title ends with the entered pincode once it has been looked up, and begins
        // with the area names the backend returns for it.
        waitFor(() -> panel.titleText.getText().toString().endsWith("560037"));
        assertTrue(panel.titleText.getText().toString().startsWith("Bangalore East Bangalore"));
        tap(locationScreen.findViewById(R.id.btn_continue));
        waitForScreen(locationScreen, HomeActivity.class);
        // After Continue, home opens, and the server record holds the chosen type and industry,
        // the pincode's address and onboarded set to true.
        assertEquals("Distributor", stored.get("userType").getAsString());
        assertEquals("Appliances", stored.getAsJsonArray("industries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject address = stored.getAsJsonObject("address");
        assertEquals("560037", address.get("pincode").getAsString());
        assertEquals("Karnataka", address.get("state").getAsString());
        assertEquals("Bangalore East", address.get("city").getAsString());
        assertTrue(stored.get("onboarded").getAsBoolean());
        // the login's network subscription was answered as the app reads it: no failure was mailed
        assertTrue(stored.get("networkSubscribed").getAsBoolean());
        assertTrue(smtp.received().isEmpty());
    }

    @Test
    public void businessTypesShowWithoutNetwork() {
        RegisterActivity register = newUserAtIndustries();
        RefreshListBinding industries = binding(register, "SelectIndustryFragment");
        waitFor(() -> industries.recyclerView.getAdapter() != null);
        clickItem(industries.recyclerView, 1);

        // A null active network makes the device look offline before Next, so the business list
        // comes from the default types alone.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(industries.nextButton);
        waitFor(() -> fragment(register, "SelectBusinessFragment") != null);
        ProgressListBinding business = binding(register, "SelectBusinessFragment");
        assertEquals(4, business.recyclerView.getAdapter().getItemCount());
        assertEquals("Retailer", ((UserTypeBinding) clickItem(business.recyclerView, 1)).titleText.getText().toString());
    }

    /** A new number verified by OTP, past the Google account step, on the industries. */
    private RegisterActivity newUserAtIndustries() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        OtpVerifyBinding otp = enterPhone(register, "9876543210");
        // The right OTP is read from the backend's otps collection for the number.
        otp.otpInput.setText(server.store.first("otps", "contactNumber", "9876543210").get("otp").getAsString());
        waitFor(() -> fragment(register, "LoginEmailFragment") != null);
        // the Google account step is left without an account: the number alone logs in
        Intent google = shadowOf(register).getNextStartedActivityForResult().intent;
        shadowOf(register).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> fragment(register, "SelectIndustryFragment") != null);
        return register;
    }

    @Test
    public void existingUserLogsInWithPhoneAndOtp() {
        existingUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // no Google account is chosen, so the number and its OTP log the user in
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        // After the Google picker is cancelled, LoginActivity starts RegisterActivity, which
        // waitForScreen picks out.
        RegisterActivity register = open(waitForScreen(login, RegisterActivity.class));

        OtpVerifyBinding otp = enterPhone(register, PHONE);
        otp.otpInput.setText(server.store.first("otps", "contactNumber", PHONE).get("otp").getAsString());
        waitForScreen(register, HomeActivity.class);
        String token = server.store.first("users", "contactNumber", PHONE).get("accessToken").getAsString();
        // The log-in replaced old-token with a fresh token, saved in preferences together with
        // user id u7.
        assertFalse("old-token".equals(token));
        assertEquals(token, AppPreferences.getStringWithDefault(context, "loginToken", ""));
        assertEquals("u7", AppPreferences.getStringWithDefault(context, "userId", ""));
        assertTrue(register.isFinishing());
        // no second account was made for the number
        assertEquals(1, server.store.find("users", u -> PHONE.equals(u.get("contactNumber").getAsString())).size());
        // the login without an account or number, refused before the OTP step, was reported
        waitFor(() -> !smtp.received().isEmpty());
        assertEquals("LogIn Failed!", smtp.received().get(0).subject());
    }

    @Test
    public void emptyPhoneAndShortOrWrongOtpAreRefused() {
        existingUser();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SearchFieldBinding phone = binding(register, "MobileVerification_Fragment");
        // Tapping the label submits the phone field. Left empty, it fails with an error, and no
        // request reaches the server at all.
        tap(phone.label);
        assertEquals("Please enter your valid phone number", phone.input.getError().toString());
        assertTrue(server.received().isEmpty());

        OtpVerifyBinding otp = enterPhone(register, PHONE);
        // Tapping the subtitle with no OTP typed gives the Please enter OTP error.
        tap(otp.subtitleText);
        assertEquals("Please enter OTP", otp.otpInput.getError().toString());
        String right = server.store.first("otps", "contactNumber", PHONE).get("otp").getAsString();
        // The code is always wrong: 111111 if the right one is 000000, else 000000.
        otp.otpInput.setText(right.equals("000000") ? "111111" : "000000");
        waitFor(() -> shownMessage() != null && shownMessage().startsWith("We regret the inconvenience"));
        // The wrong code sends no register request, keeps old-token on the server and stores no
        // loginToken; a Registration Failed mail follows.
        assertTrue(server.received().stream().noneMatch(r -> r.path.endsWith("users/register")));
        assertEquals("old-token", server.store.first("users", "contactNumber", PHONE).get("accessToken").getAsString());
        assertEquals("", AppPreferences.getStringWithDefault(context, "loginToken", ""));
        waitFor(() -> !smtp.received().isEmpty());
        assertEquals("Registration Failed!", smtp.received().get(0).subject());
    }

    /** Waits until the activity starts the screen, passing over others it starts first (Google sign-in, place picker). */
    private Intent waitForScreen(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity removes each intent from the queue, so screens passed over
            // are gone afterwards. Intents with no component are skipped as well.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Types into the text field of the dialog on screen and presses its first button. */
    private void answerDialog(String text) {
        // The latest dialog must be an AlertDialog with an EditText in its view tree. The idle
        // runs the positive button's click on the main looper.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(text);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void startMail() {
        // A fresh mail server for each test; stopMail stops it and clears the mail.smtp.host and
        // port system properties, so no later test mails the stopped server.
        smtp = SmtpServer.start();
        smtp.useForMail();
    }

    @After
    public void stopMail() {
        smtp.stop();
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    /** Robolectric's package has no signature; the SMS hash is made from one. */
    @Before
    public void signApp() throws Exception {
        // installPackage replaces the app's package info with a copy carrying one signature,
        // before any screen is built.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("308201a53082010ea0030201020204")};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Scrolls the list to the row, clicks it and returns the row's binding. */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T clickItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and the looper idled first. The cast to T is unchecked, so the caller
        // must name the row's binding class.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) DataBindingUtil.getBinding(row);
    }

    private OtpVerifyBinding enterPhone(RegisterActivity register, String number) {
        SearchFieldBinding phone = binding(register, "MobileVerification_Fragment");
        phone.input.setText(number);
        // The label acts as the submit button, and the OTP fragment is then awaited by its tag.
        tap(phone.label);
        waitFor(() -> fragment(register, "OtpVerificationFragment") != null);
        return binding(register, "OtpVerificationFragment");
    }

    /** A user who signed up and onboarded before, on another device. */
    private void existingUser() {
        // The user id u7 and token old-token let tests check what log-in changes. The password is
        // the Base64 text of the phone number, built here from PHONE.
        JsonObject user = new JsonObject();
        user.addProperty("_id", "u7");
        user.addProperty("userId", "u7");
        user.addProperty("name", "Asha");
        user.addProperty("contactNumber", PHONE);
        user.addProperty("password", Base64.getEncoder().encodeToString(PHONE.getBytes()));
        user.addProperty("accessToken", "old-token");
        user.addProperty("onboarded", true);
        user.addProperty("userType", "Retailer");
        server.store.add("users", user);
    }

    private Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private <T extends ViewDataBinding> T binding(FragmentActivity activity, String tag) {
        // Needs the fragment to exist with a view, so callers wait on fragment() before asking for
        // its binding.
        return DataBindingUtil.getBinding(fragment(activity, tag).getView());
    }
}
