/*
 * Drives the AI settings screens against a StandInRecorder that is started once for the class,
 * with the main looper paused. Each settings test opens a screen through the AI menu and waits
 * with loaded(). It then edits rows, saves, checks the success toast, closes the screen and opens
 * it again to check the recorder's stored values. The calibration tests run on a sideways phone
 * and wait for the recorder's values and the media side's video on the expected channel. They then
 * read mark positions back in picture units through mark(). closeScreens() tears down screens and
 * streaming after every test, so each test starts again from the menu.
 */
package com.teldatro.app.ui.activity.deviceSide;

import static com.teldatro.app.ui.activity.deviceSide.SettingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.streaming.StreamingService;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.ui.activity.aiSetting.*;
import com.teldatro.app.utils.DensityUtils;
import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.standin.recorder.RecorderMediaServer;
import com.teldatro.standin.recorder.StandInRecorder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * AI settings from the Me tab against the stand-in recorder: each screen shows the recorder's values, saves a change
 * and shows it again; the calibrations show the channel's live video and save the moved marks; the face library.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiSettingsTest {

    /** The calibration screens are landscape (manifest): a phone held sideways. */
    private static final String LANDSCAPE_PHONE = "w640dp-h360dp-xhdpi";
    private static StandInRecorder recorder;

    @BeforeClass
    public static void start() throws Exception {
        // Built with the recorder's default user and password and started before any test, so
        // every screen the tests open has a recorder to query.
        recorder = new StandInRecorder(StandInRecorder.DEFAULT_USER, StandInRecorder.DEFAULT_PASSWORD);
        recorder.start();
    }

    @AfterClass
    public static void stop() {
        // The business client is closed first, and the recorder is stopped last.
        BusinessClientService.close();
        recorder.stop();
    }

    @After
    public void closeScreens() {
        // Besides closing the screens, this stops every stream and the streaming service, so live
        // video started by a calibration test does not carry over into the next test's
        // isSendingVideo waits.
        closeAll();
        StreamController.getInstance().closeAll();
        StreamingService.close();
    }

    /** From the program's start (Home opens the media link) to the AI settings menu, then its row. */
    private static <T extends Activity> T open(int row, Class<T> type) throws Exception {
        // The row is a position in the menu's list; next() gives back the screen that the tap
        // started, as the requested type.
        AiSettingActivity menu = openMenu(AiSettingActivity.class);
        tapRow(menu, row);
        return next(menu, type);
    }

    /** Lets the screen's clock run (delayed starts, the marks' animations). */
    private static void run(long millis) {
        // In paused looper mode, posted work runs only when the test idles the looper. idleFor
        // advances the clock by the given time and runs everything that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view is not on the screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        // The click's delayed work and animations only run when the looper is idled, so the 500 ms
        // run lets them settle before the test reads anything.
        a.findViewById(id).performClick();
        run(500);
    }

    /** The mark's place in picture units (1024 x 768 over the picture beside the 280dp panel). */
    private static float[] mark(Activity a, int id) {
        // Assumes the picture starts at the left edge and spans the full screen height.
        View v = a.findViewById(id);
        // The picture's width is the screen width minus the panel. For example, with a 1280 px
        // screen and a 560 px panel it is 720 px, so a translationX of 360 px gives 360 * 1024 /
        // 720 = 512.
        float w = DensityUtils.screenWidth(a) - DensityUtils.dp2px(a, 280f);
        return new float[]{v.getTranslationX() * 1024f / w, v.getTranslationY() * 768f / DensityUtils.screenHeight(a)};
    }

    /**
     * Switch rows show the GPS-correction close and open labels as their off and on values, so
     * these two strings are used for every switch below.
     */
    private static String off(Activity a) {
        return a.getString(R.string.str_gps_correction_close);
    }

    private static String on(Activity a) {
        return a.getString(R.string.str_gps_correction_open);
    }

    @Test
    public void dsm_switchAndLastInterval_savedAndShownAgain() throws Exception {
        // Rows are addressed by their position in the screen's list. Row 12 is a switch, row 34 is
        // an interval in seconds and row 13 is a second switch that stays untouched.
        DsmSettingActivity s = open(0, DsmSettingActivity.class);
        loaded(s, 0);
        choose(s, 12, on(s));
        type(s, 34, "30");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(0, DsmSettingActivity.class);
        loaded(s, 0);
        assertEquals(on(s), value(s, 12));
        // Row 13 was not edited, so it must still show the recorder's off value after the save.
        assertEquals(off(s), value(s, 13));
        assertEquals("30" + s.getString(R.string.str_second), value(s, 34));
        Screens.shot(s, "ai-dsm");
    }

    @Test
    public void dsm_thresholdBeyondTheIntRange_leavesTheRowAsItWas() throws Exception {
        DsmSettingActivity s = open(0, DsmSettingActivity.class);
        loaded(s, 0);
        String before = value(s, 10);
        // 9999999999 is larger than Integer.MAX_VALUE (2147483647). The row must keep its previous
        // value rather than show the typed text.
        type(s, 10, "9999999999");
        assertEquals(before, value(s, 10));
        // A value inside the range is then accepted and shown with the millisecond suffix, which
        // proves the row still takes entries after the refused one.
        type(s, 10, "3000");
        assertEquals("3000" + s.getString(R.string.str_ms), value(s, 10));
    }

    @Test
    public void adas_thresholdsShownInTheirOwnRows() throws Exception {
        AdasSettingActivity s = open(1, AdasSettingActivity.class);
        loaded(s, 0);
        type(s, 13, "1500");
        type(s, 17, "2500");
        choose(s, 16, on(s));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(1, AdasSettingActivity.class);
        loaded(s, 0);
        assertEquals("1500" + s.getString(R.string.str_ms), value(s, 13));
        assertEquals(on(s), value(s, 16));
        assertEquals("2500" + s.getString(R.string.str_ms), value(s, 17));
        Screens.shot(s, "ai-adas");
    }

    @Test
    public void adas_laneLineThresholdNotAWholeNumber_leavesTheRowAsItWas() throws Exception {
        AdasSettingActivity s = open(1, AdasSettingActivity.class);
        loaded(s, 0);
        String before = value(s, 11);
        // A fraction is refused like an out-of-range number. The next entry shows that a negative
        // whole number is accepted and displayed with the centimetre suffix.
        type(s, 11, "1.5");
        assertEquals(before, value(s, 11));
        type(s, 11, "-20");
        assertEquals("-20" + s.getString(R.string.str_cm), value(s, 11));
    }

    @Test
    public void adas_thresholdEntriesTitledAsTheirRows() throws Exception {
        AdasSettingActivity s = open(1, AdasSettingActivity.class);
        loaded(s, 0);
        // For each threshold row, the entry screen's title must match the row's own name text.
        for (int position : new int[]{13, 17}) {
            String name = ((TextView) row(s, position).findViewById(R.id.item_other_setting_name)).getText().toString();
            tapRow(s, position);
            EnterSettingActivity enter = next(s, EnterSettingActivity.class);
            assertEquals(name, text(enter, R.id.title_context2));
            // The entry screen is closed without saving, so the settings screen is left as loaded
            // for the next position.
            close(enter);
        }
    }

    /** The settings screen's calibration row, then the calibration screen once it shows the recorder's values. */
    private static <T extends Activity> T calibration(int menuRow, Class<? extends Activity> settings, int row,
                                                      Class<T> type) throws Exception {
        // menuRow picks the settings screen in the AI menu, and row picks that screen's
        // calibration row.
        Activity s = open(menuRow, settings);
        tapRow(s, row);
        T c = next(s, type);
        // The calibration screen counts as loaded once its vehicle-length field has text.
        assertTrue(Screens.waitFor(() -> !text(c, R.id.et_vehicle_length).isEmpty()));
        // The extra 1200 ms runs the screen's delayed starts and the marks' animations, so mark()
        // reads their final translations.
        run(1200);
        return c;
    }

    /** Back (the panel's arrow), which closes the calibration screen and the screens under it. */
    private static void back(Activity c) {
        c.findViewById(R.id.iv_break).performClick();
        // The arrow must finish the calibration screen itself; closeAll() then clears whatever is
        // still open.
        assertTrue(c.isFinishing());
        closeAll();
    }

    @Test
    @Config(qualifiers = LANDSCAPE_PHONE)
    public void adasCalibration_liveVideo_presetAndMovedMark_savedAndShownAgain() throws Exception {
        // The recorder's media part reports which channels it is sending video on.
        RecorderMediaServer media = recorder.getSide(RecorderMediaServer.class);
        AdasCalibrationSettingActivity c = calibration(1, AdasSettingActivity.class, 18, AdasCalibrationSettingActivity.class);
        assertTrue("channel 1 plays", Screens.waitFor(() -> media.isSendingVideo(1)));

        // The small-vehicle preset puts the point at the picture's middle (512, 384). Each right
        // press then moves it by 5 picture units, and the top press moves it vertically.
        tap(c, R.id.rb_small_vehicle);
        tap(c, R.id.btn_right);
        tap(c, R.id.btn_right);
        tap(c, R.id.btn_top);
        c.findViewById(R.id.btn_save).performClick();
        // The save is confirmed by the success toast.
        toast(c.getString(R.string.str_save_success));
        Screens.shot(c, "ai-adas-calibration");
        back(c);

        c = calibration(1, AdasSettingActivity.class, 18, AdasCalibrationSettingActivity.class);
        // After reopening, the preset's length and bumper distance come back from the recorder.
        assertEquals("4800", text(c, R.id.et_vehicle_length));
        assertEquals("1500", text(c, R.id.et_distance_from_camera_to_front_bumper));
        // The x mark is back at 512 + 2 * 5 = 522, within one unit.
        assertEquals(522f, mark(c, R.id.view_x)[0], 1f);
        // Reopening the calibration screen must start channel 1's video again.
        assertTrue("channel 1 plays again", Screens.waitFor(() -> media.isSendingVideo(1)));
    }

    @Test
    @Config(qualifiers = LANDSCAPE_PHONE)
    public void adasCalibration_marksDrawnAtTheirValues_pointReachesThePicturesCorner() throws Exception {
        AdasCalibrationSettingActivity c = calibration(1, AdasSettingActivity.class, 18, AdasCalibrationSettingActivity.class);
        // the preset's point is the picture's middle
        tap(c, R.id.rb_small_vehicle);
        assertEquals(512f, mark(c, R.id.view_x)[0], 1f);
        assertEquals(384f, mark(c, R.id.view_y)[1], 1f);
        // right and down as far as the keys go
        for (int i = 0; i < 110; i++) {
            c.findViewById(R.id.btn_right).performClick();
            c.findViewById(R.id.btn_bottom).performClick();
        }
        c.findViewById(R.id.btn_save).performClick();
        toast(c.getString(R.string.str_save_success));
        back(c);

        c = calibration(1, AdasSettingActivity.class, 18, AdasCalibrationSettingActivity.class);
        // The saved point is shown at the picture's far corner (1024, 768) when the screen opens
        // again.
        assertEquals(1024f, mark(c, R.id.view_x)[0], 1f);
        assertEquals(768f, mark(c, R.id.view_y)[1], 1f);
    }

    @Test
    public void bsd_blindAreaAndLinkage_savedAndShownAgain() throws Exception {
        BsdSettingActivity s = open(2, BsdSettingActivity.class);
        loaded(s, 0);
        // Rows 8 and 9 hold the blind area and the linkage output.
        choose(s, 8, s.getString(R.string.str_left_rear));
        choose(s, 9, s.getString(R.string.str_level_output_2));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(2, BsdSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_left_rear), value(s, 8));
        assertEquals(s.getString(R.string.str_level_output_2), value(s, 9));
    }

    @Test
    public void bsdTwo_ownParameter_linkageShownAsChosen() throws Exception {
        BsdTwoSettingActivity s = open(3, BsdTwoSettingActivity.class);
        loaded(s, 0);
        // BSD 2's switch is set on while BSD 1's is left alone.
        choose(s, 0, on(s));
        choose(s, 9, s.getString(R.string.str_level_output_1));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(3, BsdTwoSettingActivity.class);
        loaded(s, 0);
        assertEquals(on(s), value(s, 0));
        assertEquals(s.getString(R.string.str_level_output_1), value(s, 9));
        close(s);
        // BSD 1's switch must still be off, showing that BSD 2 saves to its own parameter.
        BsdSettingActivity one = open(2, BsdSettingActivity.class);
        loaded(one, 0);
        assertEquals(off(one), value(one, 0));
    }

    /** Calibration of BSD (menu row 2) or BSD 2 (row 3): its own channel's video, a preset, a moved corner. */
    private void bsdCalibration(int menuRow, Class<? extends Activity> settings, Class<? extends Activity> type,
                                int channel) throws Exception {
        RecorderMediaServer media = recorder.getSide(RecorderMediaServer.class);
        // Both BSD settings screens have their calibration at row 10.
        Activity c = calibration(menuRow, settings, 10, type);
        assertTrue("channel " + channel + " plays", Screens.waitFor(() -> media.isSendingVideo(channel)));

        // the left blind area preset is saved at once; then its top-left corner (608, 192) moves right
        c.findViewById(R.id.btn_left_blind_area).performClick();
        toast(c.getString(R.string.str_save_success));
        // The vehicle-length field is typed directly on the calibration screen, not through an
        // entry screen.
        Screens.type((EditText) c.findViewById(R.id.et_vehicle_length), "30");
        // left_top is the last corner selected, so the right press moves the top-left corner.
        tap(c, R.id.rb_left_bottom);
        tap(c, R.id.rb_left_top);
        // One right press moves the corner from 608 to 614, the x value checked after reopening.
        tap(c, R.id.btn_right);
        c.findViewById(R.id.btn_save).performClick();
        toast(c.getString(R.string.str_save_success));
        // Each calibration class gets its own screenshot name, so the BSD and BSD 2 runs do not
        // overwrite each other.
        Screens.shot(c, "ai-" + type.getSimpleName());
        back(c);

        c = calibration(menuRow, settings, 10, type);
        assertEquals("30", text(c, R.id.et_vehicle_length));
        float[] p = mark(c, R.id.view_point);
        assertEquals(614f, p[0], 1f);
        assertEquals(192f, p[1], 1f);
        // Reopening must start the same channel's video again before leaving.
        assertTrue(Screens.waitFor(() -> media.isSendingVideo(channel)));
        back(c);
    }

    @Test
    @Config(qualifiers = LANDSCAPE_PHONE)
    public void bsdCalibration_liveVideo_presetAndMovedCorner_savedAndShownAgain() throws Exception {
        // BSD uses menu row 2 and plays channel 2.
        bsdCalibration(2, BsdSettingActivity.class, BsdCalibrationSettingActivity.class, 2);
    }

    @Test
    @Config(qualifiers = LANDSCAPE_PHONE)
    public void bsdTwoCalibration_ownChannelAndParameter() throws Exception {
        // BSD 2 uses menu row 3 and plays channel 3.
        bsdCalibration(3, BsdTwoSettingActivity.class, BsdCalibrationTwoSettingActivity.class, 3);
        // the first BSD's calibration is another parameter
        BsdCalibrationSettingActivity one = calibration(2, BsdSettingActivity.class, 10, BsdCalibrationSettingActivity.class);
        // BSD 1's calibration length is still 0 after BSD 2 saved 30.
        assertEquals("0", text(one, R.id.et_vehicle_length));
    }

    @Test
    public void topDsm_switchAndInterval_savedAndShownAgain() throws Exception {
        TopDsmSettingActivity s = open(4, TopDsmSettingActivity.class);
        loaded(s, 0);
        // Row 9 is a switch and row 15 an interval shown with the seconds suffix.
        choose(s, 9, on(s));
        type(s, 15, "20");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(4, TopDsmSettingActivity.class);
        loaded(s, 0);
        assertEquals(on(s), value(s, 9));
        assertEquals("20" + s.getString(R.string.str_second), value(s, 15));
        Screens.shot(s, "ai-top-dsm");
    }

    @Test
    public void cov_accuracyTyped_savedAndShownAgain() throws Exception {
        CovSettingActivity s = open(5, CovSettingActivity.class);
        loaded(s, 0);
        // Row 2 is typed and shown without a unit; row 1 chooses the channel.
        type(s, 2, "77");
        choose(s, 1, "CH2");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(5, CovSettingActivity.class);
        loaded(s, 0);
        assertEquals("77", value(s, 2));
        assertEquals("CH2", value(s, 1));
        Screens.shot(s, "ai-cov");
    }

    @Test
    public void faceRecognition_typeAndSensitivity_savedAndShownAgain() throws Exception {
        FaceRecognitionActivity s = open(6, FaceRecognitionActivity.class);
        loaded(s, 0);
        // Row 0 picks the recognition type and row 3 the sensitivity level.
        choose(s, 0, s.getString(R.string.str_face_matching));
        choose(s, 3, "4");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(6, FaceRecognitionActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_face_matching), value(s, 0));
        assertEquals("4", value(s, 3));
        Screens.shot(s, "ai-face-recognition");
    }

    @Test
    public void faces_addedDriverListedThenDeleted_emptyNameRefused() throws Exception {
        FaceRecognitionActivity s = open(6, FaceRecognitionActivity.class);
        loaded(s, 0);
        // Row 2 opens the add-driver screen, and row 1 opens the list of saved faces.
        tapRow(s, 2);
        AddDriverInfoActivity add = next(s, AddDriverInfoActivity.class);
        Screens.type((EditText) add.findViewById(R.id.et_job_number), "J0042");
        // The first save has a job number but no name. It must show the name prompt and leave the
        // screen open.
        add.findViewById(R.id.title_right2).performClick();
        toast(add.getString(R.string.str_please_type_in_your_name));
        assertFalse(add.isFinishing());
        Screens.type((EditText) add.findViewById(R.id.et_name), "张伟");
        Screens.type((EditText) add.findViewById(R.id.et_qualification_number), "QC-7788");
        Screens.shot(add, "ai-add-driver");
        // With a name and qualification number typed, the save succeeds and the add screen
        // finishes.
        add.findViewById(R.id.title_right2).performClick();
        toast(add.getString(R.string.str_added_successfully));
        assertTrue(add.isFinishing());

        tapRow(s, 1);
        FaceManageActivity faces = next(s, FaceManageActivity.class);
        RecyclerView rv = faces.findViewById(R.id.rv);
        // The list fills from the recorder, so the test waits for exactly one entry.
        assertTrue(Screens.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out its
        // rows, so layout runs first.
        layout(faces);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张伟", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("J0042", ((TextView) row.findViewById(R.id.tv_job_number)).getText().toString());
        assertEquals("QC-7788", ((TextView) row.findViewById(R.id.tv_qualification_number)).getText().toString());
        Screens.shot(faces, "ai-faces");

        row.findViewById(R.id.tv_delete).performClick();
        toast(faces.getString(R.string.str_successfully_deleted));
        // The row goes from the adapter as soon as the delete toast shows.
        assertEquals(0, rv.getAdapter().getItemCount());
        close(faces);
        tapRow(s, 1);
        FaceManageActivity again = next(s, FaceManageActivity.class);
        // A fixed pause is used instead of waitFor, because a zero count already holds before the
        // list loads. The pause gives the reopened list time to load before it is checked as still
        // empty.
        Screens.pause(500);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
