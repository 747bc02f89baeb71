/*
 * Drives the orders screen against the network test server. post, order and line seed posts and
 * orders into server.store, and signIn picks the user before OrderCartActivity is built. Rows are
 * read through the tab's OrderListFragment, which is found by its class simple-name tag. A
 * received row opens OrderDetailsActivity, and answered hands that screen's result back to the
 * cart so a new list fragment loads. A sent row opens a ConfirmFragment inside the cart.
 * Assertions check both what the rows show and what stored finds under networkOrders.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.MyNetwork.NetworkTestBase;
import org.app.mydukan.R;
import org.app.mydukan.binding.OrderPostItemBinding;
import org.app.mydukan.fragments.ConfirmFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The orders screen: orders received on the user's price lists and orders the user sent. */
@RunWith(RobolectricTestRunner.class)
public class OrderCartTest extends NetworkTestBase {

    @Test
    public void receivedAndSentOrdersShowTheirTotalsAndStatus() {
        // All three users sign in before seeding. u1 signs in again after the orders exist, so the
        // cart built next shows u1's received orders.
        signIn("u1");
        signIn("u3");
        signIn("u2");
        JsonObject post = post(501, "u1", "diwali stock");
        // Order 701 totals 74000 × 3 + 79000 × 1 = 301000, the "₹ 301000" asserted below. Status 1
        // copies the orderStatuses record with id "1", shown as "Packed".
        order(701, "u2", post, 1, line(1001, "Galaxy S24", 74000, 3), line(1201, "iPhone 15", 79000, 1));
        // Order 702 totals 58000 × 2 = 116000. Status 0 stores no orderStatus, so its row shows
        // layoutNoStatus.
        order(702, "u3", post, 0, line(1002, "Galaxy S23", 58000, 2));
        // Order 703 is u1 buying on u3's post 502, so it appears only on u1's sent tab. Its total
        // is 20000 × 5 + 9000 × 4 = 136000.
        order(703, "u1", post(502, "u3", "Clearance"), 0, line(1301, "Redmi Note 13", 20000, 5), line(1302, "Redmi 13C", 9000, 4));

        signIn("u1");
        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class, new Intent(context, OrderCartActivity.class)).setup().get();
        RecyclerView received = list(cart);
        // header waits for the list's adapter first, so the header text is read only after the
        // received list has loaded.
        assertEquals("Order Received", header(cart));
        assertEquals(2, received.getAdapter().getItemCount());
        OrderPostItemBinding first = DataBindingUtil.getBinding(shownRow(received, 0));
        // The post title is seeded as "diwali stock", and the row is expected to show it as
        // "Diwali stock".
        assertEquals("Diwali stock", first.txtTitle.getText().toString());
        assertEquals("₹ 301000", first.txtTotal.getText().toString());
        assertEquals("Packed", first.txtStatus.getText().toString());
        OrderPostItemBinding second = DataBindingUtil.getBinding(shownRow(received, 1));
        assertEquals("₹ 116000", second.txtTotal.getText().toString());
        assertEquals(View.VISIBLE, second.layoutNoStatus.getVisibility());

        // A received order opens its details screen with its number and status.
        tap(first.getRoot());
        // waitForNext returns the intent the tap started, and open turns it into the details
        // activity.
        OrderDetailsActivity details = open(waitForNext(cart));
        assertEquals("701", ((TextView) details.findViewById(R.id.tv_OrderId)).getText().toString());
        assertEquals("Packed", ((TextView) details.findViewById(R.id.tv_OrderStatus)).getText().toString());
        // Both of order 701's lines appear in the details item list.
        assertEquals(2, details.orderBinding.itemsList.getAdapter().getItemCount());

        // The seller moves it on: the status control offers the loaded statuses and sends the one
        // picked; the list then shows it.
        tap(details.orderBinding.bottomLayout);
        // The latest popup menu is the status picker the bottom layout opened. Item 1 is
        // "Shipped", so item 0 is another loaded status.
        Menu statuses = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("Shipped", statuses.getItem(1).getTitle().toString());
        // performIdentifierAction runs the menu item's handler as if the user had picked it.
        statuses.performIdentifierAction(statuses.getItem(1).getItemId(), 0);
        answered(cart, details);
        // The list is a fresh fragment after answered, so the wait polls status until the new rows
        // show the change.
        waitFor(() -> "Shipped".equals(status(cart, 0)));
        // The stored order carries the picked status, not just the list row.
        assertEquals("Shipped", stored("701").getAsJsonObject("orderStatus").get("statusName").getAsString());
        // Confirm and decline send the seller's answer on 702.
        tap(shownRow(list(cart), 1));
        details = open(waitForNext(cart));
        // Tapping titleText gives the confirm answer, which stores confirmed as true.
        tap(details.orderBinding.titleText);
        answered(cart, details);
        assertTrue(stored("702").get("confirmed").getAsBoolean());
        tap(shownRow(list(cart), 1));
        details = open(waitForNext(cart));
        // Tapping subtitleText gives the decline answer. The two checks below show that declining
        // stores confirmed as false and leaves no orderStatus.
        tap(details.orderBinding.subtitleText);
        answered(cart, details);
        assertFalse(stored("702").get("confirmed").getAsBoolean());
        assertFalse(stored("702").has("orderStatus"));

