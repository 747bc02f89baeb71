/*
 * Posts a notification whose tap opens ServiceCenterActivity with the brand and category ids as
 * extras and isFromSplash set to false. It takes an id, builds a one-shot immutable PendingIntent
 * on it, fills a builder on the service-center channel, creates that channel, then notifies. A
 * failure anywhere is printed and nothing is shown.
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
import org.app.mydukan.activites.ServiceCenterActivity;

public class ServiceCenterNotifier {
    public static void showNotification( Context context,String title, String body, String brandId, String categoryId) {
        try {
            // The id is reused as the PendingIntent request code, so two notifications with
            // different ids keep separate brand and category extras.
            int notificationId = NotificationIds.next();

            Intent intent = new Intent(context, ServiceCenterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",false);
            bundle.putString("brandId",brandId);
            bundle.putString("categoryId",categoryId);
            intent.putExtras(bundle);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context,context.getString(R.string.service_center_list_channel_id)); //channel_id
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Runs before notify because, on Android O and later, the channel named at the builder
            // must exist by then or the notification is not displayed.
            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.service_center_list_channel_name),
                    context.getString(R.string.service_center_list_channel_id),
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
