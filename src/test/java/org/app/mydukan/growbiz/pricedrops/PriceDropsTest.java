/*
 * Checks the price-drop screens against drops and stock seeded in the test server's store. The
 * shared seed puts three IMEIs of p1 and p2 on sell-in and one p2 IMEI on sell-out, with drops for
 * p1, p2 and an unstocked p3. The tests read PriceDropsActivity's two tabs, settle one drop,
 * follow ClaimActivity's claims by month, and check the empty state when no stocked product has a
 * drop. Assertions go both through the views and through the stored records, which the screens are
 * expected to update.
 */
package org.app.mydukan.growbiz.pricedrops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowBizDistributorDetailsActivity;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceDropsTest extends GrowbizTestBase {

    @Test
    public void dropsOnStockedImeisAreShownAndOneIsSettled() {
        seed();
        PriceDropsActivity activity = open(new Intent(context, PriceDropsActivity.class));
        View list = activity.findViewById(R.id.rvPriceDrops);
        // Each expected text ends with '|' so it has to end where one of the list's texts ends,
        // rather than match inside a longer text.
        waitFor(() -> texts(list).contains("Galaxy M20|"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("Galaxy A10|") && shown.contains("111111111111111|") && shown.contains("222222222222222|"));
        // Two IMEIs of p1 are on sell-in, so the Galaxy A10 drop counts 2; the p3 iPhone drop has
        // no stocked IMEI and stays off this tab.
        assertTrue(shown, shown.contains("2 mobiles in stock added to my drops|"));
        assertFalse(shown, shown.contains("iPhone 11|"));
        JsonObject first = server.store.first("v2Stock", "imei", "111111111111111");
        // Reading the drops writes each drop's value onto its matching stock records, so 111
        // carries p1's 500.
        assertEquals("500", first.get("priceDropValue").getAsString());

        // One settle control is tapped, so only one record should turn claimed; the wait polls the
        // same stored object until it reads '1'.
        tap(withText(list, "Click to Settle"));
        waitFor(() -> first.get("priceDropClaimed").getAsString().equals("1"));
        waitFor(() -> activity.getString(R.string.price_drop_claim_saved).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(list).contains("Settled|"));
        // The second Galaxy A10 IMEI keeps '0', so settling is per IMEI and not per drop.
        assertEquals("0", server.store.first("v2Stock", "imei", "222222222222222").get("priceDropClaimed").getAsString());

        // all drops list every drop, the iPhone's too; sharing a brand opens the distributor form
        ((TabLayout) activity.findViewById(R.id.priceDropTabs)).getTabAt(1).select();
        waitFor(() -> texts(list).contains("iPhone 11|"));
        // The all-drops tab lists the unstocked iPhone drop too, but offers no settle control on
        // any row.
        assertFalse(texts(list).contains("Click to Settle|"));
        ((TabLayout) activity.findViewById(R.id.priceDropTabs)).getTabAt(0).select();
        waitFor(() -> texts(list).contains("Galaxy A10|"));
        tap(list.findViewById(R.id.email_text));
        Intent share = waitForNext(activity);
        assertEquals(GrowBizDistributorDetailsActivity.class.getName(), share.getComponent().getClassName());
        // Brand id 11 is the Samsung brand given to d1 and d2 in seed().
        assertEquals("11", share.getStringExtra("BRAND_ID"));
    }

    @Test
    public void claimsByMonthOpenPendingImeisAndAnEmptySideSaysNone() {
        seed();
        JsonObject settled = server.store.first("v2Stock", "imei", "333333333333333");
        // the drops reach the stock when the price-drop screen is first read
        PriceDropsActivity drops = open(new Intent(context, PriceDropsActivity.class));
        // Claims only see drops recorded on stock, so the test waits for the claim-history id
        // before marking 333 settled by hand.
        waitFor(() -> settled.has("skPDClaimHistoryId"));
        settled.addProperty("priceDropClaimed", 1);

        ClaimActivity activity = open(new Intent(context, ClaimActivity.class));
        View list = activity.findViewById(R.id.rvClaimMonths);
        // Pending are 111 and 222 at 500 each, so Rs 1000 over 2 IMEIs, and either number format
        // is accepted; the settled side holds 333 alone, hence '(1)'.
        waitFor(() -> texts(list).contains("Rs 1,000 (2)|") || texts(list).contains("Rs 1000 (2)|"));
        assertTrue(texts(list), texts(list).contains("(1)|"));
        tap(list.findViewById(R.id.llPendingClaims));
        Intent next = waitForNext(activity);
        assertEquals(ExpandableBrandWiseSalesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PENDING_CLAIMS", next.getStringExtra("page"));
        // totalCount carries the pending IMEI count, 2, as a double extra.
        assertEquals(2.0, next.getDoubleExtra("totalCount", 0), 0);

        // Settling every record that carries a drop leaves nothing pending, so a fresh
        // ClaimActivity shows Rs 0 (0).
        for (JsonObject r : server.store.all("v2Stock")) {
            if (r.has("skPDClaimHistoryId")) {
                r.addProperty("priceDropClaimed", 1);
            }
        }
        activity = open(new Intent(context, ClaimActivity.class));
        View months = activity.findViewById(R.id.rvClaimMonths);
        waitFor(() -> texts(months).contains("Rs 0 (0)|"));
        tap(months.findViewById(R.id.llPendingClaims));
        // With nothing pending, tapping the pending side shows a toast instead of opening a list.
        assertEquals(activity.getString(R.string.no_claims_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDropOnAStockedImeiShowsTheEmptyState() {
        retailer();
        seedCatalogue();
        // The only stocked product is p1 and the only drop is for p3, so no drop matches any IMEI.
        stock("444444444444444", "p1", "SELL_IN", daysAgo(20));
        drop("d3", "p3", "12", "Apple", "iPhone 11", 2000);
        PriceDropsActivity activity = open(new Intent(context, PriceDropsActivity.class));
        // Waiting for the retailer price-drops request means the empty state below follows a
        // finished read, not a list that has not loaded yet.
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.endsWith("pricedrops/retailer")));
        waitFor(() -> activity.findViewById(R.id.txtPriceDropsEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvPriceDrops).getVisibility());
        // With no match, no drop value is written onto the stock record.
        assertFalse(server.store.first("v2Stock", "imei", "444444444444444").has("priceDropValue"));
    }

    private void seed() {
        retailer();
        seedCatalogue();
        stock("111111111111111", "p1", "SELL_IN", daysAgo(20));
        stock("222222222222222", "p1", "SELL_IN", daysAgo(19));
        stock("333333333333333", "p2", "SELL_IN", daysAgo(18));
        stock("555555555555555", "p2", "SELL_OUT", daysAgo(18));
        drop("d1", "p1", "11", "Samsung", "Galaxy A10", 500);
        drop("d2", "p2", "11", "Samsung", "Galaxy M20", 300);
        drop("d3", "p3", "12", "Apple", "iPhone 11", 2000);
    }

    /**
     * Each drop is stamped today and tied to a product id; the tests above pair drops with stock
     * by that productId.
     */
    private void drop(String id, String productId, String brandId, String brand, String name, int value) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("productId", productId);
        d.addProperty("brandId", brandId);
        d.addProperty("brandName", brand);
        d.addProperty("primaryName", name);
        d.addProperty("dropValue", value);
        d.addProperty("dateCreated", daysAgo(0));
        server.store.add("priceDrops", d);
    }
}
