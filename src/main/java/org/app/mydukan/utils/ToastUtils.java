/*
 * Shows short toasts and AppCompat alert dialogs; the many public methods forward to three cores:
 * the two-argument showToast, the six-argument showDialog and showInputDialog. A toast is skipped
 * for a null context or an empty message. The one-argument showToast and the no-internet and
 * no-network methods show the same connection message. Dialogs cannot be cancelled by back or
 * outside taps, so they close through a button, and each button dismisses the dialog before it
 * calls the listener, if there is one.
 */
package org.app.mydukan.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Toasts and simple dialogs. Dialog buttons report their index to the listener: 0 for the first
 * (positive) button, 1 for the second (negative) one.
 */
public class ToastUtils {

    /**
     * Shared by every connection-message method, so changing it changes them all.
     */
    private static final String NO_INTERNET = "Please check your internet connection";
    private static final String SOMETHING_WENT_WRONG = "Something went wrong. Please try again.";

    /**
     * which is 0 for the positive button and 1 for the negative; the platform's own which value is
     * not passed on.
     */
    public interface DialogClickListener {
        void onClick(int which);
    }

    /**
     * Gets the same 0 or 1 index plus the text in the field at the moment of the tap, for either
     * button.
     */
    public interface InputListener {
        void onInput(int which, String input);
    }

    public static void showToast(Context context, String message) {
        // TextUtils.isEmpty is true for null or "", so nothing shows then; a message made only of
        // spaces still shows.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context) {
        showToast(context, NO_INTERNET);
    }

    /**
     * Shows a one-button dialog with the message, not a toast, like the three-argument
     * showMessage.
     */
    public static void showToast(Context context, String message, String button) {
        showDialog(context, message, button);
    }

    public static void showToastMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message, String button) {
        showDialog(context, message, button);
    }

    public static void showErrorToast(Context context) {
        showToast(context, SOMETHING_WENT_WRONG);
    }

    public static void showNoInternet(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNoInternetToast(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNoInternetMessage(Context context) {
        showToast(context, NO_INTERNET);
    }

    /**
     * The one connection-message method that uses a dialog; its button reads OK.
     */
    public static void showNoInternetDialog(Context context) {
        showDialog(context, NO_INTERNET, "OK");
    }

    public static void showNoNetwork(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNoNetworkToast(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNoNetworkMessage(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNoConnection(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showNetworkError(Context context) {
        showToast(context, NO_INTERNET);
    }

    public static void showAlert(Context context, String message, String button) {
        showDialog(context, message, button);
    }

    public static void showAlertDialog(Context context, String message, String button) {
        showDialog(context, message, button);
    }

    public static void showMessageDialog(Context context, String message, String button) {
        showDialog(context, message, button);
    }

    /**
     * No title, no negative button and no listener, so a tap only closes the dialog.
     */
    public static void showDialog(Context context, String message, String button) {
        showDialog(context, null, message, button, null, null);
    }

    public static void showAlertWithCallback(Context context, String message, String button, DialogClickListener listener) {
        showDialog(context, null, message, button, null, listener);
    }

    public static void showActionDialog(Context context, String message, String button, DialogClickListener listener) {
        showDialog(context, null, message, button, null, listener);
    }

    public static void showDialog(Context context, String message, String button, DialogClickListener listener) {
        showDialog(context, null, message, button, null, listener);
    }

    public static void showDialog(Context context, String message, String positive, String negative, DialogClickListener listener) {
        showDialog(context, null, message, positive, negative, listener);
    }

    public static void showConfirmDialog(Context context, String message, String positive, String negative, DialogClickListener listener) {
        showDialog(context, null, message, positive, negative, listener);
    }

    public static void showChoiceDialog(Context context, String message, String positive, String negative, DialogClickListener listener) {
        showDialog(context, null, message, positive, negative, listener);
    }

    public static void showOptionDialog(Context context, String message, String positive, String negative, DialogClickListener listener) {
        showDialog(context, null, message, positive, negative, listener);
    }

    /**
     * A null title leaves the dialog untitled, and the negative button is added only for a
     * non-null label, so passing null there gives a one-button dialog. message and positive go in
     * as given.
     */
    public static void showDialog(Context context, String title, String message, String positive, String negative, final DialogClickListener listener) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // With cancelling off, a user can only close the dialog with a button, so each close by
        // the user reaches the listener when one is set.
        builder.setCancelable(false);
        builder.setPositiveButton(positive, (dialog, which) -> {
            // The dialog is dismissed before the listener runs, so a dialog the listener opens
            // does not show over this one.
            dialog.dismiss();
            if (listener != null) {
                // Always 0 here, whatever the platform passes as which.
                listener.onClick(0);
            }
        });
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(1);
                }
            });
        }
        // Showing needs a context with a window and an AppCompat theme, as an AppCompat activity
        // has.
        builder.create().show();
    }

    public static void showInputDialog(Context context, String title, String message, String hint, String positive, String negative, final InputListener listener) {
        if (context == null) {
            return;
        }
        // A new field for each call, read only when a button is tapped, so the listener gets the
        // text as it stands then.
        final EditText input = new EditText(context);
        input.setHint(hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Title and the negative label go in as given, without the null checks that showDialog
        // makes.
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setView(input);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                // The typed text, which may be empty, goes to the listener with index 0.
                listener.onInput(0, input.getText().toString());
            }
        });
        builder.setNegativeButton(negative, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                // The negative button also passes the typed text, with index 1.
                listener.onInput(1, input.getText().toString());
            }
        });
        builder.create().show();
    }
}
