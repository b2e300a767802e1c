package com.teldatro.app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.teldatro.app.App;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.event.TokenInvalidEvent;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.contract.AlarmLogContact;
import com.teldatro.app.mvp.contract.AlarmLogDetailsContact;
import com.teldatro.app.mvp.contract.HomeContact;
import com.teldatro.app.mvp.contract.ReplayContact;
import com.teldatro.app.mvp.contract.ReplayPlayerContact;
import com.teldatro.app.mvp.contract.TrackContact;
import com.teldatro.app.mvp.contract.LoginContact;
import com.teldatro.app.mvp.contract.MainContact;
import com.teldatro.app.mvp.model.request.MessageBody;
import com.teldatro.app.mvp.model.request.QueryTrackInfoReq;
import com.teldatro.app.mvp.model.request.ReplayListReq;
import com.teldatro.app.mvp.model.request.ReplayUrlReq;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.mvp.model.response.ReplayListBean;
import com.teldatro.app.mvp.model.response.TrackInfoBean;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.model.response.VehicleStatusBean;
import com.teldatro.app.mvp.presenter.AlarmLogDetailsPresenter;
import com.teldatro.app.mvp.presenter.AlarmLogPresenter;
import com.teldatro.app.mvp.presenter.HomePresenter;
import com.teldatro.app.mvp.presenter.LoginPresenter;
import com.teldatro.app.mvp.presenter.MainPresenter;
import com.teldatro.app.mvp.presenter.ReplayPlayerPresenter;
import com.teldatro.app.mvp.presenter.ReplayPresenter;
import com.teldatro.app.mvp.presenter.TrackPresenter;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.tcp.WebSocketPushHandler;
import com.teldatro.app.tcp.WebSocketPushListener;
import com.teldatro.app.utils.EncryptUtil;
import com.teldatro.app.utils.JSONHelper;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.standin.platform.StandInPlatform;

