// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): a move of the camera, worked out against the current camera and the map's size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
