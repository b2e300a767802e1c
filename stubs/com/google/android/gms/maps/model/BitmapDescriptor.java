// Stand-in for Google Play services maps (its map renderer comes from the Play services app, which can't run here;
// see com.teldatro.standin.map.PlainMap): an icon: a bitmap, or a drawable resource loaded when drawn.
package com.google.android.gms.maps.model;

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

    public int getResourceId() {
        return resId;
    }
}
