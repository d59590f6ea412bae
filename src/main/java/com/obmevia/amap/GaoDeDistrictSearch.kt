/*
 * Looks up a district by keyword through the AMap district search service and passes the outcome
 * to every registered listener. searchDistrict builds a query that asks for boundaries and starts
 * an asynchronous search on one shared DistrictSearch. That DistrictSearch is created on first
 * use, with this object as its callback. The SDK later calls onDistrictSearched, which turns the
 * first returned district into a GaoDeDistrictResult or reports null to all listeners.
 */
package com.obmevia.amap

import android.content.Context
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.obmevia.framework.map.IDistrictSearch
import com.obmevia.framework.map.Location

class GaoDeDistrictSearch(val context: Context) : IDistrictSearch, DistrictSearch.OnDistrictSearchListener {


    /**
     * Listeners are only ever added, never removed, and one added twice is notified twice.
     */
    private val onGetDistrictSearchResultListeners = arrayListOf<IDistrictSearch.IOnGetDistrictSearchResultListener>()

    private val mDistrictSearch: DistrictSearch by lazy {
        val districtSearch = DistrictSearch(context)
        districtSearch.setOnDistrictSearchListener(this)
        return@lazy districtSearch
    }

    override fun setOnDistrictSearchListener(iOnGetDistrictSearchResultListener: IDistrictSearch.IOnGetDistrictSearchResultListener?) {
        if (iOnGetDistrictSearchResultListener != null)
            onGetDistrictSearchResultListeners.add(iOnGetDistrictSearchResultListener)
    }

    override fun searchDistrict(city: String?) {
        val query = DistrictSearchQuery()
        query.keywords = city
        query.isShowBoundary = true
        mDistrictSearch.query = query
        mDistrictSearch.searchDistrictAnsy()
    }

    override fun onDistrictSearched(districtResult: DistrictResult?) {
        // A null result, an empty district list or any error code other than 1000 all lead to a
        // single null callback per listener.
        if (districtResult != null && districtResult.district != null && districtResult.district.size != 0 && districtResult.aMapException.errorCode == 1000) {
            val list = ArrayList<MutableList<Location>>()
            val district = districtResult.district[0]
            var center = Location(0.0, 0.0)
            center.longitude = district.center.longitude
            center.latitude = district.center.latitude
            district.districtBoundary()?.forEach { boundary ->
                val points = ArrayList<Location>()
                for (point in boundary.split(";")) {
                    val lngLat = point.split(",")
                    val lng = lngLat.getOrNull(0)?.trim()?.toDoubleOrNull() ?: continue
                    val lat = lngLat.getOrNull(1)?.trim()?.toDoubleOrNull() ?: continue
                    val location = Location(0.0, 0.0)
                    location.longitude = lng
                    location.latitude = lat
                    points.add(location)
                }
                list.add(points)
            }
            val result = GaoDeDistrictResult(center, list, district.citycode, district.name, district.adcode)
            onGetDistrictSearchResultListeners.forEach {
                it.onGetDistrictResult(result)
            }
        } else
            onGetDistrictSearchResultListeners.forEach {
                it.onGetDistrictResult(null)
            }


    }
}
