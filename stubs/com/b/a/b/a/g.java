// Stand-in for the obfuscated name com.b.a.b.a.g of Universal Image Loader's assist.ImageScaleType: the served
// constants under the names the code reads.
package com.b.a.b.a;

public final class g {
    public static final com.nostra13.universalimageloader.core.assist.ImageScaleType EXACTLY_STRETCHED =
            com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED;
    public static final com.nostra13.universalimageloader.core.assist.ImageScaleType IN_SAMPLE_POWER_OF_2 =
            com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2;

    private g() {
    }
}
