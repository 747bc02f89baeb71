/*
 * Static string checks for emptiness, an email pattern, a phone of exactly 10 characters after
 * trimming and an OTP of exactly 6 characters; the phone and OTP checks expect non-null input.
 */
package org.app.mydukan.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationUtils2 {


    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value)||value == null;
    }

    public static  boolean isValidEmail(String email){
        return email !=null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    public static boolean isValidPhone(String phone) {
        return phone.trim().length() == 10;
    }
    public static boolean isValidOtp(String otp) {
        return otp.length() == 6;
    }
}
