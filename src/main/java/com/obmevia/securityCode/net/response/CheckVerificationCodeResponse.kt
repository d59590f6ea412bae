/*
 * Wraps the verification-code check reply as a Result, treating code "0" as success.
 */
package com.obmevia.securityCode.net.response

import com.obmevia.framework.net.response.Result

/**
 *  校验验证码的 返回结果对象
 */
data class CheckVerificationCodeResponse(
    val code: String?,
    val description: String?,
) : Result {
    override fun isReqOK(): Boolean {
        return code == "0"
    }

    override fun getCode(): Int {
        // A missing code is reported as -1.
        return code?.toInt() ?: -1
    }

    override fun getMsg(): String {
        return  description ?: ""
    }
}
