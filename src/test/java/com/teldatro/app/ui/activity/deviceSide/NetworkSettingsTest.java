package com.teldatro.app.ui.activity.deviceSide;

import static com.teldatro.app.ui.activity.deviceSide.SettingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Network settings from the Me tab: each screen shows the recorder's values, saves a change and shows it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkSettingsTest {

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
        NetworkSettingsActivity menu = openMenu(NetworkSettingsActivity.class);
        return tapOpen(menu, row, type);
    }

    @Test
    public void local_typedAddress_savedAndShownAgain() throws Exception {
        NetworkLocalSettingActivity s = open(R.id.layout_other_settings2, NetworkLocalSettingActivity.class);
        loaded(s, 1);
        Screens.shot(s, "network-local-before");
        assertEquals(s.getString(R.string.str_local_network), value(s, 0));
        // an empty gateway is refused by the entry screen, which stays open
        EnterSettingActivity enter = type(s, 3, "");
        assertFalse(enter.isFinishing());
        toast(s.getString(R.string.str_gateway) + s.getString(R.string.str_cannot_be_empty));
        close(enter);
        type(s, 3, "10.0.0.254");
        choose(s, 0, s.getString(R.string.str_wifi));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings2, NetworkLocalSettingActivity.class);
        loaded(s, 1);
        assertEquals("10.0.0.254", value(s, 3));
        assertEquals(s.getString(R.string.str_wifi), value(s, 0));
        Screens.shot(s, "network-local");
    }

    @Test
    public void centralPlatform_typeAndAddressOfPlatform2_savedAndShownAgain() throws Exception {
        NetworkCentralPlatformSettingActivity s = open(R.id.layout_other_settings1, NetworkCentralPlatformSettingActivity.class);
        loaded(s, 0);
        assertEquals("JT/T 808", ((TextView) s.findViewById(R.id.tv_platform_name_1)).getText().toString());
        choose(s, 0, "2");
        choose(s, 2, "JT/T 1078");
        choose(s, 1, s.getString(R.string.str_gps_correction_open));
        type(s, 3, "192.168.1.20");
        type(s, 4, "6608");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings1, NetworkCentralPlatformSettingActivity.class);
        loaded(s, 0);
        assertEquals("JT/T 1078", ((TextView) s.findViewById(R.id.tv_platform_name_2)).getText().toString());
        choose(s, 0, "2");
        assertEquals(s.getString(R.string.str_gps_correction_open), value(s, 1));
        assertEquals("192.168.1.20", value(s, 3));
        assertEquals("6608", value(s, 4));
        Screens.shot(s, "network-central-platform");
    }

    @Test
    public void net3g4g_typeAndAccessPoint_savedAndShownAgain() throws Exception {
        Network3g4gSettingActivity s = open(R.id.layout_other_settings3, Network3g4gSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_dial_off), value(s, 0));
        choose(s, 2, s.getString(R.string.str_fddlte_c));
        type(s, 4, "CMNET");
        choose(s, 9, s.getString(R.string.str_4g));
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings3, Network3g4gSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_fddlte_c), value(s, 2));
        assertEquals("CMNET", value(s, 4));
        assertEquals(s.getString(R.string.str_4g), value(s, 9));
        Screens.shot(s, "network-3g4g");
    }

    @Test
    public void wifi_authenticationAndStation_savedAndShownAgain() throws Exception {
        NetworkWifiSettingActivity s = open(R.id.layout_other_settings4, NetworkWifiSettingActivity.class);
        loaded(s, 0);
        choose(s, 1, s.getString(R.string.str_wpa));
        tapRow(s, 6);
        EnterSettingTwoActivity station = next(s, EnterSettingTwoActivity.class);
        Screens.type(station.findViewById(R.id.et_enter_setting_1), "Depot");
        Screens.type(station.findViewById(R.id.et_enter_setting_3), "192.168.8.7");
        station.findViewById(R.id.title_right2).performClick();
        back(s, station);
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings4, NetworkWifiSettingActivity.class);
        loaded(s, 0);
        assertEquals(s.getString(R.string.str_wpa), value(s, 1));
        tapRow(s, 6);
        station = next(s, EnterSettingTwoActivity.class);
        assertEquals("Depot", ((TextView) station.findViewById(R.id.et_enter_setting_1)).getText().toString());
        assertEquals("192.168.8.7", ((TextView) station.findViewById(R.id.et_enter_setting_3)).getText().toString());
        Screens.shot(s, "network-wifi");
    }

    @Test
    public void ftp_typedServer_savedAndShownAgain() throws Exception {
        NetworkFtpSettingActivity s = open(R.id.layout_other_settings6, NetworkFtpSettingActivity.class);
        EditText port = s.findViewById(R.id.et_port);
        assertTrue(Screens.waitFor(() -> "21".equals(port.getText().toString())));
        Screens.type(s.findViewById(R.id.et_ip), "192.168.1.9");
        Screens.type(port, "2121");
        Screens.type(s.findViewById(R.id.et_username), "ftpuser");
        save(s, s.getString(R.string.str_save_success));
        close(s);

        s = open(R.id.layout_other_settings6, NetworkFtpSettingActivity.class);
        EditText ip = s.findViewById(R.id.et_ip);
        assertTrue(Screens.waitFor(() -> "192.168.1.9".equals(ip.getText().toString())));
        assertEquals("2121", ((EditText) s.findViewById(R.id.et_port)).getText().toString());
        assertEquals("ftpuser", ((EditText) s.findViewById(R.id.et_username)).getText().toString());
        Screens.shot(s, "network-ftp");
    }
}
