/*
 * Draws a drawable into a bitmap.
 */
package com.helper.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Forwards to the utility library's drawable2Bitmap; the bitmap's size and format are whatever
     * that call gives.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        return com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(drawable);
    }
}
