/*
 * The record of one stored picture, as the upload service returns it and the feedback sends it on.
 */
package com.obmevia.module_user_feedback.net.response

data class UploadImageWallpaperEntity(
    val sid: Long?,
    val fileName: String?,
    val originalFileName: String?,
    val fileUri: String?,
    val fileSize: Long?
)
