/*
 * Runs one user feedback submission as a WorkManager job. It uploads the chosen pictures one at a
 * time, then optionally zips, splits and uploads the log cache in chunks, and finally saves the
 * feedback record that refers to the uploaded images and log. Each step is an asynchronous Luban
 * or Rx callback that starts the next one, so the fields below carry progress between steps, and
 * the chain stops at the first failure. Outcomes reach the app only as FeedbackEvent posts on
 * RxBus, never through the Worker result.
 */
package com.obmevia.module_user_feedback

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obmevia.framework.controller.FilePathController
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.log.TLog
import com.obmevia.framework.net.RetrofitHelper
import com.obmevia.framework.net.interceptor.DefaultInterceptor
import com.obmevia.framework.provider.InitProvider
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.framework.util.utilcode.util.FileUtils
import com.obmevia.framework.util.utilcode.util.ZipUtils
import com.obmevia.luban.compress.Luban
import com.obmevia.luban.compress.OnCompressListener
import com.obmevia.module_user_feedback.controller.FeedbackFileController
import com.obmevia.module_user_feedback.net.APIService
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam
import com.obmevia.module_user_feedback.net.request.UploadImageWallpaperParam
import com.obmevia.module_user_feedback.net.request.UploadingFileEntity
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity
import com.obmevia.module_user_feedback.net.response.UploadResponse
import com.obmevia.module_user_feedback.utils.FileSplitUtils
import com.obmevia.module_user_feedback.utils.getFileSHA1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File

