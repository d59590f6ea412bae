/*
 * Styling options for IMap.drawTask. lineColor and lineWidth are required; every marker resource
 * and layout is optional and defaults to null.
 */
package com.obmevia.framework.map

data class LineStyle(
    val lineColor: Int,
    val startMarkerResource: Int? = null,
    val startMarkerLayout: Int? = null,
    val terminalMarkerResource: Int? = null,
    val terminalMarkerLayout: Int? = null,
    val nodeMarkerResource: Int? = null,
    val lineWidth: Int
)
