// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): an icon: a bitmap, or a drawable resource loaded when drawn.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldatro.standin.map.PlainMap;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The bitmap, or null for the default pin. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0 && context != null) {
            bitmap = PlainMap.bitmapOf(context, resId);
        }
        return bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }
}
