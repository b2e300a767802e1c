// Stand-in for the obfuscated name org.a.b.e.b_2 of AndroidAnnotations' view.OnViewChangedListener
// (onViewChanged(a_2)): hands on to the served one.
package org.a.b.e;

public interface b_2 extends org.androidannotations.api.view.OnViewChangedListener {
    void onViewChanged(a_2 hasViews);

    @Override
    default void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        onViewChanged((a_2) hasViews);
    }
}
