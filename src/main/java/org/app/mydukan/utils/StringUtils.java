/*
 * True for null, empty or whitespace-only text such as "  ".
 */
package org.app.mydukan.utils;

public class StringUtils {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
