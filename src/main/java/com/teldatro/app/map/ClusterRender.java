package com.teldatro.app.map;

import android.graphics.drawable.Drawable;

/**
 * Gives the ClusterOverlay the picture of a cluster of clusterNum points.
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum);
}
