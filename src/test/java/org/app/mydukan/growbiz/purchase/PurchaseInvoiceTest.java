/*
 * Tests the purchase-invoice screens, reached from the drawer, against the invoices, uploads and
 * requests the test server keeps. newInvoice opens the new-invoice sheet and fills number,
 * distributor, amount, today's date and the Samsung brand through the brand search dialog. It
 * leaves the file to be handed to the fragment's onPdfSelected. Other tests pay an invoice with a
 * credit note, check that the brand picker and payment sheet close when the activity is recreated,
 * and check paging of the invoice list through the pageNumber values that pagesAsked collects.
 */
package org.app.mydukan.growbiz.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PurchaseInvoiceTest extends GrowbizTestBase {

    @Test
    public void recordAPurchaseInvoiceAndPayIt() throws Exception {
        retailer();
        seedCatalogue();
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        waitFor(() -> true);
        // The fragment is fetched before the sheet opens so the chosen file can be passed to it
        // directly.
        PurchaseInvoiceFragment fragment = (PurchaseInvoiceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.invoice_fragment_container);
        View root = newInvoice(activity, "PI-7");
        assertEquals("Samsung", ((TextView) root.findViewById(R.id.brandTv)).getText().toString());
        // the invoice file comes from the system's picker
        File invoice = File.createTempFile("invoice", ".pdf");
        Files.write(invoice.toPath(), "%PDF-1.4 purchase invoice".getBytes());
        // Without a path set here the save is refused, as theNextInvoiceNeedsItsOwnFile shows.
        fragment.onPdfSelected(invoice.getPath());
        tap(root.findViewById(R.id.addInvoiceBtn));
        waitFor(() -> "Invoice PI-7 saved".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server.store.all("v2Invoices").get(0);
        assertEquals("PURCHASE", saved.get("invoiceType").getAsString());
        // finalValue is the 18000 typed into amountEd by newInvoice, and the date is today's, from
        // confirming the picker untouched.
        assertEquals(18000, saved.get("finalValue").getAsDouble(), 0);
        assertEquals(daysAgo(0), saved.get("invoiceDate").getAsString());
        assertEquals("Metro Distributors", saved.getAsJsonObject("seller").get("customerName").getAsString());
        assertEquals("Samsung", saved.getAsJsonArray("products").get(0).getAsJsonObject().get("brandName").getAsString());
        // One upload was made for the one invoice saved with a file.
        assertEquals(1, server.store.all("uploads").size());

        // the list shows the invoice; a credit note settles part of it
        waitFor(() -> withText(activity.getWindow().getDecorView(), "PI-7") != null);
        tap(row(activity.getWindow().getDecorView(), "PI-7").findViewById(R.id.invoice_detail_button));
        waitFor(() -> true);
        // The payment sheet is found by type among the fragments rather than by tag; get() fails
        // the test if it never opened.
        PaymentModeBottomSheet pay = (PaymentModeBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentModeBottomSheet).findFirst().get();
        View payRoot = pay.getDialog().getWindow().getDecorView();
        waitFor(() -> withText(payRoot, "Credit Note") != null);
        clickText(payRoot, "Credit Note");
        tap(payRoot.findViewById(R.id.paymentSubmitLt));
        // Submitting with the credit amount empty is refused with a toast, before any payment is
        // stored.
        assertEquals("Enter credit amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) payRoot.findViewById(R.id.creditAmountEd)).setText("5000");
        ((EditText) payRoot.findViewById(R.id.creditRemarksEd)).setText("Two units returned");
        tap(payRoot.findViewById(R.id.paymentSubmitLt));
        waitFor(() -> "Payment of Rs 5000.00 recorded".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = server.store.first("v2Invoices", "invoiceNo", "PI-7").getAsJsonArray("invoicePayments").get(0).getAsJsonObject();
        assertEquals("Credit Note", payment.get("paymentCode").getAsString());
        assertEquals("Two units returned", payment.get("notes").getAsString());
        // pendingAmount is the invoice total less this payment: 18000 - 5000 = 13000.
        assertEquals(13000, payment.get("pendingAmount").getAsDouble(), 0);
    }

    @Test
    public void aBrandSearchThatFindsNothingEndsItsSpinner() {
        withBrandPickerOpen();
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.searchBrandsEd)).setText("Nokia");
        // A search with no match must still hide the spinner and leave the results list shown.
        waitFor(() -> search.findViewById(R.id.searchBrandsPb).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.brandsResultsRv).getVisibility());
    }

    @Test
    public void turningTheScreenClosesTheBrandPicker() {
        PurchaseInvoiceActivity activity = withBrandPickerOpen();
        // recreate() replaces the activity, so the later checks use turned() rather than this
        // reference.
        activity.recreate();
        waitFor(() -> true);
        // the new-invoice sheet it fills went with the old screen, and the picker closes too
        assertFalse(showing(R.id.searchBrandsEd));
        // isShown requires the button and all its parents to be visible on the rebuilt screen.
        assertTrue(turned().findViewById(R.id.new_invoice_btn).isShown());
    }

    @Test
    public void turningTheScreenClosesThePaymentSheet() {
        retailer();
        invoice("PI-7");
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        waitFor(() -> withText(activity.getWindow().getDecorView(), "PI-7") != null);
        tap(row(activity.getWindow().getDecorView(), "PI-7").findViewById(R.id.invoice_detail_button));
        // Waiting on the submit button means the payment sheet's dialog is up before the turn.
        waitFor(() -> showing(R.id.paymentSubmitLt));
        activity.recreate();
        waitFor(() -> true);
        // After the turn no shown dialog holds the submit button, and the invoice list loads again
        // on the new activity.
        assertFalse(showing(R.id.paymentSubmitLt));
        waitFor(() -> withText(turned().getWindow().getDecorView(), "PI-7") != null);
    }

    @Test
    public void theNextInvoiceNeedsItsOwnFile() throws Exception {
        retailer();
        seedCatalogue();
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        PurchaseInvoiceFragment fragment = (PurchaseInvoiceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.invoice_fragment_container);
        View sheet = newInvoice(activity, "PI-7");
        File invoice = File.createTempFile("invoice", ".pdf");
        Files.write(invoice.toPath(), "%PDF-1.4 purchase invoice".getBytes());
        fragment.onPdfSelected(invoice.getPath());
        tap(sheet.findViewById(R.id.addInvoiceBtn));
        waitFor(() -> "Invoice PI-7 saved".equals(ShadowToast.getTextOfLatestToast()));
        // the next sheet, where no file is picked
        tap(newInvoice(activity, "PI-8").findViewById(R.id.addInvoiceBtn));
        assertEquals("Please select invoice", ShadowToast.getTextOfLatestToast());
        // The upload count stays at 1 from PI-7, so the refused save sent no file.
        assertEquals(1, server.store.all("uploads").size());
    }

    @Test
    public void twentyInvoicesStayWhenTheNextPageIsEmpty() {
        retailer();
        // Twenty invoices exactly fill the first page the next wait expects, so scrolling to the
        // last row asks for page 1, which has nothing left.
        for (int i = 1; i <= 20; i++) {
            invoice("PI-" + i);
        }
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        RecyclerView rows = activity.findViewById(R.id.header_impl);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        rows.scrollToPosition(19);
        waitFor(() -> pagesAsked().contains("1") && activity.findViewById(R.id.app_bar_layout_impl).getVisibility() == View.GONE);
        // An empty next page must not replace the loaded rows with the empty text.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text_impl).getVisibility());
    }

    @Test
    public void theNextPageOfASearchIsSearchedToo() {
        retailer();
        // 50 invoices, 25 of each prefix, so the unfiltered first page of 20 cannot show whether a
        // later page is filtered.
        for (int i = 1; i <= 25; i++) {
            invoice("AB-" + i);
            invoice("ZZ-" + i);
        }
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        RecyclerView rows = activity.findViewById(R.id.header_impl);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        tap(activity.findViewById(R.id.searchInvoiceIv));
        ((EditText) activity.findViewById(R.id.parent_3_impl)).setText("AB-");
        // AB-9 is awaited as a sign that the filtered list has loaded.
        waitFor(() -> withText(activity.getWindow().getDecorView(), "AB-9") != null);
        rows.scrollToPosition(19);
        waitFor(() -> pagesAsked().contains("1") && rows.getAdapter().getItemCount() > 20);
        // 25 is every AB- invoice and no ZZ- one, such as 20 from the first searched page and 5
        // from page 1, so the later page kept the search term.
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    /** The purchase invoices, with a new invoice's brand picker open. */
    private PurchaseInvoiceActivity withBrandPickerOpen() {
        retailer();
        seedCatalogue();
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        tap(activity.findViewById(R.id.new_invoice_btn));
        waitFor(() -> true);
        // The brand field of the new-invoice sheet opens the search dialog, which becomes the
        // latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.brandsLt));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.searchBrandsEd) != null);
        return activity;
    }

    /** Opens a new invoice's sheet and fills all but its file. */
    private View newInvoice(PurchaseInvoiceActivity activity, String number) {
        tap(activity.findViewById(R.id.new_invoice_btn));
        waitFor(() -> true);
        // The sheet is the latest dialog right after the tap; its view is kept because later
        // dialogs take its place as latest.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.invoiceNumberEd)).setText(number);
        ((EditText) root.findViewById(R.id.distributorNameEd)).setText("Metro Distributors");
        ((EditText) root.findViewById(R.id.amountEd)).setText("18000");
        tap(root.findViewById(R.id.invoiceDateTv));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // Confirming the picker as it opens sets today's date, which the first test reads back
        // from the saved invoice.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(root.findViewById(R.id.brandsLt));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.searchBrandsEd) != null);
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.searchBrandsEd)).setText("Sams");
        waitFor(() -> withText(search, "Samsung") != null);
        clickText(search, "Samsung");
        return root;
    }

    /** Whether a dialog on screen holds the view. */
    private boolean showing(int id) {
        // Dialogs that were shown and have since closed stay in this list, hence the isShowing
        // check.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null);
    }

    /** The screen in front, as it was built again after turning. */
    private Activity turned() {
        // findFirst().get() throws if no PurchaseInvoiceActivity is resumed, failing the test.
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof PurchaseInvoiceActivity).findFirst().get();
    }

    private List<String> pagesAsked() {
        // One entry per request to growbiz/invoices, in the order received, holding its pageNumber
        // as text; the tests take '1' as the request for the next page.
        return server.received().stream().filter(r -> r.path.endsWith("growbiz/invoices"))
                .map(r -> r.params.get("pageNumber")).collect(Collectors.toList());
    }

    /**
     * Each invoice is a PURCHASE of 5000 dated yesterday for user u1 with no products, and its
     * invoiceId is 'I' plus the number, so each is distinct.
     */
    private void invoice(String number) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceId", "I" + number);
        invoice.addProperty("invoiceNo", number);
        invoice.addProperty("invoiceType", "PURCHASE");
        invoice.addProperty("invoiceDate", daysAgo(1));
        invoice.addProperty("userId", "u1");
        invoice.addProperty("finalValue", 5000);
        invoice.add("products", new JsonArray());
        server.store.add("v2Invoices", invoice);
    }
}
