// Stand-in for Android-PickerView 4.x (no registry serves it): the time picker shown as a dialog of the framework's
// date and time pickers; told the date chosen and the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
