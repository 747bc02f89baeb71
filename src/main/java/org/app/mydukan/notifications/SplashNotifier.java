/*
 * Builds an intent to SplashScreenActivity from the push data plus the title and message. It then
 * posts it on the default channel in the same order as the other notifiers: id, PendingIntent,
 * builder, channel creation, notify. Exceptions are printed and the notification is skipped.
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
import org.app.mydukan.activites.splash.SplashScreenActivity;

/**
 * Posts a notification that opens the splash screen and passes along its title, body and the
 * push's data, which the splash routes by.
 */
public class SplashNotifier {

    public static void showNotification(Context context, String title, String body, Bundle data) {
        try {
            int notificationId = NotificationIds.next();
            Intent intent = new Intent(context, SplashScreenActivity.class);
            // data is copied in first so the two puts below take precedence. A data key named
            // title or message is replaced; for example, a data title "A" with the argument title
            // "B" gives "B".
            intent.putExtras(data);
            intent.putExtra("title",title);
            intent.putExtra("message",body);
            // addFlags keeps any flags already set. The splash starts in a new task, and existing
            // activities in that task are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The notification id is the request code, so each push keeps its own data in its
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.default_notification_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.default_notification_channel_name),
                    context.getString(R.string.default_notification_channel_id),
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
