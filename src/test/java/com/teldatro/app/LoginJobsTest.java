/*
 * Drives LoginActivity under Robolectric through real logins against the recorder and platform
 * that StandIns starts once for the class, and checks which screen each attempt leads to. launch
 * grants the permissions and builds a shown activity, and login fills the form and presses the
 * button. waitForNext runs the main looper until the activity has started another screen, then
 * takes that intent off its queue. loginToMain chains the three and builds MainActivity from the
 * intent, and MainJobsTest and MeJobsTest reach their screens through it. App.isLoginDevice and
 * App.regKey, which TestApp resets before each test, tell what a login left behind.
 */
package com.teldatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;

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
import org.robolectric.shadows.ShadowToast;

/** The login screen's jobs, from the launcher, against the stand-in platform and recorder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest {

    /**
     * Runs once before the first test, so every test of the class logs in to the same running
     * servers until stopStandIns stops them after the last.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stop();
    }

    static LoginActivity launch() {
        // the user has granted what the login screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
        return Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
    }

    /** Types into the login form and presses login; the server tab first when server is true. */
    static void login(LoginActivity a, boolean server, String user, String pass) {
        // Without this click the form keeps the tab it opened on, which deviceLoginReachesMain
        // shows is the device login.
        if (server) {
            Screens.click(a.findViewById(R.id.layout_login_server));
        }
        Screens.type(a.findViewById(R.id.et_username), user);
        Screens.type(a.findViewById(R.id.et_password), pass);
        // Screens.host() is the address both servers listen on, taken from the standin.host
        // property or 127.0.0.1.
        Screens.type(a.findViewById(R.id.et_ip), Screens.host());
        // The reply comes back on another thread, so nothing has changed yet when this returns;
        // callers wait through waitForNext or Screens.waitFor.
        Screens.click(a.findViewById(R.id.tv_login));
    }

    /** Logs in from the launcher, to the stand-in platform (server) or the stand-in recorder, and opens MainActivity. */
    static MainActivity loginToMain(boolean server) throws Exception {
        LoginActivity a = launch();
        if (server) {
            login(a, true, StandIns.USERNAME, StandIns.PASSWORD);
        } else {
            login(a, false, StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD);
        }
        Intent next = waitForNext(a);
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    static Intent waitForNext(LoginActivity a) throws Exception {
        // peekNextStartedActivity leaves the intent queued so the next line can take it; the wait
        // gives up after 15 s and the test fails with this message.
        assertTrue("no screen started", Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void loginScreenOpens() throws Exception {
        LoginActivity a = launch();
        Screens.shot(a, "login");
        // Every control of the form, the language row included, must be shown; the assertion
        // message is the resource entry name, so a failure names the view.
        int[] form = {R.id.layout_login_server, R.id.layout_login_device, R.id.et_username, R.id.et_password, R.id.et_ip,
                R.id.tv_login, R.id.layout_login_language};
        for (int id : form) {
            assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        }
        assertFalse(((TextView) a.findViewById(R.id.tv_login)).getText().toString().isEmpty());
    }

    @Test
    public void serverLoginReachesMain() throws Exception {
        LoginActivity a = launch();
        login(a, true, StandIns.USERNAME, StandIns.PASSWORD);
        Intent next = waitForNext(a);
        // A server login starts MainActivity, finishes the login screen, clears isLoginDevice and
        // leaves a non-empty regKey, which TestApp set to empty before the test.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(App.isLoginDevice);
        assertFalse(App.regKey.isEmpty());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        Screens.shot(m, "main-server");
    }

    @Test
    public void deviceLoginReachesMain() throws Exception {
        LoginActivity a = launch();
        login(a, false, StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD);
        Intent next = waitForNext(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.isLoginDevice);
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        Screens.shot(m, "main-device");
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        LoginActivity a = launch();
        login(a, true, StandIns.USERNAME, StandIns.PASSWORD + "x");
        assertTrue(Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        Screens.shot(a, "login-wrong-password");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        LoginActivity d = launch();
        login(d, false, StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD + "x");
        // ShadowToast keeps the latest toast across both activities, so waiting for this exact
        // text tells the device toast from the server one shown before it.
        assertTrue(Screens.waitFor(() -> d.getString(R.string.str_username_or_password_err).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(d).getNextStartedActivity());
        // The failed device login leaves isLoginDevice at false, its value from TestApp's reset.
        assertFalse(App.isLoginDevice);
    }

    @Test
    public void anEmptyOrMalformedIpIsRefused() throws Exception {
        LoginActivity a = launch();
        Screens.click(a.findViewById(R.id.layout_login_server));
        Screens.type(a.findViewById(R.id.et_username), StandIns.USERNAME);
        Screens.type(a.findViewById(R.id.et_password), StandIns.PASSWORD);
        Screens.type(a.findViewById(R.id.et_ip), "");
        Screens.click(a.findViewById(R.id.tv_login));
        // Checked right after the click with no wait: an empty address is refused on the main
        // thread before anything is sent.
        assertEquals(a.getString(R.string.ip_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        // Three parts, an octet above 255, and letters each get the same toast; the address is the
        // assertion message, so a failure says which one got through.
        for (String ip : new String[]{"192.168.1", "192.168.1.256", "a.b.c.d"}) {
            Screens.type(a.findViewById(R.id.et_ip), ip);
            Screens.click(a.findViewById(R.id.tv_login));
            assertEquals(ip, a.getString(R.string.str_please_check_if_the_ip_is_correct_1), ShadowToast.getTextOfLatestToast());
        }
        // Half a second of looper runs lets any late reply from another thread arrive before
        // checking that no screen started and regKey is still empty.
        Screens.pause(500);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", App.regKey);
    }

    /** Picks a language in the login screen's dialog and returns the login screen it restarts. */
    static LoginActivity chooseLanguage(LoginActivity a, int which) throws Exception {
        Screens.click(a.findViewById(R.id.layout_login_language));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // which is the list position; the tests pick 1 for English and 0 for the other language,
        // and Screens.pause(0) idles the main looper once so the choice is handled.
        dialog.getListView().performItemClick(null, which, which);
        Screens.pause(0);
        Intent next = waitForNext(a);
        // Choosing a language restarts the login screen rather than redrawing it: a new
        // LoginActivity is started and the old one finishes.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
    }

    @Test
    public void languageSwitchRedrawsInEnglishAndBack() throws Exception {
        LoginActivity english = chooseLanguage(launch(), 1);
        String text = Screens.shot(english, "login-english");
        assertEquals("Login", ((TextView) english.findViewById(R.id.tv_login)).getText().toString());
        assertEquals("English", ((TextView) english.findViewById(R.id.tv_login_language)).getText().toString());
        assertTrue(text, text.contains("Server") && text.contains("Device"));

        // The second switch starts from the English screen, so it proves the way back and not just
        // a fresh launch.
        LoginActivity chinese = chooseLanguage(english, 0);
        Screens.shot(chinese, "login-chinese");
        assertEquals("登录", ((TextView) chinese.findViewById(R.id.tv_login)).getText().toString());
        assertEquals("中文", ((TextView) chinese.findViewById(R.id.tv_login_language)).getText().toString());
    }
}
