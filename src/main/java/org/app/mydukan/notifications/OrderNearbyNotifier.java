/*
 * Posts a notification for a nearby order that opens OrderNearByActivity with the order as a
 * serializable extra, optionally showing a downloaded image. start stores its arguments in fields
 * and calls buildAndSend, which prepares the id, PendingIntent and builder. With no image URL it
 * posts at once; otherwise ImageLoadTask fetches the image off the main thread and posts from
 * onPostExecute. Because the fields are shared along this whole path, one instance serves one
 * notification at a time.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.app.mydukan.R;
import org.app.mydukan.models.notifications.xchange.OrderNotificationModel;
import org.app.mydukan.xchange.OrderNearByActivity;

public class OrderNearbyNotifier {

    private Context context;
    private String title;
    private String message;
    private String imageUrl;
    private OrderNotificationModel order;
    /**
     * notificationId, pendingIntent and builder are set in buildAndSend and read again later by
     * the image task and postNotification.
     */
    private int notificationId;
    private PendingIntent pendingIntent;
    private Notification.Builder builder;

    private void buildAndSend() {
        try {
            notificationId = NotificationIds.next();

            Intent intent = new Intent(context, OrderNearByActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("XCHANGE_NEW_ORDER", this.order);
            bundle.putBoolean("isFromSplash", true);
            intent.putExtras(bundle);
            // setFlags replaces any existing flags, so the activity starts in a new task and the
            // task's existing activities are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, context.getString(R.string.new_order_nearby)); //channel_id
            } else {
                builder = new Notification.Builder(context);
            }

            // With a URL, buildAndSend returns before anything is posted and the task posts later,
            // outside this try block. AsyncTask.execute must be called from the main thread. An
            // empty URL fails in the URL constructor with MalformedURLException, which is an
            // IOException, so the text-only form is posted.
            if (imageUrl != null) {
                new ImageLoadTask().execute(imageUrl);
            } else {
                NotificationBuilderHelper.applyContent(context, builder, title, message, pendingIntent);

                postNotification();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(Context context, String title, String message, String imageUrl, OrderNotificationModel order) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.order = order;

        buildAndSend();
    }

    // Downloads the notification image, then posts the notification with or without it
    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null when the bytes are not an image, which takes the same
                // text-only path as a failed download.
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            if (bitmap != null) {
                NotificationBuilderHelper.applyContent(context, builder, title, message, pendingIntent, bitmap);

                postNotification();
            } else {
                NotificationBuilderHelper.applyContent(context, builder, title, message, pendingIntent);

                postNotification();
            }

        }
    }

    private void postNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel's name and id are the same string, matching the id given to the builder. The
        // channel is created before notify so that Android O and later show the notification.
        NotificationChannels.createHighImportanceChannel(
                context.getString(R.string.new_order_nearby),
                context.getString(R.string.new_order_nearby),
                notificationManager
        );

        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
