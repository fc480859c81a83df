/*
 * Stand-in for Android-PickerView's time picker (4.x API, under the package the code names), which
 * no registry here serves. show() hands on to the platform's date picker dialog, limited to the
 * year range; the date confirmed there reaches the OnTimeSelectListener.
 */
package lib.picker.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.util.Calendar;

import lib.picker.view.builder.TimePickerBuilder;

public class TimePickerView {

    public final TimePickerBuilder builder;
    public DatePickerDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        dialog = new DatePickerDialog(builder.context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            // The view handed on is the platform DatePicker; Android-PickerView passes the view
            // given to show(View), or null from show().
            builder.listener.onTimeSelect(chosen.getTime(), view);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (builder.startYear > 0) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(builder.startYear, Calendar.JANUARY, 1);
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (builder.endYear > 0) {
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(builder.endYear, Calendar.DECEMBER, 31);
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        if (builder.submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, dialog);
        }
        if (builder.cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, dialog);
        }
        dialog.show();
    }
}
