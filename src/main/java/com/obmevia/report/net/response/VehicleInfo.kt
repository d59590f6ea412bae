/*
 * Vehicle details that also serve as a Result.
 */
package com.obmevia.report.net.response

import com.obmevia.framework.net.response.Result

data class VehicleInfo(val accompanyDays: String?,
                       val typeDetail: TypeDetail?): Result {
    /**
     * Success depends only on typeDetail being present, while the code is always 0 and the message
     * always null.
     */
    override fun isReqOK() = typeDetail != null
    override fun getCode(): Int = 0
    override fun getMsg(): String? = null
}
