/*
 * Shared helpers that the app's activities inherit: a progress dialog through
 * ProgressDialogHelper, toasts, hiding the keyboard, starting other activities with or without
 * finishing and animations, signing out by clearing AppPreferences, small parsing and formatting
 * helpers, and comparators that sort models by position. The class declares no fields, so every
 * method works only on this activity or the one passed in. Several methods only forward to another
 * one: hideProgress to dismissProgress, showToastForDuration to showTimedToast, and
 * showProgress(String) to showProgress().
 */
package org.app.mydukan.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ProgressDialogHelper;

/**
 * Base of the app's screens: progress, toasts, navigation, and signing out.
 */
public class BaseActivity extends AppCompatActivity {

    public void showProgress() {
        // Passes this activity, so the dialog belongs to this screen; dismissProgress must be
        // called on the same activity to hide it.
        ProgressDialogHelper.showDefaultProgress(this);
    }

    public void dismissProgress() {
        ProgressDialogHelper.hideProgress(this);
    }

    /**
     * Forwards to dismissProgress, so both names hide the same dialog.
     */
    public void hideProgress() {
        dismissProgress();
    }

    /** The fragment manager that presenters show their progress dialog in. */
    public FragmentManager getProgressDialog() {
        return getSupportFragmentManager();
    }

    /**
     * Returns the same support fragment manager as getProgressDialog and getMainView.
     */
    public FragmentManager getProgressLoader() {
        return getSupportFragmentManager();
    }

    public FragmentManager getMainView() {
        return getSupportFragmentManager();
    }

    public void showToast(Context context, String message) {
        // A short toast; showToastMessage and showInfoMessage both show long toasts and otherwise
        // behave the same.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showInfoMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows the message for about duration milliseconds, a long toast shown again as needed. */
    public void showTimedToast(int duration, String message) {
        final Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
        // The toast is shown once and a cancel is posted on the main looper after duration
        // milliseconds. A shorter duration cuts the long toast short; a longer one cannot extend
        // it past the long toast's own time.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
    }

    public void showToastForDuration(int duration, String message) {
        showTimedToast(duration, message);
    }

    public boolean isEmptyString(String text) {
        // Null, empty and all-whitespace strings count as empty; " x " does not.
        return text == null || text.trim().isEmpty();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to use, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void finishWithTransition() {
        finish();
        // Called right after finish, so the fade pair replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void navigateTo(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }

    public void navigateWithExtrasAndFinish(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        // The extras are copied onto the intent before the start, and the source screen closes
        // afterwards.
        intent.putExtras(extras);
        from.startActivity(intent);
        from.finish();
    }

    public void navigateWithAnimation(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
        // The slide pair is applied to the source activity right after it starts the target.
        from.overridePendingTransition(org.app.mydukan.R.anim.left_enter, org.app.mydukan.R.anim.right_out);
    }

    public void openAndFinish(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
        from.finish();
    }

    public void navigateToNewTask(Activity from, Class<?> to) {
        // An empty bundle, so the target starts with no extras but still clears the task.
        navigateToNewTaskWithExtras(from, to, new Bundle());
    }

    public void navigateToNewTaskWithExtras(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the target
        // becomes the only screen and back cannot return to the old ones.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
        from.finish();
    }

    /** Forgets the stored login and user. */
    public void clearCache() {
        // Removes every key in the preferences returned by AppPreferences.getPreferences, not only
        // the login; apply writes asynchronously.
        AppPreferences.getPreferences(this).edit().clear().apply();
    }

    /** Forgets the login and goes back to the launch screen, closing every other screen. */
    public void signOut(Activity activity) {
        // Clears the same preferences as clearCache, then starts the launch screen as a new task,
        // so no screen from the session remains.
        AppPreferences.getPreferences(activity).edit().clear().apply();
        navigateToNewTask(activity, LaunchActivity.class);
    }

    public int getVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }

    /** The year of a date written as yyyy-MM-dd..., as the server sends them. */
    public int getYearFromDate(String date) {
        // Parses characters 0 to 3. A string shorter than four characters throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return Integer.parseInt(date.substring(0, 4));
    }

    /** The month of a date written as yyyy-MM-dd..., counted from 0 like Calendar.MONTH (a month tab's index). */
    public int getMonthFromDate(String date) {
        // Parses characters 5 and 6 and subtracts 1, so "-01-" gives 0 and "-12-" gives 11.
        return Integer.parseInt(date.substring(5, 7)) - 1;
    }

    public double calculatePercentage(Integer count, int total) {
        // Returns 0 for a total of 0 or a null count instead of dividing. Otherwise the 100.0
        // forces a double result: 1 of 3 gives 33.33 rather than 33.
        return total == 0 || count == null ? 0 : count * 100.0 / total;
    }

    public void showProgress(String message) {
        // Shows the same default progress as the call without arguments.
        showProgress();
    }

    /** "samsung galaxy" gives "Samsung Galaxy"; null stays null. */
    public String capitalizeWords(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        // Splits on single spaces. Inner runs of spaces survive as empty words, so "a  b" gives "A
        // B". Leading spaces are lost, because a space is only added once out is non-empty, and
        // split drops trailing empty words. Only each word's first letter changes: "iPHONE" gives
        // "IPHONE".
        for (String word : text.split(" ")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return out.toString();
    }

    /** Loads the banner of a screen whose layout holds an ad view with the id adView. */
    public void setupAdView() {
        View adView = findViewById(org.app.mydukan.R.id.adView);
        // Layouts without an adView give null, which fails the instanceof test, so nothing is
        // loaded.
        if (adView instanceof com.google.android.gms.ads.AdView) {
            ((com.google.android.gms.ads.AdView) adView).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /** Orders series by their position, lowest first. */
    public static class SeriesPositionComparator implements java.util.Comparator<org.app.mydukan.models.SeriesModel> {
        @Override
        public int compare(org.app.mydukan.models.SeriesModel a, org.app.mydukan.models.SeriesModel b) {
            // Integer.compare gives ascending order without the overflow that a - b can hit. Equal
            // positions compare as 0, so a stable sort keeps their existing order.
            return Integer.compare(a.getPosition(), b.getPosition());
        }
    }

    /** Orders products by their position, lowest first. */
    public static class ProductPositionComparator implements java.util.Comparator<org.app.mydukan.models.ProductModel> {
        @Override
        public int compare(org.app.mydukan.models.ProductModel a, org.app.mydukan.models.ProductModel b) {
            // Same ascending position order as the series comparator, here for products.
            return Integer.compare(a.getPosition(), b.getPosition());
        }
    }

    /** Orders brands by their position, lowest first. */
    public static class BrandPositionComparator implements java.util.Comparator<org.app.mydukan.models.BrandModel> {
        @Override
        public int compare(org.app.mydukan.models.BrandModel a, org.app.mydukan.models.BrandModel b) {
            // Same ascending position order as the series comparator, here for brands.
            return Integer.compare(a.getPosition(), b.getPosition());
        }
    }
}
