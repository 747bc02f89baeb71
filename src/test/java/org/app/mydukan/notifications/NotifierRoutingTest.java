/*
 * Checks how push messages become notifications and where tapping them leads. push builds a
 * broadcast in the push service's shape and sends it to this package. The broadcast carries the
 * title, a fixed message and key/value pairs as string extras. push then runs the main looper so
 * the receiver posts its notification. tapOn uses find to match the content title and reads back
 * the intent saved in that notification's PendingIntent. The second test calls the notifier
 * classes directly and checks extras, channels and auto-cancel. Titles must differ within a test,
 * since find returns the first match.
 */
package org.app.mydukan.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.models.notifications.xchange.OrderNotificationModel;
import org.app.mydukan.xchange.OrderNearByActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From a push message's data to the screen its notification opens, with the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
public class NotifierRoutingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager records every posted notification, which find, tapOn and the
     * count check all read.
     */
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Test
    public void pushDataPicksTheScreenAndItsExtras() {
        // With showOnlySchemelist "true" and all four of brandId, categoryId, year and month
        // present, the tap opens the scheme list. Each value is copied to an extra of the same
        // name, and isFromSplash is false.
        Intent tap = push("Schemes of May", "showOnlySchemelist", "true", "brandId", "b1", "categoryId", "c1", "year", "2024", "month", "5");
        assertEquals(SchemesActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("b1", tap.getStringExtra("brandId"));
        assertEquals("c1", tap.getStringExtra("categoryId"));
        assertEquals("2024", tap.getStringExtra("year"));
        assertEquals("5", tap.getStringExtra("month"));
        assertFalse(tap.getBooleanExtra("isFromSplash", true));

        tap = push("Service centres", "showOnlyServiceCenter", "true", "brandId", "b2", "categoryId", "c2");
        assertEquals(ServiceCenterActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("b2", tap.getStringExtra("brandId"));
        assertEquals("c2", tap.getStringExtra("categoryId"));

        // The profile route renames the sender fields: senderUserId becomes userProfileId,
        // senderName becomes userName and image becomes ProfileImage. The autoFollowUser string is
        // turned into a boolean extra.
        tap = push("Ravi follows you", "showOnlyUser", "true", "senderUserId", "u7", "senderName", "Ravi",
                "image", "http://img/u7.png", "autoFollowUser", "true");
        assertEquals(NetworkProfileActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("u7", tap.getStringExtra("userProfileId"));
        assertEquals("Ravi", tap.getStringExtra("userName"));
        assertEquals("http://img/u7.png", tap.getStringExtra("ProfileImage"));
        assertTrue(tap.getBooleanExtra("autoFollowUser", false));

        // The order arrives as JSON text in one string extra and is turned into a Serializable
        // OrderNotificationModel under XCHANGE_NEW_ORDER. The numeric orderId 31 reads back as a
        // Long.
        tap = push("Order near you", "xchangeNewOrder", "true",
                "order", "{\"orderId\":31,\"orderType\":\"buy\",\"creatorId\":\"u3\",\"items\":[]}");
        assertEquals(OrderNearByActivity.class.getName(), tap.getComponent().getClassName());
        OrderNotificationModel order = (OrderNotificationModel) tap.getSerializableExtra("XCHANGE_NEW_ORDER");
        assertEquals(Long.valueOf(31), order.getOrderId());
        assertEquals("u3", order.getCreatorId());
        // Unlike the scheme list route, this route sets isFromSplash to true.
        assertTrue(tap.getBooleanExtra("isFromSplash", false));

        // a flag that is not "true", or a list without its month, falls back to the splash screen
        tap = push("Service centres again", "showOnlyServiceCenter", "false", "brandId", "b2", "categoryId", "c2");
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        tap = push("Schemes again", "showOnlySchemelist", "true", "brandId", "b1", "categoryId", "c1", "year", "2024");
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The splash fallback still carries the title and the fixed message text that push adds to
        // every broadcast.
        assertEquals("Schemes again", tap.getStringExtra("title"));
        assertEquals("body", tap.getStringExtra("message"));
    }

    @Test
    public void eachNotificationKeepsItsOwnExtrasAndChannel() {
        // Two notifications from the same notifier with different scheme ids must each keep their
        // own id, so neither PendingIntent may overwrite the other's extras.
        SchemeDetailNotifier.showNotification(context, "Scheme A", "first", "S1");
        SchemeDetailNotifier.showNotification(context, "Scheme B", "second", "S2");
        SplashNotifier.showNotification(context, "Hello", "from us", new android.os.Bundle());
        ServiceCenterNotifier.showNotification(context, "Centres", "near you", "b1", "c1");
        SubscriptionNotifier.showNotification(context, "Plans", "for you", "499");

        // Five calls give five notifications, so none of them replaced another.
        assertEquals(5, shadowOf(manager).size());
        assertEquals("S1", tapOn("Scheme A").getStringExtra("schemeId"));
        assertEquals("S2", tapOn("Scheme B").getStringExtra("schemeId"));
        assertEquals(SchemesDetailActivity.class.getName(), tapOn("Scheme B").getComponent().getClassName());
        // The plan amount is passed as the string "499" but is read back as an int extra.
        assertEquals(499, tapOn("Plans").getExtras().getInt("planAmount"));
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            // a notification on a channel that does not exist is never shown
            assertNotNull(posted.getChannelId(), manager.getNotificationChannel(posted.getChannelId()));
            // Each notification is set to be dismissed when it is tapped.
            assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        }
        // The splash notifier uses its message argument as the content text.
        assertEquals("from us", shadowOf(find("Hello")).getContentText());
    }

    /** Delivers a push message as the push service broadcasts it; returns what tapping its notification starts. */
    private Intent push(String title, String... data) {
        Intent push = new Intent("pushy.me").setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("message", "body");
        // Extras are read in pairs, so an odd number of data strings throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            push.putExtra(data[i], data[i + 1]);
        }
        context.sendBroadcast(push);
        // The receiver runs on the main looper, which Robolectric keeps paused. Idling it makes
        // the notification exist before tapOn looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return tapOn(title);
    }

    private Intent tapOn(String title) {
        // getSavedIntent returns the intent the PendingIntent was built from, which is what the
        // system would start on a tap.
        return shadowOf(find(title).contentIntent).getSavedIntent();
    }

    private Notification find(String title) {
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            if (title.equals(shadowOf(posted).getContentTitle())) {
                return posted;
            }
        }
        // A missing title fails the test here rather than returning null to the caller.
        throw new AssertionError("no notification " + title);
    }
}
