/*
 * Exercises the poll composer: filling a title and option rows, tapping post to open the audience
 * sheet, and choosing a public, followers, direct or hashtag audience. Each test then checks the
 * toast, whether the screen finishes and what poll the backend stored. Each test opens a fresh
 * CreateNewPollActivity in @Before after signing in as "u1" with an auth token. The sheet, the
 * direct-user list and the hashtag list are fragments looked up by tag, so helpers return null
 * until each is added and tests wait on them before tapping.
 */
package org.app.mydukan.activites.createNewPoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.pollsheets.ComposeOptionFragment;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateNewPollTest extends BackendTest {
    /**
     * Recreated before each test, so option rows and sheets never carry over between tests.
     */
    private CreateNewPollActivity screen;

    @Before
    public void openComposer() {
        loggedInUser("u1", "9876543210");
        AppPreferences.putString2(context, "auth", "token-u1");
        screen = Robolectric.buildActivity(CreateNewPollActivity.class).setup().get();
    }

    @Test
    public void publicPollIsCreatedWithItsFilledOptions() {
        ((EditText) screen.findViewById(R.id.pollQuestionAred)).setText("Best brand?");
        // Three rows are filled, the middle one with only spaces.
        options("Samsung", "   ", "Vivo");
        tap(screen.findViewById(R.id.postPollTv));
        waitFor(() -> sheet() != null && sheet().getView() != null);
        tap(sheet().getView().findViewById(R.id.publicTypeLayout));
        waitFor(() -> screen.isFinishing());
        assertEquals("Poll Created Sucessfully", ShadowToast.getTextOfLatestToast());

        JsonObject poll = server.store.all("posts").get(0);
        assertEquals("Best brand?", poll.get("title").getAsString());
        assertTrue(poll.get("publicPoll").getAsBoolean());
        assertFalse(poll.get("friendsOnlyPoll").getAsBoolean());
        JsonArray items = poll.getAsJsonArray("pollItems");
        // The blank middle row is dropped, so two items remain in the order typed.
        assertEquals(2, items.size());
        assertEquals("Samsung", items.get(0).getAsJsonObject().get("itemName").getAsString());
        assertEquals("Vivo", items.get(1).getAsJsonObject().get("itemName").getAsString());
        // The poll's author is the signed-in user.
        assertEquals("u1", poll.getAsJsonObject("user").get("id").getAsString());
    }

    @Test
    public void pollNeedsATitleAndTwoOptions() {
        // A single option and no title: the title check fires first, so the sheet never opens.
        options("Samsung");
        tap(screen.findViewById(R.id.postPollTv));
        waitFor(() -> true);
        assertEquals("Please enter the title", ShadowToast.getTextOfLatestToast());
        assertNull(sheet());

        ((EditText) screen.findViewById(R.id.pollQuestionAred)).setText("Best brand?");
        tap(screen.findViewById(R.id.postPollTv));
        waitFor(() -> sheet() != null && sheet().getView() != null);
        // With a title but one option, choosing followers fails: the toast reports failure, the
        // screen stays open with the sheet still added, and nothing is stored.
        tap(sheet().getView().findViewById(R.id.followersTypeLayout));
        waitFor(() -> "Poll Created Unsucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(sheet().isAdded());
        assertTrue(server.store.all("posts").isEmpty());
    }

    @Test
    public void directPollIsVisibleToTheCheckedFollowersOnly() {
        // Two users follow u1, so the direct list shows exactly two rows.
        user("u2", "Anil");
        user("u3", "Bala");
        follow("u2", "u1", true);
        follow("u3", "u1", true);
        ((EditText) screen.findViewById(R.id.pollQuestionAred)).setText("Best brand?");
        options("Samsung", "Vivo");
        tap(screen.findViewById(R.id.postPollTv));
        waitFor(() -> sheet() != null && sheet().getView() != null);
        tap(sheet().getView().findViewById(R.id.directTypeLayout));
        waitFor(() -> direct() != null && direct().getView() != null);
        RecyclerView users = direct().getView().findViewById(R.id.hashtagsRecyclerview);
        waitFor(() -> users.getAdapter() != null && shown(users) == 2);
        // Only the first follower is checked, so the poll's visible-user list has one entry.
        tap(shownRow(users, 0).findViewById(R.id.hashtagCheckbox));
        tap(direct().getView().findViewById(R.id.saveHashtagsBtn));
        waitFor(() -> screen.isFinishing());

        JsonObject poll = server.store.all("posts").get(0);
        // pollVisibleToUsers marks the direct poll, while friendsOnlyPoll stays false.
        assertTrue(poll.get("pollVisibleToUsers").getAsBoolean());
        assertFalse(poll.get("friendsOnlyPoll").getAsBoolean());
        assertEquals(1, poll.getAsJsonObject("postVisibility").getAsJsonArray("visibleToUsers").size());
    }

    @Test
    public void failedHashtagPollClosesItsProgress() {
        // One hashtag follow for u1 gives the hashtag list a single row to check.
        JsonObject follows = new JsonObject();
        follows.addProperty("userId", "u1");
        follows.addProperty("hashtag", "deals");
        server.store.add("hashtagFollows", follows);
        ((EditText) screen.findViewById(R.id.pollQuestionAred)).setText("Best brand?");
        // One option is too few, so posting to the hashtag fails after the progress dialog has
        // been shown.
        options("Samsung");
        tap(screen.findViewById(R.id.postPollTv));
        waitFor(() -> sheet() != null && sheet().getView() != null);
        tap(sheet().getView().findViewById(R.id.hashtagsTypeLayout));
        waitFor(() -> hashtags() != null && hashtags().getView() != null);
        Fragment tags = hashtags();
        RecyclerView list = tags.getView().findViewById(R.id.hashtagsRecyclerview);
        waitFor(() -> list.getAdapter() != null && shown(list) == 1);
        tap(shownRow(list, 0).findViewById(R.id.hashtagCheckbox));
        tap(tags.getView().findViewById(R.id.saveHashtagsBtn));
        // The latest dialog right after saving is the progress window; it must close again when
        // creation fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> "Poll Created Unsucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertTrue(server.store.all("posts").isEmpty());
    }

    /** Types each option into its own row, adding rows as the screen's "add option" does. */
    private void options(String... texts) {
        // The list starts with one row, so n texts need n - 1 taps on add; the wait then requires
        // exactly texts.length rows before any typing.
        RecyclerView list = screen.findViewById(R.id.createPollOptionRecyclerView);
        for (int i = 1; i < texts.length; i++) {
            tap(screen.findViewById(R.id.addMoreTv));
        }
        waitFor(() -> list.getChildCount() == texts.length);
        for (int i = 0; i < texts.length; i++) {
            EditText field = list.getChildAt(i).findViewById(R.id.pollEd);
            // Each field gets focus before its text is set, as when a user types into it.
            field.requestFocus();
            field.setText(texts[i]);
        }
    }

    private Fragment direct() {
        // Tag strings must match those the screen uses when adding each fragment; a mismatch would
        // make these lookups return null.
        return screen.getSupportFragmentManager().findFragmentByTag("createPollDrirectListFragment");
    }

    private Fragment hashtags() {
        return screen.getSupportFragmentManager().findFragmentByTag("createPollHashtagsFragment");
    }

    private ComposeOptionFragment sheet() {
        return (ComposeOptionFragment) screen.getSupportFragmentManager().findFragmentByTag("composeOptionFragment");
    }
}
