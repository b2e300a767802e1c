// Stand-in for the obfuscated name com.b.a.b.d_2 of Universal Image Loader's ImageLoader (a() = getInstance(),
// a(uri, view, options[, listener]) = displayImage): hands on to the served ImageLoader, set up with its default
// configuration on first use when the application has not set it up.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class d_2 {
    private static final ImageLoader INSTANCE = new ImageLoader();

    d_2() {
    }

    public static ImageLoader a() {
        return INSTANCE;
    }

    private static com.nostra13.universalimageloader.core.ImageLoader served(ImageView view) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        return loader;
    }

    public void a(String uri, ImageView view, c_2 options) {
        served(view).displayImage(uri, view, options == null ? null : options.options);
    }

    public void a(String uri, ImageView view, c_2 options, ImageLoadingListener listener) {
        served(view).displayImage(uri, view, options == null ? null : options.options, listener);
    }
}
