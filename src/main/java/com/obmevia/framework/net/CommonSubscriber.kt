/*
 * Splits the outcome of an Rx request into two abstract callbacks. A Result whose isReqOK() is
 * true goes to onSafeNext(t, code); a failed Result goes through dealError to onSafeError(t,
 * code). A thrown error first posts LoadingEvent(false, null) to hide loading, then logs the
 * throwable and each stack frame. For an IOException or HttpException it also shows a server-error
 * toast, then calls onSafeError(null, -1).
 */
package com.obmevia.framework.net

import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.controller.SecurityCodeController
import com.obmevia.framework.log.TLog
import com.obmevia.framework.net.response.Result
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.eventBus.LoadingEvent
import com.obmevia.framework.util.eventBus.RxBus
import java.io.IOException
import retrofit2.HttpException

/**
 * describe: 通用的请求订阅者：
 * 公用异常处理
 */
abstract class CommonSubscriber<T : Result> : SimpleSubscriber<T>() {
    companion object {
        const val NO_CONFIG_CODE = 1001
        const val THROWABLE_CODE = 19373
        const val UNVERIFIED_CODE = 401
        const val NO_REGISTER_CODE = 121010007
        const val FAIL_CODE = 121015012
    }

    override fun onSafeError(e: Throwable) {
        super.onSafeError(e)
        RxBus.getRxBus().post(LoadingEvent(false, null))
        TLog.e(e)
        e.stackTrace.forEach {
            TLog.i(it.toString(), true)
        }
        if (e is IOException || e is HttpException) {
            ToastUtil.showError("服务器异常，请稍后再试")
        }
        dealError(null)
    }

    override fun onSafeNext(t: T?) {
        super.onSafeNext(t)
        if (t!!.isReqOK()) {
            onSafeNext(t, t.code)
        } else {
            dealError(t)
        }

    }

    protected fun dealError(t: T?) {
        if (t != null) {
            onSafeError(t, t.code)
            // A failed result shows its msg as an error toast, except for 12009050,
            // NO_CONFIG_CODE, NO_REGISTER_CODE and FAIL_CODE, which reach only onSafeError.
            if (t.code != SecurityCodeController.NEED_SECURITY_CODE_ERROR && t.code != NO_CONFIG_CODE && t.code != NO_REGISTER_CODE &&
                    t.code != FAIL_CODE) {
                ToastUtil.showError(t.msg)
            }
        } else {
            // A code of -1 marks a thrown error that carries no Result.
            onSafeError(null, -1)
        }
    }


    abstract fun onSafeError(t: T?, code: Int)

    abstract fun onSafeNext(t: T?, code: Int)
}
