/*
 * Carries one district lookup result (its centre, boundary lines, city code, name and area code)
 * in the framework's district result shape.
 */
package com.obmevia.amap

import com.obmevia.framework.map.IDistrictSearch
import com.obmevia.framework.map.Location

data class GaoDeDistrictResult(
        override val centerPt: Location?,
        override val polylines: List<List<Location>>?,
        override val cityCode: String?,
        override val cityName: String?,
        override val adCode: String?
) : IDistrictSearch.IDistrictResult
