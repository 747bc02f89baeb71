/*
 * Composes posts through ImagePostActivity, reached from CreatePostActivity's share row, and
 * checks both the post written to server.store and what other users see on the author's profile.
 * signIn switches the signed-in user by rewriting the preferences, and follow() seeds approved
 * follows from a follower to the author. Submitting opens ComposeBottomSheetFragment, and the
 * radio button tapped in it decides the post's visibility and finishes to HomeActivity. Posts must
 * be read back only after that finish, and the viewer must be switched before the profile is
 * built, because the profile fetches on creation.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.binding.ArticleEditorBinding;
import org.app.mydukan.binding.BaseProfileBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CommentTextCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreatePostTest extends BackendTest {

    @Test
    public void followersOnlyPostReachesFollowersAndNotOthers() {
        signIn("u1");
        follow("u2", "u1", true);
        ImagePostActivity screen = openComposer();
        // The screen's data binding is fetched from the first child of the content view.
        ArticleEditorBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The options row opens a dialog. It is dismissed so that it does not cover the editor.
        tap(b.optionsRow);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        b.bodyEditor.setText("New stock of #Vivo phones");
        tap(b.submitText);
        waitFor(() -> sheet(screen) != null && sheet(screen).getView() != null);
        tap(sheet(screen).getView().findViewById(R.id.radio_private));
        assertEquals(HomeActivity.class.getName(), waitForNext(screen).getComponent().getClassName());

        JsonObject post = server.store.all("posts").get(0);
        // The title is stored encoded. Decoding it must give back exactly the typed text.
        assertEquals("New stock of #Vivo phones", CommentTextCodec.decode(post.get("title").getAsString()));
        assertTrue(post.get("isFriendsOnlyPost").getAsBoolean());
        assertEquals("u1", post.getAsJsonObject("user").get("id").getAsString());
        // The hashtag typed in the text is kept with the post, without the editor's colour codes.
        assertEquals(1, post.getAsJsonArray("hashtags").size());
        // The tag is kept in lower case and without the '#'.
        assertEquals("vivo", post.getAsJsonArray("hashtags").get(0).getAsJsonObject().get("hashtag").getAsString());

        // u2 is an approved follower of u1, so u1's profile must show the one post.
        signIn("u2");
        RecyclerView follower = postsOf("u1");
        waitFor(() -> follower.getAdapter() != null && shown(follower) == 1);
        assertEquals("New stock of #Vivo phones", ((TextView) shownRow(follower, 0).findViewById(R.id.body_tv)).getText().toString().trim());

        signIn("u3");
        RecyclerView stranger = postsOf("u1");
        // Waiting for the second request for u1's posts ensures that u3's profile has had its
        // answer. Only then does an empty list prove the post is hidden.
        waitFor(() -> server.received().stream().filter(r -> r.path.equals("/network/users/u1/posts")).count() == 2);
        assertTrue(stranger.getAdapter() == null || stranger.getAdapter().getItemCount() == 0);
        assertEquals(0, shown(stranger));
    }

    @Test
    public void directPostReachesOnlyTheChosenFollower() {
        // Signing in u3 and u2 first creates their users. u1 is signed in last so that u1 writes
        // the post.
        signIn("u3");
        signIn("u2");
        signIn("u1");
        follow("u2", "u1", true);
        follow("u3", "u1", true);
        ImagePostActivity screen = openComposer();
        ArticleEditorBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        b.bodyEditor.setText("Only for you");
        tap(b.submitText);
        waitFor(() -> sheet(screen) != null && sheet(screen).getView() != null);
        tap(sheet(screen).getView().findViewById(R.id.radio_direct));
        // The direct choice opens a PopupWindow listing u1's followers, two here.
        waitFor(() -> shadowOf((Application) context).getLatestPopupWindow() != null);
        View picker = shadowOf((Application) context).getLatestPopupWindow().getContentView();
        RecyclerView users = picker.findViewById(R.id.user_rv);
        waitFor(() -> shown(users) == 2);
        tap(users.getChildAt(0));
        shown(users);
        tap(picker.findViewById(R.id.done));
        assertEquals(HomeActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        JsonObject post = server.store.all("posts").get(0);
        assertTrue(post.get("isPostVisibleToUsers").getAsBoolean());
        assertEquals(1, post.getAsJsonObject("postVisibility").getAsJsonArray("visibleToUsers").size());
        // The chosen follower is read from the stored post, because the test does not fix which
        // follower the first row holds.
        String chosen = post.getAsJsonObject("postVisibility").getAsJsonArray("visibleToUsers").get(0).getAsJsonObject().get("id").getAsString();
        String other = chosen.equals("u2") ? "u3" : "u2";

        signIn(chosen);
        RecyclerView seen = postsOf("u1");
        waitFor(() -> seen.getAdapter() != null && shown(seen) == 1);
        signIn(other);
        RecyclerView unseen = postsOf("u1");
        // As in the first test, waiting for the second posts request makes the empty result
        // meaningful.
        waitFor(() -> server.received().stream().filter(r -> r.path.equals("/network/users/u1/posts")).count() == 2);
        assertEquals(0, shown(unseen));
    }

    @Test
    public void blankMessageOrBadLinkIsNotPosted() {
        signIn("u1");
        ImagePostActivity screen = openComposer();
        ArticleEditorBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // A message of only spaces counts as blank.
        b.bodyEditor.setText("   ");
        tap(b.submitText);
        assertEquals("Please enter message", b.bodyEditor.getError().toString());
        b.bodyEditor.setText("See this");
        // The right panel brings up the link field that is checked on submit.
        tap(b.rightPanel);
        b.titleInput.setText("not a link");
        tap(b.submitText);
        assertEquals("Enter valid URL", b.titleInput.getError().toString());
        // Lets pending work run, so that a wrongly opened sheet or a stored post would show up.
        waitFor(() -> true);
        assertEquals(null, sheet(screen));
        assertTrue(server.store.all("posts").isEmpty());
    }

    @Test
    public void privateChoiceStaysPrivateWithThePublicBoxTicked() {
        signIn("u1");
        ImagePostActivity screen = openComposer();
        ArticleEditorBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Ticking the public box must not override the private choice made in the sheet.
        tap(b.pinCheck);
        b.bodyEditor.setText("For my followers");
        tap(b.submitText);
        waitFor(() -> sheet(screen) != null && sheet(screen).getView() != null);
        tap(sheet(screen).getView().findViewById(R.id.radio_private));
        assertEquals(HomeActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        assertFalse(server.store.all("posts").get(0).get("isPublicPost").getAsBoolean());
    }

    /** Signs in as the user, adding the user to the stand-in the first time. */
    private void signIn(String userId) {
        // The first sign-in creates the user with a phone number built from the id, so u1 gets
        // "9876543210". Later sign-ins only rewrite the login token and user id. The auth token is
        // written in both cases.
        if (server.store.first("users", "_id", userId) == null) {
            loggedInUser(userId, "98765432" + userId.substring(1) + "0");
        } else {
            AppPreferences.putString2(context, "loginToken", "token-" + userId);
            AppPreferences.putString2(context, "userId", userId);
        }
        AppPreferences.putString2(context, "auth", "token-" + userId);
    }

    private ImagePostActivity openComposer() {
        // Storage and camera are granted before the post types screen is set up.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // As home's "+" opens the post types, and their image row this screen.
        CreatePostActivity types = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        // The share row's intent is what opens the image composer.
        tap(types.binding.shareLayout);
        return open(waitForNext(types));
    }

    private RecyclerView postsOf(String userId) {
        Intent intent = new Intent(context, NetworkProfileActivity.class);
        intent.putExtra("userProfileId", userId);
        intent.putExtra("userName", userId);
        // The profile is built with the author's id as both the profile id and the name. It loads
        // as the currently signed-in user.
        NetworkProfileActivity profile = Robolectric.buildActivity(NetworkProfileActivity.class, intent).setup().get();
        BaseProfileBinding b = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        return b.postsRecyclerView;
    }

    /**
     * Returns the bottom sheet once submit has passed validation, or null before that.
     */
    private static Fragment sheet(ImagePostActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComposeBottomSheetFragment) {
                return f;
            }
        }
        return null;
    }
}
