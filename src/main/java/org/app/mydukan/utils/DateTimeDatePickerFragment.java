/*
 * Shows a date picker that opens on today with no limits and reports the pick to a listener that
 * the caller sets through setDateListener. onDateSet builds a timestamp string from the picked day
 * and the current time of day, then passes year, month and day with the month counted from one. If
 * no listener is set before the user picks, the pick is dropped.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DateTimePickedListener dateListener;

    public DateTimeDatePickerFragment(Context context) {

    }

    public DateTimeDatePickerFragment() {
    }

    /**
     * Nothing assigns the listener from the host, so after the fragment is recreated it stays null
     * until this is called again.
     */
    public void setDateListener(DateTimePickedListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        return new DatePickerDialog(getContext(), this, year, month, day);
    }

    /* Reports the picked date formatted as yyyy-MM-dd HH:mm:ss.SSS */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (dateListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are replaced, so hours, minutes, seconds and milliseconds
            // in the string come from the moment of the pick.
            calendar.set(year, month, day);
            String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(calendar.getTime());
            dateListener.onFormattedDateTime(dateString);
            dateListener.onDatePicked(year, month + 1, day);
        }
    }

    public interface DateTimePickedListener {
        void onDatePicked(int year, int month, int day);

        void onFormattedDateTime(String date);
    }
}
