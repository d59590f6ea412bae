/*
 * Shows a yearly report as a shareable card, fills it from a report passed in the launching
 * intent, and lets the user save it or pass it to a share callback. initView binds the views and
 * pushes the top bar below the status bar. initData fills the text fields, draws a QR code for the
 * share link, and after layout copies a snapshot of clPic into iv. initListener wires the close,
 * back, download and two share buttons. Each save or share first requests storage permissions,
 * then overwrites the shared bitmap field with a fresh capture of cl.
 */
package com.obmevia.report.ui.share

import android.Manifest
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obmevia.framework.controller.CallbackController
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.net.SDKCallback
import com.obmevia.framework.permission.RxPermissions
import com.obmevia.pack.R
import com.obmevia.report.controller.DialogController
import com.obmevia.report.net.response.YearReport
import com.obmevia.report.utils.getCacheBitmapFromView
import com.obmevia.report.utils.formatInteger
import com.obmevia.report.utils.saveBitmapToFile
import com.obmevia.report.utils.saveBitmapToSdCard
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Calendar

class ShareActivity : MvpActivity() {
    /**
     * Holds the latest capture of cl. It is reassigned on every download or share, stays null
     * until the first one, and is null again whenever the capture returns null.
     */
    private var bitmap: Bitmap? = null
    private lateinit var clPic: ConstraintLayout
    private lateinit var cl: ConstraintLayout
    private lateinit var iv: ImageView
    private lateinit var tvYear: TextView
    private lateinit var tvKeyword: TextView
    private lateinit var ivQrcode: ImageView
    private lateinit var tvMileage: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvDriveLevel: TextView
    private lateinit var tvPower: TextView
    private lateinit var tvDischarge: TextView
    private lateinit var tvTree: TextView

    companion object {
        /**
         * Extra key under which callers must put a Parcelable YearReport. Without it, initData
         * leaves every view at its layout default.
         */
        const val YEAR_REPORT = "yearReport"
    }

    override fun getLayout(): Int {
        return R.layout.sdk_report_activity_share
    }

