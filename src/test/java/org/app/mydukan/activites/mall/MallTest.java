package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import com.razorpay.Checkout;

import org.app.mydukan.binding.BaseOrdersBinding;
import org.app.mydukan.binding.CheckableItemBinding;
import org.app.mydukan.binding.MallPaymentOptionsBinding;
import org.app.mydukan.binding.ProductEditBinding;
import org.app.mydukan.dialogs.OrderPlacedDialog;
import org.app.mydukan.binding.ProfileDetailBinding;
import org.app.mydukan.binding.ProfileDetailBinding2;
import org.app.mydukan.prefs.AppPreferences;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MallTest extends BackendTest {

    @Before
    public void freshBus() throws Exception {
        // Screens of an earlier test stay registered on the process-wide bus: start each test on a new one.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void productListLoadsTheStorePageByPage() {
        shopper();
        MallProductListActivity list = open(storeProducts());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(20, rv.getAdapter().getItemCount());
        ProfileDetailBinding first = productRow(rv, 0);
        assertEquals("Nova", first.labelThree.getText().toString());
        assertEquals("Nova M1", first.labelFive.getText().toString());
        assertEquals("4500", first.labelOne.getText().toString());
        productRow(rv, 19);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        productRow(rv, 24);
        waitFor(() -> productListRequests() == 2);
        assertEquals(View.VISIBLE, productRow(rv, 9).topPanel.getVisibility());
    }

    @Test
    public void cartTakesProductsFromTheListAndChangesQuantities() {
        shopper();
        MallOrderFormActivity form = addToCart(open(storeProducts()), 0);
        RecyclerView rows = orderBinding(form).productsRecyclerView;
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("2 Pcs.", orderBinding(form).noOfPcsText.getText().toString());
        assertEquals("9000.0", orderBinding(form).priceValueText.getText().toString());

        orderBinding(form).addMoreButton.performClick();
        Intent more = waitForNext(form);
        assertEquals(MallProductListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("101", more.getStringExtra("store_id"));
        MallOrderFormActivity second = addToCart(open(more), 1);
        RecyclerView rows2 = orderBinding(second).productsRecyclerView;
        waitFor(() -> rows2.getAdapter() != null);
        assertEquals(2, rows2.getAdapter().getItemCount());
        assertEquals("5 Pcs.", orderBinding(second).noOfPcsText.getText().toString());
        assertEquals("24000.0", orderBinding(second).priceValueText.getText().toString());

        orderRow(rows2, 0).coverIv.performClick();
        waitFor(() -> "6 Pcs.".equals(orderBinding(second).noOfPcsText.getText().toString()));
        assertEquals("3", orderRow(rows2, 0).line7Tv.getText().toString());
        assertEquals("28500.0", orderBinding(second).priceValueText.getText().toString());

        orderRow(rows2, 1).verifiedIv.performClick();
        waitFor(() -> rows2.getAdapter().getItemCount() == 1);
        assertEquals("3 Pcs.", orderBinding(second).noOfPcsText.getText().toString());
        JsonArray held = server.store.all("mallOrderForms").get(0).getAsJsonArray("products");
        assertEquals(1, held.size());
        assertEquals(3, held.get(0).getAsJsonObject().get("productQuantity").getAsInt());
    }


    @Test
    public void deliveryAndOnlinePaymentPlaceTheOrderOnlyOncePaid() {
        shopper();
        addToCart(open(storeProducts()), 0);
        MallOrderFormActivity form = addToCart(open(storeProducts()), 1);
        waitFor(() -> orderBinding(form).productsRecyclerView.getAdapter() != null);
        orderBinding(form).selectDeliveryLayout.performClick();
        Intent deliveryIntent = waitForNext(form);
        assertEquals("101", deliveryIntent.getStringExtra("store_id"));
        MallDeliveryLocationActivity delivery = open(deliveryIntent);
        ProductEditBinding address = binding(delivery);
        // 9000 + 15000, GST 18%, free delivery above 10000
        waitFor(() -> "28320.0".equals(address.shippingText.getText().toString()));
        assertEquals("5 Pcs.", address.discountText.getText().toString());
        assertEquals("Ravi Traders", address.nameText.getText().toString());
        assertEquals("12 MG Road", address.footerText.getText().toString());

        address.rootLayout.performClick();
        Dialog prices = shownDialogWith(R.id.btn_place_order);
        assertEquals("\u20b9 28320.0", text(prices, R.id.tv_amount_payable));
        prices.findViewById(R.id.btn_place_order).performClick();
        Intent payIntent = waitForNext(delivery);
        assertEquals("28320.0", payIntent.getStringExtra("intent_order_price"));
        MallPaymentOptionsActivity pay = open(payIntent);
        MallPaymentOptionsBinding options = binding(pay);
        waitFor(() -> options.paymentOptionsRecyclerView.getAdapter() != null);
        assertEquals(3, options.paymentOptionsRecyclerView.getAdapter().getItemCount());
        CheckableItemBinding online = DataBindingUtil.getBinding(row(options.paymentOptionsRecyclerView, 1));
        assertEquals("Pay online", online.valueText.getText().toString());
        online.rowLayout.performClick();

        options.placeOrderButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        idleFor(200);
        assertFalse(placed());

        Checkout.payNextCheckout("pay_13A");
        options.placeOrderButton.performClick();
        waitFor(() -> true);
        idleFor(200);
        waitFor(this::placed);
        JsonObject order = server.store.all("mallOrderForms").get(0);
        assertEquals("ONLINE", order.get("paymentType").getAsString());
        assertEquals("pay_13A", order.get("txnId").getAsString());
        waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderPlacedDialog));
        assertNull(AppPreferences.getOrderForms(pay));
    }

    // ------------------------------------------------------------------ helpers

    private boolean placed() {
        return server.store.all("mallOrderForms").get(0).get("placed").getAsBoolean();
    }

    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private JsonObject shopper() {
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
        address.addProperty("pincode", "570001");
        user.add("address", address);
        server.store.add("users", user);
        AppPreferences.putString2(context, "loginToken", "token-u13");
        AppPreferences.putString2(context, "userId", "u13");
        // The profile as home saves it after its profile call.
        JsonObject profile = new JsonObject();
        profile.addProperty("id", "u13");
        for (String field : new String[]{"name", "email", "contactNumber"}) {
            profile.add(field, user.get(field));
        }
        profile.add("address", address.deepCopy());
        profile.addProperty("approved", true);
        AppPreferences.saveUserData(context, profile.toString());
        AppPreferences.putString2(context, "AccountName", "Ravi Traders");
        return user;
    }

    /** The product list as the order form's "add more" opens it. */
    private Intent storeProducts() {
        return new Intent(context, MallProductListActivity.class)
                .putExtra("Store_name", "Sample Mobiles Hub")
                .putExtra("store_id", "101")
                .putExtra("store_address_id", "501");
    }

    private MallOrderFormActivity addToCart(MallProductListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        productRow(rv, row).actionButton.performClick();
        Intent next = waitForNext(list);
        assertEquals(MallOrderFormActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private int productListRequests() {
        int n = 0;
        for (org.app.mydukan.backend.BackendServer.Request r : server.received()) {
            n += r.path.contains("mall/stores/101/products") ? 1 : 0;
        }
        return n;
    }

    private static BaseOrdersBinding orderBinding(Activity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private ProfileDetailBinding productRow(RecyclerView rv, int position) {
        return DataBindingUtil.getBinding(row(rv, position));
    }

    private ProfileDetailBinding2 orderRow(RecyclerView rv, int position) {
        return DataBindingUtil.getBinding(row(rv, position));
    }

    /** Scrolls the list to the row and lays it out on a phone-sized screen so the row is bound. */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
