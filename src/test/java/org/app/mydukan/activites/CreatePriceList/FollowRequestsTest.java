/*
 * Checks the request page of FollowUserActivity. Pending follows of u1 are seeded into the store,
 * the screen lists each requester by name, and accepting the first request marks it approved and
 * removes its row. The approved follow of u2 by u3 does not involve u1, so it must not appear.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.binding.SearchListBinding2;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowRequestsTest extends BackendTest {

    @Test
    public void pendingRequestsListTheirRequesters() {
        loggedInUser("u1", "9876543210");
        // The auth token is written to match the signed-in user.
        AppPreferences.putString2(context, "auth", "token-u1");
        user("u2", "Asha");
        user("u3", "Bala");
        follow("u2", "u1", false);
        follow("u3", "u1", false);
        // The third argument is the approval. Only this follow, which is to u2 rather than u1, is
        // approved.
        follow("u3", "u2", true);
        // As the network tab's "requests" row opens it.
        Intent intent = new Intent(context, FollowUserActivity.class);
        // The "request" page makes the screen list pending requests under the title "User
        // Requests".
        intent.putExtra("page", "request");
        FollowUserActivity screen = Robolectric.buildActivity(FollowUserActivity.class, intent).setup().get();
        SearchListBinding2 b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = b.resultsRv;
        waitFor(() -> list.getAdapter() != null && shown(list) == 2);
        assertEquals("User Requests", b.titleText.getText().toString());
        assertEquals("Asha", name(list, 0));
        assertEquals("Bala", name(list, 1));

        // Accepting Asha's request approves it and takes her row off the list.
        tap(shownRow(list, 0).findViewById(R.id.follow_button));
        waitFor(() -> shown(list) == 1);
        assertEquals("Bala", name(list, 0));
        // 900 is the record approved by accepting the first row. 901, the other request, stays
        // pending.
        assertTrue(server.store.first("follows", "id", "900").get("approved").getAsBoolean());
        assertFalse(server.store.first("follows", "id", "901").get("approved").getAsBoolean());
    }

    private String name(RecyclerView list, int position) {
        return ((TextView) shownRow(list, position).findViewById(R.id.name_text)).getText().toString();
    }
}
