// Stand-in for AndroidAnnotations' builder.ActivityIntentBuilder (3.x form) under the obfuscated package
// org.a.b.a, with its real method names beside the obfuscated ones of a_2.
package org.a.b.a;

import android.content.Context;

public class ActivityIntentBuilder<I extends ActivityIntentBuilder<I>> extends a_2<I> {
    public ActivityIntentBuilder(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    public void startForResult(int requestCode) {
        super.a(requestCode);
    }
}
