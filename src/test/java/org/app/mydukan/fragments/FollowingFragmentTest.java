/*
 * Robolectric tests of the following-list screen opened for user u1 with page "following". Each
 * test first seeds the signed-in user, the auth token and the follow records, so the backend store
 * and preferences are filled before the activity is built with setup(). It then waits until the
 * RecyclerView shows its rows. The tests check the row order, that a row's button removes that
 * follow from the store, that a row tap starts the profile screen with the row's user, that the
 * button still acts on the right user after search filtering, and the last row's bottom spacing.
 */
package org.app.mydukan.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowingFragmentTest extends BackendTest {

    @Test
    public void followingListShowsEachFollowedUserAndUnfollows() {
        signedInFollowingAshaAndBala();
        // u3 also follows u2, so the store starts with three follows; this record is not in u1's
        // list and must survive the unfollow below, which is why the count falls to 2 and not 1.
        follow("u3", "u2", true);
        FollowingActivity screen = followingOfU1();
        RecyclerView list = screen.findViewById(R.id.followersRecyclerView);
        // Both checks are needed: the adapter is set when the list is bound, but the rows only
        // appear once the follows have loaded.
        waitFor(() -> list.getAdapter() != null && shown(list) == 2);
        assertEquals("Asha", name(list, 0));
        assertEquals("Bala", name(list, 1));

        tap(shownRow(list, 0).findViewById(R.id.btn_Follow));
        waitFor(() -> server.store.all("follows").size() == 2);
        // Looks up the u1→u2 record itself, so a wrong record removed with the right count still
        // fails.
        assertEquals(0, server.store.find("follows", f -> "u1".equals(f.get("userId").getAsString())
                && "u2".equals(f.get("followingUserId").getAsString())).size());

        // Tapping the second row's layout (u3) must start the profile with that row's id and name,
        // not the first row's.
        tap(shownRow(list, 1).findViewById(R.id.layout_Followers));
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(NetworkProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u3", profile.getStringExtra("userProfileId"));
        assertEquals("Bala", profile.getStringExtra("userName"));
    }

    @Test
    public void followButtonOfAFilteredRowActsOnThatRowsUser() {
        signedInFollowingAshaAndBala();
        FollowingActivity screen = followingOfU1();
        RecyclerView list = screen.findViewById(R.id.followersRecyclerView);
        waitFor(() -> list.getAdapter() != null && shown(list) == 2);

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("Bala", false);
        waitFor(() -> shown(list) == 1);
        assertEquals("Bala", name(list, 0));
        tap(shownRow(list, 0).findViewById(R.id.btn_Follow));
        waitFor(() -> server.store.all("follows").size() == 1);
        // The one remaining follow points to u2, so the tap removed u1→u3: the filtered position 0
        // maps to u3 and not to the unfiltered first row, u2.
        assertEquals("u2", server.store.all("follows").get(0).get("followingUserId").getAsString());
    }

    @Test
    public void lastRowOfALongListGetsTheBottomSpacing() {
        signedInFollowingAshaAndBala();
        // i from 4 to 15 adds twelve users, which with u2 and u3 makes 14 followed rows.
        for (int i = 4; i < 16; i++) {
            user("u" + i, "User " + i);
            follow("u1", "u" + i, true);
        }
        FollowingActivity screen = followingOfU1();
        RecyclerView list = screen.findViewById(R.id.followersRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        // Fewer rows shown than items proves the list is longer than the screen, so the last row's
        // spacing is tested on a scrolled list.
        assertTrue(shown(list) < 14);
        // Position 13 is the last of the 14 rows, and only it is expected to carry the 10 px
        // bottom decoration.
        assertEquals(10, list.getLayoutManager().getBottomDecorationHeight(shownRow(list, 13)));
    }

    /** u1 is signed in and follows Asha (u2) and Bala (u3). */
    private void signedInFollowingAshaAndBala() {
        loggedInUser("u1", "9876543210");
        // The screen's requests use the token stored under the key "auth".
        AppPreferences.putString2(context, "auth", "token-u1");
        user("u2", "Asha");
        user("u3", "Bala");
        follow("u1", "u2", true);
        follow("u1", "u3", true);
    }

    /** Opens u1's following list as the profile screen's "following" count does. */
    private FollowingActivity followingOfU1() {
        Intent intent = new Intent(context, FollowingActivity.class);
        intent.putExtra("UserId", "u1");
        intent.putExtra("page", "following");
        // setup() takes the activity through create, start and resume, so the list is bound before
        // the test reads it.
        return Robolectric.buildActivity(FollowingActivity.class, intent).setup().get();
    }

    private String name(RecyclerView list, int position) {
        return ((TextView) shownRow(list, position).findViewById(R.id.tv_Name)).getText().toString();
    }
}
