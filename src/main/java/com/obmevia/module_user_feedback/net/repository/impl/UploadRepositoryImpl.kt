/*
 * Builds the Retrofit call that uploads one chunk file. It reads the chunk from disk and wraps its
 * bytes as the request body. It then passes the UploadParam fields as the query parameters of
 * APIService.upload.
 */
package com.obmevia.module_user_feedback.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.module_user_feedback.net.APIService
import com.obmevia.module_user_feedback.net.repository.UploadRepository
import com.obmevia.module_user_feedback.net.request.UploadParam
import com.obmevia.module_user_feedback.net.response.UploadResponse
import com.obmevia.module_user_feedback.net.response.UploadResult
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class UploadRepositoryImpl : DataRepositoryImpl(), UploadRepository {

    override fun baseUrl(): String {
        return NetworkController.getBaseUrl()
    }

    override fun upload(param: UploadParam): Call<UploadResult<UploadResponse>> {
        // readBytes loads the whole chunk into memory and throws if the file cannot be read.
        val partFile = File(param.partFilePath)
        val targetFile = File(param.path)
        //生成表单请求体
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", partFile.name, RequestBody.create(MediaType.parse("video/mp4"), partFile.readBytes()))
            .build()
        // The first chunk (partFileIndex 0) always sends start 0. Any later chunk sends
        // param.start plus one, so start 1048575 is sent as 1048576. The body carries the chunk
        // bytes with a video/mp4 media type.
        return createService(APIService::class.java).upload(
            RequestBody.create(
                MediaType.parse("video/mp4"),
                partFile.readBytes()
            ), param.filename,
            param.sha1, param.pathPrefix, param.totalLength, if (param.partFileIndex == 0) 0 else param.start + 1
        )
    }
}
