/*
 * Stand-in for uCrop's crop screen (JitPack only): without showing anything it cuts the source
 * picture to the requested aspect ratio around its centre, scales it down to the maximum size,
 * writes it to the destination and finishes with RESULT_OK (or UCrop.RESULT_ERROR).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream input = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath()) : getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            float ratioX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ratioY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            // uCrop lets the user move and zoom the frame, but here the crop is fixed and centred;
            // e.g. 4000x3000 at 1:1 gives height 4000, too tall, so 3000x3000 from x 500.
            if (ratioX > 0 && ratioY > 0) {
                int width = bitmap.getWidth();
                int height = Math.round(width * ratioY / ratioX);
                if (height > bitmap.getHeight()) {
                    height = bitmap.getHeight();
                    width = Math.round(height * ratioX / ratioY);
                }
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            }
            int maxX = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (bitmap.getWidth() > maxX || bitmap.getHeight() > maxY)) {
                float scale = Math.min(maxX / (float) bitmap.getWidth(), maxY / (float) bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT));
            // as uCrop does, the picture is written to the destination's file path
            try (OutputStream output = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                    : getContentResolver().openOutputStream(destination)) {
                bitmap.compress(format, in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), output);
            }
            // uCrop's result also gives the crop's size and offsets; only the destination is
            // returned here.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
