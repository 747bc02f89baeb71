package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.notifications.PushReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest extends ExchangeHome {

    @Test
    public void newOrderPushOpensTheTenNewestOrdersNearbyAndAQuoteOnOne() {
        loggedInUser("u1", "9876543210");
        member("u1", "x1");
        shop("u2", "Kumar Mobiles");
        shop("u3", "Shah Telecom");
        shop("u4", "Far Away Phones");
        // Nine open orders by Shah Telecom, so that together with orders 13 and 14 there are
        // eleven candidates and the ten-row limit drops one: rows run 14, 13, 9 down to 2, and
        // order 1 is left out.
        for (int i = 1; i <= 9; i++) {
            order(i, "u3", "x1", 0, item("Nokia " + i, 1, 5000, "Black"));
        }
        // Left out: exchange x9, not one of u1's.
        order(10, "u4", "x9", 0, item("Moto G8", 1, 9000, "Blue"));
        // Left out: created by the user itself.
        order(11, "u1", "x1", 0, item("Galaxy A51", 1, 20000, "Black"));
        // Left out by the count, since its item is at lifecycle stage 2.
        order(12, "u2", "x1", 2, item("Redmi Note 9", 1, 11000, "Grey"));
        order(13, "u2", "x1", 0, item("Galaxy M31", 2, 12000, "Black"), item("Galaxy M21", 1, 9000, "Blue"));
        order(14, "u3", "x1", 0, item("Vivo Y20", 3, 10000, "White"));

        // Extras as the push data carries them: the flag that picks the new-order notification,
        // its title, and the order as a JSON string.
        Intent push = new Intent().putExtra("xchangeNewOrder", "true").putExtra("title", "New order nearby")
                .putExtra("order", "{\"orderId\":14,\"orderType\":\"buy\",\"creatorId\":\"u3\"}");
        new PushReceiver().onReceive(context, push);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted; its content intent is what a tap would launch.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        OrderNearByActivity screen = open(shadowOf(notification.contentIntent).getSavedIntent());

        RecyclerView quotes = screen.findViewById(R.id.rv_quote);
        // The adapter is set only once the orders have loaded, so it is polled.
        waitFor(() -> quotes.getAdapter() != null);
        // others' open orders on my exchange, newest first, ten at most
        assertEquals(10, quotes.getAdapter().getItemCount());
        assertEquals("Shah Telecom", text(shownRow(quotes, 0), R.id.name_item_quote));
        View kumar = shownRow(quotes, 1);
        assertEquals("Kumar Mobiles", text(kumar, R.id.name_item_quote));
        // The row shows userCity and userState from the order's orderAddress.
        assertEquals("Pune, Maharashtra", text(kumar, R.id.location_item_quote));
        // Order 13 has two items, so its product list has two rows.
        assertEquals(2, ((RecyclerView) kumar.findViewById(R.id.rv_product__item_quote)).getAdapter().getItemCount());

        click(kumar, R.id.quote_btn_item_quote);
        // The sheet is shown as a DialogFragment through a fragment transaction, so its tag is
        // polled.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment") != null);
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment")).getView();
        assertEquals("Kumar Mobiles", text(sheet, R.id.name_quote_input_fragment));
        // The sheet shows userDistrict and userCity instead, unlike the row.
        assertEquals("Shivajinagar, Pune", text(sheet, R.id.location_quote_input_fragment));
        RecyclerView products = sheet.findViewById(R.id.rv_product_quote_input_fragment);
        assertEquals(2, products.getAdapter().getItemCount());
        View first = shownRow(products, 0);
        assertEquals("Galaxy M31", text(first, R.id.name_item_quote_product));
        assertEquals("Black", text(first, R.id.color_item_quote_product));
        // Price is the item's expectedPrice; quantity, on the next line, is its ordered count.
        assertEquals("Rs 12000", text(first, R.id.price_item_quote_product));
        assertEquals("2", text(first, R.id.quantity_item_quote_input));
    }

    @Test
    public void aQuoteSheetRestoredFromSavedStateStillShowsWhereTheBuyerIs() {
        loggedInUser("u1", "9876543210");
        member("u1", "x1");
        shop("u2", "Kumar Mobiles");
        order(13, "u2", "x1", 0, item("Galaxy M31", 2, 12000, "Black"));

        // No push here: the screen is opened with a plain intent, and the same intent is reused
        // for the restore.
        Intent intent = new Intent(context, OrderNearByActivity.class);
        ActivityController<OrderNearByActivity> controller = Robolectric.buildActivity(OrderNearByActivity.class, intent).setup();
        RecyclerView quotes = controller.get().findViewById(R.id.rv_quote);
        waitFor(() -> quotes.getAdapter() != null);
        click(shownRow(quotes, 0), R.id.quote_btn_item_quote);
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment") != null);

        // the app goes to the background, its process ends, and the screen comes back from the saved state
        Bundle saved = new Bundle();
        // Takes the screen through the calls it gets when it goes to the background, then destroys
        // it.
        controller.pause().stop().saveInstanceState(saved).destroy();
        Parcel parcel = Parcel.obtain();
        // The bundle goes through a Parcel and back so that it holds only what survives
        // marshalling, as after a real process death.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OrderNearByActivity screen = Robolectric.buildActivity(OrderNearByActivity.class, intent)
                .setup(parcel.readBundle(getClass().getClassLoader())).get();
        parcel.recycle();
        RecyclerView restored = screen.findViewById(R.id.rv_quote);
        waitFor(() -> restored.getAdapter() != null);
        // Looked up without polling, because the fragment manager brings the dialog back from the
        // saved state during setup.
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment")).getView();
        assertEquals("Kumar Mobiles", text(sheet, R.id.name_quote_input_fragment));
        assertEquals("Shivajinagar, Pune", text(sheet, R.id.location_quote_input_fragment));
    }

    // ---------------------------------------------------------------- helpers

    private void order(int id, String creator, String xchange, int stage, JsonObject... items) {
        // Every order is a buy on one exchange with the same address; items start empty and are
        // filled below.
        JsonObject order = json("{orderId:%d,creatorId:'%s',orderType:'buy',xchanges:'%s',items:[],orderAddress:"
                + "{userDistrict:'Shivajinagar',userCity:'Pune',userState:'Maharashtra'}}", id, creator, xchange);
        for (JsonObject item : items) {
            // itemId is the order id times ten plus the item's position, so order 13 gets 130 and
            // 131.
            item.addProperty("itemId", id * 10 + order.getAsJsonArray("items").size());
            // Every item of an order gets the same lifecycle stage.
            item.addProperty("lifecycleStage", stage);
            order.getAsJsonArray("items").add(item);
        }
        server.store.add("xchangeOrders", order);
    }

    private static JsonObject item(String name, int quantity, int price, String color) {
        // Colour is nested as itemColor.name, and imeis start empty.
        return json("{productName:'%s',quantity:%d,expectedPrice:%d,itemColor:{name:'%s'},imeis:[]}", name, quantity, price, color);
    }
}
