package org.app.mydukan.activites.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The home screen's receiver for the "push_notification_received" broadcast, registered while the
 * screen is in front.
 */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
