package org.app.mydukan.utils;

import android.app.Activity;

/**
 * Dialog helpers for screens that name them here; the progress dialog is ProgressDialogHelper's.
 */
public class DialogUtils {

    public static void hideProgress(Activity activity) {
        ProgressDialogHelper.hideProgress(activity);
    }
}
