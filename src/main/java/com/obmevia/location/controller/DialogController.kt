/*
 * Builds the location SDK's dialogs on Android's Dialog: a message dialog with up to two buttons,
 * a permission prompt built from it, and bottom sheets for sharing and for handing a destination
 * to an installed map app. Each builder inflates a layout into a Dialog styled with
 * SDKLocationDialog, sizes and places the window, calls show(), and then looks up child views to
 * fill text, visibility and click handlers. Button callbacks go through
 * DialogButtonOnClickerListener, which receives the dialog so the caller decides when to dismiss
 * it. isAvilible decides which app-specific rows appear.
 */
package com.obmevia.location.controller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.utilcode.util.AppUtils
import com.obmevia.location.utils.ScreenUtil
import com.obmevia.pack.R

object DialogController {
    /**
     * Reuses showCustomDialog with its default title and left button. The right button dismisses
     * the dialog before opening the permission settings through PermissionUtils.
     */
    fun showPermissionDialog(context: Activity): Dialog =
        showCustomDialog(context, "无定位权限",
            rightBtnContent = "去授权",
            rightOnClickListener = object : DialogButtonOnClickerListener {
                override fun onClickerListener(dialog: Dialog) {
                    dialog.dismiss()
                    PermissionUtils.goPermissionSet(context)
                }
            })

    /**
     * 自定义Dialog
     */
    fun showCustomDialog(
        context: Activity,
        message: String,
        title: String? = "温馨提醒",
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: DialogButtonOnClickerListener? = null,
        rightOnClickListener: DialogButtonOnClickerListener? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.SDKLocationDialog)
        val views = View.inflate(context, R.layout.sdk_location_dialog_custom_dialog, null)
        dialog.setContentView(views)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val wl = window.attributes
        // The dialog takes 72% of the app width. For a 1080 px app, (1080 * 0.72f).toInt() gives
        // 777 px. The height follows the content.
        val width = (ScreenUtil.getInstance().getAppWidth() * 0.72f).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // wl is the window's own attributes object, and y is set to minus 75 dp converted to
        // pixels while gravity is CENTER.
        wl.y = -ScreenUtil.getInstance().dip2px(75f)

