/*
 * Saves a picture from the network (e.g. a dealer's QR code) into the app's picture folder on a
 * background thread, tells the media scanner and toasts the result.
 */
package com.callania.module.main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;

import java.io.File;
import java.io.FileOutputStream;

public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        // The application context keeps the background thread from holding the calling screen, and
        // the save goes on after that screen closes.
        Context appContext = context.getApplicationContext();
        // Toasts have to be shown on the main thread, so both outcomes are posted through this
        // handler.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // submit().get() blocks this worker thread until Glide delivers the bitmap; a
                // failed load throws here and ends in the catch below.
                Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                // Naming the file after the current time in milliseconds keeps each save apart
                // from earlier ones.
                File file = new File(BaseApplication.basePath, "img" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 keeps the JPEG as sharp as possible; try-with-resources closes
                    // the stream even when compressing fails.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // The media scanner broadcast makes the new file appear in the device's gallery.
                appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                handler.post(() -> MyToast.INSTANCE.showToast("图片保存成功"));
            } catch (Exception e) {
                LogUtil.e("test", "donwloadImg " + e);
                handler.post(() -> MyToast.INSTANCE.showToast("图片保存失败"));
            }
        }).start();
    }
}
