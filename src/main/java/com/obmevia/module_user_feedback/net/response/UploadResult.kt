/*
 * Treats a response as successful only when its status code is exactly 200.
 */
package com.obmevia.module_user_feedback.net.response

import com.obmevia.framework.net.response.BaseResponse

class UploadResult<T> : BaseResponse<T>() {
    override fun isReqOK(): Boolean {
        return statusCode != null && 200 == statusCode
    }
}
