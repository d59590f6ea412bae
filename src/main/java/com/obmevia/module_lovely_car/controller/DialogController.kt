/*
 * Builds and shows modal dialogs tied to an activity: centered message dialogs with an optional
 * title and one or two buttons, and a full-width bottom dialog for any layout. Every builder
 * creates a Dialog with the same style, inflates a layout, sizes the window, calls show() and only
 * then fills the views. Each returns the already-shown dialog so callers can keep it and dismiss
 * it later. The two permission helpers are thin wrappers over showCustomDialog that replace the
 * right button's default dismiss with a dismiss followed by PermissionUtils.goPermissionSet.
 * Button handlers receive the dialog itself, and a null handler means the button only dismisses.
 */
package com.obmevia.module_lovely_car.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.pack.R

object DialogController {

    /**
     * Keeps the default title and left button, so only the message and the right button's label
     * and action change.
     */
    fun showPermissionDialog(context: Activity, message: String): Dialog {
        return showCustomDialog(
            context, message, rightOnClickListener = {
                it.dismiss()
                PermissionUtils.goPermissionSet(context)
            }, rightBtnContent = "去授权"
        )
    }

    /**
     * Both title and message come from string resources, so this dialog follows the app's locale.
     */
    fun showCameraPermissionDialog(context: Activity): Dialog {
        return showCustomDialog(
            context, context.getString(R.string.sdk_lovely_car_permission_message),
            context.getString(R.string.sdk_lovely_car_permission_title),
            rightOnClickListener = {
                it.dismiss()
                PermissionUtils.goPermissionSet(context)
            }, rightBtnContent = "去授权"
        )
    }

    /**
     * Callback form taken by showNoTitleCustomDialog in place of the function types used by
     * showCustomDialog.
     */
    interface DialogButtonOnClickerListener {
        fun onClickerListener(dialog: Dialog)
    }

    /**
     * A null or empty title or left label hides that view entirely, while the right button is
     * always shown because its label cannot be null.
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
        val mDialog = Dialog(context, R.style.SDKLovelyCarBottomDialog)
        val root: View = View.inflate(context, R.layout.sdk_lovely_car_dialog_custom, null)
        mDialog.setContentView(root)
        // Throws if the dialog has no window.
        val dialogWindow: Window = mDialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        // The width is 80% of the app width, truncated to whole pixels; for example, 1080 px gives
        // 864.
        dialogWindow.setLayout(
            (ScreenUtil.getInstance().getAppWidth() * 0.8f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val layoutParams = dialogWindow.attributes
        // A negative y moves the centered window up by 75 dp. The attributes object is edited in
        // place before show(), so the offset is part of the params the window is added with.
        layoutParams.y = -ScreenUtil.getInstance().dip2px(75f)

        mDialog.show()
        mDialog.findViewById<TextView>(R.id.tv_title).apply {
            // The text is cleared as well as hidden, so no stale title remains in the view.
            if (title.isNullOrEmpty()) {
                this.text = ""
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = title
            }
        }
        var messageTextView = mDialog.findViewById<TextView>(R.id.tv_message)
        messageTextView.text = message

        val leftButtonView = mDialog.findViewById<TextView>(R.id.tv_left).apply {
            if (leftBtnContent.isNullOrEmpty()) {
                this.text = ""
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = leftBtnContent
            }
        }

        // A handler that is supplied replaces the dismiss, so it must dismiss the dialog itself if
        // it wants the dialog closed.
        leftButtonView.setOnClickListener {
            if (leftOnClickListener == null) mDialog.dismiss() else leftOnClickListener.invoke(
                mDialog
            )
        }
        val rightButtonView = mDialog.findViewById<TextView>(R.id.tv_right)
        rightButtonView.text = rightBtnContent
        rightButtonView.setOnClickListener {
            if (rightOnClickListener == null) mDialog.dismiss() else rightOnClickListener.invoke(
                mDialog
            )
        }

        return mDialog
    }

    /**
     * Follows the same steps as showCustomDialog but never sets a title, and it inflates a layout
     * that must still provide tv_message, tv_left and tv_right.
     */
    fun showNoTitleCustomDialog(
        context: Activity,
        message: String,
        leftBtnContent: String? = "取消",
        rightBtnContent: String = "重试",
        leftOnClickListener: DialogButtonOnClickerListener? = null,
        rightOnClickListener: DialogButtonOnClickerListener? = null
    ): Dialog {
        val mDialog = Dialog(context, R.style.SDKLovelyCarBottomDialog)
        val root: View = View.inflate(context, R.layout.sdk_lovely_car_dialog_custom_dialog, null)
        mDialog.setContentView(root)
        val dialogWindow: Window = mDialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(
            (ScreenUtil.getInstance().getAppWidth() * 0.8f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val layoutParams = dialogWindow.attributes
        layoutParams.y = -ScreenUtil.getInstance().dip2px(75f)

        mDialog.show()

        val messageTextView = mDialog.findViewById<TextView>(R.id.tv_message)
        messageTextView.text = message

        val leftButtonView = mDialog.findViewById<TextView>(R.id.tv_left).apply {
            if (leftBtnContent.isNullOrEmpty()) {
                this.text = ""
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = leftBtnContent
            }
        }

        leftButtonView.setOnClickListener {
            if (leftOnClickListener == null) mDialog.dismiss() else leftOnClickListener.onClickerListener(
                mDialog
            )
        }
        val rightButtonView = mDialog.findViewById<TextView>(R.id.tv_right)
        rightButtonView.text = rightBtnContent
        rightButtonView.setOnClickListener {
            if (rightOnClickListener == null) mDialog.dismiss() else rightOnClickListener.onClickerListener(
                mDialog
            )
        }

        return mDialog
    }

    /**
     * 显示底部dialog
     * @param context
     * @param layoutId 底部弹出的布局
     */
    fun getBottomDialog(context: Activity, layoutId: Int): Dialog {
        val mDialog = Dialog(context, R.style.SDKLovelyCarBottomDialog)

        val root: View = View.inflate(context, layoutId, null)
        mDialog.setContentView(root)
        val dialogWindow: Window = mDialog.window!!
        // Anchors the dialog to the bottom at full width with its own window animation, unlike the
        // centered 80% message dialogs.
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.sdk_lovely_car_main_menu_animStyle)
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // No views are wired here; the caller looks up and binds the views of layoutId on the
        // returned dialog.
        mDialog.show()
        return mDialog
    }
}
