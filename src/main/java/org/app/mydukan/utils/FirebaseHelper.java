package org.app.mydukan.utils;

import com.crashlytics.android.answers.b_2;
import com.crashlytics.android.answers.m;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseHelper {
    /**
     * Any failure while logging the event is swallowed so the caller continues.
     */
    public static void logCustomEvent(String eventName) {
        try {
            b_2.x().a(
                    new m(eventName));
        } catch (Exception e) {
        }
    }

    public static void subscribeToTopic(String topicName) {
        try {
            // Names made only of letters, digits, hyphen, underscore, dot, tilde and percent are
            // subscribed as they are. Others are trimmed by StringCleaner and skipped when that
            // gives null. A null topicName throws into the catch and is only logged.
            if (topicName.matches("[a-zA-Z0-9-_.~%]+")) {

                FirebaseMessaging.a().a(topicName);
            } else {
                if (StringCleaner.trimAfterParenthesis(topicName) != null) {
                    FirebaseMessaging.a().a(StringCleaner.trimAfterParenthesis(topicName));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("SubscribeTopicError=>" + e.getMessage());
        }
    }
}
