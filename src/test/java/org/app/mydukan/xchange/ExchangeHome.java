package org.app.mydukan.xchange;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.robolectric.Robolectric;

import java.util.Locale;

/** Base of the exchange and bid tests: a shop on the exchange "x1", logged in and at home. */
public abstract class ExchangeHome extends BackendTest {

    /** Logs the approved shop in and goes through the splash to home, which loads its profile and exchanges. */
    protected HomeActivity home(String userId, String name) {
        JsonObject user = loggedInUser(userId, "9876543210");
        json("{name:'%s',onboarded:true,isSubUser:false,hasAccess:true,address:{city:'Pune',pincode:'411001'}}", name)
                .entrySet().forEach(field -> user.add(field.getKey(), field.getValue()));
        user.addProperty("userId", userId);
        member(userId, "x1");
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent homeIntent = waitForNext(splash);
        HomeActivity home = open(homeIntent);
        waitFor(() -> AppPreferences.getUser(home) != null && AppPreferences.getXchangeIds(home) != null);
        return home;
    }

    protected void member(String userId, String xchangeId) {
        server.store.add("xchangeMembers", json("{userId:'%s',xchangeId:'%s'}", userId, xchangeId));
    }

    /** A record written loosely (names unquoted, strings in single quotes), formatted with the args. */
    protected static JsonObject json(String text, Object... args) {
        return JsonParser.parseString(String.format(Locale.ROOT, text, args)).getAsJsonObject();
    }

    protected static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** Another shop, known to the stand-in by name. */
    protected void shop(String id, String name) {
        server.store.add("users", json("{_id:'%s',name:'%s',city:'Pune',phone:'9000000000',accessToken:'token-%1$s'}", id, name));
    }
}
