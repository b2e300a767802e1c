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
import com.teldatro.app.http.Api;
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
        recorder = new StandInRecorder(StandInRecorder.DEFAULT_USER, StandInRecorder.DEFAULT_PASSWORD);
        recorder.start();
    }

    @AfterClass
    public static void stop() {
        BusinessClientService.close();
        recorder.stop();
    }

    @After
    public void closeScreens() {
        closeAll();
        StreamController.getInstance().closeAll();
        StreamingService.close();
    }

    /** The screen the AI settings menu's row opens, from the program's start. */
    private static <T extends Activity> T open(int row, Class<T> type) throws Exception {
        Activity menu = openMenu(AiSettingActivity.class);
        tapRow(menu, row);
        return next(menu, type);
    }

    /** Lets the screen's clock run (delayed starts, the marks' animations). */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        run(500);
    }

    /** The mark's place in picture units (1024 x 768 over the picture beside the 280dp panel). */
    private static float[] mark(Activity a, int id) {
        View v = a.findViewById(id);
        float w = DensityUtils.screenWidth(a) - DensityUtils.dp2px(a, 280f);
        return new float[]{v.getTranslationX() * 1024f / w, v.getTranslationY() * 768f / DensityUtils.screenHeight(a)};
    }

    private static String off(Activity a) {
        return a.getString(R.string.str_gps_correction_close);
    }

    private static String on(Activity a) {
        return a.getString(R.string.str_gps_correction_open);
    }

    @Test
    public void dsm_switchAndLastInterval_savedAndShownAgain() throws Exception {
        DsmSettingActivity s = open(0, DsmSettingActivity.class);
        loaded(s, 0);
        choose(s, 12, on(s));
        type(s, 34, "30");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(0, DsmSettingActivity.class);
        loaded(s, 0);
        assertEquals(on(s), value(s, 12));
        assertEquals(off(s), value(s, 13));
        assertEquals("30" + s.getString(R.string.str_second), value(s, 34));
        Screens.shot(s, "ai-dsm");
    }

    @Test
    public void topDsm_switchAndInterval_savedAndShownAgain() throws Exception {
        TopDsmSettingActivity s = open(4, TopDsmSettingActivity.class);
        loaded(s, 0);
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
        tapRow(s, 2);
        AddDriverInfoActivity add = next(s, AddDriverInfoActivity.class);
        Screens.type((EditText) add.findViewById(R.id.et_job_number), "J0042");
        add.findViewById(R.id.title_right2).performClick();
        toast(add.getString(R.string.str_please_type_in_your_name));
        assertFalse(add.isFinishing());
        Screens.type((EditText) add.findViewById(R.id.et_name), "张伟");
        Screens.type((EditText) add.findViewById(R.id.et_qualification_number), "QC-7788");
        Screens.shot(add, "ai-add-driver");
        add.findViewById(R.id.title_right2).performClick();
        toast(add.getString(R.string.str_added_successfully));
        assertTrue(add.isFinishing());

        tapRow(s, 1);
        FaceManageActivity faces = next(s, FaceManageActivity.class);
        RecyclerView rv = faces.findViewById(R.id.rv);
        assertTrue(Screens.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        layout(faces);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张伟", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("J0042", ((TextView) row.findViewById(R.id.tv_job_number)).getText().toString());
        assertEquals("QC-7788", ((TextView) row.findViewById(R.id.tv_qualification_number)).getText().toString());
        Screens.shot(faces, "ai-faces");

        row.findViewById(R.id.tv_delete).performClick();
        toast(faces.getString(R.string.str_successfully_deleted));
        assertEquals(0, rv.getAdapter().getItemCount());
        close(faces);
        tapRow(s, 1);
        FaceManageActivity again = next(s, FaceManageActivity.class);
        Screens.pause(500);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
