/*
 * Holds the host app's callback (share, switch vehicle, log printing), set by the host.
 */
package com.obmevia.framework.controller

import com.obmevia.framework.net.SDKCallback

object CallbackController {
    var sdkCallback: SDKCallback? = null
}
