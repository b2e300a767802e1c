// Stand-in for the obfuscated name org.a.b.d_2 of AndroidAnnotations' SdkVersionHelper (a() = getSdkInt()).
// AndroidAnnotations 4.8, the served version, no longer holds that class: it read Build.VERSION.SDK_INT.
package org.a.b;

import android.os.Build;

public class d_2 {
    public static int a() {
        return Build.VERSION.SDK_INT;
    }
}
