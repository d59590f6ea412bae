/*
 * Builds simple two-button prompt dialogs on an Activity. showCustomDialog inflates one layout,
 * sizes and shows the dialog, then fills in the title, message and buttons. It hides the title or
 * left button when its text is null or empty. showPermissionDialog reuses it with a right button
 * that opens permission settings, and every returned Dialog is already on screen.
 */
package com.obmevia.report.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.pack.R
import com.obmevia.report.utils.ScreenUtil

/**
 * @desc  这里简单交互一下
 */
object DialogController {

    fun showPermissionDialog(context: Activity, message: String): Dialog = context.run {
        // The left button keeps its default text and only dismisses. The right button dismisses
        // first, then opens settings with the Activity received through run.
        showCustomDialog(context, message, rightBtnContent = "去授权", rightOnClickListener = {
            it.dismiss()
            PermissionUtils.goPermissionSet(this)
        })
    }

    /**
     *
     * @param context Activity
     * @param message String
     * @param title String?
     * @param leftBtnContent String?
     * @param rightBtnContent String
     * @param leftOnClickListener Function1<Dialog, Unit>?
     * @param rightOnClickListener Function1<Dialog, Unit>?
     * @return Dialog
     */
    fun showCustomDialog(
            context: Activity,
            message: String,
            title: String? = "温馨提醒",
            leftBtnContent: String? = "取消",
            rightBtnContent: String = "重试",
            leftOnClickListener: ((Dialog) -> Unit)? = null,
            rightOnClickListener: ((Dialog) -> Unit)? = null
    ): Dialog = context.run {

        val dialog = Dialog(
                this,
                R.style.SDKReportDialog
        )
        val inflate = View.inflate(this, R.layout.sdk_report_dialog_custom_dialog, null)

        with(dialog) {
            setContentView(inflate)
            // window!! throws if the dialog has no window. The width is 72% of the app width, so
            // 1080 gives 777 after toInt truncates 777.6, and the height wraps its content.
            with(window!!) {
                setGravity(Gravity.CENTER)
                setLayout(
                        (ScreenUtil.getInstance().appWidth * 0.72f).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A negative y moves the dialog up from center by 75dp converted to pixels.
                attributes.y = -ScreenUtil.getInstance().dip2px(75f)
            }
            // show() runs before the views are filled in, so texts and listeners are set on a
            // dialog that is already visible. The lookups below depend on setContentView having
            // run first.
            show()
        }

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_tittle)
        // A null title and an empty title both clear the text and set GONE, so a hidden view never
        // keeps stale text.
        title?.let {
            if (it.isNotEmpty()) {
                tvTitle.text = it
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.text = ""
                tvTitle.visibility = View.GONE
            }
        } ?: apply {
            tvTitle.text = ""
            tvTitle.visibility = View.GONE
        }
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = message

        val tvLeftText = dialog.findViewById<TextView>(R.id.tv_left)
        leftBtnContent?.let {
            if (it.isNotEmpty()) {
                tvLeftText.text = it
                tvLeftText.visibility = View.VISIBLE
            } else {
                tvLeftText.text = ""
                tvLeftText.visibility = View.GONE
            }
        } ?: apply {
            tvLeftText.text = ""
            tvLeftText.visibility = View.GONE
        }
        // Without a listener a click only dismisses. A supplied listener receives the dialog and
        // must dismiss it itself, or the dialog stays open.
        tvLeftText.setOnClickListener {
            if (leftOnClickListener == null) {
                dialog.dismiss()
            } else {
                leftOnClickListener.invoke(dialog)
            }
        }

        val tvRightText = dialog.findViewById<TextView>(R.id.tv_right)
        // Unlike the left button, the right one is never hidden; even an empty string leaves it
        // visible.
        tvRightText.text = rightBtnContent
        tvRightText.setOnClickListener {
            if (rightOnClickListener == null) {
                dialog.dismiss()
            } else {
                rightOnClickListener.invoke(dialog)
            }
        }
        dialog
    }
}
