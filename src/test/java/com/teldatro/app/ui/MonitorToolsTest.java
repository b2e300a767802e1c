/*
 * Exercises the live-view tools on the vehicle details screen and its zoom screen: pan-tilt keys,
 * listening and talking, snapshots and recordings, plus failing requests and leaving the screen
 * mid-task. A single StandInPlatform is shared through a static field. Tests that stop it to
 * provoke failures start a new one in a finally block, so later tests still have a running
 * platform. Assertions combine UI state, toasts and rows in the ArchiveInfo table with the
 * received helper, which searches the platform's log of calls, and with the platform's
 * audioSockets and voiceBytes counters.
 */
package com.teldatro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.db.table.ArchiveInfo;
import com.teldatro.app.db.table.ArchiveInfo_Table;
import com.teldatro.app.tcp.WebSocketIntercomHandler;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.MonitorZoomActivity;
import com.teldatro.app.utils.BitmapUtils;
import com.teldatro.standin.platform.StandInPlatform;
import com.ucloud.uvod.widget.UVideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

/** The tools of the live view (zoom, pan-tilt, listen and talk, snapshot), from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitorToolsTest {
    /**
     * The device number of vehicle 粤B20201 as it appears in stream paths, request queries and
     * recording file names.
     */
    private static final String DEVICE = "013800000201";
    /**
     * Reassigned by the tests that restart the platform, so it cannot be final.
     */
    private static StandInPlatform platform;

    @BeforeClass
    public static void start() throws Exception {
        platform = new StandInPlatform().start();
    }

    @AfterClass
    public static void stop() {
        platform.stop();
    }

    /** Opens channel 1 of vehicle 粤B20201 and selects its pane. */
    private static DeviceDetailsActivity playChannelOne() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        Screens.click(d.findViewById(R.id.iv_monitor_open1));
        UVideoView pane = d.findViewById(R.id.surface_vew_monitor1);
        // The tap after playback starts selects the pane; without a selected pane, tools such as
        // pan-tilt only toast a request to pick a video.
        assertTrue(Screens.waitFor(pane::isPlaying));
        Screens.click(pane);
        return d;
    }

    /**
     * True when any logged call starts with op and a space and contains every part, in any order;
     * with no parts, only the prefix decides. For example, op panTilt/revolve with parts
     * "channelNo":1 and "param1":0 matches a logged revolve call whose text holds both.
     */
    private static boolean received(String op, String... parts) {
        // The list's lock is held for the whole iteration, since the list can grow while tests
        // poll it.
        synchronized (platform.received) {
            for (String call : platform.received) {
                boolean all = call.startsWith(op + " ");
                for (String p : parts) {
                    // Using &= keeps checking parts after a miss, which gives the same result as
                    // stopping early.
                    all &= call.contains(p);
                }
                if (all) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void zoomShowsOneChannelWithTheSameControls() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        // The zoom label of pane 3 opens the zoom screen for channel 3 without that pane being
        // opened first.
        Screens.click(d.findViewById(R.id.tv_monitor_stream_zoom3));
        MonitorZoomActivity z = VehicleTabs.next(d, MonitorZoomActivity.class);
        UVideoView video = z.findViewById(R.id.surface_monitor_zoom);
        assertTrue(Screens.waitFor(video::isPlaying));
        assertEquals("http://" + Screens.host() + ":20003/live/" + DEVICE + "/3/1.mjpeg", video.getVideoPath());
        String text = Screens.shot(z, "monitor-zoom");
        // The zoom screen names the channel and shows the sub-stream label, which matches the
        // 1.mjpeg path checked above.
        assertTrue(text, text.contains("CH3") && text.contains(z.getString(R.string.str_substream)));

        Screens.click(z.findViewById(R.id.iv_tool_4));
        // The zoom screen needs no selection step; the right key is logged as param1 4 for channel
        // 3.
        Screens.click(z.findViewById(R.id.iv_monitor_right));
        assertTrue(Screens.waitFor(() -> received("panTilt/revolve", "\"channelNo\":3", "\"param1\":4")));
    }

    @Test
    public void panTiltKeysSendForTheSelectedChannel() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        // The pan-tilt panel opens without a selected pane; only the key press is refused.
        Screens.click(d.findViewById(R.id.iv_tool_4));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_monitor_single_instruction).getVisibility());
        Screens.click(d.findViewById(R.id.iv_monitor_top));
        assertEquals(d.getString(R.string.str_please_select_the_video_and_operate), ShadowToast.getTextOfLatestToast());

        // A new screen replaces the one above, this time with channel 1 playing and selected.
        d = playChannelOne();
        Screens.click(d.findViewById(R.id.iv_tool_4));
        Screens.shot(d, "pan-tilt");
        Screens.click(d.findViewById(R.id.iv_monitor_top));
        // The top key is logged as param1 1, together with the channel and the device number.
        assertTrue(Screens.waitFor(() -> received("panTilt/revolve", "\"channelNo\":1", "\"deviceNum\":\"" + DEVICE + "\"", "\"param1\":1")));
        Screens.pause(300); // the stop waits a second without holding the UI thread
        // Real time has passed but the main looper's clock has not, so the delayed stop must not
        // have been sent yet.
        assertFalse(received("panTilt/revolve", "\"channelNo\":1", "\"param1\":0"));
        // Advancing the main looper's clock by one second lets the delayed stop run; it is logged
        // as param1 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Screens.waitFor(() -> received("panTilt/revolve", "\"channelNo\":1", "\"param1\":0")));
        Screens.click(d.findViewById(R.id.iv_monitor_tool_04));
        // This key goes to panTilt/control rather than revolve; the call must carry param 1 and
        // the text 9305.
        assertTrue(Screens.waitFor(() -> received("panTilt/control", "\"channelNo\":1", "\"param\":1", "9305")));
    }

    @Test
    public void listenPlaysTheChannelAndTalkSendsTheMicrophone() throws Exception {
        DeviceDetailsActivity d = playChannelOne();
        // Listening asks for a realtime address with mediaType=3 and opens one audio socket on the
        // platform; a second tap closes the socket and sends a control call with command 0.
        Screens.click(d.findViewById(R.id.iv_tool_8));
        assertTrue(Screens.waitFor(() -> platform.audioSockets.get() == 1));
        // No parts are given, so a logged call must start with exactly this query followed by a
        // space.
        assertTrue(received("vedio/monitor/realtimeUrl?deviceNum=" + DEVICE + "&mediaType=3&physicalChannel=1&streamType=1"));
        Screens.click(d.findViewById(R.id.iv_tool_8));
        assertTrue(Screens.waitFor(() -> platform.audioSockets.get() == 0));
        assertTrue(Screens.waitFor(() -> received("vedio/monitor/control", "\"command\":0")));

        // Talking relies on the RECORD_AUDIO grant made in VehicleTabs.open; voiceBytes rising
        // above zero shows that microphone data reached the platform.
        Screens.click(d.findViewById(R.id.iv_tool_5));
        assertTrue(Screens.waitFor(() -> platform.voiceBytes.get() > 0));
        assertEquals(d.getString(R.string.str_open_talk), ShadowToast.getTextOfLatestToast());
        Screens.click(d.findViewById(R.id.iv_tool_5));
        assertTrue(Screens.waitFor(() -> platform.audioSockets.get() == 0));
        assertEquals(d.getString(R.string.str_close_talk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingListenSocketSaysSo() throws Exception {
        DeviceDetailsActivity d = playChannelOne();
        Screens.click(d.findViewById(R.id.iv_tool_8));
        assertTrue(Screens.waitFor(() -> platform.audioSockets.get() == 1));
        // Stopping the platform while listening breaks the open audio socket, and the screen must
        // report this with the disconnected toast.
        platform.stop();
        try {
            assertTrue(Screens.waitFor(() -> d.getString(R.string.str_listening_disconnected).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Runs even when the wait fails, so the static field always holds a running platform
            // for the next test.
            platform = new StandInPlatform().start();
        }
    }

    @Test
    public void aFailingListenRequestSaysSoAndEndsTheLoading() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        platform.stop();
        try {
            // With the platform stopped, the address request for listening fails; the screen must
            // show the check-IP toast and dismiss its loading dialog.
            Screens.click(d.findViewById(R.id.iv_tool_8));
            String failed = RuntimeEnvironment.getApplication().getString(R.string.str_please_check_if_the_ip_is_correct);
            // showedToast searches every toast shown, not only the latest, so a later toast cannot
            // hide this one.
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(failed)));
            assertTrue(Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            platform = new StandInPlatform().start();
        }
    }

    @Test
    public void snapshotSavesThePictureAndItsRow() throws Exception {
        DeviceDetailsActivity d = playChannelOne();
        Screens.click(d.findViewById(R.id.iv_tool_3));
        // The toast is read without waiting, so the snapshot must report success before the click
        // returns.
        assertEquals(d.getString(R.string.str_screenshot_successful), ShadowToast.getTextOfLatestToast());
        List<ArchiveInfo> rows = SQLite.select().from(ArchiveInfo.class).where(ArchiveInfo_Table.licenseNum.eq("粤B20201")).queryList();
        assertEquals(1, rows.size());
        assertEquals("粤B20201", rows.get(0).getLicenseNum());
        // Type 0 marks a snapshot row; recordings are looked up below with type 1.
        assertEquals(0, rows.get(0).getType());
        Bitmap saved = BitmapUtils.openImage(rows.get(0).getPath()); // a frame of channel 1: green over the grey road
        // Sampling at x 300 and y 100 and 200 needs a saved image of at least 301 by 201 pixels;
        // each sample passes when its summed channel distance from the expected color is under 40.
        int sky = saved.getPixel(300, 100), road = saved.getPixel(300, 200);
        assertTrue(Integer.toHexString(sky), Math.abs(Color.red(sky) - 0x2E) + Math.abs(Color.green(sky) - 0x7D) + Math.abs(Color.blue(sky) - 0x32) < 40);
        assertTrue(Integer.toHexString(road), Math.abs(Color.red(road) - 0x42) + Math.abs(Color.green(road) - 0x42) + Math.abs(Color.blue(road) - 0x42) < 40);
    }

    @Test
    public void recordingSavesTheStreamAndItsRow() throws Exception {
        DeviceDetailsActivity d = playChannelOne();
        Screens.click(d.findViewById(R.id.iv_tool_2));
        assertEquals(d.getString(R.string.str_start_recording), ShadowToast.getTextOfLatestToast());
        // 1.5 seconds of real time lets the recorder write data, so the file checked below is not
        // empty.
        Screens.pause(1500);
        Screens.click(d.findViewById(R.id.iv_tool_2));
        assertEquals(d.getString(R.string.str_end_recording), ShadowToast.getTextOfLatestToast());
        List<ArchiveInfo> rows = SQLite.select().from(ArchiveInfo.class).where(ArchiveInfo_Table.type.eq(1)).queryList();
        assertEquals(1, rows.size());
        assertEquals("粤B20201", rows.get(0).getLicenseNum());
        // The recording's file name ends with the channel, 1, and then the device number.
        assertTrue(rows.get(0).getPath(), rows.get(0).getPath().endsWith("_1_" + DEVICE + ".mp4"));
        assertTrue(new File(rows.get(0).getPath()).length() > 0);
    }

    /** Pane 1 records, pane 2 is selected; closing pane 1 ends and archives pane 1's recording. */
    @Test
    public void closingARecordingPaneEndsItsRecording() throws Exception {
        DeviceDetailsActivity d = playChannelOne();
        Screens.click(d.findViewById(R.id.iv_tool_2));
        UVideoView pane2 = d.findViewById(R.id.surface_vew_monitor2);
        Screens.click(d.findViewById(R.id.iv_monitor_open2));
        assertTrue(Screens.waitFor(pane2::isPlaying));
        // Selecting pane 2 moves the selection away, so the recording about to end belongs to a
        // pane that is not selected.
        Screens.click(pane2);
        Screens.pause(1500);
        // Closing pane 1 through its open toggle must end its recording and write its row, as the
        // end toast and the single type-1 row show.
        Screens.click(d.findViewById(R.id.iv_monitor_open1));
        assertEquals(d.getString(R.string.str_end_recording), ShadowToast.getTextOfLatestToast());
        List<ArchiveInfo> rows = SQLite.select().from(ArchiveInfo.class).where(ArchiveInfo_Table.type.eq(1)).queryList();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getPath(), rows.get(0).getPath().endsWith("_1_" + DEVICE + ".mp4"));
    }

    /** Leaving the screen while the talk waits to connect: no talk starts, and nothing fails later. */
    @Test
    public void leavingWhileTheTalkWaitsStartsNoTalk() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        Screens.click(d.findViewById(R.id.iv_tool_5));
        // The talk's address request (mediaType=2) is seen before the screen is left, so the talk
        // is still pending when teardown starts.
        assertTrue(Screens.waitFor(() -> received("vedio/monitor/realtimeUrl?deviceNum=" + DEVICE + "&mediaType=2&physicalChannel=1&streamType=1")));
        Screens.pause(1000);
        // The shadow's controller field is the ActivityController that built this screen; driving
        // it through pause, stop and destroy tears the screen down the way the system would.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(d), "controller");
        screen.pause().stop().destroy();
        // Six seconds give any late reply time to arrive; the socket count must stay at zero, so
        // no talk opened after teardown.
        Screens.pause(6000);
        assertEquals(0, platform.audioSockets.get());
    }

    /** Pages 1 and 2 of an eight-channel vehicle: a pane whose address didn't come opens again on the next tap. */
    @Test
    public void aPaneWhoseAddressFailedOpensAgainOnTheNextTap() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B30301");
        // Both pages come from the same adapter, and each page's pane and tools are found under
        // that page's own view.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) d.findViewById(R.id.view_page)).getAdapter();
        platform.stop();
        try {
            for (int i = 0; i < 2; i++) {
                View page = pages.getItem(i).getView(), open = page.findViewById(R.id.iv_monitor_open1);
                Screens.click(open);
                // The loading view going away marks the failed request as finished before the
                // second tap.
                assertTrue(Screens.waitFor(() -> page.findViewById(R.id.loading_view_1).getVisibility() == View.GONE));
                int shown = ShadowToast.shownToastCount();
                Screens.click(open); // asks again, so its failure is told again
                // Comparing toast counts rather than the latest text catches a repeated message
                // that has the same text as before.
                assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > shown));
            }
        } finally {
            platform = new StandInPlatform().start();
        }
    }

    /** Pages 1 and 2: a pane records, its zoom closes the panes; leaving the screen ends and archives both recordings. */
    @Test
    public void leavingAfterAZoomEndsTheRecordings() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B30301");
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) d.findViewById(R.id.view_page)).getAdapter();
        // The loop works on page 1 and then page 2 with no page switch, taking each page's views
        // from its fragment directly.
        for (int i = 0; i < 2; i++) {
            View page = pages.getItem(i).getView();
            UVideoView pane = page.findViewById(R.id.surface_vew_monitor1);
            Screens.click(page.findViewById(R.id.iv_monitor_open1));
            assertTrue(Screens.waitFor(pane::isPlaying));
            Screens.click(pane);
            Screens.click(page.findViewById(R.id.iv_tool_2));
            Screens.pause(1500);
            // The zoom screen this tap starts is never built here; only the effect on this
            // screen's recordings is checked.
            Screens.click(page.findViewById(R.id.tv_monitor_stream_zoom1));
        }
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(d), "controller");
        screen.pause().stop().destroy();
        // Once the screen is destroyed, there must be one recording row for each page.
        assertEquals(2, SQLite.select().from(ArchiveInfo.class).where(ArchiveInfo_Table.type.eq(1)).queryList().size());
    }

    /** Pages 1 and 2: a talk request that fails says so and ends the loading. */
    @Test
    public void aFailingTalkRequestSaysSoAndEndsTheLoading() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B30301");
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) d.findViewById(R.id.view_page)).getAdapter();
        platform.stop();
        try {
            for (int i = 0; i < 2; i++) {
                // Clearing the toasts keeps showedToast from finding the previous page's message.
                ShadowToast.reset();
                Screens.click(pages.getItem(i).getView().findViewById(R.id.iv_tool_5));
                assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(d.getString(R.string.str_intercom_address_is_empty))));
                // Read straight after the toast, so the loading dialog must already be dismissed.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            platform = new StandInPlatform().start();
        }
    }

    /** Pages 1 and 2: a talk whose socket dropped starts again, then the screen is left; each talk's recorder ends. */
    @Test
    public void talkRecordersEndWhenTalkStartsAgainAndWhenTheScreenIsLeft() throws Exception {
        try {
            for (int i = 0; i < 2; i++) {
                // Each page gets a new details screen, which is destroyed at the end of its pass.
                DeviceDetailsActivity d = VehicleTabs.open("粤B30301");
                Fragment page = ((FragmentPagerAdapter) ((ViewPager) d.findViewById(R.id.view_page)).getAdapter()).getItem(i);
                // Keeps the recorder executors of the first and second talk so that each can be
                // checked for shutdown later.
                ExecutorService[] talks = new ExecutorService[2];
                for (int t = 0; t < 2; t++) {
                    ShadowToast.reset();
                    Screens.click(page.getView().findViewById(R.id.iv_tool_5));
                    assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(d.getString(R.string.str_open_talk))));
                    // Read after each start, so talks[t] is the executor used by talk number t.
                    talks[t] = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "audioRecordManager"), "mExecutorService");
                    if (t == 0) { // the talk's socket drops
                        // Cancels the socket held by the WebSocketIntercomHandler instance in
                        // INST; the screen must report this with the intercom-disconnected toast
                        // before the talk is started again.
                        ReflectionHelpers.<WebSocket>getField(ReflectionHelpers.getStaticField(WebSocketIntercomHandler.class, "INST"), "webSocket").cancel();
                        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(d.getString(R.string.str_Intercom_disconnected))));
                    }
                }
                // The first recorder must stop within two seconds of the restart, and the second
                // within two seconds of teardown.
                assertTrue(talks[0].awaitTermination(2, TimeUnit.SECONDS));
                ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(d), "controller");
                screen.pause().stop().destroy();
                assertTrue(talks[1].awaitTermination(2, TimeUnit.SECONDS));
            }
        } finally { // the next test counts its own talk from nothing
            platform.stop();
            platform = new StandInPlatform().start();
        }
    }
}
