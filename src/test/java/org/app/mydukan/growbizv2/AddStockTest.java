/*
 * Walks the v2 purchase flow of GrowbizV2Activity from start to end. Each model is searched, given
 * a colour, price and quantity, and added to the bag; the bag totals are then checked, and
 * checkout opens the review screen and the IMEI sheet. Each IMEI is entered through a real
 * CaptureActivity built from the intent the sheet starts, and its result is fed back to the
 * activity. Adding to stock must show the success dialog, finish the activity and leave one
 * v2Stock record for each scanned IMEI.
 */
package org.app.mydukan.growbizv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.addstock.AddImeisFragment;
import org.app.mydukan.growbizv2.purchase.addstock.AddStockDetailFragment;
import org.app.mydukan.growbizv2.purchase.addstock.AddStockSearchFragment;
import org.app.mydukan.growbizv2.purchase.addstock.ReviewItemsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddStockTest extends GrowbizV2TestBase {

    @Test
    public void twoModelsAreBaggedAndTheirScannedImeisStocked() {
        retailer();
        model("P1", "Galaxy M31", null);
        model("P2", "Galaxy A51", null);
        GrowbizV2Activity activity = open(new Intent(context, GrowbizV2Activity.class));

        bag(activity, "M31", "14500", 2);
        bag(activity, "A51", "18000", 1);
        // 2 × 14500 for the M31 plus 1 × 18000 for the A51 gives 3 items and Rs 47000.
        assertEquals("3 Items", ((TextView) activity.findViewById(R.id.total_bag_item)).getText().toString());
        assertEquals("Rs 47000", ((TextView) activity.findViewById(R.id.total_bag_amount)).getText().toString());

        tap(activity.findViewById(R.id.checkoutBtn));
        ReviewItemsFragment review = waitForScreen(activity, R.id.add_purchase_fragment_container, ReviewItemsFragment.class);
        tap(review.getView().findViewById(R.id.cart_layout_review));
        AddImeisFragment sheet = waitForFragment(activity, "addImesBottomSheetFragment");
        RecyclerView products = sheet.getView().findViewById(R.id.imeMainRecyclerView);
        // Row indexes are product then IMEI: the M31 row gets two IMEIs for its quantity of 2, and
        // the A51 row gets one.
        scanInto(activity, products, 0, 0, "356789101112131");
        scanInto(activity, products, 0, 1, "356789101112149");
        scanInto(activity, products, 1, 0, "351234000000001");
        tap(sheet.getView().findViewById(R.id.addToStock));
        press(waitForDialog("Stock updated successfully."), DialogInterface.BUTTON_NEGATIVE);
        // The negative button of the success dialog closes the screen, so the activity must be
        // finishing.
        assertTrue(activity.isFinishing());

        List<JsonObject> stock = server.store.all("v2Stock");
        assertEquals(3, stock.size());
        // Records follow the scan order: the two M31 IMEIs come first with product P1 and price
        // 14500, then the A51 one with P2.
        assertEquals("356789101112131", stock.get(0).get("imei").getAsString());
        assertEquals("P1", stock.get(1).get("productId").getAsString());
        assertEquals(14500.0, stock.get(1).get("userPurchasePrice").getAsDouble(), 0.001);
        assertEquals("P2", stock.get(2).get("productId").getAsString());
        assertEquals("SELL_IN", stock.get(2).get("criteriaType").getAsString());
        assertEquals("Black", stock.get(2).get("imeiColor").getAsString());
    }

    /** Searches the model, picks its first colour, sets price and quantity and adds it to the bag. */
    private void bag(GrowbizV2Activity activity, String query, String price, int quantity) {
        AddStockSearchFragment search = waitForScreen(activity, R.id.add_purchase_fragment_container, AddStockSearchFragment.class);
        ((EditText) search.getView().findViewById(R.id.search_model)).setText(query);
        RecyclerView results = search.getView().findViewById(R.id.recyclerview_for_models);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        clickRow(results, 0);
        AddStockDetailFragment detail = waitForScreen(activity, R.id.add_purchase_fragment_container, AddStockDetailFragment.class);
        View form = detail.getView();
        tap(shownRow(form.findViewById(R.id.colorRecyclerview), 0).findViewById(R.id.edit_text_impl));
        ((EditText) form.findViewById(R.id.purchasePrice)).setText(price);
        // The loop taps plus quantity − 1 times: once for 2 and not at all for 1, which matches
        // the 3 Items total only if the form starts at one.
        for (int i = 1; i < quantity; i++) {
            tap(form.findViewById(R.id.plusImageView));
        }
        tap(form.findViewById(R.id.addToBag));
        // Adding returns the container to the search screen, ready for the next model.
        waitForScreen(activity, R.id.add_purchase_fragment_container, AddStockSearchFragment.class);
    }

    /** Taps the IMEI row's scan button, scans the text in the scanner screen and brings its result back. */
    private void scanInto(Activity activity, RecyclerView products, int product, int imei, String text) {
        RecyclerView imeis = shownRow(products, product).findViewById(R.id.imeiInnerRecyclerView);
        tap(shownRow(imeis, imei).findViewById(R.id.edit_button));
        // The scan button starts the scanner for a result, and that request's intent is used to
        // build the CaptureActivity.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        scan((DecoratedBarcodeView) capture.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner), text);
        waitFor(() -> shadowOf(capture).getResultIntent() != null);
        // The scanner's result code and intent are delivered back to the purchase activity, which
        // fills the IMEI row; the final wait checks that the field holds the scanned text.
        shadowOf(activity).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitFor(() -> text.equals(((EditText) shownRow(imeis, imei).findViewById(R.id.imei_input)).getText().toString()));
    }
}
