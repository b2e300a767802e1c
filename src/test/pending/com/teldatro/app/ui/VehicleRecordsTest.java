package com.teldatro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.ui.activity.AlarmLogDetailsActivity;
import com.teldatro.app.ui.activity.ArchivePlayerActivity;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.PicZoomActivity;
import com.teldatro.app.ui.activity.ReplayPlayerActivity;
import com.teldatro.app.view.ZoomImageView;
import com.teldatro.standin.platform.StandInPlatform;
import com.ucloud.uvod.widget.UVideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A vehicle's records: replay, alarms and the archive, from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VehicleRecordsTest {
    private static StandInPlatform platform;

    @BeforeClass
    public static void start() throws Exception {
        platform = new StandInPlatform().start();
    }

    @AfterClass
    public static void stop() {
        platform.stop();
    }

    private static boolean received(String op, String... parts) {
        synchronized (platform.received) {
            return platform.received.stream().anyMatch(c -> {
                boolean all = c.startsWith(op + " ");
                for (String p : parts) {
                    all &= c.contains(p);
                }
                return all;
            });
        }
    }

    /** Lays the list out and returns its first row, or null while it is empty. */
    private static View firstRow(DeviceDetailsActivity d, int listId) {
        Screens.visibleText(d.getWindow().getDecorView());
        RecyclerView list = d.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    @Test
    public void replayListsTheChosenChannelsFilesAndPlaysOne() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        Screens.click(d.findViewById(R.id.layout_replay));
        Screens.click(d.findViewById(R.id.tv_replay_video_channel));
        Dialog choice = ShadowDialog.getLatestDialog();
        Screens.click(choice.findViewById(R.id.btn_replay_bottom_2));
        assertEquals(d.getString(R.string.str_ch2), ((TextView) d.findViewById(R.id.tv_replay_video_channel)).getText().toString());
        Screens.shot(d, "replay-query");
        Screens.click(d.findViewById(R.id.tv_replay_confirm));
        assertTrue(Screens.waitFor(() -> firstRow(d, R.id.rv_replay_list) != null));
        assertTrue(received("playback/video/list", "\"vehicleId\":201", "\"channelNum\":2"));
        String text = Screens.shot(d, "replay-list");
        assertTrue(text, text.contains(d.getString(R.string.str_replay_file_channel, 2)));
        assertFalse(text, text.contains(d.getString(R.string.str_replay_file_channel, 1)));

        Screens.click(firstRow(d, R.id.rv_replay_list));
        ReplayPlayerActivity p = VehicleTabs.next(d, ReplayPlayerActivity.class);
        UVideoView video = p.findViewById(R.id.surface_replay_player);
        assertTrue(Screens.waitFor(video::isPlaying));
        assertTrue(video.getVideoPath(), video.getVideoPath().startsWith("http://" + Screens.host() + ":20003/playback/013800000201/2/"));
        assertTrue(received("playback/video/play", "\"simNum\":\"013800000201\"", "\"channelNum\":2"));
        Screens.shot(p, "replay-player");
    }

    @Test
    public void alarmsOfTheVehicleOpenTheirDetails() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        Screens.click(d.findViewById(R.id.layout_alarm));
        assertTrue(Screens.waitFor(() -> firstRow(d, R.id.rv_alarm_list) != null));
        assertTrue(received("alarm/realtime/list", "\"vehicleId\":[201]"));
        String text = Screens.shot(d, "alarms");
        assertTrue(text, text.contains("粤B20201"));
        assertFalse(text, text.contains("粤B10101"));

        Screens.click(firstRow(d, R.id.rv_alarm_list));
        AlarmLogDetailsActivity details = VehicleTabs.next(d, AlarmLogDetailsActivity.class);
        AlarmLogInfo shown = (AlarmLogInfo) details.getIntent().getSerializableExtra("alarmListBean");
        assertEquals("粤B20201", shown.getLicenseNum());
        Screens.shot(details, "alarm-details");
    }

    @Test
    public void archiveShowsTheSnapshotZoomedAndPlaysTheRecording() throws Exception {
        DeviceDetailsActivity d = VehicleTabs.open("粤B20201");
        Screens.click(d.findViewById(R.id.iv_monitor_open1));
        UVideoView pane = d.findViewById(R.id.surface_vew_monitor1);
        assertTrue(Screens.waitFor(pane::isPlaying));
        Screens.click(pane);
        Screens.click(d.findViewById(R.id.iv_tool_3));
        Screens.click(d.findViewById(R.id.iv_tool_2));
        Screens.pause(1000);
        Screens.click(d.findViewById(R.id.iv_tool_2));

        Screens.click(d.findViewById(R.id.layout_archive));
        View picture = d.findViewById(R.id.item_layout_archive_tree_two1);
        View recording = d.findViewById(R.id.item_layout_archive_tree_two2);
        assertEquals(View.VISIBLE, recording.getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_play_2).getVisibility());
        Screens.shot(d, "archive");
        Screens.click(picture);
        PicZoomActivity pic = VehicleTabs.next(d, PicZoomActivity.class);
        assertNotNull(((ZoomImageView) pic.findViewById(R.id.iv_pic)).getDrawable());
        Screens.shot(pic, "archive-picture");
        Screens.click(recording);
        ArchivePlayerActivity player = VehicleTabs.next(d, ArchivePlayerActivity.class);
        assertTrue(player.getIntent().getStringExtra("filePath").endsWith("_1_013800000201.mp4"));
    }
}
