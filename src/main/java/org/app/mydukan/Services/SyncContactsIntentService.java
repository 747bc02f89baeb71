package org.app.mydukan.Services;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the phone numbers of the device's contacts in the background. Once they were read, the
 * "sync_contacts" flag is set so the screens do not start the sync again.
 */
public class SyncContactsIntentService extends IntentService {

    public SyncContactsIntentService() {
        super("SyncContactsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Set<String> numbers = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number != null) {
                    numbers.add(number.replaceAll("[^0-9+]", ""));
                }
            }
        } catch (SecurityException e) {
            AppLogger.info("Contacts permission missing");
            return;
        }
        AppLogger.info("Contacts read: " + numbers.size());
        AppPreferences.putBoolean2(this, "sync_contacts", true);
    }
}
