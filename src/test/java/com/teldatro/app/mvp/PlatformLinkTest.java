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
import com.teldatro.app.mvp.contract.LoginContact;
import com.teldatro.app.mvp.contract.MainContact;
import com.teldatro.app.mvp.model.request.MessageBody;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.AlarmLogPresenter;
import com.teldatro.app.mvp.presenter.LoginPresenter;
import com.teldatro.app.mvp.presenter.MainPresenter;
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
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * The server mode's platform link, driven through the presenters against the stand-in platform at
 * the address a user would type (system property standin.host).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PlatformLinkTest {
    private static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    private static StandInPlatform platform;
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(10);

    @BeforeClass
    public static void startPlatform() throws Exception {
        platform = new StandInPlatform(HOST).start();
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    private Object next() throws InterruptedException {
        Object r = results.poll(20, TimeUnit.SECONDS);
        assertNotNull("no answer from the presenter", r);
        return r;
    }

    /** a view that hands every callback to the test */
    private class Views implements LoginContact.View, MainContact.View, AlarmLogContact.View {
        public void showMessage(String message) { results.add("message:" + message); }
        public void onProgress() { }
        public void onComplete() { }
        public void loginSuccess(JsonObject data) { results.add(data); }
        public void vehicleAllTreeList(VehicleListBean bean) { results.add(bean); }
        public void showHistoryAlarmInfo(List<AlarmLogInfo> list) { results.add(list); }
    }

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
        assertTrue(App.regKey.length() > 10);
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
        assertEquals(bus.getVehicleId(), bus.getDevicePosition().getVehicleId());
        assertTrue(bus.getDevicePosition().getLatitude() > 22 && bus.getDevicePosition().getLatitude() < 23);
    }

    @Test
    public void wrongPasswordGivesThePlatformsMessage() throws Exception {
        Api.setApi(HOST);
        new LoginPresenter(new Views()).login(App.getInstance(), "admin", "wrong");
        assertEquals("message:Wrong username or password", next());
    }

    /** code 401 in the envelope: the call's view hears nothing, the app is told the token is invalid */
    @Test
    public void anUnknownTokenIsReportedAsInvalid() throws Exception {
        Api.setApi(HOST);
        App.regKey = "Bearer not-a-token";
        EventWatcher subscriber = new EventWatcher(results);
        EventBusUtil.register(subscriber);
        try {
            new MainPresenter(new Views()).getVehicleAllTreeList(Robolectric.buildActivity(Activity.class).get());
            Event<?> event = (Event<?>) next();
            assertEquals(EventCode.EVENT_TOKEN_INVALID, event.getCode());
            assertEquals("Your login has expired, please log in again", ((TokenInvalidEvent) event.getData()).msg);
            assertTrue(results.isEmpty());
        } finally {
            EventBusUtil.unregister(subscriber);
        }
    }

    /** EventBus calls only public classes */
    public static class EventWatcher {
        private final BlockingQueue<Object> events;

        EventWatcher(BlockingQueue<Object> events) {
            this.events = events;
        }

        @Subscribe
        public void onEvent(Event<?> event) {
            events.add(event);
        }
    }

    /** the alarms of a vehicle over a day, and their pictures at the address setApi gave */
    @Test
    public void alarmListOfAVehicleAndItsPictures() throws Exception {
        logIn();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 7 * 86_400_000L));
        new AlarmLogPresenter(new Views()).queryHistoryAlarmInfo(weekAgo + " 00:00:00", today + " 23:59:59", List.of(301), 1, 20);
        @SuppressWarnings("unchecked")
        List<AlarmLogInfo> alarms = (List<AlarmLogInfo>) next();
        assertFalse(alarms.isEmpty());
        for (AlarmLogInfo a : alarms) {
            assertEquals(301, a.getVehicleId());
            assertTrue(a.getStartTime().compareTo(weekAgo) >= 0);
        }
        AlarmLogInfo.AsAlarmFilesBean picture = alarms.get(0).getAsAlarmFiles().get(0);
        assertEquals(4, picture.getResourceType());
        HttpURLConnection c = (HttpURLConnection) new URL(Api.URL_ALARM_PREFIX + picture.getFilePath()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());
        c.disconnect();
    }

    @Test
    public void statisticsArePushedOverTheWebsocket() throws Exception {
        logIn();
        WebSocketPushHandler push = new WebSocketPushHandler(HOST, Api.NOTIFY_SERVICE_PORT, WebSocketPushHandler.HOME_STATUS,
                new WebSocketPushListener() {
                    public void onMessage(String type, String content) { results.add(type + " " + content); }
                    public void onMessage(String type, ByteString bytes) { }
                });
        push.connect();
        try {
            String msg = (String) next();
            assertTrue(msg, msg.startsWith("vehicleStatisticsWs {\"vehicleTotal\":5,"));
        } finally {
            push.close();
        }
    }

    /** the legacy envelope: the answer's body comes back out of the zipped envelope */
    @Test
    public void parseResultReturnsTheMessageBody() {
        MessageBody body = new MessageBody();
        body.setMessageType("8453");
        body.setMessageBody("{\"ImageList\":[]}");
        assertEquals("{\"ImageList\":[]}", BasePresenter.parseResult(EncryptUtil.zip(JSONHelper.getJson(body))));
    }
}
