package com.teldatro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: from the launcher, server login, the Device tab, a vehicle's details (its tabs). */
public final class VehicleTabs {
    private VehicleTabs() {
    }

    /** The next screen the activity started, opened as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        assertTrue("no screen started", Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Logs in to the stand-in platform as admin, opens the Device tab and taps the vehicle. */
    public static DeviceDetailsActivity open(String licenseNum) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        Screens.click(login.findViewById(R.id.layout_login_server));
        Screens.type(login.findViewById(R.id.et_username), "admin");
        Screens.type(login.findViewById(R.id.et_password), "123456");
        Screens.type(login.findViewById(R.id.et_ip), Screens.host());
        Screens.click(login.findViewById(R.id.tv_login));
        MainActivity main = next(login, MainActivity.class);
        Screens.click(main.findViewById(R.id.layout_menu_main_device));
        RecyclerView list = main.findViewById(R.id.rv_device_list);
        assertTrue("vehicle " + licenseNum + " not listed", Screens.waitFor(() -> row(main, list, licenseNum) != null));
        Screens.click(row(main, list, licenseNum));
        return next(main, DeviceDetailsActivity.class);
    }

    private static View row(Activity a, RecyclerView list, String licenseNum) {
        Screens.visibleText(a.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = list.getChildAt(i).findViewById(R.id.item_device_list_car_no);
            if (no != null && licenseNum.contentEquals(no.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