    override fun initView() {
        clPic = findViewById(R.id.clPic)
        cl = findViewById(R.id.cl)
        iv = findViewById(R.id.iv)
        tvYear = findViewById(R.id.tvYear)
        tvKeyword = findViewById(R.id.tvKeyword)
        ivQrcode = findViewById(R.id.ivQrcode)
        tvMileage = findViewById(R.id.tvMileage)
        tvCity = findViewById(R.id.tvCity)
        tvDriveLevel = findViewById(R.id.tvDriveLevel)
        tvPower = findViewById(R.id.tvPower)
        tvDischarge = findViewById(R.id.tvDischarge)
        tvTree = findViewById(R.id.tvTree)

        val rlTop = findViewById<RelativeLayout>(R.id.rlTop)
        val params = rlTop.layoutParams as ConstraintLayout.LayoutParams
        // Fallback height in dp, not pixels. The else branch converts it, so at a density of 3 it
        // becomes 72 px.
        var statusBarHeight = 24
        val resourceId = rlTop.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, which selects the dp fallback.
        if (resourceId > 0) {
            // If resource is present getDimensionPixelSize return correct value
            statusBarHeight = rlTop.resources.getDimensionPixelSize(resourceId)
        } else {
            // Resource is not present in the system.
            statusBarHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                statusBarHeight.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        // Only the top margin is set, so the bar sits just below the status bar. The other margins
        // are forced to 0, replacing any set in the layout.
        params.setMargins(0, statusBarHeight, 0, 0)
        rlTop.layoutParams = params
    }

    override fun initListener() {
        findViewById<View>(R.id.ivClose).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.tvDownload).setOnClickListener {
            // A new permission request is made on every click. Only the emitted flag decides
            // between saving and showing the permission dialog.
            RxPermissions(this@ShareActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it) {
                    downloadPic()
                } else {
                    DialogController.showPermissionDialog(this, "无读写手机存储权限")
                }
            }
        }
        findViewById<View>(R.id.tvWechat).setOnClickListener {
            RxPermissions(this@ShareActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it) {
                    // The shared image is a live capture of cl at click time, not the snapshot
                    // shown in iv.
                    bitmap = cl.getCacheBitmapFromView()
                    if (bitmap != null) {
                        val bitmapFile = saveBitmapToFile(this, bitmap!!)
                        // A zero-length file skips the share call entirely. The final argument, 1
                        // here and 2 for the timeline button, is the only difference between the
                        // two share paths.
                        if (bitmapFile.length() > 0) {
                            // If no sdkCallback is registered, the safe call does nothing and the
                            // user gets no feedback.
                            CallbackController.sdkCallback?.share(bitmapFile, null, null, null, SDKCallback.WECHAT)
                        }
                    }
                } else {
                    DialogController.showPermissionDialog(this, "无读写手机存储权限")
                }
            }
        }
        findViewById<View>(R.id.tvTimeline).setOnClickListener {
            RxPermissions(this@ShareActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it) {
                    bitmap = cl.getCacheBitmapFromView()
                    if (bitmap != null) {
                        val bitmapFile = saveBitmapToFile(this, bitmap!!)
                        if (bitmapFile.length() > 0) {
                            CallbackController.sdkCallback?.share(bitmapFile, null, null, null, SDKCallback.TIMELINE)
                        }
                    }
                } else {
                    DialogController.showPermissionDialog(this, "无读写手机存储权限")
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val b = intent.extras
        // A missing extras bundle or a missing report leaves the whole card unfilled.
        if (b != null) {
            val yearReport = b.getParcelable<YearReport>(YEAR_REPORT)
            if (yearReport != null) {
                val cal = Calendar.getInstance()
                // The headline year is the device's current calendar year minus one.
                tvYear.text = "${cal.get(Calendar.YEAR) - 1}年您的年度关键词为"
                tvKeyword.text = yearReport.tag
                // A null field shows the literal "0" rather than a formatted zero.
                tvMileage.text = yearReport.locusMileage?.formatInteger ?: "0"
                tvCity.text = yearReport.cityNum?.formatInteger ?: "0"
                // rankLocusMileage is text holding a fraction, so "0.85" becomes 85 formatted and
                // shows as 85%. Null or empty text shows a formatted 0%, and the text must parse
                // as a float.
                var level = yearReport.rankLocusMileage?.takeIf { it.isNotEmpty() }?.let {
                    (it.toFloat() * 100).formatInteger
                } ?: 0f.formatInteger
                tvDriveLevel.text = "$level%"
                tvPower.text = yearReport.locusPowerconsumed?.formatInteger ?: "0"
                tvDischarge.text = yearReport.reduceCarbonEmissions?.formatInteger ?: "0"
                tvTree.text = yearReport.plantTrees?.formatInteger ?: "0"
                val writer = QRCodeWriter()
                try {
                    // 512 is the requested size. The matrix's own width and height are read back
                    // below and used for the bitmap.
                    val bitMatrix = writer.encode(yearReport.yearReportShareUrl, BarcodeFormat.QR_CODE, 512, 512)
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    // RGB_565 is enough because only black and white are drawn. This local bitmap
                    // shadows the field and never touches it.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            // A set matrix cell becomes a black pixel and every other cell white,
                            // one pixel per cell.
                            bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                        }
                    }
                    ivQrcode.setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
                // Posting defers the capture until after layout, so clPic has a size and already
                // contains the filled text and the QR code.
                iv.post {
                    iv.setImageBitmap(clPic.getCacheBitmapFromView())
                }
            }
        }
    }

    private fun downloadPic() {
        // This runs only after permission is granted. Using the current milliseconds as the name
        // gives each save a distinct file.
        bitmap = cl.getCacheBitmapFromView()
        if (bitmap != null) {
            saveBitmapToSdCard(this, bitmap!!,
                System.currentTimeMillis().toString()
            )
        }
    }
}
