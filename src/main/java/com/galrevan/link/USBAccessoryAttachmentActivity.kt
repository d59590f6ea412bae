/*
 * Handles a USB accessory attachment and always finishes at once. If any other activity is open,
 * it starts AOA on eyLink, but only when the initializer state is 4. If this activity is the only
 * one open, it relaunches the app with the attach action instead.
 */
package com.galrevan.link

import android.app.Activity
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle

import com.helper.utils.ActivityUtils

class USBAccessoryAttachmentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkUsbAccessoryIntent()
    }

    private fun checkUsbAccessoryIntent() {
        if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED == intent.action) {
            val activity = ActivityUtils.getTopActivity()
            val activitys = ActivityUtils.getActivityList()
            // Example: with two activities open, or with another activity on top, this branch is
            // taken.
            if (activity == null || activitys == null || activitys.size != 1 || activity !is USBAccessoryAttachmentActivity) {
                if (EyInitializer.eyInitializer.state == 4) {
                    eyLink.initAoa(false)
                }
            } else {
                // Only this activity is open: launch the app with the attach action instead
                packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                    intent.action = UsbManager.ACTION_USB_ACCESSORY_ATTACHED
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }
            }
        }
        // Runs on every path, so this activity is never left on screen.
        finish()
    }
}
