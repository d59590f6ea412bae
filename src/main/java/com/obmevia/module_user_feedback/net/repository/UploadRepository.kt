/*
 * Hides how the chunk upload is built: the caller passes an UploadParam and gets back a Call that
 * has not been executed.
 */
package com.obmevia.module_user_feedback.net.repository

import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.module_user_feedback.net.request.UploadParam
import com.obmevia.module_user_feedback.net.response.UploadResponse
import com.obmevia.module_user_feedback.net.response.UploadResult
import retrofit2.Call

interface UploadRepository : DataRepository {

    fun upload(param: UploadParam): Call<UploadResult<UploadResponse>>
}
