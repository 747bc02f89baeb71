package org.app.mydukan.activites.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.binding.OtpVerifyBinding;
import org.app.mydukan.binding.SearchFieldBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {
    private static final String PHONE = "9812345670";

    @Before
    public void existingUser() throws Exception {
        // Robolectric's package has no signature; the SMS hash is made from one
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("308201a53082010ea0030201020204")};
        shadowOf(context.getPackageManager()).installPackage(info);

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

    @Test
    public void existingUserLogsInWithPhoneAndOtp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // no Google account is chosen, so the number and its OTP log the user in
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        Intent next = waitForNext(login);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = open(next);

        OtpVerifyBinding otp = enterPhone(register, PHONE);
        otp.otpInput.setText(server.store.first("otps", "contactNumber", PHONE).get("otp").getAsString());
        Intent home = waitForNext(register);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String token = server.store.first("users", "contactNumber", PHONE).get("accessToken").getAsString();
        assertFalse("old-token".equals(token));
        assertEquals(token, AppPreferences.getStringWithDefault(context, "loginToken", ""));
        assertEquals("u7", AppPreferences.getStringWithDefault(context, "userId", ""));
        assertTrue(register.isFinishing());
        // no second account was made for the number
        assertEquals(1, server.store.find("users", u -> PHONE.equals(u.get("contactNumber").getAsString())).size());
    }

    @Test
    public void emptyPhoneAndShortOrWrongOtpAreRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SearchFieldBinding phone = binding(register, "MobileVerification_Fragment");
        phone.label.performClick();
        assertEquals("Please enter your valid phone number", phone.input.getError().toString());
        assertTrue(server.received().isEmpty());

        OtpVerifyBinding otp = enterPhone(register, PHONE);
        otp.subtitleText.performClick();
        assertEquals("Please enter OTP", otp.otpInput.getError().toString());
        String right = server.store.first("otps", "contactNumber", PHONE).get("otp").getAsString();
        otp.otpInput.setText(right.equals("000000") ? "111111" : "000000");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString()
                .startsWith("We regret the inconvenience"));
        assertEquals("", otp.otpInput.getText().toString());
        assertTrue(server.received().stream().noneMatch(r -> r.path.endsWith("users/register")));
        assertEquals("old-token", server.store.first("users", "contactNumber", PHONE).get("accessToken").getAsString());
        assertEquals("", AppPreferences.getStringWithDefault(context, "loginToken", ""));
    }

    private OtpVerifyBinding enterPhone(RegisterActivity register, String number) {
        SearchFieldBinding phone = binding(register, "MobileVerification_Fragment");
        phone.input.setText(number);
        phone.label.performClick();
        waitFor(() -> fragment(register, "OtpVerificationFragment") != null);
        return binding(register, "OtpVerificationFragment");
    }

    private Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private <T extends ViewDataBinding> T binding(FragmentActivity activity, String tag) {
        return DataBindingUtil.getBinding(fragment(activity, tag).getView());
    }
}
