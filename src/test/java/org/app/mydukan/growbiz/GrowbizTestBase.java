package org.app.mydukan.growbiz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up of the business tests: a logged-in retailer and a small mobile catalogue.
 */
public abstract class GrowbizTestBase extends BackendTest {
    protected static final String MOBILES = "345876588";

    protected JsonObject retailer() {
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        user.addProperty("name", "Ravi");
        user.addProperty("userType", "retailer");
        // signing in also keeps the token under this key, which some business screens read
        org.app.mydukan.prefs.AppPreferences.putString2(context, org.app.mydukan.utils.DateHelper.authKey, "token-u1");
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return user;
    }

    /** Samsung (brand 11) gets two series, each with one model priced at dealer price and MOP. */
    protected void seedCatalogue() {
        JsonObject samsung = server.store.first("brands", "_id", "11");
        JsonArray series = new JsonArray();
        series.add(series("s1", "Galaxy A"));
        series.add(series("s2", "Galaxy M"));
        samsung.add("series", series);
        product("p1", "11", "Samsung", "s1", "Galaxy A10", 9000, 10000, 11000);
        product("p2", "11", "Samsung", "s2", "Galaxy M20", 12000, 13000, 14000);
        product("p3", "12", "Apple", "s3", "iPhone 11", 50000, 55000, 60000);
        product("p4", "13", "Xiaomi", "s4", "Redmi 9", 8000, 9000, 10000);
        JsonObject vivo = new JsonObject();
        vivo.addProperty("_id", "14");
        vivo.addProperty("category", MOBILES);
        vivo.addProperty("name", "Vivo");
        server.store.add("brands", vivo);
        product("p5", "14", "Vivo", "s5", "Vivo Y20", 11000, 12000, 13000);
    }

    /** Taps the view on home's business tab and opens the screen it starts. */
    protected <T extends Activity> T fromBusinessTab(int id) {
        AppPreferences.putBoolean2(context, "disclaimerbool", true);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GrowBizHomeFragment()).commitNow();
        tap(home.findViewById(id));
        return open(waitForNext(home));
    }

    /** Goes to the sales invoices from the drawer, as {@link #invoicesFromDrawer} does. */
    protected UserSalesInvoiceActivity salesInvoicesFromDrawer() {
        return invoicesFromDrawer(R.id.sales_invoice);
    }

    /**
     * Opens home after the splash and goes to the invoices as a user does: the business tab,
     * its toolbar's picture (which opens the drawer; home's own toolbar has no drawer control), the
     * drawer's invoices item and the sheet's choice with the id.
     */
    protected <T extends Activity> T invoicesFromDrawer(int choice) {
        JsonObject user = server.store.first("users", "_id", "u1");
        user.addProperty("onboarded", true);
        user.add("address", JsonParser.parseString("{pincode:'560001',addresslineOne:'12 MG Road'}"));
        // the user has accepted the business tab's disclaimer before
        AppPreferences.putBoolean2(context, "disclaimerbool", true);
        Activity home = open(waitForNext(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()));
        // the drawer is bound once the user's profile has come
        View invoices = home.findViewById(R.id.invoice_layout);
        waitFor(invoices::hasOnClickListeners);
        View businessTab = home.findViewById(R.id.layout_growBiz);
        waitFor(businessTab::isShown);
        tap(businessTab);
        waitFor(() -> home.findViewById(R.id.user_profile_home) != null && home.findViewById(R.id.user_profile_home).isShown());
        tap(home.findViewById(R.id.user_profile_home));
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // the drawer slides open frame by frame, each frame drawn as the screen would
        View screen = home.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // the item lies down the drawer's scrolling menu: the user scrolls to it
        invoices.requestRectangleOnScreen(new Rect(0, 0, invoices.getWidth(), invoices.getHeight()), true);
        tap(invoices);
        View[] type = new View[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> (type[0] = d.findViewById(choice)) != null));
        tap(type[0]);
        return open(waitForNext(home));
    }

    /** The date the given number of days ago, as the app and the stand-in write dates. */
    protected static String daysAgo(int days) {
        return java.time.LocalDate.now().minusDays(days).toString();
    }

    private JsonObject series(String id, String name) {
        JsonObject s = new JsonObject();
        s.addProperty("seriesId", id);
        s.addProperty("name", name);
        return s;
    }

    protected void product(String id, String brandId, String brandName, String seriesId, String name,
                           double dop, double mop, double mrp) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("productId", id);
        p.addProperty("productBrand", brandId);
        p.addProperty("brandName", brandName);
        p.addProperty("productBrandSeries", seriesId);
        p.addProperty("primaryName", name);
        p.addProperty("priceDop", dop);
        p.addProperty("priceMop", mop);
        p.addProperty("priceMrp", mrp);
        server.store.add("products", p);
    }

    /** An IMEI record of user u1 in the stand-in's stock. */
    protected JsonObject stock(String imei, String productId, String criteria, String sellInDate) {
        JsonObject p = server.store.first("products", "productId", productId);
        JsonObject r = new JsonObject();
        r.addProperty("dailyTxnImeiId", "T" + imei);
        r.addProperty("userId", "u1");
        r.addProperty("categoryId", MOBILES);
        r.addProperty("imei", imei);
        r.addProperty("productId", productId);
        r.addProperty("primaryName", p.get("primaryName").getAsString());
        r.addProperty("brandId", p.get("productBrand").getAsString());
        r.addProperty("brandName", p.get("brandName").getAsString());
        r.addProperty("seriesId", p.get("productBrandSeries").getAsString());
        r.addProperty("seriesName", "s1".equals(p.get("productBrandSeries").getAsString()) ? "Galaxy A" : "Galaxy M");
        if ("SELL_OUT".equals(criteria) || "ACTIVATION".equals(criteria)) {
            r.addProperty("sellOutDate", sellInDate);
        }
        if ("ACTIVATION".equals(criteria)) {
            r.addProperty("activationDate", sellInDate);
        }
        r.addProperty("userPurchasePrice", p.get("priceDop").getAsDouble());
        r.addProperty("userSellPrice", p.get("priceMop").getAsDouble());
        r.addProperty("priceMrp", p.get("priceMrp").getAsDouble());
        r.addProperty("criteriaType", criteria);
        r.addProperty("sellInDate", sellInDate);
        server.store.add("v2Stock", r);
        return r;
    }

    protected List<View> views(View root, java.util.function.Predicate<View> test) {
        // lets a frame pass, so that lists filled since the last one are laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    private void collect(View v, java.util.function.Predicate<View> test, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), test, found);
            }
        }
    }

    protected TextView withText(View root, String text) {
        List<View> found = views(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** Clicks the view showing the text, or its nearest ancestor that listens for clicks. */
    protected void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        View item = v;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                List<View> listening = views(item = v, View::hasOnClickListeners);
                v = listening.isEmpty() ? v : listening.get(0);
                break;
            }
            v = (View) v.getParent();
        }
        tap(v);
        waitFor(() -> true);
    }

    protected String texts(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : views(root, v -> v instanceof TextView)) {
            b.append(((TextView) v).getText()).append('|');
        }
        return b.toString();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    protected View row(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

}
