/*
 * Tests the post feed under the home dashboard with Robolectric, against the backend that
 * BackendTest provides. homeController logs a retailer in, starts the splash screen and builds
 * HomeActivity from the splash's next intent, returning the controller so a test can pause and
 * resume home. post and user seed the backend with an author and her posts before home opens. The
 * tests then read the HomeFeedFragment's posts, adapter and recycler directly, and call its
 * loadMoreOnScroll and refreshPosts as the home fragment's scroll and pull listeners would.
 * Requests to /posts, counted from the server's log, show which pages were asked for.
 */
package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home: the feed of posts under the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends BackendTest {

    @Test
    public void feedShowsPostsAndLoadsTheNextPageAtTheBottom() {
        HomeActivity home = homeWithTwelvePosts();
        HomeFeedFragment feed = feed(home);
        // Page 0 holds the 10 newest: the first goes to the card above the feed, and for a user
        // without a subscription the sixth slot is an ad.
        assertEquals(9, feed.feedAdapter.getItemCount());
        assertEquals("Post number 11", feed.posts.get(0).getTitle());
        assertEquals(null, feed.posts.get(4));
        assertEquals("Post number 3", feed.posts.get(8).getTitle());
        RecyclerView list = feed.postFeedRecycler;
        assertEquals("Post number 11", text(shownRow(list, 0), R.id.body_tv));
        // The card above the feed shows the newest post, number 12, which the list therefore does
        // not show.
        assertEquals("Post number 12", text(shownRow(home.findViewById(R.id.card_feed), 0), R.id.body_tv));

        tap(shownRow(list, 0).findViewById(R.id.avatar_iv));
        // Tapping the author's avatar follows her, which the backend stores as one follows record.
        waitFor(() -> server.store.all("follows").size() == 1);
        assertEquals("u2", server.store.all("follows").get(0).get("followingUserId").getAsString());
        // Post 3 has the same author, so following her from row 0 also updates the user status of
        // her post at index 8.
        assertEquals(1, feed.posts.get(8).getUser().getUserStatus());

        // What HomeFragment's scroll listener calls when its scroll view reaches the bottom.
        feed.loadMoreOnScroll();
        // Page 1 brings the two oldest posts, 2 and 1, so the list grows from 9 to 11.
        waitFor(() -> feed.posts.size() == 11);
        assertEquals("Post number 2", feed.posts.get(9).getTitle());
        assertEquals("Post number 1", feed.posts.get(10).getTitle());
        assertEquals(11, feed.feedAdapter.getItemCount());

        // Binding row 0 again before each load keeps the list drawn between pages.
        shownRow(list, 0);
        feed.loadMoreOnScroll();
        // The third request asks for page 2, which is empty.
        waitFor(() -> pagesAsked() == 3);
        shownRow(list, 0);
        feed.loadMoreOnScroll();
        // A condition that already holds lets pending work run without waiting for anything.
        waitFor(() -> true);
        // The empty third page marks the end: no fourth request.
        assertEquals(3, pagesAsked());
        // reduce keeps the last /posts request, whose page parameter is 2, the empty page.
        assertEquals("2", server.received().stream().filter(r -> r.path.equals("/posts")).reduce((a, b) -> b).get().params.get("page"));

        // The author followed from the feed is on the network tab's following list.
        tap(home.findViewById(R.id.layout_network));
        View screen = home.getWindow().getDecorView();
        // The network tab is built asynchronously, so the check waits both for the count view and
        // for it to read 1.
        waitFor(() -> screen.findViewById(R.id.following_count_text) != null
                && text(screen, R.id.following_count_text).equals("1"));
        tap(home.findViewById(R.id.following_layout));
        // The following list opens on its own screen, whose results are read from its recycler.
        RecyclerView following = open(waitForNext(home)).findViewById(R.id.results_rv);
        waitFor(() -> following.getAdapter() != null && following.getAdapter().getItemCount() == 1);
        assertEquals("Asha", text(shownRow(following, 0), R.id.name_text));
    }

    @Test
    public void pullToRefreshAfterTheSecondPageShowsTheFeedFromItsFirstPage() {
        HomeActivity home = homeWithTwelvePosts();
        HomeFeedFragment feed = feed(home);
        // Loading the second page first means the refresh has to drop what was appended and start
        // again.
        feed.loadMoreOnScroll();
        waitFor(() -> feed.posts.size() == 11);

        // What HomeFragment's pull-to-refresh calls.
        feed.refreshPosts();
        // Three requests in all: page 0 at open, page 1 from the scroll, and page 0 again from the
        // refresh.
        waitFor(() -> pagesAsked() == 3);
        // After the refresh the feed is back to the nine rows of the first page, worked out in
        // feedShowsPostsAndLoadsTheNextPageAtTheBottom.
        waitFor(() -> feed.posts.size() == 9 && feed.feedAdapter.getItemCount() == 9);
        assertEquals("Post number 11", feed.posts.get(0).getTitle());
        assertEquals("0", server.received().stream().filter(r -> r.path.equals("/posts")).reduce((a, b) -> b).get().params.get("page"));
    }

    @Test
    public void videoPostIsLoadedIntoItsPlayer() {
        // The newer post goes to the card, so the video post is row 0 of the feed list.
        videoPostUnderANewerOne();
        HomeActivity home = openHome();
        waitFor(() -> feed(home) != null && feed(home).feedAdapter != null);
        View row = shownRow(feed(home).postFeedRecycler, 0);
        assertEquals("Shop tour", text(row, R.id.body_tv));
        // STATE_READY means the video has been loaded into the row's player and can play.
        assertEquals(Player.STATE_READY, ((PlayerView) row.findViewById(R.id.video_pv)).getPlayer().getPlaybackState());
    }

    @Test
    public void rebindingAVideoRowReleasesItsEarlierPlayer() {
        videoPostUnderANewerOne();
        HomeActivity home = openHome();
        waitFor(() -> feed(home) != null && feed(home).feedAdapter != null);
        RecyclerView list = feed(home).postFeedRecycler;
        Player first = ((PlayerView) shownRow(list, 0).findViewById(R.id.video_pv)).getPlayer();

        // following the author redraws the row, which loads the video into a new player
        tap(shownRow(list, 0).findViewById(R.id.avatar_iv));
        waitFor(() -> server.store.all("follows").size() == 1);
        Player second = ((PlayerView) shownRow(list, 0).findViewById(R.id.video_pv)).getPlayer();
        // Binding again creates a new player rather than reusing the first one.
        assertNotSame(first, second);
        assertEquals(Player.STATE_READY, second.getPlaybackState());
        // STATE_IDLE on the first player shows that it was released when the row was bound again.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
    }

    @Test
    public void feedVideoHasAPlayerAgainWhenHomeComesBack() {
        videoPostUnderANewerOne();
        // The controller is kept so that the test can drive home's lifecycle.
        ActivityController<HomeActivity> controller = homeController();
        HomeActivity home = controller.get();
        waitFor(() -> feed(home) != null && feed(home).feedAdapter != null);

        // the user leaves home for another app and comes back
        controller.pause().resume();
        View row = shownRow(feed(home).postFeedRecycler, 0);
        // After resume the row's player is loaded again and ready.
        assertEquals(Player.STATE_READY, ((PlayerView) row.findViewById(R.id.video_pv)).getPlayer().getPlaybackState());
    }

    /** Asha's video post "Shop tour", with her "Newest post" above it. */
    private void videoPostUnderANewerOne() {
        // Setting up the author before her posts lets each post's user id refer to her.
        user("u2", "Asha");
        post("u2", "Shop tour");
        // Only "Shop tour" gets a video URL, making it the video row.
        server.store.first("posts", "title", "Shop tour").addProperty("videoUrl", "https://cdn.example/shop-tour.mp4");
        // Added last, this post is the newest and takes the card above the feed.
        post("u2", "Newest post");
    }

    /** Asha has posted twelve times; home opens once its feed has an adapter. */
    private HomeActivity homeWithTwelvePosts() {
        user("u2", "Asha");
        for (int i = 1; i <= 12; i++) {
            // The posts are added in order, so post 12 is added last; the feed tests expect it to
            // be the newest.
            post("u2", "Post number " + i);
        }
        HomeActivity home = openHome();
        // The feed fragment and its adapter are created after home opens, so both are awaited
        // before tests read them.
        waitFor(() -> feed(home) != null && feed(home).feedAdapter != null);
        return home;
    }

    private long pagesAsked() {
        // Each request to /posts asks for one page of the feed, so this counts the pages asked for
        // so far.
        return server.received().stream().filter(r -> r.path.equals("/posts")).count();
    }

    private static HomeFeedFragment feed(HomeActivity home) {
        // The fragment is found by a tag equal to its simple class name, and is null until home
        // has added it.
        return (HomeFeedFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
    }

    private HomeActivity openHome() {
        return homeController().get();
    }

    private ActivityController<HomeActivity> homeController() {
        // loggedInUser stores this user as the session user; the fields added below let home open
        // as an onboarded retailer with access.
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        user.addProperty("name", "Ravi");
        user.addProperty("userType", "retailer");
        user.addProperty("onboarded", true);
        user.addProperty("isSubUser", false);
        user.addProperty("hasAccess", true);
        JsonObject address = new JsonObject();
        address.addProperty("pincode", "560001");
        user.add("address", address);
        // Storage permissions are granted so that no prompt stops the splash screen.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // HomeActivity is built from the intent the splash started, so it gets the same extras as
        // in the app.
        return Robolectric.buildActivity(HomeActivity.class, waitForNext(splash)).setup();
    }

    private void post(String author, String title) {
        JsonObject p = new JsonObject();
        // The id is 100 plus the number of posts already stored, so the posts added in one test
        // get distinct ids: 100, 101, 102 and so on.
        p.addProperty("id", server.store.all("posts").size() + 100);
        JsonObject u = new JsonObject();
        u.addProperty("id", author);
        // The author is nested as a user object holding only her id.
        p.add("user", u);
        p.addProperty("title", title);
        p.addProperty("htmlTitle", title);
        p.addProperty("postType", true);
        p.addProperty("isPublicPost", true);
        // Every post gets the same creation time, so the creation time does not separate them.
        p.addProperty("createDate", "2026-12-01T10:00:00");
        server.store.add("posts", p);
    }
}
