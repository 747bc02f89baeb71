/*
 * Checks that a vote cast on a poll in another user's profile feed shows in the counts on
 * PollsActivity. The backend store is seeded directly with a user, a poll and one earlier vote.
 * The test then signs in as a different user, votes for another option from the profile feed and
 * opens the poll screen to read the total and the percentages. Helpers build the JSON records in
 * the shapes the backend reads.
 */
package org.app.mydukan.activites.createPolls;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.binding.BaseProfileBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PollVoteTest extends BackendTest {

    @Test
    public void voteInTheFeedShowsInThePollsCounts() {
        // The later signIn("u1") replaces u3, so u1 is the one who votes in the feed.
        signIn("u3");
        user("u2");
        poll(500, "u2", "Best brand?", "Samsung", "Vivo", "Oppo");
        // Item id 2 is Vivo, since poll numbers items from 1, so the feed opens with one vote on
        // Vivo.
        vote(500, 2, "u3");
        signIn("u1");
        Intent intent = new Intent(context, NetworkProfileActivity.class);
        intent.putExtra("userProfileId", "u2");
        intent.putExtra("userName", "u2");
        NetworkProfileActivity profile = Robolectric.buildActivity(NetworkProfileActivity.class, intent).setup().get();
        BaseProfileBinding b = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = b.postsRecyclerView;
        waitFor(() -> list.getAdapter() != null && shown(list) == 1);
        RecyclerView options = shownRow(list, 0).findViewById(R.id.tags_rv);
        waitFor(() -> shown(options) == 3);
        // Row 1 is Vivo, holding the only vote so far: 1 of 1 is 100%.
        assertEquals("100%", text(shownRow(options, 1), R.id.pollItemPercent));
        tap(shownRow(options, 0).findViewById(R.id.checkboxPollItems));
        // Two stored votes mean the tap on Samsung reached the backend.
        waitFor(() -> server.store.all("pollVotes").size() == 2);

        Intent open = new Intent(context, PollsActivity.class);
        open.putExtra("Poll_ID", "500");
        PollsActivity poll = Robolectric.buildActivity(PollsActivity.class, open).setup().get();
        TextView total = poll.findViewById(R.id.tv_TotalCount);
        // Samsung and Vivo now have one vote each out of 2, 50%, and Oppo has 0 out of 2, 0%.
        waitFor(() -> total.getText().toString().equals("2 votes"));
        LinearLayout rows = (LinearLayout) ((LinearLayout) poll.findViewById(R.id.ly_PollItems)).getChildAt(0);
        assertEquals(3, rows.getChildCount());
        assertEquals("Samsung", text(rows.getChildAt(0), R.id.tv_ItemName));
        assertEquals("50%", text(rows.getChildAt(0), R.id.tv_VotePercentage));
        assertEquals("50%", text(rows.getChildAt(1), R.id.tv_VotePercentage));
        assertEquals("0%", text(rows.getChildAt(2), R.id.tv_VotePercentage));
    }

    private void signIn(String userId) {
        loggedInUser(userId, "9876543210");
        // The auth token follows the user id, so each signIn switches the token as well.
        AppPreferences.putString2(context, "auth", "token-" + userId);
    }

    private void user(String id) {
        JsonObject u = new JsonObject();
        u.addProperty("_id", id);
        // Each user gets a name built from its id, such as "User u2".
        u.addProperty("name", "User " + id);
        server.store.add("users", u);
    }

    /** A poll as the stand-in keeps one made through POST polls. */
    private void poll(long id, String author, String title, String... options) {
        JsonObject p = new JsonObject();
        // Stored as a number, while vote and the Poll_ID extra carry it as the string "500".
        p.addProperty("id", id);
        p.addProperty("postType", "poll");
        p.addProperty("title", title);
        p.addProperty("htmlTitle", title);
        p.addProperty("publicPoll", true);
        p.addProperty("activePoll", true);
        JsonObject u = new JsonObject();
        u.addProperty("id", author);
        p.add("user", u);
        JsonArray items = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject item = new JsonObject();
            // Item ids run from 1 in option order, so the first option gets 1 and the third gets
            // 3.
            item.addProperty("id", i + 1);
            item.addProperty("itemName", options[i]);
            items.add(item);
        }
        p.add("pollItems", items);
        p.addProperty("createDate", "2026-12-01T10:00:00");
        server.store.add("posts", p);
    }

    private void vote(long pollId, long itemId, String userId) {
        JsonObject v = new JsonObject();
        // Both ids are stored as strings, not numbers.
        v.addProperty("pollId", String.valueOf(pollId));
        v.addProperty("itemId", String.valueOf(itemId));
        v.addProperty("userId", userId);
        server.store.add("pollVotes", v);
    }
}
