/*
 * Holds a single public, mutable static string key for callers to reference.
 */
package org.app.mydukan.utils;

public class Constants {
    public static String notificationPayloadKey="notificationPayload";
}
