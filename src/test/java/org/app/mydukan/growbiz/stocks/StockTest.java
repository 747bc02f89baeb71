/*
 * Exercises the stock screens against the test server. It covers adding IMEIs through the
 * add-stock sheet and the refusal of empty, repeated or already stocked IMEIs. It also covers the
 * stock summary and its per-brand breakdown, a sell-out that empties a brand, the older-stock
 * filter kept after returning from a brand, and model search on a brand with no models. Each test
 * seeds the retailer, the catalogue and stock records in the store, opens a screen, drives it by
 * taps and text, and reads back toasts, views and stored records. The private helpers open the
 * add-stock sheet for a model, type IMEIs and accept today's date.
 */
package org.app.mydukan.growbiz.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, not the tall one of GrowbizTestBase
public class StockTest extends GrowbizTestBase {

    @Test
    public void addStockByBrandModelColourDateAndThreeImeis() {
        AddStockBottomSheet sheet = openAddStockSheet("Galaxy A", "Galaxy A10");
        View root = sheet.getDialog().getWindow().getDecorView();
        // Two taps on plus give three IMEI rows in all.
        tap(root.findViewById(R.id.plusImageView));
        tap(root.findViewById(R.id.plusImageView));
        typeImeis(root, "111111111111111", "222222222222222", "333333333333333");
        pickToday(root);
        // Black is one of the two colours that openAddStockSheet gives p1, and it is stored as
        // #000000.
        clickText(root, "Black");
        tap(root.findViewById(R.id.done));
        // The toast counts the three IMEIs added.
        waitFor(() -> "3 IMEI added to stock".equals(ShadowToast.getTextOfLatestToast()));

        List<String> imeis = new ArrayList<>();
        for (JsonObject r : server.store.all("v2Stock")) {
            imeis.add(r.get("imei").getAsString());
            assertEquals("p1", r.get("productId").getAsString());
            assertEquals("SELL_IN", r.get("criteriaType").getAsString());
            assertEquals(daysAgo(0), r.get("sellInDate").getAsString());
            assertEquals(9000, r.get("userPurchasePrice").getAsDouble(), 0);
            assertEquals("Galaxy A", r.get("seriesName").getAsString());
            assertEquals("#000000", r.get("colorHex").getAsString());
        }
        // The records keep the order in which the IMEIs were typed.
        assertEquals(List.of("111111111111111", "222222222222222", "333333333333333"), imeis);
        // A successful save closes the sheet.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void emptyDuplicateOrStockedImeiIsRefused() {
        AddStockBottomSheet sheet = openAddStockSheet("Galaxy A", "Galaxy A10");
        // This IMEI goes into stock after the sheet is open, so only the server's check can find
        // it.
        stock("333333333333333", "p1", "SELL_IN", daysAgo(3));
        View root = sheet.getDialog().getWindow().getDecorView();
        tap(root.findViewById(R.id.plusImageView));
        pickToday(root);
        typeImeis(root, "111111111111111", "");
        tap(root.findViewById(R.id.done));
        // An empty field is refused on the form itself.
        assertEquals("Please Enter all IMEI number to save your changes", ShadowToast.getTextOfLatestToast());

        typeImeis(root, "111111111111111", "111111111111111");
        tap(root.findViewById(R.id.done));
        // An IMEI typed twice is refused on the form and named in the toast.
        assertEquals("Duplicate IMEI number found 111111111111111", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a transaction request.
        assertEquals(0, server.received().stream().filter(r -> r.path.endsWith("growbiz/transactions")).count());

        typeImeis(root, "111111111111111", "333333333333333");
        tap(root.findViewById(R.id.done));
        // The already stocked IMEI is only found from the server's reply, so the toast comes later
        // and must be waited for.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Duplicate IMEI number entered"));
        assertEquals("Duplicate IMEI number entered [333333333333333] Please check!", ShadowToast.getTextOfLatestToast());
        // The store still holds only the seeded record, and the sheet stays open for correction.
        assertEquals(1, server.store.all("v2Stock").size());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void summaryTotalsBrandsAndStockOlderThanAMonth() {
        retailer();
        seedCatalogue();
        // Seven records are SELL_IN and one is SELL_OUT. Of the seven, those 40, 31 and 45 days
        // old make 3 older than a month; those 5, 2, 1 and 0 days old do not.
        stock("100000000000001", "p1", "SELL_IN", daysAgo(40));
        stock("100000000000002", "p1", "SELL_IN", daysAgo(31));
        stock("100000000000003", "p2", "SELL_IN", daysAgo(2));
        stock("100000000000004", "p3", "SELL_IN", daysAgo(5));
        stock("100000000000005", "p3", "SELL_IN", daysAgo(1));
        stock("100000000000006", "p4", "SELL_IN", daysAgo(0));
        stock("100000000000007", "p5", "SELL_IN", daysAgo(45));
        stock("100000000000008", "p2", "SELL_OUT", daysAgo(50));

        StocksSummaryActivity summary = fromBusinessTab(R.id.layout_stoks);
        // 7 counts only the SELL_IN records; the 50-day SELL_OUT one is left out.
        waitFor(() -> text(summary, R.id.total_qty_text).equals("7"));
        assertEquals("₹ 1,49,000", text(summary, R.id.total_price_text));
        assertEquals("3 mobiles in stock more than 1 month", text(summary, R.id.more_than_month_text));
        // The brands ranked 3, 2 and 1, plus 1 under Others, add up to 7. The pie chart's 4
        // entries sum to the same 7.
        assertEquals("Samsung", text(summary, R.id.brand_one_name));
        assertEquals("3", text(summary, R.id.brand_one_count));
        assertEquals("Apple", text(summary, R.id.brand_two_name));
        assertEquals("2", text(summary, R.id.brand_two_count));
        assertEquals("1", text(summary, R.id.brand_three_count));
        assertEquals("Others", text(summary, R.id.others_name));
        assertEquals("1", text(summary, R.id.others_count));
        PieChart chart = summary.findViewById(R.id.pi_chart_stocks);
        assertEquals(4, chart.getData().getEntryCount());
        assertEquals(7f, chart.getData().getYValueSum(), 0f);
        // the stock's IMEIs, newest first; a sell-in date opens the sheet that moves it to stock
        View screen = summary.getWindow().getDecorView();
        waitFor(() -> views(screen, v -> v.getId() == R.id.imei_text).size() == 7);
        // The IMEIs are listed newest first, so the one stocked today comes at the top.
        assertEquals("100000000000006", ((TextView) views(screen, v -> v.getId() == R.id.imei_text).get(0)).getText().toString());
        // Tapping a row's sell-in date opens the move sheet for that row's IMEI.
        tap(row(screen, "100000000000003").findViewById(R.id.sell_in_date_text));
        waitFor(() -> summary.getSupportFragmentManager().findFragmentByTag("movePurchaseToSellInBottomFragment") != null);
        View sheet = ((androidx.fragment.app.DialogFragment) summary.getSupportFragmentManager()
                .findFragmentByTag("movePurchaseToSellInBottomFragment")).getDialog().getWindow().getDecorView();
        assertEquals("100000000000003", ((TextView) sheet.findViewById(R.id.imeiSnoTv)).getText().toString());
    }

    @Test
    public void stockPerBrandAndOlderThanThirtyDays() {
        retailer();
        seedCatalogue();
        // Three records are in stock and only the first is older than 30 days; the SELL_OUT record
        // is not counted.
        stock("100000000000001", "p1", "SELL_IN", daysAgo(40));
        stock("100000000000002", "p2", "SELL_IN", daysAgo(3));
        stock("100000000000003", "p3", "SELL_IN", daysAgo(2));
        stock("100000000000004", "p3", "SELL_OUT", daysAgo(60));
        StocksSummaryActivity summary = fromBusinessTab(R.id.layout_stoks);
        waitFor(() -> text(summary, R.id.total_qty_text).equals("3"));
        tap(summary.findViewById(R.id.cardViewMyStocks));
        StocksBrandActivity brands = open(waitForNext(summary));
        View screen = brands.getWindow().getDecorView();
        waitFor(() -> withText(screen, "Apple") != null);
        assertEquals("2 Mobiles", ((TextView) row(screen, "Samsung").findViewById(R.id.right_text)).getText().toString());
        assertEquals("₹21,000", ((TextView) row(screen, "Samsung").findViewById(R.id.center_text)).getText().toString());
        assertEquals("1 Mobiles", ((TextView) row(screen, "Apple").findViewById(R.id.right_text)).getText().toString());

        org.app.mydukan.binding.FilterBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) brands.findViewById(android.R.id.content)).getChildAt(0));
        // The filter list is scrolled to its second position so that the older-stock entry is
        // shown.
        binding.productList.scrollToPosition(1);
        waitFor(() -> withText(screen, "Stocks > 30 days") != null);
        clickText(screen, "Stocks > 30 days");
        // With the filter on, only the 40-day record remains, so the other brand's row disappears
        // and its brand shows 1 mobile.
        waitFor(() -> withText(screen, "Apple") == null);
        assertEquals("1 Mobiles", ((TextView) row(screen, "Samsung").findViewById(R.id.right_text)).getText().toString());
        assertEquals("₹9,000", ((TextView) row(screen, "Samsung").findViewById(R.id.center_text)).getText().toString());
        clickText(screen, "Samsung");
        Intent mine = waitForNext(brands);
        assertEquals(MyStocksActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("11", mine.getStringExtra("brandId"));
        // The default passed here is true, so the assertion holds only if the intent carries
        // false.
        assertFalse(mine.getBooleanExtra("isInventory", true));
        // the brand's stock older than 30 days, by series
        MyStocksActivity stocks = open(mine);
        waitFor(() -> withText(stocks.getWindow().getDecorView(), "Galaxy A10") != null);
        // The brand's filtered stock is grouped by series, with one mobile.
        assertEquals("1 Mobiles", ((TextView) row(stocks.getWindow().getDecorView(), "Galaxy A10").findViewById(R.id.txtTotalImeisCount)).getText().toString());
    }

