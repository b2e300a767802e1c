// Stand-in for the obfuscated name com.b.a.b.c_2 of Universal Image Loader's DisplayImageOptions, holding the
// served options. Its builder a_2 takes the obfuscated method names (b/c/d(int) = image on loading / for empty
// URI / on fail, b/c(boolean) = cache in memory / on disc, a(...) = scale type, bitmap config, displayer,
// d() = build) and the real ones.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class c_2 {
    final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    c_2(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
                new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();

        public a_2 b(int imageRes) { builder.showImageOnLoading(imageRes); return this; }
        public a_2 c(int imageRes) { builder.showImageForEmptyUri(imageRes); return this; }
        public a_2 d(int imageRes) { builder.showImageOnFail(imageRes); return this; }
        public a_2 b(boolean cacheInMemory) { builder.cacheInMemory(cacheInMemory); return this; }
        public a_2 c(boolean cacheOnDisk) { builder.cacheOnDisk(cacheOnDisk); return this; }
        public a_2 a(ImageScaleType scaleType) { builder.imageScaleType(scaleType); return this; }
        public a_2 imageScaleType(ImageScaleType scaleType) { return a(scaleType); }
        public a_2 a(Bitmap.Config config) { builder.bitmapConfig(config); return this; }
        public a_2 a(BitmapDisplayer displayer) { builder.displayer(displayer); return this; }
        public a_2 displayer(BitmapDisplayer displayer) { return a(displayer); }
        public a_2 cacheInMemory(boolean cacheInMemory) { return b(cacheInMemory); }

        public DisplayImageOptions d() {
            return new DisplayImageOptions(builder.build());
        }

        public DisplayImageOptions build() {
            return d();
        }
    }
}
