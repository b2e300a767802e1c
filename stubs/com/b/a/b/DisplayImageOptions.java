// Stand-in for Universal Image Loader's DisplayImageOptions under the obfuscated package com.b.a.b (see c_2).
package com.b.a.b;

public class DisplayImageOptions extends c_2 {
    DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        super(options);
    }

    public static class Builder extends c_2.a_2 {
    }
}
