package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends BackendTest {

    @Test
    public void feedShowsPosts() {
        loggedInUser("u1", "9876543210");
        user("u2", "Asha");
        for (int i = 1; i <= 3; i++) {
            post("u2", "Post number " + i);
        }
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("/posts")));
        for (int i = 0; i < 50; i++) { waitFor(() -> true); }
        HomeFeedFragment feed = (HomeFeedFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFeedFragment");
        System.out.println("feed=" + feed + " posts=" + (feed == null ? null : feed.posts));
        dump(home.getWindow().getDecorView(), "");
    }

    private void dump(View v, String indent) {
        String id = v.getId() > 0 ? safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.getVisibility() != View.VISIBLE ? " [hidden]" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    private String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "?"; }
    }

    private JsonObject user(String id, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("_id", id);
        u.addProperty("accessToken", "token-" + id);
        u.addProperty("name", name);
        server.store.add("users", u);
        return u;
    }

    private void post(String author, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("id", server.store.all("posts").size() + 100);
        JsonObject u = new JsonObject();
        u.addProperty("id", author);
        p.add("user", u);
        p.addProperty("title", title);
        p.addProperty("isPublicPost", true);
        p.addProperty("createDate", "2026-12-01T10:00:00");
        server.store.add("posts", p);
    }
}
