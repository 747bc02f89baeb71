package org.app.mydukan.xchange;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest extends BackendTest {
    @Test
    public void probe() {
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("name", "Ravi Mobiles");
        user.addProperty("onboarded", true);
        user.addProperty("isSubUser", false);
        user.addProperty("hasAccess", true);
        JsonObject address = new JsonObject();
        address.addProperty("city", "Pune");
        address.addProperty("pincode", "411001");
        address.addProperty("fulladdress1", "1 MG Road");
        user.add("address", address);
        JsonObject member = new JsonObject();
        member.addProperty("userId", "u1");
        member.addProperty("xchangeId", "x1");
        server.store.add("xchangeMembers", member);
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent homeIntent = waitForNext(splash);
        HomeActivity home = open(homeIntent);
        waitFor(() -> AppPreferences.getXchangeIds(home) != null && !AppPreferences.getXchangeIds(home).isEmpty());
        System.out.println("XIDS " + AppPreferences.getXchangeIds(home) + " auth=" + AppPreferences.getStringWithDefault(home, "auth", ""));
        home.findViewById(org.app.mydukan.R.id.layout_mall).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("buyOrSellBottomDialogFragment") != null);
        System.out.println("SHEET ok");
    }
}
