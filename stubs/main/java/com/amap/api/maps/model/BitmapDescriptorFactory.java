/*
 * Stand-in for AMap's BitmapDescriptorFactory (see com.amap.api.maps.TextureMapView): icons from a
 * Bitmap, a drawable resource of the app or a view drawn into a Bitmap.
 */
package com.amap.api.maps.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        Application app = currentApplication();
        return new BitmapDescriptor(BitmapFactory.decodeResource(app.getResources(), resId));
    }

    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    // --- phone navigation screens: an asset of the app; AMap's own assets (the weather
    // particles) are not here, so a plain square in a colour of the name's own stands for them
    public static BitmapDescriptor fromAsset(String name) {
        try (java.io.InputStream in = currentApplication().getAssets().open(name)) {
            return new BitmapDescriptor(BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            Bitmap square = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
            square.eraseColor(android.graphics.Color.HSVToColor(200, new float[]{(name.hashCode() & 0xff) * 360f / 256, 0.6f, 0.9f}));
            return new BitmapDescriptor(square);
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
