// Stand-in for AndroidAnnotations' SdkVersionHelper under the obfuscated package org.a.b (a() and getSdkInt()).
package org.a.b;

public class SdkVersionHelper extends d_2 {
    public static int getSdkInt() {
        return a();
    }
}
