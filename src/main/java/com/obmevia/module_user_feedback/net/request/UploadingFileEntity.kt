/*
 * Tracks a source file that has been split into chunk files and records which chunks are uploaded.
 * findNextFileToUpload returns the first chunk still pending and stores its index in position.
 */
package com.obmevia.module_user_feedback.net.request

class UploadingFileEntity(
    val sourcePath: String,
    val filename: String,
    val selectedTime: String,
    val sha1: String,
    val pathPrefix: String,
    val totalLength: Long,
    val uploadingFiles: List<UploadingFile>?,
    var sid: Long? = null
) {
    /**
     * Only findNextFileToUpload sets this value, and it keeps its old value when no chunk is
     * pending.
     */
    var position = 0
        private set

    /**
     * True when there are no chunks at all or when every chunk is marked uploaded.
     */
    fun allUploaded(): Boolean =
        uploadingFiles.isNullOrEmpty() || uploadingFiles.filter { !it.uploaded }.toMutableList().isEmpty()

    fun findNextFileToUpload(): UploadingFile? {
        uploadingFiles?.forEachIndexed { index, it ->
            if (!it.uploaded) {
                position = index
                return it
            }
        }
        return null
    }

    class UploadingFile(val path: String, val sourcePath: String, val position: Long, val index: Int, var uploaded: Boolean = false)
}
