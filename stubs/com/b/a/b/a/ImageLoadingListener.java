// Stand-in for Universal Image Loader's assist.ImageLoadingListener under the obfuscated package com.b.a.b.a (see e).
package com.b.a.b.a;

public interface ImageLoadingListener extends e {
}
