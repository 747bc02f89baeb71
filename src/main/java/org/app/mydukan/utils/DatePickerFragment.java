/*
 * Shows a date picker that opens on today and blocks later dates, then reports the chosen date to
 * the screen it is attached to, in two forms. onAttach takes the listener from the host context,
 * onCreateDialog builds the dialog with this fragment as its callback, and onDateSet sends a
 * yyyy-MM-dd string first and then year, month and day with the month counted from one.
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

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickedListener dateListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host context that is not a DatePickedListener leaves dateListener null, and then
            // picks are not reported.
            dateListener = (DatePickedListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        getArguments();

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), this, year, month, day);
        // The upper limit is the current moment, so today is the last day that can be picked.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (dateListener != null) {
            Calendar calendar = Calendar.getInstance();
            // The picker's month is zero-based and set keeps the current time of day; picker month
            // 2 becomes "03" in the string and 3 in onDatePicked.
            calendar.set(year, month, day);
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            dateListener.onFormattedDate(dateString);
            dateListener.onDatePicked(year, month + 1, day);
        }
    }

    public interface DatePickedListener {
        void onDatePicked(int year, int month, int day);

        void onFormattedDate(String date);
    }
}
