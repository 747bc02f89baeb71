package org.app.mydukan.utils;

import android.content.Context;

import androidx.appcompat.app.c_2;

/**
 * Builds confirm and alert dialogs. Button clicks go to the listener from setListener and are
 * ignored when none is set.
 */
public class AlertDialogHelper
{
    private Context context;
    private DialogClickListener listener;

    public AlertDialogHelper(Context context)
    {
        this.context = context;
    }

    public void showConfirmDialog(String title, String message, String positionButtontTitle, String negativeButtonTitle)
    {
        c_2.a_2 builder =
                new c_2.a_2(context);
        // The listener is read at click time, so setListener after showing still takes effect.
        builder.b(title).a(message).b(positionButtontTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onPositive();
            }
        }).a(negativeButtonTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onNegative();
            }
        });
        builder.a().show();
    }

    public void showAlertDialog(String title, String message, String positionButtontTitle)
    {
        c_2.a_2 builder =
                new c_2.a_2(context);
        builder.b(title).a(message).b(positionButtontTitle, (dialog, which) ->
        {
            if (null != listener)
            {
                listener.onPositive();
            }
        });
        builder.a(false);
        builder.a().show();
    }

    public void setListener(DialogClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * showAlertDialog only ever calls onPositive.
     */
    public interface DialogClickListener
    {
        void onPositive();

        void onNegative();
    }
}
