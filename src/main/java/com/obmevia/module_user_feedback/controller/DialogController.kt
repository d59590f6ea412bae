/*
 * Builds and shows the feedback module's dialogs. The two permission prompts pass their text to
 * showCustomDialog. showNoTitleCustomDialog does the same job with a layout that has no title
 * view, and getBottomDialog inflates any layout the caller gives it. Each method creates a Dialog
 * with the same style, sets its content view, sizes the window, calls show(), and only then looks
 * up and fills its views. A button click passes the dialog to a DialogButtonOnClickerListener, or
 * dismisses the dialog when no listener was given. Callers always get back a dialog that is
 * already showing.
 */
package com.obmevia.module_user_feedback.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.pack.R

object DialogController {

    //无权限提示
    fun showPermissionDialog(context: Activity): Dialog {
        // Only the message, the right button text and the right listener are given, so the default
        // title and the left button appear, and the left button just dismisses the dialog.
        return showCustomDialog(
            context,
            "无麦克风访问权限",
            rightBtnContent = "去授权",
            rightOnClickListener = object : DialogButtonOnClickerListener {
                override fun onClickerListener(dialog: Dialog) {
                    // The dialog is dismissed before the permission settings screen opens, so it
                    // is no longer showing when the user returns.
                    dialog.dismiss()
                    PermissionUtils.goPermissionSet(context)
                }
            })
    }

    //相机权限提示
    fun showCameraPermissionDialog(context: Activity): Dialog {
        // Unlike the microphone prompt, both the message and the title come from string resources.
        val message =
            context.getString(R.string.sdk_user_feedback_permission_message)
        return showCustomDialog(
            context,
            message,
            title = context.getString(R.string.sdk_user_feedback_permission_title),
            rightBtnContent = "去授权",
            rightOnClickListener = object : DialogButtonOnClickerListener {
                override fun onClickerListener(dialog: Dialog) {
                    dialog.dismiss()
                    PermissionUtils.goPermissionSet(context)
                }
            })
    }

    /**
     * A null or empty title or left label hides that view, but the right button is always filled
     * with rightBtnContent and never hidden.
     */
    fun showCustomDialog(
        context: Activity,
        message: String,
        title: String? = "温馨提示",
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: DialogButtonOnClickerListener? = null,
        rightOnClickListener: DialogButtonOnClickerListener? = null
    ): Dialog {
        val dialog =
            Dialog(context, R.style.SDKUserFeedbackBottomDialog)
        val layoutView =
            View.inflate(
                context,
                R.layout.sdk_user_feedback_dialog_custom,
                null
            )
        dialog.setContentView(layoutView)

        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        // The width is 80% of the app width, so an appWidth of 1080 px gives 864 px, and the
        // height follows the content.
        window.setLayout(
            (ScreenUtil.getInstance().appWidth * 0.8f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The attributes object is changed before show(), so the offset is in place when the
        // window is added. With Gravity.CENTER, a negative y moves the dialog up: at a density of
        // 3, 75 dp becomes 225 px and y becomes -225.
        val params = window.attributes
        //设置向上的偏移量为75dp
        params.y = -ScreenUtil.getInstance().dip2px(75f)

        dialog.show()

        val titleTv = dialog.findViewById<TextView>(R.id.tv_title)
        // With GONE, an empty title takes no space, so the message sits at the top.
        if (title.isNullOrEmpty()) {
            titleTv.text = ""
            titleTv.visibility = View.GONE
        } else {
            titleTv.text = title
            titleTv.visibility = View.VISIBLE
        }

        val messageTv = dialog.findViewById<TextView>(R.id.tv_message)
        messageTv.text = message

        val left = dialog.findViewById<TextView>(R.id.tv_left)
        if (leftBtnContent.isNullOrEmpty()) {
            left.text = ""
            left.visibility = View.GONE
        } else {
            left.text = leftBtnContent
            left.visibility = View.VISIBLE
        }
        // The listener is set even when the button is hidden. A null listener falls back to
        // dismissing the dialog, and a listener that is given must dismiss the dialog itself.
        left.setOnClickListener {
            if (leftOnClickListener == null)
                dialog.dismiss()
            else
                leftOnClickListener.onClickerListener(dialog)

        }
        val right = dialog.findViewById<TextView>(R.id.tv_right)
        // No empty check is made here, so an empty rightBtnContent leaves a visible, blank button.
        right.text = rightBtnContent
        right.setOnClickListener {
            if (rightOnClickListener == null)
                dialog.dismiss()
            else
                rightOnClickListener.onClickerListener(dialog)

        }
        return dialog
    }

    /**
     * Same steps as showCustomDialog, but it uses a layout without tv_title, so no title is looked
     * up or set.
     */
    fun showNoTitleCustomDialog(
        context: Activity,
        message: String,
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: DialogButtonOnClickerListener? = null,
        rightOnClickListener: DialogButtonOnClickerListener? = null
    ): Dialog {
        val dialog =
            Dialog(context, R.style.SDKUserFeedbackBottomDialog)
        val layoutView =
            View.inflate(
                context,
                R.layout.sdk_user_feedback_dialog_custom_dialog,
                null
            )
        dialog.setContentView(layoutView)

        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            (ScreenUtil.getInstance().appWidth * 0.8f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val params = window.attributes
        //设置向上的偏移量为75dp
        params.y = -ScreenUtil.getInstance().dip2px(75f)

        dialog.show()


        val messageTv = dialog.findViewById<TextView>(R.id.tv_message)
        messageTv.text = message

        val left = dialog.findViewById<TextView>(R.id.tv_left)
        if (leftBtnContent.isNullOrEmpty()) {
            left.text = ""
            left.visibility = View.GONE
        } else {
            left.text = leftBtnContent
            left.visibility = View.VISIBLE
        }
        left.setOnClickListener {
            if (leftOnClickListener == null)
                dialog.dismiss()
            else
                leftOnClickListener.onClickerListener(dialog)

        }
        val right = dialog.findViewById<TextView>(R.id.tv_right)
        right.text = rightBtnContent
        right.setOnClickListener {
            if (rightOnClickListener == null)
                dialog.dismiss()
            else
                rightOnClickListener.onClickerListener(dialog)

        }
        return dialog
    }

    /**
     * The handler receives the dialog so that it can decide whether to dismiss it.
     */
    interface DialogButtonOnClickerListener {
        fun onClickerListener(dialog: Dialog)
    }

    /**
     * 弹出底部Dialog
     */
    fun getBottomDialog(context: Activity, layoutId: Int): Dialog {
        // The window spans the full width at the bottom and uses the menu animation style. No
        // views are bound here, so the caller must find them on the returned dialog.
        val dialog =
            Dialog(context, R.style.SDKUserFeedbackBottomDialog)
        val layoutView =
            View.inflate(context, layoutId, null)
        dialog.setContentView(layoutView)

        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.sdk_user_feedback_main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.show()
        return dialog
    }
}
