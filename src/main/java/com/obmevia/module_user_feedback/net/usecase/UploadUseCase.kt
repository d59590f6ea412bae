/*
 * Uploads a local file to the server in chunks and can resume an unfinished job. start either
 * resumes an UploadingFileEntity (passed in or read from MMKV under UPLOAD_INFO) or splits a new
 * file into chunks in a temp cache directory. findNextToUpload then drives a loop: upload sends
 * one chunk through execute, and an inner Callback marks the chunk done, posts progress on RxBus
 * and calls findNextToUpload again. When no chunk is left, the temp directory is deleted and the
 * outer callback is told of success. The shared fields callback and selectedDate are read by every
 * step, and call lets cancel abort the current request.
 */
package com.obmevia.module_user_feedback.net.usecase

import android.util.Log

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.data.cache.MMKVCache
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.provider.InitProvider
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.module_user_feedback.net.repository.UploadRepository
import com.obmevia.module_user_feedback.net.request.UploadParam
import com.obmevia.module_user_feedback.net.request.UploadProgressEvent
import com.obmevia.module_user_feedback.net.request.UploadingFileEntity
import com.obmevia.module_user_feedback.net.response.UploadResponse
import com.obmevia.module_user_feedback.net.response.UploadResult
import com.obmevia.module_user_feedback.utils.FileSplitUtils
import com.obmevia.module_user_feedback.utils.deleteFile
import com.obmevia.module_user_feedback.utils.getFileSHA1

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import retrofit2.Call

class UploadUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<UploadRepository, UploadParam, UploadUseCase.Callback, UploadResult<UploadResponse>>(controlOwner) {

    /**
     * Replaced in buildObservable for every chunk, so cancel only ever reaches the most recent
     * request.
     */
    private var call: Call<UploadResult<UploadResponse>>? = null

    var callback: Callback? = null

    /**
     * Passed back in every callback, so the caller can match results to the day it asked about.
     */
    var selectedDate: String? = null

    interface Callback : BaseCallback {
        fun uploadSuccess(path: String, response: UploadResponse?, selectedDate: String?)
        fun uploadFailed(path: String, canRetry: Boolean, selectedDate: String?, statusCode: Int?)
    }

