/*
 * Robolectric tests of the business home fragment, hosted in a bare AppCompatActivity and attached
 * with commitNow. The disclaimer flag is set to true first. One test seeds the catalogue and three
 * stock records, waits for the counts to fill in, and checks that the purchase and stock cards
 * start the right screens. The other checks that the help item and the IMEI card open the right
 * targets.
 */
package org.app.mydukan.growbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrowBizHomeTest extends GrowbizTestBase {

    @Test
    public void businessTabCountsStockAndSalesAndOpensTheJobs() {
        retailer();
        AppPreferences.putBoolean2(context, "disclaimerbool", true);
        seedCatalogue();
        // Three records: p1 (brand 11) and p3 (brand 12) bought in, and a third p3 that is also
        // sold out, all in the mobiles category.
        stock("111111111111111", "p1", "SELL_IN", daysAgo(0));
        stock("222222222222222", "p3", "SELL_IN", daysAgo(0));
        stock("333333333333333", "p3", "SELL_OUT", daysAgo(0));
        // the home screen's business tab
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GrowBizHomeFragment()).commitNow();
        // The counts fill in only after the fragment has loaded them, hence the wait; 2 is the
        // three records less the sold-out one.
        waitFor(() -> "2".equals(text(home, R.id.mobile_count)));
        // Every seeded record is in the mobiles category, so accessories stay at 0.
        assertEquals("0", text(home, R.id.accessories_count));
        // All three records carry a sell-in date, so the sell-in count is 3, while only one is
        // sold out.
        waitFor(() -> "3".equals(text(home, R.id.growbiz_sellincount)));
        assertEquals("1", text(home, R.id.growbiz_selloutcount));

        tap(home.findViewById(R.id.purchaseStock));
        Intent purchase = waitForNext(home);
        assertEquals(SelectBrandsActivity.class.getName(), purchase.getComponent().getClassName());
        // The purchase card starts brand selection in sell-in mode.
        assertTrue(purchase.getBooleanExtra("isSellinActivity", false));
        tap(home.findViewById(R.id.layout_stoks));
        assertEquals(StocksSummaryActivity.class.getName(), waitForNext(home).getComponent().getClassName());
    }

    @Test
    public void needHelpOpensWhatsAppAndTheImeiCardTheImeiOptions() {
        retailer();
        AppPreferences.putBoolean2(context, "disclaimerbool", true);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GrowBizHomeFragment()).commitNow();
        tap(home.findViewById(R.id.lnNeedHelp));
        // The help item opens a store listing by a market URI.
        assertEquals("market://details?id=com.whatsapp", waitForNext(home).getDataString());
        tap(home.findViewById(R.id.imei_card));
        // The IMEI card shows its options as a fragment tagged "scanImeiFragment".
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("scanImeiFragment") != null);
    }
}
