/*
 * Checks the launch screen's links and the splash's two outcomes for a saved login. A known login
 * leads to HomeActivity with categories and brands passed as parcelable lists. An unknown token
 * leads back to LaunchActivity with the token cleared.
 */
package org.app.mydukan.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.binding.LaunchActivityBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndSplashTest extends BackendTest {

    @Test
    public void launchScreenOpensLoginAndRegister() {
        // As on a device, a screen the manifest doesn't declare can't be started.
        shadowOf((Application) context).checkActivities(true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The first child of the content view is the inflated layout, and the data binding is
        // fetched from it.
        View content = ((ViewGroup) launch.findViewById(android.R.id.content)).getChildAt(0);
        LaunchActivityBinding binding = DataBindingUtil.getBinding(content);
        assertTrue(binding.loginText.getText().length() > 0);
        assertTrue(binding.registerText.getText().length() > 0);
        tap(binding.loginText);
        // Each link starts the next screen, checked by the started intent's class name.
        assertEquals(LoginActivity.class.getName(), waitForNext(launch).getComponent().getClassName());
        tap(binding.registerText);
        assertEquals(RegisterActivity.class.getName(), waitForNext(launch).getComponent().getClassName());
        tap(binding.termsText2);
        assertEquals(PrivacyPolicyActivity.class.getName(), waitForNext(launch).getComponent().getClassName());
        // With a saved login the launch screen hands on to the splash.
        loggedInUser("u1", "9876543210");
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(SplashScreenActivity.class.getName(), waitForNext(again).getComponent().getClassName());
    }

    @Test
    public void splashWithSavedLoginOpensHomeWithCategoriesAndBrands() {
        loggedInUser("u1", "9876543210");
        grantStorage();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash is followed until it starts HomeActivity.
        Intent home = waitForNext(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ArrayList<CategoryListModel> categories = home.getParcelableArrayListExtra("categoriesParcel");
        ArrayList<BrandModel> brands = home.getParcelableArrayListExtra("brandsParcel");
        // Home receives two categories and three brands, with Samsung first.
        assertEquals(2, categories.size());
        assertEquals(3, brands.size());
        assertEquals("Samsung", brands.get(0).getName());
    }

    @Test
    public void splashWithUnknownTokenSignsOut() {
        // The token and user id are saved directly in preferences under the keys the splash reads.
        AppPreferences.putString2(context, "loginToken", "stale");
        AppPreferences.putString2(context, "userId", "u9");
        grantStorage();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = waitForNext(splash);
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // After the unknown token, the saved token reads back as empty.
        assertTrue(AppPreferences.getStringWithDefault(context, "loginToken", "").isEmpty());
    }

    /**
     * Grants both storage permissions, which the splash tests grant before building
     * SplashScreenActivity.
     */
    private void grantStorage() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