        // The dialog is shown before the findViewById lookups below, so they read views from
        // content that is already set and showing.
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_tittle).apply {
            // A null or empty title hides the title row with GONE, so it takes no space. The
            // default title applies only when the argument is omitted, so a caller passes null or
            // "" to drop it.
            if (!title.isNullOrEmpty()) {
                this.text = title
                this.visibility = View.VISIBLE
            } else {
                this.text = ""
                this.visibility = View.GONE
            }
        }
        dialog.findViewById<TextView>(R.id.tv_message).text = message
        dialog.findViewById<TextView>(R.id.tv_left).apply {
            // Passing null or empty for leftBtnContent hides the left button and leaves only the
            // right one.
            if (!leftBtnContent.isNullOrEmpty()) {
                this.text = leftBtnContent
                this.visibility = View.VISIBLE
            } else {
                this.text = ""
                this.visibility = View.GONE
            }
            setOnClickListener {
                // With no listener the button just dismisses. With a listener nothing is dismissed
                // automatically, so the listener must call dismiss itself if it wants the dialog
                // closed.
                if (leftOnClickListener == null) {
                    dialog.dismiss()
                } else {
                    leftOnClickListener.onClickerListener(dialog)
                }
            }
        }
        dialog.findViewById<TextView>(R.id.tv_right).apply {
            // The right button is always visible, and its text is non-null by type.
            this.text = rightBtnContent
            setOnClickListener {
                if (rightOnClickListener == null) {
                    dialog.dismiss()
                } else {
                    rightOnClickListener.onClickerListener(dialog)
                }
            }
        }
        return dialog
    }

    /**
     * This is the one callback type for every button in these dialogs. It gets the Dialog that
     * holds the clicked button.
     */
    interface DialogButtonOnClickerListener {
        fun onClickerListener(dialog: Dialog)
    }

    /**
     * 选择分享的方式
     */
    fun showShareDialog(
        context: Activity,
        qqOnClickListener: DialogButtonOnClickerListener? = null,
        weixinOnClickListener: DialogButtonOnClickerListener? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.SDKLocationDialog)
        val parent =
            LayoutInflater.from(context).inflate(R.layout.sdk_location_dialog_share_dialog, null)
        dialog.setContentView(parent)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.sdk_location_dialog_animStyle)
        dialog.show()
        parent.findViewById<TextView>(R.id.tvWechat).apply {
            // A share row is visible only when its target package is installed. Clicking a row
            // with no listener does nothing and leaves the dialog open.
            visibility = if (isAvilible(context, "com.tencent.mm")) View.VISIBLE else View.GONE
            setOnClickListener {
                weixinOnClickListener?.onClickerListener(dialog)
            }
        }
        parent.findViewById<TextView>(R.id.tvQQ).apply {
            visibility =
                if (isAvilible(context, "com.tencent.mobileqq")) View.VISIBLE else View.GONE
            setOnClickListener {
                qqOnClickListener?.onClickerListener(dialog)
            }
        }
        // The spacer shows only when both share rows are visible, so a single row has no stray gap
        // beside it.
        parent.findViewById<View>(R.id.space).visibility =
            if (isAvilible(context, "com.tencent.mm") && isAvilible(
                    context,
                    "com.tencent.mobileqq"
                )
            ) View.VISIBLE else View.GONE
        // The close icon is the only built-in dismiss path here, because share rows dismiss only
        // if their listener does.
        parent.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * 选择导航方式
     */
    fun showNavigatorDialog(
        context: Activity,
        latitude: String,
        longitude: String,
        address: String
    ): Dialog {
        val dialog = Dialog(context, R.style.SDKLocationDialog)
        val parent =
            LayoutInflater.from(context).inflate(R.layout.sdk_location_dialog_navi_dialog, null)
        dialog.setContentView(parent)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.sdk_location_dialog_animStyle)

        // Both checks run once, before show(), and are reused for row visibility and for the
        // divider.
        val baiDu = isAvilible(context, "com.baidu.BaiduMap")
        val gaoDe = isAvilible(context, "com.autonavi.minimap")

        dialog.show()
        parent.findViewById<TextView>(R.id.tvBaidu).apply {
            visibility = if (baiDu) View.VISIBLE else View.GONE
            setOnClickListener {
                // Latitude and longitude go into the URI exactly as passed, after a parameter
                // declaring gcj02 coordinates, and the calling app's package name is the source.
                // The activity starts first, then the dialog closes.
                val uri = Uri.parse("baidumap://map/navi?coord_type=gcj02&location=$latitude,$longitude&src=${context.packageName}")
                val intent = Intent("android.intent.action.VIEW",uri)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
        // The divider is shown only when both map rows are shown. If neither app is installed,
        // only the close icon stays usable.
        parent.findViewById<View>(R.id.line).visibility =
            if (gaoDe && baiDu) View.VISIBLE else View.GONE
        parent.findViewById<TextView>(R.id.tvAMap).apply {
            visibility = if (gaoDe) View.VISIBLE else View.GONE
            setOnClickListener {
                // the address is encoded so characters like '&' or '#' stay inside poiname
                val uri = Uri.parse("androidamap://navi?sourceApplication=${AppUtils.getAppName()}&poiname=${Uri.encode(address)}&lat=$latitude&lon=$longitude&dev=1")
                // The intent uses the literal VIEW action string with the URI as data, so the app
                // that handles this scheme receives it.
                val intent = Intent("android.intent.action.VIEW",uri)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
        parent.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    fun isAvilible(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        // All installed packages are fetched with flags 0. Their names are copied into a list, and
        // the result is true only for an exact, case-sensitive name match.
        val packageInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val packageNames = ArrayList<String>()
        for (i in packageInfos.indices) {
            val packName: String = packageInfos[i].packageName
            packageNames.add(packName)
        }
        return packageNames.contains(packageName)
    }


}
