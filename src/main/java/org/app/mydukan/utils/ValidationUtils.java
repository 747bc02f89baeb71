/*
 * Simple string checks for form input: empty, Indian-style mobile number, six characters and email
 * address.
 */
package org.app.mydukan.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtils {
    public static boolean isEmpty(String s) {
        return s == null || TextUtils.isEmpty(s);
    }

    public static boolean isValidMobile(String phone) {
        boolean check = false;
        // A mobile number must be exactly 10 characters, start with 6 to 9 and have only digits
        // after that. "9876543210" passes and "5876543210" fails. A null phone throws.
        if (phone.length() == 10) {
            check = Pattern.compile("[6-9][0-9][0-9]+").matcher(phone).matches();
        }
        return check;
    }

    public static boolean isSixDigits(String val) {
        // Only the length is checked, so "abcdef" passes just like "560001". A null value throws.
        if (val.length()==6)
            return true;
        return false;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
