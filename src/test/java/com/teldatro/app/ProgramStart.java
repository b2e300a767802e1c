package com.teldatro.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (run with: mvn -B -ntp test -Dtest=ProgramStart): starts the stand-in
 * recorder and the stand-in platform on standin.host (default 127.0.0.1), launches LoginActivity
 * under Robolectric and logs in as a user would, first to the platform, then to the recorder. Each
 * screen shown is saved as target/screen-*.png and its visible text printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {

    @Test
    public void start() throws Exception {
        StandIns.start();
        try {
            run(true, StandIns.USERNAME, StandIns.PASSWORD, "server");
            BusinessClientService.close();
            App.isLoginDevice = false;
            run(false, StandIns.DEVICE_USERNAME, StandIns.DEVICE_PASSWORD, "device");
        } finally {
            BusinessClientService.close();
            StandIns.stop();
        }
    }

    private static void run(boolean server, String user, String pass, String name) throws Exception {
        LoginActivity login = LoginJobsTest.launch();
        Screens.shot(login, "start-login-" + name);
        if (server) {
            Screens.click(login.findViewById(R.id.layout_login_server));
        }
        Screens.type(login.findViewById(R.id.et_username), user);
        Screens.type(login.findViewById(R.id.et_password), pass);
        Screens.type(login.findViewById(R.id.et_ip), Screens.host());
        Screens.shot(login, "start-login-" + name + "-typed");
        Screens.click(login.findViewById(R.id.tv_login));
        if (!Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null)) {
            Screens.shot(login, "start-login-" + name + "-failed");
            return;
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        Screens.pause(2000); // the first tab loads what it asks for
        if (!server) { // the recorder pushes its status every 5 s
            Screens.waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.tv_device_version_number)).length() > 0);
        }
        Screens.shot(main, "start-main-" + name);
        Screens.click(main.findViewById(R.id.layout_menu_main_me));
        Screens.shot(main, "start-me-" + name);
    }
}
