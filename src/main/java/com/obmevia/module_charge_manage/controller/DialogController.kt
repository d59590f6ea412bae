/*
 * Builds centered, styled alert dialogs from one layout. showCustomDialog inflates the view, sizes
 * and shows the window, then fills in the title, message and two buttons. showPermissionDialog
 * reuses it with a right button that dismisses the dialog and opens the permission settings. A
 * button without a listener only dismisses; a supplied listener receives the dialog and must
 * dismiss it itself.
 */
package com.obmevia.module_charge_manage.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.pack.R

object DialogController {


    /**
     * 显示权限请求弹框
     */
    fun showPermissionDialog(context: Activity, msg: String): Dialog {
        return showCustomDialog(context,
            msg,
            rightBtnContent = "去授权",
            rightOnClickListener = {
                it.dismiss()
                PermissionUtils.goPermissionSet(context)
            }
        )
    }

    /**
     * 显示自定义Dialog
     */
    fun showCustomDialog(
        context: Activity,
        message: String,
        title: String? = "温馨提醒",
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: ((Dialog) -> Unit)? = null,
        rightOnClickListener: ((Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.SDKChargeManageDialog)
        val view = View.inflate(
            context,
            R.layout.sdk_charge_manage_dialog_custom_dialog, null
        )
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        // Width is 72% of the app width, truncated: 1080 px gives 777 px.
        dialogWindow.setLayout(
            (ScreenUtil.getInstance().appWidth * 0.72f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With center gravity, a negative y moves the window up, here by 75 dp from the middle.
        dialogWindow.attributes.y = -ScreenUtil.getInstance().dip2px(75f)
        dialog.show()
        val tv_tittle = dialog.findViewById<TextView>(R.id.tv_tittle)
        // A null or empty title hides the header. The left button follows the same rule, so
        // passing null removes it.
        if (title != null && title.isNotEmpty()) {
            tv_tittle.text = title
            tv_tittle.visibility = View.VISIBLE
        } else {
            tv_tittle.text = ""
            tv_tittle.visibility = View.GONE
        }
        val tv_message = dialog.findViewById<TextView>(R.id.tv_message)
        tv_message.text = message
        val tv_left = dialog.findViewById<TextView>(R.id.tv_left)
        if (leftBtnContent != null && leftBtnContent.isNotEmpty()) {
            tv_left.text = leftBtnContent
            tv_left.visibility = View.VISIBLE
        } else {
            tv_left.text = ""
            tv_left.visibility = View.GONE
        }
        tv_left.setOnClickListener {
            if (leftOnClickListener == null) {
                dialog.dismiss()
            } else {
                leftOnClickListener(dialog)
            }
        }
        val tv_right = dialog.findViewById<TextView>(R.id.tv_right)
        // The right button is always shown, whatever its text.
        tv_right.text = rightBtnContent
        tv_right.setOnClickListener {
            if (rightOnClickListener == null) {
                dialog.dismiss()
            } else {
                rightOnClickListener(dialog)
            }
        }
        // The dialog is already showing, and callers can keep this reference to dismiss it later.
        return dialog
    }
}
