/*
 * Tests the sales screens: MySalesActivity's monthly counts and sums, and the brand and series
 * lists of ExpandableBrandWiseSalesActivity. It also covers the IMEI list sheet tagged
 * salesImeiListBottomFragment and the sheets it opens to delete, sell out, move back to sell-in,
 * activate or pick an invoice. tapInImeiList builds the brand screen for one page and month, opens
 * Samsung and then the Galaxy A series, and taps a button on the one stocked IMEI. turnedSheet
 * then recreates the activity and hands back the restored sheet. Each action test ends by checking
 * the stored v2Stock record and that the brand screen finishes.
 */
package org.app.mydukan.growbiz.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.app.mydukan.growbiz.purchase.SelectBrandsForPurchaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;

@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, not the tall one of GrowbizTestBase
public class MySalesTest extends GrowbizTestBase {

    @Test
    public void monthlySellInSellOutAndActivationByMonthAndBrand() {
        retailer();
        seedCatalogue();
        String today = daysAgo(0);
        // The 10th of the previous month is a valid day in any month, so these records always fall
        // in the second month row.
        String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10).toString();
        stock("111111111111111", "p1", "SELL_IN", today);
        stock("222222222222222", "p1", "SELL_OUT", today);
        stock("333333333333333", "p2", "ACTIVATION", today);
        stock("444444444444444", "p3", "SELL_IN", lastMonth);
        stock("555555555555555", "p4", "SELL_OUT", lastMonth);
        for (String imei : new String[]{"666666666666661", "666666666666662", "666666666666663"}) {
            // Three pending purchases of p3 today, each given a pendingDate; the counts below
            // leave them out of this month's sell-in.
            stock(imei, "p3", "PURCHASE", today).addProperty("pendingDate", today);
        }

        MySalesActivity sales = fromBusinessTab(R.id.cardSales);
        // The expected counts treat a later state as having passed the earlier ones: 111, 222 and
        // 333 count as sell-in (3), 222 and 333 as sell-out (2), and 333 alone as activation (1).
        waitFor(() -> text(sales, R.id.followers_tv).equals("3"));
        RecyclerView months = sales.findViewById(R.id.list_rv);
        // Two month rows, this one and last, since the seed stocks only those two months.
        assertEquals(2, months.getAdapter().getItemCount());
        assertEquals("₹ 30,000", text(sales, R.id.subtitle_tv));
        assertEquals("2", text(sales, R.id.likes_count_tv));
        assertEquals("₹ 23,000", text(sales, R.id.posts_tv));
        assertEquals("1", text(sales, R.id.country_tv));
        assertEquals("₹ 13,000", text(sales, R.id.title_tv));

        // the sell-in of this month by brand: both Samsung models in one group
        tap(sales.findViewById(R.id.rlSellIn));
        ExpandableBrandWiseSalesActivity brands = open(waitForNext(sales));
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Samsung") != null);
        View samsung = row(brands.getWindow().getDecorView(), "Samsung");
        // All three of this month's sell-in IMEIs are Samsung, so they form the single group
        // counted here.
        assertEquals("3 Mobiles", ((TextView) samsung.findViewById(R.id.tv_user_email_address_profile)).getText().toString());
        assertEquals(1, ((RecyclerView) samsung.getParent()).getAdapter().getItemCount());
        // its series, then the IMEIs of one series: the one still in stock is deleted
        tap(samsung.findViewById(R.id.layout_profile_top));
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Galaxy A") != null);
        clickText(brands.getWindow().getDecorView(), "Galaxy A");
        waitFor(() -> brands.getSupportFragmentManager().findFragmentByTag("salesImeiListBottomFragment") != null);
        View imeis = ((androidx.fragment.app.DialogFragment) brands.getSupportFragmentManager()
                .findFragmentByTag("salesImeiListBottomFragment")).getDialog().getWindow().getDecorView();
        waitFor(() -> withText(imeis, "222222222222222") != null);
        assertEquals(View.VISIBLE, row(imeis, "111111111111111").findViewById(R.id.delete_button).getVisibility());
        tap(row(imeis, "111111111111111").findViewById(R.id.delete_button));
        waitFor(() -> brands.getSupportFragmentManager().findFragmentByTag("Delete") != null);
        tap(((androidx.fragment.app.DialogFragment) brands.getSupportFragmentManager().findFragmentByTag("Delete"))
                .getDialog().findViewById(R.id.done));
        // Deleting removes the record from the store, and then the brand screen closes.
        waitFor(() -> server.store.first("v2Stock", "imei", "111111111111111") == null);
        waitFor(brands::isFinishing);
        // 8 records were stocked, 5 single ones plus 3 pending purchases, and one is gone, leaving
        // 7.
        assertEquals(7, server.store.all("v2Stock").size());

