/*
 * The base of the app's accessibility services: it keeps the connected service as the one
 * instance others ask for (null while none is connected).
 */
package com.galrevan.autolink.stardust.view.accessibility

import android.view.accessibility.AccessibilityEvent

open class AccessibilityService : android.accessibilityservice.AccessibilityService() {

    override fun onServiceConnected() {
        instance = this
        super.onServiceConnected()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        /** The connected service, or null. */
        var instance: AccessibilityService? = null
            private set
    }
}
