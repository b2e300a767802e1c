// Replacement for AndroidAnnotations 3.2's view.HasViews (the served API the committed X_ classes were generated
// against): the same interface, but with findViewById in the generic form Activity has declared since API 26,
// so that an Activity subclass can implement it. The served class declares View findViewById(int), which an
// Activity compiled against a current SDK cannot implement. It stands first on the class path.
package org.androidannotations.api.view;

import android.view.View;

public interface HasViews {
    <T extends View> T findViewById(int id);
}
