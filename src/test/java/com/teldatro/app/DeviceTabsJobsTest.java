/*
 * Drives the app's device-mode screens the way a user would, under Robolectric, against a recorder
 * that runs for the whole class. Each test logs in through the login screen with the recorder's
 * credentials and opens the main screen from the intent that login started. From there it taps
 * through a tab or screen and checks both what is shown and what the recorder sees: video sent per
 * channel, talk packets, PTZ commands, position links and log entries. Because the recorder and
 * its log outlive each test, tests either look for a change or count only the entries added after
 * they start. The @After step closes every client link and clears the login flag, so the next test
 * starts logged out.
 */
package com.teldatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.activity.deviceSide.CastScreenDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.GaudMapDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.GoogleMapDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.LocalVideoDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.MonitorZoomDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.ReplayPlayerDeviceSideActivity;
import com.teldatro.app.ui.adapter.ViewPagerAdapter;
import com.teldatro.app.utils.NewFile;
import com.teldatro.standin.recorder.RecorderMediaServer;
import com.teldatro.standin.recorder.RecorderSignallingServer;
import com.teldatro.standin.recorder.StandInRecorder;
import com.teldatro.streaminglib.signalling.SignallingClientService;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The device-mode tabs and the screens they open, from the login screen, against the stand-in recorder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceTabsJobsTest {
    /**
     * Shared by every test in the class; its log therefore holds entries from earlier tests as
     * well.
     */
    private static StandInRecorder recorder;

    @BeforeClass
    public static void startRecorder() throws Exception {
        // Built with the same credentials that loginDevice types, so every login succeeds.
        recorder = new StandInRecorder(StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD);
        recorder.start();
    }

    @AfterClass
    public static void stopRecorder() {
        recorder.stop();
    }

    /**
     * Each test is a fresh start of the app (TestApp): the phone's H.264 decoder (Robolectric has none of its own: it
     * takes the frames, draws nothing).
     */
    @Before
    public void freshStart() throws Exception {
        // Both buffer sizes are 256 KiB; the decode step only moves the input to its limit, so
        // each frame counts as consumed.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(256 * 1024, 256 * 1024,
                (in, out) -> in.position(in.limit())));
    }

    @After
    public void closeLinks() {
        // Links and the login flag live in static state, which would otherwise carry over into the
        // next test.
        StreamController.getInstance().closeAll();
        SignallingClientService.close();
        BusinessClientService.close();
        BusinessClientService.setNotifyService(null);
        App.isLoginDevice = false;
    }

    /** Device login as a user types it, then the main screen it opens (on its Home tab). */
    static MainActivity loginDevice() throws Exception {
        LoginActivity login = LoginJobsTest.launch();
        // The flag is passed as false; the username and password match the recorder's.
        LoginJobsTest.login(login, false, StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD);
        Intent next = LoginJobsTest.waitForNext(login);
        // Built from the intent that login started, so the main screen gets the same extras a real
        // launch would give it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** The screen the last tap started. */
    static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        // Peeking leaves the start queued; getNextStartedActivity below then takes it off, so the
        // next call sees the next start.
        assertTrue("no screen started", Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Fails on a start of the wrong class before building it.
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, so the view treats it as a tap and not a
        // long press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static boolean logged(String text) {
        for (String[] log : recorder.getLogs()) {
            // Column 2 is the entry's text; any entry in the whole log counts, including those
            // from earlier tests.
            if (log[2].equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeShowsTheRecorderStatusKeptCurrentAndOpensItsScreens() throws Exception {
        MainActivity m = loginDevice();
        // the recorder pushes its status (0x8C08) every 5 s
        assertTrue(Screens.waitFor(() -> text(m.getWindow().getDecorView(), R.id.tv_device_version_number).equals("V1.0.0")));
        View home = m.getWindow().getDecorView();
        Screens.shot(m, "device-home");
        assertEquals("0.0" + m.getString(R.string.str_km_h), text(home, R.id.tv_speed));
        assertEquals("12.0" + m.getString(R.string.str_v), text(home, R.id.tv_system_voltage));
        assertEquals("36" + m.getString(R.string.str_celsius), text(home, R.id.tv_temperature));
        assertEquals("64G/256G", text(home, R.id.tv_disk_1));
        // The IP shown must be the host the app connected to.
        assertEquals(Screens.host(), text(home, R.id.tv_ip));
        assertEquals(m.getString(R.string.str_locationed) + String.format(m.getString(R.string.str_star_num), 8),
                text(home, R.id.tv_location_status));
        assertEquals("x=0.012g y=-0.008g z=1.000g", text(home, R.id.tv_x_y_z));
        RecyclerView ports = home.findViewById(R.id.rv_serial_port);
        assertTrue(ports.getAdapter().getItemCount() > 0);
        assertTrue(ports.getChildCount() > 0);
        // kept current: the next push fills the screen again
        ((TextView) home.findViewById(R.id.tv_speed)).setText("");
        // Clearing the field and waiting for text again shows that a later push rewrote it.
        assertTrue(Screens.waitFor(() -> !text(home, R.id.tv_speed).isEmpty()));

        Screens.click(home.findViewById(R.id.layout_local_video));
        // Each tap's start is taken off the queue here, so the cast-screen check sees only its own
        // start.
        opened(m, LocalVideoDeviceSideActivity.class);
        Screens.click(home.findViewById(R.id.layout_cast_screen));
        opened(m, CastScreenDeviceSideActivity.class);
    }

    @Test
    public void monitorTabPlaysEachChannelAndItsKeysReachTheRecorder() throws Exception {
        MainActivity m = loginDevice();
        Screens.click(m.findViewById(R.id.layout_menu_main_device));
        Fragment tab = m.getSupportFragmentManager().findFragmentByTag("monitorDeviceSideFragment");
        assertTrue(tab.isVisible());
        Screens.pause(200);
        // The first page of the monitor pager holds panes 1 to 4.
        View page = tab.getChildFragmentManager().getFragments().get(0).getView();
        RecorderMediaServer media = recorder.getSide(RecorderMediaServer.class);

        // the one-key switch opens the four panes: each channel plays with its data rate shown
        Screens.click(page.findViewById(R.id.iv_tool_1));
        for (int ch = 1; ch <= 4; ch++) {
            final int c = ch;
            assertTrue("channel " + ch, Screens.waitFor(() -> media.isSendingVideo(c)));
        }
        int[] rates = {R.id.tv_monitor_internet_speed1, R.id.tv_monitor_internet_speed2,
                R.id.tv_monitor_internet_speed3, R.id.tv_monitor_internet_speed4};
        for (int id : rates) {
            // A rate still at zero means no data yet; each pane must show a value that does not
            // start with "0.0".
            assertTrue(Screens.waitFor(() -> !text(page, id).isEmpty() && !text(page, id).startsWith("0.0")));
        }
        Screens.shot(m, "device-monitor");
        // pane 2 on its sub stream: reopened, still playing
        Screens.click(page.findViewById(R.id.tv_monitor_main_substream2));
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(2)));

        // pane 1 selected (pane 2 still shows its sub stream chosen): snapshot and a recording become files, talk
        // opens, a PTZ key reaches the recorder
        Screens.click(page.findViewById(R.id.surface_vew_monitor1));
        assertEquals(Color.parseColor("#0087FD"), ((TextView) page.findViewById(R.id.tv_monitor_main_substream2)).getCurrentTextColor());
        Screens.click(page.findViewById(R.id.iv_tool_3));
        Screens.click(page.findViewById(R.id.iv_tool_2));
        Screens.pause(1500);
        Screens.click(page.findViewById(R.id.iv_tool_2));
        // Names end in "_1_" for pane 1, and only files with content count.
        assertTrue(Screens.waitFor(() -> hasFile(NewFile.photoPath, "_1_.jpg") && hasFile(NewFile.videoPath, "_1_.mp4")));
        Screens.click(page.findViewById(R.id.iv_tool_5));
        assertEquals(m.getString(R.string.str_open_talk), ShadowToast.getTextOfLatestToast());
        // Talk is confirmed both by the toast and by packets reaching the recorder; the second tap
        // turns it off again.
        assertTrue(Screens.waitFor(() -> media.getTalkPackets() > 0));
        Screens.click(page.findViewById(R.id.iv_tool_5));
        Screens.click(page.findViewById(R.id.iv_tool_4));
        Screens.click(page.findViewById(R.id.iv_monitor_top));
        Screens.click(page.findViewById(R.id.iv_monitor_tool_08));
        RecorderSignallingServer signalling = recorder.getSide(RecorderSignallingServer.class);
        // Of the three taps before this, exactly two must reach the recorder as PTZ commands; the
        // first must address channel 1, the selected pane.
        assertTrue(Screens.waitFor(() -> signalling.getPtzCommands().size() == 2));
        assertEquals(1, signalling.getPtzCommands().get(0).channel);

        // page 4: the one-key switch opens its panes, closes them, and opens them again
        ViewPager pages = tab.getView().findViewById(R.id.view_page);
        pages.setCurrentItem(3, false);
        View four = ((ViewPagerAdapter) pages.getAdapter()).getItem(3).getView();
        // Each tap toggles page 4's panes; only channel 13 is checked, which must play, stop, then
        // play again.
        for (boolean on : new boolean[]{true, false, true}) {
            Screens.click(four.findViewById(R.id.iv_tool_1));
            assertTrue(Screens.waitFor(() -> media.isSendingVideo(13) == on));
        }
        pages.setCurrentItem(0, false);

        // zoom to one channel: the others close, the zoomed one plays full screen
        Screens.click(page.findViewById(R.id.tv_monitor_stream_zoom3));
        MonitorZoomDeviceSideActivity zoom = opened(m, MonitorZoomDeviceSideActivity.class);
        assertEquals("CH3", text(zoom.getWindow().getDecorView(), R.id.tv_monitor_zoom_channel));
        // Zooming must stop channel 1 as well as play channel 3.
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(3) && !media.isSendingVideo(1)));
        Screens.shot(zoom, "device-monitor-zoom");
    }

    static boolean hasFile(String dir, String suffix) {
        // A missing directory lists as null and gives false.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                // Zero-length files are skipped, so a recording that was started but never written
                // does not count.
                if (f.getName().endsWith(suffix) && f.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void logTabListsTheRecorderLogByTypeAndPagesOnScroll() throws Exception {
        MainActivity m = loginDevice();
        // 25 remote keys: the recorder logs each (type 3)
        for (int i = 0; i < 25; i++) {
            // Sends 25 remote-key presses; the recorder logs each one.
            BusinessRequestHelper.setRemoteButton(1, 20, i + 1);
        }
        // 27 is the 25 key entries plus at least two others the recorder holds, such as the
        // power-on entry.
        assertTrue(Screens.waitFor(() -> recorder.getLogs().size() >= 27));
        Screens.click(m.findViewById(R.id.layout_menu_main_log));
        RecyclerView list = m.findViewById(R.id.rv_alarm_device_side_log);
        // the first page of today's log, 20 rows; scrolling to its end asks for the next page
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() >= 20));
        Screens.shot(m, "device-log");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // More than the 20 rows of the first page shows that scrolling to the end loaded the next
        // page.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() >= 27));

        // status only: the power-on entry, and no remote key
        Screens.click(m.findViewById(R.id.title_right2));
        Screens.click(m.findViewById(R.id.tv_log_type));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_status));
        Screens.click(m.findViewById(R.id.tv_confirm));
        assertTrue(Screens.waitFor(() -> Screens.visibleText(list).contains("Power on")));
        String shown = Screens.visibleText(list);
        // The shown text is the message, so a failure prints what the filtered list held.
        assertFalse(shown, shown.contains("Remote key"));
        Screens.shot(m, "device-log-status");
    }

    /** The local-video filter: the date picked on the picker, the channel from the bottom sheet, then search. */
    static void search(LocalVideoDeviceSideActivity a, int daysBack, int channelButton) {
        Screens.click(a.findViewById(R.id.title_right2));
        Screens.click(a.findViewById(R.id.tv_replay_start_date));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar day = Calendar.getInstance();
        // Counts back from today in the default time zone; 1 gives yesterday.
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar months start at 0, as DatePicker's do, so the month passes through unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(a.findViewById(R.id.tv_replay_video_channel));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.click(sheet.findViewById(channelButton));
        Screens.click(a.findViewById(R.id.tv_replay_confirm));
    }

    /**
     * Depth-first in child order; gives the first view of the type, or null when none is found.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void localVideoListsTheRecordingsChosenAndPlaysOne() throws Exception {
        MainActivity m = loginDevice();
        Screens.click(m.findViewById(R.id.layout_local_video));
        LocalVideoDeviceSideActivity a = opened(m, LocalVideoDeviceSideActivity.class);

        // a day without recordings says so
        search(a, 5, R.id.btn_replay_bottom_0);
        // Day 5 back has no recordings, so the search ends in the no-data toast and not in a list.
        assertTrue(Screens.waitFor(() -> a.getString(R.string.str_no_data).equals(ShadowToast.getTextOfLatestToast())));

        // yesterday, channel 2: the recorder keeps 30 minutes every 2 hours, so 12 recordings
        search(a, 1, R.id.btn_replay_bottom_2);
        RecyclerView list = a.findViewById(R.id.rv_replay_list);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 12));
        Screens.shot(a, "device-local-video");
        // The first row is the earliest recording: channel 2, starting at midnight.
        assertEquals(a.getString(R.string.str_channel) + 2, text(list.getChildAt(0), R.id.item_replay_channel));
        assertEquals("00:00:00 - 00:30:00", text(list.getChildAt(0), R.id.item_replay_time));

        // a tap plays it; pause, resume, speed and close reach the recorder
        Screens.click(list.getChildAt(0));
        ReplayPlayerDeviceSideActivity player = opened(a, ReplayPlayerDeviceSideActivity.class);
        RecorderMediaServer media = recorder.getSide(RecorderMediaServer.class);
        // Opening the player must start playback of channel 2 on the recorder.
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(2)));
        Screens.shot(player, "device-playback");
        Screens.click(player.findViewById(R.id.iv_player_play));
        assertTrue(Screens.waitFor(() -> media.isPlaybackPaused(2)));
        Screens.click(player.findViewById(R.id.iv_player_play));
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(2)));
        Screens.click(player.findViewById(R.id.iv_player_fast_forward));
        Screens.click(player.findViewById(R.id.iv_player_break));
        // Closing the player finishes the screen and stops the recorder sending.
        assertTrue(player.isFinishing());
        assertTrue(Screens.waitFor(() -> !media.isSendingVideo(2)));
    }

    @Test
    public void screenCastShowsTheRecorderScreenAndSendsTapsAndKeys() throws Exception {
        MainActivity m = loginDevice();
        Screens.click(m.findViewById(R.id.layout_cast_screen));
        CastScreenDeviceSideActivity cast = opened(m, CastScreenDeviceSideActivity.class);
        RecorderMediaServer media = recorder.getSide(RecorderMediaServer.class);
        // the recorder's screen comes as the video of channel 255
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(255)));
        Screens.shot(cast, "device-cast-screen");

        // a tap in the middle of the picture is the middle of the recorder's 1024x768 screen
        View screen = cast.findViewById(R.id.surface_view_player);
        tapAt(screen, screen.getWidth() / 2f, screen.getHeight() / 2f);
        assertTrue(Screens.waitFor(() -> logged("Screen tap 512,384")));

        // remote keys and the number pad send their key codes
        Screens.click(cast.findViewById(R.id.tv_ok));
        Screens.click(cast.findViewById(R.id.layout_screen_num));
        // The number pad shows only after its key is tapped; its digit keys are used after that.
        assertTrue(cast.findViewById(R.id.layout_context2).isShown());
        Screens.click(cast.findViewById(R.id.tv_num_key_7));
        // Presses are checked as recorder log entries, not by anything the screen shows.
        assertTrue(Screens.waitFor(() -> logged("Remote key 20") && logged("Remote key 9")));
    }

    /**
     * A key of the screen cast reached as a user reaches it: when it lies out of sight, a swipe on the key column
     * towards it; then it must lie within the screen, and is tapped there.
     */
    static void tapOnScreen(Activity a, int id) {
        View key = a.findViewById(id);
        View window = a.getWindow().getDecorView();
        int h = a.getResources().getDisplayMetrics().heightPixels;
        int[] at = new int[2];
        key.getLocationOnScreen(at);
        // Off the screen means above the top or past the bottom of the display's height.
        if (at[1] < 0 || at[1] + key.getHeight() > h) {
            // From a quarter of the height when the key lies above, and three quarters when it
            // lies below; the swipe ends at the mirror point. With h=720 and the key below, it
            // runs from 540 to 180.
            float x = at[0] + key.getWidth() / 2f, from = at[1] < 0 ? h / 4f : h * 3 / 4f, to = h - from;
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            // Ten moves of 20 ms each, a tenth of the way apart (36 px for the 720 example), then
            // the up at 500 ms.
            for (int i = 1; i <= 10; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, to, 0));
            // Lets the scroll settle before the key's position is read again.
            ShadowLooper.idleMainLooper();
            key.getLocationOnScreen(at);
        }
        // Only one swipe is tried; a key still off the screen fails with its name and position.
        assertTrue(a.getResources().getResourceEntryName(id) + " at " + at[0] + "," + at[1] + " off the screen",
                at[0] >= 0 && at[1] >= 0 && at[0] + key.getWidth() <= a.getResources().getDisplayMetrics().widthPixels
                        && at[1] + key.getHeight() <= h);
        // Tapped at its centre on the window, as a user's finger would reach it.
        tapAt(window, at[0] + key.getWidth() / 2f, at[1] + key.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void screenCastKeysCanBeTappedOnALandscapePhone() throws Exception {
        MainActivity m = loginDevice();
        Screens.click(m.findViewById(R.id.layout_cast_screen));
        CastScreenDeviceSideActivity cast = opened(m, CastScreenDeviceSideActivity.class);
        // Only entries added after this count, since the log keeps those from earlier tests.
        int before = recorder.getLogs().size();
        int[] keys = {R.id.tv_bottom, R.id.layout_screen_num, R.id.tv_num_key_7, R.id.tv_num_key_8, R.id.tv_num_key_9,
                R.id.tv_num_key_0, R.id.tv_num_key_del};
        for (int key : keys) {
            tapOnScreen(cast, key);
        }
        // Down is key 17, a digit its value plus 2, DEL 13
        List<String> sent = Arrays.asList("Remote key 17", "Remote key 9", "Remote key 10", "Remote key 11",
                "Remote key 2", "Remote key 13");
        List<String> got = new ArrayList<>();
        // Polls until six entries have arrived; a timeout is not failed here, as the equality
        // below catches a short or wrong list.
        Screens.waitFor(() -> {
            got.clear();
            for (String[] log : recorder.getLogs().subList(before, recorder.getLogs().size())) {
                got.add(log[2]);
            }
            return got.size() >= sent.size();
        });
        // Seven taps give six entries: the number-pad key only shows the pad. The list must match
        // in order: 7, 8, 9 and 0 give 9, 10, 11 and 2.
        assertEquals(sent, got);
    }

    /** On a phone in German: the position still decodes where the decimal separator is a comma. */
    @Test
    @Config(qualifiers = "de-rDE-w360dp-h640dp-xhdpi")
    public void mapScreensOpenOnTheRecordersPosition() throws Exception {
        MainActivity m = loginDevice();
        RecorderSignallingServer signalling = recorder.getSide(RecorderSignallingServer.class);
        // Waits for an open signalling link before the position is set.
        assertTrue(Screens.waitFor(() -> signalling.getOpenLinks() > 0));
        signalling.setPosition(31.230416, 121.473701);
        // nothing in the program starts them: started as the manifest declares them
        Activity[] maps = {Robolectric.buildActivity(GaudMapDeviceSideActivity.class).setup().visible().get(),
                Robolectric.buildActivity(GoogleMapDeviceSideActivity.class).setup().visible().get()};
        for (Activity map : maps) {
            // the details card gives the address of the point the map opened on (the stand-in geocoder writes it as "lat, lon")
            assertTrue(Screens.waitFor(() -> text(map.getWindow().getDecorView(), R.id.tv_map_address).equals("31.230416, 121.473701")));
            assertFalse(text(map.getWindow().getDecorView(), R.id.tv_map_time).isEmpty());
        }
        com.amap.api.maps.model.LatLng centre = ((com.amap.api.maps.MapView) maps[0].findViewById(R.id.map_gaud_details))
                .getMap().getCameraPosition().target;
        // The first map's camera must centre on the set position to within 1e-6 degrees.
        assertEquals(31.230416, centre.latitude, 1e-6);
        assertEquals(121.473701, centre.longitude, 1e-6);
        Screens.shot(maps[0], "device-map-gaud");
    }
}
