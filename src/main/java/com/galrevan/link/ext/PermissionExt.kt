/*
 * Asks for runtime permissions and reports whether all of them are granted.
 */
package com.galrevan.link.ext

import com.helper.utils.PermissionUtils

fun requestPermission(vararg permissions: String, result: (Boolean) -> Unit) {
    if (PermissionUtils.isGranted(*permissions)) {
        result(true)
        return
    }
    PermissionUtils.getInstance(*permissions).callback(object : PermissionUtils.SimpleCallback {
        override fun onGranted() = result(true)

        override fun onDenied() = result(false)
    }).request()
}
