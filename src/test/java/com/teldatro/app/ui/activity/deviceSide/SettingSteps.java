package com.teldatro.app.ui.activity.deviceSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.R;
import com.teldatro.app.MeJobsTest;
import com.teldatro.app.Screens;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.activity.aiSetting.AiSettingActivity;
import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.standin.recorder.StandInRecorder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test steps of the device-setting screens, done as a user does them, against the stand-in recorder. */
final class SettingSteps {
    private static StandInRecorder recorder;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private SettingSteps() {
    }

    static void startRecorder() throws Exception {
        recorder = new StandInRecorder(StandInRecorder.DEFAULT_USER, StandInRecorder.DEFAULT_PASSWORD);
        recorder.start();
    }

    static void stopRecorder() {
        BusinessClientService.close();
        recorder.stop();
    }

    /** Closes every screen the test opened. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * From the program's start: LoginActivity, the device login typed with the stand-in's address and admin/123456,
     * MainActivity, the Me tab, then the menu's row (System, Recording, Network, Alarm, Appearance or AI settings).
     */
    static <T extends Activity> T openMenu(Class<T> menu) throws Exception {
        Class<?>[] menus = {SystemSettingsActivity.class, RecordingSettingsActivity.class, NetworkSettingsActivity.class,
                AlarmSettingsActivity.class, AppearanceSettingsActivity.class, AiSettingActivity.class};
        int[] rows = {R.id.layout_system_settings, R.id.layout_recording_settings, R.id.layout_network_settings,
                R.id.layout_alarm_settings, R.id.layout_appearance_settings, R.id.layout_ai_settings};
        MainActivity main = MeJobsTest.meTab(false);
        return tapOpen(main, rows[java.util.Arrays.asList(menus).indexOf(menu)], menu);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        layout(c.get());
        return c.get();
    }

    /** The screen the last tap started, shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        return start(new Intent(intent), type);
    }

    /** Taps the menu row (a view of the screen) and shows the screen it opens. */
    static <T extends Activity> T tapOpen(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return next(from, type);
    }

    /** The picker's answer handed back to the screen that opened it, as Android does on finish. */
    static void back(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        layout(caller);
    }

    /** Runs the main looper and lays the screen out on a phone-sized window. */
    static void layout(Activity a) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    static View row(Activity a, int position) {
        layout(a);
        RecyclerView rv = a.findViewById(R.id.rv_other_setting_list);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The value the row shows. */
    static String value(Activity a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.item_other_setting_value)).getText().toString();
    }

    /** Waits until the screen shows the recorder's answer in the row. */
    static void loaded(Activity a, int position) throws Exception {
        assertTrue("row " + position + " loaded", Screens.waitFor(() -> !value(a, position).isEmpty()));
    }

    static void tapRow(Activity a, int position) {
        row(a, position).performClick();
        layout(a);
    }

    /** Taps the row, then the option named in the list it opens. */
    static void choose(Activity screen, int position, String option) {
        tapRow(screen, position);
        SelectSettingActivity list = next(screen, SelectSettingActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_select_setting_list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layout(list);
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.item_select_setting_name)).getText().toString().equals(option)) {
                item.performClick();
                back(screen, list);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Taps the row, types into the entry screen it opens and confirms; returns the entry screen. */
    static EnterSettingActivity type(Activity screen, int position, String text) {
        tapRow(screen, position);
        EnterSettingActivity enter = next(screen, EnterSettingActivity.class);
        Screens.type((EditText) enter.findViewById(R.id.et_enter_1), text);
        enter.findViewById(R.id.title_right2).performClick();
        if (enter.isFinishing()) {
            back(screen, enter);
        }
        return enter;
    }

    /** Sets the time on the time picker that is showing and confirms it. */
    static void pickTime(int hour, int minute) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the title's right button (save) and waits for the toast that reports the recorder's answer. */
    static void save(Activity a, String expectedToast) throws Exception {
        a.findViewById(R.id.title_right2).performClick();
        toast(expectedToast);
    }

    static void toast(String expected) throws Exception {
        assertTrue("toast " + expected + ", latest: " + ShadowToast.getTextOfLatestToast(),
                Screens.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    /** Back from the screen (title's left button), which closes it. */
    static void close(Activity a) {
        a.findViewById(R.id.title_left2).performClick();
        assertTrue(a.isFinishing());
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().stop().destroy();
            }
        }
    }
}
