// Stand-in for SpinnerDatePicker's DatePicker (not served here): only the type the date callback names.
package com.tsongkha.spinnerdatepicker;

// The stand-in dialog shows the framework's picker, so the callback gets null for this type; the
// app's callbacks read only the date.
public final class DatePicker {

    private DatePicker() {
    }
}
