/*
 * Covers the invoice made for one IMEI taken from stock. A stock record from the test server's
 * store is turned into an Imei with Gson and handed to InvoiceActivity in the imei_obj extra. The
 * main test fills the form, then checks what the store holds for the invoice and the stock, reads
 * the generated PDF and finds the invoice in the sales list. The other tests check a price that is
 * not a number, a missing invoice date and a screen recreated with the date picker open.
 * filledInvoice builds their shared starting form.
 */
package org.app.mydukan.growbiz.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, not the tall one of GrowbizTestBase
public class CustomerInvoiceTest extends GrowbizTestBase {

    @Test
    public void invoiceASoldImeiAndViewItsPdf() throws Exception {
        retailer();
        seedCatalogue();
        // The seller's details are saved to the app preferences before the form opens.
        AppPreferences.saveUserData(context, "{\"id\":\"u1\",\"name\":\"Ravi\",\"email\":\"ravi@shop.in\","
                + "\"contactNumber\":\"9876543210\",\"address\":{\"addresslineOne\":\"12 MG Road\"}}");
        stock("111111111111111", "p1", "SELL_IN", daysAgo(6));
        stock("333333333333333", "p2", "SELL_IN", daysAgo(6));
        // Of the three stock records only this one is invoiced; the first one is checked
        // afterwards to still be SELL_IN.
        JsonObject record = stock("222222222222222", "p1", "SELL_IN", daysAgo(6));
        // the sell-out sheet's "Generate Invoice" hands on the IMEI with its sell-out date
        Imei imei = new com.google.gson.Gson().fromJson(record, Imei.class);
        // These are the values the sell-out sheet would hand on, and the store must show them for
        // this IMEI afterwards.
        imei.setSellOutDate(daysAgo(1));
        imei.setCriteriaType("SELL_OUT");
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("imei_obj", imei);
        InvoiceActivity invoice = open(intent);
        tap(invoice.findViewById(R.id.generate_share_btn));
        // The first tap, with nothing typed in, stops at the missing customer name.
        assertEquals("Please enter the customer name", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.userNameEd)).setText("Asha");
        ((EditText) invoice.findViewById(R.id.userMobileNumberEd)).setText("9123456780");
        ((EditText) invoice.findViewById(R.id.txtInvoiceNumber)).setText("C-101");
        ((EditText) invoice.findViewById(R.id.sellOutPriceEd)).setText("10500");
        tap(invoice.findViewById(R.id.generate_share_btn));
        // A successful submit starts ViewInvoiceActivity; the intent is checked before the
        // activity is opened.
        Intent view = waitForNext(invoice);
        assertEquals(ViewInvoiceActivity.class.getName(), view.getComponent().getClassName());

        JsonObject saved = server.store.first("v2Invoices", "invoiceNo", "C-101");
        assertEquals("Asha", saved.getAsJsonObject("buyer").get("name").getAsString());
        JsonObject item = saved.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("222222222222222", item.get("serialNumber").getAsString());
        assertEquals("C-101", item.get("invoiceNo").getAsString());
        // The invoiced IMEI moves to SELL_OUT with the date given in the Imei, while another IMEI
        // of the same product stays in stock.
        JsonObject sold = server.store.first("v2Stock", "imei", "222222222222222");
        assertEquals("SELL_OUT", sold.get("criteriaType").getAsString());
        assertEquals(daysAgo(1), sold.get("sellOutDate").getAsString());
        assertEquals("SELL_IN", server.store.first("v2Stock", "imei", "111111111111111").get("criteriaType").getAsString());

        ViewInvoiceActivity pdf = open(view);
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) pdf.findViewById(R.id.pdf_pager)).getAdapter() != null);
        // The entry named "pdf" in the cache folder is the generated file.
        File[] files = context.getCacheDir().listFiles((dir, name) -> name.equals("pdf"));
        // ISO-8859-1 maps each byte to one character, so the PDF's binary bytes read without
        // decoding errors and its plain text can be searched.
        String text = new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF"));
        assertTrue(text.contains("Bill to: Asha") && text.contains("IMEI 222222222222222") && text.contains("Rs 10500.00"));

        // the drawer's sales invoices list it with its customer and total
        View list = salesInvoicesFromDrawer().getWindow().getDecorView();
        waitFor(() -> withText(list, "C-101") != null);
        // The drawer's list shows the invoice's customer and its total as 10500.0.
        assertEquals("Asha", text(row(list, "C-101"), R.id.customer_name_tv));
        assertEquals("10500.0", text(row(list, "C-101"), R.id.final_value_tv));
    }

    @Test
    public void aPriceThatIsNoNumberIsAskedForAgain() {
        InvoiceActivity invoice = filledInvoice(daysAgo(1));
        ((EditText) invoice.findViewById(R.id.sellOutPriceEd)).setText(".");
        tap(invoice.findViewById(R.id.generate_share_btn));
        assertEquals("Please enter sell out price", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves no invoice in the store.
        assertTrue(server.store.all("v2Invoices").isEmpty());
    }

    @Test
    public void anImeiWithoutSellOutDateNeedsAnInvoiceDate() {
        InvoiceActivity invoice = filledInvoice(null);
        // With no sell-out date on the Imei, the date text starts empty and the submit asks for an
        // invoice date.
        assertEquals("", text(invoice, R.id.sellOutDateTv));
        tap(invoice.findViewById(R.id.generate_share_btn));
        assertEquals("Please select invoice date", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("v2Invoices").isEmpty());
    }

    @Test
    public void theInvoiceDateIsPickedAfterTurningTheScreenWithThePickerOpen() {
        InvoiceActivity invoice = filledInvoice(null);
        tap(invoice.findViewById(R.id.invoiceDateCl));
        // The activity is recreated while the picker is still open.
        invoice.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the picker shown after recreation; its owner is the new activity
        // instance, so the date is read there and not from the old invoice object.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> true);
        // The positive button keeps the picker's preset date, which is today.
        assertEquals(daysAgo(0), text(picker.getOwnerActivity(), R.id.invoiceDateTv));
    }

    /** The invoice form for an IMEI in stock, with the customer, the number and a price typed in. */
    private InvoiceActivity filledInvoice(String sellOutDate) {
        retailer();
        seedCatalogue();
        AppPreferences.saveUserData(context, "{\"id\":\"u1\",\"name\":\"Ravi\",\"email\":\"ravi@shop.in\","
                + "\"contactNumber\":\"9876543210\",\"address\":{\"addresslineOne\":\"12 MG Road\"}}");
        // Unlike the main test, the criteria type stays as stored and only the sell-out date is
        // set, with null allowed.
        Imei imei = new com.google.gson.Gson().fromJson(stock("222222222222222", "p1", "SELL_IN", daysAgo(6)), Imei.class);
        imei.setSellOutDate(sellOutDate);
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("imei_obj", imei);
        InvoiceActivity invoice = open(intent);
        ((EditText) invoice.findViewById(R.id.userNameEd)).setText("Asha");
        ((EditText) invoice.findViewById(R.id.userMobileNumberEd)).setText("9123456780");
        ((EditText) invoice.findViewById(R.id.txtInvoiceNumber)).setText("C-101");
        ((EditText) invoice.findViewById(R.id.sellOutPriceEd)).setText("10500");
        return invoice;
    }
}
