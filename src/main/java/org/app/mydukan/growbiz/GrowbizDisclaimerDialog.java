/*
 * Builds the disclaimer as an AlertDialog inside a DialogFragment that cannot be cancelled, so the
 * back key and taps outside do not close it. Its one button closes it and stores true under
 * "disclaimerbool" through AppPreferences.
 */
package org.app.mydukan.growbiz;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;

/**
 * The business dashboard's disclaimer. Accepting it stores "disclaimerbool", after which the
 * dashboard no longer shows it.
 */
public class GrowbizDisclaimerDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.growbiz_disclaimer_title)
                .setMessage(R.string.growbiz_disclaimer_text)
                .setPositiveButton(R.string.growbiz_disclaimer_accept,
                        (dialog, which) -> AppPreferences.putBoolean2(requireContext(), "disclaimerbool", true))
                .create();
    }
}
