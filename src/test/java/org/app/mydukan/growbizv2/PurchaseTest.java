/*
 * Drives the purchase flow under Robolectric. IMEIs are fed to the on-screen scanner, and each one
 * opens a details sheet whose model is matched by TAC or picked from a search dialog. The
 * collected items then pass through a review screen into stock records, and from there to an
 * invoice page. Assertions read both the views and what the test server stored in its v2Stock,
 * v2Invoices and uploads collections, plus the growbizV2 preferences that hold an unfinished
 * purchase. The private helpers at the end chain the steps the tests repeat.
 */
package org.app.mydukan.growbizv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.imei.ImeiDetailsSheet;
import org.app.mydukan.growbizv2.purchaseV2.imei.PurchaseInvoiceFragment;
import org.app.mydukan.growbizv2.purchaseV2.imei.ReviewItemsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends GrowbizV2TestBase {
    /**
     * Both IMEIs begin with the eight digits the tests give model P1 as its TAC, so scanning
     * either one prefills that model.
     */
    static final String M31_A = "356789101112131";
    static final String M31_B = "356789101112149";
    /**
     * Begins with digits that no seeded model lists as a TAC, which sends the details sheet to the
     * model search first.
     */
    static final String UNKNOWN_TAC = "861234567890123";

    /**
     * Covers the whole path: two IMEIs matched by TAC, a third whose model is chosen by search,
     * one stock save for all three, and one invoice with an uploaded PDF.
     */
    @Test
    public void scannedImeisAreStockedAndInvoicedWithAnUploadedPdf() throws Exception {
        retailer();
        model("P1", "Galaxy M31", "35678910");
        // P2 is seeded with an empty TAC list, so no scan can match it and it is reachable only
        // through the search dialog.
        model("P2", "Galaxy A51", null);
        PurchaseActivity activity = open(new Intent(context, PurchaseActivity.class));

        addScanned(activity, M31_A, "14500");
        addScanned(activity, M31_B, "14500");
        // A TAC no model is known by: the sheet opens the model search first.
        scan(activity, UNKNOWN_TAC);
        ImeiDetailsSheet sheet = waitForFragment(activity, "updateImeiDetails");
        Dialog search = waitForDialogWithView(R.id.dialogSearchModelEv);
        ((EditText) search.findViewById(R.id.dialogSearchModelEv)).setText("A51");
        RecyclerView results = search.findViewById(R.id.dialogRecyclerView);
        // The results may not be listed at once, so the test polls until exactly one row, the
        // searched P2, is there.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        clickRow(results, 0);
        View form = sheet.getView();
        assertEquals("Galaxy A51", ((EditText) form.findViewById(R.id.searchModel)).getText().toString());
        ((EditText) form.findViewById(R.id.purchasePrice)).setText("18000");
        // Finish, unlike addMore, leaves scanning and moves the container to the review screen.
        tap(form.findViewById(R.id.finishBtn));

        ReviewItemsFragment review = waitForScreen(activity, R.id.add_purchase_fragment_container, ReviewItemsFragment.class);
        // Three IMEIs over two models: P1 holds the two matched by TAC and P2 the one picked by
        // search.
        assertEquals("3 Items", ((TextView) review.getView().findViewById(R.id.total_item)).getText().toString());
        assertEquals("2 Model", ((TextView) review.getView().findViewById(R.id.total_model)).getText().toString());
        tap(review.getView().findViewById(R.id.doneLayout));
        // Done saves every item as stock; the success dialog is confirmed before the store is
        // read.
        press(waitForDialog("Stock updated successfully."), DialogInterface.BUTTON_POSITIVE);
        List<JsonObject> stock = server.store.all("v2Stock");
        assertEquals(3, stock.size());
        // Records keep scan order: index 0 is the first IMEI, 1 the second P1 unit, and 2 the P2
        // unit at the price typed in its sheet.
        assertEquals(M31_A, stock.get(0).get("imei").getAsString());
        assertEquals("P1", stock.get(1).get("productId").getAsString());
        assertEquals("P2", stock.get(2).get("productId").getAsString());
        assertEquals(18000.0, stock.get(2).get("userPurchasePrice").getAsDouble(), 0.001);
        // Once the stock is saved, the unfinished purchase under the purchase key is gone, so a
        // later launch has nothing to resume.
        assertFalse(context.getSharedPreferences("growbizV2", 0).contains("purchase"));

        // Both models are one brand bought today: one invoice, for every IMEI.
        Dialog clusters = waitForDialogWithView(R.id.skipBtn);
        // Skipping the grouping dialog goes straight to one invoice page covering every IMEI.
        tap(clusters.findViewById(R.id.skipBtn));
        PurchaseInvoiceFragment invoice = waitForScreen(activity, R.id.add_purchase_fragment_container, PurchaseInvoiceFragment.class);
        View page = invoice.getView();
        // The amount is the sum of the three purchase prices: 14500 + 14500 + 18000 = 47000.
        assertEquals("47000", ((EditText) page.findViewById(R.id.amountEv)).getText().toString());
        assertEquals("Samsung", ((EditText) page.findViewById(R.id.brandIdEv)).getText().toString());
        ((EditText) page.findViewById(R.id.invoiceNumberEv)).setText("PI-778");
        ((EditText) page.findViewById(R.id.distributerEv)).setText("Sai Distributors");
        // Next with no bill attached must not save an invoice, so v2Invoices stays empty.
        tap(page.findViewById(R.id.nextBtn));
        assertTrue(server.store.all("v2Invoices").isEmpty());

        attachPdf(page, "778");
        // With the PDF uploaded, the same Next saves the invoice and finishes the activity.
        tap(page.findViewById(R.id.nextBtn));
        waitFor(activity::isFinishing);

        JsonObject saved = server.store.all("v2Invoices").get(0);
        assertEquals("PURCHASE", saved.get("invoiceType").getAsString());
        assertEquals("PI-778", saved.get("invoiceNo").getAsString());
        assertEquals("Ravi Mobiles", saved.getAsJsonObject("seller").get("customerName").getAsString());
        assertEquals(3, saved.getAsJsonArray("products").size());
        // The address recorded for the uploaded file must appear on the invoice and on every stock
        // record, together with the invoice number.
        String url = server.store.all("uploads").get(0).get("url").getAsString();
        assertEquals(url, saved.get("imageUrl").getAsString());
        for (JsonObject record : server.store.all("v2Stock")) {
            assertEquals("PI-778", record.get("invoiceNo").getAsString());
            assertEquals(url, record.get("invoiceUrl").getAsString());
        }
    }

    /**
     * Checks that an IMEI already in the list or already in stock is refused, and that an exited
     * purchase is offered back on the next launch. It also checks how deleting IMEIs or models on
     * the review screen lets them be scanned again.
     */
    @Test
    public void duplicateScanIsRefusedAndAnUnfinishedPurchaseResumes() {
        retailer();
        model("P1", "Galaxy M31", "35678910");
        PurchaseActivity first = open(new Intent(context, PurchaseActivity.class));
        addScanned(first, M31_A, "14500");
        addScanned(first, M31_B, "14700");

        // This is the baseline of stock-check requests; a scan refused on the device must leave it
        // unchanged.
        int checks = stockChecks();
        // M31_A is already in the list, so the banner shows and no stock-check request is sent.
        scan(first, M31_A);
        TextView already = first.findViewById(R.id.imeiAleadyAdded);
        assertEquals(View.VISIBLE, already.getVisibility());
        assertEquals(M31_A + " IMEI Already Added", already.getText().toString());
        assertEquals(checks, stockChecks());

        // An IMEI the user has in stock already is not offered for purchase again.
        stock("356789101112156", "Galaxy M31", 14500);
        // An IMEI already in the user's stock ends in a dialog instead of the details sheet, and
        // the list still holds two IMEIs.
        scan(first, "356789101112156");
        press(waitForDialog("Product with this imei is already exists"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(null, first.getSupportFragmentManager().findFragmentByTag("updateImeiDetails"));
        assertEquals(2, first.getScannedImeis().size());
        checks = stockChecks();

        // Leaving mid-purchase asks first; confirming finishes the activity with the two IMEIs
        // kept for the next launch.
        first.onBackPressed();
        press(waitForDialog("You are about to exit purchase"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());

        PurchaseActivity second = open(new Intent(context, PurchaseActivity.class));
        // The resume prompt counts products, not IMEIs: one model holding both scanned units gives
        // "1 Items".
        press(waitForDialog("1 Items were previously added."), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, second.getPurchaseProducts().size());
        assertEquals(2, second.getPurchaseProducts().get(0).getImeis().size());
        assertEquals("2 Imei Scanned", ((TextView) second.findViewById(R.id.finishLayoutMain)
                .findViewById(R.id.totalItemAddedTv)).getText().toString());
        // Restored IMEIs count as scanned too: M31_B is refused on the device and the stock-check
        // count does not move.
        scan(second, M31_B);
        assertEquals(M31_B + " IMEI Already Added",
                ((TextView) second.findViewById(R.id.imeiAleadyAdded)).getText().toString());
        assertEquals(checks, stockChecks());

        // An IMEI deleted on the review screen may be scanned again.
        tap(second.findViewById(R.id.finishLayoutMain));
        ReviewItemsFragment review = waitForScreen(second, R.id.add_purchase_fragment_container, ReviewItemsFragment.class);
        // Edit on the first model row opens the IMEI list, where the delete on row 1 removes
        // M31_B.
        tap(shownRow(review.getView().findViewById(R.id.productListRecyclerView), 0).findViewById(R.id.editBtn));
        androidx.fragment.app.Fragment list = waitForFragment(second, "imeiFragment");
        tap(shownRow(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.deleteIcon));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idling the looper lets the delete run, leaving one IMEI on the model.
        assertEquals(1, second.getPurchaseProducts().get(0).getImeis().size());
        tap(review.getView().findViewById(R.id.addMoreIcon));
        waitForScreen(second, R.id.add_purchase_fragment_container, org.app.mydukan.growbizv2.purchaseV2.imei.ImeiScanFragment.class);
        // After its deletion M31_B is no longer refused: the banner stays hidden, the sheet opens
        // and exactly one stock check is made.
        scan(second, M31_B);
        assertEquals(View.GONE, second.findViewById(R.id.imeiAleadyAdded).getVisibility());
        View form = ((ImeiDetailsSheet) waitForFragment(second, "updateImeiDetails")).getView();
        assertEquals(checks + 1, stockChecks());
        // Only the record seeded earlier is in stock, because a stock check stores nothing.
        assertEquals(1, server.store.all("v2Stock").size());

        // Scanned again into the resumed purchase, the IMEI joins its model.
        ((EditText) form.findViewById(R.id.purchasePrice)).setText("14700");
        tap(form.findViewById(R.id.finishBtn));
        View page = waitForScreen(second, R.id.add_purchase_fragment_container, ReviewItemsFragment.class).getView();
        // Re-added, the IMEI joins the existing P1 product instead of making a second one: two
        // items, one model.
        assertEquals("2 Items", ((TextView) page.findViewById(R.id.total_item)).getText().toString());
        assertEquals("1 Model", ((TextView) page.findViewById(R.id.total_model)).getText().toString());
        // A model deleted on the review screen leaves the purchase with its IMEIs.
        tap(shownRow(page.findViewById(R.id.productListRecyclerView), 0).findViewById(R.id.deleteBtn));
        // Deleting the only model leaves the saved purchase as an empty JSON array rather than
        // removing the key.
        assertEquals("[]", context.getSharedPreferences("growbizV2", 0).getString("purchase", ""));
        tap(page.findViewById(R.id.addMoreIcon));
        waitForScreen(second, R.id.add_purchase_fragment_container, org.app.mydukan.growbizv2.purchaseV2.imei.ImeiScanFragment.class);
        // With the model and its IMEIs gone, M31_A can be added again and forms the only product.
        addScanned(second, M31_A, "14500");
        assertEquals(1, second.getPurchaseProducts().size());

        // A model whose last IMEI is deleted goes with its id: the next model's IMEIs still join theirs.
        model("P2", "Galaxy A15", "35111111");
        addScanned(second, "351111111111118", "Galaxy A15", "11000");
        tap(second.findViewById(R.id.finishLayoutMain));
        review = waitForScreen(second, R.id.add_purchase_fragment_container, ReviewItemsFragment.class);
        tap(shownRow(review.getView().findViewById(R.id.productListRecyclerView), 0).findViewById(R.id.editBtn));
        list = waitForFragment(second, "imeiFragment");
        // Row 0 is the first model, whose single IMEI is deleted here, taking the model out of the
        // purchase with it.
        tap(shownRow(list.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.deleteIcon));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(review.getView().findViewById(R.id.addMoreIcon));
        waitForScreen(second, R.id.add_purchase_fragment_container, org.app.mydukan.growbizv2.purchaseV2.imei.ImeiScanFragment.class);
        addScanned(second, "351111111111126", "Galaxy A15", "11000");
        // The new IMEI joins the surviving model's product rather than a new one, giving one
        // product with two IMEIs.
        assertEquals(1, second.getPurchaseProducts().size());
        assertEquals(2, second.getPurchaseProducts().get(0).getImeis().size());
    }

    /**
     * With the camera denied but a rationale due, choosing Camera from the upload menu must still
     * request the permission.
     */
    @Test
    public void invoiceUploadOffersItsMenuAfterTheCameraWasRefused() {
        retailer();
        model("P1", "Galaxy M31", "35678910");
        PurchaseActivity activity = open(new Intent(context, PurchaseActivity.class));
        View page = invoicePage(activity);
        shadowOf((Application) context).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        tap(page.findViewById(R.id.uploadImageLayout));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue("the menu shows", menu != null && shadowOf(menu).isShowing());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.camera));
        // The request must come from the activity with request code 234.
        assertEquals(234, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /**
     * The Next button must be off as soon as saving starts, and the invoice must be stored once.
     */
    @Test
    public void nextIsOffWhileTheInvoiceSaves() throws Exception {
        retailer();
        model("P1", "Galaxy M31", "35678910");
        PurchaseActivity activity = open(new Intent(context, PurchaseActivity.class));
        View page = invoicePage(activity);
        ((EditText) page.findViewById(R.id.invoiceNumberEv)).setText("PI-779");
        ((EditText) page.findViewById(R.id.distributerEv)).setText("Sai Distributors");
        attachPdf(page, "779");

        tap(page.findViewById(R.id.nextBtn));
        assertFalse(page.findViewById(R.id.nextBtn).isEnabled());
        waitFor(activity::isFinishing);
        // A single stored invoice shows the save ran only once.
        assertEquals(1, server.store.all("v2Invoices").size());
    }

    /** Picks the bill's PDF from the upload menu and waits for it to be uploaded. */
    private void attachPdf(View page, String bill) throws Exception {
        // Writes a small file that begins with a PDF header, named after the bill, under external
        // storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "bill-" + bill + ".pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), ("%PDF-1.4 bill " + bill).getBytes());
        tap(page.findViewById(R.id.uploadImageLayout));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Chooses PDF from the upload menu, then answers the dialog that follows with its first
        // item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.pdf));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The test treats the view-uploaded button turning visible as the end of the upload.
        waitFor(() -> page.findViewById(R.id.viewUploadedInvoiceBtn).getVisibility() == View.VISIBLE);
    }

    /** Stocks one scanned IMEI and skips the grouping dialog to its invoice page. */
    private View invoicePage(PurchaseActivity activity) {
        // Follows the main test's path with a single IMEI: review, confirm the stock dialog, then
        // skip grouping.
        addScanned(activity, M31_A, "14500");
        tap(activity.findViewById(R.id.finishLayoutMain));
        ReviewItemsFragment review = waitForScreen(activity, R.id.add_purchase_fragment_container, ReviewItemsFragment.class);
        tap(review.getView().findViewById(R.id.doneLayout));
        press(waitForDialog("Stock updated successfully."), DialogInterface.BUTTON_POSITIVE);
        tap(waitForDialogWithView(R.id.skipBtn).findViewById(R.id.skipBtn));
        return waitForScreen(activity, R.id.add_purchase_fragment_container, PurchaseInvoiceFragment.class).getView();
    }

    private void addScanned(PurchaseActivity activity, String imei, String price) {
        // Defaults the expected model name to the one P1 is seeded with in these tests.
        addScanned(activity, imei, "Galaxy M31", price);
    }

    /** Scans an IMEI whose TAC the model is known by, and adds it at the price from the sheet. */
    private void addScanned(PurchaseActivity activity, String imei, String model, String price) {
        scan(activity, imei);
        ImeiDetailsSheet sheet = waitForFragment(activity, "updateImeiDetails");
        View form = sheet.getView();
        // The sheet must arrive prefilled with the scanned IMEI and the model that its TAC
        // matches.
        assertEquals(imei, ((EditText) form.findViewById(R.id.imeiEv)).getText().toString());
        assertEquals(model, ((EditText) form.findViewById(R.id.searchModel)).getText().toString());
        ((EditText) form.findViewById(R.id.purchasePrice)).setText(price);
        // Add More keeps the purchase on the scanner rather than going to review.
        tap(form.findViewById(R.id.addMoreBtn));
        // Waits for the sheet to be removed, so the next scan's waitForFragment cannot return this
        // old sheet.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("updateImeiDetails") == null);
    }

    private int stockChecks() {
        int count = 0;
        // Counts each received request whose path ends in the stock-check endpoint; tests compare
        // the count before and after a scan.
        for (org.app.mydukan.backend.BackendServer.Request request : server.received()) {
            if (request.path.endsWith("imeis/stock-check")) {
                count++;
            }
        }
        return count;
    }
}
