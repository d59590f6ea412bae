/*
 * Builds centered dialogs from one custom layout: an optional title, a message, an optional left
 * button and an always-visible right button. showPermissionDialog is a preset whose right button
 * leads to the system permission settings. A button with no listener just dismisses the dialog. A
 * button with a listener leaves the dismissing to that listener.
 */
package com.obmevia.securityCode.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.pack.R

object DialogController {

    /**
     * 显示打开系统权限页弹窗
     * @param context activity
     * @param msg 消息
     */
    fun showPermissionDialog(context: Activity, msg: String): Dialog {
        // The right action dismisses the dialog before opening settings. The left button keeps its
        // default text and plain dismissal.
        return showCustomDialog(
                context = context,
                message = msg,
                rightBtnContent = "去授权",
                rightOnClickListener = {
                    it.dismiss()
                    PermissionUtils.goPermissionSet(context)
                }
        )
    }

    /**
     * 统一自定义DiaLog
     */
    fun showCustomDialog(
        context: Activity,
        message: String,
        title: String? = "温馨提醒",
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: ((dialog: Dialog) -> Unit)? = null,
        rightOnClickListener: ((dialog: Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.SDKSecurityCodeDialog)
        val view = View.inflate(context, R.layout.sdk_security_code_dialog_custom_dialog, null)
        dialog.setContentView(view)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER) //设置对话框居中显示
        //设置对话框的大小
        window.setLayout((ScreenUtil.getInstance().appWidth * 0.72F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置窗口参数
        val attributes = window.attributes
        // A negative y moves the dialog 75dp up from the screen center.
        attributes.y = -ScreenUtil.getInstance().dip2px(75f)   //设置dialog在y轴方向的位移，相对于在屏幕中间
        // The dialog is shown before its texts and listeners are set, using the views from the
        // content set above.
        dialog.show()

        val tvTittle = dialog.findViewById<TextView>(R.id.tv_tittle)
        // A null or empty title hides the title view with GONE, so it takes no space.
        if (title.isNullOrEmpty()) {
            tvTittle.text = ""
            tvTittle.visibility = View.GONE
        } else {
            tvTittle.text = title
            tvTittle.visibility = View.VISIBLE
        }

        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = message

        val tvLeft = dialog.findViewById<TextView>(R.id.tv_left)
        // A null or empty left text hides the left button in the same way.
        if (leftBtnContent.isNullOrEmpty()) {
            tvLeft.text = ""
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.text = leftBtnContent
            tvLeft.visibility = View.VISIBLE
        }
        // A non-null listener replaces the default dismissal, so it must dismiss the dialog
        // itself.
        tvLeft.setOnClickListener {
            if (leftOnClickListener == null) {
                dialog.dismiss()
            } else {
                leftOnClickListener(dialog)
            }

        }

        val tvRight = dialog.findViewById<TextView>(R.id.tv_right)
        // The right button is never hidden and defaults to the text "重试".
        tvRight.text = rightBtnContent
        tvRight.setOnClickListener {
            if (rightOnClickListener == null) {
                dialog.dismiss()
            } else {
                rightOnClickListener(dialog)
            }

        }

        return dialog
    }
}
