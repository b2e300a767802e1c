// Stand-in for the obfuscated name org.a.b.e.c of AndroidAnnotations' view.OnViewChangedNotifier: static a(c) =
// replaceNotifier, static a(b_2) = registerOnViewChangedListener, a(a_2) = notifyViewChanged. Hands on to the
// served OnViewChangedNotifier.
package org.a.b.e;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c extends OnViewChangedNotifier {
    public static c a(c notifier) {
        OnViewChangedNotifier previous = replaceNotifier(notifier);
        return previous instanceof c ? (c) previous : null; // one of the served name only is not handed back
    }

    public static void a(b_2 listener) {
        registerOnViewChangedListener(listener);
    }

    public void a(a_2 hasViews) {
        notifyViewChanged(hasViews);
    }
}
