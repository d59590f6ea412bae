/*
 * Builds centered, fixed-width alert dialogs from one layout, with a title, a message and two text
 * buttons. showPermissionDialog is a preset of showCustomDialog whose right button opens the
 * permission settings. Each button either dismisses the dialog or passes it to its callback, which
 * then must dismiss it itself.
 */
package com.obmevia.travel.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.pack.R

/**
 *  Description:弹出相关Dialog的逻辑
 */

object DialogController {

    /**
     *  显示权限提示框
     */
    fun showPermissionDialog(context: Activity, msg: String): Dialog {
        // The title and left button keep their defaults, so this dialog shows a cancel option that
        // just dismisses.
        return showCustomDialog(context, msg, rightBtnContent = "去授权", rightOnClickListener = {
            it.dismiss()
            PermissionUtils.goPermissionSet(context)
        })
    }

    /**
     * The dialog is shown before it is returned, so callers only keep the reference, for example
     * to dismiss it later.
     */
    fun showCustomDialog(context: Activity,
                         message: String,
                         title: String? = "温馨提醒",
                         leftBtnContent: String? = "取消",
                         rightBtnContent: String = "重试",
                         leftOnClickListener: ((Dialog) -> Unit)? = null,
                         rightOnClickListener: ((Dialog) -> Unit)? = null): Dialog {

        // 创建Dialog
        val dialog = Dialog(context, R.style.SDKTravelDialog)
        val dialogView = View.inflate(context, R.layout.sdk_travel_dialog_custom_dialog, null)

        dialog.setContentView(dialogView)

        // 放置到中间
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)

        // 设置宽度为屏幕的72%
        dialogWindow.setLayout((ScreenUtil.getInstance().appWidth * 0.72f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = dialogWindow.attributes
        // Moves the centered window 75dp above the middle of the screen.
        lp.y = -ScreenUtil.getInstance().dip2px(75f)

        dialog.show()

        // 设置标题
        val tvTittle = dialog.findViewById<TextView>(R.id.tv_tittle)
        // A null or empty title hides the title view entirely rather than leaving a blank line,
        // and a null or empty left label does the same for the left button.
        tvTittle.visibility = if (title != null && title.isNotEmpty()) {
            tvTittle.text = title
            View.VISIBLE
        } else {
            tvTittle.text = ""
            View.GONE
        }

        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = message


        // 左边的提示文字
        val tvLeft = dialog.findViewById<TextView>(R.id.tv_left)

        // 左边的提示文字
        tvLeft.visibility = if (leftBtnContent != null && leftBtnContent.isNotEmpty()) {
            tvLeft.text = leftBtnContent
            View.VISIBLE
        } else {
            tvLeft.text = ""
            View.GONE
        }


        // 左边文字点击事件
        tvLeft.setOnClickListener {
            // When a callback is given, it replaces the default dismiss, so the dialog stays open
            // unless the callback closes it.
            if (leftOnClickListener == null) {
                dialog.dismiss()
            } else {
                leftOnClickListener.invoke(dialog)
            }
        }

        // 右边的提示文字
        val tvRight = dialog.findViewById<TextView>(R.id.tv_right)
        // 右边的提示文字
        tvRight.text = rightBtnContent

        // 右边文字点击事件
        tvRight.setOnClickListener {
            // The right button has no hiding case and is always visible with its label.
            if (rightOnClickListener == null) {
                dialog.dismiss()
            } else {
                rightOnClickListener.invoke(dialog)
            }
        }
        return dialog
    }
}
