// Stand-in for AndroidAnnotations' view.HasViews under the obfuscated package org.a.b.e: the served 3.x
// HasViews (View findViewById(int)) under this name.
package org.a.b.e;

public interface HasViews extends org.androidannotations.api.view.HasViews {
}
