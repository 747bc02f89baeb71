/*
 * Walks from the splash screen through home's price list to the schemes screen, and checks the
 * monthly scheme lists against the backend records. It covers banners between rows, favouriting a
 * scheme, the favourites screen, the detail screen and opening from a link. schemesFromHome does
 * the navigation and returns the started intent without opening it; schemeList then waits for the
 * month page whose list has rows. Schemes seeded here use the current month and year, so they land
 * on that page.
 */
package org.app.mydukan.activites.schemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Schemes from home: the brand's schemes of the month, favourites sent and shown, scheme details. */
@RunWith(RobolectricTestRunner.class)
public class SchemesTest extends BackendTest {
    /**
     * Calendar.MONTH counts from zero, so one is added: for the third month MONTH is 2 and month
     * becomes 3.
     */
    private final String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    private final String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    @Test
    public void schemesOfTheBrandAreMarkedFavouriteAndShownInMySchemes() {
        SchemesActivity schemes = open(schemesFromHome());
        RecyclerView list = schemeList(schemes);
        // not subscribed: a banner goes before the schemes
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shownRow(list, 0) instanceof ViewGroup && ((ViewGroup) shownRow(list, 0)).getChildAt(0) instanceof AdView);
        View first = shownRow(list, 1);
        assertEquals("Galaxy S sell-out bonus", text(first, R.id.title_text));
        assertEquals("Galaxy A volume scheme", text(shownRow(list, 2), R.id.title_text));

        // Tapping the icon on row 1, the first scheme after the banner, stores a favourite with
        // scheme id 501 for u1, and then a toast confirms it.
        tap(shownRow(list, 1).findViewById(R.id.icon_view));
        waitFor(() -> !server.store.all("schemeFavourites").isEmpty());
        JsonObject favourite = server.store.all("schemeFavourites").get(0);
        assertEquals("501", favourite.get("schemeId").getAsString());
        assertEquals("u1", favourite.get("userId").getAsString());
        waitFor(() -> "Scheme added to favourites".equals(ShadowToast.getTextOfLatestToast()));

        tap(schemes.findViewById(R.id.schemes_favourite));
        MySchemesActivity mine = open(waitForNext(schemes));
        RecyclerView favourites = mine.findViewById(R.id.item_list);
        waitFor(() -> favourites.getAdapter() != null);
        // The favourites screen lists only the one scheme just marked.
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals("Galaxy S sell-out bonus", text(shownRow(favourites, 0), R.id.title_text));

