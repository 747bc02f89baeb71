/*
 * Drives the location step of onboarding under Robolectric until the onboarding request fails,
 * then checks that the failure arrives as an HTML mail at a local SMTP server. The server is
 * started before each test and stopped after it. The mail host and port system properties are then
 * cleared so they do not carry into other tests. The test stores the industry and business name,
 * lets time pass so the pincode prompt appears, and enters a pincode. It then revokes the user's
 * token in the record from loggedInUser and retries. The mail body must name both the pincode and
 * the server's error.
 */
package org.app.mydukan.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.backend.SmtpServer;
import org.app.mydukan.binding.ProgressPanelBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EmailReportTest extends BackendTest {

    private SmtpServer smtp;

    @Before
    public void startMailServer() {
        smtp = SmtpServer.start();
        // useForMail has to follow start so that the app's mail goes to this running server.
        smtp.useForMail();
    }

    @After
    public void stopMailServer() {
        smtp.stop();
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    @Test
    public void failedOnboardingIsReportedByMail() {
        JsonObject user = loggedInUser("u10", "9876500010");
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the business step opens it, after the industry and business type were chosen
        AppPreferences.putString2(context, "IndustryID", "1");
        AppPreferences.putString2(context, "BusinessName", "Retailer");
        UserLocationActivity screen = Robolectric.buildActivity(UserLocationActivity.class,
                new Intent(context, UserLocationActivity.class)).setup().get();
        // no location fix comes, so the screen asks for the pincode
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(prompt.getWindow().getDecorView()).setText("411001");
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // The first child of the content view is the data-bound layout, so getBinding recovers its
        // binding, which gives access to the title and the retry button.
        ProgressPanelBinding panel = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The title ending in the entered pincode shows the pincode was taken before the token is
        // revoked.
        waitFor(() -> panel.titleText.getText().toString().endsWith("411001"));

        // the account's login is revoked meanwhile: the onboarding call fails and is reported
        user.addProperty("accessToken", "revoked");
        // The token is changed before the retry, so only this second onboarding call fails.
        tap(panel.retryButton);
        waitFor(() -> !smtp.received().isEmpty());
        SmtpServer.Mail mail = smtp.received().get(0);
        assertEquals("sender@mail.example", mail.user);
        assertEquals("reports@company.example", mail.recipients.get(0));
        assertEquals("OnBoarding Api Failed!", mail.subject());
        assertTrue(mail.header("Content-Type").startsWith("text/html"));
        // The body is passed as the assertion message so that the whole mail is printed when the
        // expected text is missing.
        assertTrue(mail.body(), mail.body().contains("411001 error:Invalid Token"));
    }
}
