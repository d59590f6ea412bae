/*
 * Carries one stored file's metadata; every field is nullable, so absent values arrive as null.
 */
package com.obmevia.module_user_feedback.net.response

/**
 * Equality, hashCode and copy cover all fifteen fields, including audit fields.
 */
data class UploadResponse(
    val sid: Long?,//文件sid
    val fileName: String?,
    val originalFileName: String?,
    val suffix: String?,
    val filePath: String?,
    val fileUri: String?,//文件可访问的url地址
    val fileSize: Int?,
    val fileHashcode: Int?,
    val fileMd5Sha1: String?,
    val version: Int?,
    val deleteFlg: Int?,
    val createdBy: String?,
    val createdDt: String?,
    val updatedBy: String?,
    val updatedDt: String?
)
