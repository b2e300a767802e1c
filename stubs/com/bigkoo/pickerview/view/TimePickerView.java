// Stand-in for Android-PickerView 4.x (no registry serves it): the time picker shown as a dialog of the framework's
// date and time pickers. show() opens a dialog with a DatePicker (when year, month or day is asked), a 24-hour
// TimePicker (hours or minutes) and a seconds NumberPicker (seconds), starting at the date set (else now), within
// the range set; the submit button calls the listener back with the date chosen and the view given to show(v),
// which the next show() starts from; the cancel button calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder options;
    private final Calendar current = Calendar.getInstance();
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private NumberPicker secondPicker;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
    }

    /** The pickers start at this date from now on (its value is copied). */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
    }

    public void show() {
        show(null);
    }

    public void show(final View v) {
        boolean[] type = options.type;
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        secondPicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(options.context);
            if (options.startDate != null) {
                datePicker.setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                datePicker.setMaxDate(options.endDate.getTimeInMillis());
            }
            datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> changed());
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(options.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(current.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> changed());
            content.addView(timePicker);
        }
        if (type[5]) {
            secondPicker = new NumberPicker(options.context);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setValue(current.get(Calendar.SECOND));
            secondPicker.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
            content.addView(secondPicker);
        }
        ScrollView scroll = new ScrollView(options.context);
        scroll.addView(content);
        dialog = new AlertDialog.Builder(options.context)
                .setView(scroll)
                .setPositiveButton(options.submitText != null ? options.submitText : "OK", (d, which) -> {
                    current.setTimeInMillis(chosen().getTimeInMillis());
                    if (options.timeSelectListener != null) {
                        options.timeSelectListener.onTimeSelect(current.getTime(), v);
                    }
                })
                .setNegativeButton(options.cancelText != null ? options.cancelText : "Cancel", (d, which) -> {
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(v);
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The date on the pickers; the fields not shown keep the start date's values. */
    private Calendar chosen() {
        Calendar c = (Calendar) current.clone();
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (secondPicker != null) {
            c.set(Calendar.SECOND, secondPicker.getValue());
        }
        return c;
    }

    private void changed() {
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(chosen().getTime());
        }
    }
}
