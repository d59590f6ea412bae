/*
 * Inputs for one chunk upload: the chunk file and its index, plus the whole upload's name, sha1,
 * prefix, length and start.
 */
package com.obmevia.module_user_feedback.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class UploadParam(
    val partFilePath: String,
    val partFileIndex: Int,
    val path: String,
    val filename: String,
    val sha1: String,
    val pathPrefix: String, val totalLength: Long, val start: Long
) : BaseReqParameter()
