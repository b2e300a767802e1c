// Stand-in for AndroidAnnotations' view.OnViewChangedListener under the obfuscated package org.a.b.e: hands on to
// the served one.
package org.a.b.e;

public interface OnViewChangedListener extends org.androidannotations.api.view.OnViewChangedListener {
    void onViewChanged(HasViews hasViews);

    @Override
    default void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        onViewChanged((HasViews) hasViews);
    }
}
