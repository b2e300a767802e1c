/*
 * Drives the recording-settings screens under Robolectric against one recorder that is started for
 * the whole class. Each test reaches a screen through openMenu and tapOpen, which go from the Me
 * tab to the recording menu and then to a row. It waits for the recorder's values with loaded,
 * changes a row through choose or tapRow, and waits for the save toast. It then closes the screen
 * and reopens it to read the value again. After every test, closeAll destroys the screens still
 * open and drops pending started intents, so each test's openMenu builds its screens anew.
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
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.adapter.SelectSettingListAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** Recording settings from the Me tab: each screen shows the recorder's values, saves a change and shows it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingSettingsTest {

    /**
     * Runs once before any test, and every screen in the class talks to the recorder that
     * startRecorder creates here.
     */
    @BeforeClass
    public static void start() throws Exception {
        startRecorder();
    }

    /**
     * stopRecorder closes the app's business client connection before it stops the recorder.
     */
    @AfterClass
    public static void stop() {
        stopRecorder();
    }

    /**
     * Without this, screens left by a failed assertion would stay in SettingSteps' list, and their
     * pending intents could be picked up by the next test's next call.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * Each call builds a new path to the recording menu, taps the row view given by id and returns
     * the started screen laid out at 720x1280; next fails the test if the started intent names a
     * class other than type.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> type) throws Exception {
        RecordingSettingsActivity menu = openMenu(RecordingSettingsActivity.class);
        return tapOpen(menu, row, type);
    }

    @Test
    public void basic_displayResolutionChosen_savedAndShownAgain() throws Exception {
        RecordingBasicSettingActivity s = open(R.id.layout_other_settings1, RecordingBasicSettingActivity.class);
        // loaded polls until the value text of row 0 is non-empty, which shows the recorder's
        // answer has reached the screen.
        loaded(s, 0);
        // Row 6 holds the display resolution, and its starting value must differ from the one
        // chosen below so that the reread proves a change.
        assertEquals(s.getString(R.string.str_720_576), value(s, 6));
        // choose opens the option list from row 6, taps the entry whose text matches and hands the
        // list's result back to s through back.
        choose(s, 6, s.getString(R.string.str_1280_720));
        // save waits for the success toast, so the recorder has answered before the screen is
        // closed.
        save(s, s.getString(R.string.str_save_success));
        close(s);

        // The reopened screen is a new activity that loads its rows again, so the check below does
        // not read the closed screen's fields.
        s = open(R.id.layout_other_settings1, RecordingBasicSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_1280_720), value(s, 6));
        Screens.shot(s, "recording-basic");
    }

    @Test
    public void encoding_frameRateAudioAndChannelSwitch_savedAndShownAgain() throws Exception {
        RecordingEncodingSettingActivity s = open(R.id.layout_other_settings2, RecordingEncodingSettingActivity.class);
        // On this screen the wait is on row 1, the channel row, which must read CH1 once loaded.
        loaded(s, 1);
        assertEquals("CH1", value(s, 1));
        choose(s, 6, "15");
        assertEquals("15", value(s, 6));
        // the audio format leaves the sub stream's bit rate type alone; tapping an enabled channel switches it off
        choose(s, 16, s.getString(R.string.str_aac));
        choose(s, 17, "CH2");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings2, RecordingEncodingSettingActivity.class);
        loaded(s, 1);
        assertEquals("15", value(s, 6));
        assertEquals(s.getString(R.string.str_aac), value(s, 16));
        assertEquals(s.getString(R.string.str_cbr), value(s, 14));
        // Tapping row 17 opens the channel list itself, without choosing, so its adapter data
        // shows which channels are on.
        tapRow(s, 17);
        SelectSettingActivity channels = next(s, SelectSettingActivity.class);
        RecyclerView rv = channels.findViewById(R.id.rv_select_setting_list);
        List<SelectSettingListBeans> on = ((SelectSettingListAdapter) rv.getAdapter()).getData();
        // The first channel is still on, and the second is off after the earlier CH2 tap.
        assertTrue(on.get(0).isSelect());
        assertFalse(on.get(1).isSelect());
    }

    @Test
    public void encoding_quickConfigs_mixedFillsEightChannels_fourChannelsGoBackToCh1() throws Exception {
        RecordingEncodingSettingActivity s = open(R.id.layout_other_settings2, RecordingEncodingSettingActivity.class);
        loaded(s, 1);
        // 720P4+4D1: four channels at 720P, then four at D1
        choose(s, 0, "720P4+4D1");
        // Row 15 shows the channel count: four channels at 720P plus four at D1 gives 8.
        assertEquals("8", value(s, 15));
        // CH8 is the last of the eight channels and falls in the D1 half, so the resolution row 5
        // shows D1.
        choose(s, 1, "CH8");
        assertEquals(s.getString(R.string.str_d1), value(s, 5));
        // a four-channel config while CH8 is shown
        choose(s, 0, "720P4");
        // The four-channel config has no CH8, so the channel row falls back to CH1, whose
        // resolution is 720P.
        assertEquals("CH1", value(s, 1));
        assertEquals(s.getString(R.string.str_720p), value(s, 5));
    }

    @Test
    public void diskManagement_useChosen_savedAndShownAgain() throws Exception {
        RecordingDiskManagerSettingActivity s = open(R.id.layout_other_settings3, RecordingDiskManagerSettingActivity.class);
        loaded(s, 2);
        // Row 2 is the disk's use, which starts on the main stream and is switched to the sub
        // stream.
        assertEquals(s.getString(R.string.str_main_steam_viedo), value(s, 2));
        choose(s, 2, s.getString(R.string.str_sub_steam_viedo));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings3, RecordingDiskManagerSettingActivity.class);
        loaded(s, 2);
        assertEquals(s.getString(R.string.str_sub_steam_viedo), value(s, 2));
    }

    @Test
    public void timedRecording_sundayPeriodFromTimePicker_savedAndShownAgain() throws Exception {
        RecordingTimedRecordingSettingActivity s = open(R.id.layout_other_settings5, RecordingTimedRecordingSettingActivity.class);
        // sunday waits until a tap on row 0 starts the time screen and returns that screen.
        SelectTimeSettingActivity times = sunday(s);
        assertEquals("00:00:00", text(times, R.id.tv_select_start_time1));
        times.findViewById(R.id.tv_select_start_time1).performClick();
        // pickTime sets 08:30 on the dialog's TimePicker and confirms it; the seconds are not set,
        // so only the prefix is checked.
        pickTime(8, 30);
        String start = text(times, R.id.tv_select_start_time1);
        // The actual text is the failure message, so a wrong time shows in the report.
        assertTrue(start, start.startsWith("08:30:"));
        // title_right2 confirms the period screen, which finishes; back then hands its result
        // intent to s.
        times.findViewById(R.id.title_right2).performClick();
        back(s, times);
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings5, RecordingTimedRecordingSettingActivity.class);
        // The full start text, seconds included, must come back unchanged after the reopen.
        assertEquals(start, text(sunday(s), R.id.tv_select_start_time1));
    }

    /** Taps Sunday once the recorder's periods are in, and shows its time picker screen. */
    private static SelectTimeSettingActivity sunday(RecordingTimedRecordingSettingActivity s) throws Exception {
        // A tap that starts nothing is simply repeated on the next poll, and the wait ends at the
        // first tap that leaves a started intent.
        assertTrue(Screens.waitFor(() -> {
            tapRow(s, 0);
            return org.robolectric.Shadows.shadowOf(s).peekNextStartedActivity() != null;
        }));
        // next consumes that intent and builds the SelectTimeSettingActivity from it.
        return next(s, SelectTimeSettingActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void diskFormat_chosenDisk_reportsTheResult() throws Exception {
        DiskFormatActivity s = open(R.id.layout_other_settings6, DiskFormatActivity.class);
        Screens.shot(s, "disk-format");
        // Tapping tv_disk_2 asks the recorder to format that disk, and toast waits for the success
        // text and then clears the toast record.
        s.findViewById(R.id.tv_disk_2).performClick();
        toast(s.getString(R.string.str_format_success));
    }

    @Test
    public void diskFormat_backArrowClosesTheScreen() throws Exception {
        // close clicks title_left2 and asserts that the screen is finishing before destroying it.
        close(open(R.id.layout_other_settings6, DiskFormatActivity.class));
    }

    @Test
    public void mirroredStream_opensPerChannel() throws Exception {
        // the recording menu's code hides this row; its click handler still opens the screen
        RecordingMirroredStreamSettingActivity s = open(R.id.layout_other_settings4, RecordingMirroredStreamSettingActivity.class);
        // The list holds one row per channel, and position 1 is named CH2.
        assertEquals("CH2", ((TextView) row(s, 1).findViewById(R.id.item_other_setting_name)).getText().toString());
        tapRow(s, 1);
        RecordingMirroredStreamSubSettingActivity ch = next(s, RecordingMirroredStreamSubSettingActivity.class);
        // The sub screen's title carries the tapped channel's name.
        assertEquals("CH2", text(ch, R.id.title_context2));
    }
}
