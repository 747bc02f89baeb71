package org.app.mydukan.notifications;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out a fresh id for each posted notification, so notifications never replace each other.
 */
public class NotificationIds {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public static int next() {
        return NEXT.incrementAndGet();
    }
}
