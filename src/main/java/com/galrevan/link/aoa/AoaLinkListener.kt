/*
 * Told when the USB accessory link is open and ready for the link core.
 */
package com.galrevan.link.aoa

interface AoaLinkListener {
    fun onAoaConnected()
}
