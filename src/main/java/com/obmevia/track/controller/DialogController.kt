/*
 * Builds and shows centered dialogs with a message and up to two buttons, and showPermissionDialog
 * is a preset built on showCustomDialog. A button with a caller-given callback passes the dialog
 * to that callback, which must dismiss it itself. A button without a callback simply dismisses the
 * dialog.
 */
package com.obmevia.track.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.pack.R
import com.obmevia.track.utils.ScreenUtil

/**
 * @Desc ： Dialog 显示控制器
 */
object DialogController {

    /**
     * The left button keeps its default cancel text and only dismisses, while the right one
     * dismisses before opening the permission settings through PermissionUtils.
     */
    fun showPermissionDialog(context: Activity): Dialog {
        return showCustomDialog(
            context,
            "无定位权限",
            rightBtnContent = "去授权",
            rightOnClickListener = { dialog ->
                dialog.dismiss()
                //去授权
                PermissionUtils.goPermissionSet(context)
            })
    }


    /**
     * 自定义 通用dialog
     */
    fun showCustomDialog(context: Activity,
                         message: String,
                         leftBtnContent: String? = "取消",
                         rightBtnContent: String = "重试",
                         leftOnClickListener: ((dialog: Dialog) -> Unit)? = null,
                         rightOnClickListener: ((dialog: Dialog) -> Unit)? = null): Dialog {
        val dialog = Dialog(context, R.style.SDKTrackDialog)
        val view = View.inflate(context, R.layout.sdk_track_dialog_custom_dialog, null)
        dialog.setContentView(view)
        dialog.window!!.setGravity(Gravity.CENTER)
        // Width is 72% of the app width from ScreenUtil, so an app 1080 px wide gets a dialog 777
        // px wide, and the height wraps the content.
        dialog.window!!.setLayout((ScreenUtil.getInstance().appWidth * 0.72F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = dialog.window!!.attributes
        // A negative y set before show() is picked up when the window is added, which shifts the
        // centered dialog 75 dp upward.
        attributes.y = -ScreenUtil.getInstance().dip2px(75F)
        dialog.show()

        //message
        val tv_message = dialog.findViewById<TextView>(R.id.tv_message)
        tv_message.text = message

        //左按钮
        val tv_left = dialog.findViewById<TextView>(R.id.tv_left)
        //是否隐藏按钮，默认不隐藏
        var visibility = View.VISIBLE
        //未传值，隐藏左侧按钮
        if (leftBtnContent == null || leftBtnContent.isEmpty()) {
            visibility = View.GONE
            tv_left.text = ""
        } else {
            tv_left.text = leftBtnContent
        }
        tv_left.visibility = visibility
        tv_left.setOnClickListener {
            if (leftOnClickListener == null) dialog.dismiss()
            else leftOnClickListener.invoke(dialog)
        }

        //右按钮
        val tv_right = dialog.findViewById<TextView>(R.id.tv_right)
        tv_right.text = rightBtnContent
        tv_right.setOnClickListener {
            if (rightOnClickListener == null) dialog.dismiss()
            else rightOnClickListener.invoke(dialog)
        }
        return dialog
    }


}
