// Stand-in for Universal Image Loader's ImageLoader under the obfuscated package com.b.a.b, with its real method
// names beside the obfuscated ones of d_2.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoader extends d_2 {
    ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return a();
    }

    public void displayImage(String uri, ImageView view, c_2 options) {
        a(uri, view, options);
    }

    public void displayImage(String uri, ImageView view, c_2 options, ImageLoadingListener listener) {
        a(uri, view, options, listener);
    }
}
