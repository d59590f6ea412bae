/*
 * Reports upload progress for the file identified by sha1.
 */
package com.obmevia.module_user_feedback.net.request

data class UploadProgressEvent(
    val progress: Int,
    val sha1: String?,
    val fileServerName: String? = null
)
