package org.app.mydukan.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import org.app.mydukan.models.notifications.xchange.OrderNotificationModel;

/**
 * Takes a push message (Pushy's "pushy.me" broadcast, its data as string extras) and posts the
 * notification whose screen the data names: "showOnlyScheme" with "schemeId", "showOnlySchemelist"
 * with "brandId", "categoryId", "year" and "month", "showOnlyServiceCenter" with "brandId" and
 * "categoryId", "showSubscriptionPage" with "planAmount", "showOnlyUser" with "senderUserId" and
 * "senderName", "xchangeNewOrder" with the "order" JSON. Any other message, or one whose ids are
 * blank, opens the splash screen with its data. The home screen hears of it through the
 * "push_notification_received" broadcast.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "MyDukan";
        String message = intent.getStringExtra("message") != null ? intent.getStringExtra("message") : "";

        if (isSet(intent, "showOnlyScheme") && !BlankChecker.isEmpty(intent.getStringExtra("schemeId"))) {
            SchemeDetailNotifier.showNotification(context, title, message, intent.getStringExtra("schemeId"));
        } else if (isSet(intent, "showOnlySchemelist") && !BlankChecker.isEmpty(intent.getStringExtra("brandId"))
                && !BlankChecker.isEmpty(intent.getStringExtra("categoryId")) && !BlankChecker.isEmpty(intent.getStringExtra("year"))
                && !BlankChecker.isEmpty(intent.getStringExtra("month"))) {
            SchemeListNotifier.showNotification(context, title, message, intent.getStringExtra("brandId"),
                    intent.getStringExtra("categoryId"), intent.getStringExtra("year"), intent.getStringExtra("month"));
        } else if (isSet(intent, "showOnlyServiceCenter") && !BlankChecker.isEmpty(intent.getStringExtra("brandId"))
                && !BlankChecker.isEmpty(intent.getStringExtra("categoryId"))) {
            ServiceCenterNotifier.showNotification(context, title, message, intent.getStringExtra("brandId"), intent.getStringExtra("categoryId"));
        } else if (isSet(intent, "showSubscriptionPage") && !BlankChecker.isEmpty(intent.getStringExtra("planAmount"))) {
            SubscriptionNotifier.showNotification(context, title, message, intent.getStringExtra("planAmount"));
        } else if (isSet(intent, "showOnlyUser") && !BlankChecker.isEmpty(intent.getStringExtra("senderUserId"))
                && !BlankChecker.isEmpty(intent.getStringExtra("senderName"))) {
            NetworkProfileNotifier.showNotification(context, title, message, intent.getStringExtra("senderUserId"),
                    intent.getStringExtra("senderName"), intent.getStringExtra("image"),
                    Boolean.parseBoolean(intent.getStringExtra("autoFollowUser")));
        } else if (isSet(intent, "xchangeNewOrder") && !BlankChecker.isEmpty(intent.getStringExtra("order"))) {
            OrderNotificationModel order = new Gson().fromJson(intent.getStringExtra("order"), OrderNotificationModel.class);
            new OrderNearbyNotifier().start(context, title, message, intent.getStringExtra("image"), order);
        } else {
            SplashNotifier.showNotification(context, title, message, intent.getExtras());
        }

        Intent received = new Intent("push_notification_received");
        received.setPackage(context.getPackageName());
        received.putExtras(intent);
        context.sendBroadcast(received);
    }

    private static boolean isSet(Intent intent, String flag) {
        return Boolean.parseBoolean(intent.getStringExtra(flag));
    }
}
