// Stand-in for the obfuscated name org.a.b.d_2 of AndroidAnnotations' SdkVersionHelper (a() = getSdkInt()):
// hands on to the served org.androidannotations.api.SdkVersionHelper.
package org.a.b;

import org.androidannotations.api.SdkVersionHelper;

public class d_2 {
    public static int a() {
        return SdkVersionHelper.getSdkInt();
    }
}
