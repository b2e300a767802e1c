/*
 * Logs in through LoginJobsTest.loginToMain and checks that MainActivity's bottom menu shows
 * exactly one fragment per tab in each mode, and that server mode's drawer holds the vehicle-group
 * tree. tab taps a menu item and requires its tagged fragment visible and every other fragment
 * hidden, and lockMode reads the start drawer's lock. Vehicle data moves as a sticky Event on
 * EventBus, so the tree test compares that event by identity to see a reload and reads a group's
 * vehicles from it.
 */
package com.teldatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.app.event.Event;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** MainActivity's jobs: the four tabs of each mode and, in server mode, the drawer with the vehicle-group tree. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stop();
    }

    /** Taps a bottom-menu tab and checks that the fragment under tag is the one shown. */
    static void tab(MainActivity m, int tab, String tag) {
        // Screens.click idles the main looper, which runs the tab's posted fragment transaction
        // before the lookup.
        Screens.click(m.findViewById(tab));
        Fragment f = m.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, f != null && f.isVisible());
        for (Fragment other : m.getSupportFragmentManager().getFragments()) {
            // A tab that shows its fragment without hiding the others fails here, naming the
            // fragment left shown.
            assertTrue(other.getTag() + " still shown", other == f || other.isHidden());
        }
    }

    static int lockMode(MainActivity m) {
        return ((DrawerLayout) m.findViewById(R.id.layout_drawer)).getDrawerLockMode(GravityCompat.START);
    }

    @Test
    public void serverTabsAndTheVehicleGroupTree() throws Exception {
        MainActivity m = LoginJobsTest.loginToMain(true);
        RecyclerView tree = m.findViewById(R.id.rv_drawer);
        // Four rows once loaded: the root and three groups.
        assertTrue(Screens.waitFor(() -> tree.getAdapter().getItemCount() == 4));
        // Kept only for its identity, to tell the event the device tab posts from this one.
        Object loaded = EventBus.getDefault().getStickyEvent(Event.class);
        tab(m, R.id.layout_menu_main_device, "deviceFragment");
        // the device list loads the tree again (and selects the whole fleet again): wait for it before choosing
        assertTrue("tree reloaded", Screens.waitFor(() -> EventBus.getDefault().getStickyEvent(Event.class) != loaded));
        // The drawer is unlocked on the server-mode device list, while the log tab below locks it
        // closed again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, lockMode(m));
        ((DrawerLayout) m.findViewById(R.id.layout_drawer)).openDrawer(GravityCompat.START, false);
        Screens.shot(m, "main-drawer");
        String rows = Screens.visibleText(tree);
        // the root holds the fleet's totals, then the groups as the platform nests them
        assertEquals(m.getString(R.string.str_vehicle_monitoring_center) + "(3/5)\n泰达物流(3/5)\n城市公交(1/2)\n货运车队(1/2)\n", rows);

        // a leaf group's vehicles go to the device list
        View buses = null;
        // Finds the row by the start of its name, since the counts follow the name; if no row
        // matches, buses stays null and the click throws.
        for (int i = 0; i < tree.getChildCount(); i++) {
            TextView name = tree.getChildAt(i).findViewById(R.id.item_group_name);
            if (name.getText().toString().startsWith("城市公交")) {
                buses = tree.getChildAt(i);
            }
        }
        // Clicking a group posts a new sticky Event whose data is the list of that group's
        // vehicles.
        Screens.click(buses);
        List<String> plates = new ArrayList<>();
        for (Object v : (List<?>) EventBus.getDefault().getStickyEvent(Event.class).getData()) {
            plates.add(((VehicleListBean.MotorcadesBean.VehiclesBean) v).getLicenseNum());
        }
        // Both plates of the group, in the order the event lists them.
        assertEquals("[粤B20201, 粤B20202]", plates.toString());

        tab(m, R.id.layout_menu_main_log, "logFragment");
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, lockMode(m));
        tab(m, R.id.layout_menu_main_me, "meFragment");
        tab(m, R.id.layout_menu_main_home, "homeFragment");
    }

    @Test
    public void deviceTabs() throws Exception {
        MainActivity m = LoginJobsTest.loginToMain(false);
        // In device mode the home fragment shows without a tap, and each tab except Me has its own
        // device-side fragment.
        assertTrue(m.getSupportFragmentManager().findFragmentByTag("homeDeviceSideFragment").isVisible());
        tab(m, R.id.layout_menu_main_device, "monitorDeviceSideFragment");
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, lockMode(m));
        tab(m, R.id.layout_menu_main_log, "alarmLogDeviceSideFragment");
        tab(m, R.id.layout_menu_main_me, "meFragment");
        tab(m, R.id.layout_menu_main_home, "homeDeviceSideFragment");
    }
}
