package org.app.mydukan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the backend stand-in on loopback, with ApiClient pointed at it. */
public abstract class BackendTest {
    /** The app's Rx calls run on Schedulers.io(): here on this pool, counted while they run. */
    private static final ExecutorService io = Executors.newCachedThreadPool();
    private static final AtomicInteger ioRunning = new AtomicInteger();

    protected BackendServer server;
    protected Context context;

    @Before
    public void startBackend() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            ioRunning.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioRunning.decrementAndGet();
                }
            });
        }));
        server = BackendServer.start();
        ApiClient.setBaseUrl(server.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // the screens' calls still in flight end, and their answers run, before the stand-in stops
        waitFor(() -> {
            OkHttpClient client = ApiClient.getHttpClient();
            return ioRunning.get() == 0 && server.handling() == 0
                    && (client == null || client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0)
                    && shadowOf(Looper.getMainLooper()).isIdle();
        });
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers come back on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that Intent. */
    protected Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that the Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user in the stand-in's store, logged in on this device. */
    protected JsonObject loggedInUser(String userId, String phone) {
        JsonObject user = account(userId, "phone", phone);
        AppPreferences.putString2(context, "loginToken", "token-" + userId);
        AppPreferences.putString2(context, "userId", userId);
        return user;
    }

    /** A user the stand-in knows, with a name. */
    protected void user(String id, String name) {
        account(id, "name", name);
    }

    /** A user in the stand-in's store with its token and the one field given. */
    private JsonObject account(String id, String field, String value) {
        JsonObject u = new JsonObject();
        u.addProperty("_id", id);
        u.addProperty("accessToken", "token-" + id);
        u.addProperty(field, value);
        return server.store.add("users", u);
    }

    /** The follower follows the followed user in the stand-in's store, approved or still asked. */
    protected void follow(String follower, String followed, boolean approved) {
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(900 + server.store.all("follows").size()));
        f.addProperty("userId", follower);
        f.addProperty("followingUserId", followed);
        f.addProperty("approved", approved);
        server.store.add("follows", f);
    }

    protected static boolean hasText(View view, String text) {
        List<View> found = new ArrayList<>();
        find(view, text, found);
        return !found.isEmpty();
    }

    protected static void find(View v, String text, List<View> found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** The message of the alert on screen, or null. */
    protected String shownMessage() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && dialog instanceof AlertDialog && message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /**
     * Taps the view as a user would: it shows, has a size, and lies on the screen or in a part
     * that scrolls to it.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Assert.assertTrue(name + " shows", view.isShown());
        Assert.assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        boolean scrolls = false;
        for (ViewParent p = view.getParent(); p instanceof View && !scrolls; p = p.getParent()) {
            scrolls = p instanceof RecyclerView || p instanceof AbsListView || ((View) p).canScrollVertically(1)
                    || ((View) p).canScrollVertically(-1) || ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1);
        }
        Assert.assertTrue(name + " lies on the screen or in a part that scrolls to it",
                scrolls || view.getGlobalVisibleRect(new Rect()));
        view.performClick();
    }

    /** The text of the view with the id under the root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id on the screen. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Scrolls the list to the row and returns it as the screen lays it out. */
    protected View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows that the list shows, as the screen lays it out. */
    protected static int shown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }

    protected EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value as another screen gets it: Android carries it there in a Parcel. */
    public static <T> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
