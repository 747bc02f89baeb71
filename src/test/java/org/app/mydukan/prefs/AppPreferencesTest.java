/*
 * Checks that the user object and single values survive a round trip through AppPreferences, whose
 * values sit in the shared preferences file named PREF_NAME. The first test saves a Users with a
 * nested address and subscription and reads them back. It then shows that saveUserData with a JSON
 * profile replaces that user, and fields absent from the JSON read back as null. The second test
 * covers typed getters with defaults, calls with a null context, and setLanguage. setLanguage
 * changes the stored language, the default Locale and the resource configuration. The default
 * Locale is restored in finally so later tests keep their formatting.
 */
package org.app.mydukan.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.app.mydukan.models.Address;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Users;
import org.app.mydukan.utils.DateHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

/** The signed-in user and the login token, as the screens store and read them. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userIsStoredAndReadBack() {
        // Before anything is saved, getUser returns null rather than an empty user.
        assertNull(AppPreferences.getUser(context));

        Users user = new Users();
        user.setUserId("u1");
        user.setName("Ravi Mobiles");
        user.setContactNumber("9876543210");
        user.setUserType("Retailer");
        user.setSubUser(true);
        Address address = new Address();
        address.setCity("Pune");
        address.setPincode("411001");
        user.setAddress(address);
        Subscriptions plan = new Subscriptions();
        plan.setSubscriptionId("s1");
        plan.setActive(true);
        plan.setSubscriptionExpiryDate("2030-01-01 00:00:00");
        user.setSubscriptions(Collections.singletonList(plan));
        // The nested address and subscription list are stored along with the user and are read
        // back below.
        AppPreferences.saveUser(context, user);

        Users read = AppPreferences.getUser(context);
        assertEquals("u1", read.getUserId());
        assertEquals("Ravi Mobiles", read.getName());
        assertEquals("9876543210", read.getContactNumber());
        assertTrue(read.getSubUser());
        assertEquals("411001", read.getAddress().getPincode());
        assertEquals("2030-01-01 00:00:00", read.getSubscriptions().get(0).getSubscriptionExpiryDate());
        assertTrue(read.getSubscriptions().get(0).isActive());

        // the home screen stores the profile it loads as JSON, in the same place
        AppPreferences.saveUserData(context, "{\"id\":\"u2\",\"name\":\"Shree Traders\",\"userType\":\"Distributor\"}");
        read = AppPreferences.getUser(context);
        assertEquals("u2", read.getUserId());
        assertEquals("Distributor", read.getUserType());
        assertNull(read.getAddress());
    }

    @Test
    public void loginTokenAndSettingsAreKeptInTheAppsFile() {
        // With no stored token, the given default "" is returned.
        assertEquals("", AppPreferences.getStringWithDefault(context, "loginToken", ""));
        AppPreferences.putString2(context, "loginToken", "token-u1");
        // The token is stored twice, under loginToken and under DateHelper.authKey, and each copy
        // is read through a different getter.
        AppPreferences.putString2(context, DateHelper.authKey, "token-u1");
        assertEquals("token-u1", AppPreferences.getStringWithDefault(context, "loginToken", ""));
        assertEquals("token-u1", AppPreferences.getString2(context, DateHelper.authKey, ""));
        // Reading the raw SharedPreferences confirms that putString2 writes to the file named
        // PREF_NAME in private mode.
        assertEquals("token-u1", context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE)
                .getString("loginToken", null));

        assertTrue(AppPreferences.getBoolean2(context, "isFirstTime", true));
        AppPreferences.putBoolean2(context, "isFirstTime", false);
        assertFalse(AppPreferences.getBoolean2(context, "isFirstTime", true));
        // No count key was ever written, so getInt2 returns the default 7.
        assertEquals(7, AppPreferences.getInt2(context, "count", 7));
        AppPreferences.saveAppSetting(context, "BASE", "https://example.test/");
        assertEquals("https://example.test/", AppPreferences.getAppSetting(context, "BASE", ""));

        // without a context nothing is read or kept
        assertNull(AppPreferences.getStringWithDefault(null, "loginToken", "x"));
        assertFalse(AppPreferences.getBoolean2(null, "isFirstTime", true));
        AppPreferences.saveUser(null, new Users());
        assertNull(AppPreferences.getUser(null));

        Locale before = Locale.getDefault();
        try {
            AppPreferences.setLanguage(context, "LANGUAGE", "hi");
            assertEquals("hi", AppPreferences.getStringWithDefault(context, "LANGUAGE", "en"));
            assertEquals("hi", Locale.getDefault().getLanguage());
            assertEquals("hi", context.getResources().getConfiguration().locale.getLanguage());
        } finally {
            // Locale.setDefault is global to the JVM, so it is put back even when an assertion
            // fails.
            Locale.setDefault(before);
        }
    }
}
