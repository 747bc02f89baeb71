/*
 * Shows and hides the soft keyboard through InputMethodManager, guarding against a null activity,
 * a missing focused view or a missing manager.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Hides the keyboard using the focused view's window token. With a null activity or no focused
     * view, nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        if( activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * toggleSoftInput flips the current state, so a call made while the keyboard is open may close
     * it. Failures, including a null activity, are printed and ignored.
     */
    public static void showKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the EditText's own window token, so the keyboard is hidden whether or not that field
     * holds focus. Errors are logged and printed.
     */
    public static void hideKeyboard(Activity activity , EditText editText){
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getMessage());
            e.printStackTrace();
        }

    }

}
