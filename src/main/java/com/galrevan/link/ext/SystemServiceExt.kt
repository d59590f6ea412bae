/*
 * Typed lookups of the system services the link uses (null where the device has none).
 */
package com.galrevan.link.ext

import android.content.Context
import android.hardware.usb.UsbManager
import android.media.projection.MediaProjectionManager
import android.net.wifi.WifiManager
import android.view.WindowManager

/**
 * Null when the service is missing or the object returned is not a MediaProjectionManager, because
 * the safe cast gives null instead of throwing.
 */
fun getMediaProjectionManager(context: Context): MediaProjectionManager? =
    context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager

fun getUsbManager(context: Context): UsbManager? =
    context.getSystemService(Context.USB_SERVICE) as? UsbManager

fun getWindowManager(context: Context): WindowManager? =
    context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

/**
 * This lookup goes through the application context rather than the context passed in, unlike the
 * three lookups above.
 */
fun getWifiManager(context: Context): WifiManager? =
    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
