/*
 * Shows a date picker dialog that opens on today's date, sends the chosen date to the host
 * activity and can forbid dates after now.
 */
package org.app.mydukan.adapters3;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    private boolean maxToday = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The host activity is cast to OnDateSetListener, so any activity showing this dialog must
        // implement it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
        if (maxToday) {
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }
        return datePickerDialog;
    }

    /**
     * The fragment framework re-creates dialog fragments through this empty constructor.
     */
    public DatePickerFragment() { }

    public DatePickerFragment(boolean ismax) {
        this.maxToday = ismax;
    }
}
