/*
 * Holds one location fix with its source type and a time string, for location listeners.
 */
package com.obmevia.amap

import com.obmevia.framework.map.ILocationService
import com.obmevia.framework.map.Location

data class GaoDeLocationResult(
        override val location: Location,
        override val type: Int,
        override val time:String
) : ILocationService.LocationResult
