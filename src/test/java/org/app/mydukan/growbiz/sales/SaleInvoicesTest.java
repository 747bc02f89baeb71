/*
 * Drives the sales invoice screens in Robolectric against the test server held by GrowbizTestBase.
 * Invoices are seeded into its store, the activities are opened and tapped and typed into, and
 * each test then checks both the requests the server received and the records it stored. The long
 * first test walks one session in order: paging the list, a payment, the GST update and a
 * generated invoice. Each of those steps relies on the state the previous one left. The shorter
 * tests each cover one edge of paging or of the product invoice form. The private helpers pick a
 * model, feed back a scan result and seed invoice records.
 */
package org.app.mydukan.growbiz.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.growbiz.purchase.PaymentModeBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, not the tall one of GrowbizTestBase
public class SaleInvoicesTest extends GrowbizTestBase {

    @Test
    public void listsInvoicesTwentyAPagePaysUpdatesGstAndGeneratesOne() {
        retailer();
        seedCatalogue();
        // 23 sales invoices dated 1 to 23 days back, each worth 10000, fill one page of 20 and
        // leave 3 for a second page.
        for (int i = 1; i <= 23; i++) {
            invoice("S-" + i, "SALE", daysAgo(i), 10000);
        }
        // A purchase invoice dated like S-1 is seeded so the test can show that the sales list
        // leaves it out.
        invoice("P-1", "PURCHASE", daysAgo(1), 5000);
        UserSalesInvoiceActivity list = salesInvoicesFromDrawer();
        RecyclerView rows = list.findViewById(R.id.comments_rv);
        // The first load brings exactly one page, 20 rows and not all 23.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        // scrolling to the end of the first page loads the next
        rows.scrollToPosition(19);
        // 23 rows are 20 from page 0 plus 3 from page 1.
        waitFor(() -> rows.getAdapter().getItemCount() == 23);
        // Pages are numbered from zero. By this point exactly two list requests, pages 0 and 1,
        // have reached the server.
        assertEquals("[0, 1]", server.received().stream().filter(r -> r.path.endsWith("growbiz/invoices"))
                .map(r -> r.params.get("pageNumber")).collect(java.util.stream.Collectors.toList()).toString());
        // Every list request asks for 20 rows.
        assertTrue(server.received().stream().allMatch(r -> !r.path.endsWith("growbiz/invoices") || "20".equals(r.params.get("pageSize"))));
        assertEquals(null, withText(list.getWindow().getDecorView(), "P-1"));

        rows.scrollToPosition(0);
        // S-1 is looked up only after the list is back at the top and its row is bound.
        waitFor(() -> withText(list.getWindow().getDecorView(), "S-1") != null);
        View first = row(list.getWindow().getDecorView(), "S-1");
        tap(first.findViewById(R.id.add_payment_btn));
        waitFor(() -> true);
        // The payment sheet is taken as the first fragment of the list activity, so nothing else
        // may be added there before it.
        PaymentModeBottomSheet sheet = (PaymentModeBottomSheet) list.getSupportFragmentManager().getFragments().get(0);
        View root = sheet.getDialog().getWindow().getDecorView();
        waitFor(() -> withText(root, "Cash") != null);
        clickText(root, "Cash");
        ((EditText) root.findViewById(R.id.paymentAmountEd)).setText("12000");
        tap(root.findViewById(R.id.paymentSubmitLt));
        // 12000 is more than the invoice's 10000, so it is refused with a toast and no payment is
        // stored.
        assertEquals("Amount should be less than or equal to 10000.0", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.paymentAmountEd)).setText("4000");
        tap(root.findViewById(R.id.paymentSubmitLt));
        // The accepted amount is echoed with two decimals.
        waitFor(() -> "Payment of Rs 4000.00 recorded".equals(ShadowToast.getTextOfLatestToast()));

