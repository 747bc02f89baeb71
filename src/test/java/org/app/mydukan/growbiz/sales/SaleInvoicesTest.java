package org.app.mydukan.growbiz.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.app.mydukan.growbiz.purchase.PaymentModeBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaleInvoicesTest extends GrowbizTestBase {

    @Test
    public void listsInvoicesTwentyAPageAndRecordsAPayment() {
        retailer();
        for (int i = 1; i <= 23; i++) {
            invoice("S-" + i, "SALE", daysAgo(i), 10000);
        }
        invoice("P-1", "PURCHASE", daysAgo(1), 5000);
        UserSalesInvoiceActivity list = Robolectric.buildActivity(UserSalesInvoiceActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.comments_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        // scrolling to the end of the first page loads the next
        rows.scrollToPosition(19);
        waitFor(() -> rows.getAdapter().getItemCount() == 23);
        assertEquals("[0, 1]", server.received().stream().filter(r -> r.path.endsWith("growbiz/invoices"))
                .map(r -> r.params.get("pageNumber")).collect(java.util.stream.Collectors.toList()).toString());
        assertTrue(server.received().stream().allMatch(r -> !r.path.endsWith("growbiz/invoices") || "20".equals(r.params.get("pageSize"))));
        assertEquals(null, withText(list.getWindow().getDecorView(), "P-1"));

        rows.scrollToPosition(0);
        waitFor(() -> withText(list.getWindow().getDecorView(), "S-1") != null);
        View first = row(list.getWindow().getDecorView(), "S-1");
        first.findViewById(R.id.add_payment_btn).performClick();
        waitFor(() -> true);
        PaymentModeBottomSheet sheet = (PaymentModeBottomSheet) list.getSupportFragmentManager().getFragments().get(0);
        View root = sheet.getDialog().getWindow().getDecorView();
        waitFor(() -> withText(root, "Cash") != null);
        clickText(root, "Cash");
        ((EditText) root.findViewById(R.id.paymentAmountEd)).setText("12000");
        root.findViewById(R.id.paymentSubmitLt).performClick();
        assertEquals("Amount should be less than or equal to 10000.0", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.paymentAmountEd)).setText("4000");
        root.findViewById(R.id.paymentSubmitLt).performClick();
        waitFor(() -> "Payment of Rs 4000.00 recorded".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject paid = server.store.first("v2Invoices", "invoiceNo", "S-1");
        JsonObject payment = paid.getAsJsonArray("invoicePayments").get(0).getAsJsonObject();
        assertEquals(4000, payment.get("paidAmount").getAsDouble(), 0);
        assertEquals("Cash", payment.get("paymentCode").getAsString());
        // the list is loaded again from its first page, with what is paid and what is left
        waitFor(() -> withText(list.getWindow().getDecorView(), "₹ 6000.0") != null);
        View row = row(list.getWindow().getDecorView(), "S-1");
        assertEquals("₹ 6000.0", ((android.widget.TextView) row.findViewById(R.id.pending_amount_tv)).getText().toString());
        assertEquals("₹ 4000.0", ((android.widget.TextView) row.findViewById(R.id.paid_amount_tv)).getText().toString());
    }

    private void invoice(String number, String type, String date, double amount) {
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
