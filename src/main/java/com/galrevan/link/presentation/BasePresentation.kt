/*
 * Base for presentations on a secondary display that bind a view, subscribe to EventBus and share
 * one process-wide stack of shown presentations. onCreate sets up the window, content and
 * EventBus, then calls initView and business. show pushes the instance onto the shared stack, and
 * the dismiss listener unregisters it and removes it again. Only the presentation on top of the
 * stack gets forwarded touch events.
 */
package com.galrevan.link.presentation

import android.app.Presentation
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.galrevan.link.control.TouchEvent
import com.galrevan.link.rotate.WindowUtil
import java.util.Stack
import lie.assist.xlog.XLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BasePresentation<VB : ViewBinding>(
    outerContext: Context,
    display: Display?
) : Presentation(outerContext, display) {

    companion object {

        /**
         * Every subclass shares this stack, and its last element is the top. Calling peek on an
         * empty stack throws, which top turns into null.
         */
        private val stack by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Stack<BasePresentation<*>>()
        }

        /**
         * Moves the presentation to the top after dismissing every other entry that allows it.
         * Showing A then B leaves [B]; if A returns false from isDestroyBySingleTask, the stack is
         * [A, B].
         */
        private fun show(presentation: BasePresentation<*>) {
            if (stack.contains(presentation)) {
                stack.remove(presentation)
            }
            for (item in stack) {
                if (item.isDestroyBySingleTask()) {
                    item.dismiss()
                }
            }
            stack.push(presentation)
            print()
        }

        fun dismiss(presentation: BasePresentation<*>) {
            stack.remove(presentation)
            print()
        }

        fun isTop(presentation: BasePresentation<*>) =
            top() == presentation

        /**
         * Compares the exact runtime class, so a subclass of clazz on top does not count.
         */
        fun isTop(clazz: Class<out BasePresentation<*>>) =
            clazz == top()?.javaClass

        fun top() =
            try {
                stack.peek()
            } catch (e: Exception) {
                null
            }

        fun popTop() = pop(top())

        /**
         * Dismisses only when destroy is set or the presentation allows single-task removal. A
         * null presentation, such as the top of an empty stack, does nothing.
         */
        fun pop(presentation: BasePresentation<*>?, destroy: Boolean = false) {
            presentation?.run { if (destroy || isDestroyBySingleTask()) presentation else null }
                ?.dismiss()
        }

        private fun print() {
            val sb = StringBuilder()
            sb.append("[")
            for (item in stack) {
                sb.append("${item.javaClass.simpleName}, ")
            }
            sb.append("]")
            XLog.d(sb.toString())
        }

    }

    protected abstract val binding: VB

    var isActivate = false

    protected val displayWidth: Int
        get() = this.display?.width ?: 0

    protected val displayHeight: Int
        get() = this.display?.height ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }

        // Below Android 8.0, show as a phone-level system window when overlay drawing is allowed
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 26) {
            if (WindowUtil.canOverDraw(context)) {
                window?.setType(WindowManager.LayoutParams.TYPE_PHONE)
            }
        }

        // binding is first read here, after the window type is set, and initView and business run
        // afterwards on the attached view.
        setContentView(binding.root)
        XLog.d("${javaClass.simpleName} Display === ${displayWidth} x $displayHeight")
        initView(binding)
        business()
        // Runs on every dismiss path, including back and dismissals from the stack logic, so
        // EventBus registration, isActivate and the stack are all cleaned up in one place.
        setOnDismissListener {
            XLog.d(this.javaClass.simpleName + " onDismiss")
            isActivate = false
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            onDismiss()
            Companion.dismiss(this@BasePresentation)
        }
    }

    abstract fun initView(binding: VB)

    abstract fun business()

    open fun onDismiss() {}

    /**
     * isActivate and the stack change only after the dialog window has been shown.
     */
    override fun show() {
        super.show()
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        isActivate = true
        Companion.show(this)
    }

    open fun back() {
        dismiss()
    }

    open fun isRegisterEventBus(): Boolean {
        return true
    }

    open fun isDestroyBySingleTask() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun control(touchEvent: TouchEvent) {
        // Every live subscriber receives each TouchEvent, so this check keeps lower presentations
        // from handling it. The event's me must be non-null.
        if (isTop(this)) {
            this.dispatchTouchEvent(touchEvent.me!!)
        }
    }

}