        // The payment is read back from the stored invoice, not from the screen.
        JsonObject paid = server.store.first("v2Invoices", "invoiceNo", "S-1");
        JsonObject payment = paid.getAsJsonArray("invoicePayments").get(0).getAsJsonObject();
        assertEquals(4000, payment.get("paidAmount").getAsDouble(), 0);
        assertEquals("Cash", payment.get("paymentCode").getAsString());
        // the list is loaded again from its first page, with what is paid and what is left
        waitFor(() -> withText(list.getWindow().getDecorView(), "₹ 6000.0") != null);
        View row = row(list.getWindow().getDecorView(), "S-1");
        assertEquals("₹ 6000.0", ((android.widget.TextView) row.findViewById(R.id.pending_amount_tv)).getText().toString());
        assertEquals("₹ 4000.0", ((android.widget.TextView) row.findViewById(R.id.paid_amount_tv)).getText().toString());

        // the search icon opens the search field
        tap(list.findViewById(R.id.searchInvoiceIv));
        assertEquals(View.VISIBLE, list.findViewById(R.id.comment_et).getVisibility());
        // Update GST opens the business profile with the stored one, and saves the change
        server.store.add("profiles", json("{userId:'u1',profile:{outletName:'Ravi Mobiles',gstNumber:'29ABCDE1234F1Z5'}}"));
        tap(list.findViewById(R.id.updateGst));
        ProfileActivity profile = open(waitForNext(list));
        assertEquals("Ravi Mobiles", ((EditText) profile.findViewById(R.id.outlet_name_et)).getText().toString());
        ((EditText) profile.findViewById(R.id.gst_number_et)).setText("29ABCDE1234F1Z6");
        tap(profile.findViewById(R.id.btnSave));
        waitFor(profile::isFinishing);
        JsonObject saved = server.store.first("profiles", "userId", "u1").getAsJsonObject("profile");
        // The outlet name is kept as loaded and the GST number is saved with its last character
        // changed.
        assertEquals("Ravi Mobiles 29ABCDE1234F1Z6", saved.get("outletName").getAsString() + " " + saved.get("gstNumber").getAsString());

