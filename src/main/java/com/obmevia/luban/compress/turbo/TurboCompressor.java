/*
 * Writes a bitmap to a file at a given quality through the native "luban" library.
 */
package com.obmevia.luban.compress.turbo;

import android.graphics.Bitmap;

public class TurboCompressor {

    static {
        // Runs once when the class initialises. Without the library, the class cannot be used.
        System.loadLibrary("luban");
    }

    public static void compress(Bitmap bmp, int quality, String outfile){
        if (!nativeCompress(bmp, quality, outfile)) {
            throw new IllegalStateException("Native compression failed for " + outfile);
        }
    }

    private static native boolean nativeCompress(Bitmap bmp, int quality, String outfile);
}
