/*
 * Parcelable activation callback result; statusCode must be given, while data (appId, encrypt,
 * tuid) and errorMsg may be null.
 */
package com.galrevan.link.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 激活回调数据
 */
@Parcelize
data class ActivateBean(
    var data: Data? = null,
    var errorMsg: String? = "",
    var statusCode: Int
) : Parcelable {
    @Parcelize
    data class Data(
        var appId: String? = "",
        var encrypt: String? = "",
        var tuid: String? = ""
    ) : Parcelable
}