        // Generate invoice: a model sold with three IMEIs; no price stops the send
        tap(list.findViewById(R.id.generateInvoiceLt));
        UserProductInvoiceActivity form = open(waitForNext(list));
        ((EditText) form.findViewById(R.id.phone_input)).setText("Asha");
        ((EditText) form.findViewById(R.id.search_input)).setText("9123456780");
        ((EditText) form.findViewById(R.id.note_input)).setText("S-100");
        ((EditText) form.findViewById(R.id.date_input)).setText("Galaxy A10");
        RecyclerView models = form.findViewById(R.id.list_rv);
        // The model search typed above fills this list; the wait ends once it shows more than one
        // view.
        waitFor(() -> views(models, v -> true).size() > 1);
        // a tap on the first model found
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the events fall at 0 ms and 10 ms, both at
            // point (1, 1). Together they make a tap at the top-left of the list, where the first
            // model's row sits.
            models.dispatchTouchEvent(MotionEvent.obtain(0, 10 * action, action, 1, 1, 0));
        }
        // Two taps here give the three IMEI inputs that are filled below.
        tap(form.findViewById(R.id.avatar_image));
        tap(form.findViewById(R.id.avatar_image));
        List<View> imeis = views(form.findViewById(R.id.items_rv), v -> v instanceof EditText);
        for (int i = 0; i < 3; i++) {
            // Each field is focused before its text is set, as typing into it would do.
            imeis.get(i).requestFocus();
            ((EditText) imeis.get(i)).setText("35000000000000" + i);
        }
        tap(form.findViewById(R.id.submit_button));
        // The first submit, with no price yet, is refused.
        assertEquals("Please enter price", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name_input)).setText("10500");
        TextView quantity = form.findViewById(R.id.counter_text);
        // The quantity is forced to 0 to reach the quantity check, then set to 3 to match the
        // three IMEIs.
        quantity.setText("0");
        tap(form.findViewById(R.id.submit_button));
        assertEquals("Please enter quantity", ShadowToast.getTextOfLatestToast());
        quantity.setText("3");
        tap(form.findViewById(R.id.submit_button));
        waitFor(form::isFinishing);
        // The two refused submits sent nothing, so only one invoice request reached the server.
        assertEquals(1, server.received().stream().filter(r -> r.path.endsWith("growbiz/v2/invoices")).count());
        JsonArray products = server.store.first("v2Invoices", "invoiceNo", "S-100").getAsJsonArray("products");
        assertEquals(3, products.size());
        // The third product carries the IMEI built with index 2 and the typed price.
        assertEquals("350000000000002", products.get(2).getAsJsonObject().get("serialNo").getAsString());
        assertEquals(10500, products.get(2).getAsJsonObject().get("productPrice").getAsDouble(), 0);
    }

    @Test
    public void anEmptyLastPageKeepsTheList() {
        retailer();
        // Exactly 20 invoices make one full page, so the request for page 1 comes back empty.
        for (int i = 1; i <= 20; i++) {
            invoice("S-" + i, "SALE", daysAgo(i), 10000);
        }
        UserSalesInvoiceActivity list = Robolectric.buildActivity(UserSalesInvoiceActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.comments_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        rows.scrollToPosition(19);
        // The wait ends once page 1 has been asked for and the progress bar is hidden again, that
        // is, once the empty reply has been handled.
        waitFor(() -> server.received().stream().anyMatch(r -> "1".equals(r.params.get("pageNumber")))
                && list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The empty page neither hides the list nor drops its 20 rows.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    @Test
    public void theNextPageOfASearchKeepsItsFilter() {
        retailer();
        for (int i = 1; i <= 21; i++) {
            invoice("A-" + i, "SALE", daysAgo(i), 10000);
        }
        // Three more invoices, dated 31 to 33 days back, bring the total to 24, and only 21 of
        // them match "A-".
        for (int i = 1; i <= 3; i++) {
            invoice("B-" + i, "SALE", daysAgo(30 + i), 10000);
        }
        UserSalesInvoiceActivity list = Robolectric.buildActivity(UserSalesInvoiceActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.comments_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        tap(list.findViewById(R.id.searchInvoiceIv));
        ((EditText) list.findViewById(R.id.comment_et)).setText("A-");
        // The main looper's clock moves forward 100 ms, so work that the text change posted with a
        // delay up to that can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The wait ends when a request carrying the filter "A-" has been answered and the progress
        // bar is gone.
        waitFor(() -> server.received().stream().anyMatch(r -> "A-".equals(r.params.get("filterText")))
                && list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        rows.scrollToPosition(19);
        waitFor(() -> server.received().stream().anyMatch(r -> "1".equals(r.params.get("pageNumber")))
                && list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The filtered page 1 brings only the 21st "A-" invoice, giving 20 + 1 = 21. If page 1
        // were fetched without the filter, it would hold 4 of the 24 records and the count would
        // be 24.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void productsAddedWithTheAddButtonAreSentAlone() {
        retailer();
        seedCatalogue();
        UserProductInvoiceActivity form = Robolectric.buildActivity(UserProductInvoiceActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.phone_input)).setText("Asha");
        ((EditText) form.findViewById(R.id.search_input)).setText("9123456780");
        ((EditText) form.findViewById(R.id.note_input)).setText("S-200");
        pickModel(form, "Galaxy A10");
        ((EditText) form.findViewById(R.id.name_input)).setText("10500");
        ((EditText) form.findViewById(R.id.address_input)).setText("350000000000001");
        // title_text adds the picked product to the invoice before the submit.
        tap(form.findViewById(R.id.title_text));
        tap(form.findViewById(R.id.submit_button));
        waitFor(form::isFinishing);
        JsonArray products = server.store.first("v2Invoices", "invoiceNo", "S-200").getAsJsonArray("products");
        // Only the one added product is sent, with the IMEI typed into its single field.
        assertEquals(1, products.size());
        assertEquals("350000000000001", products.get(0).getAsJsonObject().get("serialNo").getAsString());
        // the GST box is off
        assertEquals(false, products.get(0).getAsJsonObject().get("taxIncluded").getAsBoolean());
    }

    @Test
    public void aScanAfterAnotherProductIsAddedFillsTheImeiField() {
        retailer();
        seedCatalogue();
        UserProductInvoiceActivity form = Robolectric.buildActivity(UserProductInvoiceActivity.class).setup().get();
        pickModel(form, "Galaxy A10");
        ((EditText) form.findViewById(R.id.name_input)).setText("10500");
        // The first product is added here, so the form now holds a product before the next one is
        // picked.
        tap(form.findViewById(R.id.title_text));
        // the next product, two units: the added product's edit scans into the first unit's row
        pickModel(form, "Galaxy A10");
        ((EditText) form.findViewById(R.id.name_input)).setText("10500");
        // This tap gives the second product its second unit.
        tap(form.findViewById(R.id.avatar_image));
        RecyclerView added = form.findViewById(R.id.grid_rv);
        // The first row of the added products is opened for editing, so the next scan fills that
        // unit's IMEI.
        tap(shownRow(added, 0).findViewById(R.id.editLayout));
        scan(form, "350000000000001");
        tap(form.findViewById(R.id.title_text));
        // a scan into the single IMEI field of the next product
        tap(form.findViewById(R.id.delete_icon));
        scan(form, "350000000000002");
        // The scan lands in the single IMEI field, not in the rows edited before.
        assertEquals("350000000000002", ((EditText) form.findViewById(R.id.address_input)).getText().toString());
    }

    /** Searches the model and taps the first one found. */
    private void pickModel(UserProductInvoiceActivity form, String name) {
        tap(form.findViewById(R.id.root_layout));
        ((EditText) form.findViewById(R.id.date_input)).setText(name);
        RecyclerView models = form.findViewById(R.id.list_rv);
        // The wait ends once the model list shows more than one view, meaning results are in.
        waitFor(() -> views(models, v -> true).size() > 1);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            models.dispatchTouchEvent(MotionEvent.obtain(0, 10 * action, action, 1, 1, 0));
        }
        // The bottom text showing the searched name proves the tap picked that model.
        assertEquals(name, text(form, R.id.bottom_text));
    }

    /** The scanner started by the form reads the code. */
    private void scan(UserProductInvoiceActivity form, String code) {
        // The form must already have started the scanner. getNextStartedActivityForResult takes
        // that request off the queue, so each scan uses up one start.
        Intent scanner = shadowOf(form).getNextStartedActivityForResult().intent;
        // The code comes back under the SCAN_RESULT extra with RESULT_OK.
        shadowOf(form).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        // Idling runs the result handling before the caller checks any field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject json(String text) {
        // Gson's parseString reads leniently, which is why the single-quoted, unquoted-key text
        // passed to json parses.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private void invoice(String number, String type, String date, double amount) {
        // The record gets the id "I" plus its number, user u1, a fixed buyer phone and no
        // products. The amount is stored as finalValue in the v2Invoices collection.
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceId", "I" + number);
        invoice.addProperty("invoiceNo", number);
        invoice.addProperty("invoiceType", type);
        invoice.addProperty("invoiceDate", date);
        invoice.addProperty("userId", "u1");
        invoice.addProperty("finalValue", amount);
        JsonObject buyer = new JsonObject();
        buyer.addProperty("customerName", "Customer " + number);
        buyer.addProperty("customerPhone", "9800000000");
        invoice.add("buyer", buyer);
        invoice.add("products", new JsonArray());
        server.store.add("v2Invoices", invoice);
    }
}
