/*
 * Holds a geocoding answer: the address text, its coordinates, the city name and the city code.
 */
package com.obmevia.amap

import com.obmevia.framework.map.IGeoCoder
import com.obmevia.framework.map.Location

data class GeodeCoderResult(
        override val address: String,
        override val location: Location,
        override val city: String,
        override val cityCode: String
) : IGeoCoder.IGeoCoderResult
