/*
 * Shows and hides a blocking, indeterminate progress spinner from anywhere in the app, given an
 * Activity or any Context. Every show path builds a new ProgressDialog in the given context with
 * user cancelling turned off, and every hide path dismisses only while the dialog is still
 * showing. Exceptions from the dialog calls are printed, not thrown. Because cancelling is off,
 * the spinner closes only through a hide method or the next show.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * All methods share one static dialog reference. Each show dismisses the previous dialog before
 * replacing it, so a hide closes the one dialog still open.
 */
public class ProgressDialogHelper {
    /**
     * The last dialog shown; it stays referenced after dismissal, which is why every dismiss first
     * checks isShowing.
     */
    private static ProgressDialog progressDialog;

    private static void dismissPrevious() {
        try {
            // The isShowing check stops a second dismiss of the same dialog; any exception is
            // caught and printed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgress(Activity context, String message) {
        // A null activity shows nothing and leaves the previous dialog as it was.
        if (context != null) {
            try {
                dismissPrevious();
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(message);
                // Back presses and outside touches cannot close it, so the caller must call a hide
                // method.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showDefaultProgress(Activity context) {
        if (context != null) {

            try {
                dismissPrevious();
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void hideProgress(Activity context) {
        try {
            // The context is only checked for null; the dialog dismissed is the shared one,
            // whatever context it was shown in.
            if (context != null && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be able to host a dialog window, which in practice means an Activity;
     * otherwise show throws, the exception is printed and no spinner appears.
     */
    public static void showDefaultProgressForContext(Context context) {
        if (context != null) {

            try {
                dismissPrevious();
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static void showProgressForContext(Context context, String message) {
        if (context != null) {
            try {
                dismissPrevious();
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Dismisses the same shared dialog as hideProgress, so either hide method closes a spinner
     * opened by any show method.
     */
    public static void hideProgressForContext(Context context) {
        try {
            if (context != null && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
