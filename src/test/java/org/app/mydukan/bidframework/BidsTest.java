/*
 * Robolectric tests of the bid screens, driven from the home screen against a backend whose JSON
 * collections (server.store) each test seeds and then inspects. Each flow starts at orderForm,
 * which the other navigation helpers build on: the order form leads to my bids, and my bids leads
 * to nearby orders or my orders. The tests place orders through the create and confirm screens,
 * page through the nearby, my-orders and my-bids lists, and quote and accept bids. They check both
 * what the screens show and which requests and records the backend holds afterwards.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.xchange.ExchangeHome;
import org.app.mydukan.adapters3.ProductSearchAdapter;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.bidframework.activitiesandfragments.ConfirmBidWindow;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.activitiesandfragments.MyBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.bidframework.activitiesandfragments.NearByBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The backend, the screen-opening helpers and the waiting helpers used below are inherited from
 * ExchangeHome.
 */
@RunWith(RobolectricTestRunner.class)
public class BidsTest extends ExchangeHome {

    @Test
    public void createAnOrderOfTwoModelsWithColoursAndConfirmIt() {
        // Product 501 carries two colours and product 502 one; each mop value becomes the price
        // the form fills in when that product is picked.
        bidProduct(501, "Galaxy M31", 15000, "{colorName:'Black',colorHexCode:'#000000'},{colorName:'Blue',colorHexCode:'#0000FF'}");
        bidProduct(502, "Galaxy M21", 11000, "{colorName:'Green',colorHexCode:'#00FF00'}");

        CreateOrderActivity create = orderForm();
        // Sets the order's closing date the same way validTill does; the saved validTill is
        // checked against this date further down.
        click(create, R.id.calander_imagebutton);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        // The search text matches Galaxy M31 but not Galaxy M21, so suggestion 0 is product 501,
        // and choosing it fills the price field with its mop.
        pick(create, "Galaxy M3", 0);
        assertEquals("15000", ((EditText) create.findViewById(R.id.price_edittext)).getText().toString());
        // This price is replaced later when the row is reopened, so a saved 14000 proves the
        // update took effect.
        type(create, R.id.price_edittext, "14500");
        // Three taps bring the quantity to 3, the value saved for this model.
        for (int i = 0; i < 3; i++) {
            click(create, R.id.addQuantity_CreateButton);
        }
        // the first add asks for the colours; they must add up to the quantity
        click(create, R.id.addfield_imagebutton);
        // The refusal is checked by its toast text; the colour dialog it opens is the latest alert
        // dialog.
        assertEquals("Color Quantity should not be empty. and must match with quantity", ShadowToast.getTextOfLatestToast());
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView colourRows = colours.findViewById(R.id.colorlist_recyclerview);
        // One row per colour of product 501, so two rows; the wait covers the list's layout pass.
        waitFor(() -> colourRows.getChildCount() == 2);
        // Two taps put Black at 2, and Done is refused because 2 is below the quantity of 3.
        tap(colourRows.getChildAt(0).findViewById(R.id.addColor_Button));
        tap(colourRows.getChildAt(0).findViewById(R.id.addColor_Button));
        tap(colours.findViewById(R.id.done_button));
        assertEquals("Total Quantity Too Less!", ShadowToast.getTextOfLatestToast());
        // With Black at 2 only one more unit fits, so the assertion shows the second tap on Blue
        // leaves it at 1 and the colours add up to 3.
        tap(colourRows.getChildAt(1).findViewById(R.id.addColor_Button));
        tap(colourRows.getChildAt(1).findViewById(R.id.addColor_Button));
        assertEquals("1", ((TextView) colourRows.getChildAt(1).findViewById(R.id.colorquantity_textview)).getText().toString());
        tap(colours.findViewById(R.id.done_button));
        // With 2 + 1 matching the quantity, this add is accepted and becomes the first model row.
        click(create, R.id.addfield_imagebutton);

        // The second model, Galaxy M21, is found by the shorter search, added with its single
        // colour and marked to sell.
        addWithItsColour(create, "Galaxy M2", true);
        RecyclerView models = create.findViewById(R.id.model_recyclerview);
        assertEquals(2, models.getAdapter().getItemCount());

        // the first model, opened and updated without picking its product again, keeps its product
        tap(shownRow(models, 0));
        // Opening the row loads its fields back into the form, so only the price changes here.
        type(create, R.id.price_edittext, "14000");
        // The colour dialog is opened and closed unchanged, so the saved colours must still be
        // Black 2 and Blue 1 after the update.
        click(create, R.id.choosecolor_imagebutton);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.done_button));
        // Updating without a fresh pick must keep productId 501, which the artifact checks below
        // confirm.
        click(create, R.id.update_changes_model_button);

        // Placing the bid saves nothing yet; it starts ConfirmBidWindow, and its intent is kept
        // for the result delivered at the end.
        click(create, R.id.placebid_button);
        Intent confirmIntent = waitForNext(create);
        assertEquals(ConfirmBidWindow.class.getName(), confirmIntent.getComponent().getClassName());
        ConfirmBidWindow confirm = open(confirmIntent);
        // One confirm row per model added.
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.recyclerview_confirmbid)).getAdapter().getItemCount());
        // The distance typed here is the one checked below as 25.
        type(confirm, R.id.user_dist_textview, "25");
        click(confirm, R.id.placeOrder);
        // The window must finish itself after placing and leave RESULT_OK.
        waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // One artifact per model, in the order the models were added: 501 first, then 502.
        List<JsonObject> artifacts = server.store.all("artifacts");
        assertEquals(2, artifacts.size());
        JsonObject first = artifacts.get(0);
        assertEquals("u1", first.get("userId").getAsString());
        // The saved name joins the brand name from bidProduct, the primary name and a trailing
        // space.
        assertEquals("Samsung Galaxy M31 ", first.get("productName").getAsString());
        // 14000, not the first-typed 14500, because updating the first row replaced its price.
        assertEquals(14000, first.get("expectedPrice").getAsInt());
        assertEquals(501, first.get("productId").getAsInt());
        assertEquals(502, artifacts.get(1).get("productId").getAsInt());
        assertEquals(3, first.get("quantity").getAsInt());
        assertEquals(25, first.get("distance").getAsInt());
        // validTill is a timestamp string, so only its date prefix is compared with the date set
        // in the picker.
        assertTrue(first.get("validTill").getAsString().startsWith("2030-01-15"));
        // JsonArray equality keeps order; the saved map holds each colour's name with its chosen
        // quantity and no hex code.
        assertEquals(json("{a:[{colorName:'Black',quantity:2},{colorName:'Blue',quantity:1}]}").get("a"), first.get("colorMap"));
        // The second model was added with the sell box ticked.
        assertTrue(artifacts.get(1).get("sell").getAsBoolean());

        // the confirmed window closes the order form too
        shadowOf(create).receiveResult(confirmIntent, Activity.RESULT_OK, null);
        // Delivering the confirm window's OK result to the order form makes the form finish.
        assertTrue(create.isFinishing());
    }

    @Test
    public void nearbyOrdersComeTenAPageAndTakeOneBidWithinFifteenPercent() {
        // The shop that owns the nearby orders.
        shop("u2", "Kumar Mobiles");
        // Twelve open orders from another shop, which fill two pages at ten a page.
        for (int i = 1; i <= 12; i++) {
            artifact(i, "u2", "Galaxy M" + i, 10000, true);
        }
        // Neither the user's own order nor a closed one may appear in the feed; the count of 12
        // below proves both are left out.
        artifact(13, "u1", "My own order", 10000, true);
        artifact(14, "u2", "Closed order", 10000, false);

        NearByBidsActivity nearby = nearbyFromTheOrderForm();
        RecyclerView feed = nearby.findViewById(R.id.feed_recyclerview);
        // First page only: 10 of the 12 eligible orders.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        NestedScrollView scroll = nearby.findViewById(R.id.maincontent_scrollview);
        // Scrolling the outer NestedScrollView to its content's full height reaches the end, which
        // asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        waitFor(() -> feed.getAdapter().getItemCount() == 12);
        // The request that brought the last two orders carries page 1.
        assertEquals("1", last(server.received(), "/bids/orders/nearby").params.get("page"));

        // Row 0 leads to artifact 12, Galaxy M12, so the feed puts the highest artifact id first.
        click(shownRow(feed, 0), R.id.bid_button);
        Intent bidIntent = waitForNext(nearby);
        QuoteBidActivity quote = open(bidIntent);
        waitFor(() -> "Galaxy M12".equals(text(quote, R.id.model_textview)));
        // The order's price is 10000, so fifteen percent either way gives 8500 to 11500; 8000
        // falls below and is refused with an alert.
        type(quote, R.id.bidamount_edittext, "8000");
        click(quote, R.id.quotebid_button);
        // Only the start of the message is compared, so the exact form of the upper bound is not
        // pinned.
        assertTrue(alert().startsWith("Bid between ₹8500 and ₹11"));
        // 9800 lies inside the range, so the bid is saved and the screen closes with a toast.
        type(quote, R.id.bidamount_edittext, "9800");
        click(quote, R.id.quotebid_button);
        waitFor(quote::isFinishing);
        assertEquals("Bid successfully placed", ShadowToast.getTextOfLatestToast());
        JsonObject bid = server.store.all("bids").get(0);
        assertEquals("u1", bid.get("bidderId").getAsString());
        // artifactId 12 confirms that the bid went to the tapped row.
        assertEquals(12, bid.get("artifactId").getAsInt());
        assertEquals(9800, bid.get("biddingAmount").getAsInt());

        // a second bid on the same order is refused
        QuoteBidActivity again = open(bidIntent);
        waitFor(() -> "Galaxy M12".equals(text(again, R.id.model_textview)));
        // 9700 is inside the range too, so the refusal comes from the existing bid and not from
        // the amount.
        type(again, R.id.bidamount_edittext, "9700");
        click(again, R.id.quotebid_button);
        waitFor(() -> "You already have an existing bid for this order.".equals(alert()));
        // The store still holds only the first bid.
        assertEquals(1, server.store.all("bids").size());
    }

    @Test
    public void myOrdersComeTenAPageAndAcceptingABidClosesTheOrder() {
        // Two bidders for the user's order 12.
        shop("u2", "Kumar Mobiles");
        shop("u3", "Shah Telecom");
        // Twelve open orders of the user; the closed one and the other shop's order are the ones
        // the list must skip.
        for (int i = 1; i <= 12; i++) {
            artifact(i, "u1", "Galaxy M" + i, 10000, true);
        }
        artifact(13, "u1", "Closed order", 10000, false);
        artifact(14, "u2", "Not mine", 10000, true);
        // Order 12 gets two bids, 9500 and 9800.
        bid(1, 12, "u2", 9500);
        bid(2, 12, "u3", 9800);

        MyOrdersActivity orders = myOrdersFromTheOrderForm();
        RecyclerView list = orders.findViewById(R.id.activebids_recyclerview);
        // Ten a page, then the last two after the scroll to the bottom.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        NestedScrollView scroll = orders.findViewById(R.id.ordersnestedview);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // an empty page ends the paging: scrolling on asks for nothing more
        scroll.scrollTo(0, 0);
        // A third scroll asks for page 2, which holds no orders.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        waitFor(() -> "2".equals(last(server.received(), "/bids/orders/mine").params.get("page")));
        // Requests so far; a fourth scroll after the empty page must add none.
        int asked = server.received().size();
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        // An always-true condition, so the wait only gives any request the scroll would start a
        // chance to reach the server before counting.
        waitFor(() -> true);
        assertEquals(asked, server.received().size());

        // The card on top is Galaxy M12, the order that holds the bids.
        View card = shownRow(list, 0);
        assertEquals("Galaxy M12", text(card, R.id.model_textview));
        RecyclerView bids = card.findViewById(R.id.bidderdetails_recyclerview);
        // The inner bidder list fills separately, so the wait needs both bids counted and the
        // first row laid out.
        waitFor(() -> bids.getAdapter().getItemCount() == 2 && bids.findViewHolderForAdapterPosition(0) != null);
        View best = bids.findViewHolderForAdapterPosition(0).itemView;
        // The 9800 bid sits above the 9500 one, so the highest bid comes first.
        assertEquals("Shah Telecom", text(best, R.id.name_textview));
        // the accept button sits in the bid's details, which the adapter opens only on a second tap of the row
        tap(best);
        tap(best);
        // Accepting bid 2 is what the store checks below.
        tap(best.findViewById(R.id.accept_button));
        // the bidder list gives way to the accepted bidder's card
        waitFor(() -> bids.getVisibility() == View.GONE);
        // outside skips the bidder list, so it finds the card's own accepted-bidder views and not
        // those inside the bidder rows.
        assertEquals(View.VISIBLE, outside(card, R.id.main_details_nidder_cardview).getVisibility());
        assertEquals("Shah Telecom", text(outside(card, R.id.username_textview), R.id.username_textview));
        // Accepting closes the order, accepts the chosen bid, and leaves the other bid neither
        // accepted nor active.
        assertFalse(server.store.first("artifacts", "artifactId", "12").get("isActive").getAsBoolean());
        assertTrue(server.store.first("bids", "bidId", "2").get("isAccepted").getAsBoolean());
        assertFalse(server.store.first("bids", "bidId", "1").get("isAccepted").getAsBoolean());
        assertFalse(server.store.first("bids", "bidId", "1").get("isActive").getAsBoolean());
    }

    @Test
    public void myBidsTabsSplitOpenAndClosedBidsAndPageOnWithoutRepeats() {
        shop("u2", "Kumar Mobiles");
        // Fourteen orders, each with one bid from the user at 9000 + i; orders 1 to 12 are open
        // and 13 and 14 closed.
        for (int i = 1; i <= 14; i++) {
            artifact(i, "u2", "Galaxy M" + i, 10000, i <= 12);
            bid(i, i, "u1", 9000 + i);
        }
        // The bids on the closed orders end differently: 13 accepted, 14 denied.
        closeBid(13, true);
        closeBid(14, false);

        MyBidsActivity myBids = myBidsFromTheOrderForm();
        RecyclerView all = myBids.findViewById(R.id.all_bids_recyclerview);
        RecyclerView active = myBids.findViewById(R.id.active_bids_recyclerview);
        RecyclerView closed = myBids.findViewById(R.id.close_bids_recyclerview);
        // All and active each show their first ten; closed shows the two bids closed above.
        waitFor(() -> all.getAdapter().getItemCount() == 10 && active.getAdapter().getItemCount() == 10
                && closed.getAdapter().getItemCount() == 2);
        // The closed list puts bid 14 first, so row 1 is the accepted bid on order 13.
        View accepted = shownRow(closed, 1);
        assertEquals("Galaxy M13", text(accepted, R.id.model_textview));
        assertEquals("closed", text(accepted, R.id.status_textview));
        assertEquals("accepted", text(accepted, R.id.accepted));
        assertEquals("denied", text(shownRow(closed, 0), R.id.accepted));

        // a finger scroll to the end of all bids brings the next page, each bid once
        drag(all);
        // 14 in all: ten from the first page plus four from the next.
        waitFor(() -> all.getAdapter().getItemCount() == 14);
        List<String> pages = new ArrayList<>();
        // Collects the page parameter of every request made for the all tab.
        for (BackendServer.Request request : server.received()) {
            if ("all".equals(request.params.get("status"))) {
                pages.add(request.params.get("page"));
            }
        }
        // No page was asked for twice, and page 1 was asked for at least once.
        assertEquals(pages.size(), new HashSet<>(pages).size());
        assertTrue(pages.contains("1"));
    }

    @Test
    public void myOrderWithoutColoursShowsInTheList() {
        artifact(1, "u1", "Galaxy M1", 10000, true);
        // Replaces the seeded colour map with an empty array, so the order has no colours to show.
        server.store.first("artifacts", "artifactId", "1").add("colorMap", new JsonArray());

        MyOrdersActivity orders = myOrdersFromTheOrderForm();
        RecyclerView list = orders.findViewById(R.id.activebids_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View card = shownRow(list, 0);
        assertEquals("Galaxy M1", text(card, R.id.model_textview));
        // An order without colours still lists, with an empty colour text.
        assertEquals("", text(card, R.id.color_textview));
    }

    @Test
    public void anEmptyDistanceIsRefusedWithoutPlacingTheOrder() {
        bidProduct(501, "Galaxy M31", 15000, "{colorName:'Black',colorHexCode:'#000000'}");
        CreateOrderActivity create = orderForm();
        validTill(create);
        addWithItsColour(create, "Galaxy M3", false);
        click(create, R.id.placebid_button);
        ConfirmBidWindow confirm = open(waitForNext(create));

        // Clearing the distance must stop the order: a toast, the window left open and no artifact
        // saved.
        type(confirm, R.id.user_dist_textview, "");
        click(confirm, R.id.placeOrder);
        assertEquals("Please enter a valid distance", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertEquals(0, server.store.all("artifacts").size());
    }

    @Test
    public void anEmptiedQuantityCountsFromZero() {
        CreateOrderActivity create = orderForm();
        // An empty quantity is read as zero, so one tap on add gives 1.
        type(create, R.id.qty_edittext, "");
        click(create, R.id.addQuantity_CreateButton);
        assertEquals("1", text(create, R.id.qty_edittext));
        // With the quantity cleared again and no colours picked, zero colours match zero, so Done
        // closes the dialog.
        type(create, R.id.qty_edittext, "");
        click(create, R.id.choosecolor_imagebutton);
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        tap(colours.findViewById(R.id.done_button));
        assertFalse(colours.isShowing());
    }

    @Test
    public void aBidOfOnlyAPointIsRefused() {
        shop("u2", "Kumar Mobiles");
        artifact(1, "u2", "Galaxy M1", 10000, true);

        NearByBidsActivity nearby = nearbyFromTheOrderForm();
        RecyclerView feed = nearby.findViewById(R.id.feed_recyclerview);
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        click(shownRow(feed, 0), R.id.bid_button);
        QuoteBidActivity quote = open(waitForNext(nearby));
        waitFor(() -> "Galaxy M1".equals(text(quote, R.id.model_textview)));
        // A lone point is refused with the same range alert as a low bid, and no bid is saved.
        type(quote, R.id.bidamount_edittext, ".");
        click(quote, R.id.quotebid_button);
        assertTrue(alert().startsWith("Bid between ₹8500 and ₹11"));
        assertEquals(0, server.store.all("bids").size());
    }

    @Test
    public void tappingAModelShowsItsOwnBuyAndSellBoxes() {
        bidProduct(501, "Galaxy M31", 15000, "{colorName:'Black',colorHexCode:'#000000'}");
        CreateOrderActivity create = orderForm();
        validTill(create);
        // Two rows of the same product, the first to sell and the second not, so only the checkbox
        // tells them apart.
        addWithItsColour(create, "Galaxy M3", true);
        addWithItsColour(create, "Galaxy M3", false);
        RecyclerView models = create.findViewById(R.id.model_recyclerview);
        assertEquals(2, models.getAdapter().getItemCount());

        // Each tap loads that row's own sell state into the checkbox.
        tap(shownRow(models, 0));
        assertTrue(((CheckBox) create.findViewById(R.id.sellmobile_checkBox)).isChecked());
        tap(shownRow(models, 1));
        assertFalse(((CheckBox) create.findViewById(R.id.sellmobile_checkBox)).isChecked());
    }

    // ---------------------------------------------------------------- helpers

    /** Home's create card offers an order for bids, which opens the order form. */
    private CreateOrderActivity orderForm() {
        // Opens home as u1, the user the tests seed as owner of their own orders and bids.
        HomeActivity home = home("u1", "Ravi Mobiles");
        tap(home.findViewById(R.id.ln_header_card));
        // The bottom sheet is found by its tag; the wait needs its view too, because the option to
        // tap lives in it.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("selectPostTypeBottomDialogFragment") != null
                && home.getSupportFragmentManager().findFragmentByTag("selectPostTypeBottomDialogFragment").getView() != null);
        tap(home.getSupportFragmentManager().findFragmentByTag("selectPostTypeBottomDialogFragment").getView()
                .findViewById(R.id.rl_create_bid_order));
        // The tapped option starts the order form, which open then launches from the started
        // intent.
        return open(waitForNext(home));
    }

    /** Picks the order's closing date in the form's date picker. */
    private void validTill(CreateOrderActivity create) {
        click(create, R.id.calander_imagebutton);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero.
        picker.updateDate(2030, 0, 15);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks the product that search finds, adds one of it (to sell if asked) with its one colour. */
    private void addWithItsColour(CreateOrderActivity create, String search, boolean sell) {
        // One tap on add and one on the single colour row keep the colour total equal to the
        // quantity of 1, so Done and the add go through.
        pick(create, search, 0);
        click(create, R.id.addQuantity_CreateButton);
        if (sell) {
            click(create, R.id.sellmobile_checkBox);
        }
        click(create, R.id.choosecolor_imagebutton);
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView colourRows = colours.findViewById(R.id.colorlist_recyclerview);
        // The products these helpers are used with have a single colour, so one row is expected.
        waitFor(() -> colourRows.getChildCount() == 1);
        tap(colourRows.getChildAt(0).findViewById(R.id.addColor_Button));
        tap(colours.findViewById(R.id.done_button));
        click(create, R.id.addfield_imagebutton);
    }

    private void bidProduct(long id, String name, int mop, String colours) {
        // Colours are spliced raw into productColor, so callers pass JSON object text; the mop
        // becomes the product's only pricing entry.
        server.store.add("bidProducts", json("{productId:%d,primaryName:'%s',productBrand:{brandName:'Samsung'},"
                + "productColor:[%s],productPricing:[{productMop:%d}],active:true}", id, name, colours, mop));
    }

    /** The order form's bid card opens my bids. */
    private MyBidsActivity myBidsFromTheOrderForm() {
        CreateOrderActivity create = orderForm();
        // The order form's bid card leads to my bids, the base of the other two navigation
        // helpers.
        click(create, R.id.bid_cardview);
        return open(waitForNext(create));
    }

    /** My bids' nearby button opens the nearby orders. */
    private NearByBidsActivity nearbyFromTheOrderForm() {
        MyBidsActivity myBids = myBidsFromTheOrderForm();
        click(myBids, R.id.nearByBids);
        return open(waitForNext(myBids));
    }

    /** My bids' create card opens my orders. */
    private MyOrdersActivity myOrdersFromTheOrderForm() {
        MyBidsActivity myBids = myBidsFromTheOrderForm();
        click(myBids, R.id.createnewbid_cardview);
        return open(waitForNext(myBids));
    }

    private void artifact(long id, String owner, String name, int price, boolean active) {
        // Every seeded order has quantity 2, all in Black; productId is 500 + id, so order 12
        // points at product 512.
        server.store.add("artifacts", json("{artifactId:%d,userId:'%s',productId:%d,productName:'%s',expectedPrice:%d,quantity:2,"
                + "colorMap:[{colorName:'Black',quantity:2}],isNegotiable:true,validTill:'2030-01-15T10:00:00.000',"
                + "createdOn:'2026-12-01T10:00:00.000',isActive:%b}", id, owner, 500 + id, name, price, active));
    }

    private void bid(long id, long artifactId, String bidder, int amount) {
        // Seeds an active, not accepted bid; closeBid changes those two flags later.
        server.store.add("bids", json("{bidId:%d,artifactId:%d,bidderId:'%s',biddingAmount:%d,isActive:true,isAccepted:false,"
                + "alertCondition:0,comments:'Bill with GST',createdOn:'2026-12-01 10:00:00.000'}", id, artifactId, bidder, amount));
    }

    /** The view with the id that is not inside a list of the card. */
    private static View outside(View view, int id) {
        // Depth-first search: the view itself, then its children in order, never descending into a
        // RecyclerView, so views inside a list's rows are out of reach; returns null when nothing
        // matches.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = outside(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void closeBid(long artifactId, boolean accepted) {
        // Edits the first bid stored for the order in place; these tests give each closed order
        // one bid.
        JsonObject bid = server.store.first("bids", "artifactId", String.valueOf(artifactId));
        bid.addProperty("isActive", false);
        bid.addProperty("isAccepted", accepted);
    }

    /** A finger dragging the list up until its end shows. */
    private void drag(RecyclerView list) {
        // Starts 10 px above the list's bottom centre and moves up 200 px a step over 40 steps,
        // 8000 px in all, 10 ms apart; the up event at 500 ms ends the gesture.
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 200, 0));
            // Lets queued work run between moves so paging can react during the drag.
            waitFor(() -> true);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, x, y - 8000, 0));
        waitFor(() -> true);
    }

    /** The message of the app's latest alert. */
    private static String alert() {
        // Null when there is no dialog yet or it has no platform message view.
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static BackendServer.Request last(List<BackendServer.Request> requests, String path) {
        // Scans from the end so the newest matching request wins; the AssertionError makes a
        // missing request fail the test.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** Types into the model field and taps a suggestion once the search has answered. */
    private void pick(CreateOrderActivity create, String text, int position) {
        AutoCompleteTextView model = create.findViewById(R.id.model_autocomplete);
        model.setText(text);
        // Advances the main looper's clock by 350 ms so work that the text change posts with a
        // delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        ProductSearchAdapter found = (ProductSearchAdapter) model.getAdapter();
        // Waits for this search's results: the first product name must start with the text, so a
        // list left from an earlier query does not count.
        waitFor(() -> found.getCount() > 0 && found.getProductAt(0).getPrimaryName().startsWith(text));
        // Calls the listener directly, with no parent or view and the position given as both
        // position and id.
        model.getOnItemClickListener().onItemClick(null, null, position, position);
    }
}