        // The sent tab lists the order u1 placed on u3's list; it opens in the order screen.
        tap(cart.binding.orderSentPost);
        // Switching tabs replaces the list, so the wait is for a list with an adapter before it is
        // read.
        waitFor(() -> list(cart) != null && list(cart).getAdapter() != null);
        RecyclerView sent = list(cart);
        assertEquals("Order Sent", header(cart));
        assertEquals(1, sent.getAdapter().getItemCount());
        OrderPostItemBinding mine = DataBindingUtil.getBinding(shownRow(sent, 0));
        // Order 703 has no status, so its sent row shows the no-status layout.
        assertEquals(View.VISIBLE, mine.layoutNoStatus.getVisibility());
        tap(mine.getRoot());
        // A sent order opens a ConfirmFragment inside the cart instead of a new activity, so the
        // wait is on the fragment's view.
        waitFor(() -> confirm(cart) != null && confirm(cart).getView() != null);
        View order = confirm(cart).getView();
        assertEquals("Clearance", ((TextView) order.findViewById(R.id.name)).getText().toString());
        assertEquals("₹ 136000", ((TextView) order.findViewById(R.id.post_total_amount)).getText().toString());
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.models_rv)).getAdapter().getItemCount());

        // An order with no status yet offers Modify, which opens each line's quantity; Save sends
        // the changed one.
        assertTrue(order.findViewById(R.id.modify).isShown());
        tap(order.findViewById(R.id.modify));
        TableLayout table = order.findViewById(R.id.order_post_table);
        // The order table has two rows, and child 1 holds the Redmi 13C line's quantity input.
        assertEquals(2, table.getChildCount());
        ((EditText) table.getChildAt(1).findViewById(R.id.quantity_input)).setText("7");
        tap(order.findViewById(R.id.tv_Save));
        waitFor(() -> list(cart) != null);
        JsonArray lines = stored("703").getAsJsonArray("orderRequestForQuotations");
        assertEquals(5, lines.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(7, lines.get(1).getAsJsonObject().get("quantity").getAsInt());
        // server.received() records the requests the app made, and one of them went to the
        // /orders/sent path.
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("/orders/sent")));

        // The buyer's sent tab shows the status the seller gave.
        signIn("u2");
        OrderCartActivity buyer = Robolectric.buildActivity(OrderCartActivity.class, new Intent(context, OrderCartActivity.class)).setup().get();
        // The first load must show the header before the sent tab is tapped.
        waitFor(() -> fragment(buyer) != null && fragment(buyer).binding.headerLayout.getVisibility() == View.VISIBLE);
        tap(buyer.binding.orderSentPost);
        waitFor(() -> "Shipped".equals(status(buyer, 0)));
    }

    /**
     * Waits for the details screen to close on the stand-in's answer, hands its result back and,
     * as a user back on the list would, waits for the fresh list that the result loads.
     */
    private void answered(OrderCartActivity cart, OrderDetailsActivity details) {
        // The details screen finishes on its own after the answer, and the wait is for that.
        waitFor(details::isFinishing);
        // The current fragment is kept so the wait below can tell the reloaded fragment from the
        // old one.
        OrderListFragment before = fragment(cart);
        // receiveResult delivers the details intent and its result code to the cart with no data,
        // as the system would on return.
        shadowOf(cart).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), null);
        // The result makes the cart load a new list fragment, and the wait holds until its list
        // has an adapter.
        waitFor(() -> fragment(cart) != before && list(cart) != null && list(cart).getAdapter() != null);
    }

    /** The status a row of the cart's current list shows, or null while it loads. */
    private String status(OrderCartActivity cart, int position) {
        // status returns null while the list or its adapter is missing, so waitFor can keep
        // polling it.
        RecyclerView list = list(cart);
        return list == null || list.getAdapter() == null ? null
                : ((OrderPostItemBinding) DataBindingUtil.getBinding(shownRow(list, position))).txtStatus.getText().toString();
    }

    /**
     * Looks up the first networkOrders record by "_id", which order stores as a string.
     */
    private JsonObject stored(String id) {
        return server.store.first("networkOrders", "_id", id);
    }

    /**
     * Same seed and path as order 703 above, but the cleared quantity must block the save.
     */
    @Test
    public void savingAModifiedOrderWithAClearedQuantityAsksForTheQuantity() {
        signIn("u3");
        signIn("u1");
        order(703, "u1", post(502, "u3", "Clearance"), 0, line(1301, "Redmi Note 13", 20000, 5), line(1302, "Redmi 13C", 9000, 4));
        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class, new Intent(context, OrderCartActivity.class)).setup().get();
        waitFor(() -> fragment(cart) != null && fragment(cart).binding.headerLayout.getVisibility() == View.VISIBLE);
        tap(cart.binding.orderSentPost);
        waitFor(() -> list(cart) != null && list(cart).getAdapter() != null && list(cart).getAdapter().getItemCount() == 1);
        tap(shownRow(list(cart), 0));
        waitFor(() -> confirm(cart) != null && confirm(cart).getView() != null);
        View order = confirm(cart).getView();
        tap(order.findViewById(R.id.modify));
        EditText quantity = ((TableLayout) order.findViewById(R.id.order_post_table)).getChildAt(1).findViewById(R.id.quantity_input);
        quantity.setText("");
        tap(order.findViewById(R.id.tv_Save));
        // getError returns a CharSequence, so String.valueOf turns it into a comparable string.
        assertEquals("Please add the Quantity", String.valueOf(quantity.getError()));
        // The stored quantity stays at the seeded 4 because the save was refused.
        assertEquals(4, stored("703").getAsJsonArray("orderRequestForQuotations").get(1).getAsJsonObject().get("quantity").getAsInt());
    }

    /**
     * With no orders seeded, each tab shows its empty-state header.
     */
    @Test
    public void noOrdersShowsTheEmptyMessageOnEachTab() {
        signIn("u1");
        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class, new Intent(context, OrderCartActivity.class)).setup().get();
        waitFor(() -> fragment(cart) != null && fragment(cart).binding.headerLayout.getVisibility() == View.VISIBLE);
        assertEquals("You haven't received any orders.", fragment(cart).binding.titleText.getText().toString());
        OrderListFragment receivedTab = fragment(cart);
        tap(cart.binding.orderSentPost);
        // The tab switch replaces the fragment, so the wait requires a different instance with its
        // binding and header ready.
        waitFor(() -> fragment(cart) != receivedTab && fragment(cart) != null && fragment(cart).binding != null
                && fragment(cart).binding.headerLayout.getVisibility() == View.VISIBLE);
        assertTrue(fragment(cart).binding.titleText.getText().toString().startsWith("You haven't placed any orders."));
        // The subtitle that the received tab's details screen uses for decline is hidden here.
        assertEquals(View.GONE, fragment(cart).binding.subtitleText.getVisibility());
    }

    /**
     * Returns null until the cart has added the list fragment under its simple-name tag.
     */
    private static OrderListFragment fragment(OrderCartActivity cart) {
        return (OrderListFragment) cart.getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getSimpleName());
    }

    private static RecyclerView list(OrderCartActivity cart) {
        Fragment f = cart.getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getSimpleName());
        // Returns null also while the fragment has no view, so binding is never read before the
        // view exists.
        return f == null || f.getView() == null ? null : ((OrderListFragment) f).binding.itemsRecycler;
    }

    private String header(OrderCartActivity cart) {
        waitFor(() -> list(cart) != null && list(cart).getAdapter() != null);
        OrderListFragment f = (OrderListFragment) cart.getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getSimpleName());
        return f.binding.headerTitleText.getText().toString();
    }

    private static ConfirmFragment confirm(OrderCartActivity cart) {
        return (ConfirmFragment) cart.getSupportFragmentManager().findFragmentByTag(ConfirmFragment.class.getSimpleName());
    }

    /**
     * Stores a post with its seller in server.store's posts and returns the same object for use by
     * order.
     */
    private JsonObject post(long id, String userId, String title) {
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("title", title);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("name", "Seller " + userId);
        user.addProperty("contactNumber", "9000000099");
        post.add("user", user);
        server.store.add("posts", post);
        return post;
    }

    /** An order in the stand-in's store; status 0 stores it without one. */
    private void order(long id, String buyer, JsonObject post, int status, JsonObject... lines) {
        JsonObject order = new JsonObject();
        // The order gets "_id" as a string, which stored matches on, and "id" as a number.
        order.addProperty("_id", String.valueOf(id));
        order.addProperty("id", id);
        JsonObject user = new JsonObject();
        user.addProperty("id", buyer);
        user.addProperty("name", "Buyer " + buyer);
        order.add("subscribedUser", user);
        // deepCopy keeps each order's nested post separate from the shared post object, which
        // orders 701 and 702 both use.
        order.add("post", post.deepCopy());
        order.addProperty("createDate", "2026-12-01T10:00:00");
        if (status > 0) {
            // Copies the seeded orderStatuses record whose id matches, so its statusName is what
            // rows and details show.
            order.add("orderStatus", server.store.first("orderStatuses", "id", String.valueOf(status)).deepCopy());
        }
        JsonArray array = new JsonArray();
        for (JsonObject line : lines) {
            array.add(line);
        }
        order.add("orderRequestForQuotations", array);
        server.store.add("networkOrders", order);
    }

    /**
     * The line id and the phone model id are the same value, and expectedPrice × quantity feed the
     * shown totals.
     */
    private static JsonObject line(long id, String model, int price, int qty) {
        JsonObject phoneModel = new JsonObject();
        phoneModel.addProperty("id", id);
        phoneModel.addProperty("name", model);
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.add("phoneModel", phoneModel);
        line.addProperty("expectedPrice", price);
        line.addProperty("quantity", qty);
        return line;
    }
}
