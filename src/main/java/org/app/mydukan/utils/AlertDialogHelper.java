/*
 * Wraps AlertDialog.Builder to show either a two-button confirmation or a one-button alert, and
 * forwards button presses to an optional DialogClickListener. The listener is read only when a
 * button is pressed, so setListener may be called before or after a dialog is shown.
 */
package org.app.mydukan.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper
{
    private Context context;
    private DialogClickListener listener;

    public AlertDialogHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Keeps the builder's default cancelable setting, so the back key closes this dialog without
     * calling either callback.
     */
    public void showConfirmDialog(String title, String message, String positiveButtonTitle, String negativeButtonTitle)
    {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(positiveButtonTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onPositive();
            }
        }).setNegativeButton(negativeButtonTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onNegative();
            }
        });
        builder.create().show();
    }

    public void showAlertDialog(String title, String message, String positiveButtonTitle)
    {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(positiveButtonTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onPositive();
            }
        });
        // Not cancelable, so only the single button closes it, and onNegative is never called from
        // this dialog.
        builder.setCancelable(false);
        builder.create().show();
    }

    public void setListener(DialogClickListener listener)
    {
        this.listener = listener;
    }

    public interface DialogClickListener
    {
        void onPositive();

        void onNegative();
    }
}
