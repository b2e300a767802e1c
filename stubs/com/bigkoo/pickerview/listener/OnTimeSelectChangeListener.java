// Stand-in for Android-PickerView 4.x (no registry serves it): the time picker shown as a dialog of the framework's
// date and time pickers; told each time the date on the pickers changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
