/*
 * Posts one notification whose tap opens NetworkProfileActivity with the given profile id, name,
 * image and auto-follow flag as extras. The steps run in a fixed order: take an id, build the
 * PendingIntent, fill the builder, create the channel, then notify. Any exception is printed and
 * nothing is posted.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;

public class NetworkProfileNotifier {
    public static void showNotification(Context context, String title, String body, String userProfileId, String userName,String ProfileImage, Boolean autoFollowUser) {
        try {
            // Used as both the PendingIntent request code and the notification id. Pending intents
            // that differ only in extras are matched by request code, so a repeated id would hand
            // back the older extras.
            int notificationId = NotificationIds.next();
            Intent intent = new Intent(context, NetworkProfileActivity.class);
            intent.putExtra("userProfileId",userProfileId);
            intent.putExtra("userName",userName);
            intent.putExtra("ProfileImage",ProfileImage);
            intent.putExtra("isFromSplash",false);
            intent.putExtra("autoFollowUser",autoFollowUser);
            // FLAG_ONE_SHOT lets the tap fire once, and FLAG_IMMUTABLE stops whoever sends the
            // intent from filling in or changing these extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.user_profile_channel_id)); //channel_id
            } else {
                notificationBuilder = new Notification.Builder(context);
            }
            NotificationBuilderHelper.applyContent(context, notificationBuilder, title, body, pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This must run before notify, because from Android O on a notification whose channel
            // does not exist is not shown. The id passed here matches the one given to the
            // builder.
            NotificationChannels.createHighImportanceChannel(
                    context.getString(R.string.user_profile_channel_name),
                    context.getString(R.string.user_profile_channel_id),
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
