package org.app.mydukan.utils;

import android.app.Activity;

/**
 * Runs the prompt the home screen shows when it starts. Nothing in the app says what that prompt
 * holds, so run() shows none.
 */
public class StartupHelper {

    private final Activity activity;

    public StartupHelper(Activity activity) {
        this.activity = activity;
    }

    public void run() {
    }
}
