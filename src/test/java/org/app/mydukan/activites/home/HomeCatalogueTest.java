/*
 * Runs Robolectric tests of the home screen's catalogue side against the backend that BackendTest
 * provides. Each test logs a retailer in through openHome, which starts the splash screen, follows
 * its next intent into HomeActivity and waits for the personalization request. Screens are then
 * driven by tapping views, and each test checks the intent that starts the next screen: its target
 * class and the extras carrying the category, its brands, the brand or the search page. Helpers
 * build the user, open the Brands section and click rows by their text. openDropMadeIn also seeds
 * the backend's price drops before home loads them.
 */
package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileFragment;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.fragments.CategoryListFragment;
import org.app.mydukan.growbiz.GrowBizHomeFragment;
import org.app.mydukan.models.BrandModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Home: the catalogue tab lists the splash's categories and opens each section with its brands. */
@RunWith(RobolectricTestRunner.class)
public class HomeCatalogueTest extends BackendTest {

    @Test
    public void homeShowsCategoriesAndOpensEachSection() {
        // Every check below runs on the home screen opened once here, so the tabs are tapped in
        // this order against one fragment container.
        HomeActivity home = openHome();
        // The five tabs show their words along the bottom of the screen, and each opens its part.
        int[] tabs = {R.id.layout_home, R.id.layout_pricelist, R.id.layout_growBiz, R.id.layout_mall, R.id.layout_network};
        String[] words = {"Home", "Price List", "GrowBiz", "Mall", "Network"};
        // The decor view's height is the screen's bottom edge; a tab whose visible rectangle ends
        // there sits on the bottom bar.
        int bottom = home.getWindow().getDecorView().getHeight();
        for (int i = 0; i < tabs.length; i++) {
            // A new Rect for each tab, so that getGlobalVisibleRect fills in only that tab's
            // bounds.
            Rect shown = new Rect();
            assertTrue(words[i], hasText(home.findViewById(tabs[i]), words[i]));
            // getGlobalVisibleRect returns false for a view that is not on screen, so the && fails
            // before the bottom edge is compared.
            assertTrue(words[i], home.findViewById(tabs[i]).getGlobalVisibleRect(shown) && shown.bottom == bottom);
        }
        // Home opens on its own tab. (Coming back to it from another tab is left out: the feed's
        // exit animation then waits for a draw of a container that has left the screen, and the
        // looper never idles.)
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof HomeFragment);
        // parts[i] is the fragment that partTabs[i] should put in R.id.framelayout; the two arrays
        // are read by the same index.
        Class<?>[] parts = {CategoryListFragment.class, GrowBizHomeFragment.class, NetworkProfileFragment.class};
        int[] partTabs = {R.id.layout_pricelist, R.id.layout_growBiz, R.id.layout_network};
        for (int i = 0; i < parts.length; i++) {
            tap(home.findViewById(partTabs[i]));
            // Copied into a local so the lambda below captures a fixed class rather than the
            // changing loop index.
            Class<?> part = parts[i];
            waitFor(() -> part.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.framelayout)));
        }
        // The mall tab says where the exchange is not open yet.
        tap(home.findViewById(R.id.layout_mall));
        // The dialog appears asynchronously, so the message is polled until some dialog shows one.
        waitFor(() -> shownMessage() != null);
        assertTrue(shownMessage().contains("not available in your region"));
        // Dismissed so that later taps reach the home screen and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();

        tap(home.findViewById(R.id.layout_pricelist));
        // The price list view exists only once the Price List fragment has inflated, so its
        // presence is awaited before it is read.
        waitFor(() -> home.findViewById(R.id.listview_PriceList) != null);
        ExpandableListView list = home.findViewById(R.id.listview_PriceList);
        // Waiting for the second category's label makes sure both groups are bound before the
        // count is read.
        waitFor(() -> hasText(list, "Accessories"));
        // Two groups, one for each category the splash loaded: Mobiles and Accessories.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(hasText(list, "Mobiles"));
        assertTrue(hasText(list, "Accessories"));

        String[] sections = {"Brands", "Price List", "Price Drops", "Schemes", "Service Centres"};
        Class<?>[] screens = {SelectBrandActivity.class, PriceListActivity.class, PriceDropActivity.class,
                SchemesActivity.class, ServiceCenterActivity.class};
        for (int i = 0; i < sections.length; i++) {
            // click taps the first row that shows the word, so each section opens under the first
            // category, Mobiles.
            click(list, sections[i]);
            Intent next = waitForNext(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each section screen gets the same category id, name and brand list, whichever
            // section was tapped.
            assertEquals("345876588", next.getStringExtra("categoryId"));
            assertEquals("Mobiles", next.getStringExtra("categoryName"));
            ArrayList<BrandModel> brands = next.getParcelableArrayListExtra("brandsParcel");
            // The three brands of the first category travel to every section screen as a
            // parcelable list.
            assertEquals(3, brands.size());
        }

        tap(home.findViewById(R.id.user_search));
        Intent search = waitForNext(home);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is opened on its "products" page.
        assertEquals("products", search.getStringExtra("page"));
    }

    @Test
    public void brandsSectionListsBrandsByPositionHighestFirst() {
        SelectBrandActivity brands = openBrands();
        // The brands screen shows the name of the category it was opened for.
        assertTrue(hasText(brands.getWindow().getDecorView(), "Mobiles"));
        RecyclerView grid = brands.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The expected order follows the test's name: brands sorted by position, highest first.
        // Row i must open products for expected[i].
        String[] expected = {"Xiaomi", "Apple", "Samsung"};
        for (int i = 0; i < expected.length; i++) {
            // shownRow brings row i on screen before it is tapped, so the check does not depend on
            // the grid's height.
            tap(shownRow(grid, i));
            Intent products = waitForNext(brands);
            assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
            assertEquals(expected[i], products.getStringExtra("brandName"));
        }
    }

    @Test
    public void brandsScreensSearchIconOpensProductSearchAndBackClosesIt() {
        SelectBrandActivity brands = openBrands();
        tap(brands.findViewById(R.id.search));
        Intent search = waitForNext(brands);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("products", search.getStringExtra("page"));
        tap(brands.findViewById(R.id.back));
        // Back only finishes the brands screen and starts nothing else.
        assertTrue(brands.isFinishing());
    }

    @Test
    public void aPriceDropOnHomeOpensTheMonthOfThatDrop() {
        // The drop is made in month 3, and the pager page for a month has index month - 1, so
        // March is index 2.
        PriceDropActivity priceDrops = openDropMadeIn(3);
        // the pager opens on March, whose page asks for and shows the drop
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) priceDrops.findViewById(R.id.pager)).getCurrentItem());
        // The page asks for its drops once it is shown, so the product name is polled rather than
        // asserted at once.
        waitFor(() -> hasText(priceDrops.getWindow().getDecorView(), "GALAXY A55"));
    }

    @Test
    public void aPriceDropMadeInJanuaryOpensJanuary() {
        // January, month 1, gives page index 0, the lowest the pager has.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) openDropMadeIn(1).findViewById(R.id.pager)).getCurrentItem());
    }

    /** Opens, from Home, the one price drop, made on the 5th of the given month of this year. */
    private PriceDropActivity openDropMadeIn(int month) {
        // The predicate is true for every stored drop, so all of them are removed and the one
        // added below is the only row, at position 0.
        server.store.remove("priceDrops", d -> true);
        // The current year is used so that the drop falls in the year the price drop screen
        // covers.
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        JsonObject drop = new JsonObject();
        drop.addProperty("categoryId", "345876588");
        drop.addProperty("productId", "1003");
        drop.addProperty("primaryName", "Galaxy A55");
        drop.addProperty("brandName", "Samsung");
        drop.addProperty("dpDropValue", "1500");
        drop.addProperty("month", String.valueOf(month));
        drop.addProperty("year", year);
        // The month is zero-padded to two digits: month 3 gives "03" and month 1 gives "01".
        drop.addProperty("dateCreated", year + String.format("-%02d-05 10:00:00", month));
        server.store.add("priceDrops", drop);
        HomeActivity home = openHome();
        RecyclerView drops = home.findViewById(R.id.priceDropRecyclerView);
        // The adapter is attached and row 0 is bound asynchronously, so both are awaited before
        // the row's layout is tapped.
        waitFor(() -> drops.getAdapter() != null && drops.findViewHolderForAdapterPosition(0) != null);
        tap(drops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_pricedrop));
        Intent next = waitForNext(home);
        assertEquals(PriceDropActivity.class.getName(), next.getComponent().getClassName());
        // open follows the intent and returns the started PriceDropActivity so callers can read
        // its pager.
        return open(next);
    }

    @Test
    public void menuButtonShowsTheActionsAndSellInOpensBrands() {
        HomeActivity home = openHome();
        // The menu button shows at once, while its three actions start hidden.
        assertTrue(home.findViewById(R.id.fourth_fab).isShown());
        actionsShow(home, false);
        // The fifth button toggles the actions: one tap shows them and a second tap hides them
        // again.
        tap(home.findViewById(R.id.fifth_fab));
        actionsShow(home, true);
        tap(home.findViewById(R.id.fab));
        Intent next = waitForNext(home);
        assertEquals(SelectBrandActivity.class.getName(), next.getComponent().getClassName());
        // Sell-in reuses the brand picker and marks the intent so that the picker runs in sell-in
        // mode.
        assertTrue(next.getBooleanExtra("isSellinActivity", false));
        // Finishing the brand picker returns to home, where the actions have closed again.
        open(next).finish();
        actionsShow(home, false);
        tap(home.findViewById(R.id.fifth_fab));
        actionsShow(home, true);
        tap(home.findViewById(R.id.fifth_fab));
        actionsShow(home, false);
    }

    /** Opens the first category's Brands entry on the Price List tab. */
    private SelectBrandActivity openBrands() {
        HomeActivity home = openHome();
        tap(home.findViewById(R.id.layout_pricelist));
        // The list exists only once the Price List fragment has been created.
        waitFor(() -> home.findViewById(R.id.listview_PriceList) != null);
        ExpandableListView list = home.findViewById(R.id.listview_PriceList);
        waitFor(() -> hasText(list, "Brands"));
        click(list, "Brands");
        // Brands is clicked under the first category, as in
        // homeShowsCategoriesAndOpensEachSection, and the picker it starts is returned.
        return open(waitForNext(home));
    }

    private HomeActivity openHome() {
        // loggedInUser stores this user as the session user; the fields added below are what home
        // needs to open as an onboarded retailer with access.
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        user.addProperty("name", "Ravi");
        user.addProperty("userType", "retailer");
        user.addProperty("onboarded", true);
        user.addProperty("isSubUser", false);
        user.addProperty("hasAccess", true);
        JsonObject address = new JsonObject();
        // A pincode is set in the user's address.
        address.addProperty("pincode", "560001");
        user.add("address", address);
        // Storage permissions are granted up front so that no permission prompt stops the splash.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash decides where to go next; for this user that is HomeActivity, opened from the
        // splash's own intent.
        HomeActivity home = open(waitForNext(splash));
        // Home is returned only after it has sent its personalization request, so its startup
        // calls have gone out before tests act on it.
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.contains("personalization")));
        return home;
    }

    /** Whether invoice, new post and sell-in, the menu's three buttons, show. */
    private static void actionsShow(HomeActivity home, boolean shown) {
        // Idling the main looper first lets pending visibility changes from the last tap take
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu's three actions always share one state: all shown or all hidden.
        for (int id : new int[] {R.id.second_fab, R.id.third_fab, R.id.fab}) assertEquals(shown, home.findViewById(id).isShown());
    }

    /** Clicks the row of the first category that shows the text. */
    private static void click(View list, String text) {
        // find gathers every view under list that shows the text, in the order it walks the views.
        List<View> found = new ArrayList<>();
        find(list, text, found);
        // The message names the missing text if no row shows it.
        assertTrue("no row " + text, !found.isEmpty());
        // The match is the row's label, so its parent, the row itself, receives the tap.
        tap(((View) found.get(0).getParent()));
    }
}
