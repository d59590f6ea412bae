/*
 * One sub-app channel that the link core proxies to the car: its service name, the local port it
 * listens on and the socket type.
 */
package com.galrevan.link.bean

data class SubAppPortRequestBean(
    var serviceName: String = "",
    var port: Int = 0,
    var socketType: Int = 0
)
