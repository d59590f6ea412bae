/*
 * Stand-in for the module's TurboCompressor, whose work is done by the native library "luban"
 * (libjpeg-turbo), which is not here: writes the bitmap as a JPEG file at the given quality with
 * android.graphics. The module's own TurboCompressor.java stays as it is, out of the build.
 */
package com.obmevia.luban.compress.turbo;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TurboCompressor {

    public static void compress(Bitmap bmp, int quality, String outfile) {
        nativeCompress(bmp, quality, outfile);
    }

    private static boolean nativeCompress(Bitmap bmp, int quality, String outfile) {
        try (OutputStream out = new FileOutputStream(outfile)) {
            return bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
