/*
 * Wraps the send-code reply as a Result, deriving success, code and message from the nested
 * Status.
 */
package com.obmevia.securityCode.net.response

import com.obmevia.framework.net.response.Result

/**
 *  发送验证码的 返回结果对象
 */
data class VerificationCodeResponse(
    val status :Status?,
    val verificactionCode: VerificactionCode?,

) : Result {
    override fun isReqOK(): Boolean {
        return status?.code == "0"
    }

    override fun getCode(): Int {
        // Missing status or code yields -1.
        return status?.code?.toInt() ?: -1
    }

    override fun getMsg(): String {
        return status?.description ?: ""
    }
}
