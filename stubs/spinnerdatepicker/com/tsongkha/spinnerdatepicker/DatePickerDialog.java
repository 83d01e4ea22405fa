// Stand-in for SpinnerDatePicker's DatePickerDialog (not served here): the framework's DatePickerDialog, handing the picked date to the callback.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final boolean showTitle;

    // theme is the dialog's theme (spinnerTheme); month is 0-based, as in Calendar.
    DatePickerDialog(Context context, int theme, final OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle) {
        super(context, theme, (view, year, month, day) -> {
            if (callback != null) {
                callback.onDateSet(null, year, month, day);
            }
        }, defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        this.showTitle = showTitle;
        getDatePicker().setMinDate(minDate.getTimeInMillis());
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        updateTitle(defaultDate);
    }

    @Override
    public void onDateChanged(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        Calendar date = Calendar.getInstance();
        date.set(year, month, dayOfMonth);
        updateTitle(date);
    }

    private void updateTitle(Calendar date) {
        setTitle(showTitle ? DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()) : null);
    }
}
