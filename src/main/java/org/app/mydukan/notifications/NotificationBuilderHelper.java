package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;

public class NotificationBuilderHelper {

    /**
     * Sets the title, text, tap action, sound and icon shared by every notification of the app.
     */
    public static void applyContent(Context context, Notification.Builder builder, String title, String body, PendingIntent pendingIntent) {
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
    }

    /**
     * Same as above, with the picture shown as a big picture.
     */
    public static void applyContent(Context context, Notification.Builder builder, String title, String body, PendingIntent pendingIntent, Bitmap bitmap) {
        applyContent(context, builder, title, body, pendingIntent);
        builder.setLargeIcon(bitmap)
                .setStyle(new Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(body));
    }
}
