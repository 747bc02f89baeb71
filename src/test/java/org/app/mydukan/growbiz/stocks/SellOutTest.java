/*
 * Sells two IMEIs out of stock through the brand and model pickers opened in sell-out mode. It
 * then checks the stock records in the test server's store and the reloaded model list. The
 * sell-out sheet shows one date field per IMEI of the chosen model, and pick() accepts each date
 * picker with its preset date.
 */
package org.app.mydukan.growbiz.stocks;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, not the tall one of GrowbizTestBase
public class SellOutTest extends GrowbizTestBase {

    @Test
    public void sellTwoImeisOutFromStock() {
        retailer();
        seedCatalogue();
        // Two IMEIs belong to p1 and one to p2. Only p1's two belong to the model picked below, so
        // p2's must stay in stock.
        stock("111111111111111", "p1", "SELL_IN", daysAgo(10));
        stock("222222222222222", "p1", "SELL_IN", daysAgo(5));
        stock("333333333333333", "p2", "SELL_IN", daysAgo(5));
        Intent intent = new Intent(context, SelectBrandsActivity.class);
        // false opens the brand list in sell-out mode.
        intent.putExtra("isSellinActivity", false);
        SelectBrandsActivity brands = open(intent);
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Samsung") != null);
        clickText(brands.getWindow().getDecorView(), "Samsung");
        SelectModelsActivity models = open(waitForNext(brands));
        waitFor(() -> withText(models.getWindow().getDecorView(), "Galaxy A") != null);
        // the series opens when it shows closed
        View expand = row(models.getWindow().getDecorView(), "Galaxy A").findViewById(R.id.contractarrow);
        // The arrow is tapped only when it is shown; otherwise the series is left as it is.
        if (expand.isShown()) {
            tap(expand);
        }
        waitFor(() -> withText(models.getWindow().getDecorView(), "Galaxy A10") != null);
        clickText(models.getWindow().getDecorView(), "Galaxy A10");
        SellOutBottomSheet sheet = (SellOutBottomSheet) models.getSupportFragmentManager().findFragmentByTag("bottomfragment");
        View root = sheet.getDialog().getWindow().getDecorView();
        // Two date fields appear, one for each p1 IMEI in stock.
        waitFor(() -> views(root, v -> v.getId() == R.id.sell_out_date_text).size() == 2);
        for (View date : views(root, v -> v.getId() == R.id.sell_out_date_text)) {
            tap(date);
            pick();
        }
        tap(root.findViewById(R.id.done));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The sale goes through only after the confirm dialog is accepted.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2 IMEI updated".equals(ShadowToast.getTextOfLatestToast()));

        for (JsonObject r : server.store.all("v2Stock")) {
            // Every record other than p2's is one of the two sold: it must carry today's date,
            // while p2's has no sellOutDate field at all.
            boolean sold = !r.get("productId").getAsString().equals("p2");
            assertEquals(sold ? "SELL_OUT" : "SELL_IN", r.get("criteriaType").getAsString());
            assertEquals(sold ? daysAgo(0) : null, r.has("sellOutDate") ? r.get("sellOutDate").getAsString() : null);
        }
        // the models list is reloaded: only the model still in stock is left
        waitFor(() -> withText(models.getWindow().getDecorView(), "Galaxy A") == null);
        assertEquals("1 Models available", ((android.widget.TextView) models.findViewById(R.id.txtTotalModels)).getText().toString());
    }

    private void pick() {
        // The picker's preset date is accepted, which the checks above expect to be today.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> true);
    }
}
