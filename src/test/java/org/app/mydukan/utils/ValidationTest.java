/*
 * Pins the form checks in ValidationUtils and ValidationUtils2 to concrete accepted and refused
 * inputs, so a change to either class's rules shows up here. Where both classes cover e-mail, they
 * are held to the same answers.
 */
package org.app.mydukan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the forms run before they send: mobile numbers, pin codes, OTPs, e-mails, blanks. */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void mobileNumbersAreTenDigitsFromSixToNine() {
        // isValidMobile needs exactly ten digits starting with 6 to 9. "5876543210" fails on its
        // first digit, nine and eleven digits fail on length, and an inner space fails even at ten
        // characters.
        assertTrue(ValidationUtils.isValidMobile("9876543210"));
        assertTrue(ValidationUtils.isValidMobile("6000000000"));
        assertFalse(ValidationUtils.isValidMobile("5876543210"));
        assertFalse(ValidationUtils.isValidMobile("987654321"));
        assertFalse(ValidationUtils.isValidMobile("98765432101"));
        assertFalse(ValidationUtils.isValidMobile("98765 4321"));
        assertFalse(ValidationUtils.isValidMobile(""));

        // the staff and invoice forms only count the trimmed characters
        assertTrue(ValidationUtils2.isValidPhone(" 9876543210 "));
        // Eight characters stay short of the ten that isValidPhone needs.
        assertFalse(ValidationUtils2.isValidPhone("98765432"));
    }

    @Test
    public void pinCodesAndOtpsAreSixCharacters() {
        // isSixDigits counts exactly six: five and seven both fail.
        assertTrue(ValidationUtils.isSixDigits("560001"));
        assertFalse(ValidationUtils.isSixDigits("56001"));
        assertFalse(ValidationUtils.isSixDigits("5600011"));
        assertTrue(ValidationUtils2.isValidOtp("123456"));
        assertFalse(ValidationUtils2.isValidOtp("12345"));
        // isValidOtp does not trim, so a leading space makes seven characters and fails.
        assertFalse(ValidationUtils2.isValidOtp(" 123456"));
    }

    @Test
    public void emailsAndBlanks() {
        for (String good : new String[] {"shop@example.com", "a.b+c@mail.co.in"}) {
            assertTrue(ValidationUtils.isValidEmail(good));
            assertTrue(ValidationUtils2.isValidEmail(good));
        }
        for (String bad : new String[] {"shop@", "shop.example.com", "a b@example.com", ""}) {
            assertFalse(ValidationUtils.isValidEmail(bad));
            assertFalse(ValidationUtils2.isValidEmail(bad));
        }
        // Both e-mail checks refuse null rather than throwing.
        assertFalse(ValidationUtils.isValidEmail(null));
        assertFalse(ValidationUtils2.isValidEmail(null));

        assertTrue(ValidationUtils.isEmpty(null));
        assertTrue(ValidationUtils.isEmpty(""));
        // isEmpty only tests for null or zero length; a lone space is not empty.
        assertFalse(ValidationUtils.isEmpty(" "));
        assertTrue(ValidationUtils2.isNullOrEmpty(null));
        assertTrue(ValidationUtils2.isNullOrEmpty(""));
        assertFalse(ValidationUtils2.isNullOrEmpty("x"));
    }
}
