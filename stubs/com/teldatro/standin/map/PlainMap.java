// Part of the map stand-ins (com.amap.api.maps and com.google.android.gms.maps in stubs/): the plain drawing both
// use. A Web-Mercator projection of a camera (centre, zoom) onto the view, a light background with a grid and a
// caption of the camera, lines in their colour and width, markers as their icon (or a solid red pin) with the
// info window (a white box with the title) when shown, and the zoom that fits a box of coordinates.
package com.teldatro.standin.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public final class PlainMap {

    private static final double TILE = 256;

    private PlainMap() {
    }

    private static double worldX(double lon, double zoom) {
        return (lon + 180.0) / 360.0 * TILE * Math.pow(2, zoom);
    }

    private static double worldY(double lat, double zoom) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, lat));
        double rad = Math.toRadians(clamped);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * TILE * Math.pow(2, zoom);
    }

    /** The pixel of a coordinate on a w x h view whose centre shows (cLat, cLon) at this zoom. */
    public static PointF toScreen(double lat, double lon, double cLat, double cLon, double zoom, int w, int h) {
        return new PointF((float) (w / 2.0 + worldX(lon, zoom) - worldX(cLon, zoom)),
                (float) (h / 2.0 + worldY(lat, zoom) - worldY(cLat, zoom)));
    }

    /** The coordinate {lat, lon} under a pixel of the view. */
    public static double[] fromScreen(float x, float y, double cLat, double cLon, double zoom, int w, int h) {
        double size = TILE * Math.pow(2, zoom);
        double wx = worldX(cLon, zoom) + x - w / 2.0;
        double wy = worldY(cLat, zoom) + y - h / 2.0;
        double lon = wx / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * wy / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new double[]{lat, lon};
    }

    /** The largest zoom (3 to 19) at which the box fits in the view less the padding on each side. */
    public static float fitZoom(double minLat, double minLon, double maxLat, double maxLon, int w, int h, int padding) {
        double width = Math.max(1, w - 2 * padding);
        double height = Math.max(1, h - 2 * padding);
        double dx = Math.abs(worldX(maxLon, 0) - worldX(minLon, 0));
        double dy = Math.abs(worldY(minLat, 0) - worldY(maxLat, 0));
        double zoom = 19;
        if (dx > 0) {
            zoom = Math.min(zoom, Math.log(width / dx) / Math.log(2));
        }
        if (dy > 0) {
            zoom = Math.min(zoom, Math.log(height / dy) / Math.log(2));
        }
        return (float) Math.max(3, Math.min(19, zoom));
    }

    /** The metres along the earth between two coordinates. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static void drawBackground(Canvas canvas, int w, int h, String vendor, double cLat, double cLon, double zoom, Paint paint) {
        canvas.drawColor(Color.rgb(236, 240, 226));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.rgb(214, 220, 200));
        float step = Math.max(32, Math.min(w, h) / 6f);
        for (float x = step; x < w; x += step) {
            canvas.drawLine(x, 0, x, h, paint);
        }
        for (float y = step; y < h; y += step) {
            canvas.drawLine(0, y, w, y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(Math.max(12, Math.min(w, h) / 30f));
        canvas.drawText(String.format(Locale.US, "%s  %.5f, %.5f  z%.1f", vendor, cLat, cLon, zoom),
                8, h - 8, paint);
    }

    public static void drawLine(Canvas canvas, float[] xy, int color, float width, Paint paint) {
        if (xy.length < 4) {
            return;
        }
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i + 1 < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, width));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a marker at (x, y): the icon placed by its anchor (u, v in 0..1) and turned by rotation
     * degrees, or a solid red pin; and the info text above it when not null. Returns where the marker
     * is, for taps.
     */
    public static RectF drawMarker(Canvas canvas, Bitmap icon, float x, float y, float rotation,
                                   float anchorU, float anchorV, String info, Paint paint) {
        RectF bounds;
        paint.setStyle(Paint.Style.FILL);
        if (icon != null) {
            float left = x - icon.getWidth() * anchorU;
            float top = y - icon.getHeight() * anchorV;
            bounds = new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
            int save = canvas.save();
            canvas.rotate(rotation, x, y);
            canvas.drawBitmap(icon, left, top, paint);
            canvas.restoreToCount(save);
        } else {
            float r = 14;
            bounds = new RectF(x - r, y - 3 * r, x + r, y);
            paint.setColor(Color.rgb(220, 40, 40));
            canvas.drawCircle(x, y - 2 * r, r, paint);
            Path tip = new Path();
            tip.moveTo(x - r * 0.7f, y - 1.5f * r);
            tip.lineTo(x + r * 0.7f, y - 1.5f * r);
            tip.lineTo(x, y);
            tip.close();
            canvas.drawPath(tip, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y - 2 * r, r * 0.4f, paint);
        }
        if (info != null) {
            paint.setTextSize(Math.max(14, bounds.height() / 2.5f));
            paint.setTextAlign(Paint.Align.CENTER);
            float textWidth = paint.measureText(info);
            float pad = 8;
            RectF box = new RectF(x - textWidth / 2 - pad, bounds.top - paint.getTextSize() - 3 * pad,
                    x + textWidth / 2 + pad, bounds.top - pad);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(box, 6, 6, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRoundRect(box, 6, 6, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawText(info, x, box.bottom - pad * 1.5f, paint);
        }
        return bounds;
    }

    /** The picture of a drawable resource: decoded when it is an image, else drawn (shapes and the like). */
    public static Bitmap bitmapOf(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 40;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 40;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
