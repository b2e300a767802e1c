// Stand-in for the obfuscated name com.b.a.b.a.e of Universal Image Loader's assist.ImageLoadingListener: hands on
// to the served one.
package com.b.a.b.a;

public interface e extends com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
}
