/*
 * True for null, empty or whitespace-only text such as "  ".
 */
package org.app.mydukan.utils;

public class StringHelper {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
