// Stand-in for the obfuscated name a.a.a.d of EventBus 2.x's EventBus (getDefault a(), register a(Object),
// unregister c(Object), post d(Object)): hands on to the served EventBus 3. EventBus 2 finds its subscriber methods
// by name (onEvent, onEventMainThread, onEventBackgroundThread, onEventAsync, public, one parameter), EventBus 3 by
// annotation; the index below gives EventBus 3 the methods named the EventBus 2 way.
package a.a.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class d {
    private static final SubscriberInfoIndex BY_NAME = subscriberClass -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            ThreadMode mode = threadMode(method.getName());
            if (mode != null && Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
                    && method.getParameterTypes().length == 1 && !method.isBridge() && !method.isSynthetic()) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], mode));
            }
        }
        return new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    };

    private static ThreadMode threadMode(String name) {
        switch (name) {
            case "onEvent": return ThreadMode.POSTING;
            case "onEventMainThread": return ThreadMode.MAIN;
            case "onEventBackgroundThread": return ThreadMode.BACKGROUND;
            case "onEventAsync": return ThreadMode.ASYNC;
            default: return null;
        }
    }

    private static final d DEFAULT = new d();

    private final EventBus bus = EventBus.builder().addIndex(BY_NAME).build();

    /** EventBus.getDefault(). */
    public static d a() {
        return DEFAULT;
    }

    /** register(subscriber). */
    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister(subscriber). */
    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** post(event). */
    public void d(Object event) {
        bus.post(event);
    }
}
