/*
 * Exercises the phone finder. A budget screen leads to a listing, and a filter screen started for
 * a result narrows that listing. Each test signs in u8 first. List rows are tapped with dispatched
 * down and up touch events rather than click calls. The filter screen's result is handed to the
 * listing by the test itself. Waits end only when the row count and the "Product Found" label
 * agree. The phones and ranges expected come from the test server's data.
 */
package org.app.mydukan.PhoneFinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BackendTest;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.PhoneFinderFilterActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.PhoneFinderListingActivity;
import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneFinderTest extends BackendTest {

    @Before
    public void signedIn() {
        loggedInUser("u8", "9876500008");
        // the home screen keeps the token under this key too; the phone finder reads it from there
        AppPreferences.putString2(context, DateHelper.authKey, "token-u8");
    }

    /**
     * Budget row 1 leads to a listing of three phones. One range ticked in each of the five
     * filters then leaves a single phone, with its price shown with an INR prefix.
     */
    @Test
    public void budgetThenFiltersListTheMatchingPhones() {
        // as the home screen's phone finder panel opens it
        PhoneFinderActivity finder = Robolectric.buildActivity(PhoneFinderActivity.class,
                new Intent(context, PhoneFinderActivity.class)).setup().get();
        RecyclerView budgets = finder.findViewById(R.id.budget_recyclerview);
        // Polls until all four budget ranges have arrived.
        waitFor(() -> budgets.getAdapter().getItemCount() == 4);
        assertEquals("\u20B910001 - \u20B920000", rowText(budgets, 1, R.id.title_name));
        tap(budgets, 1);
        tap(finder.findViewById(R.id.find_phones_button));

        Activity listing = open(waitForNext(finder));
        // shows checks both the adapter count and the label, so the wait also covers the header
        // update.
        waitFor(() -> shows(listing, 3));
        assertEquals(List.of("Redline 9", "Nova Note 5", "Power Cell M3"), titles(listing));

        PhoneFinderFilterActivity filters = openFilters(listing);
        tick(filters, 0, "\u20B910001 - \u20B920000");
        tick(filters, 1, "128 - 512 GB");
        tick(filters, 2, "48 - 108 MP");
        tick(filters, 3, "5000 - 7000 mAh");
        tick(filters, 4, "6.5 - 7.0 inch");
        tap(filters.findViewById(R.id.apply_filter_button));
        returnTo(listing, filters);
        waitFor(() -> shows(listing, 1));
        assertEquals(List.of("Nova Note 5"), titles(listing));
        assertEquals("INR 14999", rowText(listing.findViewById(R.id.phone_finder_list_recyclerview), 0, R.id.product_mop_price));
    }

    @Test
    public void rangesOfOneFilterAddUpAndClearOrLeavingApplies() {
        // With an empty JSON request body, the listing shows all eight phones.
        Activity listing = open(new Intent(context, PhoneFinderListingActivity.class).putExtra("requestBody", "{}"));
        waitFor(() -> shows(listing, 8));

        // a phone in either of two ranges matches, bounds included (5000 mAh is in 4000 - 5000);
        // ticks stay while another filter is shown
        PhoneFinderFilterActivity filters = openFilters(listing);
        tick(filters, 0, "\u20B90 - \u20B910000");
        tick(filters, 3, "3000 - 4000 mAh");
        tick(filters, 0, "\u20B940001 - \u20B9150000");
        tick(filters, 3, "4000 - 5000 mAh");
        tap(filters.findViewById(R.id.apply_filter_button));
        returnTo(listing, filters);
        waitFor(() -> shows(listing, 4));
        assertEquals(List.of("Galaxy Lite A1", "OnePlus Edge", "Mini Compact 2", "Ultra Max Pro"), titles(listing));

        // Clear drops every tick; leaving with the close button applies what is ticked then
        filters = openFilters(listing);
        tick(filters, 1, "16 - 32 GB");
        // Clear removes the storage tick made just before, so only the battery tick is left when
        // the close button applies.
        tap(filters.findViewById(R.id.clear_filter_button));
        tick(filters, 3, "5000 - 7000 mAh");
        tap(filters.findViewById(R.id.close_filter_button));
        returnTo(listing, filters);
        waitFor(() -> shows(listing, 4));
        // The same four phones as filtering on 5000 - 7000 mAh alone in the next test.
        assertEquals(List.of("Redline 9", "Nova Note 5", "Ultra Max Pro", "Power Cell M3"), titles(listing));
    }

    @Test
    public void leavingReopenedFiltersKeepsTheAppliedTicks() {
        Activity listing = open(new Intent(context, PhoneFinderListingActivity.class).putExtra("requestBody", "{}"));
        waitFor(() -> shows(listing, 8));
        PhoneFinderFilterActivity filters = openFilters(listing);
        tick(filters, 3, "5000 - 7000 mAh");
        tap(filters.findViewById(R.id.apply_filter_button));
        returnTo(listing, filters);
        waitFor(() -> shows(listing, 4));

        filters = openFilters(listing);
        tap(filters.findViewById(R.id.close_filter_button));
        returnTo(listing, filters);
        RecyclerView list = listing.findViewById(R.id.phone_finder_list_recyclerview);
        // Here the wait needs only rows, because the exact list is asserted next.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Redline 9", "Nova Note 5", "Ultra Max Pro", "Power Cell M3"), titles(listing));
    }

    /**
     * The filter button must start the filter screen for a result with request code 1. The screen
     * is built from that intent, and the helper waits for all five filter titles.
     */
    private PhoneFinderFilterActivity openFilters(Activity listing) {
        tap(listing.findViewById(R.id.filter_imageview));
        ShadowActivity.IntentForResult next = shadowOf(listing).getNextStartedActivityForResult();
        assertEquals(1, next.requestCode);
        PhoneFinderFilterActivity filters = open(next.intent);
        RecyclerView titles = filters.findViewById(R.id.filter_title_recyclerview);
        waitFor(() -> titles.getAdapter().getItemCount() == 5);
        return filters;
    }

    /** Shows the filter in the left list, then ticks the range with the label on the right. */
    private void tick(PhoneFinderFilterActivity filters, int filter, String label) {
        tap(filters.findViewById(R.id.filter_title_recyclerview), filter);
        RecyclerView content = filters.findViewById(R.id.filter_content_recyclerview);
        // Filter indices follow the labels used here: 0 price, 1 GB, 2 MP, 3 mAh, 4 inch. An
        // unknown label fails with an AssertionError instead of being skipped.
        for (int i = 0; i < content.getAdapter().getItemCount(); i++) {
            if (label.equals(rowText(content, i, R.id.content_name))) {
                tap(content.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.content_checkbox));
                return;
            }
        }
        throw new AssertionError("no range " + label);
    }

    /**
     * The filter screen must already be finishing; its result code and intent are then delivered
     * to the listing with receiveResult.
     */
    private void returnTo(Activity listing, Activity filters) {
        ShadowActivity shadow = shadowOf(filters);
        assertEquals(true, filters.isFinishing());
        shadowOf(listing).receiveResult(new Intent(listing, PhoneFinderFilterActivity.class),
                shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The listing holds that many phones and says so. */
    private boolean shows(Activity listing, int phones) {
        RecyclerView list = listing.findViewById(R.id.phone_finder_list_recyclerview);
        return list.getAdapter().getItemCount() == phones
                && ((TextView) listing.findViewById(R.id.total_count)).getText().toString().equals(phones + " Product Found");
    }

    /**
     * Reads each row's title in adapter order, scrolling to each one so that its holder exists.
     */
    private List<String> titles(Activity listing) {
        RecyclerView list = listing.findViewById(R.id.phone_finder_list_recyclerview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(rowText(list, i, R.id.product_title));
        }
        return titles;
    }

    private String rowText(RecyclerView list, int position, int id) {
        // Scrolling and idling lay the row out before its holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the row, as the screens' TapListener hears it. */
    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's left and top are relative to the list, so the centre point is in the
        // coordinates the list's touch dispatch expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap; idling afterwards runs
        // whatever the tap posted.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
