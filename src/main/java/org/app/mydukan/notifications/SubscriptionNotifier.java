/*
 * Posts a notification whose tap opens SubscriptionActivity with the plan amount as an int extra
 * and isFromSplash set to true. The usual order follows: id, PendingIntent, builder on the
 * subscription channel, channel creation, notify. Any exception is printed and nothing is posted.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;

public class SubscriptionNotifier {
    public static void showNotification(Context context,String title,String body,String planAmount ) {
        try {
            int notificationId = NotificationIds.next();

            Intent intent = new Intent(context, SubscriptionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",true);
            // planAmount must parse as a decimal int: "499" gives 499. Null or "49.9" throw
            // NumberFormatException, which the catch below takes, so no notification appears.
            bundle.putInt("planAmount", Integer.valueOf(planAmount));
            intent.putExtras(bundle);

            // setFlags replaces the intent's flags, so the activity opens in a fresh task with
            // older activities cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context,context.getString(R.string.subscription_channel_id)); //channel_id
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.subscription_channel_name),
                    context.getString(R.string.subscription_channel_id),
                    notificationManager
            );


            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