class FeedbackWork(val context:Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * Session id and URI returned by a log chunk upload. Each successful chunk overwrites them, so
     * the last chunk's values are the ones saveUserFeedback sends.
     */
    private var logSid:Long? = null
    private var logUri:String? = null
    private var uploadLog = false
    private var content = ""
    private var type = 1

    companion object{
        const val FEEDBACK_TYPE = "FeedbackType"
        const val CONTENT = "content"
        const val PIC_PATH = "picPath"
        const val UPLOAD_LOG = "uploadLog"
    }

    /**
     * Keys are picture paths in input order. Null means not yet uploaded and true means uploaded.
     * A repeated path collapses into one entry and is sent once.
     */
    private var picPathMap = mutableMapOf<String,Boolean?>()
    /**
     * First file record from each successful picture upload, sent as the record's images.
     */
    private var picUploadList = mutableListOf<UploadImageWallpaperEntity>()

    /**
     * Returns success as soon as the first request is started; the rest of the work runs in
     * callbacks after doWork has returned.
     */
    override fun doWork(): Result {
        uploadLog = inputData.getBoolean(UPLOAD_LOG, false)
        content = inputData.getString(CONTENT) ?: ""
        // A missing type defaults to 1.
        type = inputData.getInt(FEEDBACK_TYPE, 1)
        inputData.getStringArray(PIC_PATH)?.forEach {
            picPathMap[it] = null
        }
        // Type 1 sends only the text: pictures and log are skipped even when they are given.
        if(type == 1){
            saveUserFeedback()
        }else{
            findNextPicToUpload()
        }
        return Result.success()
    }

    /**
     * Picks the first picture still marked null. Each upload success calls back here, so the map
     * is walked once per picture. When none remain, log upload starts by clearing the old temp
     * zip; without a log, the record is saved at once.
     */
    internal fun findNextPicToUpload(){
        for (it in picPathMap){
            if(it.value == null) {
                uploadPic(it.key)
                return
            }
        }
        if(uploadLog){
            deleteTempLogZipFile()
        }else{
            saveUserFeedback()
        }
    }

    private fun uploadPic(picPath:String){
        Luban.with(InitProvider.application)
            .load(picPath)
            .ignoreBy(100)
            .setCompressListener(object:OnCompressListener{
                override fun onStart() {
                    // 压缩开始前调用
                }

                // The multipart part named file is built from the compressed file (the picture at
                // picPath when there is none) with the image/png type, and is sent together with
                // the param's bizType.
                override fun onSuccess(file: File?) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    val param = UploadImageWallpaperParam()
                    val pic = file ?: File(picPath)
                    val requestBody = RequestBody.create(MediaType.parse("image/png"), pic)
                    val body = MultipartBody.Part.createFormData("file", pic.name, requestBody)
                    retrofit.create(APIService::class.java).uploadImageWallpaper(body, param.bizType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                            if(it.isReqOK()){
                                // Only a reply that is OK and has at least one record marks the
                                // path true and moves on to the next picture. A rejected reply, one
                                // without records or an error posts a failure event and ends the
                                // chain with the path still null.
                                if (it.fileRecordList != null && it.fileRecordList!!.size > 0) {
                                    picUploadList.add(it.fileRecordList!![0])
                                    picPathMap[picPath] = true
                                    findNextPicToUpload()
                                }else{
                                    RxBus.getRxBus().post(FeedbackEvent(false, it.statusMessage))
                                }
                            }else{
                                RxBus.getRxBus().post(FeedbackEvent(false, it.statusMessage))
                            }
                        },{
                            RxBus.getRxBus().post(FeedbackEvent(false, it.message))
                            TLog.i(it.message.toString())
                        })
                }

                override fun onError(e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    RxBus.getRxBus().post(FeedbackEvent(false, e?.message))
                    TLog.i(e?.message.toString())
                }
            }).launch()
    }

    private val okHttpClient: OkHttpClient = RetrofitHelper.instance().createClient(DefaultInterceptor())
    internal val retrofit: Retrofit
    /**
     * okHttpClient is declared above this block, so it is already set when the builder uses it.
     * Kotlin runs initializers and init blocks in declaration order, so moving this block higher
     * would pass an unset client.
     */
    init {
        retrofit = Retrofit.Builder()
            .baseUrl(NetworkController.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(RetrofitHelper.instance().scalarsConverterFactory)
            .addConverterFactory(RetrofitHelper.instance().factory)
            .client(okHttpClient)
            .build()
    }

    private fun saveUserFeedback(){
        val param = SaveUserFeedbackParam()
        param.vin = VehicleInfoController.getVin()
        param.feedbackType = type.toString()
        // uploadType is 0 when a log goes with the feedback and 1 otherwise.
        param.uploadType = if(uploadLog) "0" else "1"
        param.content = content
        param.mobileType = Build.MODEL
        if(picUploadList.isNotEmpty()) param.images = picUploadList
        // Log fields are added only when a log chunk upload returned a non-empty URI.
        if(uploadLog && !TextUtils.isEmpty(logUri)){
            param.appLogSid = logSid.toString()
            param.appLogUri = logUri
        }
        retrofit.create(APIService::class.java).saveUserFeedback(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This success branch is the only place that posts FeedbackEvent with true; every
                // other outcome in the chain posts false.
                if(it.isReqOK()){
                    TLog.e("saveUserFeedback success")
                    RxBus.getRxBus().post(FeedbackEvent(true, it.statusMessage))
                }else{
                    TLog.e("saveUserFeedback fail " + it.statusMessage)
                    RxBus.getRxBus().post(FeedbackEvent(false, it.statusMessage))
                }
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, it.message))
                TLog.i(it.message.toString())
            })
    }

    /**
     * zip压缩日志
     */
    private fun zipUserLog(){
        val folderPath = FilePathController.getLogCacheFile(context)
        val zipUrl = FeedbackFileController.getTempLogZipPath(context)
        // Zips the log cache folder into the temp zip path. A false result or an error posts the
        // failure event; success moves on to clearing the split folder.
        Observable.create<Boolean> {
            it.onNext(ZipUtils.zipFile(folderPath, zipUrl))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it){
                    deleteSplitZipFile()
                    TLog.i("zipUserLog log zip success")
                }else{
                    RxBus.getRxBus().post(FeedbackEvent(false, "日志压缩失败"))
                }
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, "日志压缩失败 ${it.message}"))
            })
    }

    private var uploadLogSplit = mutableListOf<UploadingFileEntity.UploadingFile>()

    /**
     * 分割zip日志
     */
    private fun splitLog(zipPath:String){
        val f = File(zipPath)
        // The returned list of chunk files is turned into upload entries in its own order.
        Observable.fromCallable { FileSplitUtils.split(f, FeedbackFileController.getSplitLogPath(context)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // seek adds up chunk lengths so that each entry records its byte offset in the
                // whole zip. For chunks of 1000, 1000 and 500 bytes the positions are 0, 1000 and
                // 2000, because apply adds a chunk's length only after its entry has been built.
                var seek = 0L
                uploadLogSplit = it.mapIndexed { index, item ->
                    UploadingFileEntity.UploadingFile(item.absolutePath, zipPath, seek, index, false).apply {
                        seek += item.length()
                    }
                }.toMutableList()
                findNextLogToUpload()
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, "日志文件异常"))
            })
    }

    /**
     * Uploads chunks in list order, one at a time. When every chunk is marked uploaded, or the
     * split produced none, the feedback record is saved.
     */
    private fun findNextLogToUpload(){
        for (it in uploadLogSplit){
            if(!it.uploaded){
                uploadLog(it)
                return
            }
        }
        saveUserFeedback()
    }

    /**
     * 上传日志
     */
    private fun uploadLog(zipSplit: UploadingFileEntity.UploadingFile){
        val f = File(zipSplit.path)
        // The whole chunk is read into memory for the request body.
        val requestBody = RequestBody.create(MediaType.parse("video/mp4"), f.readBytes())
        val fileName = System.currentTimeMillis().toString() + ".zip"
        val fileSHA1 = f.getFileSHA1()
        // The Retrofit call is created here, but execute runs inside map on the io scheduler.
        // RxJava 2 does not let map return null, so a null body goes to the error handler.
        Observable.just(
            retrofit.create(APIService::class.java)
                .upload(
                    body = requestBody,
                    filename = fileName,
                    sha1 = fileSHA1 ?:"",
                    pathPrefix = "apptracking",
                    totalLength = f.length(),
                    start = zipSplit.position
                )
        ).map {
                it.execute().body()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it?.isReqOK() == true){
                    zipSplit.uploaded = true
                    logSid = (it.data as UploadResponse?)?.sid
                    logUri = (it.data as UploadResponse?)?.fileUri
                    findNextLogToUpload()
                }else{
                    RxBus.getRxBus().post(FeedbackEvent(false, it?.statusMessage))
                }
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, it.message))
                TLog.i(it.message.toString())
            })
    }

    /**
     * 删除临时zip日志
     */
    private fun deleteTempLogZipFile(){
        // Removes any temp zip left at this path before zipping. Zipping follows whether or not a
        // file was deleted.
        Observable.create<Boolean> {
            it.onNext(FeedbackFileController.getTempLogZipPath(context).let {path->
                File(path).let{ f->
                    if(f.exists()) f.delete() else false
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                zipUserLog()
                if(it){
                    TLog.i("delete temp zip log success")
                }
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, it.message.toString()))
            })
    }

    /**
     * 删除分割的文件夹
     */
    private fun deleteSplitZipFile(){
        // Clears the split folder, then splits the newly written temp zip. The split runs even if
        // there was nothing to delete.
        Observable.create<Boolean> {
            it.onNext(FeedbackFileController.getSplitLogPath(context).let {path->
                File(path).let{ f->
                    if(f.exists()) FileUtils.delete(f) else false
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                val path = FeedbackFileController.getTempLogZipPath(context)
                splitLog(path)
                if(it){
                    TLog.i("delete split zip log success")
                }
            },{
                RxBus.getRxBus().post(FeedbackEvent(false, it.message.toString()))
            })
    }

    /**
     * Result posted on RxBus. message holds the server status message or the error text, and may
     * be null.
     */
    class FeedbackEvent(val isSuccess:Boolean, val message: String?)
}
