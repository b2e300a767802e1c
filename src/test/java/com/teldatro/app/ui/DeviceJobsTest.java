/*
 * Drives the app through Robolectric from the login screen into the Device tab and checks the
 * vehicle list, the drawer's filters and group tree, search with its history, the AMap and Google
 * map views, and the details screen's tabs and track playback, all against one StandInPlatform
 * started for the whole class. Every test reaches its screen through deviceTab, directly or
 * through details, and each such run logs in afresh. Every screen is opened through open, which
 * records its controller so closeScreens can destroy all of them after each test. Map choices kept
 * in SpUtils are written before deviceTab is called.
 */
package com.teldatro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.activity.SearchActivity;
import com.teldatro.app.utils.MapFixUtil;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.standin.platform.StandInPlatform;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;

/** Server mode's Device tab, search and maps, from the login screen, against the stand-in platform. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceJobsTest {
    /**
     * The five plates the platform serves; deviceTab waits for the last one to appear, and the
     * list test expects every one of them in the list.
     */
    static final String[] PLATES = {"粤B10101", "粤B20201", "粤B20202", "粤B30301", "粤B30302"};
    private static StandInPlatform platform;

    /**
     * Runs once before any test; the push period is set before start() so it is already in place
     * when the platform starts.
     */
    @BeforeClass
    public static void startPlatform() throws Exception {
        // vehicle 202 goes on and off line every 2 s, and the platform pushes it
        System.setProperty("standin.pushPeriod", "2");
        platform = new StandInPlatform().start();
    }

    @AfterClass
    public static void stopPlatform() {
        // The property is JVM-wide, so it is cleared here, after the platform stops, and does not
        // reach other test classes run in the same JVM.
        platform.stop();
        System.clearProperty("standin.pushPeriod");
    }

    /**
     * Controllers in the order their screens were opened; it is static and is emptied by
     * closeScreens after every test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds, starts and shows a screen as the system would, to be closed after the test. */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        // Robolectric records a started activity but never launches it, so every screen a test
        // needs, including the one reached from an intent, is built here; keeping the controller
        // lets closeScreens end its lifecycle.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(c);
        return c.get();
    }

    /** Each screen is closed, so nothing of it (subscribers, sockets, timers, the shared tree) outlives its test. */
    @After
    public void closeScreens() {
        // what is queued runs first (ButterKnife re-enables clicks with a post once one was taken)
        ShadowLooper.idleMainLooper();
        // Walks backwards so the newest screen, for example SearchActivity over MainActivity over
        // LoginActivity, is paused, stopped and destroyed before the screens beneath it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // Sticky events on the default bus live for the whole process; without this, one test's
        // sticky events would be delivered to the subscribers of the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** LoginActivity → server login typed as a user would → MainActivity → the Device tab. */
    static MainActivity deviceTab() throws Exception {
        // the user has allowed what the login screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
        // No intent is passed, so the login screen is built as a plain launch.
        LoginActivity login = open(LoginActivity.class, null);
        // Switches the form to server login before the user name, password and host fields are
        // filled in.
        login.findViewById(R.id.layout_login_server).performClick();
        Screens.type(login.findViewById(R.id.et_username), "admin");
        Screens.type(login.findViewById(R.id.et_password), "123456");
        Screens.type(login.findViewById(R.id.et_ip), Screens.host());
        login.findViewById(R.id.tv_login).performClick();
        // The login answers asynchronously, so this polls until a started activity has been
        // recorded; peek leaves it in the queue, and the next line takes it out.
        assertTrue("no main screen", Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the exact intent that the login screen started, extras
        // included.
        MainActivity main = open(MainActivity.class, next);
        // The tree is read from the static MainActivity.vehicleListBean; the wait ends once it
        // holds at least one top-level group.
        assertTrue("no vehicle tree", Screens.waitFor(() -> !MainActivity.vehicleListBean.getMotorcades().isEmpty()));
        main.findViewById(R.id.layout_menu_main_device).performClick();
        // The list is taken as drawn once the last plate, 粤B30302, is visible.
        assertTrue(Screens.waitFor(() -> text(main).contains(PLATES[4])));
        return main;
    }

    /**
     * Visible text of the whole window, as Screens.visibleText collects it from the decor view.
     */
    static String text(Activity a) {
        return Screens.visibleText(a.getWindow().getDecorView());
    }

    /** The shown TextView whose text starts with the given text. */
    static TextView find(View v, String start) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), start);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lets the drawer's slide run to its end: frames drawn while the clock moves on. */
    static void settle(Activity a) throws Exception {
        // Twenty rounds of 50 ms move the looper clock a full second in total, with a frame
        // captured in each round so the animation gets drawn as it advances.
        for (int i = 0; i < 20; i++) {
            Screens.shot(a, "settle");
            shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The resource of the car picture in the list cell of a plate: green online, grey offline. */
    static int carOf(MainActivity main, String plate) {
        // The cell is taken to be the parent of the plate's TextView, and the car icon is looked
        // up among that parent's views.
        TextView cell = find(main.getWindow().getDecorView(), plate);
        ImageView car = ((View) cell.getParent()).findViewById(R.id.item_device_list_car);
        // Gives the drawable resource the icon was inflated from, so comparing it to R.drawable
        // values tells the two states apart.
        return shadowOf(car.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryVehicleAndFollowsThePush() throws Exception {
        MainActivity main = deviceTab();
        String text = Screens.shot(main, "device-list");
        for (String plate : PLATES) {
            assertTrue(plate + " missing:\n" + text, text.contains(plate));
        }
        // each cell shows the time of the vehicle's last position
        assertTrue(text, text.matches("(?s).*粤B30301\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n.*"));
        // 粤B10101 is expected online and 粤B30302 offline; 粤B20202 is left out here because its
        // state keeps flipping.
        assertEquals(R.drawable.icon_device_list_car_y, carOf(main, "粤B10101"));
        assertEquals(R.drawable.icon_device_list_car_n, carOf(main, "粤B30302"));
        // vehicle 202's state changes on the platform, which pushes it: the cell follows
        int before = carOf(main, "粤B20202");
        assertTrue(Screens.waitFor(() -> carOf(main, "粤B20202") != before));
        Screens.shot(main, "device-list-pushed");
    }

    @Test
    public void drawerFiltersOnlineOfflineAndOpensDetails() throws Exception {
        MainActivity main = deviceTab();
        // Online only: the wait ends once 粤B30302, which is offline, has left the list.
        main.findViewById(R.id.tv_drawer_online).performClick();
        assertTrue(Screens.waitFor(() -> !text(main).contains("粤B30302")));
        String online = Screens.shot(main, "device-list-online");
        assertTrue(online, online.contains("粤B10101") && online.contains("粤B20201") && online.contains("粤B30301"));
        main.findViewById(R.id.tv_drawer_offline).performClick();
        assertTrue(Screens.waitFor(() -> text(main).contains("粤B30302")));
        String offline = Screens.shot(main, "device-list-offline");
        // Only the three vehicles that stay online are checked as absent; 粤B20202 may appear in
        // either list, depending on where its flipping stands.
        assertFalse(offline, offline.contains("粤B10101") || offline.contains("粤B20201") || offline.contains("粤B30301"));
        main.findViewById(R.id.tv_drawer_all).performClick();
        assertTrue(Screens.waitFor(() -> text(main).contains("粤B10101") && text(main).contains("粤B30302")));
        // a tap on a vehicle opens its details
        ((View) find(main.getWindow().getDecorView(), "粤B30301").getParent()).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        VehicleListBean.MotorcadesBean.VehiclesBean device =
                (VehicleListBean.MotorcadesBean.VehiclesBean) details.getSerializableExtra("device");
        assertEquals("粤B30301", device.getLicenseNum());
    }

    @Test
    public void groupTreeShowsCountsAndCheckingAGroupFilters() throws Exception {
        MainActivity main = deviceTab();
        // The right title button opens the drawer; settle lets its slide finish so the group tree
        // is on screen before the text is read.
        main.findViewById(R.id.title_right).performClick();
        settle(main);
        View drawer = main.findViewById(R.id.include_drawer_menu);
        String text = Screens.shot(main, "device-drawer");
        // the root with the fleet's totals, the groups with theirs
        assertTrue(text, text.contains("车辆监控中心("));
        // The total must look like n/5 with a single digit for n, because the online count changes
        // as 202 flips.
        assertTrue(text, text.matches("(?s).*泰达物流\\([0-9]/5\\).*"));
        // The freight group holds two vehicles, 301 online and 302 offline, so its count is fixed
        // at 1/2.
        assertTrue(text, text.contains("货运车队(1/2)"));
        TextView freight = find(drawer, "货运车队");
        ((View) freight.getParent()).findViewById(R.id.item_group_status).performClick();
        assertTrue(Screens.waitFor(() -> !text(main).contains("粤B10101")));
        String list = Screens.shot(main, "device-list-freight");
        // After the filter only the group's own plates remain, 30301 and 30302, while 20201 from
        // another group is gone.
        assertTrue(list, list.contains("粤B30301") && list.contains("粤B30302"));
        assertFalse(list, list.contains("粤B20201"));
    }

    @Test
    public void searchFindsByPlateAndKeepsHistory() throws Exception {
        MainActivity main = deviceTab();
        main.findViewById(R.id.title_left).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        // The search screen is built from the intent the left title button started.
        SearchActivity search = open(SearchActivity.class, open);
        // A lower-case fragment of the plate, so the result checks that matching is by substring
        // and ignores case: "b3030" finds 粤B30301 and 粤B30302 but not 粤B10101.
        Screens.type(search.findViewById(R.id.et_search), "b3030");
        String found = Screens.shot(search, "search-found");
        assertTrue(found, found.contains("粤B30301") && found.contains("粤B30302") && !found.contains("粤B10101"));
        ((View) find(search.getWindow().getDecorView(), "粤B30302").getParent()).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());

        // the next search shows the history; a tap on it searches it again
        SearchActivity again = open(SearchActivity.class, null);
        String history = Screens.shot(again, "search-history");
        assertTrue(history, history.contains("搜索历史") && history.contains("粤B30302"));
        ((View) find(again.getWindow().getDecorView(), "粤B30302").getParent()).performClick();
        // Tapping a history entry puts its plate back into the search field.
        assertEquals("粤B30302", ((TextView) again.findViewById(R.id.et_search)).getText().toString());
        Screens.type(again.findViewById(R.id.et_search), "");
        // the delete key asks, and clears it
        again.findViewById(R.id.iv_search_history_delete).performClick();
        // The confirmation is the dialog shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleText(dialog.getWindow().getDecorView()).contains("确定清空搜索历史吗？"));
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // The condition never holds and the result is ignored, so this only lets time pass for as
        // long as waitFor keeps polling.
        Screens.waitFor(() -> false);
        assertFalse(text(again).contains("粤B30302"));
        // A further screen checks that the clearing stuck beyond the screen where it was done.
        SearchActivity later = open(SearchActivity.class, null);
        assertFalse(text(later).contains("粤B30302"));
    }

    /** A tap on the map view where the marker is drawn. */
    static void tap(MapView view, Marker marker) {
        Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void amapShowsCorrectedMarkersClustersAndTheTappedVehicle() throws Exception {
        // Written before deviceTab so that GPS correction is already switched on when the screens
        // are built.
        SpUtils.put(SpUtils.GPS_CORRECTION, true);
        MainActivity main = deviceTab();
        // Switches the Device tab from its list to the map; the map view is added later, which is
        // why the next line waits for it.
        main.findViewById(R.id.layout_context2).performClick();
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.map_gaud) != null));
        MapView mapView = main.findViewById(R.id.map_gaud);
        AMap map = mapView.getMap();
        // At the default camera each of the five vehicles has a marker of its own.
        assertTrue(Screens.waitFor(() -> map.getMapScreenMarkers().size() == 5));
        Screens.shot(main, "device-map");
        // each vehicle's marker stands at its corrected position
        VehicleListBean.MotorcadesBean.VehiclesBean v301 = null;
        // The tree is walked three levels deep: top groups, their subgroups, then vehicles; only
        // vehicles that sit in subgroups are looked at.
        for (VehicleListBean.MotorcadesBean g : MainActivity.vehicleListBean.getMotorcades()) {
            for (VehicleListBean.MotorcadesBean g2 : g.getMotorcades()) {
                for (VehicleListBean.MotorcadesBean.VehiclesBean v : g2.getVehicles()) {
                    if (v.getLicenseNum().equals("粤B30301")) v301 = v;
                }
            }
        }
        assertNotNull(v301);
        // The expected corrected point; index 0 is latitude and index 1 is longitude, which is how
        // both values are used below.
        double[] fixed = MapFixUtil.transform(v301.getDevicePosition().getLatitude(), v301.getDevicePosition().getLongitude());
        Marker marker = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if ("粤B30301".equals(m.getTitle())) marker = m;
        }
        assertNotNull(marker);
        // The marker must stand within 0.002 degrees of the corrected point on each axis.
        assertEquals(fixed[0], marker.getPosition().latitude, 0.002);
        assertEquals(fixed[1], marker.getPosition().longitude, 0.002);
        // Requires the correction to move the latitude by more than 0.001 degrees, so the position
        // checks above compare against a point that differs from the raw one.
        assertTrue(Math.abs(fixed[0] - v301.getDevicePosition().getLatitude()) > 0.001);

        // a tap shows the vehicle's panel; its track key opens the details on the track tab
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15f));
        Screens.waitFor(() -> false);
        for (Marker m : map.getMapScreenMarkers()) {
            if ("粤B30301".equals(m.getTitle())) marker = m;
        }
        tap(mapView, marker);
        // The tap is counted as handled once the vehicle panel is shown.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.layout_map_device_details).isShown()));
        String panel = Screens.shot(main, "device-map-tapped");
        assertTrue(panel, panel.contains("粤B30301") && panel.contains("公里/小时"));
        main.findViewById(R.id.layout_map_track).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is told which tab to open through the "type" extra.
        assertEquals(DeviceDetailsActivity.TYPE_TRACK, details.getStringExtra("type"));

        // zoomed out, the vehicles near each other share a marker
        map.moveCamera(CameraUpdateFactory.zoomTo(8f));
        assertTrue(Screens.waitFor(() -> map.getMapScreenMarkers().size() < 5));
        List<Marker> clustered = map.getMapScreenMarkers();
        Screens.shot(main, "device-map-clustered");
        assertFalse(clustered.isEmpty());
    }

    @Test
    public void googleMapWhenChosenShowsTheVehiclesAndTheTappedOne() throws Exception {
        // the Me tab's choices: the Google map, five vehicles on it
        SpUtils.put("map", SpUtils.MAP_GOOGLE);
        SpUtils.put(SpUtils.SHOW_DEVICE_NUM, "5");
        MainActivity main = deviceTab();
        main.findViewById(R.id.layout_context2).performClick();
        // Waits until the device fragment has two child fragments, and then looks in each of them
        // for the one holding the Google map.
        assertTrue(Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("deviceFragment")
                .getChildFragmentManager().getFragments().size() == 2));
        SupportMapFragment mapFragment = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().findFragmentByTag("deviceFragment")
                .getChildFragmentManager().getFragments()) {
            if (f.getChildFragmentManager().findFragmentById(R.id.map_google) != null) {
                mapFragment = (SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map_google);
            }
        }
        assertNotNull(mapFragment);
        // A one-element array, because the lambda may only capture effectively final locals yet
        // has to hand the map back out.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        assertTrue(Screens.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 5));
        Screens.shot(main, "device-google-map");
        String id = null;
        for (VehicleListBean.MotorcadesBean g : MainActivity.vehicleListBean.getMotorcades()) {
            for (VehicleListBean.MotorcadesBean g2 : g.getMotorcades()) {
                for (VehicleListBean.MotorcadesBean.VehiclesBean v : g2.getVehicles()) {
                    // Google markers are matched by the marker id kept on the vehicle bean, not by
                    // title as on the AMap.
                    if (v.getLicenseNum().equals("粤B20201")) id = v.getMarkerId();
                }
            }
        }
        com.google.android.gms.maps.model.Marker marker = null;
        for (com.google.android.gms.maps.model.Marker m : map[0].getMarkers()) {
            if (m.getId().equals(id)) marker = m;
        }
        // Zoom 14 centred on 20201 puts its marker at a known pixel for the tap that follows.
        map[0].moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14f));
        Screens.shot(main, "device-google-map-zoomed");
        Point p = map[0].getProjection().toScreenLocation(marker.getPosition());
        View view = mapFragment.getView();
        long t = SystemClock.uptimeMillis();
        // The same down-then-up tap as in tap, sent to the map fragment's view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.layout_map_device_details).isShown()));
        String panel = Screens.shot(main, "device-google-map-tapped");
        assertTrue(panel, panel.contains("粤B20201"));
        main.findViewById(R.id.layout_map_monitor).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The monitor button opens the details screen with TYPE_MONITOR in the "type" extra.
        assertEquals(DeviceDetailsActivity.TYPE_MONITOR, details.getStringExtra("type"));
        // the drawer's online choice stays on the map when the 2-second polls redraw it
        main.findViewById(R.id.tv_drawer_online).performClick();
        // Read immediately, with no wait, so the filter is expected to redraw the markers within
        // the click itself.
        int chosen = map[0].getMarkers().size();
        assertTrue(chosen < 5);
        // Three rounds, each moving the looper clock 2 s and then pausing for one real second, let
        // the 2-second polls run and their answers arrive; the marker count must still match the
        // filtered count.
        for (int k = 0; k < 3; k++) {
            shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Screens.pause(1000);
        }
        assertEquals(chosen, map[0].getMarkers().size());
    }

    /** Device tab → a tap on the vehicle → its details. */
    static DeviceDetailsActivity details(String plate) throws Exception {
        MainActivity main = deviceTab();
        ((View) find(main.getWindow().getDecorView(), plate).getParent()).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        return open(DeviceDetailsActivity.class, open);
    }

    @Test
    public void detailsTabsOpen() throws Exception {
        DeviceDetailsActivity details = details("粤B20201");
        assertTrue(text(details).contains("粤B20201"));
        // Three parallel arrays: entry i is a tab's button, its title view and the tag of the
        // fragment it shows.
        int[] tabs = {R.id.layout_track, R.id.layout_replay, R.id.layout_alarm, R.id.layout_archive, R.id.layout_title_monitor};
        int[] titles = {R.id.tv_title_track, R.id.tv_title_replay, R.id.tv_title_alarm, R.id.tv_title_archive, R.id.tv_title_monitor};
        String[] tags = {"trackFragment", "replayFragment", "alarmFragment", "archiveFragment", "monitorFragment"};
        for (int i = 0; i < tabs.length; i++) {
            details.findViewById(tabs[i]).performClick();
            // Runs the queued fragment transaction so the chosen fragment is actually shown before
            // it is checked.
            shadowOf(details.getMainLooper()).idle();
            assertTrue(tags[i], details.getSupportFragmentManager().findFragmentByTag(tags[i]).isVisible());
            // The selected tab's title is expected to be enabled.
            assertTrue(details.findViewById(titles[i]).isEnabled());
            for (String other : tags) {
                // Tabs not yet opened have no fragment and are skipped; every fragment that
                // already exists must be hidden while another tab is chosen.
                if (!other.equals(tags[i]) && details.getSupportFragmentManager().findFragmentByTag(other) != null) {
                    assertFalse(other, details.getSupportFragmentManager().findFragmentByTag(other).isVisible());
                }
            }
        }
    }

    /** Picks a time in the track tab's picker as a user would, and confirms it. */
    static void pick(DeviceDetailsActivity a, int field, Calendar c) {
        // Clears pending work first, so the dialog read next is the one this click opens.
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        // The seconds picker is the first NumberPicker found in a depth-first search of the
        // dialog.
        NumberPicker second = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // Calendar.MONTH is zero-based like DatePicker's month, so it passes through unchanged.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        time.setHour(c.get(Calendar.HOUR_OF_DAY));
        time.setMinute(c.get(Calendar.MINUTE));
        second.setValue(c.get(Calendar.SECOND));
        // The positive button confirms the choice, and idling then lets the screen show the chosen
        // time.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    /**
     * Depth-first search by class that also tests v itself; unlike the text search, it does not
     * skip views that are not visible.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void trackOfTheHoursChosenIsDrawnAndPlayed() throws Exception {
        DeviceDetailsActivity details = details("粤B20201");
        details.findViewById(R.id.layout_track).performClick();
        // The track tab is ready once its AMap view exists.
        assertTrue(Screens.waitFor(() -> details.findViewById(R.id.map_gaud_track) != null));
        Screens.shot(details, "track-dialog");
        // the last two hours
        Calendar end = Calendar.getInstance();
        // A clone keeps start and end as separate objects, so that moving start back two hours
        // leaves end at now.
        Calendar start = (Calendar) end.clone();
        start.add(Calendar.HOUR_OF_DAY, -2);
        pick(details, R.id.tv_start_time, start);
        pick(details, R.id.tv_end_time, end);
        shadowOf(details.getMainLooper()).idle();
        details.findViewById(R.id.tv_confirm).performClick();
        // The failure message carries the screen's text and the latest toast, so a refused request
        // shows why.
        assertTrue(text(details) + ShadowToast.getTextOfLatestToast(), Screens.waitFor(() -> details.findViewById(R.id.iv_map_play).isShown()));
        // Once a track is drawn, the time panel at the bottom is hidden and the play key is shown.
        assertFalse(details.findViewById(R.id.layout_bottom_dialog).isShown());
        AMap map = ((MapView) details.findViewById(R.id.map_gaud_track)).getMap();
        // At least two markers, for example one at the start and one at the end.
        assertTrue(map.getMapScreenMarkers().size() >= 2);
        String drawn = Screens.shot(details, "track-drawn");
        assertFalse(((TextView) details.findViewById(R.id.tv_start_location)).getText().toString().isEmpty());
        // play: the moving point's time, speed and mileage
        details.findViewById(R.id.iv_map_play).performClick();
        // Two seconds on the looper clock let the playback move its point along before the
        // readouts are checked.
        shadowOf(details.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String played = Screens.shot(details, "track-played");
        assertTrue(played, ((TextView) details.findViewById(R.id.tv_track_speed)).getText().toString().endsWith("公里/小时"));
        // Mileage must be digits and dots only, followed by the unit, for example 12.5公里.
        assertTrue(played, ((TextView) details.findViewById(R.id.tv_track_mile)).getText().toString().matches("[0-9.]+公里"));
        assertTrue(played, ((TextView) details.findViewById(R.id.tv_track_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("行驶", ((TextView) details.findViewById(R.id.tv_track_status)).getText().toString());
        // stop, and a day a month ago, when the platform keeps no track: it says so
        shadowOf(details.getMainLooper()).idle();
        // Stopping brings the bottom time panel back, so new times can be picked.
        details.findViewById(R.id.iv_map_stop).performClick();
        assertTrue(details.findViewById(R.id.layout_bottom_dialog).isShown());
        Calendar old = Calendar.getInstance();
        // Thirty days back, from 08:00 to 18:00 on that day; the minutes and seconds stay those of
        // the current time.
        old.add(Calendar.DAY_OF_MONTH, -30);
        old.set(Calendar.HOUR_OF_DAY, 8);
        pick(details, R.id.tv_start_time, old);
        old.set(Calendar.HOUR_OF_DAY, 18);
        pick(details, R.id.tv_end_time, old);
        shadowOf(details.getMainLooper()).idle();
        details.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Screens.waitFor(() -> "该时间段内没有轨迹数据".equals(ShadowToast.getTextOfLatestToast())));
        // When there is no track, the toast is shown and the play key stays hidden.
        assertFalse(details.findViewById(R.id.iv_map_play).isShown());
    }

    @Test
    public void periodOfOnePointDrawsItsPoint() throws Exception {
        DeviceDetailsActivity details = details("粤B20201");
        details.findViewById(R.id.layout_track).performClick();
        assertTrue(Screens.waitFor(() -> details.findViewById(R.id.map_gaud_track) != null));
        // half a minute an hour ago: the platform keeps a point a minute, so one
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -1);
        Calendar end = (Calendar) start.clone();
        // The window is 30 seconds long, starting one hour before now.
        end.add(Calendar.SECOND, 30);
        pick(details, R.id.tv_start_time, start);
        pick(details, R.id.tv_end_time, end);
        details.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Screens.waitFor(() -> details.findViewById(R.id.iv_map_play).isShown()));
        AMap map = ((MapView) details.findViewById(R.id.map_gaud_track)).getMap();
        String drawn = Screens.shot(details, "track-one-point");
        // start, end and car markers on the point, and the camera on it
        assertEquals(drawn, 3, map.getMapScreenMarkers().size());
        for (Marker m : map.getMapScreenMarkers()) {
            assertEquals(drawn, map.getCameraPosition().target, m.getPosition());
        }
    }

    @Test
    public void googleTrackCarFacesThePointsHeading() throws Exception {
        // Google is chosen before details is called, so the track tab uses map_google_track.
        SpUtils.put("map", SpUtils.MAP_GOOGLE);
        DeviceDetailsActivity details = details("粤B20201");
        details.findViewById(R.id.layout_track).performClick();
        assertTrue(Screens.waitFor(() -> details.findViewById(R.id.map_google_track) != null));
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        start.add(Calendar.HOUR_OF_DAY, -2);
        pick(details, R.id.tv_start_time, start);
        pick(details, R.id.tv_end_time, end);
        details.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Screens.waitFor(() -> details.findViewById(R.id.iv_map_play).isShown()));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) details.getSupportFragmentManager().findFragmentByTag("trackGoogleFragment")
                .getChildFragmentManager().findFragmentById(R.id.map_google_track)).getMapAsync(m -> map[0] = m);
        // the car marker is turned to the first point's direction, which the platform gives
        assertTrue(Screens.waitFor(() -> map[0] != null && map[0].getMarkers().stream().anyMatch(m -> m.getRotation() != 0)));
    }
}
