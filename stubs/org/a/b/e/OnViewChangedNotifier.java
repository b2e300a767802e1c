// Stand-in for AndroidAnnotations' view.OnViewChangedNotifier under the obfuscated package org.a.b.e, with its
// real method names and the obfuscated ones (a(...)). See c.
package org.a.b.e;

public class OnViewChangedNotifier extends c {
    public static OnViewChangedNotifier replaceNotifier(OnViewChangedNotifier notifier) {
        c previous = c.a(notifier);
        return previous instanceof OnViewChangedNotifier || previous == null ? (OnViewChangedNotifier) previous : null;
    }

    public static OnViewChangedNotifier a(OnViewChangedNotifier notifier) {
        return replaceNotifier(notifier);
    }

    public static void a(OnViewChangedListener listener) {
        registerOnViewChangedListener(listener);
    }

    public void a(HasViews hasViews) {
        notifyViewChanged(hasViews);
    }
}
