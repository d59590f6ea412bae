/*
 * Whether the app may draw overlay windows over other apps.
 */
package com.galrevan.link.rotate

import android.content.Context
import android.provider.Settings

object WindowUtil {
    @JvmStatic
    fun canOverDraw(context: Context): Boolean = Settings.canDrawOverlays(context)
}
