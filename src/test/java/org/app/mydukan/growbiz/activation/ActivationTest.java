/*
 * Drives the activation screen under Robolectric against the test server's store. Each test seeds
 * a retailer, the catalogue and stock records in given states, builds ActivationActivity, then
 * taps through its rows and the sheet tagged activationSheet. It checks both the toast and the
 * stored v2Stock record. The first test covers which IMEIs are listed and which may be activated;
 * the second checks that an open sheet survives the activity being recreated and still saves.
 */
package org.app.mydukan.growbiz.activation;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest extends GrowbizTestBase {

    @Test
    public void activateASoldImei() {
        retailer();
        seedCatalogue();
        // Two sold IMEIs, one already activated and one only sold in; the checks below expect only
        // records past sell-in to be listed, with activation offered on the sold ones.
        stock("111111111111111", "p1", "SELL_OUT", daysAgo(4));
        stock("222222222222222", "p1", "SELL_OUT", daysAgo(3));
        stock("333333333333333", "p2", "ACTIVATION", daysAgo(2));
        stock("444444444444444", "p2", "SELL_IN", daysAgo(2));
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        View screen = activation.getWindow().getDecorView();
        // Waiting on the second sold IMEI means the list has loaded, so the missing SELL_IN row on
        // the next line is a real absence and not a list still loading.
        waitFor(() -> withText(screen, "222222222222222") != null);
        assertEquals(null, withText(screen, "444444444444444"));
        // 333 is already ACTIVATION, so its row is listed but its activate button is gone.
        assertEquals(View.GONE, row(screen, "333333333333333").findViewById(R.id.activate_button).getVisibility());

        tap(row(screen, "111111111111111").findViewById(R.id.activate_button));
        waitFor(() -> activation.getSupportFragmentManager().findFragmentByTag("activationSheet") != null);
        View sheet = ((DialogFragment) activation.getSupportFragmentManager().findFragmentByTag("activationSheet"))
                .getDialog().getWindow().getDecorView();
        tap(sheet.findViewById(R.id.selectActivationDateBtn));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // Confirming the picker without moving it keeps its starting day, which the next wait
        // expects to be today's date in daysAgo(0)'s format.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> daysAgo(0).equals(((android.widget.TextView) sheet.findViewById(R.id.activationDate)).getText().toString()));
        tap(sheet.findViewById(R.id.done));
        // The toast counts changed records, and one tap on one row gives 1.
        waitFor(() -> "1 IMEI updated".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject activated = server.store.first("v2Stock", "imei", "111111111111111");
        assertEquals("ACTIVATION", activated.get("criteriaType").getAsString());
        assertEquals(daysAgo(0), activated.get("activationDate").getAsString());
        // The other sold IMEI must be untouched, so the update reaches only the tapped record.
        assertEquals("SELL_OUT", server.store.first("v2Stock", "imei", "222222222222222").get("criteriaType").getAsString());
        // The row refreshes after saving and hides its button once the record is ACTIVATION.
        waitFor(() -> row(screen, "111111111111111").findViewById(R.id.activate_button).getVisibility() == View.GONE);
    }

    @Test
    public void theActivationSheetSavesAfterTheScreenTurns() {
        retailer();
        seedCatalogue();
        stock("111111111111111", "p1", "SELL_OUT", daysAgo(4));
        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        waitFor(() -> withText(controller.get().getWindow().getDecorView(), "111111111111111") != null);
        tap(row(controller.get().getWindow().getDecorView(), "111111111111111").findViewById(R.id.activate_button));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("activationSheet") != null);

        // recreate() tears down and rebuilds the activity as on a screen turn, so the old
        // reference is dropped and controller.get() is read again; the sheet must come back from
        // saved state under the same tag.
        controller.recreate();
        ActivationActivity activation = controller.get();
        waitFor(() -> activation.getSupportFragmentManager().findFragmentByTag("activationSheet") != null);
        DialogFragment sheet = (DialogFragment) activation.getSupportFragmentManager().findFragmentByTag("activationSheet");
        // No date is picked here, yet the restored sheet still saves the record as ACTIVATION.
        tap(sheet.getDialog().findViewById(R.id.done));
        waitFor(() -> "1 IMEI updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ACTIVATION", server.store.first("v2Stock", "imei", "111111111111111").get("criteriaType").getAsString());
        // After saving, the sheet is dismissed, so its tag no longer resolves.
        waitFor(() -> activation.getSupportFragmentManager().findFragmentByTag("activationSheet") == null);
        waitFor(() -> row(activation.getWindow().getDecorView(), "111111111111111").findViewById(R.id.activate_button).getVisibility() == View.GONE);
    }
}