        // the sell-out of this month by brand adds up to the month's count: one sold, one sold and activated
        tap(sales.findViewById(R.id.rlSellOut));
        ExpandableBrandWiseSalesActivity sold = open(waitForNext(sales));
        waitFor(() -> withText(sold.getWindow().getDecorView(), "Samsung") != null);
        assertEquals("2 Mobiles", ((TextView) row(sold.getWindow().getDecorView(), "Samsung").findViewById(R.id.tv_user_email_address_profile)).getText().toString());
        // the pending purchases by brand, then the brand's series
        tap(sales.findViewById(R.id.rlPendingPurchase));
        SelectBrandsForPurchaseActivity pending = open(waitForNext(sales));
        waitFor(() -> withText(pending.getWindow().getDecorView(), "Apple") != null);
        // The three pending p3 purchases show as 3 Mobiles under Apple.
        assertEquals("3 Mobiles", ((TextView) row(pending.getWindow().getDecorView(), "Apple").findViewById(R.id.right_text)).getText().toString());
        clickText(pending.getWindow().getDecorView(), "Apple");
        Activity models = open(waitForNext(pending));
        waitFor(() -> withText(models.getWindow().getDecorView(), "Galaxy M") != null);

        // last month
        months.scrollToPosition(1);
        // The second month row may not be bound until it is scrolled to, so its holder is awaited
        // before its title is read and clicked.
        waitFor(() -> months.findViewHolderForAdapterPosition(1) != null);
        clickText(sales.getWindow().getDecorView(), ((TextView) months.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.txtTitle)).getText().toString());
        // Last month: 444 and 555 count as sell-in (2), 555 as sell-out (1), and nothing was
        // activated (0).
        waitFor(() -> text(sales, R.id.followers_tv).equals("2"));
        assertEquals("₹ 58,000", text(sales, R.id.subtitle_tv));
        assertEquals("1", text(sales, R.id.likes_count_tv));
        assertEquals("0", text(sales, R.id.country_tv));
    }

    @Test
    public void searchFindsAnImeiWithItsState() {
        retailer();
        seedCatalogue();
        stock("111111111111111", "p1", "SELL_IN", daysAgo(3));
        stock("222222222222222", "p1", "SELL_OUT", daysAgo(2));
        // Built directly rather than from the business tab; the count of 2 shows the data has
        // loaded before the search starts.
        MySalesActivity sales = Robolectric.buildActivity(MySalesActivity.class).setup().get();
        waitFor(() -> text(sales, R.id.followers_tv).equals("2"));
        ((SearchView) sales.findViewById(R.id.search_sv)).setQuery("222222222222222", false);
        // The query is the full IMEI; the card then shows its state label and p1's model name.
        waitFor(() -> text(sales, R.id.phone_tv).equals("IMEI 222222222222222"));
        assertEquals("Sell Out", text(sales, R.id.address_tv));
        assertEquals("Galaxy A10", text(sales, R.id.email_tv));
        assertEquals(View.VISIBLE, sales.findViewById(R.id.card_cv).getVisibility());
    }

    @Test
    public void aLoneDecimalPointInTheSellOutPriceIsTyped() {
        ExpandableBrandWiseSalesActivity brands = tapInImeiList("SELL_IN", R.id.action_button).get();
        waitFor(() -> brands.getSupportFragmentManager().findFragmentByTag("SellOut") != null);
        Dialog sheet = ((DialogFragment) brands.getSupportFragmentManager().findFragmentByTag("SellOut")).getDialog();
        EditText price = sheet.findViewById(R.id.enterSelloutPrice);
        // A lone '.' is not a number, and the sheet must stay open after it is typed.
        price.setText(".");
        assertTrue(sheet.isShowing());
    }

    @Test
    public void theDeleteSheetDeletesAfterTheScreenTurns() {
        ActivityController<ExpandableBrandWiseSalesActivity> controller = tapInImeiList("SELL_IN", R.id.delete_button);
        Dialog sheet = turnedSheet(controller, "Delete");
        tap(sheet.findViewById(R.id.done));
        waitFor(() -> server.store.first("v2Stock", "imei", "111111111111111") == null);
        // controller.get() is read after the turn, so isFinishing is asked of the new activity.
        waitFor(controller.get()::isFinishing);
    }

    @Test
    public void theSellOutSheetSellsAfterTheScreenTurns() {
        ActivityController<ExpandableBrandWiseSalesActivity> controller = tapInImeiList("SELL_IN", R.id.action_button);
        Dialog sheet = turnedSheet(controller, "SellOut");
        tap(sheet.findViewById(R.id.sellout_date));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(sheet.findViewById(R.id.done));
        // After done, a confirmation AlertDialog must be accepted before the record changes.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "SELL_OUT".equals(server.store.first("v2Stock", "imei", "111111111111111").get("criteriaType").getAsString()));
        waitFor(controller.get()::isFinishing);
    }

    @Test
    public void theSellInSheetMovesBackAfterTheScreenTurns() {
        // On a SELL_OUT row the same action button opens the SellIn sheet instead of SellOut.
        ActivityController<ExpandableBrandWiseSalesActivity> controller = tapInImeiList("SELL_OUT", R.id.action_button);
        Dialog sheet = turnedSheet(controller, "SellIn");
        tap(sheet.findViewById(R.id.done));
        waitFor(() -> "SELL_IN".equals(server.store.first("v2Stock", "imei", "111111111111111").get("criteriaType").getAsString()));
        waitFor(controller.get()::isFinishing);
    }

    @Test
    public void theActivationSheetOfTheImeiListActivatesAfterTheScreenTurns() {
        ActivityController<ExpandableBrandWiseSalesActivity> controller = tapInImeiList("SELL_OUT", R.id.activate_button);
        Dialog sheet = turnedSheet(controller, "Activate");
        tap(sheet.findViewById(R.id.done));
        waitFor(() -> "ACTIVATION".equals(server.store.first("v2Stock", "imei", "111111111111111").get("criteriaType").getAsString()));
        waitFor(controller.get()::isFinishing);
    }

    @Test
    public void theInvoicePickerOfTheImeiListShowsAfterTheScreenTurns() {
        // Two invoice ids on the record make the invoice button open a picker naming both.
        ActivityController<ExpandableBrandWiseSalesActivity> controller = tapInImeiList("SELL_OUT", R.id.invoice_button, "INV1", "INV2");
        // The Invoice sheet is a child of the IMEI list sheet, so it is found through that sheet's
        // child fragment manager.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("salesImeiListBottomFragment")
                .getChildFragmentManager().findFragmentByTag("Invoice") != null);
        controller.recreate();
        // The parent sheet is restored first, and the child is then looked up under it.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("salesImeiListBottomFragment") != null);
        DialogFragment invoices = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("salesImeiListBottomFragment").getChildFragmentManager().findFragmentByTag("Invoice");
        // The message counts the ids in the record's invoiceId array, here 2.
        assertEquals("We found 2 invoices with same Invoice Number.",
                ((TextView) invoices.getDialog().findViewById(R.id.invoice_msg)).getText().toString());
    }

    /**
     * Stocks a Galaxy A10 on the page, under the invoice ids if any, opens the page's brands and the
     * IMEIs of Galaxy A, and taps the button on its row.
     */
    private ActivityController<ExpandableBrandWiseSalesActivity> tapInImeiList(String page, int button, String... invoiceIds) {
        retailer();
        seedCatalogue();
        String imei = "111111111111111";
        JsonObject stocked = stock(imei, "p1", page, daysAgo(0));
        // invoiceId is set only when ids are given, as a JSON array of them.
        if (invoiceIds.length > 0) {
            stocked.add("invoiceId", new Gson().toJsonTree(invoiceIds));
        }
        ActivityController<ExpandableBrandWiseSalesActivity> controller = Robolectric.buildActivity(ExpandableBrandWiseSalesActivity.class,
                new Intent(context, ExpandableBrandWiseSalesActivity.class).putExtra("page", page)
                        .putExtra("selectedMonth", YearMonth.now().toString())).setup();
        ExpandableBrandWiseSalesActivity brands = controller.get();
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Samsung") != null);
        tap(row(brands.getWindow().getDecorView(), "Samsung").findViewById(R.id.layout_profile_top));
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Galaxy A") != null);
        clickText(brands.getWindow().getDecorView(), "Galaxy A");
        waitFor(() -> brands.getSupportFragmentManager().findFragmentByTag("salesImeiListBottomFragment") != null);
        View imeis = ((DialogFragment) brands.getSupportFragmentManager()
                .findFragmentByTag("salesImeiListBottomFragment")).getDialog().getWindow().getDecorView();
        waitFor(() -> withText(imeis, imei) != null);
        // Only one IMEI is stocked, so the row found is the one the caller's button acts on.
        tap(row(imeis, imei).findViewById(button));
        return controller;
    }

    /** Turns the screen once the sheet with the tag shows, and returns the dialog of the restored sheet. */
    private Dialog turnedSheet(ActivityController<ExpandableBrandWiseSalesActivity> controller, String tag) {
        // Waiting before the turn makes sure the sheet exists when state is saved; the wait after
        // finds the copy the new activity restored.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        controller.recreate();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The dialog comes from the restored fragment, so it belongs to the new activity.
        return ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