    /**
     * Cancels any running request first. A non-null uploadInfo takes priority over the cached
     * entity. The branches are checked in order, so resuming always wins over starting a new job.
     */
    fun start(path: String?, selectedDate: String?, callback: Callback?, uploadInfo: UploadingFileEntity? = null) {
        cancel()
        this.selectedDate = selectedDate
        this.callback = callback
        val info = uploadInfo ?: MMKVCache.getDefaultInstance().getAsGson(UPLOAD_INFO, UploadingFileEntity::class.java)
        // With no path and no date, the saved job is resumed and its own selectedTime replaces
        // selectedDate.
        if (path == null && selectedDate == null && info != null) {
            this.selectedDate = info.selectedTime
            findNextToUpload(info, null) // 断点续传
        } else if (info != null && path != null && info.selectedTime == selectedDate && info.totalLength == File(path).length() && !info.uploadingFiles.isNullOrEmpty()) {
            // 同一天、同一个文件，断点续传
            findNextToUpload(info, null)
        } else if (path != null && selectedDate != null) {
            // 删除上次临时文件
            deleteFile(File("${InitProvider.application?.externalCacheDir!!.absolutePath}${File.separator}temp/"))
            // 新建上传任务
            val file = File(path)
            // A missing source file is reported as not retryable.
            if (!file.exists()) {
                callback?.uploadFailed(path, false, selectedDate, null)
                return
            }
            // split runs inside Observable.fromCallable on the io scheduler, and its result is
            // delivered on the main thread.
            Observable.fromCallable { FileSplitUtils.split(file, "${InitProvider.application?.externalCacheDir!!.absolutePath}${File.separator}temp") }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { splitFiles ->
                            var pos = 0L
                            // Each chunk's position is the total length of the chunks before it.
                            // For example, chunks of 5, 5 and 3 bytes get positions 0, 5 and 10.
                            // The upload name is the current time in milliseconds plus ".zip".
                            val entity = UploadingFileEntity(
                                    path, "${System.currentTimeMillis()}.zip", selectedDate, getFileSHA1(file) ?: "", "apptracking", file.length(),
                                    splitFiles.mapIndexed { index, it ->
                                        UploadingFileEntity.UploadingFile(
                                                it.absolutePath, path, pos, index, false
                                        ).also { uploadingFile ->
                                            pos += it.length()
                                            Log.e("Upload", "pos:${uploadingFile.position}  len: ${it.length()}")
                                        }
                                    }.toMutableList()
                            )
                            // Begins with the first pending chunk. An error from the split stream
                            // is reported as retryable.
                            findNextToUpload(entity, null)
                        },
                        { callback?.uploadFailed(path, true, selectedDate, null) }
                )
        } else if (info != null) {
            // Reached when path or date is missing but a saved job exists: the saved job is
            // resumed as it is.
            findNextToUpload(info, null)
        }
    }

    /**
     * response is the last chunk's server reply. It reaches uploadSuccess only when no chunk
     * remains; from start it is null.
     */
    fun findNextToUpload(uploadingFileEntity: UploadingFileEntity, response: UploadResponse?) {
        if (uploadingFileEntity.findNextFileToUpload() == null) {
            // 全部上传完成，删除临时文件
            deleteFile(File("${InitProvider.application?.externalCacheDir!!.absolutePath}${File.separator}temp/"))
            callback?.uploadSuccess(uploadingFileEntity.sourcePath, response, selectedDate)
        } else {
            // A chunk file that no longer exists, for example after the temp directory was
            // cleared, ends the job as not retryable.
            if (!File(uploadingFileEntity.findNextFileToUpload()!!.path).exists()) {
                callback?.uploadFailed(uploadingFileEntity.sourcePath, false, selectedDate, null)
                return
            }
            upload(uploadingFileEntity, uploadingFileEntity.findNextFileToUpload()!!)
        }
    }


    /**
     * Sends one chunk. The request carries the chunk's index and byte position, together with the
     * whole file's sha1, name, prefix and total length.
     */
    private fun upload(uploadingFileEntity: UploadingFileEntity, uploadingFile: UploadingFileEntity.UploadingFile) {
        val file = File(uploadingFile.path)
        if (!file.exists()) {
            callback?.uploadFailed(uploadingFileEntity.sourcePath, false, selectedDate, null)
            return
        }
        execute(
                UploadParam(
                        uploadingFile.path,
                        uploadingFile.index,
                        uploadingFileEntity.sourcePath,
                        uploadingFileEntity.filename,
                        uploadingFileEntity.sha1,
                        uploadingFileEntity.pathPrefix,
                        uploadingFileEntity.totalLength,
                        uploadingFile.position
                ),
                object : Callback {
                    override fun uploadSuccess(path: String, response: UploadResponse?, selectedDate: String?) {
                        // Progress uses integer percent: (index+1)*100/chunkCount. With 3 chunks
                        // this gives 33, 66 and then 100.
                        RxBus.getRxBus().post(UploadProgressEvent((uploadingFile.index + 1) * 100 / uploadingFileEntity.uploadingFiles!!.size, uploadingFileEntity.sha1, response?.fileName))
                        // Updates the shared entity before looping, so the next
                        // findNextFileToUpload call sees this chunk as done and keeps the latest
                        // sid.
                        uploadingFile.uploaded = true
                        uploadingFileEntity.sid = response?.sid
                        findNextToUpload(uploadingFileEntity, response)
                    }

                    override fun uploadFailed(path: String, canRetry: Boolean, selectedDate: String?, statusCode: Int?) {
                        // Chunk failures always go out as retryable, whatever canRetry was
                        // received.
                        callback?.uploadFailed(path, true, selectedDate, statusCode)
                    }
                }, false
        )
    }

    /**
     * The call is stored before it runs so cancel can reach it. It is executed synchronously
     * inside map, and the response body is emitted.
     */
    override fun buildObservable(param: UploadParam, callback: Callback?): Observable<UploadResult<UploadResponse>> =
            dataRepository.upload(param).also { call = it }.let {
                Observable.just(it).map { call ->
                    call.execute().body()
                }
            }


    /**
     * Does nothing if no request has been built yet.
     */
    fun cancel() {
        call?.cancel()
    }

    override fun buildSubscriber(param: UploadParam, callback: Callback?): SimpleSubscriber<UploadResult<UploadResponse>>? = object : CommonSubscriber<UploadResult<UploadResponse>>() {
        // Success is reported only when the result has non-null data. Otherwise a retryable
        // failure is reported.
        override fun onSafeNext(t: UploadResult<UploadResponse>?, code: Int) {
            val data = t?.data
            if (data != null) {
                callback?.uploadSuccess(param.path, data, selectedDate)
            } else {
                callback?.uploadFailed(param.path, true, selectedDate, t?.statusCode)
            }
        }

        // Forwards the server statusCode when a result body exists, and null otherwise.
        override fun onSafeError(t: UploadResult<UploadResponse>?, code: Int) {
            callback?.uploadFailed(param.path, true, selectedDate, t?.statusCode)
        }
    }

    companion object {
        /**
         * MMKV key under which start looks up the saved UploadingFileEntity.
         */
        const val UPLOAD_INFO = "uploadInfo"
    }
}
