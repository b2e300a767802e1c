/*
 * Drives the alarm settings screens against a recorder that is started and stopped once per class
 * through the shared steps. Each test opens a screen from the alarm menu by the id of its menu
 * row. It waits with loaded(), edits rows, saves, checks the success toast, and then reopens the
 * screen to check the stored values. On several screens row 0 chooses a sub-setting, and the rows
 * below show that sub-setting's values. After reopening, a test chooses the same value in row 0
 * again before reading those rows.
 */
package com.teldatro.app.ui.activity.deviceSide;

import static com.teldatro.app.ui.activity.deviceSide.SettingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.utils.IOTypeUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Alarm settings from the Me tab: each screen shows the recorder's values, saves a change and shows it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmSettingsTest {

    @BeforeClass
    public static void start() throws Exception {
        startRecorder();
    }

    @AfterClass
    public static void stop() {
        stopRecorder();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * Here row is the id of the menu's row view, not a list position.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> type) throws Exception {
        AlarmSettingsActivity menu = openMenu(AlarmSettingsActivity.class);
        return tapOpen(menu, row, type);
    }

    @Test
    public void io_typeAndLevelOfInput3_savedAndShownAgain() throws Exception {
        AlarmIOSetting s = open(R.id.layout_other_settings1, AlarmIOSetting.class);
        loaded(s, 0);
        // Row 1 shows the IO type label for the input chosen in row 0. On opening it is the label
        // at index 0, and after choosing input 3 it is the label at index 2.
        assertEquals(IOTypeUtils.getIOType(s, 0), value(s, 1));
        choose(s, 0, s.getString(R.string.str_dev_io_3));
        assertEquals(IOTypeUtils.getIOType(s, 2), value(s, 1));
        // Input 3 gets the type at index 7, a high level and a 12-second value in row 3.
        choose(s, 1, IOTypeUtils.getIOType(s, 7));
        choose(s, 2, s.getString(R.string.str_high_level));
        type(s, 3, "12");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings1, AlarmIOSetting.class);
        loaded(s, 0);
        // Row 0 shows its first input again after reopening, so input 3 is chosen before its
        // stored rows are read.
        choose(s, 0, s.getString(R.string.str_dev_io_3));
        assertEquals(IOTypeUtils.getIOType(s, 7), value(s, 1));
        assertEquals(s.getString(R.string.str_high_level), value(s, 2));
        assertEquals("12" + s.getString(R.string.str_second), value(s, 3));
        Screens.shot(s, "alarm-io");
    }

    @Test
    public void speed_highSpeedAlarmAndSource_savedAndShownAgain() throws Exception {
        AlarmSpeedSetting s = open(R.id.layout_other_settings2, AlarmSpeedSetting.class);
        loaded(s, 0);
        // The speed source in row 6 starts as GPS speed.
        assertEquals(s.getString(R.string.str_gps_speed), value(s, 6));
        // Rows 1 and 2 belong to the high-speed alarm chosen in row 0. Rows 6, 12 and 13 are read
        // again after reopening without choosing in row 0.
        choose(s, 0, s.getString(R.string.str_high_speed_alarm));
        choose(s, 1, s.getString(R.string.str_gps_correction_open));
        type(s, 2, "120");
        choose(s, 6, s.getString(R.string.str_pulse_speed));
        type(s, 12, "90");
        tapRow(s, 13);
        // The seconds part of the picked time is not set by the test, so only the 22:30 prefix is
        // checked and the full text is kept for comparison.
        pickTime(22, 30);
        String start = value(s, 13);
        assertTrue(start, start.startsWith("22:30:"));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings2, AlarmSpeedSetting.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_pulse_speed), value(s, 6));
        assertEquals("90", value(s, 12));
        assertEquals(start, value(s, 13));
        // The high-speed alarm is chosen again so rows 1 and 2 show its saved switch and
        // threshold.
        choose(s, 0, s.getString(R.string.str_high_speed_alarm));
        assertEquals(s.getString(R.string.str_gps_correction_open), value(s, 1));
        assertEquals("120", value(s, 2));
        Screens.shot(s, "alarm-speed");
    }

    @Test
    public void temperature_unitAndHighThreshold_savedAndShownAgain() throws Exception {
        AlarmTemperatureSetting s = open(R.id.layout_other_settings3, AlarmTemperatureSetting.class);
        loaded(s, 0);
        // The unit starts in Celsius.
        assertEquals(s.getString(R.string.str_celsius), value(s, 1));
        // Row 0 is chosen by its literal label text rather than a string resource.
        choose(s, 0, "高温");
        choose(s, 1, s.getString(R.string.str_fahrenheit));
        type(s, 3, "85");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings3, AlarmTemperatureSetting.class);
        loaded(s, 0);
        // The unit in row 1 is read before row 0 is chosen again, so the unit does not depend on
        // the alarm type.
        assertEquals(s.getString(R.string.str_fahrenheit), value(s, 1));
        choose(s, 0, "高温");
        assertEquals("85", value(s, 3));
        Screens.shot(s, "alarm-temperature");
    }

    @Test
    public void acceleration_collisionThreshold_savedAndShownAgain_axesShownLive() throws Exception {
        AlarmAccelerationSpeedSetting s = open(R.id.layout_other_settings4, AlarmAccelerationSpeedSetting.class);
        loaded(s, 0);
        // the recorder's calibration flag (0) is shown
        assertEquals(s.getString(R.string.str_no2), value(s, 1));
        // Collision settings in row 0 select the rows holding the switch (row 2) and threshold
        // (row 3).
        choose(s, 0, s.getString(R.string.str_collision_settings));
        choose(s, 2, s.getString(R.string.str_gps_correction_open));
        type(s, 3, "40");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        // A new variable is used because the lambda below needs an effectively final reference to
        // the reopened screen.
        AlarmAccelerationSpeedSetting again = open(R.id.layout_other_settings4, AlarmAccelerationSpeedSetting.class);
        loaded(again, 0);
        choose(again, 0, again.getString(R.string.str_collision_settings));
        assertEquals(again.getString(R.string.str_gps_correction_open), value(again, 2));
        assertEquals("40", value(again, 3));
        // the recorder's status push shows the axes
        assertTrue(Screens.waitFor(() -> value(again, 7).endsWith(again.getString(R.string.str_g))));
        Screens.shot(again, "alarm-acceleration");
    }

    @Test
    public void voltage_shutdownDelayAndLowVoltage_savedAndShownAgain() throws Exception {
        AlarmVoltageSetting s = open(R.id.layout_other_settings5, AlarmVoltageSetting.class);
        loaded(s, 0);
        // Row 1's shutdown delay starts at the does-not-shut-down value.
        assertEquals(s.getString(R.string.str_does_not_shut_down), value(s, 1));
        // The shutdown delay is set before row 0 switches to the low-voltage alarm, whose
        // threshold goes in row 3.
        choose(s, 1, s.getString(R.string.str_5_minute));
        choose(s, 0, s.getString(R.string.str_low_pressure_alarm));
        type(s, 3, "105");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings5, AlarmVoltageSetting.class);
        loaded(s, 0);
        // The delay is read before choosing in row 0, and the threshold after the low-voltage
        // alarm is chosen again.
        assertEquals(s.getString(R.string.str_5_minute), value(s, 1));
        choose(s, 0, s.getString(R.string.str_low_pressure_alarm));
        assertEquals("105", value(s, 3));
        Screens.shot(s, "alarm-voltage");
    }
}
