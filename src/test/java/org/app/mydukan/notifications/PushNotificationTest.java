/*
 * Covers the push path end to end against the backend set up by BackendTest. A broadcast in the
 * push service's shape becomes a notification, and the intent saved in it is started to check the
 * screen it opens. For subscriptions, the test also checks the amount handed to Razorpay Checkout.
 * It checks that the relayed push_notification_received broadcast is limited to this package. A
 * push lacking the id it needs falls back to the splash screen, which then forwards to the post
 * named in the data. The download notification shows a saved image and closes on a missing file.
 * tapOn finds notifications by EXTRA_TITLE.
 */
package org.app.mydukan.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.DisplayDownloadNotificationDetailActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.home.PostDetailActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends BackendTest {

    @Test
    public void pushOpensTheScreenItNames() {
        // subscriber runs first so the subscription screen has a logged-in user with a saved email
        // and contact number.
        subscriber();
        push("Plans for you", "showSubscriptionPage", "planAmount", "249");
        Intent tap = tapOn("Plans for you");
        assertEquals(SubscriptionActivity.class.getName(), tap.getComponent().getClassName());
        // the screen opens on the plan of that amount, which the pay button then charges
        SubscriptionActivity screen = open(tap);
        RecyclerView picker = screen.findViewById(R.id.item_picker);
        // The wait ends once the picker holds three plans, so the plan matching the pushed amount
        // can be found.
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getItemCount() == 3);
        // This runs delayed main-thread work queued after the list loads, before pay is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The previous options object is kept so the wait below can detect a new checkout by
        // identity rather than by content.
        org.json.JSONObject before = Checkout.lastOptions();
        tap(screen.findViewById(R.id.pay_now));
        waitFor(() -> Checkout.lastOptions() != before);
        // Checkout gets the amount in the smallest currency unit: 249 × 100 = 24900, written as a
        // double's string.
        assertEquals("24900.0", Checkout.lastOptions().optString("amount"));

        push("New scheme", "showOnlyScheme", "schemeId", "S42");
        tap = tapOn("New scheme");
        assertEquals(SchemesDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("S42", tap.getStringExtra("schemeId"));
        // Besides posting the notification, the receiver relays the push as a
        // push_notification_received broadcast that carries the scheme id.
        assertTrue(shadowOf((Application) context).getBroadcastIntents().stream()
                .anyMatch(sent -> "push_notification_received".equals(sent.getAction()) && "S42".equals(sent.getStringExtra("schemeId"))));
    }

    @Test
    public void pushDataIsPassedOnOnlyWithinTheApp() {
        push("New scheme", "showOnlyScheme", "schemeId", "S42");
        // findFirst().get() fails the test with NoSuchElementException if no relay broadcast was
        // sent.
        Intent received = shadowOf((Application) context).getBroadcastIntents().stream()
                .filter(sent -> "push_notification_received".equals(sent.getAction())).findFirst().get();
        // passed on to this app alone
        assertEquals(context.getPackageName(), received.getPackage());
    }

    @Test
    public void pushWithoutTheIdItNeedsOpensTheSplash() {
        // An empty schemeId counts as missing, so the scheme route is not taken.
        push("New scheme", "showOnlyScheme", "schemeId", "");
        Intent tap = tapOn("New scheme");
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("New scheme", tap.getStringExtra("title"));

        // With only senderUserId given, and no senderName, image or autoFollowUser, the profile
        // route is not taken either.
        Intent push = new Intent("pushy.me").setPackage(context.getPackageName())
                .putExtra("title", "New follower").putExtra("message", "follows you")
                .putExtra("showOnlyUser", "true").putExtra("senderUserId", "u9");
        context.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashScreenActivity.class.getName(), tapOn("New follower").getComponent().getClassName());

        // the splash gets the push's data and opens the post it names
        loggedInUser("u1", "9876543210");
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This push has no message extra; only the title, the post flag and its data are set.
        context.sendBroadcast(new Intent("pushy.me").setPackage(context.getPackageName()).putExtra("title", "New post")
                .putExtra("showOnlyPost", "true").putExtra("postId", "77").putExtra("autoFollowUser", "false"));
        shadowOf(Looper.getMainLooper()).idle();
        // The splash screen is opened from the notification, and the intent it starts next is the
        // one checked.
        Intent post = waitForNext(open(tapOn("New post")));
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("77", post.getStringExtra("postId"));
    }

    @Test
    public void downloadNotificationOpensTheImageAndAMissingPdfCloses() throws IOException {
        // Writes a 40 by 30 PNG into the app's files directory for the notification to point at.
        File image = new File(context.getFilesDir(), "price_list.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as the price list screen posts it once the file is saved
        DownloadNotifier.showDownloadNotification(context, "Price List Downloaded.", "Tap to see the price list.", image.getPath(), 2);
        Activity shown = open(tapOn("Price List Downloaded."));
        ImageView view = shown.findViewById(R.id.downloadedImageView);
        waitFor(() -> view.getDrawable() != null);
        // the 40 x 30 picture, fitted to the screen's width
        assertEquals(view.getDrawable().getIntrinsicWidth() * 3, view.getDrawable().getIntrinsicHeight() * 4);

        DownloadNotifier.showDownloadNotification(context, "Price Drop Downloaded.", "Tap to see the price drop.",
                new File(context.getFilesDir(), "deleted.pdf").getPath(), 1);
        shown = open(tapOn("Price Drop Downloaded."));
        // When the file is absent, the screen finishes itself and shows a toast.
        assertTrue(shown.isFinishing());
        assertEquals("File not found.", ShadowToast.getTextOfLatestToast());
    }

    private void subscriber() {
        JsonObject user = loggedInUser("u7", "9876500007");
        // userId is added to the backend record, and the same user, with email and contact number,
        // is saved locally for the subscription screen.
        user.addProperty("userId", "u7");
        AppPreferences.saveUser(context, new Gson().fromJson(
                "{\"id\":\"u7\",\"email\":\"asha@shop.example\",\"contactNumber\":\"9876500007\"}", Users.class));
    }

    /** A push message as the push service hands it to the app: its data as string extras. */
    private void push(String title, String flag, String idName, String id) {
        // One flag set to "true" and one id extra select the route, as the receiver reads them.
        Intent push = new Intent("pushy.me").setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("message", "Tap to open")
                .putExtra(flag, "true").putExtra(idName, id);
        context.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that tapping the notification with this title starts. */
    private Intent tapOn(String title) {
        for (Notification shown : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // String.valueOf turns a missing title into "null" instead of throwing, so such
            // notifications simply do not match.
            if (title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return shadowOf(shown.contentIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no notification " + title);
    }
}
