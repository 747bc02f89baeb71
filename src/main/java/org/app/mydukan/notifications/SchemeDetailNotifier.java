/*
 * Posts one notification whose tap opens SchemesDetailActivity for the given scheme id, with
 * isFromSplash set to false. It follows the shared order: id, one-shot immutable PendingIntent,
 * builder on the scheme channel, channel creation, then notify. An exception at any step is
 * printed and nothing is posted.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;

public class SchemeDetailNotifier {
    public static void showNotification(Context context,String title, String description, String schemeId) {
        try {
            // One id serves as both the request code and the notification id, so each scheme's
            // PendingIntent keeps its own schemeId as long as the ids differ.
            int notificationId = NotificationIds.next();
            Intent intent = new Intent(context, SchemesDetailActivity.class);
            intent.putExtra("schemeId", schemeId);
            intent.putExtra("isFromSplash", false);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.scheme_channel_id)); //channel_id
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, description, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Created before notify because, from Android O on, a notification on a missing
            // channel is not shown. The id here must match the builder's.
            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.scheme_channel_name),
                    context.getString(R.string.scheme_channel_id),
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
