/*
 * Posts a notification whose tap opens SchemesActivity filtered by brand, category, year and
 * month, passed as string extras. The id from NotificationIds keys both the PendingIntent and the
 * notification. The builder is tied to the scheme-list channel, which is created just before
 * notify. Any exception is printed and the notification is skipped.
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
import org.app.mydukan.activites.schemes.SchemesActivity;

public class SchemeListNotifier {

    public static void showNotification(Context context, String title, String body, String brandId, String categoryId, String year, String month) {
        try {
            int notificationId = NotificationIds.next();

            Intent intent = new Intent(context, SchemesActivity.class);
            // Extras are gathered in one Bundle and then copied into the intent. A null argument
            // is stored as a null string under its key.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", false);
            bundle.putString("brandId", brandId);
            bundle.putString("categoryId", categoryId);
            bundle.putString("year", year);
            bundle.putString("month", month);
            intent.putExtras(bundle);

            // The PendingIntent is one-shot, so it works for a single tap, and immutable, so the
            // receiver can't change the extras above.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Below Android O there are no channels, so the plain constructor is used.
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.scheme_list_channel_id)); //channel_id
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.scheme_list_channel_name),
                    context.getString(R.string.scheme_list_channel_id),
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
