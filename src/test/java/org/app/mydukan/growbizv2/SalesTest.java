/*
 * Drives the sales flow. Stocked IMEIs are scanned into a bag, each through a sheet prefilled from
 * its stock record, where the sell price and date are entered. The bag is then reviewed, marked
 * sold and invoiced to a customer. Stock is seeded in the test server's v2Stock collection, and
 * assertions read both the screens and what that server stored afterwards. The sell helper carries
 * one IMEI through its sheet and returns once the sheet is removed.
 */
package org.app.mydukan.growbizv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.imei.ImeiSalesSheet;
import org.app.mydukan.growbizv2.sales.imei.InvoiceDetailsFragment;
import org.app.mydukan.growbizv2.sales.imei.InvoiceReviewFragment;
import org.app.mydukan.growbizv2.sales.imei.ReviewItemsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalesTest extends GrowbizV2TestBase {
    static final String M31_A = "356789101112131";
    static final String M31_B = "356789101112149";

    @Test
    public void scannedStockIsSoldAndInvoiced() {
        retailer();
        stock(M31_A, "Galaxy M31", 14500);
        stock(M31_B, "Galaxy M31", 14800);
        AddSalesActivity activity = open(new Intent(context, AddSalesActivity.class));

        // Add More keeps the activity on the scanner, so the activity's bag counter shows the
        // first item.
        sell(activity, M31_A, "14500", "16999", R.id.addMoreItemBtn);
        assertEquals("1 Items", ((TextView) activity.findViewById(R.id.totalBagItem)).getText().toString());
        // Moving to sell-out with the second IMEI ends scanning and opens the review screen.
        sell(activity, M31_B, "14800", "17499", R.id.moveToSellOutBtn);

        ReviewItemsFragment review = waitForScreen(activity, R.id.add_sales_fragment_container, ReviewItemsFragment.class);
        assertEquals("2 Items", ((TextView) review.getView().findViewById(R.id.total_bag_item)).getText().toString());
        // The bag amount sums the purchase prices, not the sell prices: 14500 + 14800 = 29300,
        // while the sell prices would give 34498.
        assertEquals("Rs29300", ((TextView) review.getView().findViewById(R.id.total_bag_amount)).getText().toString());
        tap(review.getView().findViewById(R.id.cart_layout_review));
        Dialog pick = waitForDialogWithView(R.id.yesBtn);
        RecyclerView sold = pick.findViewById(R.id.recyclerView);
        // Ticking both rows already marks the stock sold: the asserts below run before Yes is
        // pressed.
        tap(shownRow(sold, 0).findViewById(R.id.checkbox));
        tap(shownRow(sold, 1).findViewById(R.id.checkbox));
        JsonObject first = server.store.first("v2Stock", "imei", M31_A);
        assertEquals("SELL_OUT", first.get("criteriaType").getAsString());
        assertEquals(16999.0, first.get("userSellPrice").getAsDouble(), 0.001);
        // The day-month-year date typed in the sheet is stored in year-month-day form.
        assertEquals("2026-12-15", first.get("sellOutDate").getAsString());
        assertEquals("SELL_OUT", server.store.first("v2Stock", "imei", M31_B).get("criteriaType").getAsString());
        assertEquals(2, server.store.all("v2Stock").size());
        // No unfinished sale is left saved once the items are sold.
        assertTrue(context.getSharedPreferences("growbizV2", 0).getString("sales", "").isEmpty());
        tap(pick.findViewById(R.id.yesBtn));

        InvoiceDetailsFragment details = waitForScreen(activity, R.id.add_sales_fragment_container, InvoiceDetailsFragment.class);
        View form = details.getView();
        // The seller name is prefilled from the profile that retailer() saved.
        assertEquals("Ravi Mobiles", ((TextView) form.findViewById(R.id.retailNameTv)).getText().toString());
        ((EditText) form.findViewById(R.id.invoiceNumberEv)).setText("S-101");
        ((EditText) form.findViewById(R.id.invoiceDateEv)).setText("2026-12-15");
        ((EditText) form.findViewById(R.id.phoneNumberEv)).setText("9123456780");
        ((EditText) form.findViewById(R.id.customerNameEv)).setText("Anita Desai");
        tap(form.findViewById(R.id.nextBtn));
        InvoiceReviewFragment invoiceReview = waitForScreen(activity, R.id.add_sales_fragment_container, InvoiceReviewFragment.class);
        tap(invoiceReview.getView().findViewById(R.id.nextBtn));
        waitFor(activity::isFinishing);

        JsonObject invoice = server.store.all("v2Invoices").get(0);
        assertEquals("SALE", invoice.get("invoiceType").getAsString());
        assertEquals("Anita Desai", invoice.getAsJsonObject("buyer").get("customerName").getAsString());
        assertEquals("Ravi Mobiles", invoice.getAsJsonObject("seller").get("customerName").getAsString());
        JsonArray lines = invoice.getAsJsonArray("products");
        assertEquals(2, lines.size());
        assertEquals(M31_B, lines.get(1).getAsJsonObject().get("serialNo").getAsString());
        assertEquals(17499.0, lines.get(1).getAsJsonObject().get("productPrice").getAsDouble(), 0.001);
        // The invoice number is written back onto the sold stock record.
        assertEquals("S-101", server.store.first("v2Stock", "imei", M31_B).get("invoiceNo").getAsString());
    }

    /**
     * Checks that a repeated IMEI is refused without contacting the server, and that an IMEI with
     * no stock record opens its sheet with a model search instead.
     */
    @Test
    public void duplicateScanIsRefusedAndAnImeiNotInStockAsksForItsModel() {
        retailer();
        stock(M31_A, "Galaxy M31", 14500);
        AddSalesActivity activity = open(new Intent(context, AddSalesActivity.class));
        sell(activity, M31_A, "14500", "16999", R.id.addMoreItemBtn);

        int requests = server.received().size();
        scan(activity, M31_A);
        assertNotNull(waitForDialog(M31_A + " IMEI Already Added"));
        // An unchanged count of all received requests shows the duplicate is caught before any
        // request is sent.
        assertEquals(requests, server.received().size());

        // No stock record holds this IMEI, so the sheet asks for details and the model search
        // dialog opens over it.
        scan(activity, "861234567890123");
        ImeiSalesSheet sheet = waitForFragment(activity, "verifyUpdateBottomSheetFragment");
        assertEquals("Model not found in stock , Please enter details.",
                ((TextView) sheet.getView().findViewById(R.id.inStockDateTv)).getText().toString());
        assertEquals("861234567890123", ((TextView) sheet.getView().findViewById(R.id.imieTv)).getText().toString());
        assertNotNull(waitForDialogWithView(R.id.dialogSearchModelEv));
        // The unknown IMEI is not in the selection yet; only the first sold one is there.
        assertEquals(1, activity.getSelectedImeis().size());
    }

    /** Scans a stocked IMEI, checks what its sheet shows and sells it at the price today. */
    private void sell(AddSalesActivity activity, String imei, String purchasePrice, String price, int button) {
        scan(activity, imei);
        ImeiSalesSheet sheet = waitForFragment(activity, "verifyUpdateBottomSheetFragment");
        View form = sheet.getView();
        // The sheet is prefilled from the stock record, with the stored year-month-day purchase
        // date shown as day-month-year.
        assertEquals(imei, ((TextView) form.findViewById(R.id.imieTv)).getText().toString());
        assertEquals("Galaxy M31", ((EditText) form.findViewById(R.id.searchModelEv)).getText().toString());
        assertEquals(purchasePrice, ((EditText) form.findViewById(R.id.purchasePriceEv)).getText().toString());
        assertEquals("01-12-2026", ((EditText) form.findViewById(R.id.purchaseDateEv)).getText().toString());
        ((EditText) form.findViewById(R.id.sellOutPriceEv)).setText(price);
        ((EditText) form.findViewById(R.id.sellOutDateEv)).setText("15-12-2026");
        // The button chosen decides what follows: addMoreItemBtn returns to scanning,
        // moveToSellOutBtn goes to the review screen.
        tap(form.findViewById(button));
        // Waiting for the tag to clear keeps the next scan from finding this old sheet.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("verifyUpdateBottomSheetFragment") == null);
    }
}
