/*
 * Builds and posts one notification for a downloaded file on each call. Each call takes a new id
 * and puts an intent to the detail screen, carrying the file path and type, in a PendingIntent
 * keyed by that id. It then fills a builder through NotificationBuilderHelper, makes sure the
 * channel exists and posts the notification. Any exception along the way is printed and swallowed,
 * so a failure posts nothing and never reaches the caller.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.activites.DisplayDownloadNotificationDetailActivity;

/**
 * Posts a notification for a downloaded file; tapping it opens the file in
 * DisplayDownloadNotificationDetailActivity (fileType 1 a PDF, 2 an image).
 */
public class DownloadNotifier {

    private static final String CHANNEL_ID = "downloads";
    private static final String CHANNEL_NAME = "Downloads";

    public static void showDownloadNotification(Context context, String title, String body, String filePath, int fileType) {
        try {
            // One id serves as both the notification id and the PendingIntent request code, so
            // each notification keeps its own file extras instead of sharing one updated intent.
            int notificationId = NotificationIds.next();
            Intent intent = new Intent(context, DisplayDownloadNotificationDetailActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("fileType", fileType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_UPDATE_CURRENT replaces extras only on a PendingIntent with the same request
            // code, which a fresh id avoids. FLAG_IMMUTABLE keeps the intent from being changed
            // after it is handed to the system.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;
            // From Android O on, a notification must name a channel; older versions build without
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                notificationBuilder = new Notification.Builder(context);
            }
            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Runs before notify so the channel already exists when the notification is posted;
            // creating a channel whose id already exists does not add a second one.
            NotificationChannels.createHighImportanceChannel(CHANNEL_NAME, CHANNEL_ID, notificationManager);
            // getSystemService can return null; without a manager, nothing is posted.
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
