/*
 * Dialog fragment that shows a fixed progress layout with no title and that the user cannot
 * dismiss, so the code that shows it must also dismiss it.
 */
package org.app.mydukan.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.app.mydukan.R;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                                        ViewGroup viewGroup,
                                        Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialog);
        View view = layoutInflater.inflate(R.layout.dialog_progress_view, viewGroup, false);
        // Turns off dismissal by the back button and by touches outside the dialog.
        setCancelable(false);
        return view;
    }
}
