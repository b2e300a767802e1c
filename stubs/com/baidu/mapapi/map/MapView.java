// Stand-in for the Baidu map SDK (not served; it needs the vendor's servers): a plain map that keeps the state the
// code gives it and draws markers plainly. Only the members the code calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Unlike the SDK's MapView, which renders map tiles, this stub paints a flat colour and draws only
 * the lines, markers, location dot and info window kept by its BaiduMap.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.init(context);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    void reportLoaded() {
        if (loaded) {
            if (map.loadedCallback != null) post(new Runnable() {
                @Override
                public void run() {
                    map.loadedCallback.onMapLoaded();
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (map.loadedCallback != null) map.loadedCallback.onMapLoaded();
            }
        });
    }

    /**
     * Empty in this stub, so neither call shows or hides a scale bar or zoom buttons, unlike the
     * SDK.
     */
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    /**
     * Pause and resume do nothing here, while the SDK's view pauses and resumes its map rendering.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.tap(event.getX(), event.getY())) return true;
        return super.onTouchEvent(event) || event.getAction() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xEE, 0xEB, 0xE0));
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.FILL);
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) {
                paint.setColor(Color.rgb(0x1E, 0x6F, 0xE0));
                paint.setStrokeWidth(8);
                Point prev = null;
                for (LatLng ll : ((Polyline) o).points) {
                    Point p = projection.toScreenLocation(ll);
                    if (prev != null) canvas.drawLine(prev.x, prev.y, p.x, p.y, paint);
                    prev = p;
                }
            } else if (o instanceof Marker && ((Marker) o).position != null) {
                Marker m = (Marker) o;
                Point p = projection.toScreenLocation(m.position);
                if (m.icon != null && m.icon.bitmap != null) {
                    canvas.drawBitmap(m.icon.bitmap, p.x - m.icon.bitmap.getWidth() / 2f,
                            p.y - m.icon.bitmap.getHeight(), null);
                } else {
                    paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                    canvas.drawCircle(p.x, p.y - 16, 16, paint);
                }
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            Point p = projection.toScreenLocation(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, 14, paint);
        }
        InfoWindow window = map.infoWindow;
        if (window != null && window.bitmap != null && window.bitmap.bitmap != null) {
            Point p = projection.toScreenLocation(window.position);
            canvas.drawBitmap(window.bitmap.bitmap, p.x - window.bitmap.bitmap.getWidth() / 2f,
                    p.y + window.yOffset - window.bitmap.bitmap.getHeight(), null);
        }
    }
}
