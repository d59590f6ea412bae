/*
 * Loads a picture bundled in the app's assets (weather icons and backgrounds) as a Bitmap; a
 * missing or unreadable file gives null.
 */
package com.galrevan.autolink.weather.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;

public class BitmapUtil {

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger.error("getImageFromAssetsFile " + fileName + ": " + e);
            return null;
        }
    }
}
