/*
 * Checks buying a plan on SubscriptionActivity: the three plans listed, the Checkout options built
 * when Pay is tapped, the subscription recorded on the backend's user, and the "ISSUBSCRIBED"
 * preference and its survival into HomeActivity. It also checks that a checkout that is not paid
 * records nothing. The @Before step clears PaymentLedger and sets up both the backend user and the
 * locally saved Users profile that the screens read.
 */
package org.app.mydukan.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.PaymentLedger;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends BackendTest {

    /**
     * Backend copy of the signed-in user; tests read the subscriptions recorded on it after
     * paying.
     */
    private JsonObject user;

    @Before
    public void subscriber() {
        // Cleared before each test so no ledger entry from an earlier test carries over.
        PaymentLedger.clear();
        user = loggedInUser("u7", "9876500007");
        user.addProperty("userId", "u7");
        user.addProperty("name", "Asha Mobiles");
        user.addProperty("email", "asha@shop.example");
        user.addProperty("contactNumber", "9876500007");
        user.addProperty("onboarded", true);
        JsonObject address = new JsonObject();
        address.addProperty("pincode", "560001");
        user.add("address", address);
        // as the home screen keeps it after loading the profile
        AppPreferences.saveUser(context, new Gson().fromJson(
                "{\"id\":\"u7\",\"name\":\"Asha Mobiles\",\"email\":\"asha@shop.example\",\"contactNumber\":\"9876500007\"}",
                Users.class));
    }

    @Test
    public void paidPlanIsRecordedAndUnlocksSubscription() {
        SubscriptionActivity screen = openFromHome();
        RecyclerView picker = screen.findViewById(R.id.item_picker);
        assertEquals("Monthly", planText(picker, 0, R.id.tv_planName));
        // The price shows as a double, 99.0, not 99.
        assertEquals("99.0", planText(picker, 0, R.id.tv_planPrice));
        // Row 1, the second plan, carries the offer label.
        assertEquals("SAVE 15%", planText(picker, 1, R.id.offer));
        assertTrue(((TextView) screen.findViewById(R.id.pay_now)).getText().length() > 0);

        // choose the quarterly plan, then pay (the payment stand-in pays only when told to)
        picker.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The id given here comes back as the recorded txnId.
        Checkout.payNextCheckout("pay_Q1");
        tap(screen.findViewById(R.id.pay_now));
        waitFor(() -> dialog() != null);
        // The amount passed to Checkout is a decimal string; for the monthly plan the other test
        // sees 9900.0, 100 times its 99.0 price.
        assertEquals("24900.0", Checkout.lastOptions().optString("amount"));

        JsonArray subscriptions = user.getAsJsonArray("subscriptions");
        assertEquals(1, subscriptions.size());
        JsonObject recorded = subscriptions.get(0).getAsJsonObject();
        assertEquals("PLAN_QUARTER", recorded.get("subscriptionId").getAsString());
        assertEquals("pay_Q1", recorded.get("txnId").getAsString());
        // The local flag is set by the paid checkout itself, before the user leaves the screen.
        assertTrue(AppPreferences.getBoolean2(context, "ISSUBSCRIBED", false));

        tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        HomeActivity home = open(waitForNext(screen));
        // building home keeps the subscription, which the profile then confirms
        assertTrue(AppPreferences.getBoolean2(context, "ISSUBSCRIBED", false));
        // The toolbar text contains "expires in" only after the profile with the new subscription
        // has loaded.
        waitFor(() -> ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString().contains("expires in"));
        assertTrue(AppPreferences.getBoolean2(context, "ISSUBSCRIBED", false));
    }

    @Test
    public void unpaidCheckoutRecordsNothing() {
        SubscriptionActivity screen = openFromHome();
        // Kept by reference so the wait below can tell a new options object from the old one with
        // !=.
        org.json.JSONObject before = Checkout.lastOptions();
        tap(screen.findViewById(R.id.pay_now));
        waitFor(() -> Checkout.lastOptions() != before);
        // With no plan chosen, the first plan is checked out: 9900.0 is its 99.0 price times 100.
        assertEquals("9900.0", Checkout.lastOptions().optString("amount"));
        assertFalse(hasRequest("POST", "/subscriptions/users"));
        assertFalse(user.has("subscriptions"));
        assertFalse(AppPreferences.getBoolean2(context, "ISSUBSCRIBED", false));
        assertEquals(null, dialog());
    }

    private SubscriptionActivity openFromHome() {
        // as the home screen's membership button opens it
        Intent intent = new Intent(context, SubscriptionActivity.class);
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        RecyclerView picker = screen.findViewById(R.id.item_picker);
        // All three plan rows must be in the adapter before tests read or scroll them.
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getItemCount() == 3);
        return screen;
    }

    private String planText(RecyclerView picker, int position, int id) {
        picker.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = picker.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private AlertDialog dialog() {
        // Reads only the latest dialog: an older AlertDialog still showing behind a newer dialog
        // of another kind yields null.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private boolean hasRequest(String method, String path) {
        // Method and path must both match exactly, so a path with a query string or different case
        // does not count.
        for (BackendServer.Request request : server.received()) {
            if (request.method.equals(method) && request.path.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
