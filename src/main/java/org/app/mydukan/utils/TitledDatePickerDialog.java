/*
 * Date picker dialog that can keep a caller-chosen title instead of the date the platform shows as
 * the title. setTitleText stores and shows the title, and onDateChanged sets it again after the
 * parent handles each change while the calendar view is shown. Two helpers clamp a given dialog's
 * picker at the current time.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class TitledDatePickerDialog extends DatePickerDialog {
    private CharSequence title;

    public TitledDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year,
                                  int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }

    /**
     * Acts on the dialog passed in, which need not be this one.
     */
    public void setMaxDateToNow(TitledDatePickerDialog mDpd) {
        mDpd.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public void setMinDateToNow(TitledDatePickerDialog mDpd) {
        // One second is subtracted so the minimum lies just before the current moment and today
        // remains selectable.
        mDpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // Keep the custom title instead of the picked date
        if (getDatePicker().getCalendarViewShown()) {
            setTitle(title);
        }
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
        setTitle(title);
    }
}
