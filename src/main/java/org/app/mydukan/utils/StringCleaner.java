/*
 * Cuts a string at its first opening parenthesis and trims the result, so "Milk (1L) " becomes
 * "Milk".
 */
package org.app.mydukan.utils;

public class StringCleaner {
    public static String trimAfterParenthesis(String str) {
        String trimmedStr = null;
        try {
            // Without a parenthesis the whole string is trimmed; a null input is caught and
            // returns null.
            String[] splitStr = str.split("\\(");
            trimmedStr = splitStr[0].trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trimmedStr;
    }
}
