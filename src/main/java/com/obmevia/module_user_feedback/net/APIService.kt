/*
 * Retrofit endpoint declarations for the feedback module: requesting a log upload for a vin,
 * uploading one image with a business type, saving the feedback form, uploading a file chunk by
 * chunk, and querying newFeedback/firstOrNot. Every endpoint except the chunk upload returns an
 * RxJava Observable. The chunk upload returns a Retrofit Call, so the caller chooses when to
 * execute it.
 */
package com.obmevia.module_user_feedback.net

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam
import com.obmevia.module_user_feedback.net.response.UploadImageResponse
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity
import com.obmevia.module_user_feedback.net.response.UploadResponse
import com.obmevia.module_user_feedback.net.response.UploadResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 用户反馈模块接口
 */
interface APIService {

    /**
     * The vin goes out as a multipart form part, not as a query parameter.
     */
    @Multipart
    @POST("log/upload/uploadRequest")
    fun uploadRequest(@Part("vin") vin: String): Observable<BaseResponse<Any>>

    @Multipart
    @POST("msupload/upload/single")
    fun uploadImageWallpaper(@Part file: MultipartBody.Part?, @Part("bizType") bizType: String?): Observable<UploadImageResponse<List<UploadImageWallpaperEntity>>>

    /**
     * 上传用户反馈
     */
    @POST("newFeedback/save")
    fun saveUserFeedback(@Body param: SaveUserFeedbackParam?): Observable<BaseResponse<Any>>

    /**
     * Each call sends one chunk as the raw request body. The whole file's name, sha1, path prefix,
     * total length and start value travel as query parameters.
     */
    @POST("msupload/upload/v3/breakPoint")
    fun upload(
        @Body body: RequestBody?,
        @Query("filename") filename: String?,
        @Query("sha1") sha1: String?,
        @Query("pathPrefix") pathPrefix: String?,
        @Query("totalLength") totalLength: Long,
        @Query("start") start: Long
    ): Call<UploadResult<UploadResponse>>

    @POST("newFeedback/firstOrNot")
    fun queryFirstOrNot(): Observable<BaseResponse<Any>>
}
