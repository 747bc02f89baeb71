/*
 * Wraps two Firebase calls: logging a custom Answers event, which drops any exception, and
 * subscribing to a messaging topic. A topic name with characters outside the allowed set is passed
 * through StringCleaner first.
 */
package org.app.mydukan.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseHelper {
    public static void logCustomEvent(String eventName) {
        try {
            Answers.getInstance().logCustom(
                    new CustomEvent(eventName));
        } catch (Exception e) {
        }
    }

    public static void subscribeToTopic(String topicName) {
        try {
            // A name such as "Mobiles" is subscribed as is. "Mobiles (new)" has a space and
            // brackets, so it goes to the StringCleaner branch, where a null result means nothing
            // is subscribed.
            if (topicName.matches("[a-zA-Z0-9-_.~%]+")) {

                FirebaseMessaging.getInstance().subscribeToTopic(topicName);
            } else {
                if (StringCleaner.trimAfterParenthesis(topicName) != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(StringCleaner.trimAfterParenthesis(topicName));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("SubscribeTopicError=>" + e.getMessage());
        }
    }
}
