/*
 * Drives the vehicle details screen's live view end to end, starting from login, against one
 * StandInPlatform that the class starts before its first test and stops after its last. Each test
 * opens a new details screen through VehicleTabs.open and taps pane controls. It then checks the
 * result in three ways: each UVideoView's playing state and stream path, the requests logged in
 * the platform's received list, and toasts or drawn pixels.
 */
package com.teldatro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.standin.platform.StandInPlatform;
import com.ucloud.uvod.widget.UVideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Live view of a vehicle's channels, from the start, against the stand-in platform. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveViewTest {
    /**
     * Shared by every test in the class; the tests here only read its received list and never
     * restart it.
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

    @Test
    public void eachPaneOpensItsChannelMainOrSubAndCloses() throws Exception {
        // The plate must be listed by the platform, or VehicleTabs.open fails its wait before this
        // screen exists.
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        String text = Screens.shot(d, "live-view");
        assertTrue(text, text.contains("粤B20201"));
        UVideoView pane2 = d.findViewById(R.id.surface_vew_monitor2);

        Screens.click(d.findViewById(R.id.iv_monitor_open2));
        assertTrue(Screens.waitFor(pane2::isPlaying));
        // A stream path is the host, port 20003, /live/, the device number and the channel, then a
        // file name: 1.mjpeg is what a pane plays when first opened, and 0.mjpeg is what it plays
        // after the main-stream label is tapped.
        String live = "http://" + Screens.host() + ":20003/live/013800000201/2/";
        assertEquals(live + "1.mjpeg", pane2.getVideoPath());
        // The trailing space pins the end of the logged query, so a request ending in
        // streamType=10 would not match.
        assertTrue(platform.received.contains("vedio/monitor/realtimeUrl?deviceNum=013800000201&mediaType=1&physicalChannel=2&streamType=1 "));

        Screens.click(d.findViewById(R.id.tv_monitor_main_stream2));
        // Both conditions are waited on together because the path can change before the restarted
        // player reports that it is playing.
        assertTrue(Screens.waitFor(() -> (live + "0.mjpeg").equals(pane2.getVideoPath()) && pane2.isPlaying()));
        Screens.shot(d, "live-view-ch2-main");
        Screens.click(pane2); // selecting the pane keeps its labels on the main stream
        // The label's text color is how the test reads back which stream the pane is on after the
        // selection tap.
        assertEquals(Color.parseColor("#0087FD"), ((TextView) d.findViewById(R.id.tv_monitor_main_stream2)).getCurrentTextColor());
        Bitmap shown = Bitmap.createBitmap(pane2.getWidth(), pane2.getHeight(), Bitmap.Config.ARGB_8888);
        pane2.draw(new Canvas(shown)); // the frame: channel 2's blue in the middle, and the next frame moved on
        int p = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // A pixel passes when the summed per-channel distance from 15 65 C0 is under 40: 1A 60 C4
        // gives 5 + 5 + 4 = 14 and passes, while 40 65 C0 gives 43 and fails; on failure the hex
        // string shows the actual pixel.
        assertTrue(Integer.toHexString(p), Math.abs(Color.red(p) - 0x15) + Math.abs(Color.green(p) - 0x65) + Math.abs(Color.blue(p) - 0xC0) < 40);
        Bitmap first = pane2.getCurrentVideoBitmap();
        // Polling for a bitmap that differs from the first shows that frames keep arriving rather
        // than one frame being held.
        assertTrue(Screens.waitFor(() -> !first.sameAs(pane2.getCurrentVideoBitmap())));

        Screens.click(d.findViewById(R.id.iv_monitor_open2));
        // A second tap on the same open button closes the pane; pane 1, never opened in this test,
        // must not be playing either.
        assertFalse(pane2.isPlaying());
        assertFalse(((UVideoView) d.findViewById(R.id.surface_vew_monitor1)).isPlaying());
    }

    @Test
    public void aChannelWithoutAddressSaysSo() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B10101"); // two channels
        // This vehicle has no channel for pane 3, so the tap is answered on the screen itself with
        // the no-video toast.
        Screens.click(d.findViewById(R.id.iv_monitor_open3));
        assertEquals(d.getString(R.string.str_no_video), ShadowToast.getTextOfLatestToast());
        assertFalse(((UVideoView) d.findViewById(R.id.surface_vew_monitor3)).isPlaying());

        DeviceDetailsActivity offline = VehicleTabs.open("粤B30302");
        Screens.click(offline.findViewById(R.id.iv_monitor_open1));
        // This toast follows the platform's reply, so the check waits instead of reading the
        // latest toast at once.
        assertTrue(Screens.waitFor(() -> "设备不在线".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(((UVideoView) offline.findViewById(R.id.surface_vew_monitor1)).isPlaying());
    }

    @Test
    public void pageTwoNamesChannelsFiveToEight() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B30301"); // eight channels
        ViewPager pages = d.findViewById(R.id.view_page);
        // Passing false skips the page animation, so page two is current at once.
        pages.setCurrentItem(1, false);
        Screens.shot(d, "live-view-page2");
        String text = Screens.visibleText(((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView());
        // Each expected name must end a line of the page's visible text, and the name checked next
        // must not appear on page two at all.
        assertTrue(text, text.contains("驾驶员\n") && text.contains("车门\n") && text.contains("货厢\n") && text.contains("倒车\n"));
        assertFalse(text, text.contains("前方"));
    }
}
