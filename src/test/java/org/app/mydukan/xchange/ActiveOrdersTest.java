/*
 * Robolectric tests of the ActiveOrders screen reached from home's exchange tab. Each test seeds
 * one order into server.store, opens the screen, taps row buttons and drives the IMEI bottom
 * sheet, then waits on lifecycleStage values in that same seeded JsonObject. Sell orders must show
 * ActiveSellOrderFragment and buy orders ActiveBuyOrderFragment. The request count from
 * server.received() proves when a tap sends nothing. The order helpers append items in argument
 * order, and item(order, id) relies on ids running 1..n.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.xchange.ActiveOrders.ActiveOrders;
import org.app.mydukan.xchange.ActiveOrders.buy.ActiveBuyOrderFragment;
import org.app.mydukan.xchange.ActiveOrders.fragment.activeSell.ActiveSellOrderFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActiveOrdersTest extends ExchangeHome {

    @Test
    public void sellerAcceptsWithTheImeiDiscardsAndCancels() {
        // The names of these seeded shops are what the rows show for each item's counterpartyId.
        shop("u2", "Kumar Mobiles");
        shop("u3", "Shah Telecom");
        // Items 1 and 2 sit at stage 1 with a counterparty, item 3 at stage 0 without one; the
        // three rows exercise accept, discard and cancel in turn.
        JsonObject order = order(7, "u1", "sell",
                item(1, "Galaxy M31", 1, "u2", "356938035643809"),
                item(2, "Galaxy M21", 1, "u3", "490154203237518"),
                item(3, "Redmi Note 9", 0, null, "353918057425433"));
        server.store.add("xchangeOrders", order);

        ActiveOrders screen = fromHome();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.active_order_fragment_container) instanceof ActiveSellOrderFragment);
        RecyclerView items = screen.findViewById(R.id.rv_active_sell_order);
        View first = shownRow(items, 0);
        assertEquals("Order Id: 7", text(first, R.id.order_id_item_active_sell_order));
        assertEquals("Kumar Mobiles", text(first, R.id.buyer_name_item_active_sell_order));
        // A stage 1 item with a counterparty reads as a buyer waiting.
        assertEquals("A Buyer is waiting for confirmation", text(first, R.id.buyer_summary_item_active_sell_order));
        // A stage 0 item without a counterparty shows the searching text in its cancel slot
        // instead.
        assertEquals("Contactiing Dukans NearBy", text(shownRow(items, 2), R.id.cancel_text_item_active_sell_order));

        // accepting asks for the item's IMEI: none, then a wrong one, send nothing
        int before = server.received().size();
        tap(shownRow(items, 0).findViewById(R.id.accept_item_active_sell_order));
        View sheet = imeiSheet(screen);
        assertEquals("Galaxy M31", text(sheet, R.id.product_name_fragment_active_order_valid_imei));
        click(sheet, R.id.proceed_btn);
        // An empty IMEI field is refused with a toast before any comparison with the item.
        assertEquals("Please enter Imei number", ShadowToast.getTextOfLatestToast());
        type(sheet, R.id.imei_fragment_active_order_valid_imei, "111111111111111");
        click(sheet, R.id.proceed_btn);
        // The always-true waitFor serves as a settle step, so any request the wrong IMEI might
        // trigger is counted before the comparison.
        waitFor(() -> true);
        assertEquals(before, server.received().size());
        // Accepting starts again from the row, and the sheet is fetched anew before the right IMEI
        // goes in.
        tap(shownRow(items, 0).findViewById(R.id.accept_item_active_sell_order));
        sheet = imeiSheet(screen);
        // The surrounding spaces show that the entered IMEI is matched after trimming against the
        // item's stored number.
        type(sheet, R.id.imei_fragment_active_order_valid_imei, " 356938035643809 ");
        click(sheet, R.id.proceed_btn);
        // A matching IMEI moves item 1 from stage 1 to 4.
        waitFor(() -> stage(order, 1) == 4);

        tap(shownRow(items, 1).findViewById(R.id.discard_item_active_sell_order));
        // Discard moves item 2 from stage 1 to 0 and, per the next assertion, removes its
        // counterpartyId.
        waitFor(() -> stage(order, 2) == 0);
        assertFalse(item(order, 2).has("counterpartyId"));
        tap(shownRow(items, 2).findViewById(R.id.cancle_item_active_sell_order));
        // Cancel moves item 3 from stage 0 to 2.
        waitFor(() -> stage(order, 3) == 2);

        // a closed item can't change again: the seller is told so
        ShadowToast.reset();
        // The toast record was reset just above, so the wait below ends only on a new toast; stage
        // 2 must stay unchanged.
        tap(shownRow(items, 2).findViewById(R.id.cancle_item_active_sell_order));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, stage(order, 3));
    }

    @Test
    public void aBuyOrderShowsItsItemsWithTheirStage() {
        shop("u2", "Kumar Mobiles");
        // Item 1 sits at stage 3 with a counterparty, item 2 at stage 0 without one.
        server.store.add("xchangeOrders", order(8, "u1", "buy",
                item(1, "Galaxy M31", 3, "u2", "356938035643809"), item(2, "Galaxy M21", 0, null, "490154203237518")));

        ActiveOrders screen = fromHome();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.active_order_fragment_container) instanceof ActiveBuyOrderFragment);
        RecyclerView items = screen.findViewById(R.id.rv_active_buy_order);
        // Rows are read only once the list has an adapter and both items.
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        View contacted = shownRow(items, 0);
        assertEquals("Galaxy M31", text(contacted, R.id.order_name_item_active_buy_order));
        // At stage 3 the row shows its active layout and hides the place-order layout.
        assertEquals(View.VISIBLE, contacted.findViewById(R.id.active_order_layout_item_active_buy_order).getVisibility());
        assertEquals(View.GONE, contacted.findViewById(R.id.place_order_layout_item_active_order).getVisibility());
        assertEquals("Contactiing Dukans NearBy", text(shownRow(items, 1), R.id.cancel_text_item_active_buy_order));
    }

    @Test
    public void anItemsColorReachesTheOrderScreen() {
        shop("u2", "Kumar Mobiles");
        JsonObject item = item(1, "Galaxy M31", 3, "u2", "356938035643809");
        // itemColor is a nested object holding only a name.
        item.add("itemColor", json("{name:'Ocean Blue'}"));
        server.store.add("xchangeOrders", order(8, "u1", "buy", item));

        HomeActivity home = home("u1", "Ravi Mobiles");
        tap(home.findViewById(R.id.layout_mall));
        // The Intent goes through a Parcel first, so the colour must survive the same marshalling
        // the real hop between screens performs.
        ActiveOrders screen = open(parcelled(waitForNext(home)));
        RecyclerView items = screen.findViewById(R.id.rv_active_buy_order);
        assertEquals("Ocean Blue", text(shownRow(items, 0), R.id.color_name_item_active_buy_order));
    }

    @Test
    public void acceptingAnItemWithABlankImeiSendsNothing() {
        shop("u2", "Kumar Mobiles");
        JsonObject item = item(1, "Galaxy M31", 1, "u2", "356938035643809");
        // Setting the stored imei to JSON null leaves nothing for the typed number to match.
        item.getAsJsonArray("imeis").get(0).getAsJsonObject().add("imei", JsonNull.INSTANCE);
        JsonObject order = order(9, "u1", "sell", item);
        server.store.add("xchangeOrders", order);

        ActiveOrders screen = fromHome();
        RecyclerView items = screen.findViewById(R.id.rv_active_sell_order);
        int before = server.received().size();
        tap(shownRow(items, 0).findViewById(R.id.accept_item_active_sell_order));
        View sheet = imeiSheet(screen);
        type(sheet, R.id.imei_fragment_active_order_valid_imei, "356938035643809");
        click(sheet, R.id.proceed_btn);
        waitFor(() -> true);
        // No request goes out, and the next line confirms the item stays at stage 1.
        assertEquals(before, server.received().size());
        assertEquals(1, stage(order, 1));
    }

    @Test
    public void theImeiSheetOpenWhenTheScreenTurnsClosesOnProceedAndAcceptingAgainWorks() {
        shop("u2", "Kumar Mobiles");
        JsonObject order = order(7, "u1", "sell", item(1, "Galaxy M31", 1, "u2", "356938035643809"));
        server.store.add("xchangeOrders", order);

        HomeActivity home = home("u1", "Ravi Mobiles");
        tap(home.findViewById(R.id.layout_mall));
        // buildActivity keeps an ActivityController so the screen can be recreated later as on
        // rotation; setup takes it to resumed.
        ActivityController<ActiveOrders> controller = Robolectric.buildActivity(ActiveOrders.class, waitForNext(home)).setup();
        tap(shownRow(controller.get().findViewById(R.id.rv_active_sell_order), 0).findViewById(R.id.accept_item_active_sell_order));
        imeiSheet(controller.get());
        // recreate destroys and rebuilds the activity; the sheet must be found again by its tag in
        // the new instance.
        controller.recreate();
        ActiveOrders screen = controller.get();
        View sheet = imeiSheet(screen);
        type(sheet, R.id.imei_fragment_active_order_valid_imei, "356938035643809");
        click(sheet, R.id.proceed_btn);
        waitFor(() -> true);
        // After proceed the sheet is gone from the fragment manager, which is what lets the row's
        // accept open it again.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("validImeiBottomSheetFargment"));

        // The second accept must open a fresh sheet whose IMEI still reaches the server, moving
        // the stage to 4.
        tap(shownRow(screen.findViewById(R.id.rv_active_sell_order), 0).findViewById(R.id.accept_item_active_sell_order));
        sheet = imeiSheet(screen);
        type(sheet, R.id.imei_fragment_active_order_valid_imei, "356938035643809");
        click(sheet, R.id.proceed_btn);
        waitFor(() -> stage(order, 1) == 4);
    }

    // ---------------------------------------------------------------- helpers

    /** Home's exchange tab finds the shop's open order and its sheet opens the order. */
    private ActiveOrders fromHome() {
        // The home user id "u1" equals the creatorId of every order built in this class.
        HomeActivity home = home("u1", "Ravi Mobiles");
        tap(home.findViewById(R.id.layout_mall));
        return open(waitForNext(home));
    }

    /** The Intent as the next screen gets it: Android carries it there in a Parcel. */
    private static Intent parcelled(Intent intent) {
        // throughParcel writes the Intent and reads it back. The copy's extras class loader is
        // then set to the app's, so Parcelable extras of app classes can be read out of it.
        Intent carried = throughParcel(intent, Intent.CREATOR);
        carried.setExtrasClassLoader(ActiveOrders.class.getClassLoader());
        return carried;
    }

    private static JsonObject order(int id, String creator, String type, JsonObject... items) {
        // Every order carries xchanges "x1" and a fixed address; items start empty and are
        // appended below in argument order.
        JsonObject order = json("{orderId:%d,creatorId:'%s',orderType:'%s',xchanges:'x1',items:[],"
                + "orderAddress:{userCity:'Pune',userAddress:'12 Market Road'}}", id, creator, type);
        for (JsonObject item : items) {
            order.getAsJsonArray("items").add(item);
        }
        return order;
    }

    private static JsonObject item(int id, String name, int stage, String counterparty, String imei) {
        // %1$d reuses the item id as the single IMEI's imeiId; quantity and expectedPrice are
        // fixed for every item.
        JsonObject item = json("{itemId:%d,productName:'%s',quantity:1,expectedPrice:12000,lifecycleStage:%d,"
                + "imeis:[{imeiId:%1$d,imei:'%s'}]}", id, name, stage, imei);
        // Without a counterparty the key is left out entirely, not set to null.
        if (counterparty != null) {
            item.addProperty("counterpartyId", counterparty);
        }
        return item;
    }

    private static JsonObject item(JsonObject order, int id) {
        // Index id - 1 assumes items 1, 2, 3 were passed to order(...) in that order.
        return order.getAsJsonArray("items").get(id - 1).getAsJsonObject();
    }

    private static int stage(JsonObject order, int id) {
        // Reads the local JsonObject handed to server.store.add, so a wait on it sees a change
        // only if the store updates that same object.
        return item(order, id).get("lifecycleStage").getAsInt();
    }

    private View imeiSheet(ActiveOrders screen) {
        // A DialogFragment's view exists only after its transaction runs, so the wait needs both
        // the tagged fragment and its view.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("validImeiBottomSheetFargment") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("validImeiBottomSheetFargment")).getView() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("validImeiBottomSheetFargment")).getView();
    }
}
