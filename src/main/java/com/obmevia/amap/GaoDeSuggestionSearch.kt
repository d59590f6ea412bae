/*
 * Turns a keyword and a city into POI suggestions through AMap's POI search and hands them to
 * every registered listener. Each requestSuggestion call builds a fresh city-limited query for the
 * first page of 30 results. It starts that query asynchronously with this object as the callback
 * and keeps the newest PoiSearch in poiSearch. onPoiSearched then maps each POI, and each of its
 * sub-POIs, into SuggestionResult entries that carry the location and region codes.
 */
package com.obmevia.amap

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.obmevia.framework.map.ISuggestionSearch
import com.obmevia.framework.map.Location
import com.obmevia.framework.map.SuggestionResult

class GaoDeSuggestionSearch(val context: Context) : ISuggestionSearch, PoiSearch.OnPoiSearchListener {


    private var poiSearch: PoiSearch? = null

    private val onGetSuggestionResultListeners = arrayListOf<ISuggestionSearch.IOnGetSuggestionResultListener>()

    override fun setOnGetSuggestionResultListener(iOnGetSuggestionResultListener: ISuggestionSearch.IOnGetSuggestionResultListener?) {
        if (iOnGetSuggestionResultListener != null)
            onGetSuggestionResultListeners.add(iOnGetSuggestionResultListener)
    }

    @Throws(AMapException::class)
    override fun requestSuggestion(city: String?, key: String?) {

        var query = PoiSearch.Query(key, "", city)
        query.cityLimit = true
        // Sub-POIs are requested so that onPoiSearched can fill each suggestion's children list.
        query.requireSubPois(true)
        query.pageSize = 30
        query.pageNum = 0
        val poiSearch = PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
        this.poiSearch = poiSearch
    }

    override fun searchByUid(uid: String?) {

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, errorCode: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        if (result != null && result.query != poiSearch?.query) return
        if (result?.pois != null) {
            val iSuggestionInfos = arrayListOf<SuggestionResult>()
            result.pois.forEach {
                // POIs without a city name are dropped entirely, together with their sub-POIs.
                if (it.cityName != null) {
                    // For example, province A, city B, district C and title D give the address
                    // ABCD, which the POI and all its children share.
                    val address = it.provinceName + it.cityName + it.adName + it.title
                    val childrenInfo = arrayListOf<SuggestionResult>()
                    if (it.subPois != null && it.subPois.size > 0)
                        it.subPois.forEach { child ->
                            var childItem = Location(child.latLonPoint.latitude, child.latLonPoint.longitude)
                            childItem.district = it.adName
                            childItem.cityCode = it.cityCode
                            childItem.areaCode = it.adCode
                            childrenInfo.add(SuggestionResult(child.subName, it.cityName, it.title, childItem, "", "", address, null))
                        }
                    var location = Location(it.latLonPoint.latitude, it.latLonPoint.longitude)
                    location.district = it.adName
                    location.areaCode = it.adCode
                    location.cityCode = it.cityCode
                    iSuggestionInfos.add(SuggestionResult(it.title, it.cityName, it.direction, location, "", "", address, childrenInfo))
                }
            }
            onGetSuggestionResultListeners.forEach {
                it.onGetSuggestionResult(iSuggestionInfos)
            }
        } else {
            onGetSuggestionResultListeners.forEach {
                it.onGetSuggestionResult(null)
            }
        }


    }

}
