/*
 * Shows a date picker that opens on today, blocks future days and can block days before a given
 * yyyy-MM-dd date, then reports the pick to a DateSelectionListener. The lower bound is stored by
 * the two-argument constructor and applied in onCreateDialog once the dialog exists, because
 * setMinDate acts only while a dialog is held. The listener comes from setDateListener or, if none
 * was set, from the attached context. onDateSet sends the yyyy-MM-dd text before the year,
 * one-based month and day.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MinDateDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

    /**
     * Set only by the two-argument constructor; null means no lower bound.
     */
    private String minDate;
    private DateSelectionListener dateListener;
    /**
     * Kept so setMinDate can reach the picker; it is null until onCreateDialog runs.
     */
    private DatePickerDialog dialog;

    public MinDateDatePickerFragment(Context context, String minDate){
        this.minDate = minDate;
    }

    public MinDateDatePickerFragment(){
    }

    /**
     * @param minDate should be in format of 2019-01-01 (yyyy-MM-dd)
     */
    public void setMinDate(String minDate){

        if(dialog != null){
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Parses to midnight of the given day in the default time zone, so that whole day
                // stays selectable.
                Date dd = simpleDateFormat.parse(minDate);

                dialog.getDatePicker().setMinDate(dd.getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }

    public void setDateListener(DateSelectionListener dateListener){
        this.dateListener = dateListener;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // A picker restored after recreation has lost its listener: it reports to its screen.
        if(dateListener == null && context instanceof DateSelectionListener){
            dateListener = (DateSelectionListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        dialog = new DatePickerDialog(getContext(), this, year, month, day);
        // The upper limit is the current moment, so today is the last day that can be picked.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        // Runs after the dialog field is assigned, because setMinDate does nothing while dialog is
        // null.
        if(minDate != null){
            setMinDate(minDate);
        }

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if(dateListener != null){
            Calendar calendar = Calendar.getInstance();
            // The picker's month is zero-based; picker month 0 becomes "01" in the text and 1 in
            // onDateSelected.
            calendar.set(year, month, day);
            String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
            dateListener.onDateTextSelected(dateString);
            dateListener.onDateSelected(year, month+1, day);
        }
    }

    public interface DateSelectionListener {
        void onDateSelected(int year, int month, int day);
        void onDateTextSelected(String date);
    }
}
