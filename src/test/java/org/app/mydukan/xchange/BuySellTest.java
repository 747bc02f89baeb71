/*
 * Robolectric tests of BuySellActivity opened from home's buy-or-sell sheet. A search lists seeded
 * models, and the edit fragment takes price, colour and quantity. A sell item also needs one IMEI
 * per unit in a bottom sheet before it joins the cart. Carts are stored apart under "sellCart" and
 * "buyCart" in the "smartInventory" shared preferences, so a later screen reopens them. Checkout
 * opens the address sheet, which checks pincode and then date. Placing writes one record to
 * "xchangeOrders", which the tests read back field by field.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.xchange.fragment.EditProductDetailsFragment;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuySellTest extends ExchangeHome {

    @Test
    public void sellTwoModelsWithImeisAndPlaceTheOrder() {
        // Two names begin with "Galaxy" and one does not, so each "Galaxy" search here lists
        // exactly two models.
        product("p1", "Galaxy M31", "Ocean Blue", "Black");
        product("p2", "Galaxy M21", "Raven Black", "Blue");
        product("p3", "Redmi Note 9", "Grey", "White");

        BuySellActivity activity = fromHome(R.id.rl_sell);
        // Two plus clicks give quantity 2, so the IMEI sheet shows two rows for the two numbers
        // passed.
        addToCart(activity, "Galaxy", 0, "12000", 2, "356938035643809", "356938035643817");
        addToCart(activity, "Galaxy", 1, "9000", 1, "490154203237518");
        // The count is of cart entries, not units: two entries holding three units read "2 Items".
        assertEquals("2 Items", text(activity, R.id.total_bag_item));
        // The total adds each entry's expected price once: 12000 + 9000 = 21000, not 12000 × 2 +
        // 9000 = 33000.
        assertEquals("Rs 21000", text(activity, R.id.total_bag_amount));

        click(activity, R.id.checkoutBtn);
        confirmAddressAndPlace(activity);
        // The toolbar title turning to "Confirmation" marks that the order was placed.
        waitFor(() -> "Confirmation".equals(text(activity, R.id.toolbar_title)));
        List<JsonObject> orders = server.store.all("xchangeOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("sell", order.get("orderType").getAsString());
        assertEquals("u1", order.get("creatorId").getAsString());
        assertEquals("x1", order.get("xchanges").getAsString());
        assertEquals("Pune", order.getAsJsonObject("orderAddress").get("userCity").getAsString());
        // validTill begins with the day chosen in the picker inside confirmAddressAndPlace.
        assertTrue(order.get("validTill").getAsString().startsWith("2030-01-15"));
        JsonArray items = order.getAsJsonArray("items");
        assertEquals(2, items.size());
        JsonObject first = items.get(0).getAsJsonObject();
        assertEquals("Galaxy M31", first.get("productName").getAsString());
        // Item order and product ids follow the order in which the models were added to the cart.
        assertEquals("p1", first.get("productId").getAsString());
        assertEquals("p2", items.get(1).getAsJsonObject().get("productId").getAsString());
        assertEquals(2, first.get("quantity").getAsInt());
        // The recorded colour is the first row of the colour list, the one addToCart taps.
        assertEquals("Ocean Blue", first.getAsJsonObject("itemColor").get("name").getAsString());
        // The second IMEI lands at index 1, in the order it was typed.
        assertEquals("356938035643817", first.getAsJsonArray("imeis").get(1).getAsJsonObject().get("imei").getAsString());
        // The confirmation screen shows the id the stored order received.
        assertEquals(String.valueOf(order.get("orderId").getAsInt()), text(activity, R.id.order_id_confirmation_fragment));
        RecyclerView confirmed = activity.findViewById(R.id.orderCOnfirmRecyclerView);
        assertEquals(2, confirmed.getAdapter().getItemCount());
        // the placed order empties the stored sell cart
        assertFalse(activity.getSharedPreferences("smartInventory", 0).contains("sellCart"));
    }

    @Test
    public void cartsAreKeptApartEditedAndTrimmedBeforeTheOrder() {
        product("p1", "Galaxy M31", "Ocean Blue", "Black");
        product("p2", "Galaxy M21", "Raven Black", "Blue");

        BuySellActivity first = fromHome(R.id.rl_sell);
        // add to bag asks for a colour before anything goes to the cart
        type(first, R.id.search_bar, "Galaxy");
        RecyclerView models = first.findViewById(R.id.recyclerview_for_models);
        waitFor(() -> models.getChildCount() == 2);
        // The first model is opened by hand so that addToBag can be pressed with no colour tapped.
        tap(models.getChildAt(0));
        waitFor(() -> current(first) instanceof EditProductDetailsFragment);
        type(current(first).getView(), R.id.expectedPrice, "12000");
        click(current(first).getView(), R.id.plusImageView);
        click(current(first).getView(), R.id.addToBag);
        // Without a colour, the add is refused with a toast and no sell cart is written.
        assertEquals("please select the color", ShadowToast.getTextOfLatestToast());
        assertFalse(first.getSharedPreferences("smartInventory", 0).contains("sellCart"));
        // searchModel leads back to the search fragment, from which the helper then adds both
        // models normally.
        click(current(first).getView(), R.id.searchModel);
        waitFor(() -> current(first) instanceof BuySellSearchFragment);
        addToCart(first, "Galaxy", 0, "12000", 1, "356938035643809");
        addToCart(first, "Galaxy", 1, "9000", 1, "490154203237518");

        // the carts outlast the screen, and buy and sell are kept apart
        BuySellActivity buy = open(opener("buy"));
        assertEquals(View.GONE, buy.findViewById(R.id.cartLayout).getVisibility());
        // A buy item needs no IMEIs, so addToCart returns once the edit fragment is left.
        addToCart(buy, "Galaxy", 1, "8000", 3);
        assertEquals("1 Items", text(buy, R.id.total_bag_item));
        // Reopening sell reads back the two stored entries and their total, so the cart outlives
        // the screens that filled it.
        BuySellActivity sell = open(opener("sell"));
        assertEquals("2 Items", text(sell, R.id.total_bag_item));
        assertEquals("Rs 21000", text(sell, R.id.total_bag_amount));

        click(sell, R.id.checkoutBtn);
        // Checkout opens the address sheet first; dismissing it unfilled exposes the cart list
        // beneath.
        waitFor(() -> sheet(sell, "buySellVerifyAddressBottomSheet") != null);
        sheet(sell, "buySellVerifyAddressBottomSheet").dismiss();
        RecyclerView cart = sell.findViewById(R.id.cartRecyclerview);
        waitFor(() -> cart.getChildCount() == 2);
        // Deleting the second row drops the second model; both the shown count and the stored cart
        // shrink to one.
        click(shownRow(cart, 1), R.id.deleteIcon);
        waitFor(() -> cart.getChildCount() == 1);
        assertEquals("1 Items", text(sell, R.id.total_bag_item));
        assertEquals(1, sell.loadSellCart().size());

        // the edit sheet: the colour picked again, one more unit with its IMEI, a new price
        click(shownRow(cart, 0), R.id.editIcon);
        Fragment cartFragment = current(sell);
        waitFor(() -> cartFragment.getChildFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment") != null);
        View update = cartFragment.getChildFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment").getView();
        // The sheet starts from the stored quantity of 1.
        assertEquals("1", text(update, R.id.totalQty));
        RecyclerView colors = update.findViewById(R.id.colorRecyclerview);
        // The colour has to be picked again in this sheet, as in the edit fragment.
        tap(shownRow(colors, 0).findViewById(R.id.edit_text_impl));
        type(update, R.id.expectedPrice, "11500");
        click(update, R.id.plusImageView);
        // The plus click adds a second IMEI row; only that row, at index 1, gets a number, and the
        // first IMEI stays as stored.
        typeImeis(update.findViewById(R.id.imeiRecyclerview), 1, "356938035643817");
        click(update, R.id.updateCartDetails);
        confirmAddressAndPlace(sell);

        waitFor(() -> "Confirmation".equals(text(sell, R.id.toolbar_title)));
        JsonObject order = server.store.all("xchangeOrders").get(0);
        JsonArray items = order.getAsJsonArray("items");
        assertEquals(1, items.size());
        JsonObject item = items.get(0).getAsJsonObject();
        assertEquals("Galaxy M31", item.get("productName").getAsString());
        // The order carries the edited price, the quantity raised to 2 and the newly typed IMEI.
        assertEquals(11500, item.get("expectedPrice").getAsInt());
        assertEquals("Ocean Blue", item.getAsJsonObject("itemColor").get("name").getAsString());
        assertEquals(2, item.get("quantity").getAsInt());
        assertEquals("356938035643817", item.getAsJsonArray("imeis").get(1).getAsJsonObject().get("imei").getAsString());
        // the buy cart is still there
        assertEquals(1, buy.loadBuyCart().size());
    }

    @Test
    public void aPriceWithPaiseIsRefusedAtAddToBag() {
        product("p1", "Galaxy M31", "Ocean Blue", "Black");
        product("p2", "Galaxy M21", "Raven Black", "Blue");

        BuySellActivity buy = fromHome(R.id.rl_buy);
        type(buy, R.id.search_bar, "Galaxy");
        RecyclerView models = buy.findViewById(R.id.recyclerview_for_models);
        waitFor(() -> models.getChildCount() == 2);
        tap(models.getChildAt(0));
        waitFor(() -> current(buy) instanceof EditProductDetailsFragment);
        View edit = current(buy).getView();
        // A price with a fractional part, with everything else valid, so only the price can cause
        // the refusal.
        type(edit, R.id.expectedPrice, "8000.50");
        tap(shownRow(edit.findViewById(R.id.colorRecyclerview), 0).findViewById(R.id.edit_text_impl));
        click(edit, R.id.plusImageView);
        click(edit, R.id.addToBag);
        assertEquals("please enter the expected amount as a whole number", ShadowToast.getTextOfLatestToast());
        // The refusal leaves no buy cart stored.
        assertFalse(buy.getSharedPreferences("smartInventory", 0).contains("buyCart"));
    }

    @Test
    public void aBuyCartShowsItsTotalsAndKeepsTheCountOfAnEditedItem() {
        product("p1", "Galaxy M31", "Ocean Blue", "Black");
        product("p2", "Galaxy M21", "Raven Black", "Blue");

        BuySellActivity buy = fromHome(R.id.rl_buy);
        // Three plus clicks store quantity 3; the cart then shows one entry at Rs 8000, the price
        // not multiplied by the units.
        addToCart(buy, "Galaxy", 0, "8000", 3);
        click(buy, R.id.checkoutBtn);
        View cart = cartWithoutAddress(buy);
        assertEquals("1 Items", text(cart, R.id.total_bag_item));
        assertEquals("Rs 8000", text(cart, R.id.total_bag_amount));

        // one more unit; the sheet opened again starts from the four stored
        View update = updateSheet(buy, cart);
        // The sheet reads its starting quantity of 3 from the stored item.
        assertEquals("3", text(update, R.id.totalQty));
        tap(shownRow(update.findViewById(R.id.colorRecyclerview), 0).findViewById(R.id.edit_text_impl));
        // One plus click takes it to 4; after the update, the reopened sheet starts from 4.
        click(update, R.id.plusImageView);
        click(update, R.id.updateCartDetails);
        update = updateSheet(buy, cartWithoutAddress(buy));
        assertEquals("4", text(update, R.id.totalQty));

        // down to none, the update is refused and the stored count stays
        tap(shownRow(update.findViewById(R.id.colorRecyclerview), 0).findViewById(R.id.edit_text_impl));
        // Four minus clicks from 4 reach 0.
        for (int i = 0; i < 4; i++) {
            click(update, R.id.minusImageView);
        }
        click(update, R.id.updateCartDetails);
        // A zero quantity is refused with a toast, and the stored count is left at 4.
        assertEquals("please select 1 or more quantity", ShadowToast.getTextOfLatestToast());
        assertEquals(4, buy.loadBuyCart().get(0).getTotalCount().intValue());
    }

    // ---------------------------------------------------------------- helpers

    /** Home's exchange tab offers buy or sell to a shop with no open order; the sheet's choice opens the screen. */
    private BuySellActivity fromHome(int choice) {
        HomeActivity home = home("u1", "Ravi Mobiles");
        tap(home.findViewById(R.id.layout_mall));
        // The sheet's view exists only after its transaction runs, so both the fragment and its
        // view are awaited.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("buyOrSellBottomDialogFragment") != null
                && home.getSupportFragmentManager().findFragmentByTag("buyOrSellBottomDialogFragment").getView() != null);
        View sheet = home.getSupportFragmentManager().findFragmentByTag("buyOrSellBottomDialogFragment").getView();
        tap(sheet.findViewById(choice));
        Intent next = waitForNext(home);
        // The Intent must carry exchange id "x1", which placed orders then store as xchanges.
        assertEquals("x1", next.getStringExtra("xChangeId"));
        return open(next);
    }

    private void product(String id, String name, String... colors) {
        // seriesName is the first word of the name; the brand is fixed.
        JsonObject product = json("{productId:'%s',primaryName:'%s',seriesName:'%s',brandName:'Samsung',colors:[]}",
                id, name, name.split(" ")[0]);
        for (String color : colors) {
            // %1$s repeats the colour name as its colorId; every colour gets the same hex code.
            product.getAsJsonArray("colors").add(json("{colorId:'%s',colorName:'%1$s',colorHexCode:'#222222'}", color));
        }
        server.store.add("xchangeProducts", product);
    }

    /** The Intent the exchange's buy-or-sell sheet builds. */
    private Intent opener(String type) {
        // Reads the exchange id from AppPreferences, so activities opened this way join the same
        // exchange and the stored carts.
        return new Intent(context, BuySellActivity.class).putExtra("fragmentType", type)
                .putExtra("xChangeId", AppPreferences.getXchangeIds(context));
    }

    private void addToCart(BuySellActivity activity, String query, int result, String price, int quantity, String... imeis) {
        EditText search = activity.findViewById(R.id.search_bar);
        search.setText(query);
        RecyclerView models = activity.findViewById(R.id.recyclerview_for_models);
        // getChildAt reads laid-out rows, so both the adapter count and the laid-out children must
        // reach 2 before a row is tapped.
        waitFor(() -> models.getAdapter().getItemCount() == 2 && models.getChildCount() == 2);
        tap(models.getChildAt(result));
        waitFor(() -> current(activity) instanceof EditProductDetailsFragment);
        View edit = current(activity).getView();
        type(edit, R.id.expectedPrice, price);
        RecyclerView colors = edit.findViewById(R.id.colorRecyclerview);
        // Each seeded product has exactly two colours; the first is the one tapped.
        assertEquals(2, colors.getAdapter().getItemCount());
        tap(shownRow(colors, 0).findViewById(R.id.edit_text_impl));
        // Quantity starts at 0 in the edit fragment, so each click adds one unit.
        for (int i = 0; i < quantity; i++) {
            click(edit, R.id.plusImageView);
        }
        click(edit, R.id.addToBag);
        // Only sell items go through the IMEI sheet; a buy item leaves the edit fragment straight
        // after addToBag.
        if ("buy".equals(activity.fragmentType)) {
            waitFor(() -> !(current(activity) instanceof EditProductDetailsFragment));
            return;
        }
        Fragment editFragment = current(activity);
        waitFor(() -> editFragment.getChildFragmentManager().findFragmentByTag("addImesBottomSheetFragment") != null);
        View sheet = editFragment.getChildFragmentManager().findFragmentByTag("addImesBottomSheetFragment").getView();
        RecyclerView rows = sheet.findViewById(R.id.imeiListRecyclerView);
        // The IMEI sheet has one row per unit, so callers must pass as many IMEIs as the quantity.
        assertEquals(imeis.length, rows.getAdapter().getItemCount());
        typeImeis(rows, 0, imeis);
        // reviewCartBtn saves the item with its IMEIs and leaves the edit fragment.
        click(sheet, R.id.reviewCartBtn);
        waitFor(() -> !(current(activity) instanceof EditProductDetailsFragment));
    }

    private void confirmAddressAndPlace(BuySellActivity activity) {
        waitFor(() -> sheet(activity, "buySellVerifyAddressBottomSheet") != null);
        View address = sheet(activity, "buySellVerifyAddressBottomSheet").getView();
        type(address, R.id.address_address_fragment, "12 Market Road");
        type(address, R.id.city_address_fragment, "Pune");
        type(address, R.id.district_address_fragment, "Pune");
        // An empty pincode is tried first so its refusal toast can be checked; the date is then
        // still missing for the second refusal.
        type(address, R.id.pincode_address_fragment, "");
        click(address, R.id.reviewCartBtn_address_fragment);
        assertEquals("Please add pincode!", ShadowToast.getTextOfLatestToast());
        type(address, R.id.pincode_address_fragment, "411001");
        click(address, R.id.reviewCartBtn_address_fragment);
        assertEquals("Please add date!", ShadowToast.getTextOfLatestToast());
        click(address, R.id.validDate_address_fragment);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 is the first month.
        picker.updateDate(2030, 0, 15);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // A settle step so the chosen date reaches the sheet before the next press.
        waitFor(() -> true);
        click(address, R.id.reviewCartBtn_address_fragment);
        // Once the sheet accepts, the activity's cart button reads "Verify Address"; pressing it
        // places the order that callers then wait on.
        waitFor(() -> "Verify Address".equals(text(activity, R.id.cartBtnTxt)));
        click(activity, R.id.cartBtn);
    }

    /** The cart screen, once its address sheet is closed unfilled. */
    private View cartWithoutAddress(BuySellActivity activity) {
        waitFor(() -> sheet(activity, "buySellVerifyAddressBottomSheet") != null);
        sheet(activity, "buySellVerifyAddressBottomSheet").dismiss();
        // Waits until the sheet is removed so the cart list is counted with nothing covering it.
        waitFor(() -> sheet(activity, "buySellVerifyAddressBottomSheet") == null);
        RecyclerView cart = activity.findViewById(R.id.cartRecyclerview);
        // Exactly one row is expected; the callers use this only with a one-item cart.
        waitFor(() -> cart.getChildCount() == 1);
        return current(activity).getView();
    }

    /** The edit sheet of the cart's first item. */
    private View updateSheet(BuySellActivity activity, View cart) {
        click(shownRow(cart.findViewById(R.id.cartRecyclerview), 0), R.id.editIcon);
        Fragment cartFragment = current(activity);
        // The update sheet lives in the cart fragment's child manager, and its view appears only
        // after the transaction runs.
        waitFor(() -> cartFragment.getChildFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment") != null
                && cartFragment.getChildFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment").getView() != null);
        return cartFragment.getChildFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment").getView();
    }

    private void typeImeis(RecyclerView rows, int from, String... imeis) {
        for (int i = 0; i < imeis.length; i++) {
            EditText input = shownRow(rows, from + i).findViewById(R.id.imei_input);
            // Each IMEI input is focused before its text is set, as a user typing into it would
            // do.
            input.requestFocus();
            input.setText(imeis[i]);
        }
    }

    private static Fragment current(BuySellActivity activity) {
        // The fragment now in the container, which the tests see change between search, edit and
        // cart.
        return activity.getSupportFragmentManager().findFragmentById(R.id.add_buy_sell_fragment_container);
    }

    private static DialogFragment sheet(BuySellActivity activity, String tag) {
        // Returns null when no fragment has the tag, which the waits above use to tell whether the
        // sheet is showing.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