        // The first screen's list is still in memory, so its card is tapped after the favourites
        // screen. The started intent carries schemeId 501, and the detail screen shows that
        // scheme's text.
        tap(shownRow(list, 1).findViewById(R.id.card_view));
        Intent details = waitForNext(schemes);
        assertEquals("501", details.getStringExtra("schemeId"));
        SchemesDetailActivity detail = open(details);
        waitFor(() -> hasText(detail.getWindow().getDecorView(), "Rs 1000 on each Galaxy S sold"));
    }

    @Test
    public void backOnMySchemesClosesIt() {
        SchemesActivity schemes = open(schemesFromHome());
        schemeList(schemes);
        tap(schemes.findViewById(R.id.schemes_favourite));
        MySchemesActivity mine = open(waitForNext(schemes));
        // Tapping background_image acts as back here and finishes the activity.
        tap(mine.findViewById(R.id.background_image));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void bannersGoEveryFourthRowAmongAnotherBrandsSchemes() {
        // Four schemes for brand 12 in the current month join the one the backend already has for
        // that brand, five in all.
        for (int i = 1; i <= 4; i++) {
            JsonObject scheme = new JsonObject();
            scheme.addProperty("id", "60" + i);
            scheme.addProperty("brand", "12");
            scheme.addProperty("name", "Apple scheme " + i);
            scheme.addProperty("month", month);
            scheme.addProperty("year", year);
            server.store.add("schemes", scheme);
        }
        SchemesActivity schemes = open(schemesFromHome());
        RecyclerView brands = schemes.findViewById(R.id.categories_list);
        // Row 1 of the brand list switches brand. The wait ends when some page's list has seven
        // rows, which the first brand's three-row list never matches.
        tap(shownRow(brands, 1).findViewById(R.id.brandName));
        waitFor(() -> {
            RecyclerView list = schemeListOrNull(schemes);
            return list != null && list.getAdapter().getItemCount() == 7;
        });
        RecyclerView list = schemeListOrNull(schemes);
        // five schemes and banners at rows 0 and 4
        for (int i = 0; i < 7; i++) {
            // A row counts as a banner when an AdView is its first child, and the assertion
            // message names the row. Seven rows run: banner, three schemes, banner, two schemes.
            View row = shownRow(list, i);
            boolean banner = row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof AdView;
            assertEquals("row " + i, i == 0 || i == 4, banner);
        }
        // Row 1 holds the scheme the backend already had, ahead of the four added ones.
        assertEquals("iPhone festive payout", text(shownRow(list, 1), R.id.title_text));
    }

    @Test
    public void aSchemesLinkWithoutExtrasOpensTheLinkedBrandsSchemes() {
        loggedInUser("u1", "9876543210");
        // The link carries category and brand only as query parameters, with no extras. setClass
        // sends it straight to SchemesActivity, which must still show brand 12's list, with its
        // first scheme in row 1 after the banner.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/schemes?categoryId=345876588&brandId=12"));
        link.setClass(context, SchemesActivity.class);
        SchemesActivity schemes = open(link);
        RecyclerView list = schemeList(schemes);
        assertEquals("iPhone festive payout", text(shownRow(list, 1), R.id.title_text));
    }

    private Intent schemesFromHome() {
        // With these fields set, the splash screen starts the home screen, which the test then
        // opens.
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        user.addProperty("onboarded", true);
        user.addProperty("isSubUser", false);
        user.addProperty("hasAccess", true);
        JsonObject address = new JsonObject();
        address.addProperty("pincode", "560001");
        user.add("address", address);
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        HomeActivity home = open(waitForNext(splash));
        // Home is left alone until it has asked for /personalization.
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("/personalization")));
        tap(home.findViewById(R.id.layout_pricelist));
        waitFor(() -> home.findViewById(R.id.listview_PriceList) != null);
        ExpandableListView list = home.findViewById(R.id.listview_PriceList);
        // The list is searched only once it has rows and no layout is pending, so its children
        // exist.
        waitFor(() -> list.getCount() > 0 && !list.isLayoutRequested());
        List<View> found = new ArrayList<>();
        find(list, "Schemes", found);
        // scroll the list down, as a user would, until the section shows
        for (int i = 0; found.isEmpty() && i < list.getCount(); i++) {
            // setSelection moves one row further each pass, and the layout is awaited before
            // searching again. The loop ends at the first match or after the last row.
            list.setSelection(i);
            waitFor(() -> !list.isLayoutRequested());
            find(list, "Schemes", found);
        }
        // The parent of the matched text view is the row that gets clicked.
        tap((View) found.get(0).getParent());
        Intent next = waitForNext(home);
        assertEquals(SchemesActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The list of the month page that has schemes. */
    private RecyclerView schemeList(Activity activity) {
        waitFor(() -> schemeListOrNull(activity) != null);
        return schemeListOrNull(activity);
    }

    /**
     * Several list_rv lists can be in the window at once. Returns the first whose adapter has
     * rows, or null while none has, which is what schemeList and the brand-switch wait poll on.
     */
    private RecyclerView schemeListOrNull(Activity activity) {
        List<View> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), R.id.list_rv, lists);
        for (View v : lists) {
            RecyclerView list = (RecyclerView) v;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
        }
        return null;
    }

    /**
     * Walks the view tree depth first, the view itself before its children, adding every view with
     * the id rather than only the first.
     */
    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
