package com.teldatro.app;

import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.streaming.StreamingService;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.streaminglib.signalling.SignallingClientService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test helper: the App of every Robolectric test (robolectric.properties), so each test starts as a fresh start of the
 * program although all test classes share one JVM. Before a test: a new event bus (the old one's main-thread poster
 * belongs to the previous test's looper and may hold a message that looper dropped), clicks taken again (ButterKnife's
 * re-enable post of a screen never shown is dropped) and no vehicle tree or login of an earlier test. After it: the
 * links of the test closed and their listeners dropped, and the video views' readers ended.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            set(EventBus.class, "defaultInstance", null);
            set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        App.isLoginDevice = false;
        App.regKey = "";
        App.CarList.clear();
        App.OnLineCar.clear();
        MainActivity.vehicleListBean = new VehicleListBean();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        BusinessClientService.close();
        BusinessClientService.setNotifyService(null);
        SignallingClientService.close();
        SignallingClientService.setNotifyService(null);
        StreamingService.close();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("UVideoView ")) {
                t.interrupt(); // a video view's reader: ends its reading
            }
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
