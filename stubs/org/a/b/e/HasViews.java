// Stand-in for AndroidAnnotations' view.HasViews under the obfuscated package org.a.b.e, in its 3.x form
// (findViewById): hands on to the served 4.8 HasViews (internalFindViewById).
package org.a.b.e;

import android.view.View;

public interface HasViews extends org.androidannotations.api.view.HasViews {
    <T extends View> T findViewById(int id);

    @Override
    default <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
