/*
 * Opens the security-code check route through DRouter and runs the callback only when the returned
 * bundle reports authentication success; any other result is dropped without notice.
 */
package com.obmevia.framework.controller

import android.content.Context
import com.didi.drouter.api.DRouter

object SecurityCodeController {

    const val AUTHENTICATE_SUCCESS = "authenticate_success"
    const val NEED_SECURITY_CODE_ERROR = 12009050

    fun checkSecurityCode(context: Context, callBack: () -> Unit) {
        DRouter.build("/dftc_check_security_code").start(context) {
            if (it.getBoolean(AUTHENTICATE_SUCCESS)) {
                callBack.invoke()
            }
        }
    }
}
