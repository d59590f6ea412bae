/*
 * Renders text into a black-on-white QR code bitmap of the requested width and height using HMS
 * ScanKit, with no blank margin around the code.
 */
package com.galrevan.autolink.navi.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

public class QRCodeUtil {
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapMargin(0)//绘制二维码图片时空白区域的大小
                .setBitmapColor(Color.BLACK)//二维码前景色
                .setBitmapBackgroundColor(Color.WHITE)//二维码背景色
                .create();

        Bitmap myBitmap;
        try {
            myBitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, width, height, options);
            return myBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
