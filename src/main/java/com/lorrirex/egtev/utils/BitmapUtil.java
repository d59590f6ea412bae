/*
 * Bitmap helpers: draw a drawable or a view into a bitmap, and save a bitmap as a JPEG in the
 * app's cache folder (returns the file's path).
 */
package com.lorrirex.egtev.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable that holds a bitmap is returned as that bitmap itself rather than drawn
        // again.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 and Bitmap.createBitmap rejects sizes
        // below 1, so both sides are clamped to 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The name is the current time in milliseconds, so two saves in the same millisecond write
        // the same file.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 drops any alpha channel; any failure returns null instead of a
            // path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap getScreenshotBitmap(View view) {
        // A view not yet laid out has width or height 0; clamping to 1 gives a 1×1 bitmap instead
        // of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
