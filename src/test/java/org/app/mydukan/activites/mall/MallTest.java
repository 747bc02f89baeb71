/*
 * Tests the mall's shopping flow with Robolectric against the backend of BackendTest: product
 * listing, cart, delivery, payment, product and shop details, and past orders. Each test first
 * calls shopper, which stores a user on the server and saves the login and profile in
 * AppPreferences as home would. storeProducts then opens store 101's product list, and addToCart
 * taps a row's action button to reach the order form. Screens pass data through intent extras and
 * sticky events on the default EventBus, which freshBus replaces before each test. Views are
 * reached through their data-binding objects, and server.store and server.received show what the
 * screens saved and requested.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import com.razorpay.Checkout;

import org.app.mydukan.binding.BaseOrdersBinding;
import org.app.mydukan.binding.CheckableItemBinding;
import org.app.mydukan.binding.CustomerDetailsBinding;
import org.app.mydukan.binding.ImageListBinding2;
import org.app.mydukan.binding.ProductBaseBinding;
import org.app.mydukan.binding.ProductCardBinding;
import org.app.mydukan.binding.QuadLabelBinding;
import org.app.mydukan.binding.SellersBindingBase;
import org.app.mydukan.binding.ThreeTextBinding2;
import org.app.mydukan.binding.UserMallOrderItemBinding;
import org.app.mydukan.binding.MallPaymentOptionsBinding;
import org.app.mydukan.binding.ProductEditBinding;
import org.app.mydukan.dialogs.OrderPlacedDialog;
import org.app.mydukan.dialogs.QuantityBottomSheet;
import org.app.mydukan.binding.ProfileDetailBinding;
import org.app.mydukan.binding.ProfileDetailBinding2;
import org.app.mydukan.models.mall.StoresModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.HashUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MallTest extends BackendTest {

    /**
     * Runs before every test, so each test starts on a new default bus.
     */
    @Before
    public void freshBus() throws Exception {
        // Screens of an earlier test stay registered on the process-wide bus: start each test on a new one.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        // The field is static, so null is passed as the instance; EventBus.getDefault() then
        // creates a new bus on its next call.
        instance.set(null, null);
    }

    @Test
    public void productListLoadsTheStorePageByPage() {
        shopper();
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        // The first page holds 20 products.
        assertEquals(20, rv.getAdapter().getItemCount());
        ProfileDetailBinding first = productRow(rv, 0);
        assertEquals("Nova", first.labelThree.getText().toString());
        assertEquals("Nova M1", first.labelFive.getText().toString());
        assertEquals("4500", first.labelOne.getText().toString());
        // Binding the last row of the first page is what makes the list ask for the next page.
        productRow(rv, 19);
        // The store has 25 products, so the second page brings the last 5.
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        productRow(rv, 24);
        // Giving the looper time lets any further page request go out before the requests are
        // counted.
        idleFor(100);
        // pages of 20: the second, partial page ends the loading
        assertEquals("[0, 1]", productPagesAsked().toString());
        assertEquals(View.VISIBLE, productRow(rv, 9).topPanel.getVisibility());
        // The product at row 9 is sold out: its top panel shows and its button reads as sold out.
        assertEquals(context.getString(R.string.sold_out), productRow(rv, 9).actionButton.getText().toString());
    }

    @Test
    public void aProductWithNoMinimumQuantityShowsInTheList() {
        shopper();
        // Removing the minimum quantity checks that the list does not depend on that field being
        // present.
        server.store.first("mallProducts", "primaryName", "Nova M1").remove("minQuantityDto");
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals("Nova M1", productRow(rv, 0).labelFive.getText().toString());
        assertEquals("4500", productRow(rv, 0).labelOne.getText().toString());
    }

    @Test
    public void aProductWithNoTaxCategoriesShowsInTheList() {
        shopper();
        // An empty tax category array must still leave the product's row in the list.
        server.store.first("mallProducts", "primaryName", "Nova M1").add("taxCategories", new JsonArray());
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals("Nova M1", productRow(rv, 0).labelFive.getText().toString());
    }

    @Test
    public void cartTakesProductsFromTheListAndChangesQuantities() {
        shopper();
        MallOrderFormActivity form = addToCart(open(storeProducts()), 0);
        RecyclerView rows = orderBinding(form).productsRecyclerView;
        waitFor(() -> rows.getAdapter() != null);
        // The cart starts at the product's minimum quantity: 2 pieces at 4500 each comes to 9000.
        assertEquals("2 Pcs.", orderBinding(form).noOfPcsText.getText().toString());
        assertEquals("9000.0", orderBinding(form).priceValueText.getText().toString());

        tap(orderBinding(form).addMoreButton);
        Intent more = waitForNext(form);
        assertEquals(MallProductListActivity.class.getName(), more.getComponent().getClassName());
        // "Add more" reopens the same store's product list, identified by its store id.
        assertEquals("101", more.getStringExtra("store_id"));
        MallProductListActivity again = open(more);
        ProductCardBinding bar = binding(again);
        // No store is handed to this list: its store card is not offered.
        assertEquals(View.GONE, bar.card.getVisibility());
        assertEquals(View.VISIBLE, bar.container.getVisibility());
        // The cart bar on the list shows the cart's piece count and total in its stock and rating
        // views.
        assertEquals("2 Pcs.", bar.stockText.getText().toString());
        assertEquals("9000.0", bar.ratingText.getText().toString());
        tap(bar.container);
        Intent cart = waitForNext(again);
        // Tapping the bar goes on to the order form and marks the intent as coming from the
        // delivery tap.
        assertTrue(cart.getBooleanExtra("is_select_delivery_tapped", false));
        MallOrderFormActivity synced = open(cart);
        waitFor(() -> orderBinding(synced).productsRecyclerView.getAdapter() != null);
        // The form opened from the bar shows the product already in the cart.
        assertEquals("Nova M1", orderRow(orderBinding(synced).productsRecyclerView, 0).line4Tv.getText().toString());
        MallOrderFormActivity second = addToCart(again, 1);
        RecyclerView rows2 = orderBinding(second).productsRecyclerView;
        waitFor(() -> rows2.getAdapter() != null);
        assertEquals(2, rows2.getAdapter().getItemCount());
        assertEquals("5 Pcs.", orderBinding(second).noOfPcsText.getText().toString());
        // The second product adds 3 pieces at 5000: 2 + 3 = 5 pieces and 9000 + 15000 = 24000.
        assertEquals("24000.0", orderBinding(second).priceValueText.getText().toString());

        tap(orderRow(rows2, 0).coverIv);
        // The cover image of row 0 adds one piece, 2 to 3: 6 pieces, and 3 x 4500 + 15000 = 28500.
        waitFor(() -> "6 Pcs.".equals(orderBinding(second).noOfPcsText.getText().toString()));
        assertEquals("3", orderRow(rows2, 0).line7Tv.getText().toString());
        assertEquals("28500.0", orderBinding(second).priceValueText.getText().toString());

        tap(orderRow(rows2, 1).verifiedIv);
        // The verified icon of row 1 removes that product from the cart.
        waitFor(() -> rows2.getAdapter().getItemCount() == 1);
        assertEquals("3 Pcs.", orderBinding(second).noOfPcsText.getText().toString());
        // The server's order form keeps only the remaining product, at quantity 3.
        JsonArray held = server.store.all("mallOrderForms").get(0).getAsJsonArray("products");
        assertEquals(1, held.size());
        assertEquals(3, held.get(0).getAsJsonObject().get("productQuantity").getAsInt());
    }


    @Test
    public void deliveryAndOnlinePaymentPlaceTheOrderOnlyOncePaid() {
        shopper();
        addToCart(open(storeProducts()), 0);
        // Adding row 0 and then row 1 gives a 24000 cart, 9000 + 15000, which the delivery screen
        // then prices.
        MallOrderFormActivity form = addToCart(open(storeProducts()), 1);
        waitFor(() -> orderBinding(form).productsRecyclerView.getAdapter() != null);
        tap(orderBinding(form).selectDeliveryLayout);
        Intent deliveryIntent = waitForNext(form);
        assertEquals("101", deliveryIntent.getStringExtra("store_id"));
        MallDeliveryLocationActivity delivery = open(deliveryIntent);
        ProductEditBinding address = binding(delivery);
        // 9000 + 15000, GST 18%, free delivery above 10000
        waitFor(() -> "28320.0".equals(address.shippingText.getText().toString()));
        assertEquals("5 Pcs.", address.discountText.getText().toString());
        // The name and address line come from the shopper's stored profile.
        assertEquals("Ravi Traders", address.nameText.getText().toString());
        assertEquals("12 MG Road", address.footerText.getText().toString());

        tap(address.rootLayout);
        // The price summary opens as a dialog, found by its place-order button.
        Dialog prices = shownDialogWith(R.id.btn_place_order);
        assertEquals("\u20b9 28320.0", text(prices, R.id.tv_amount_payable));
        tap(prices.findViewById(R.id.btn_place_order));
        Intent payIntent = waitForNext(delivery);
        // The payable amount goes on to the payment screen as a string.
        assertEquals("28320.0", payIntent.getStringExtra("intent_order_price"));
        MallPaymentOptionsActivity pay = open(payIntent);
        MallPaymentOptionsBinding options = binding(pay);
        waitFor(() -> options.paymentOptionsRecyclerView.getAdapter() != null);
        // Three payment options: cash on delivery at 0, pay online at 1 and store credit at 2.
        assertEquals(3, options.paymentOptionsRecyclerView.getAdapter().getItemCount());
        // store credit is for the retailer group only, which this shopper is not in: it can't be chosen
        CheckableItemBinding credit = DataBindingUtil.getBinding(shownRow(options.paymentOptionsRecyclerView, 2));
        tap(credit.rowLayout);
        assertFalse(credit.selectCheck.isChecked());
        // Without a usable option chosen, the place-order button stays unclickable.
        assertFalse(options.placeOrderButton.isClickable());
        CheckableItemBinding online = DataBindingUtil.getBinding(shownRow(options.paymentOptionsRecyclerView, 1));
        assertEquals("Pay online", online.valueText.getText().toString());
        tap(online.rowLayout);

        tap(options.placeOrderButton);
        // With no payment set up for the checkout, paying fails and a toast reports it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        // The checkout amount is the total in hundredths: 28320.0 x 100 = 2832000.
        assertEquals("2832000", Checkout.lastOptions().optString("amount"));
        idleFor(200);
        // A failed payment leaves the order form unplaced.
        assertFalse(placed());

        // The next checkout now succeeds with payment id pay_13A, which the order later stores as
        // its transaction id.
        Checkout.payNextCheckout("pay_13A");
        tap(options.placeOrderButton);
        // A condition that already holds lets pending work run; the wait that follows lets the
        // placing requests finish.
        waitFor(() -> true);
        idleFor(200);
        waitFor(this::placed);
        JsonObject order = server.store.all("mallOrderForms").get(0);
        assertEquals("ONLINE", order.get("paymentType").getAsString());
        assertEquals("pay_13A", order.get("txnId").getAsString());
        waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderPlacedDialog));
        // Once the order is placed, the saved order forms are cleared from the preferences.
        assertNull(AppPreferences.getOrderForms(pay));
        View placedView = pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderPlacedDialog).findFirst().get().getView();
        assertEquals("Payment pay_13A received", ((TextView) placedView.findViewById(R.id.paymentMessageTv)).getText().toString());
        tap(placedView.findViewById(R.id.mallBtn));
        Intent home = waitForNext(pay);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The mall button returns to HomeActivity with page "mall", which asks home to show the
        // mall tab.
        assertEquals("mall", home.getStringExtra("page"));
    }


    @Test
    public void productDetailsOpenFromTheListAndFromALink() {
        shopper();
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        tap(productRow(rv, 1).container);
        MallProductDetailsActivity details = open(waitForNext(list));
        ProductBaseBinding shown = binding(details);
        // The title joins the brand and the product name.
        assertEquals("Zeta Zeta M2", shown.titleText.getText().toString());
        assertEquals("5000", shown.priceText.getText().toString());
        assertEquals("3", shown.minQuantityText.getText().toString());
        tap(shown.proceedToBuyLayout);
        Intent buy = waitForNext(details);
        assertEquals(MallOrderFormActivity.class.getName(), buy.getComponent().getClassName());
        // Buying from details passes the store's address id on to the order form.
        assertEquals("501", buy.getStringExtra("store_address_id"));

        // A shared link carries the product and its store, hashed as the share builds it.
        MallProductDetailsActivity linked = open(productLink(2001, "102", "502", "Pune"));
        ProductBaseBinding fromLink = binding(linked);
        waitFor(() -> fromLink.titleText.getText().length() > 0);
        assertEquals("Coolwave Coolwave Air Cooler 40L", fromLink.titleText.getText().toString());
        assertEquals("5", fromLink.discountText.getText().toString());
        // The location shown comes from the link's store_location.
        assertEquals("Pune", fromLink.locationText.getText().toString());
        tap(fromLink.proceedToBuyLayout);
        // Buying from a linked product passes its store id, read from the link, to the order form.
        assertEquals("102", waitForNext(linked).getStringExtra("store_id"));

        MallProductDetailsActivity soldOut = open(productLink(2003, "102", "502", "Pune"));
        ProductBaseBinding soldOutShown = binding(soldOut);
        waitFor(() -> soldOutShown.titleText.getText().length() > 0);
        assertEquals(context.getString(R.string.sold_out), soldOutShown.soldOutText.getText().toString());
        tap(soldOutShown.proceedToBuyLayout);
        idleFor(100);
        // The sold-out product's buy button starts no screen.
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    @Test
    public void aProductWithoutImagesOpensFromALink() {
        shopper();
        // An empty image array checks that the details screen loads without any image.
        server.store.first("mallProducts", "productId", "2001").add("images", new JsonArray());
        MallProductDetailsActivity linked = open(productLink(2001, "102", "502", "Pune"));
        ProductBaseBinding shown = binding(linked);
        // Waiting for the location shows the linked product has finished loading before its title
        // is read.
        waitFor(() -> "Pune".equals(shown.locationText.getText().toString()));
        assertEquals("Coolwave Coolwave Air Cooler 40L", shown.titleText.getText().toString());
    }

    @Test
    public void storeCardOpensTheShopDetails() {
        shopper();
        // The store as the stores screen hands it to the product list.
        StoresModel store = new Gson().fromJson(server.store.first("mallStores", "id", "102"), StoresModel.class);
        // Posted sticky, the store is still delivered to the product list that subscribes after it
        // opens.
        EventBus.getDefault().postSticky(store);
        MallProductListActivity list = open(storeProducts());
        ProductCardBinding page = binding(list);
        // With a store on the bus, the list's store card shows and opens the shop details.
        tap(page.card);
        Intent next = waitForNext(list);
        assertEquals(MallShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        CustomerDetailsBinding shop = binding(open(next));
        // The shop details fill their views from the store model passed along.
        assertEquals("Metro Electronics", shop.notesText.getText().toString());
        assertEquals("orders@metro.example", shop.phoneText.getText().toString());
        assertEquals("9800000102", shop.nameText.getText().toString());
        assertEquals("Pune", shop.stateText.getText().toString());
        assertEquals("2015", shop.addressText.getText().toString());
    }

    @Test
    public void aStoreWithoutImagesStillShowsItsDetails() {
        shopper();
        // deepCopy leaves the server's store record as it was while its images are emptied for
        // this test.
        JsonObject stored = server.store.first("mallStores", "id", "102").deepCopy();
        stored.add("storeImages", new JsonArray());
        EventBus.getDefault().postSticky(new Gson().fromJson(stored, StoresModel.class));
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        ProductCardBinding page = binding(list);
        tap(page.card);
        // The shop details still open and show the name and year with no images.
        CustomerDetailsBinding shop = binding(open(waitForNext(list)));
        assertEquals("Metro Electronics", shop.notesText.getText().toString());
        assertEquals("2015", shop.addressText.getText().toString());
    }

    @Test
    public void myOrdersListPlacedOrdersAndOpenOne() {
        shopper();
        // Lines come in pairs of product id and quantity: 1001 x 2 and 1002 x 3.
        placedOrder(7101, "Packed", 1001, 2, 1002, 3);
        placedOrder(7102, "New", 2002, 3);
        MallUserOrdersActivity orders = open(new Intent(context, MallUserOrdersActivity.class));
        ImageListBinding2 page = binding(orders);
        // The list is filled after a request, so its adapter is awaited.
        waitFor(() -> page.photoList.getAdapter() != null);
        assertEquals(2, page.photoList.getAdapter().getItemCount());
        // The newest order, 7102, comes first.
        ThreeTextBinding2 newest = DataBindingUtil.getBinding(shownRow(page.photoList, 0));
        assertEquals("Metro Electronics", newest.thirdText.getText().toString());
        ThreeTextBinding2 older = DataBindingUtil.getBinding(shownRow(page.photoList, 1));
        // Order 7101's total is the gross 24000 plus 18%, which is 28320.
        assertEquals("\u20b9 28320.0", older.secondText.getText().toString());
        tap(older.rowLayout);
        Intent next = waitForNext(orders);
        // Opening a row passes the order form's id to the order screen.
        assertEquals("7101", next.getStringExtra("orderFormId"));
        SellersBindingBase order = binding(open(next));
        waitFor(() -> order.recyclerView.getAdapter() != null);
        UserMallOrderItemBinding detail = DataBindingUtil.getBinding(shownRow(order.recyclerView, 0));
        assertEquals("Sample Mobiles Hub", detail.storeNameTv.getText().toString());
        // The order's two product lines show under its store.
        assertEquals(2, detail.productsRv.getAdapter().getItemCount());
        QuadLabelBinding line = DataBindingUtil.getBinding(shownRow(detail.productsRv, 1));
        assertEquals("Zeta M2", line.labelOne.getText().toString());
    }


    @Test
    public void quantitiesStayWithinTheProductLimits() {
        shopper();
        addToCart(open(storeProducts()), 0);
        MallOrderFormActivity form = addToCart(open(storeProducts()), 1);
        RecyclerView rows = orderBinding(form).productsRecyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The number of requests so far, so the checks below can show that refused quantities send
        // nothing.
        int sent = server.received().size();

        tap(orderRow(rows, 0).avatarIv);
        // The avatar icon lowers the quantity; at the minimum of 2 it shows a dialog instead.
        assertEquals("Min product quantity is 2", dialogMessage());
        // The badge icon opens the quantity sheet.
        tap(orderRow(rows, 0).badgeIv);
        // The sheet is added as a fragment, which shows only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        QuantityBottomSheet sheet = (QuantityBottomSheet) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuantityBottomSheet).findFirst().get();
        View sheetView = sheet.getView();
        TextView quantity = sheetView.findViewById(R.id.quantityTextInputEditText);
        TextInputLayout quantityLayout = sheetView.findViewById(R.id.quantityTextInputLt);
        quantity.setText("25");
        tap(sheetView.findViewById(R.id.updateQuantityButton));
        // 25 is above the product's maximum of 20, so the sheet shows an error and does not
        // update.
        assertEquals("Max quantity can be 20", quantityLayout.getError().toString());
        quantity.setText("99999999999");
        tap(sheetView.findViewById(R.id.updateQuantityButton));
        // A number too large for an int gets the same maximum error.
        assertEquals("Max quantity can be 20", quantityLayout.getError().toString());
        quantity.setText("");
        tap(sheetView.findViewById(R.id.updateQuantityButton));
        // An empty field counts as zero.
        assertEquals("Quantity can't be zero.", quantityLayout.getError().toString());
        // None of the refused entries sent a request.
        assertEquals(sent, server.received().size());

        quantity.setText("20");
        tap(sheetView.findViewById(R.id.updateQuantityButton));
        waitFor(() -> "23 Pcs.".equals(orderBinding(form).noOfPcsText.getText().toString()));
        assertEquals("20", orderRow(rows, 0).line7Tv.getText().toString());
        // Row 0 at 20 pieces: 20 + 3 = 23 pieces, and 20 x 4500 + 15000 = 105000.
        assertEquals("105000.0", orderBinding(form).priceValueText.getText().toString());
        sent = server.received().size();
        tap(orderRow(rows, 0).coverIv);
        // At the maximum of 20, the cover icon shows a dialog instead of adding a piece.
        assertEquals("Max product quantity is 20", dialogMessage());
        assertEquals(sent, server.received().size());
    }

    @Test
    public void theQuantitySheetKeepsItsLimitsWhenTheScreenTurns() {
        shopper();
        addToCart(open(storeProducts()), 0);
        MallProductListActivity list = open(storeProducts());
        // The cart bar opens the order form, which is built through a controller so that it can be
        // recreated.
        tap(((ProductCardBinding) binding(list)).container);
        ActivityController<MallOrderFormActivity> controller = Robolectric.buildActivity(MallOrderFormActivity.class, waitForNext(list)).setup();
        RecyclerView rows = orderBinding(controller.get()).productsRecyclerView;
        waitFor(() -> rows.getAdapter() != null);
        tap(orderRow(rows, 0).badgeIv);
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating the activity, as a screen turn does, rebuilds the sheet from its saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        QuantityBottomSheet sheet = (QuantityBottomSheet) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuantityBottomSheet).findFirst().get();
        // The restored sheet still knows the product's minimum and maximum.
        assertEquals("Min quantity: 2 and Max quantity: 20",
                ((TextView) sheet.getView().findViewById(R.id.maxMinQuantityInfoTv)).getText().toString());
    }

    @Test
    public void anInvalidOrderFormIsRefusedUntilTheAddressIsMended() {
        // The four-digit pincode is what makes the delivery address incomplete.
        shopper("5700");
        // Kept to check at the end that paying cash starts no checkout.
        Object lastCheckout = Checkout.lastOptions();
        addToCart(open(storeProducts()), 2);
        MallOrderFormActivity form = addToCart(open(storeProducts()), 4);
        waitFor(() -> orderBinding(form).productsRecyclerView.getAdapter() != null);
        tap(orderBinding(form).selectDeliveryLayout);
        MallDeliveryLocationActivity delivery = open(waitForNext(form));
        ProductEditBinding address = binding(delivery);
        // 5500 + 3 x 6500 less 10% on the second, GST 18% on the rest, free delivery above 10000
        waitFor(() -> "27199.0".equals(address.shippingText.getText().toString()));
        tap(address.rootLayout);
        Dialog prices = shownDialogWith(R.id.btn_place_order);
        assertEquals("\u20b9 1950.0", text(prices, R.id.tv_discount_value));
        assertEquals("\u20b9 4149.0", text(prices, R.id.tv_gst_value));
        assertEquals("\u20b9 0.0", text(prices, R.id.tv_delivery_charge_value));
        assertEquals("10% off on Kite M5", text(prices, R.id.offers_values_text));
        tap(prices.findViewById(R.id.btn_place_order));
        // The server refuses the order form, and the screen shows why.
        waitFor(() -> "The delivery address is incomplete".equals(dialogMessage()));
        // The refused order does not go on to payment.
        assertNull(shadowOf(delivery).getNextStartedActivity());

        tap(address.addButton);
        Dialog edit = shownDialogWith(R.id.save_changes_btn);
        TextView pincode = edit.findViewById(R.id.pincode_ed);
        // The edit dialog starts with the stored pincode.
        assertEquals("5700", pincode.getText().toString());
        tap(edit.findViewById(R.id.save_changes_btn));
        // Saving the four-digit pincode shows the pincode error.
        assertEquals(context.getString(R.string.error_pincode),
                ((TextInputLayout) edit.findViewById(R.id.pincode_input_layout)).getError().toString());
        pincode.setText("570002");
        ((TextView) edit.findViewById(R.id.city_ed)).setText("Mysore");
        tap(edit.findViewById(R.id.save_changes_btn));
        // After saving, the delivery screen shows the new city.
        waitFor(() -> "Mysore".equals(address.nameInput.getText().toString()));
        JsonObject dest = server.store.all("mallOrderForms").get(0).getAsJsonObject("orderFormDest");
        // The corrected pincode is saved to the order form's destination on the server.
        assertEquals("570002", dest.get("shipPincode").getAsString());

        tap(address.rootLayout);
        tap(shownDialogWith(R.id.btn_place_order).findViewById(R.id.btn_place_order));
        MallPaymentOptionsActivity pay = open(waitForNext(delivery));
        MallPaymentOptionsBinding options = binding(pay);
        waitFor(() -> options.paymentOptionsRecyclerView.getAdapter() != null);
        CheckableItemBinding cash = DataBindingUtil.getBinding(shownRow(options.paymentOptionsRecyclerView, 0));
        assertEquals("Cash on delivery", cash.valueText.getText().toString());
        tap(cash.rowLayout);
        tap(options.placeOrderButton);
        waitFor(this::placed);
        // Comparing references shows that Checkout.lastOptions() has not changed, so cash on
        // delivery opened no checkout.
        assertTrue("no checkout opened", lastCheckout == Checkout.lastOptions());
        assertEquals("COD", server.store.all("mallOrderForms").get(0).get("paymentType").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    /** The message of the alert dialog shown last, or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null if no dialog has shown, if the last one is closed, or if it has no message view.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The link the share of a product builds (ShareUtils), opened as Android opens a VIEW link. */
    private Intent productLink(long productId, String storeId, String addressId, String location) {
        // Built as a plain query string; HashUtils.hash turns it into the link's last path
        // segment.
        String params = "productId=" + productId + "&store_location=" + location + "&Store_name=Metro Electronics"
                + "&store_id=" + storeId + "&store_address_id=" + addressId;
        Uri link = Uri.parse("https://" + context.getString(R.string.app_link) + ":8443/mallProductDetail/" + HashUtils.hash(params));
        // setClass sends the VIEW intent straight to the details screen.
        return new Intent(Intent.ACTION_VIEW, link).setClass(context, MallProductDetailsActivity.class);
    }

    /** An order the shopper placed earlier, as the stand-in keeps it: pairs of product id and quantity. */
    private void placedOrder(long id, String status, long... lines) {
        JsonObject form = new JsonObject();
        form.addProperty("id", String.valueOf(id));
        form.addProperty("userId", "u13");
        form.addProperty("orderFormName", "orderForm_u13");
        form.addProperty("placed", true);
        form.addProperty("placedOn", "2026-12-01 10:00:00.000");
        form.addProperty("orderStatus", status);
        JsonArray products = new JsonArray();
        double gross = 0;
        // Reads the lines two at a time: lines[i] is a product id and lines[i + 1] its quantity.
        for (int i = 0; i < lines.length; i += 2) {
            JsonObject line = new JsonObject();
            line.addProperty("product", lines[i]);
            line.addProperty("productQuantity", lines[i + 1]);
            // Each line's price is the product's primary price, read from its stored pricing.
            double price = server.store.first("mallProducts", "productId", String.valueOf(lines[i]))
                    .getAsJsonObject("productPricingDto").get("primaryPriceValue").getAsDouble();
            line.addProperty("productPrice", price);
            gross += price * lines[i + 1];
            products.add(line);
        }
        form.add("products", products);
        JsonObject price = new JsonObject();
        price.addProperty("grossPrice", gross);
        // The total adds 18% GST: a gross of 24000 gives 28320.
        price.addProperty("totalPriceOfPrice", gross * 118 / 100);
        form.add("placedPrice", price);
        server.store.add("mallOrderForms", form);
    }

    private boolean placed() {
        // Reads the first stored order form, which is the only one in these tests.
        return server.store.all("mallOrderForms").get(0).get("placed").getAsBoolean();
    }

    private static Dialog shownDialogWith(int viewId) {
        // the dialog shows once the looper has laid it out
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing and holds the view counts, so dismissed dialogs
            // are skipped.
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        // The failure names the view id that no shown dialog contains.
        throw new AssertionError("no dialog shows view " + viewId);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The caller picks the binding type; the screen's layout root, the content view's first
        // child, must be data-bound or a null comes back.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private JsonObject shopper() {
        // The default pincode has six digits, so the shopper's address is complete.
        return shopper("570001");
    }

    private JsonObject shopper(String pincode) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", "u13");
        user.addProperty("userId", "u13");
        user.addProperty("accessToken", "token-u13");
        user.addProperty("phone", "9812345678");
        user.addProperty("contactNumber", "9812345678");
        user.addProperty("name", "Ravi Traders");
        user.addProperty("email", "ravi@traders.example");
        JsonObject address = new JsonObject();
        address.addProperty("addresslineOne", "12 MG Road");
        address.addProperty("addresslineTwo", "Near Park");
        address.addProperty("city", "Mysuru");
        address.addProperty("state", "Karnataka");
        address.addProperty("country", "India");
        address.addProperty("pincode", pincode);
        user.add("address", address);
        // Stored on the server so that calls made for u13 find this user.
        server.store.add("users", user);
        // The token and user id in the preferences make the screens act as this logged-in shopper.
        AppPreferences.putString2(context, "loginToken", "token-u13");
        AppPreferences.putString2(context, "userId", "u13");
        // The profile as home saves it after its profile call.
        JsonObject profile = new JsonObject();
        profile.addProperty("id", "u13");
        for (String field : new String[]{"name", "email", "contactNumber"}) {
            profile.add(field, user.get(field));
        }
        // The profile gets its own copy of the address.
        profile.add("address", address.deepCopy());
        profile.addProperty("approved", true);
        AppPreferences.saveUserData(context, profile.toString());
        AppPreferences.putString2(context, "AccountName", "Ravi Traders");
        return user;
    }

    /** The product list as the order form's "add more" opens it. */
    private Intent storeProducts() {
        // No store is posted on the bus here, so the list opens without a store card.
        return new Intent(context, MallProductListActivity.class)
                .putExtra("Store_name", "Sample Mobiles Hub")
                .putExtra("store_id", "101")
                .putExtra("store_address_id", "501");
    }

    private MallOrderFormActivity addToCart(MallProductListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        // The row's action button adds the product to the cart and opens the order form.
        tap(productRow(rv, row).actionButton);
        Intent next = waitForNext(list);
        assertEquals(MallOrderFormActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private java.util.List<String> productPagesAsked() {
        java.util.List<String> pages = new java.util.ArrayList<>();
        for (org.app.mydukan.backend.BackendServer.Request r : server.received()) {
            // Only requests for store 101's products count.
            if (r.path.contains("mall/stores/101/products")) {
                // The page parameters come out in request order, so a list of two pages prints as
                // "[0, 1]".
                pages.add(r.param("page"));
            }
        }
        return pages;
    }

    private static BaseOrdersBinding orderBinding(Activity activity) {
        // The same layout-root lookup as binding, typed for the order form's layout.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private ProfileDetailBinding productRow(RecyclerView rv, int position) {
        // shownRow brings the row on screen first; product list rows use this binding.
        return DataBindingUtil.getBinding(shownRow(rv, position));
    }

    private ProfileDetailBinding2 orderRow(RecyclerView rv, int position) {
        // Order form rows use a different binding from product list rows.
        return DataBindingUtil.getBinding(shownRow(rv, position));
    }

    private void idleFor(long millis) {
        // Runs the main looper's tasks due within this much time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
