/*
 * Drives the peripheral settings screens against a recorder started and stopped once per class.
 * Screens are opened from the peripheral menu by the id of their menu row, and edits are checked
 * after a save and a reopen. One test stops the recorder while a screen is loading, so the screen
 * gets no answer, and restarts it in a finally block. Another reads the choices each selection
 * list offers through options().
 */
package com.teldatro.app.ui.activity.deviceSide;

import static com.teldatro.app.ui.activity.deviceSide.SettingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.ui.adapter.SelectSettingListAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Peripheral settings from the Me tab: each screen shows the recorder's values, saves a change and shows it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceSettingsTest {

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

    private <T extends android.app.Activity> T open(int row, Class<T> type) throws Exception {
        AppearanceSettingsActivity menu = openMenu(AppearanceSettingsActivity.class);
        return tapOpen(menu, row, type);
    }

    @Test
    public void fuelGauge_typedTank_savedAndShownAgain() throws Exception {
        AppearanceFuelGaugeSetting s = open(R.id.layout_other_settings2, AppearanceFuelGaugeSetting.class);
        loaded(s, 0);
        // The tank value in row 0 starts at 0 before rows 0 to 2 are typed.
        assertEquals("0", value(s, 0));
        type(s, 0, "400");
        type(s, 1, "120");
        type(s, 2, "60");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings2, AppearanceFuelGaugeSetting.class);
        loaded(s, 0);
        assertEquals("400", value(s, 0));
        assertEquals("120", value(s, 1));
        assertEquals("60", value(s, 2));
        Screens.shot(s, "appearance-fuel-gauge");
    }

    @Test
    public void fuelGauge_noAnswerDialogCancelledThenSave_screenStays() throws Exception {
        AppearanceSettingsActivity menu = openMenu(AppearanceSettingsActivity.class);
        // The menu is opened while the recorder is still up. The recorder is stopped only before
        // the fuel gauge screen is opened.
        stopRecorder(); // the recorder leaves the network: the screen's query gets no answer
        try {
            AppearanceFuelGaugeSetting s = tapOpen(menu, R.id.layout_other_settings2, AppearanceFuelGaugeSetting.class);
            ShadowDialog.getLatestDialog().cancel(); // Back on the loading dialog
            s.findViewById(R.id.title_right2).performClick();
            // Nothing was loaded, so saving leaves row 0 empty and the screen open.
            assertEquals("", value(s, 0));
            assertFalse(s.isFinishing());
        } finally {
            // The recorder is restarted even if an assertion fails, so the later tests in the
            // class still have a recorder.
            startRecorder();
        }
    }

    @Test
    public void speaker_voiceCallOnInnerRightAndVolume_savedAndShownAgain() throws Exception {
        AppearanceSpeakerSetting s = open(R.id.layout_other_settings3, AppearanceSpeakerSetting.class);
        loaded(s, 0);
        // Row 4 holds the volume, 5 before the change.
        assertEquals("5", value(s, 4));
        // The voice-call mode in row 0 selects the rows for its channel (row 2) and horn (row 3).
        choose(s, 0, s.getString(R.string.str_voice_call));
        choose(s, 2, s.getString(R.string.str_right_channel));
        choose(s, 3, s.getString(R.string.str_inner_horn));
        choose(s, 4, "8");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings3, AppearanceSpeakerSetting.class);
        loaded(s, 0);
        assertEquals("8", value(s, 4));
        // Voice call is chosen again after reopening so rows 2 and 3 show its saved values.
        choose(s, 0, s.getString(R.string.str_voice_call));
        assertEquals(s.getString(R.string.str_right_channel), value(s, 2));
        assertEquals(s.getString(R.string.str_inner_horn), value(s, 3));
        Screens.shot(s, "appearance-speaker");
    }

    @Test
    public void serialPort_recordersPortsAndPeripherals_choiceSavedAndShownAgain() throws Exception {
        AppearanceSerialPortSetting s = open(R.id.layout_other_settings4, AppearanceSerialPortSetting.class);
        loaded(s, 0);
        // The port in row 0 starts as RS232, and the option lists below must match the ports and
        // peripherals the recorder offers.
        assertEquals("RS232", value(s, 0));
        tapRow(s, 0);
        SelectSettingActivity ports = next(s, SelectSettingActivity.class);
        assertEquals(Arrays.asList("RS232", "RS485"), options(ports));
        close(ports);
        tapRow(s, 1);
        SelectSettingActivity peripherals = next(s, SelectSettingActivity.class);
        assertEquals(Arrays.asList(s.getString(R.string.str_not), "None", "Fuel sensor", "Card reader"), options(peripherals));
        close(peripherals);
        // the recorder's stop bit 1, shown "1.0", is the option marked
        tapRow(s, 3);
        SelectSettingActivity stopBits = next(s, SelectSettingActivity.class);
        RecyclerView rv = stopBits.findViewById(R.id.rv_select_setting_list);
        // Item 1 in the stop-bit list must be the one marked as selected.
        assertTrue(((SelectSettingListAdapter) rv.getAdapter()).getData().get(1).isSelect());
        close(stopBits);

        // Fuel sensor and 9600 are saved for the RS485 port.
        choose(s, 0, "RS485");
        choose(s, 1, "Fuel sensor");
        choose(s, 5, "9600");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings4, AppearanceSerialPortSetting.class);
        loaded(s, 0);
        // After reopening, row 0 shows RS232 again and its peripheral is None. Choosing RS485 then
        // shows the fuel sensor, so peripherals are kept per port.
        assertEquals("None", value(s, 1));
        choose(s, 0, "RS485");
        assertEquals("Fuel sensor", value(s, 1));
        assertEquals("9600", value(s, 5));
        Screens.shot(s, "appearance-serial-port");
    }

    /**
     * Reads the name of every item in a selection list in adapter order.
     */
    private static List<String> options(SelectSettingActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_select_setting_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for items that are not laid out, so
            // this only works while the whole list fits on screen.
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_select_setting_name)).getText().toString());
        }
        return names;
    }
}
