/*
 * Logs in to the app in server mode from its login screen and checks the home tab, the log tab's
 * alarm log and data analysis, and the screens they open. The expected values are fetched straight
 * from the StandInPlatform over HTTP. Each test builds LoginActivity and MainActivity anew through
 * logInFromStart. platformCall logs in once per class and reuses the token for every later
 * request. Dates go through DAY as yyyy-MM-dd and are widened with 00:00:00 and 23:59:59 to cover
 * whole days. This matches what the screens' date fields show.
 */
package com.teldatro.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.Screens;
import com.teldatro.app.StandIns;
import com.teldatro.app.ui.activity.AlarmLogDetailsActivity;
import com.teldatro.app.ui.activity.AlarmVideoPlayActivity;
import com.teldatro.app.ui.activity.DataAnalysisDetailsActivity;
import com.teldatro.app.ui.activity.LoginActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.standin.platform.StandInPlatform;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Waits in src/test/pending until MainActivity is in the build (see src/test/pending/README.md); then it moves
 * to src/test/java/com/teldatro/app/ui/fragment/. Run green against placeholders of the other tabs.
 */

/**
 * Server mode from the start (login screen, server login against the stand-in platform): the home tab,
 * the log tab's alarm log and data analysis, and the alarm details they open. What the screens show is
 * checked against the stand-in's own answers for the same dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerHomeLogTest {
    /**
     * Shared by all tests and stopped only after the last one.
     */
    private static StandInPlatform platform;
    /**
     * Used both to build request bodies and to compare the date fields' texts.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @BeforeClass
    public static void startPlatform() throws Exception {
        // a vehicle goes on or off line every 3 s (the stand-in reads this when it starts)
        System.setProperty("standin.pushPeriod", "3");
        platform = new StandInPlatform(Screens.host()).start();
        // The property is cleared right after start, so the push period reaches only this
        // platform's start.
        System.clearProperty("standin.pushPeriod");
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    // ---- the app, as a user drives it ----

    private static MainActivity logInFromStart() throws Exception {
        // the user has granted what the login screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
        // Both activities are built with setup and visible, and the login screen's permissions are
        // already granted so it does not stop to ask.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Switches the login screen to server mode before its fields are filled.
        Screens.click(login.findViewById(R.id.layout_login_server));
        Screens.type((EditText) login.findViewById(R.id.et_username), StandIns.USERNAME);
        Screens.type((EditText) login.findViewById(R.id.et_password), StandIns.PASSWORD);
        // The address typed is the same host the platform was built with.
        Screens.type((EditText) login.findViewById(R.id.et_ip), Screens.host());
        Screens.click(login.findViewById(R.id.tv_login));
        // Login answers asynchronously, so waitFor polls until the login screen has started
        // something.
        assertTrue("no main screen after login", Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        // The login's own intent, extras included, is used to build MainActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /**
     * Consumes the next started intent, asserts its class and builds that activity; an activity
     * must already have been started from this one.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so wait conditions can run before the screen
        // has set one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** picks a day in the date dialog that a date field opens */
    private static void pick(View field, Calendar day) {
        // The field's click opens a date dialog, and Calendar.MONTH is zero-based like
        // DatePicker's month, so it passes straight through.
        Screens.click(field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Keeps the current time of day, which DAY drops when formatting.
     */
    private static Calendar daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -n);
        return c;
    }

    // ---- the stand-in's own answers ----

    private static String token;

    private static JsonElement platformCall(String op, String body) throws Exception {
        // The first call logs in, and the Authorization value is tokenHead followed by token, sent
        // with every later call; each call returns only the reply's data member.
        if (token == null) {
            // The body is built by joining strings, so USERNAME and PASSWORD must not contain
            // quotes or backslashes.
            JsonObject d = post("login", "{\"username\":\"" + StandIns.USERNAME + "\",\"password\":\"" + StandIns.PASSWORD + "\"}", null).getAsJsonObject("data");
            token = d.get("tokenHead").getAsString() + d.get("token").getAsString();
        }
        return post(op, body, token).get("data");
    }

    private static JsonObject post(String op, String body, String auth) throws Exception {
        // op is appended to the fixed API path; a null body makes a GET, and any other body a POST
        // with UTF-8 JSON.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + Screens.host() + ":20011/vehicle-operation/api/" + op).openConnection();
        c.setRequestMethod(body == null ? "GET" : "POST");
        if (auth != null) c.setRequestProperty("Authorization", auth);
        // the same language the app asks for
        c.setRequestProperty("Accept-Language", SpUtils.get("language", "English").equals("English") ? "en-US" : "zh-CN");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole reply is read and parsed as one JSON object; an error status makes
        // getInputStream throw, which fails the test.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Returns two JSON members without braces, so callers wrap the result in {} and may append
     * more members.
     */
    private static String span(String from, String to) {
        return "\"startTime\":\"" + from + "\",\"endTime\":\"" + to + "\"";
    }

    private static JsonArray alarms(Calendar from, Calendar to, String type) throws Exception {
        // A null type sends no alarmType filter, and any other type is sent as a one-element
        // array.
        String types = type == null ? "" : ",\"alarmType\":[\"" + type + "\"]";
        // The range runs from the start of from's day to the end of to's day.
        return platformCall("alarm/realtime/list", "{" + span(DAY.format(from.getTime()) + " 00:00:00",
                DAY.format(to.getTime()) + " 23:59:59") + types + "}").getAsJsonArray();
    }

    // ---- the jobs ----

    @Test
    public void homeShowsTotalsTrendAndShareAndOpensTodaysAlarms() throws Exception {
        MainActivity main = logInFromStart();
        JsonObject stats = platformCall("vehicleStatistics", null).getAsJsonObject();
        // Waits until the device total and alarm total equal the platform's vehicleTotal and
        // alertNum.
        assertTrue(Screens.waitFor(() -> text(main, R.id.tv_home_device_number).equals(stats.get("vehicleTotal").getAsString())
                && text(main, R.id.tv_home_alarm_number).equals(stats.get("alertNum").getAsString())));

        // the totals follow the platform: a vehicle going on or off line shows without any action
        String online = text(main, R.id.tv_home_device_online_number);
        // Each poll fetches fresh statistics and passes only once the online count has moved from
        // the first reading and both online and offline counts match the platform; a failed call
        // counts as not yet.
        assertTrue(Screens.waitFor(() -> {
            try {
                JsonObject now = platformCall("vehicleStatistics", null).getAsJsonObject();
                return !text(main, R.id.tv_home_device_online_number).equals(online)
                        && text(main, R.id.tv_home_device_online_number).equals(now.get("onlineNum").getAsString())
                        && text(main, R.id.tv_home_device_offline_number).equals(now.get("offlineNum").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));

        // the trend: this month against the last, over the 12 months shown
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.MONTH, -12);
        JsonArray months = platformCall("alarm/preview/analyze", "{" + span(DAY.format(yearAgo.getTime()) + " 00:00:00",
                DAY.format(new Date()) + " 23:59:59") + "}").getAsJsonArray();
        // Takes the last element as this month and the one before as last month, so the reply must
        // be in month order.
        float current = months.get(months.size() - 1).getAsJsonObject().get("count").getAsFloat();
        float last = months.get(months.size() - 2).getAsJsonObject().get("count").getAsFloat();
        // For example, 6 this month against 4 last month gives |6−4|/4 = 0.5, formatted "50.00%";
        // a fall shows the same as a rise, and two zero months give "0.00%".
        String trend = current == 0 && last == 0 ? "0.00%" : new DecimalFormat("0.00%").format(Math.abs(current - last) / last);
        assertTrue(Screens.waitFor(() -> text(main, R.id.tv_home_trend).equals(trend)));
        Screens.shot(main, "srvhome-home");

        // the share by type for the last 3 months, chosen in the month list
        Screens.click(main.findViewById(R.id.layout_home_proportion_months));
        // The month list is a PopupWindow, read from the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.click(pop.getContentView().findViewById(R.id.layout_pop_3_month));
        assertEquals(main.getString(R.string.str_3_month), text(main, R.id.tv_home_proportion_months));
        Calendar quarter = Calendar.getInstance();
        quarter.add(Calendar.MONTH, -3);
        JsonArray perType = platformCall("alarm/realtime/alarm/num", "{" + span(DAY.format(quarter.getTime()) + " 00:00:00",
                DAY.format(new Date()) + " 23:59:59") + "}").getAsJsonArray();
        // Shares are taken from the sum of all types' num values.
        int total = 0;
        for (JsonElement e : perType) total += e.getAsJsonObject().get("num").getAsInt();
        Set<String> slices = new HashSet<>();
        for (JsonElement e : perType) {
            JsonObject o = e.getAsJsonObject();
            // For example, nums 3 and 1 give a total of 4 and labels "type  75.00%" and "type
            // 25.00%", with two spaces as the chart shows them.
            slices.add(o.get("key_c").getAsString() + "  " + new DecimalFormat("0.00%").format(o.get("num").getAsFloat() / total));
        }
        PieChart pie = main.findViewById(R.id.chart_proportion);
        // The labels are compared as sets, so the slice order does not matter.
        assertTrue(Screens.waitFor(() -> slices.equals(labels(pie))));

        // a tap on today's alarm count lists today's alarms
        Screens.click(main.findViewById(R.id.tv_home_alarm_number));
        DataAnalysisDetailsActivity today = follow(main, DataAnalysisDetailsActivity.class);
        // Today is both the start and the end of the range.
        int expected = alarms(Calendar.getInstance(), Calendar.getInstance(), null).size();
        RecyclerView list = today.findViewById(R.id.rv_alarm_log_details);
        // The no-data view must be visible exactly when the expected count is zero.
        assertTrue(Screens.waitFor(() -> count(list) == expected
                && today.findViewById(R.id.include_no_data).getVisibility() == (expected == 0 ? View.VISIBLE : View.GONE)));
        assertEquals(main.getString(R.string.str_number_of_alarms_today), text(today, R.id.title_context2));
        Screens.shot(today, "srvhome-today");
    }

    @Test
    public void homeTrendRisingFromAMonthWithoutAlarmsShowsAHundredPercent() throws Exception {
        MainActivity main = logInFromStart();
        // Waits until the trend chart is shown before feeding the fragment its own counts.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.chart_trend).getVisibility() == View.VISIBLE));
        // the monthly counts as the platform's reply gives them: five alarms this month, none the month before
        Calendar month = Calendar.getInstance();
        Map<String, String> counts = new HashMap<>();
        // Keys are yyyy-MM months, as in the platform's reply.
        counts.put(new SimpleDateFormat("yyyy-MM").format(month.getTime()), "5");
        month.add(Calendar.MONTH, -1);
        counts.put(new SimpleDateFormat("yyyy-MM").format(month.getTime()), "0");
        // The home fragment is found by its tag and called directly, with an empty first map.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        home.showHistoryAlarmData(new HashMap<>(), counts, "bar");
        assertEquals("100.00%", text(main, R.id.tv_home_trend));
    }

    private static Set<String> labels(PieChart pie) {
        Set<String> out = new HashSet<>();
        // With no chart data yet the set stays empty, so the comparison keeps waiting.
        if (pie.getData() != null) {
            for (PieEntry e : pie.getData().getDataSet().getEntries()) out.add(e.getLabel());
        }
        return out;
    }

    @Test
    public void alarmLogListsTheDatesChosenAndOpensAnAlarmWithItsMedia() throws Exception {
        MainActivity main = logInFromStart();
        Screens.click(main.findViewById(R.id.layout_menu_main_log));
        // Waits for the log tab's list to exist.
        Screens.waitFor(() -> main.findViewById(R.id.rv_alarm_log) != null);
        String today = DAY.format(new Date());
        // Both date fields start at today.
        assertEquals(today, text(main, R.id.tv_start_time));
        assertEquals(today, text(main, R.id.tv_end_time));
        RecyclerView list = main.findViewById(R.id.rv_alarm_log);

        // three days back to today
        pick(main.findViewById(R.id.tv_start_time), daysAgo(3));
        JsonArray expected = alarms(daysAgo(3), Calendar.getInstance(), null);
        // The platform must hold alarms in these days, since the first one is opened below.
        assertTrue(expected.size() > 0);
        // Waits both for the count and for the loading view to be gone.
        assertTrue(Screens.waitFor(() -> count(list) == expected.size()
                && main.findViewById(R.id.cl_data_loading).getVisibility() == View.GONE));
        assertEquals(DAY.format(daysAgo(3).getTime()), text(main, R.id.tv_start_time));
        Screens.shot(main, "srvhome-alarm-log");

        // a start after the end is refused and changes nothing
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pick(main.findViewById(R.id.tv_start_time), tomorrow);
        // The refusal toast is read at once, since the pick's confirm runs the check.
        assertEquals(main.getString(R.string.str_start_time_must_be_smaller_than_end_time), ShadowToast.getTextOfLatestToast());
        assertEquals(DAY.format(daysAgo(3).getTime()), text(main, R.id.tv_start_time));
        // The list keeps the count of the earlier range.
        assertEquals(expected.size(), count(list));

        // the first alarm: its details, its pictures, its video from the alarm-media address
        JsonObject first = expected.get(0).getAsJsonObject();
        Screens.click(list.findViewHolderForAdapterPosition(0).itemView);
        AlarmLogDetailsActivity details = follow(main, AlarmLogDetailsActivity.class);
        assertEquals(first.get("licenseNum").getAsString(), text(details, R.id.tv_log_details_vehicle_license));
        assertEquals(first.get("alarmType").getAsString(), text(details, R.id.tv_log_details_alarm_type));
        assertEquals(first.get("startTime").getAsString(), text(details, R.id.tv_log_details_alarm_time));
        Screens.shot(details, "srvhome-alarm-details");
        List<String> pictures = new ArrayList<>(), videos = new ArrayList<>();
        for (JsonElement f : first.getAsJsonArray("asAlarmFiles")) {
            // Files with resourceType 4 are counted for the picture tab, and all others for the
            // video tab.
            int type = f.getAsJsonObject().get("resourceType").getAsInt();
            (type == 4 ? pictures : videos).add(f.getAsJsonObject().get("filePath").getAsString());
        }
        // Switching to the picture tab must show one item per picture file.
        Screens.click(details.findViewById(R.id.layout_alarm_screenshot));
        assertEquals(pictures.size(), count(details.findViewById(R.id.rv_alarm_screenshot)));
        Screens.shot(details, "srvhome-alarm-pictures");
        Screens.click(details.findViewById(R.id.layout_alarm_video));
        RecyclerView videoList = details.findViewById(R.id.rv_alarm_video);
        assertEquals(videos.size(), count(videoList));
        Screens.waitFor(() -> videoList.findViewHolderForAdapterPosition(0) != null);
        Screens.click(videoList.findViewHolderForAdapterPosition(0).itemView);
        AlarmVideoPlayActivity player = follow(details, AlarmVideoPlayActivity.class);
        // The player's URI is read from the VideoView shadow.
        String url = shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString();
        // The address is the platform host, the media port and the first video's filePath.
        assertEquals("http://" + Screens.host() + ":20003/" + videos.get(0), url);
        HttpURLConnection media = (HttpURLConnection) new URL(url).openConnection();
        // Fetching that address proves the platform serves the file the player was given.
        assertEquals(200, media.getResponseCode());
        media.disconnect();
    }

    @Test
    public void dataAnalysisCountsTypesOfTheDatesChosenAndListsATypesAlarms() throws Exception {
        MainActivity main = logInFromStart();
        Screens.click(main.findViewById(R.id.layout_menu_main_log));
        Screens.waitFor(() -> main.findViewById(R.id.layout_context2) != null);
        Screens.click(main.findViewById(R.id.layout_context2));
        Screens.waitFor(() -> main.findViewById(R.id.chart_data_analysis) != null);
        // The chart's grandparent is the data-analysis page, so the rv and date field below are
        // searched only inside it.
        View page = (View) main.findViewById(R.id.chart_data_analysis).getParent().getParent();
        RecyclerView rows = page.findViewById(R.id.rv);

        // thirty days back to today
        pick(page.findViewById(R.id.tv_start_time), daysAgo(30));
        JsonArray perType = platformCall("alarm/realtime/alarm/num", "{" + span(DAY.format(daysAgo(30).getTime()) + " 00:00:00",
                DAY.format(new Date()) + " 23:59:59") + "}").getAsJsonArray();
        List<String> expected = new ArrayList<>();
        // Each row is expected as "type count" with one space, the format shown builds.
        for (JsonElement e : perType) expected.add(e.getAsJsonObject().get("key_c").getAsString() + " " + e.getAsJsonObject().get("num").getAsString());
        // Waits without asserting, so the screenshot is taken either way, and the assertion after
        // it fails on a mismatch.
        Screens.waitFor(() -> expected.equals(shown(rows)));
        Screens.shot(main, "srvhome-data-analysis");
        assertEquals(expected, shown(rows));

        // a tap on a type lists that type's alarms of those dates
        JsonObject type = perType.get(0).getAsJsonObject();
        Screens.click(rows.findViewHolderForAdapterPosition(0).itemView);
        DataAnalysisDetailsActivity details = follow(main, DataAnalysisDetailsActivity.class);
        assertEquals(type.get("key_c").getAsString(), text(details, R.id.title_context2));
        // The type's alarm list from the platform must match the count in its own summary before
        // the screen is checked against it.
        int n = alarms(daysAgo(30), Calendar.getInstance(), type.get("key").getAsString()).size();
        assertEquals(type.get("num").getAsInt(), n);
        RecyclerView list = details.findViewById(R.id.rv_alarm_log_details);
        assertTrue(Screens.waitFor(() -> count(list) == n));
        Screens.shot(details, "srvhome-type-alarms");
    }

    /** each row of the type list as "type count", scrolling down the list as a user would */
    private static List<String> shown(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(rows); i++) {
            // Scrolls each position into view and runs the looper so the row is bound before it is
            // read.
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            // A row not yet bound ends the list early, which makes the comparison fail and the
            // wait poll again.
            if (row == null) return out;
            out.add(((TextView) row.itemView.findViewById(R.id.tv_alarm_type)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tv_alarm_num)).getText());
        }
        // Scrolls back to the top, so row 0 can be found afterwards for the tap.
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        return out;
    }
}