    @Test
    public void sellingABrandsLastPhoneEmptiesItsStockList() {
        retailer();
        seedCatalogue();
        // One phone per brand; selling the second brand's only phone empties that brand's list.
        stock("100000000000001", "p1", "SELL_IN", daysAgo(4));
        stock("100000000000002", "p3", "SELL_IN", daysAgo(2));
        StocksSummaryActivity summary = fromBusinessTab(R.id.layout_stoks);
        waitFor(() -> text(summary, R.id.total_qty_text).equals("2"));
        tap(summary.findViewById(R.id.cardViewMyStocks));
        StocksBrandActivity brands = open(waitForNext(summary));
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Apple") != null);
        clickText(brands.getWindow().getDecorView(), "Apple");
        MyStocksActivity stocks = open(waitForNext(brands));
        View screen = stocks.getWindow().getDecorView();
        waitFor(() -> withText(screen, "iPhone 11") != null);
        // The row's button opens a choice sheet, and its sellout entry opens the sell-out sheet
        // with one date field.
        tap(row(screen, "iPhone 11").findViewById(R.id.updateSellInSellOut));
        waitFor(() -> stocks.getSupportFragmentManager().findFragmentByTag("mystocksbottomfragment") != null);
        tap(((androidx.fragment.app.DialogFragment) stocks.getSupportFragmentManager().findFragmentByTag("mystocksbottomfragment"))
                .getDialog().findViewById(R.id.sellout));
        waitFor(() -> stocks.getSupportFragmentManager().findFragmentByTag("bottomfragment") != null);
        View sheet = ((SellOutBottomSheet) stocks.getSupportFragmentManager().findFragmentByTag("bottomfragment"))
                .getDialog().getWindow().getDecorView();
        waitFor(() -> views(sheet, v -> v.getId() == R.id.sell_out_date_text).size() == 1);
        tap(views(sheet, v -> v.getId() == R.id.sell_out_date_text).get(0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(sheet.findViewById(R.id.done));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The wait ends once the stored record has turned SELL_OUT.
        waitFor(() -> "SELL_OUT".equals(server.store.first("v2Stock", "imei", "100000000000002").get("criteriaType").getAsString()));
        // the brand has no stock left, and its list empties
        waitFor(() -> withText(screen, "iPhone 11") == null);
    }

    @Test
    public void comingBackFromABrandKeepsTheOlderStockTab() {
        retailer();
        seedCatalogue();
        stock("100000000000001", "p1", "SELL_IN", daysAgo(40));
        stock("100000000000002", "p3", "SELL_IN", daysAgo(2));
        StocksSummaryActivity summary = fromBusinessTab(R.id.layout_stoks);
        waitFor(() -> text(summary, R.id.total_qty_text).equals("2"));
        tap(summary.findViewById(R.id.cardViewMyStocks));
        // The controller is kept so the test can drive the brand screen's lifecycle later.
        org.robolectric.android.controller.ActivityController<StocksBrandActivity> brands =
                org.robolectric.Robolectric.buildActivity(StocksBrandActivity.class, waitForNext(summary)).setup();
        View screen = brands.get().getWindow().getDecorView();
        waitFor(() -> withText(screen, "Apple") != null);
        org.app.mydukan.binding.FilterBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) brands.get().findViewById(android.R.id.content)).getChildAt(0));
        binding.productList.scrollToPosition(1);
        waitFor(() -> withText(screen, "Stocks > 30 days") != null);
        clickText(screen, "Stocks > 30 days");
        waitFor(() -> withText(screen, "Apple") == null);
        clickText(screen, "Samsung");
        waitForNext(brands.get());
        // the user comes back from the brand's stock
        Object shown = binding.categoryList.getAdapter();
        // Returning from the brand's screen is played as pause, stop, restart and resume.
        brands.pause().stop().restart().resume();
        waitFor(() -> binding.categoryList.getAdapter() != shown);
        // The rebuilt list still applies the older-stock filter: the other brand stays hidden,
        // with 1 mobile shown for this one.
        assertEquals(null, withText(screen, "Apple"));
        assertEquals("1 Mobiles", ((TextView) row(screen, "Samsung").findViewById(R.id.right_text)).getText().toString());
    }

    @Test
    public void clearingTheSearchOfABrandWithoutModels() {
        retailer();
        seedCatalogue();
        // This brand has no products in the catalogue, so its model list is empty.
        JsonObject nokia = new JsonObject();
        nokia.addProperty("_id", "15");
        nokia.addProperty("category", MOBILES);
        nokia.addProperty("name", "Nokia");
        server.store.add("brands", nokia);
        SelectBrandsActivity brands = fromBusinessTab(R.id.purchaseStock);
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Nokia") != null);
        clickText(brands.getWindow().getDecorView(), "Nokia");
        SelectModelsActivity models = open(waitForNext(brands));
        waitFor(() -> text(models, R.id.txtTotalModels).equals("0 Models available"));
        androidx.recyclerview.widget.RecyclerView.Adapter<?> list =
                ((androidx.recyclerview.widget.RecyclerView) models.findViewById(R.id.seriesRecycle)).getAdapter();
        // A one-element array lets the anonymous observer count the change callbacks.
        int[] filtered = {0};
        list.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                filtered[0]++;
            }
        });
        androidx.appcompat.widget.SearchView search = models.findViewById(R.id.search_bar);
        search.setQuery("lumia", false);
        // Each query change brings one onChanged call: "lumia" makes 1 and the cleared query makes
        // 2.
        waitFor(() -> filtered[0] == 1);
        search.setQuery("", false);
        waitFor(() -> filtered[0] == 2);
        // Clearing the search still leaves the list empty.
        assertEquals(0, list.getItemCount());
    }

    private AddStockBottomSheet openAddStockSheet(String series, String model) {
        retailer();
        seedCatalogue();
        // p1 is given two colours before the sheet opens, so the sheet offers them.
        server.store.first("products", "productId", "p1").add("colors", JsonParser.parseString(
                "[{colorId:'c1',colorName:'Black',colorHex:'#000000'},{colorId:'c2',colorName:'Blue',colorHex:'#0000FF'}]"));
        SelectBrandsActivity brands = fromBusinessTab(R.id.purchaseStock);
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Samsung") != null);
        clickText(brands.getWindow().getDecorView(), "Samsung");
        SelectModelsActivity models = open(waitForNext(brands));
        waitFor(() -> withText(models.getWindow().getDecorView(), series) != null);
        // The series must be opened before its model can be found.
        tap(row(models.getWindow().getDecorView(), series).findViewById(R.id.contractarrow));
        waitFor(() -> withText(models.getWindow().getDecorView(), model) != null);
        clickText(models.getWindow().getDecorView(), model);
        // The sheet is looked up by the tag it was shown with.
        return (AddStockBottomSheet) models.getSupportFragmentManager().findFragmentByTag("bottomfragment");
    }

    private void typeImeis(View root, String... imeis) {
        waitFor(() -> true);
        // The IMEI fields are filled in the order they are found in the list.
        List<View> inputs = views(root.findViewById(R.id.rvImeiList), v -> v instanceof EditText);
        for (int i = 0; i < imeis.length; i++) {
            inputs.get(i).requestFocus();
            ((EditText) inputs.get(i)).setText(imeis[i]);
        }
    }

    private void pickToday(View root) {
        // The picker opened from the sheet is accepted with its preset date.
        tap(root.findViewById(R.id.date_picker));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> true);
    }
}
