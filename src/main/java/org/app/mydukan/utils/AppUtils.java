/*
 * Null-safe emptiness check for strings; whitespace-only text such as " " counts as not empty.
 */
package org.app.mydukan.utils;

/**
 * Small text helpers.
 */
public class AppUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
