/*
 * Exercises the IMEI tracker. A scanned or typed IMEI found in stock opens a sheet for its record,
 * from which the record can be edited or deleted. An IMEI with no record offers to start a
 * purchase instead. The remaining tests check the colour shown, the camera being requested again
 * after a refusal, and the exit prompt after the activity is recreated.
 */
package org.app.mydukan.growbizv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.imeitracker.ImeiEditSheet;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiActivity;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiBottomSheet;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiScanFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackImeiTest extends GrowbizV2TestBase {

    @Test
    public void scannedImeiIsEditedAndTypedImeiIsDeleted() {
        retailer();
        stock("356789101112131", "Galaxy M31", 14500);
        stock("356789101112149", "Galaxy M31", 14800);
        TrackImeiActivity activity = open(new Intent(context, TrackImeiActivity.class));

        scan(activity, "356789101112131");
        TrackImeiBottomSheet sheet = waitForFragment(activity, "trackImeiStockFragment");
        TextView name = sheet.getView().findViewById(R.id.productNameTv);
        // The title joins the record's brand name and model name with a space.
        assertEquals("Samsung Galaxy M31", name.getText().toString());

        tap(sheet.getView().findViewById(R.id.editBtn));
        ImeiEditSheet edit = waitForFragment(activity, "scanImeiEditFragment");
        ((EditText) edit.getView().findViewById(R.id.purchasePrice)).setText("14200");
        tap(edit.getView().findViewById(R.id.updateBtn));
        // Saving the edit finishes the tracker; only the purchase price changes, and the record
        // stays SELL_IN.
        waitFor(activity::isFinishing);
        JsonObject first = server.store.first("v2Stock", "imei", "356789101112131");
        assertEquals(14200.0, first.get("userPurchasePrice").getAsDouble(), 0.001);
        assertEquals("SELL_IN", first.get("criteriaType").getAsString());

        TrackImeiActivity again = open(new Intent(context, TrackImeiActivity.class));
        // Manual entry brings up a text field; idling lets that switch finish before the IMEI is
        // typed.
        tap(again.findViewById(R.id.addManuallyBtn));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) again.findViewById(R.id.txtScanImei)).setText("356789101112149");
        tap(again.findViewById(R.id.trackImeiButton));
        TrackImeiBottomSheet second = waitForFragment(again, "trackImeiStockFragment");
        tap(second.getView().findViewById(R.id.deleteBtn));
        // The record's removal and the sheet's dismissal are each awaited on their own, leaving
        // one seeded record.
        waitFor(() -> server.store.first("v2Stock", "imei", "356789101112149") == null);
        waitFor(() -> !second.isAdded());
        assertEquals(1, server.store.all("v2Stock").size());
    }

    @Test
    public void imeiNotInStockOffersPurchase() {
        retailer();
        stock("356789101112131", "Galaxy M31", 14500);
        TrackImeiActivity activity = open(new Intent(context, TrackImeiActivity.class));

        scan(activity, "861234567890123");
        Dialog dialog = waitForDialog("IMEI not found. Would you like to add it?");
        // No stock sheet is opened for an IMEI with no record.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("trackImeiStockFragment"));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent next = waitForNext(activity);
        // Accepting the dialog starts the purchase activity.
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void stockSheetShowsTheImeisColour() {
        retailer();
        stock("356789101112131", "Galaxy M31", 14500);
        TrackImeiActivity activity = open(new Intent(context, TrackImeiActivity.class));

        scan(activity, "356789101112131");
        TrackImeiBottomSheet sheet = waitForFragment(activity, "trackImeiStockFragment");
        // The seeded record lists Black then Blue, and the sheet shows Black.
        assertEquals("Black", text(sheet.getView(), R.id.colorTv));
    }

    @Test
    public void cameraRefusedOnceIsAskedForAgain() {
        retailer();
        shadowOf((Application) context).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        TrackImeiActivity activity = open(new Intent(context, TrackImeiActivity.class));
        // With the permission denied and a rationale due, launching the tracker still requests the
        // camera.
        assertNotNull("the camera is asked for", shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void backAfterTurningTheScreenAsksToExit() {
        retailer();
        ActivityController<TrackImeiActivity> controller =
                Robolectric.buildActivity(TrackImeiActivity.class, new Intent(context, TrackImeiActivity.class)).setup();
        // Recreating rebuilds the activity as a configuration change would, so the new instance is
        // read afterwards.
        controller.recreate();
        TrackImeiActivity activity = controller.get();

        tap(activity.findViewById(R.id.toolbar_back));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("the exit prompt shows", dialogWith("Do you want to exit?"));
        // After recreation the restored scan fragment is still in the container, and back shows
        // the exit prompt.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.track_imei_fragment_container) instanceof TrackImeiScanFragment);
    }
}
