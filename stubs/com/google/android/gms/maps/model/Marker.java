// Stand-in for Google Play services maps (its map renderer comes from the Play services app, which can't run here;
// see com.teldatro.standin.map.PlainMap): a marker on the map; its changes are drawn at once.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stands in for a Google Maps marker; each setter asks the map to redraw.
 */
public final class Marker {

    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;
    private String title;
    private final float anchorU;
    private final float anchorV;
    private boolean visible = true;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        position = options.position;
        icon = options.icon;
        rotation = options.rotation;
        title = options.title;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.refresh();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.refresh();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        map.refresh();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        map.refresh();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.refresh();
    }

    /**
     * Other markers keep their info windows open here; Google Maps shows only one at a time.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
        map.refresh();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.refresh();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
