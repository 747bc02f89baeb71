package org.app.mydukan.growbiz.purchase;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class PurchaseInvoiceTest extends GrowbizTestBase {

    @Test
    public void recordAPurchaseInvoiceAndPayIt() throws Exception {
        retailer();
        seedCatalogue();
        PurchaseInvoiceActivity activity = invoicesFromDrawer(R.id.purchase_invoice);
        waitFor(() -> true);
        PurchaseInvoiceFragment fragment = (PurchaseInvoiceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.invoice_fragment_container);
        tap(activity.findViewById(R.id.new_invoice_btn));
        waitFor(() -> true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.invoiceNumberEd)).setText("PI-7");
        ((EditText) root.findViewById(R.id.distributorNameEd)).setText("Metro Distributors");
        ((EditText) root.findViewById(R.id.amountEd)).setText("18000");
        tap(root.findViewById(R.id.invoiceDateTv));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(root.findViewById(R.id.brandsLt));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.searchBrandsEd) != null);
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.searchBrandsEd)).setText("Sams");
        waitFor(() -> withText(search, "Samsung") != null);
        clickText(search, "Samsung");
        assertEquals("Samsung", ((TextView) root.findViewById(R.id.brandTv)).getText().toString());
        // the invoice file comes from the system's picker
        File invoice = File.createTempFile("invoice", ".pdf");
        Files.write(invoice.toPath(), "%PDF-1.4 purchase invoice".getBytes());
        fragment.onPdfSelected(invoice.getPath());
        tap(root.findViewById(R.id.addInvoiceBtn));
        waitFor(() -> "Invoice PI-7 saved".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server.store.all("v2Invoices").get(0);
        assertEquals("PURCHASE", saved.get("invoiceType").getAsString());
        assertEquals(18000, saved.get("finalValue").getAsDouble(), 0);
        assertEquals(daysAgo(0), saved.get("invoiceDate").getAsString());
        assertEquals("Metro Distributors", saved.getAsJsonObject("seller").get("customerName").getAsString());
        assertEquals("Samsung", saved.getAsJsonArray("products").get(0).getAsJsonObject().get("brandName").getAsString());
        assertEquals(1, server.store.all("uploads").size());

        // the list shows the invoice; a credit note settles part of it
        waitFor(() -> withText(activity.getWindow().getDecorView(), "PI-7") != null);
        tap(row(activity.getWindow().getDecorView(), "PI-7").findViewById(R.id.invoice_detail_button));
        waitFor(() -> true);
        PaymentModeBottomSheet pay = (PaymentModeBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentModeBottomSheet).findFirst().get();
        View payRoot = pay.getDialog().getWindow().getDecorView();
        waitFor(() -> withText(payRoot, "Credit Note") != null);
        clickText(payRoot, "Credit Note");
        tap(payRoot.findViewById(R.id.paymentSubmitLt));
        assertEquals("Enter credit amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) payRoot.findViewById(R.id.creditAmountEd)).setText("5000");
        ((EditText) payRoot.findViewById(R.id.creditRemarksEd)).setText("Two units returned");
        tap(payRoot.findViewById(R.id.paymentSubmitLt));
        waitFor(() -> "Payment of Rs 5000.00 recorded".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = server.store.first("v2Invoices", "invoiceNo", "PI-7").getAsJsonArray("invoicePayments").get(0).getAsJsonObject();
        assertEquals("Credit Note", payment.get("paymentCode").getAsString());
        assertEquals("Two units returned", payment.get("notes").getAsString());
        assertEquals(13000, payment.get("pendingAmount").getAsDouble(), 0);
    }
}
