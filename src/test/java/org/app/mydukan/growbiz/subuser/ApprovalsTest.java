/*
 * Drives the sub-user approval screens under Robolectric against the test server's in-memory
 * store. Each test first seeds a retailer, child accounts and their v2Stock records, then opens an
 * activity. Tests go from the child list to MyApprovalActivity, approve and reject records through
 * a confirmation dialog, and then check both the store and the approved and rejected tabs. Paging
 * is checked through pages(), which reads the approval GET requests the server recorded. The last
 * test holds the store's lock to decide when server replies can go out, so that it can switch tabs
 * while a page is still awaited.
 */
package org.app.mydukan.growbiz.subuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest extends GrowbizTestBase {

    @Test
    public void childListOpensPagedPendingRecordsThatApprovingAndRejectingMove() {
        retailer();
        child("s1", "Asha", 25);
        child("s2", "Bala", 1);
        ParentsChildUserActivity parent = open(new Intent(context, ParentsChildUserActivity.class));
        RecyclerView children = parent.findViewById(R.id.items_rv);
        waitFor(() -> children.getAdapter() != null && children.getChildCount() == 2);
        // Both seeded children must be listed; clicking Asha must hand her id "s1" on to the
        // approval screen.
        assertTrue(texts(children).contains("Bala|"));
        clickText(children, "Asha");
        Intent next = waitForNext(parent);
        assertEquals("s1", next.getStringExtra("childUserId"));

        MyApprovalActivity activity = open(next);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // All 25 pending records of s1 must load, and the server must have seen exactly two page
        // requests, page 0 and then page 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 25);
        assertEquals(List.of("0", "1"), pages());
        // Records are created with createdOn daysAgo(30 - i), so IMEI-s1-24 (6 days old) is the
        // newest of the 25.
        assertTrue(texts(list).contains("IMEI-s1-24|"));

        // the newest record is approved, the next one rejected
        action(list, 0, R.id.remove_layout);
        JsonObject newest = server.store.first("v2Stock", "imei", "IMEI-s1-24");
        waitFor(() -> "APPROVED".equals(stringOf(newest, "approvalStatus")));
        // An approved record leaves the pending list, so the count drops from 25 to 24 and
        // position 0 now holds IMEI-s1-23, which the next action rejects.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 24);
        action(list, 0, R.id.root_layout);
        JsonObject second = server.store.first("v2Stock", "imei", "IMEI-s1-23");
        waitFor(() -> "REJECTED".equals(stringOf(second, "approvalStatus")));
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // The confirmed actions must have left a toast.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 1 lists approved records; only IMEI-s1-24 has that status, so exactly one row must
        // show.
        tabs.getTabAt(1).select();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertTrue(texts(list).contains("IMEI-s1-24|"));
        // Tab 2 lists rejected records and should hold only IMEI-s1-23.
        tabs.getTabAt(2).select();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("IMEI-s1-23|"));
    }

    @Test
    public void pagingStopsOnAnEmptyPageAndEmptyTabSaysSo() {
        retailer();
        child("s1", "Asha", 20);
        Intent intent = new Intent(context, MyApprovalActivity.class).putExtra("childUserId", "s1");
        MyApprovalActivity activity = open(intent);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until both page 0 and page 1 have been requested for the 20 seeded records.
        waitFor(() -> pages().size() >= 2);
        int[] rounds = {0};
        // The counter only advances once the list shows text, so this wait lasts for more than 30
        // further polls; that gives the screen time to request a page 2 if it were going to, and
        // the asserts below rule that out.
        waitFor(() -> texts(list).length() > 0 && ++rounds[0] > 30);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(List.of("0", "1"), pages());

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        // With nothing rejected, the rejected tab shows the content layout with its empty-state
        // subtitle instead of rows.
        waitFor(() -> activity.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("No rejected records", ((android.widget.TextView) activity.findViewById(R.id.subtitle_text)).getText().toString());
    }

    @Test
    public void aTabChosenWhileTheLastTabsNextPageIsAwaitedShowsOnlyItsOwnRecords() throws InterruptedException {
        retailer();
        child("s1", "Asha", 50);
        // Marks the 25 oldest records (i from 0 to 24) as approved and leaves IMEI-s1-25 to
        // IMEI-s1-49 pending, so the pending and approved tabs each hold 25.
        for (int i = 0; i < 25; i++) {
            server.store.first("v2Stock", "imei", "IMEI-s1-" + i).addProperty("approvalStatus", "APPROVED");
        }
        MyApprovalActivity activity;
        // the stand-in answers the first page only once the screen is up
        synchronized (server.store) {
            activity = open(new Intent(context, MyApprovalActivity.class).putExtra("childUserId", "s1"));
        }
        // Polls up to 1000 times, 10 ms apart, until page 0 has been requested and
        // server.handling() reports zero.
        for (int i = 0; i < 1000 && (!pages().contains("0") || server.handling() > 0); i++) {
            Thread.sleep(10);
        }
        // and keeps the pending tab's second page waiting while the user picks the approved tab
        synchronized (server.store) {
            // While the lock is held, the test waits for the pending page 1 request and taps the
            // approved tab, so the tab switch happens before that page's reply.
            waitFor(() -> pages().contains("1"));
            tap(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view);
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int[] rounds = {0};
        // Once the server has no request in hand and more than 30 polls have passed, the approved
        // tab must hold only its own 25 records; IMEI-s1-25 is pending, so finding it would mean
        // the late pending page was mixed in.
        waitFor(() -> server.handling() == 0 && ++rounds[0] > 30);
        assertEquals(25, list.getAdapter().getItemCount());
        assertTrue(!texts(list).contains("IMEI-s1-25|"));
    }

    /**
     * Lists, in the order received, the page parameter of each GET to growbiz/approvals sent with
     * forApproval=true; requests without that flag are not counted.
     */
    private List<String> pages() {
        return server.received().stream().filter(r -> r.path.endsWith("growbiz/approvals") && "GET".equals(r.method)
                && "true".equals(r.param("forApproval"))).map(r -> r.param("page")).collect(Collectors.toList());
    }

    /**
     * Acts on the record at the given adapter position: waits for its holder to be bound, requires
     * the holder's inner item_list to show exactly one row, taps the view with the given id in
     * that row, then confirms the AlertDialog that opens with its positive button.
     */
    private void action(RecyclerView list, int position, int id) {
        waitFor(() -> views(list, v -> false).isEmpty() && list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView records = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_list);
        waitFor(() -> records.getChildCount() == 1);
        tap(records.getChildAt(0).findViewById(id));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> true);
    }

    /**
     * Returns "" for a missing key, so waits on approvalStatus can poll a record before the server
     * sets it.
     */
    private static String stringOf(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : "";
    }

    /**
     * Seeds a sub-user of parent u1 as a users record, a subUsers link with access, and the given
     * number of v2Stock entries. Entry i gets IMEI-<id>-<i> and createdOn daysAgo(30 - i), so a
     * higher i is newer: with 25 records, i = 24 is 6 days old and i = 0 is 30 days old.
     */
    private void child(String id, String name, int records) {
        JsonObject a = new JsonObject();
        a.addProperty("_id", id);
        a.addProperty("userId", id);
        a.addProperty("name", name);
        a.addProperty("isSubUser", true);
        a.addProperty("parentUserId", "u1");
        server.store.add("users", a);
        JsonObject sub = new JsonObject();
        sub.addProperty("parentUserId", "u1");
        sub.addProperty("subUserId", id);
        sub.addProperty("hasAccess", true);
        server.store.add("subUsers", sub);
        for (int i = 0; i < records; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", id);
            r.addProperty("imei", "IMEI-" + id + "-" + i);
            r.addProperty("brandName", "Samsung");
            r.addProperty("primaryName", "Galaxy A10");
            r.addProperty("criteriaType", "SELL_IN");
            r.addProperty("sellInDate", daysAgo(30 - i));
            r.addProperty("createdOn", daysAgo(30 - i));
            server.store.add("v2Stock", r);
        }
    }
}
