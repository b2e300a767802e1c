/*
 * Drives the system-settings screens under Robolectric against one recorder started for the class,
 * reaching each through the System menu row with openMenu and tapOpen. Most tests wait for the
 * rows with loaded and change one with choose, type, tapRow plus pickTime, or the entry screen
 * directly. They then save, wait for the success toast, close, reopen and read the value again.
 * The parameter test ends by opening terminal info again, so the values it reads there come after
 * the export, import and reset it has just confirmed.
 */
package com.teldatro.app.ui.activity.deviceSide;

import static com.teldatro.app.ui.activity.deviceSide.SettingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** System settings from the Me tab: each screen shows the recorder's values, saves a change and shows it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemSettingsTest {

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
     * Each call opens a new System menu from the Me tab and returns the screen that the given row
     * starts; next fails if its class is not type.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> type) throws Exception {
        SystemSettingsActivity menu = openMenu(SystemSettingsActivity.class);
        return tapOpen(menu, row, type);
    }

    @Test
    public void terminalInfo_typedValue_savedAndShownAgain() throws Exception {
        SystemTerminalInfoSettingActivity s = open(R.id.layout_other_settings1, SystemTerminalInfoSettingActivity.class);
        loaded(s, 0);
        // Row 11's value is checked first, to prove the recorder's answer has filled the rows and
        // not only row 0.
        assertEquals("TD-MDVR4", value(s, 11));
        // an empty company is refused by the entry screen, which stays open
        EnterSettingActivity enter = type(s, 9, "");
        // type calls back only when the entry screen is finishing, so a refused entry leaves it
        // open and returned here.
        assertFalse(enter.isFinishing());
        Screens.shot(enter, "picker-enter");
        // The toast text is the company label followed by the cannot-be-empty text.
        toast(s.getString(R.string.str_company) + s.getString(R.string.str_cannot_be_empty));
        // Closing the refused entry screen leaves s in front, ready for a second type on row 9.
        close(enter);
        type(s, 9, "Fleet Co");
        // After back, row 9 shows the typed text before anything is saved.
        assertEquals("Fleet Co", value(s, 9));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings1, SystemTerminalInfoSettingActivity.class);
        loaded(s, 0);
        assertEquals("Fleet Co", value(s, 9));
        Screens.shot(s, "system-terminal-info");
    }

    @Test
    public void date_formatChosenFromList_savedAndShownAgain() throws Exception {
        SystemDateSettingActivity s = open(R.id.layout_other_settings2, SystemDateSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_y_m_d), value(s, 0));
        choose(s, 0, s.getString(R.string.str_d_m_y));
        assertEquals(s.getString(R.string.str_d_m_y), value(s, 0));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings2, SystemDateSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_d_m_y), value(s, 0));
    }

    @Test
    public void power_bootTimeFromTimePicker_savedAndShownAgain() throws Exception {
        SystemPowerMangerSettingActivity s = open(R.id.layout_other_settings3, SystemPowerMangerSettingActivity.class);
        loaded(s, 0);
        // Row 4 is the boot time, shown as hh:mm:ss.
        assertEquals("08:00:00", value(s, 4));
        // This row opens a dialog and not another screen, so pickTime finds it as the latest
        // AlertDialog.
        tapRow(s, 4);
        pickTime(7, 45);
        // Only "07:45:" is compared, because the picker sets hours and minutes and leaves the
        // seconds as they are.
        assertEquals("07:45:", value(s, 4).substring(0, 6));
        save(s, s.getString(R.string.str_save_success));
        // The value is read after the save, so the reopened screen has to match it exactly,
        // seconds included.
        String saved = value(s, 4);
        close(s);

        s = open(R.id.layout_other_settings3, SystemPowerMangerSettingActivity.class);
        loaded(s, 0);
        assertEquals(saved, value(s, 4));
    }

    @Test
    public void functionSwitch_startupToneOn_savedAndShownAgain() throws Exception {
        SystemFunctionSwitchSettingActivity s = open(R.id.layout_other_settings4, SystemFunctionSwitchSettingActivity.class);
        loaded(s, 0);
        // Row 4 starts at the closed value, so choosing the open value is a change.
        assertEquals(s.getString(R.string.str_gps_correction_close), value(s, 4));
        choose(s, 4, s.getString(R.string.str_gps_correction_open));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings4, SystemFunctionSwitchSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_gps_correction_open), value(s, 4));
    }

    @Test
    public void userManagement_adminAndUserPasswords_savedAndShownAgain() throws Exception {
        SystemUserMangerSettingActivity s = open(R.id.layout_other_settings5, SystemUserMangerSettingActivity.class);
        loaded(s, 0);
        // the admin password is typed twice; a mismatch is refused
        tapRow(s, 1);
        EnterSettingActivity enter = next(s, EnterSettingActivity.class);
        // The two fields differ only in the last digit, which the screen must refuse with a toast.
        Screens.type(enter.findViewById(R.id.et_enter_1), "654321");
        Screens.type(enter.findViewById(R.id.et_enter_2), "654320");
        enter.findViewById(R.id.title_right2).performClick();
        toast(s.getString(R.string.str_inconsistent_passwords_twice));
        // The refused screen stays open with both fields kept, so only the second field is typed
        // again.
        Screens.type(enter.findViewById(R.id.et_enter_2), "654321");
        enter.findViewById(R.id.title_right2).performClick();
        // back asserts that the entry screen is now finishing and passes its result to s.
        back(s, enter);
        // Row 2 holds the user password, which is typed the same in both fields.
        tapRow(s, 2);
        enter = next(s, EnterSettingActivity.class);
        Screens.type(enter.findViewById(R.id.et_enter_1), "111222");
        Screens.type(enter.findViewById(R.id.et_enter_2), "111222");
        enter.findViewById(R.id.title_right2).performClick();
        back(s, enter);
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings5, SystemUserMangerSettingActivity.class);
        loaded(s, 0);
        // After the reopen both rows show the saved passwords as plain text.
        assertEquals("654321", value(s, 1));
        assertEquals("111222", value(s, 2));
    }

    @Test
    public void parameterManagement_exportImportAndFactoryReset() throws Exception {
        SystemParamManagerSettingActivity s = open(R.id.layout_other_settings6, SystemParamManagerSettingActivity.class);
        // rows and names are paired by index: row 1 exports, row 0 imports and row 2 resets, so
        // the reset runs last.
        int[] rows = {1, 0, 2};
        int[] names = {R.string.str_parameter_export, R.string.str_parameter_import, R.string.str_reset2};
        for (int i = 0; i < rows.length; i++) {
            tapRow(s, rows[i]);
            // Each row asks for confirmation in an AlertDialog, and its positive button sends the
            // request.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The expected toast is the action's name followed by the success text, for example
            // the export name plus success.
            toast(s.getString(names[i]) + s.getString(R.string.str_success));
        }
        close(s);
        // the factory reset put the terminal's company back
        SystemTerminalInfoSettingActivity info = open(R.id.layout_other_settings1, SystemTerminalInfoSettingActivity.class);
        loaded(info, 0);
        assertEquals("Teldatro", value(info, 9));
    }
}
