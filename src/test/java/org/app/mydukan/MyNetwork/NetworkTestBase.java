/*
 * Gives the network tests a sign-in helper and a finder for the options sheet. The helper creates
 * the user on the test server only once and writes the tokens and the user id that the app reads
 * from its preferences.
 */
package org.app.mydukan.MyNetwork;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

/** Helpers shared by the price-list and order tests. */
public abstract class NetworkTestBase extends BackendTest {

    /** Logs this user in (creating it in the stand-in once), as the app stores the token. */
    protected void signIn(String userId) {
        // Repeated calls only switch the stored login. The phone number is "90000000" followed by
        // the id minus its first character, so "u1" gives "900000001".
        if (server.store.first("users", "_id", userId) == null) {
            loggedInUser(userId, "90000000" + userId.substring(1));
        }
        // The same token is written under both keys; this matters when a screen reads the other
        // key.
        AppPreferences.putString2(context, "loginToken", "token-" + userId);
        AppPreferences.putString2(context, DateHelper.authKey, "token-" + userId);
        AppPreferences.putString2(context, "userId", userId);
    }

    /**
     * Returns null until a ComposeOptionsDialogFragment is attached to the template screen.
     */
    protected static DialogFragment sheet(PriceListTemplateActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComposeOptionsDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
