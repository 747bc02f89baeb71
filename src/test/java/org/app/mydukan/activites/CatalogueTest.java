/*
 * Drives the catalogue screens of the app end to end under Robolectric against the server that
 * BackendTest provides. Each test either reaches its screen through section(), which signs a user
 * in, runs the splash into home and taps a named row of the first category, or builds the screen's
 * intent directly. It then waits for the asynchronous fetch to fill the views and checks both what
 * is shown and, through requested(), the query parameters the server received. Data the screen
 * must see is changed in server.store before the screen opens, because each screen fetches when it
 * is created.
 */
package org.app.mydukan.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.LocationPickerDialog;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The catalogue sections that home opens: price lists, price drops, products, search, service centres. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends BackendTest {
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 form that the price list and
     * price drop requests carry; January gives 0 + 1 = 1.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Set by each section() call. Tests that build their screen's intent directly leave it null.
     */
    private HomeActivity home;

    @Test
    public void priceListShowsTheChosenBrandsPricesForTheMonth() {
        PriceListActivity prices = open(section("Price List"));
        // Waiting for one model and then checking the others without waiting works only because a
        // single response fills the whole list at once.
        waitFor(() -> hasText(prices, "Galaxy S24"));
        for (String model : new String[]{"Galaxy S23", "Galaxy A55", "Galaxy A15"}) {
            assertTrue(model, hasText(prices, model));
        }
        // The price is shown with the rupee sign and no space or decimals, unlike the
        // specification screen's "₹ " form.
        assertTrue(hasText(prices, "₹75999"));
        assertTrue(requested("/pricelists", "brandId", "11", "month", String.valueOf(month), "year", String.valueOf(year)));

        // Tapping the brand name in the second shown brand row switches the list to that brand's
        // prices, so the first brand's models must disappear.
        RecyclerView brands = prices.findViewById(R.id.recycler_view);
        tap(shownRow(brands, 1).findViewById(R.id.brandName));
        waitFor(() -> hasText(prices, "iPhone 15"));
        assertTrue(hasText(prices, "iPhone 14"));
        assertFalse(hasText(prices, "Galaxy S24"));
    }

    @Test
    public void aPriceWithoutACreationDateStillShowsWithTheOtherPrices() {
        for (JsonObject list : server.store.all("priceLists")) {
            for (com.google.gson.JsonElement price : list.getAsJsonArray("prices")) {
                if ("1001".equals(price.getAsJsonObject().get("productId").getAsString())) {
                    price.getAsJsonObject().remove("dateCreated");
                }
            }
        }
        PriceListActivity prices = open(section("Price List"));
        waitFor(() -> hasText(prices, "Galaxy S24"));
        assertTrue(hasText(prices, "Galaxy S23"));
        assertTrue(hasText(prices, "Galaxy A15"));
    }

    @Test
    public void priceDropsShowTheCategorysDropsForTheMonthOfTheChosenYear() {
        // Product 1004 gets a dealer drop of 0 and a market drop of 700 this month. Product 1001
        // gets a drop in the previous year, so it must stay hidden until that year is chosen.
        priceDrop("1004", "0", "700", month, year);
        priceDrop("1001", "2000", "0", month, year - 1);
        PriceDropActivity drops = open(section("Price Drops"));
        // Names on this screen are shown in upper case.
        waitFor(() -> hasText(drops, "GALAXY S23"));
        assertTrue(hasText(drops, "IPHONE 14"));
        assertTrue(hasText(drops, "REDMI 13C"));
        // The 5000 drop does not come from the two drops added above, so it must come from the
        // drops already in the store.
        assertTrue(hasText(drops, "5000"));
        // a drop of the dealer price of 0 shows the drop of the market price
        assertTrue(hasText(drops, "700"));
        assertFalse(hasText(drops, "GALAXY S24"));

        Spinner years = drops.findViewById(R.id.sort_spinner);
        years.setSelection(1);
        waitFor(() -> hasText(drops, "GALAXY S24"));
        assertTrue(requested("/pricedrops", "categoryId", "345876588", "year", String.valueOf(year - 1)));
    }

    @Test
    public void productsOfABrandSortByPriceAndOpenTheirSpecification() {
        priceDrop("1001", "1000", "1000", month, year);
        SelectBrandActivity brands = open(section("Brands"));
        RecyclerView grid = brands.findViewById(R.id.recycler_view);
        // The third brand tile opens ProductsActivity for that brand, and its name is shown in the
        // header.
        tap(shownRow(grid, 2));
        ProductsActivity products = open(waitForNext(brands));
        assertEquals("Samsung", ((TextView) products.findViewById(R.id.brand_name)).getText().toString());
        RecyclerView list = products.findViewById(R.id.productList);
        // Two rows means that both products of the brand's series have been bound.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // the series with the highest position comes first, and its products by position, highest first
        assertEquals("Galaxy S", ((TextView) shownRow(products.findViewById(R.id.seriesList), 0).findViewById(R.id.name_text)).getText().toString());
        assertEquals("Galaxy S24", text(shownRow(list, 0), R.id.model_name));
        assertEquals("Galaxy S23", text(shownRow(list, 1), R.id.model_name));
        // The dealer price is shown as a double, with ".0" after it.
        assertEquals("59999.0", text(shownRow(list, 1), R.id.dp_price));

        // The sort choices open in a PopupWindow. The test waits until the radio button has a
        // width, meaning it has been laid out, before tapping it.
        tap(products.findViewById(R.id.sort_layout));
        android.widget.PopupWindow sort = shadowOf((Application) context).getLatestPopupWindow();
        waitFor(() -> sort.getContentView().findViewById(R.id.sort_low_rb).getWidth() > 0);
        // Sorting lowest price first reverses the two rows, because the newer model has the higher
        // price.
        tap(sort.getContentView().findViewById(R.id.sort_low_rb));
        assertEquals("Galaxy S23", text(shownRow(list, 0), R.id.model_name));
        assertEquals("Galaxy S24", text(shownRow(list, 1), R.id.model_name));

        // After the sort, row 1 is product 1001. Tapping it must start SpecificationActivity with
        // that id in the "productId" extra.
        tap(shownRow(list, 1).findViewById(R.id.list_item));
        Intent next = waitForNext(products);
        assertEquals(SpecificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("productId"));
        SpecificationActivity spec = open(next);
        waitFor(() -> hasText(spec, "₹ 74999"));
        assertTrue(hasText(spec, "₹ 75999"));
        assertTrue(hasText(spec, "Galaxy S24"));

        // Tab 1 of the specification screen lists the product's specification groups. The first
        // group holds two rows.
        tap(shownRow(spec.findViewById(R.id.list), 1));
        waitFor(() -> spec.findViewById(R.id.list_view) != null
                && ((RecyclerView) spec.findViewById(R.id.list_view)).getAdapter() != null);
        View memory = shownRow(spec.findViewById(R.id.list_view), 0);
        assertEquals("Memory", text(memory, R.id.productSpecificationHeader));
        assertEquals(2, ((RecyclerView) memory.findViewById(R.id.productsSpecsRv)).getAdapter().getItemCount());

        // the comparison's search shows the product in its bar; the drops tab fetches the product's drops
        tap(shownRow(spec.findViewById(R.id.list), 2));
        // Tab 2 starts SearchActivity for the comparison. Its total_text shows the current
        // product's model name.
        SearchActivity compare = open(waitForNext(spec));
        assertEquals("Galaxy S24", text(compare.getWindow().getDecorView(), R.id.total_text));
        // Tab 3 fetches the product's drops. With one month of data, the heading reads "Last 1
        // months comparison".
        tap(shownRow(spec.findViewById(R.id.list), 3));
        waitFor(() -> hasText(spec, "Last 1 months comparison"));
        // this month's bar shows, in a colour, above its label, and no row view shows its id
        RecyclerView graph = spec.findViewById(R.id.graph_rv);
        View bar = shownRow(graph, graph.getAdapter().getItemCount() - 1);
        View line = bar.findViewById(R.id.dop_line_view);
        assertTrue(line.getHeight() > 0);
        // Only a ColorDrawable with a nonzero alpha counts as a visible colour. A null or
        // transparent background fails.
        assertTrue(line.getBackground() instanceof ColorDrawable && ((ColorDrawable) line.getBackground()).getAlpha() > 0);
        assertTrue(text(bar, R.id.month_tv).length() > 0);
        // A label top at or below the bar's bottom means the label is drawn under the bar.
        assertTrue(bar.findViewById(R.id.month_tv).getTop() >= line.getBottom());
        List<View> ids = new ArrayList<>();
        // Each view id name is passed to the same text search that section() uses to find a row by
        // its title, so any view that shows one of these seven names adds to ids.
        for (String id : new String[]{"dop_line_view", "mop_line_view", "month_tv", "mop_price", "dop_price", "mop_lt", "dp_lt"}) {
            find(bar, id, ids);
        }
        assertEquals(0, ids.size());
    }

    @Test
    public void aProductsSpecificationShowsItsBrand() {
        SpecificationActivity spec = specificationOfGalaxyS24();
        assertEquals("Samsung", ((TextView) spec.findViewById(R.id.tv_Product_Brand)).getText().toString());
    }

    @Test
    public void swappingTheComparedProductsKeepsOneRowPerSharedSpecification() {
        // Tab 2 opens the comparison search. Its result is then delivered by hand, as if a product
        // had been picked.
        SpecificationActivity spec = specificationOfGalaxyS24();
        tap(shownRow(spec.findViewById(R.id.list), 2));
        // the search hands back the product picked for the right side
        Intent search = waitForNext(spec);
        // Only the right side is set, to product 1002.
        Intent picked = new Intent().putExtra("left_product", "").putExtra("right_product", "1002");
        // receiveResult hands the intent back to the specification screen as the result of the
        // search it started, with RESULT_OK.
        shadowOf(spec).receiveResult(search, Activity.RESULT_OK, picked);
        View comparison = spec.getSupportFragmentManager().findFragmentByTag("ComparisonFragment").getView();
        // The fragment is waited on until product 1002's name shows and at least one specification
        // row exists. Otherwise the row count taken next could be 0.
        waitFor(() -> hasText(comparison, "Samsung Galaxy S23") && count(comparison, R.id.header_id) > 0);
        int rows = count(comparison, R.id.header_id);
        // The top icon swaps the two compared products. The number of header rows must not change,
        // because each specification shared by both products still takes one row.
        tap(comparison.findViewById(R.id.top_icon));
        assertTrue(hasText(comparison, "Samsung Galaxy S24"));
        assertEquals(rows, count(comparison, R.id.header_id));
    }

    /** Opens product 1001's specification, as a product row does, once its name shows. */
    private SpecificationActivity specificationOfGalaxyS24() {
        // The specification screen needs a signed-in user before it fetches.
        loggedInUser("u1", "9876543210");
        Intent intent = new Intent(context, SpecificationActivity.class);
        intent.putExtra("productId", "1001");
        SpecificationActivity spec = open(intent);
        waitFor(() -> hasText(spec, "Galaxy S24"));
        return spec;
    }

    /**
     * Counts, depth first, the views in the tree whose id matches, including the view passed in. A
     * leaf with another id gives 0.
     */
    private static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }

    @Test
    public void productFiltersNarrowTheCategorysProductsToTheCheckedValues() {
        SelectBrandActivity brands = open(section("Brands"));
        tap(shownRow(brands.findViewById(R.id.recycler_view), 2));
        ProductsActivity products = open(waitForNext(brands));
        RecyclerView list = products.findViewById(R.id.productList);
        // The same brand tile as in the sort test gives the same two products.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        RecyclerView headers = products.findViewById(R.id.filter_dialog_listview);
        // The filter headings come from the server. Two headings must be bound before any of them
        // can be tapped.
        waitFor(() -> headers.getAdapter() != null && headers.getAdapter().getItemCount() == 2);
        tap(products.findViewById(R.id.filter_layout));
        RecyclerView values = products.findViewById(R.id.filter_value_listview);
        // Each tapped heading refills values with its own options. Value 0 under heading 0 is the
        // brand, and value 1 under heading 1 is the 8GB memory option.
        tap(shownRow(headers, 0));
        assertEquals("Samsung", text(shownRow(values, 0), R.id.txt_item_list_title));
        tap(shownRow(values, 0));
        tap(shownRow(headers, 1));
        assertEquals("8GB", text(shownRow(values, 1), R.id.txt_item_list_title));
        tap(shownRow(values, 1));
        tap(products.findViewById(R.id.btn_apply));

        // The checked values are sent joined with ", ", together with the id of the checked brand.
        waitFor(() -> requested("/products/filter", "brandIds", "11", "values", "Samsung, 8GB"));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // After a filter, the header shows the applied values instead of the brand name.
        assertEquals("Samsung, 8GB", ((TextView) products.findViewById(R.id.brand_name)).getText().toString());
        // position highest first; the 6GB Galaxy A15 is left out
        assertEquals("Galaxy A55", text(shownRow(list, 0), R.id.model_name));
        assertEquals("Galaxy S24", text(shownRow(list, 1), R.id.model_name));
        assertEquals("Galaxy S23", text(shownRow(list, 2), R.id.model_name));
        // sorting by price sorts the filtered products
        tap(products.findViewById(R.id.sort_layout));
        android.widget.PopupWindow sort = shadowOf((Application) context).getLatestPopupWindow();
        waitFor(() -> sort.getContentView().findViewById(R.id.sort_low_rb).getWidth() > 0);
        // Sorting reorders only the filtered products. The count stays 3.
        tap(sort.getContentView().findViewById(R.id.sort_low_rb));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Galaxy A55", text(shownRow(list, 0), R.id.model_name));

        // values under one heading are alternatives
        tap(products.findViewById(R.id.filter_layout));
        // Two values are ticked under the same heading this time. The request then carries both
        // brand ids and both brand values and no memory value, and six products come back.
        tap(shownRow(headers, 0));
        tap(shownRow(values, 0));
        tap(shownRow(values, 1));
        tap(products.findViewById(R.id.btn_apply));
        waitFor(() -> requested("/products/filter", "brandIds", "11, 12", "values", "Samsung, Apple"));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void searchFindsProductsByNameAndOpensOne() {
        // Passing null to section() makes it tap home's search bar instead of a category row.
        SearchActivity search = open(section(null));
        TextView input = search.findViewById(R.id.input_field);
        input.setText("ga");
        // A condition that is always true lets pending work run once. After that, a two-letter
        // query must have sent no search request.
        waitFor(() -> true);
        assertFalse(server.received().stream().anyMatch(r -> r.path.equals("/products/search")));
        input.setText("nokia 3310");
        // A query that matches nothing shows action_text instead of a list.
        waitFor(() -> search.findViewById(R.id.action_text).getVisibility() == View.VISIBLE);
        assertEquals("No Results Found !", text(search.getWindow().getDecorView(), R.id.action_text));
        input.setText("galaxy a");
        RecyclerView results = search.findViewById(R.id.details_rv);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // Each result shows the brand, the model and both memory sizes, in the order the server
        // returned them.
        assertEquals("Samsung Galaxy A55 8GB 128GB", text(shownRow(results, 0), R.id.search_text));
        assertEquals("Samsung Galaxy A15 6GB 128GB", text(shownRow(results, 1), R.id.search_text));

        // Row 1 is product 1004, and tapping it opens its specification.
        tap(shownRow(results, 1));
        Intent next = waitForNext(search);
        assertEquals(SpecificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("productId"));
    }

    @Test
    public void serviceCentresForTheBrandStateAndCity() {
        ServiceCenterActivity centres = open(section("Service Centres"));
        // the first brand is asked for before a state and city are chosen, and the server has none
        waitFor(() -> "No Results Found !".equals(text(centres.getWindow().getDecorView(), R.id.footer_text)));
        // Before a choice is made, the state and city go out as "Select".
        assertTrue(requested("/service-centers", "brandId", "11", "state", "Select", "city", "Select"));
        tap(centres.findViewById(R.id.state));
        pick(centres, "Karnataka");
        tap(centres.findViewById(R.id.city));
        // opening the cities asks again for the state alone; its answer comes before the city is picked
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        pick(centres, "Bangalore");
        RecyclerView list = centres.findViewById(R.id.comment_list);
        // The list shows only after the request for brand, state and city returns two centres.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2);
        assertTrue(requested("/service-centers", "brandId", "11", "state", "Karnataka", "city", "Bangalore"));
        assertEquals("Samsung Care Koramangala", text(shownRow(list, 0), R.id.name_text));
        assertEquals("Samsung Care Indiranagar", text(shownRow(list, 1), R.id.name_text));
        // The first row also shows the centre's service desk text.
        assertTrue(hasText(shownRow(list, 0), "Service desk"));
    }

    @Test
    public void serviceCentresOpenedForABrandAreThatBrands() {
        loggedInUser("u1", "9876543210");
        Intent intent = new Intent(context, ServiceCenterActivity.class);
        // When the intent carries a brand, the screen must ask for that brand from the start and
        // never ask for the default brand 11.
        intent.putExtra("categoryId", "345876588");
        intent.putExtra("brandId", "12");
        ServiceCenterActivity centres = open(intent);
        waitFor(() -> "No Results Found !".equals(text(centres.getWindow().getDecorView(), R.id.footer_text)));
        assertTrue(requested("/service-centers", "brandId", "12"));
        assertFalse(requested("/service-centers", "brandId", "11"));
    }

    @Test
    public void aBrandTabTappedOnItsBoxAsksForThatBrandsCentres() {
        ServiceCenterActivity centres = open(section("Service Centres"));
        waitFor(() -> "No Results Found !".equals(text(centres.getWindow().getDecorView(), R.id.footer_text)));
        // Tapping the box of the second brand tab, rather than its text, must also switch the
        // request to brand 12.
        tap(shownRow(centres.findViewById(R.id.post_list), 1).findViewById(R.id.item_layout));
        waitFor(() -> requested("/service-centers", "brandId", "12"));
    }

    /** Opens home as the splash does and taps the section of the first category (null: the search bar). */
    private Intent section(String name) {
        // The returned user record is filled in with an id, a name, an email, a pincode and the
        // onboarding and access flags. Without them the splash would not go straight on to home.
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        user.addProperty("name", "Ravi");
        user.addProperty("email", "ravi@shop.example");
        user.addProperty("onboarded", true);
        user.addProperty("isSubUser", false);
        user.addProperty("hasAccess", true);
        JsonObject address = new JsonObject();
        address.addProperty("pincode", "560001");
        user.add("address", address);
        // The storage permissions are granted before the splash starts.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash's next intent is opened, just as the app would open home.
        home = open(waitForNext(splash));
        // The /personalization request is taken as the sign that home has finished loading.
        waitFor(() -> requested("/personalization"));
        if (name == null) {
            tap(home.findViewById(R.id.user_search));
            return waitForNext(home);
        }
        tap(home.findViewById(R.id.layout_pricelist));
        waitFor(() -> home.findViewById(R.id.listview_PriceList) != null);
        ExpandableListView list = home.findViewById(R.id.listview_PriceList);
        // The rows exist only once the list has items and no layout is pending.
        waitFor(() -> list.getCount() > 0 && !list.isLayoutRequested());
        List<View> found = new ArrayList<>();
        find(list, name, found);
        // scroll the list down, as a user would, until the section shows
        for (int i = 0; found.isEmpty() && i < list.getCount(); i++) {
            list.setSelection(i);
            waitFor(() -> !list.isLayoutRequested());
            find(list, name, found);
        }
        // The match is the title text, so its parent, the row, takes the tap.
        tap((View) found.get(0).getParent());
        return waitForNext(home);
    }

    /** Picks the entry of the open location dialog. */
    private void pick(Activity activity, String name) {
        // Waits until the dialog has been created and its list has items.
        waitFor(() -> {
            RecyclerView list = dialogList(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = dialogList(activity);
        List<View> found = new ArrayList<>();
        // The search is cleared and repeated on each try, because rows bind after the adapter is
        // set.
        waitFor(() -> {
            found.clear();
            find(list, name, found);
            return !found.isEmpty();
        });
        View item = found.get(0);
        // A RecyclerView's rows are its direct children. The walk climbs from the matched text up
        // to its row, which takes the tap.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        tap(item);
        // Lets the selection's work run before the caller goes on.
        waitFor(() -> true);
    }

    private RecyclerView dialogList(Activity activity) {
        List<androidx.fragment.app.Fragment> fragments = ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments();
        // Searching from the end finds the most recently added picker first. The method returns
        // null when no picker exists or its dialog has not been created.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof LocationPickerDialog) {
                android.app.Dialog dialog = ((LocationPickerDialog) fragments.get(i)).getDialog();
                return dialog == null ? null : dialog.findViewById(R.id.locations_recycler_list);
            }
        }
        return null;
    }

    /**
     * Adds a drop in category 345876588 for a product already in the store, copying the product's
     * names. dpNewValue is price − dpDrop and mopNewValue is price + 1000 − mopDrop. A product
     * priced 75999 with drops of 0 and 700 gets 75999 and 76299. Non-numeric drop strings make
     * Integer.parseInt throw.
     */
    private void priceDrop(String productId, String dpDrop, String mopDrop, int month, int year) {
        JsonObject product = server.store.first("products", "productId", productId);
        JsonObject drop = new JsonObject();
        drop.addProperty("categoryId", "345876588");
        drop.addProperty("productId", productId);
        drop.addProperty("primaryName", product.get("primaryName").getAsString());
        drop.addProperty("brandName", product.get("brandName").getAsString());
        drop.addProperty("dpDropValue", dpDrop);
        drop.addProperty("mopDropValue", mopDrop);
        drop.addProperty("dpNewValue", String.valueOf(product.get("price").getAsInt() - Integer.parseInt(dpDrop)));
        drop.addProperty("mopNewValue", String.valueOf(product.get("price").getAsInt() + 1000 - Integer.parseInt(mopDrop)));
        drop.addProperty("month", String.valueOf(month));
        drop.addProperty("year", String.valueOf(year));
        // The creation time falls on the 2nd of the given month. %02d pads the month, so 3 becomes
        // "03".
        drop.addProperty("dateCreated", String.format("%d-%02d-02 10:00:00", year, month));
        server.store.add("priceDrops", drop);
    }

    /**
     * Returns true if any received request has the path and, for each name/value pair in params,
     * an equal value. With no pairs the path alone decides. The pairs must come in twos, or
     * params[i + 1] goes out of range.
     */
    private boolean requested(String path, String... params) {
        for (BackendServer.Request r : server.received()) {
            boolean all = r.path.equals(path);
            for (int i = 0; all && i < params.length; i += 2) {
                all = params[i + 1].equals(r.params.get(params[i]));
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(Activity activity, String text) {
        return hasText(activity.getWindow().getDecorView(), text);
    }
}
