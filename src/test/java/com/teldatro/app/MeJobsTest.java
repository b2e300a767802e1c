/*
 * Opens the Me tab after a login in either mode and checks what its rows do. meTab logs in through
 * LoginJobsTest.loginToMain and taps the menu; choose opens a row's list dialog and clicks one
 * item. In server mode each choice is read back both from SpUtils and from the row's text, and the
 * language choice restarts at LoginActivity, after which a second login shows the kept values. In
 * device mode the rows open six settings screens, and logout returns to the login screen and
 * closes the business link.
 */
package com.teldatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.teldatro.app.businessing.connector.BusinessConnector;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.activity.aiSetting.AiSettingActivity;
import com.teldatro.app.ui.activity.deviceSide.AlarmSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.AppearanceSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.NetworkSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.RecordingSettingsActivity;
import com.teldatro.app.ui.activity.deviceSide.SystemSettingsActivity;
import com.teldatro.app.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Me tab's jobs, reached from the launcher through a login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stop();
    }

    /** Logs in from the launcher and opens the Me tab. */
    public static MainActivity meTab(boolean server) throws Exception {
        MainActivity m = LoginJobsTest.loginToMain(server);
        Screens.click(m.findViewById(R.id.layout_menu_main_me));
        // Waits up to 15 s for the Me fragment's logout view to be in the window.
        Screens.waitFor(() -> m.findViewById(R.id.tv_logout) != null);
        return m;
    }

    /** Opens a settings row's choice dialog and picks an item. */
    static void choose(MainActivity m, int row, int which) throws Exception {
        Screens.click(m.findViewById(row));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // which is the position in the dialog's list; pause(0) idles the main looper once so the
        // choice is handled before the caller checks it.
        dialog.getListView().performItemClick(null, which, which);
        Screens.pause(0);
    }

    static String text(MainActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void serverModeSettingsAreKept() throws Exception {
        MainActivity m = meTab(true);
        Screens.shot(m, "me-server");
        choose(m, R.id.layout_set_map, 1);
        // The default passed to SpUtils.get differs from the expected value, so the check fails if
        // nothing was stored.
        assertEquals(SpUtils.MAP_GOOGLE, SpUtils.get("map", SpUtils.MAP_GAUD));
        assertEquals(m.getString(R.string.str_google_map), text(m, R.id.tv_set_map));
        choose(m, R.id.layout_set_speed, 1);
        assertEquals(SpUtils.SPEED_UNIT_MILE, SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM));
        choose(m, R.id.layout_set_car_number, 3);
        // Item 3 of the count row is stored as the string "16" and shown as such.
        assertEquals("16", SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1"));
        assertEquals("16", text(m, R.id.tv_set_car_number));
        choose(m, R.id.layout_set_gps, 0);
        assertTrue(SpUtils.get(SpUtils.GPS_CORRECTION, false));
        assertEquals(m.getString(R.string.str_gps_correction_open), text(m, R.id.tv_set_gps));

        // the language choice is kept and the app starts again from its launcher
        choose(m, R.id.layout_set_language, 1);
        // Item 1 of the language row is English; the restart below is already queued because
        // choose idled the looper.
        assertTrue(SpUtils.get("isEnglish", false));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(m.isFinishing());
        // a new Me tab shows what was kept
        MainActivity again = meTab(true);
        // A second login builds a new MainActivity, so these values come back through a fresh
        // activity rather than the first one's views.
        assertEquals("16", text(again, R.id.tv_set_car_number));
        assertEquals("English", text(again, R.id.tv_set_language));
        Screens.shot(again, "me-server-kept");
    }

    @Test
    public void deviceModeMenusOpenTheSettingScreens() throws Exception {
        MainActivity m = meTab(false);
        Screens.shot(m, "me-device");
        // rows and screens pair by index; each click must start the matching settings activity,
        // and getNextStartedActivity takes its intent off the queue so the next pass checks the
        // next one.
        int[] rows = {R.id.layout_system_settings, R.id.layout_recording_settings, R.id.layout_network_settings,
                R.id.layout_alarm_settings, R.id.layout_appearance_settings, R.id.layout_ai_settings};
        Class<?>[] screens = {SystemSettingsActivity.class, RecordingSettingsActivity.class, NetworkSettingsActivity.class,
                AlarmSettingsActivity.class, AppearanceSettingsActivity.class, AiSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Screens.click(m.findViewById(rows[i]));
            Intent next = shadowOf(m).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void logoutClosesTheLinkAndReturnsToLogin() throws Exception {
        MainActivity m = meTab(false);
        assertTrue(App.isLoginDevice);
        Screens.click(m.findViewById(R.id.tv_logout));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Logout asks for confirmation first; the positive button confirms it.
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(m.isFinishing());
        assertFalse(App.isLoginDevice);
        // The link is not necessarily down when the click returns, so this waits up to 15 s for
        // BusinessConnector to report it closed.
        assertTrue(Screens.waitFor(() -> !BusinessConnector.getInstance().isConnected()));
    }
}
