/*
 * Checks the follower side of a price list. u1's post is stored on the test server, then u2 opens
 * the order screen with that post parsed into a CreatePostRequest extra. The order test types
 * quantities into nested panel rows, checks the minimum-quantity rule and the totals, and places
 * the order through a dialog. It then reads the stored order and switches back to u1 to open it
 * from the cart and details screens. A second test round-trips a parsed post through a Parcel.
 */
package org.app.mydukan.MyNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.activites.CreatePriceList.OrderDetailsActivity;
import org.app.mydukan.binding.FormPanelBinding;
import org.app.mydukan.binding.ListPanelBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A follower orders quantities from a posted price list. */
@RunWith(RobolectricTestRunner.class)
public class OrderPriceListTest extends NetworkTestBase {

    @Test
    public void followerOrdersConfirmedQuantitiesOfTwoModels() {
        signIn("u1");
        // The same JSON object is stored on the server and handed to the screen below.
        JsonObject post = priceListPost(501, "u1");
        signIn("u2");
        Intent intent = new Intent(context, OrderPriceListActivity.class);
        // Gson maps the post JSON into CreatePostRequest, which is put into the intent under
        // "postRequest".
        intent.putExtra("postRequest", new Gson().fromJson(post, CreatePostRequest.class));
        OrderPriceListActivity screen = open(intent);
        // The expiry is shown as the date part of postExpiryDate in month-day-year form, with the
        // time dropped.
        assertEquals("Jan 31, 2027", screen.binding.expiryDateText.getText().toString());
        RecyclerView panels = screen.binding.priceListRecycler;
        // Two panels, because the three lines carry two brand ids, 11 and 12.
        assertEquals(2, panels.getAdapter().getItemCount());

        // Galaxy S24 (at least 2) and iPhone 15 (at least 3): a quantity below the posted one
        // blocks the order.
        quantity(panels, 0, 0, "3");
        quantity(panels, 1, 0, "2");
        tap(screen.binding.proceedButton);
        assertEquals(View.VISIBLE, screen.binding.quantityErrorText.getVisibility());
        // 4 meets the posted minimum of 3, so proceeding now shows the confirmation layout.
        quantity(panels, 1, 0, "4");
        tap(screen.binding.proceedButton);
        assertEquals(View.VISIBLE, screen.binding.confirmOrderLayout.getVisibility());
        assertEquals(2, panels.getAdapter().getItemCount());
        // labelTwo shows the ordered quantity and labelThree the line total: 4 × 79000 = 316000,
        // which added to 3 × 74000 = 222000 gives 538000.
        assertEquals("4", line(panels, 1, 0).labelTwo.getText().toString());
        // Line and order totals use the ordered quantities: 3 x 74000 + 4 x 79000.
        assertEquals("₹ 316000", line(panels, 1, 0).labelThree.getText().toString());
        assertEquals("₹ 538000", screen.binding.totalPriceText.getText().toString());

        tap(screen.binding.placeOrderButton);
        // The place-order button opens a dialog; its btn_Order view confirms the order.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        tap(disclaimer.findViewById(R.id.btn_Order));
        // Both conditions are awaited, so the store is read only once the order is in it.
        waitFor(() -> screen.binding.orderSuccessLayout.getVisibility() == View.VISIBLE
                && !server.store.all("networkOrders").isEmpty());

        JsonObject order = server.store.all("networkOrders").get(0);
        assertEquals("u2", order.getAsJsonObject("subscribedUser").get("id").getAsString());
        // The order links to the buyer through subscribedUser and to the post through its id, 501.
        assertEquals(501, order.getAsJsonObject("post").get("id").getAsLong());
        JsonArray lines = order.getAsJsonArray("orderRequestForQuotations");
        assertEquals(2, lines.size());
        assertEquals("Galaxy S24", lines.get(0).getAsJsonObject().getAsJsonObject("phoneModel").get("name").getAsString());
        assertEquals(3, lines.get(0).getAsJsonObject().get("quantity").getAsInt());
        // expectedPrice carries the posted price of the line, while quantity carries what the
        // follower typed.
        assertEquals(74000, lines.get(0).getAsJsonObject().get("expectedPrice").getAsInt());
        assertEquals(4, lines.get(1).getAsJsonObject().get("quantity").getAsInt());
        // A new order has no status yet; the seller's details show its models.
        assertFalse(order.has("orderStatus"));
        signIn("u1");
        // Built with no extras, the cart lists u1's orders; its first row opens the details screen
        // through the started intent.
        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class).setup().get();
        waitFor(() -> cart.findViewById(R.id.navigation_recycler) != null
                && ((RecyclerView) cart.findViewById(R.id.navigation_recycler)).getAdapter() != null);
        tap(shownRow(cart.findViewById(R.id.navigation_recycler), 0));
        OrderDetailsActivity details = open(waitForNext(cart));
        // Two entries, matching the two ordered lines.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.order_cart_rv)).getAdapter().getItemCount());
    }

    /**
     * The feedback object uses the key "true" for its count; throughParcel writes the object and
     * rebuilds it with CREATOR, so each asserted field must survive that round trip.
     */
    @Test
    public void aPollPostWithItsOrderKeepsResultsFeedbackAndOrderThroughAParcel() {
        CreatePostRequest post = new Gson().fromJson("{\"id\": 7, \"feedType\": \"bids\", \"showResults\": true,"
                + " \"postFeedback\": {\"true\": 2, \"userFeedback\": \"true\"},"
                + " \"orderForNetworkFeedResponse\": {\"orderId\": 9, \"userId\": \"u1\"}}", CreatePostRequest.class);
        CreatePostRequest copy = throughParcel(post, CreatePostRequest.CREATOR);
        assertEquals(Boolean.TRUE, copy.getShowResults());
        assertEquals(2, copy.getPostFeedback().getFeedbackTrue());
        assertEquals("bids", copy.getFeedType());
        assertEquals("u1", copy.getOrderForNetworkFeedResponse().getUserId());
    }

    /**
     * Opens the quantity box of a line (which selects it) and types the quantity; a box the user
     * opened before stays open, and the user types in it again.
     */
    private void quantity(RecyclerView panels, int panel, int line, String qty) {
        FormPanelBinding row = line(panels, panel, line);
        // The check stops a second call on the same line from tapping rightLayout again.
        if (row.searchEdit.getVisibility() != View.VISIBLE) {
            tap(row.rightLayout);
        }
        row.searchEdit.setText(qty);
    }

    /**
     * Goes from the panel's ListPanelBinding to the FormPanelBinding of the line row in its
     * itemList.
     */
    private FormPanelBinding line(RecyclerView panels, int panel, int line) {
        ListPanelBinding brand = DataBindingUtil.getBinding(shownRow(panels, panel));
        return DataBindingUtil.getBinding(shownRow(brand.itemList, line));
    }

    /** A price list by that user in the stand-in: two Samsung models and one Apple model. */
    private JsonObject priceListPost(long id, String userId) {
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("title", "Diwali stock");
        post.addProperty("postExpiryDate", "2027-01-31 18:00");
        post.addProperty("isPublicPost", true);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("contactNumber", "9000000001");
        post.add("user", user);
        JsonArray lines = new JsonArray();
        lines.add(line(1001, "Galaxy S24", 11, "Samsung", 74000, 2));
        lines.add(line(1002, "Galaxy S23", 11, "Samsung", 58000, 1));
        lines.add(line(1201, "iPhone 15", 12, "Apple", 79000, 3));
        post.add("priceLists", lines);
        server.store.add("posts", post);
        return post;
    }

    /**
     * Builds one price line. Description and type are fixed, and the model's id is also used as
     * the line id.
     */
    private static JsonObject line(long id, String model, long brandId, String brand, int price, int qty) {
        JsonObject phoneBrand = new JsonObject();
        phoneBrand.addProperty("id", brandId);
        phoneBrand.addProperty("name", brand);
        JsonObject phoneModel = new JsonObject();
        phoneModel.addProperty("id", id);
        phoneModel.addProperty("name", model);
        phoneModel.add("phoneBrand", phoneBrand);
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("price", price);
        line.addProperty("quantity", qty);
        line.addProperty("description", "Sealed box");
        line.addProperty("type", 1);
        line.add("phoneModel", phoneModel);
        return line;
    }
}
