/*
 * Converts dp values to pixels, formats numbers and yyyyMMdd-style strings for report text, and
 * turns a View into a saved image. A view that was never attached is first sized by layoutView,
 * then drawn into a Bitmap by getCacheBitmapFromView. That bitmap is then written either to the
 * app's file cache (saveBitmapToFile) or to the shared images collection through MediaStore
 * (saveBitmapToSdCard, fileSaveToPublic). The dp conversions use Resources.getSystem(), so they
 * need no Context.
 */
package com.obmevia.report.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View

import com.obmevia.framework.controller.FilePathController
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.TimeUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

/**
 * Scales by the system display density, so 10f on a density-3.0 screen gives 30f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * COMPLEX_UNIT_PX returns the number unchanged, only widened to Float: 5 gives 5f.
 */
val Int.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Throws NumberFormatException on empty or non-numeric text. "3.14159" becomes "3.14", and the
 * decimal separator follows the default locale.
 */
val String.format: String
    get() = "%.2f".format(toFloat())

val Float.format: String
    get() = "%.2f".format(this)

/**
 * An empty string counts as 0 and yields "0". Otherwise the value is rounded half-up, so "12.5"
 * gives "13".
 */
val String.formatInteger: String
    get() = "%.0f".format(if (this.isEmpty()) 0F else this.toFloat())

val Float.formatInteger: String
    get() = "%.0f".format(this)

val String.formatDay: String
    get() {
        // Only an 8-character string is cut into characters 5-6 and 7-8, so "abcd1205" gives
        // "12/05".
        return if (this.length == 8) {
            "${this.substring(4, 6)}/${this.substring(6, 8)}"
        } else {
            // Any other length, including empty, comes back unchanged.
            this
        }
    }

fun getNearlyDays(day: Int): String {
    // day = 1 means the current time and day = 7 means six days earlier. The 1000L multiplier
    // makes the final product a Long.
    val current = Date(System.currentTimeMillis() - (day - 1) * 24 * 60 * 60 * 1000L)
    return TimeUtils.date2String(current, "yyy-MM-dd")
}

/**
 * Returns the File in every case. If storage is not mounted or the write throws, the exception is
 * only printed and the returned file may not exist.
 */
fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
    val path = FilePathController.getFileCache(context)
    val sd = File(path)
    if (!sd.exists()) {
        sd.mkdir()
    }

    // The timestamp name is appended straight to path with no separator inserted between them.
    val file = File("$path${System.currentTimeMillis()}.jpg")
    if (!file.exists()) {
        var fileOutputStream: FileOutputStream
        try {
            // Writes the file only when external storage reports MEDIA_MOUNTED.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                fileOutputStream = FileOutputStream(file)
                fileOutputStream.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file
}

@Throws(FileNotFoundException::class)
fun saveBitmapToSdCard(context: Context, mybitmap: Bitmap, name: String): Boolean {
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+ File.separator + "年度报告")
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "年度报告")
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    // MediaStore date columns are in seconds, hence the division by 1000.
    values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis()/1000)
    values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis()/1000)
    // IS_PENDING = 1 keeps the new row hidden from other apps while its bytes are being written.
    values.put(MediaStore.MediaColumns.IS_PENDING, 1);

    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    // First, write the bitmap data
    val out = resolver.openOutputStream(uri!!)
    out!!.use {
        mybitmap.compress(Bitmap.CompressFormat.JPEG, 50, it)
        it.flush()
    }

    // Everything went well above, publish it!
    values.clear();
    // Clearing IS_PENDING publishes the image. Nulling DATE_EXPIRES stops it from being cleaned up
    // as an abandoned pending item.
    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
    resolver.update(uri, values, null, null);
    ToastUtil.showToast("保存成功")
    return true
}

/**
 * Writes a full-quality PNG into Pictures. If insert returns null nothing is written, yet the
 * broadcast and toast still happen and true is returned.
 */
fun fileSaveToPublic(mContext: Context,bitmap: Bitmap): Boolean {
    val imgPath: String = Environment.getExternalStorageDirectory().toString() + "/" + Date().time + ".jpg"
    val folder: String = Environment.DIRECTORY_PICTURES
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, imgPath)
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
    val uri = mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    var os: OutputStream? = null
    try {
        if (uri != null) {
            os = mContext.contentResolver.openOutputStream(uri)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            os?.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    } finally {
        try {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            os?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = uri
    mContext.sendBroadcast(intent)
    ToastUtil.showToast("图片保存成功 ")
    return true
}

/**
 * Lays the view out at the requested size, then measures it with EXACTLY specs and lays it out
 * again. This gives a view that was never attached the non-zero measuredWidth and measuredHeight
 * that getCacheBitmapFromView needs.
 */
fun layoutView(v: View, width:Int, height:Int) {
    v.layout(0, 0, width, height)
    val measuredWidth = View.MeasureSpec.makeMeasureSpec(
        width,
        View.MeasureSpec.EXACTLY
    )
    val measuredHeight = View.MeasureSpec.makeMeasureSpec(
        height,
        View.MeasureSpec.EXACTLY
    )
    v.measure(measuredWidth, measuredHeight)
    v.layout(
        0, 0, v.measuredWidth,
        v.measuredHeight
    )
}

fun px2dip(context:Context, pxValue:Float):Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest integer. At density 3.0, 47px gives 15.67 + 0.5 = 16.17,
    // which becomes 16.
    return (pxValue / scale + 0.5f).toInt()
}

fun View.getCacheBitmapFromView():Bitmap? {
    val view = this
    // The bitmap is sized from the measured dimensions, so the view must be measured first. A zero
    // width or height makes createBitmap throw.
    val drawingCache = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(drawingCache)
    view.draw(canvas)
    var bitmap:Bitmap? = null
    if(drawingCache != null) {
        // Returns a copy of the rendered bitmap rather than the drawing target itself.
        bitmap = Bitmap.createBitmap(drawingCache)
        view.isDrawingCacheEnabled = false
    }
    return bitmap
}
