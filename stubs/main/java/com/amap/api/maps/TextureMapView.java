/*
 * Stand-in for AMap's TextureMapView (the real one renders through AMap's native engine, which
 * can't run here): a plain view that draws a placeholder map (a tinted background, its traffic
 * layer, the polylines and the markers at their projected places) for the AMap it holds.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class TextureMapView extends FrameLayout {

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        this(context, new AMapOptions());
    }

    public TextureMapView(Context context, AMapOptions options) {
        super(context);
        setWillNotDraw(false);
        map = new AMap(this, options == null ? null : options.getCamera());
    }

    // --- phone navigation screens: inflated from layouts (MapView)
    public TextureMapView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        map = new AMap(this, null);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The bundle is ignored and only the map's loaded callback is posted, whereas AMap's view
     * creates its native map on this call.
     */
    public void onCreate(Bundle bundle) {
        post(map::loaded);
    }

    /**
     * Empty here, unlike AMap's view, which resumes its map rendering on this call.
     */
    public void onResume() {
    }

    /**
     * Empty here, unlike AMap's view, which pauses its map rendering on this call.
     */
    public void onPause() {
    }

    /**
     * Only clears the map's overlays, whereas AMap's view releases its native map on this call.
     */
    public void onDestroy() {
        map.clear();
    }

    /**
     * Writes nothing into the bundle, unlike AMap's view, which saves the map's state there.
     */
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean satellite = map.getMapType() == AMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? Color.rgb(62, 74, 61) : Color.rgb(239, 237, 230));
        paint.setStrokeWidth(2);
        paint.setColor(satellite ? Color.rgb(90, 104, 88) : Color.rgb(222, 218, 206));
        for (int x = 0; x < getWidth(); x += 120) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += 120) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        if (map.isTrafficEnabled()) {
            paint.setStrokeWidth(10);
            paint.setColor(Color.rgb(35, 182, 125));
            canvas.drawLine(0, getHeight() * 0.3f, getWidth(), getHeight() * 0.35f, paint);
            paint.setColor(Color.rgb(226, 7, 28));
            canvas.drawLine(getWidth() * 0.4f, 0, getWidth() * 0.45f, getHeight(), paint);
        }
        Projection projection = map.getProjection();
        for (Polyline line : map.getPolylines()) {
            if (!line.isVisible()) { // phone navigation screens: hidden and dimmed lines
                continue;
            }
            paint.setColor(line.getColor());
            paint.setAlpha(Math.round(Color.alpha(line.getColor()) * Math.max(0, Math.min(1, line.getTransparency()))));
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1));
                Point b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        drawCircles(canvas, projection); // EV owner module, location tab
        for (Marker marker : map.getMapScreenMarkers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(), p.y - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
        // phone navigation screens: the shown weather particles, their icon strewn over the
        // map, and the info window above its marker
        for (com.amap.api.maps.model.particle.ParticleOverlay particles : map.particleOverlays()) {
            Bitmap icon = particles.isVisible() && particles.getOptions().getIcon() != null ? particles.getOptions().getIcon().getBitmap() : null;
            for (int i = 0; icon != null && i < 40; i++) {
                canvas.drawBitmap(icon, (i * 97) % Math.max(1, getWidth()), (i * 61) % Math.max(1, getHeight()), null);
            }
        }
        android.view.View window = map.infoWindow();
        if (window != null && map.infoWindowMarker() != null) {
            window.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            Point p = projection.toScreenLocation(map.infoWindowMarker().getPosition());
            canvas.save();
            canvas.translate(p.x - window.getMeasuredWidth() / 2f, p.y - window.getMeasuredHeight() - 40);
            window.draw(canvas);
            canvas.restore();
        }
    }

    // ---- EV owner module, location tab: circles (a geofence) as translucent discs ----

    private void drawCircles(Canvas canvas, Projection projection) {
        paint.setColor(Color.argb(60, 21, 141, 246));
        for (com.amap.api.maps.model.Circle circle : map.getCircles()) {
            Point centre = projection.toScreenLocation(circle.getCenter());
            Point edge = projection.toScreenLocation(new LatLng(circle.getCenter().latitude + circle.getRadius() / 111320.0, circle.getCenter().longitude));
            canvas.drawCircle(centre.x, centre.y, Math.abs(centre.y - edge.y), paint);
        }
    }
}
