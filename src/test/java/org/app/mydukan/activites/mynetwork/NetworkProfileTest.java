/*
 * Drives NetworkProfileActivity under Robolectric against the fake backend from BackendTest. Tests
 * seed users, posts, comments and follows into server.store, then check both the rows on screen
 * and what the screen wrote back to the store. Each test is signed in as u1, builds the activity
 * through openProfile or openHashtag, reads its data binding through binding, and polls with
 * waitFor until asynchronous responses reach the views. Post ids are the stored post count plus
 * 100, so seeded posts get ids 100, 101 and 102 in order. The last test only round-trips a
 * FollowersModel through Java serialization.
 */
package org.app.mydukan.activites.mynetwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.profile.FollowersActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.binding.BaseProfileBinding;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CommentTextCodec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NetworkProfileTest extends BackendTest {

    @Before
    public void signIn() {
        loggedInUser("u1", "9876543210");
        // The token is stored under the "auth" preference key while signing in u1, before any
        // activity is built.
        AppPreferences.putString2(context, "auth", "token-u1");
        // u2 (Asha) authors every seeded post, and u3 (Bala) serves as a second follower.
        user("u2", "Asha");
        user("u3", "Bala");
    }

    @Test
    public void authorsPostsCanBeLikedCommentedAndTheAuthorFollowed() {
        post("u2", "First post", true);
        post("u2", "Second post", true);
        NetworkProfileActivity screen = openProfile("u2", "Asha");
        BaseProfileBinding b = binding(screen);
        RecyclerView list = b.postsRecyclerView;
        // Rows come newest first: "Second post" (id 101) sits at row 0 and "First post" (id 100)
        // at row 1.
        waitFor(() -> list.getAdapter() != null && shown(list) == 2);
        assertEquals("Second post", text(shownRow(list, 0), R.id.body_tv).trim());
        assertEquals("First post", text(shownRow(list, 1), R.id.body_tv).trim());

        // Liking row 1 targets post 100, which is why the stored like's postId is "100" and that
        // row's count reads "1".
        tap(shownRow(list, 1).findViewById(R.id.like_ll));
        waitFor(() -> server.store.all("postLikes").size() == 1 && "1".equals(text(shownRow(list, 1), R.id.count_tv)));
        assertEquals("100", server.store.all("postLikes").get(0).get("postId").getAsString());
        assertEquals("u1", server.store.all("postLikes").get(0).get("userId").getAsString());

        tap(shownRow(list, 0).findViewById(R.id.comment_iv));
        // The comment box is a popup window, taken as the latest one the application shadow saw;
        // idling the main looper lets it settle before text is typed.
        PopupWindow popup = shadowOf((Application) context).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) popup.getContentView().findViewById(R.id.comment_message)).setText("Great price");
        tap(popup.getContentView().findViewById(R.id.send_comment_msg));
        waitFor(() -> server.store.all("comments").size() == 1);
        // The comment was opened from row 0, so it belongs to post 101.
        assertEquals("101", server.store.all("comments").get(0).get("postId").getAsString());
        // The stored comment text is encoded, so it is decoded with CommentTextCodec before being
        // compared with what was typed.
        assertEquals("Great price", CommentTextCodec.decode(server.store.all("comments").get(0).get("comment").getAsString()));

        waitFor(() -> b.followButton.getText().toString().equals("Follow"));
        tap(b.followButton);
        waitFor(() -> b.followButton.getText().toString().equals("Following"));
        // No follows were seeded before this point, so index 0 is the follow u1 just made of u2.
        JsonObject follow = server.store.all("follows").get(0);
        assertEquals("u1", follow.get("userId").getAsString());
        assertEquals("u2", follow.get("followingUserId").getAsString());
        // With u3 also following u2, the followers list has two rows, and Bala's is row 1.
        follow("u3", "u2", true);
        tap(b.followersLayout);
        FollowersActivity followers = open(shadowOf(screen).getNextStartedActivity());
        RecyclerView people = followers.findViewById(R.id.followersRecyclerView);
        waitFor(() -> people.getAdapter() != null && shown(people) == 2);
        assertEquals("Bala", text(shownRow(people, 1), R.id.tv_Name));
        tap(shownRow(people, 1).findViewById(R.id.btn_Follow));
        // Following Bala stores a third follow (u1 to u3); the wait also requires the latest
        // dialog to be gone, so the request has finished.
        waitFor(() -> server.store.all("follows").size() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("u3", server.store.all("follows").get(2).get("followingUserId").getAsString());
        tap(shownRow(people, 1).findViewById(R.id.btn_Follow));
        // A second tap on the same button unfollows u3, dropping the store back to two follows.
        waitFor(() -> server.store.all("follows").size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        tap(b.followingLayout);
        Intent following = shadowOf(screen).getNextStartedActivity();
        assertEquals(FollowingActivity.class.getName(), following.getComponent().getClassName());
        assertEquals("following", following.getStringExtra("page"));
        tap(b.followButton);
        waitFor(() -> b.followButton.getText().toString().equals("Follow"));
        // Unfollowing u2 removes u1's entry, leaving u3's follow of u2 as the only one at index 0.
        assertEquals("u3", server.store.all("follows").get(0).get("userId").getAsString());
        assertEquals(1, server.store.all("follows").size());
    }

    @Test
    public void followingAnAuthorShowsTheirPostsOnce() {
        post("u2", "First post", true);
        post("u2", "Second post", true);
        BaseProfileBinding b = binding(openProfile("u2", "Asha"));
        RecyclerView list = b.postsRecyclerView;
        waitFor(() -> list.getAdapter() != null && shown(list) == 2);
        waitFor(() -> b.followButton.getText().toString().equals("Follow"));
        tap(b.followButton);
        // Following triggers a second fetch of u2's posts; the wait needs two requests for that
        // path and none still being handled.
        waitFor(() -> b.followButton.getText().toString().equals("Following")
                && server.received().stream().filter(r -> r.path.endsWith("/users/u2/posts")).count() == 2
                && server.handling() == 0);
        // Waits until the HTTP client's dispatcher has no running calls, so any late response has
        // been applied before counting.
        waitFor(() -> ApiClient.getHttpClient().dispatcher().runningCallsCount() == 0);
        // The refetch must leave two rows, not four; a list that appended the second response
        // would fail here.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void ownCommentsActionPanelDoesNotFollowItsRowToAnotherAuthorsComment() {
        post("u2", "First post", true);
        for (int i = 0; i < 15; i++) {
            // Comment ids run 500 to 514, and only id 500, at row 0, is u1's own comment.
            comment(500 + i, i == 0 ? "u1" : "u2", i == 0 ? "Me" : "Asha", "Comment " + i);
        }
        RecyclerView comments = commentsOnAshasPost();
        // Tapping the icon opens the action footer on the own comment's row.
        tap(shownRow(comments, 0).findViewById(R.id.icon_image));
        assertEquals(View.VISIBLE, shownRow(comments, 0).findViewById(R.id.details_footer).getVisibility());

        // as the rows scroll by and are reused, only the own comment may offer edit and delete
        for (int step = 0; step < 15; step++) {
            // Each step scrolls 100 pixels and idles the looper; fifteen steps make the list reuse
            // row views, including the one whose footer was opened.
            comments.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < comments.getChildCount(); i++) {
                View row = comments.getChildAt(i);
                // Row 0 is skipped because its footer may still rightly be open; every other
                // visible row must show its footer GONE.
                if (comments.getChildAdapterPosition(row) != 0) {
                    assertEquals(View.GONE, row.findViewById(R.id.details_footer).getVisibility());
                }
            }
        }
    }

    @Test
    public void editAndDeleteOnOwnCommentUnderAnotherAuthorsPostCloseItsPanel() {
        post("u2", "First post", true);
        comment(500, "u1", "Me", "Great price");
        RecyclerView comments = commentsOnAshasPost();

        tap(shownRow(comments, 0).findViewById(R.id.icon_image));
        // Tapping subtitle must close the footer and show the icon again.
        tap(shownRow(comments, 0).findViewById(R.id.subtitle));
        assertEquals(View.GONE, shownRow(comments, 0).findViewById(R.id.details_footer).getVisibility());
        assertEquals(View.VISIBLE, shownRow(comments, 0).findViewById(R.id.icon_image).getVisibility());

        tap(shownRow(comments, 0).findViewById(R.id.icon_image));
        tap(shownRow(comments, 0).findViewById(R.id.title));
        // Tapping title opens an AlertDialog; confirming with its positive button must also close
        // the footer.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.GONE, shownRow(comments, 0).findViewById(R.id.details_footer).getVisibility());
    }

    /** Stores a comment under post 100 by the given user. */
    private void comment(int id, String userId, String name, String text) {
        // Sets postId as the string "100" and also nests a post object with id 100, the first
        // seeded post's id.
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("postId", "100");
        JsonObject p = new JsonObject();
        p.addProperty("id", 100);
        c.add("post", p);
        c.addProperty("comment", text);
        JsonObject u = new JsonObject();
        u.addProperty("id", userId);
        u.addProperty("name", name);
        c.add("user", u);
        server.store.add("comments", c);
    }

    /** Opens Asha's profile and the comments under her one post. */
    private RecyclerView commentsOnAshasPost() {
        NetworkProfileActivity screen = openProfile("u2", "Asha");
        RecyclerView list = binding(screen).postsRecyclerView;
        // Expects exactly one post, so callers seed one post before calling this.
        waitFor(() -> list.getAdapter() != null && shown(list) == 1);
        tap(shownRow(list, 0).findViewById(R.id.comment_iv));
        PopupWindow popup = shadowOf((Application) context).getLatestPopupWindow();
        RecyclerView comments = popup.getContentView().findViewById(R.id.comments_rv);
        // Waits only for at least one comment row, since the number on screen depends on the
        // list's height.
        waitFor(() -> comments.getAdapter() != null && shown(comments) > 0);
        return comments;
    }

    @Test
    public void hashtagPageListsTaggedPostsAndFollowingOpensHashtagOnlyPosts() {
        post("u2", "Deal on #Samsung today", true);
        post("u2", "Nothing tagged here", true);
        JsonObject membersOnly = post("u2", "Members of #samsung only", true);
        // The third post (id 102) trades isPublicPost for hashtagOnlyPost, so it should appear
        // only to a follower of the hashtag.
        membersOnly.remove("isPublicPost");
        membersOnly.addProperty("hashtagOnlyPost", true);
        NetworkProfileActivity page = openHashtag("samsung");
        BaseProfileBinding b = binding(page);
        // Only the public tagged post shows: the untagged one is left out, and "#Samsung" still
        // matches the lowercase tag "samsung".
        waitFor(() -> b.postsRecyclerView.getAdapter() != null && shown(b.postsRecyclerView) == 1);
        assertEquals("Deal on #Samsung today", text(shownRow(b.postsRecyclerView, 0), R.id.body_tv).trim());
        assertEquals("#samsung", b.hashtagTitleText.getText().toString());
        waitFor(() -> b.hashtagFollowButton.isShown() && b.hashtagFollowButton.getText().toString().equals("+ Follow"));

        tap(b.hashtagFollowButton);
        waitFor(() -> server.store.all("hashtagFollows").size() == 1);
        assertEquals("samsung", server.store.all("hashtagFollows").get(0).get("hashtag").getAsString());
        assertEquals("u1", server.store.all("hashtagFollows").get(0).get("userId").getAsString());
        // The button reads "Unfollow" as soon as the follow is stored, without reopening the page.
        assertEquals("Unfollow", b.hashtagFollowButton.getText().toString());

        BaseProfileBinding again = binding(openHashtag("samsung"));
        waitFor(() -> again.postsRecyclerView.getAdapter() != null && shown(again.postsRecyclerView) == 2);
        // After following, the hashtag-only post (id 102, the newest) heads the list, above the
        // public tagged post.
        assertEquals("Members of #samsung only", text(shownRow(again.postsRecyclerView, 0), R.id.body_tv).trim());
        waitFor(() -> again.hashtagFollowersText.getText().toString().equals("1 Followers"));
    }

    @Test
    public void aFollowerWithItsUsersIsWrittenAsASerializableExtra() throws Exception {
        // Gson fills the model from JSON: "user" holds Asha and "followingUser" holds Bala, with a
        // nested hashtag list.
        FollowersModel follower = new Gson().fromJson("{\"id\": 5, \"user\": {\"id\": \"u2\", \"name\": \"Asha\","
                + " \"hashtags\": [{\"name\": \"phones\"}]}, \"followingUser\": {\"id\": \"u1\", \"name\": \"Bala\"}}", FollowersModel.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(follower);
        out.close();
        FollowersModel copy = (FollowersModel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // getFollowingUserModel returns the "user" object (Asha), and getFollowingUser returns
        // "followingUser" (Bala).
        assertEquals("Asha", copy.getFollowingUserModel().getName());
        assertEquals("Bala", copy.getFollowingUser().getName());
    }

    private NetworkProfileActivity openHashtag(String hashtag) {
        // As a tapped hashtag opens it (PollsActivity.onResult).
        Intent intent = new Intent(context, NetworkProfileActivity.class);
        // isHashTagFollow makes the activity show a hashtag page rather than a user profile.
        intent.putExtra("isHashTagFollow", true);
        intent.putExtra("hashtag", hashtag);
        return Robolectric.buildActivity(NetworkProfileActivity.class, intent).setup().get();
    }

    private NetworkProfileActivity openProfile(String userId, String name) {
        Intent intent = new Intent(context, NetworkProfileActivity.class);
        // userProfileId picks whose profile and posts load; userName supplies the shown name.
        intent.putExtra("userProfileId", userId);
        intent.putExtra("userName", name);
        return Robolectric.buildActivity(NetworkProfileActivity.class, intent).setup().get();
    }

    private static BaseProfileBinding binding(NetworkProfileActivity screen) {
        // The first child of the content view is the inflated root layout, whose binding
        // DataBindingUtil hands back.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private JsonObject post(String author, String title, boolean isPublic) {
        JsonObject p = new JsonObject();
        // Ids come from the count of stored posts plus 100, so ids stay unique only while posts
        // are never removed.
        p.addProperty("id", server.store.all("posts").size() + 100);
        JsonObject u = new JsonObject();
        u.addProperty("id", author);
        p.add("user", u);
        p.addProperty("title", title);
        p.addProperty("htmlTitle", "<p>" + title + "</p>");
        p.addProperty("postType", true);
        // Exactly one visibility flag is set: isPublicPost or isFriendsOnlyPost.
        p.addProperty(isPublic ? "isPublicPost" : "isFriendsOnlyPost", true);
        p.addProperty("createDate", "2026-12-01T10:00:00");
        server.store.add("posts", p);
        // Returns the post object so a caller can change its flags, as the hashtag test does.
        return p;
    }
}
