/*
 * Receives the answer to AoaUnit's USB accessory permission request: with permission granted it
 * hands the accessory on to be opened, otherwise it reports the error.
 */
package com.galrevan.link.aoa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager

class OpenAccessoryReceiver(private val listener: OpenAccessoryListener) : BroadcastReceiver() {

    interface OpenAccessoryListener {
        fun openAccessoryModel(usbAccessory: UsbAccessory)

        fun openAccessoryError()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val accessory: UsbAccessory? = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY)
        if (accessory != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            listener.openAccessoryModel(accessory)
        } else {
            listener.openAccessoryError()
        }
    }
}