import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * The server mode's platform link, driven through the presenters against the stand-in platform at
 * the address a user would type (system property standin.host).
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformLinkTest {
    /**
     * The host defaults to loopback, so the tests run without the system property.
     */
    private static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    /**
     * Shared by every test: it is started in startPlatform before the first test and stopped after
     * the last.
     */
    private static StandInPlatform platform;
    /**
     * Capacity 10. add throws if the queue is full, so a test that leaves unread answers behind
     * fails loudly rather than blocking.
     */
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(10);

    @BeforeClass
    public static void startPlatform() throws Exception {
        platform = new StandInPlatform(HOST).start();
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    /**
     * Waits up to 20 seconds for the next callback. A null from poll means a timeout and fails
     * with the given message.
     */
    private Object next() throws InterruptedException {
        Object r = results.poll(20, TimeUnit.SECONDS);
        assertNotNull("no answer from the presenter", r);
        return r;
    }

    /** a view that hands every callback to the test */
    private class Views implements LoginContact.View, MainContact.View, AlarmLogContact.View, HomeContact.View,
            TrackContact.View, ReplayContact.View, ReplayPlayerContact.View, AlarmLogDetailsContact.View {
        /**
         * The "message:" prefix lets a test tell an error text apart from other string results
         * such as "url:" or "media".
         */
        public void showMessage(String message) { results.add("message:" + message); }
        public void onProgress() { }
        public void onComplete() { }
        public void loginSuccess(JsonObject data) { results.add(data); }
        public void vehicleAllTreeList(VehicleListBean bean) { results.add(bean); }
        public void showHistoryAlarmInfo(List<AlarmLogInfo> list) { results.add(list); }
        public void showVehicleStatus(VehicleStatusBean status) { results.add(status); }
        /**
         * Only the per-month map is queued. The per-type map and chart type are dropped.
         */
        public void showHistoryAlarmData(Map<String, String> perType, Map<String, String> perMonth, String type) { results.add(perMonth); }
        public void showHistoryTrackInfo(TrackInfoBean track) { results.add(track); }
        public void replayList(List<ReplayListBean> list) { results.add(list); }
        /**
         * The test strips this 4-character prefix again with substring(4).
         */
        public void replayUrl(String url) { results.add("url:" + url); }
        /**
         * The media type is written into the prefix, so "media0:" marks a mediaType of 0.
         */
        public void showHistoryMediaInfo(String body, int mediaType) { results.add("media" + mediaType + ":" + body); }
    }

    /**
     * Logs in as admin and builds App.regKey from tokenHead followed by token. If the login
     * answers through showMessage instead, the cast of the queued string to JsonObject fails the
     * test.
     */
    private void logIn() throws InterruptedException {
        Api.setApi(HOST);
        new LoginPresenter(new Views()).login(App.getInstance(), "admin", "123456");
        JsonObject data = (JsonObject) next();
        App.regKey = data.get("tokenHead").getAsString() + data.get("token").getAsString();
        SpUtils.put("username", "admin");
    }

    @Test
    public void goodLoginGivesTokenAndVehicleTree() throws Exception {
        logIn();
        // A real token header plus token is well over 10 characters, unlike an empty or missing
        // key.
        assertTrue(App.regKey.length() > 10);
        // A fully set-up Robolectric activity is passed as the context that getVehicleAllTreeList
        // takes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MainPresenter(new Views()).getVehicleAllTreeList(activity);
        VehicleListBean tree = (VehicleListBean) next();
        VehicleListBean.MotorcadesBean top = tree.getMotorcades().get(0);
        assertEquals(0, top.getParentId());
        assertEquals(5, top.getCount());
        assertEquals(2, top.getMotorcades().size());
        assertEquals(2, top.getMotorcades().get(0).getVehicles().size());
        VehicleListBean.MotorcadesBean.VehiclesBean bus = top.getMotorcades().get(0).getVehicles().get(0);
        assertEquals(4, bus.getDeviceChannelList().size());
        assertEquals("1", bus.getDeviceChannelList().get(0).getPhysicalChannel());
        // The position embedded in a vehicle must belong to that same vehicle.
        assertEquals(bus.getVehicleId(), bus.getDevicePosition().getVehicleId());
        assertTrue(bus.getDevicePosition().getLatitude() > 22 && bus.getDevicePosition().getLatitude() < 23);
    }

    @Test
    public void wrongPasswordGivesThePlatformsMessage() throws Exception {
        Api.setApi(HOST);
        new LoginPresenter(new Views()).login(App.getInstance(), "admin", "wrong");
        // The platform's own failure text reaches the view unchanged through showMessage.
        assertEquals("message:Wrong username or password", next());
    }

    /** code 401 in the envelope: the call's view hears nothing, the app is told the token is invalid */
    @Test
    public void anUnknownTokenIsReportedAsInvalid() throws Exception {
        Api.setApi(HOST);
        // A token the platform never issued. No login happens in this test.
        App.regKey = "Bearer not-a-token";
        // The watcher shares the results queue, so the event and any view callback compete for the
        // same next().
        EventWatcher subscriber = new EventWatcher(results);
        EventBusUtil.register(subscriber);
        try {
            new MainPresenter(new Views()).getVehicleAllTreeList(Robolectric.buildActivity(Activity.class).get());
            // The first thing queued must be the EventBus event, not a view callback.
            Event<?> event = (Event<?>) next();
            assertEquals(EventCode.EVENT_TOKEN_INVALID, event.getCode());
            assertEquals("Your login has expired, please log in again", ((TokenInvalidEvent) event.getData()).msg);
            // Nothing else was queued, so the view heard neither data nor a message for this call.
            assertTrue(results.isEmpty());
        } finally {
            // Unregistering in finally keeps the watcher from catching events posted by later
            // tests.
            EventBusUtil.unregister(subscriber);
        }
    }

    /** EventBus calls only public classes */
    public static class EventWatcher {
        /**
         * The test's queue, into which every received event is put.
         */
        private final BlockingQueue<Object> events;

        EventWatcher(BlockingQueue<Object> events) {
            this.events = events;
        }

        @Subscribe
        public void onEvent(Event<?> event) {
            // Queues every Event posted while the watcher is registered, whatever its code.
            events.add(event);
        }
    }

    /** the alarms of a vehicle over a day, and their pictures at the address setApi gave */
    @Test
    public void alarmListOfAVehicleAndItsPictures() throws Exception {
        logIn();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Seven days of 86,400,000 ms each before now, formatted as a date only.
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 7 * 86_400_000L));
        // Queries alarms of vehicle 301 from midnight a week ago to the end of today, page 1 with
        // 20 rows.
        new AlarmLogPresenter(new Views()).queryHistoryAlarmInfo(weekAgo + " 00:00:00", today + " 23:59:59", List.of(301), 1, 20);
        @SuppressWarnings("unchecked")
        List<AlarmLogInfo> alarms = (List<AlarmLogInfo>) next();
        assertFalse(alarms.isEmpty());
        for (AlarmLogInfo a : alarms) {
            assertEquals(301, a.getVehicleId());
            // A plain string comparison works because a "yyyy-MM-dd…" timestamp sorts in time
            // order. Any start time on or after the week-ago date compares greater than or equal
            // to it.
            assertTrue(a.getStartTime().compareTo(weekAgo) >= 0);
        }
        AlarmLogInfo.AsAlarmFilesBean picture = alarms.get(0).getAsAlarmFiles().get(0);
        // The first file of the first alarm must have resource type 4.
        assertEquals(4, picture.getResourceType());
        // The picture address is URL_ALARM_PREFIX joined with the file path. It must answer 200
        // with a JPEG body.
        HttpURLConnection c = (HttpURLConnection) new URL(Api.URL_ALARM_PREFIX + picture.getFilePath()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());
        c.disconnect();
    }

    /** the home screen: the fleet's counts and the alarms of each month for the trend chart */
    @Test
    public void homeShowsFleetCountsAndAlarmsPerMonth() throws Exception {
        logIn();
        HomePresenter home = new HomePresenter(new Views());
        home.getVehicleStatus();
        VehicleStatusBean status = (VehicleStatusBean) next();
        assertEquals(5, status.getVehicleTotal());
        // Every vehicle counts as either online or offline: 5 in total.
        assertEquals(status.getVehicleTotal(), status.getOnlineNum() + status.getOfflineNum());
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Moves back one month, then to its first day, so the range runs from the first of last
        // month through today. That range spans exactly two calendar months.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        home.getHistoryAlarmMonthCount(new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(lastMonth.getTime()),
                new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date()), "bar");
        @SuppressWarnings("unchecked")
        Map<String, String> perMonth = (Map<String, String>) next();
        // One entry per month in the range, keyed "yyyy-MM".
        assertEquals(2, perMonth.size());
        // Last month's count, parsed from its string value, must be above zero.
        assertTrue(Integer.parseInt(perMonth.get(new SimpleDateFormat("yyyy-MM").format(lastMonth.getTime()))) > 0);
    }

    /** a vehicle's track over an hour: the zipped answer unpacked, a point a minute */
    @Test
    public void trackOfAnHour() throws Exception {
        logIn();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The track window starts three hours ago and ends two hours ago, one full hour for
        // vehicle 201.
        long start = System.currentTimeMillis() - 3 * 3_600_000L;
        new TrackPresenter(new Views()).queryHistoryTrackInfo(new QueryTrackInfoReq(1, 1, 1,
                f.format(new Date(start)), f.format(new Date(start + 3_600_000L)), List.of(201)));
        TrackInfoBean track = (TrackInfoBean) next();
        // 61 points: one a minute over 60 minutes, counting both ends.
        assertEquals(61, track.getLocusList().size());
        assertEquals(201, track.getLocusList().get(0).getVehicleId());
        // The summary's mileage must be positive, not left at zero.
        assertTrue(track.getLocusInfo().getDriveMileage() > 0);
    }

    /** the recorded files of an hour, then the address of one of them, served on the same host */
    @Test
    public void recordedFilesAndThePlaybackAddress() throws Exception {
        logIn();
        // The pattern zeroes minutes and seconds, so both ends fall on whole hours.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
        // Starts two hours back, so the one-hour window lies wholly in the past.
        long hourAgo = System.currentTimeMillis() - 2 * 3_600_000L;
        new ReplayPresenter(new Views()).queryReplayList(new ReplayListReq(201, f.format(new Date(hourAgo)),
                f.format(new Date(hourAgo + 3_600_000L)), 1, 0, null, 0, 0));
        @SuppressWarnings("unchecked")
        List<ReplayListBean> lists = (List<ReplayListBean>) next();
        List<ReplayListBean.DeviceFileDetailsBean> files = lists.get(0).getDeviceFileDetails();
        assertEquals(8, files.size()); // two half hours on each of 4 channels
        ReplayListBean.DeviceFileDetailsBean file = files.get(0);
        // Asks for the address of the first file, reusing its channel and times, for terminal
        // 013800000201.
        new ReplayPlayerPresenter(new Views()).queryReplayUrl(new ReplayUrlReq(file.getChannelNum(), file.getStartTime(),
                file.getEndTime(), 0, "013800000201", 0, 1));
        // Drops the "url:" prefix added by the view.
        String url = ((String) next()).substring(4);
        // The playback address must be on the same host as the platform, port 20003, under
        // /playback/ and the terminal number.
        assertTrue(url, url.startsWith("http://" + HOST + ":20003/playback/013800000201/"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void statisticsArePushedOverTheWebsocket() throws Exception {
        logIn();
        // Subscribes to HOME_STATUS on the notify port. Text frames are queued as "type content",
        // and binary frames are ignored.
        WebSocketPushHandler push = new WebSocketPushHandler(HOST, Api.NOTIFY_SERVICE_PORT, WebSocketPushHandler.HOME_STATUS,
                new WebSocketPushListener() {
                    public void onMessage(String type, String content) { results.add(type + " " + content); }
                    public void onMessage(String type, ByteString bytes) { }
                });
        push.connect();
        try {
            String msg = (String) next();
            // The first push must be vehicleStatisticsWs with a total of 5, the same figure as the
            // home status call.
            assertTrue(msg, msg.startsWith("vehicleStatisticsWs {\"vehicleTotal\":5,"));
        } finally {
            // Closing in finally keeps the socket from outliving a failed assertion.
            push.close();
        }
    }

    /** the legacy web-service envelope posted to Api.URL: the pictures of one alarm */
    @Test
    public void legacyEnvelopeGivesTheMediaOfAnAlarm() throws Exception {
        logIn();
        // The legacy query covers the last three days up to now for terminal 013800000301.
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        new AlarmLogDetailsPresenter(new Views()).queryHistoryMediaInfo(List.of("013800000301"), since,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), null, 0, 50, 0, -1, -1, null);
        String answer = (String) next();
        // The media type passed back is 0, and the body is the platform's ImageList JSON.
        assertTrue(answer, answer.startsWith("media0:{\"ImageList\":[{\"TerminalNo\""));
        // No entry in the answer may carry MediaType 2.
        assertFalse(answer, answer.contains("\"MediaType\":2"));
    }

    /** the legacy envelope: the answer's body comes back out of the zipped envelope */
    @Test
    public void parseResultReturnsTheMessageBody() {
        // Builds the envelope the platform would send. parseResult must unzip it, parse the JSON
        // and return the inner message body string unchanged.
        MessageBody body = new MessageBody();
        body.setMessageType("8453");
        body.setMessageBody("{\"ImageList\":[]}");
        assertEquals("{\"ImageList\":[]}", BasePresenter.parseResult(EncryptUtil.zip(JSONHelper.getJson(body))));
    }
}
