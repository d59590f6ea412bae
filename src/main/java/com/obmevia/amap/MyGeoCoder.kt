/*
 * Turns a Location into an address by running an AMap reverse-geocode query asynchronously, then
 * shaping the reply in the search callback for the framework listener. reverseGeoCode records the
 * latest requested location in newLocation. onRegeocodeSearched drops any reply whose query point
 * does not match it exactly, so only the newest request is answered. Each answer carries a
 * GeodeCoderResult (address, location, city, city code) plus up to two nearby POI locations.
 */
package com.obmevia.amap

import android.content.Context
import android.text.TextUtils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.obmevia.framework.map.IGeoCoder
import com.obmevia.framework.map.Location

import java.util.ArrayList

class MyGeoCoder(val context: Context) : IGeoCoder, GeocodeSearch.OnGeocodeSearchListener {

  /**
   * Built on first use, so the search object is created and registered only when the first query
   * is sent; this instance receives both geocode callbacks.
   */
  private val geocoderSearch: GeocodeSearch by lazy {
    GeocodeSearch(context).apply {
      setOnGeocodeSearchListener(this@MyGeoCoder)
    }
  }
  private var newLocation: Location? = null
  private var geoCoderResultListener: IGeoCoder.OnGetGeoCoderResultListener? = null

  override fun setOnGetGeoCodeResultListener(onGetGeoCodeResultListener: IGeoCoder.OnGetGeoCoderResultListener?) {
    geoCoderResultListener = onGetGeoCodeResultListener
  }

  override fun reverseGeoCode(location: Location) {
    newLocation = location
    // Searches around the point with a radius of 200 in the AMAP coordinate system; the result
    // arrives later through onRegeocodeSearched rather than as a return value.
    val query = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, GeocodeSearch.AMAP)
    geocoderSearch.getFromLocationAsyn(query)
  }

  override fun destroy() {
  }

  /**
   * A null result is reported to the listener as (null, null), while a non-null result for a
   * superseded location produces no callback at all.
   */
  override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
    result?.let {
      val latLng = it.regeocodeQuery.point

      // Ignore results that belong to an older query
      if (latLng != null && latLng.latitude == newLocation!!.latitude && latLng.longitude == newLocation!!.longitude) {

        var address = it.regeocodeAddress.formatAddress
        if (!TextUtils.isEmpty(address)) {
          val township = it.regeocodeAddress.township
          // Example: with formatAddress "CityDistrictTownRoad 5" and township "Town", the text
          // after the last "Town" gives "Road 5"; if nothing follows the township, the first POI
          // title is used instead.
          if (!TextUtils.isEmpty(township) && address.contains(township) && address != it.regeocodeAddress.township) {
            // Keep only the part of the address after the township
            val formatAddress = address.substring(address.lastIndexOf(township) + it.regeocodeAddress.township.length, address.length)
            if (!TextUtils.isEmpty(formatAddress)) {
              address = formatAddress
            } else {
              if (it.regeocodeAddress.pois != null && it.regeocodeAddress.pois.size > 0) {
                address = it.regeocodeAddress.pois[0].title
              }
            }
          }
        }

        val subList = ArrayList<Location>()
        if (it.regeocodeAddress.pois != null) {
          for (item in it.regeocodeAddress.pois) {
            // The size is checked before adding, so the list holds at most two entries: at sizes 0
            // and 1 an entry is added, and at size 2 the loop breaks.
            if (subList.size > 1) break
            // A POI with sub-POIs contributes its first sub-POI's point and title, but the
            // district, city code and area code still come from the parent POI.
            if (item.subPois != null && item.subPois.size > 0) {
              val subItem = item.subPois[0]
              val location = Location(subItem.latLonPoint.latitude, subItem.latLonPoint.longitude)
              location.setDistrict(item.adName)
              location.setCityCode(item.cityCode)
              location.setAreaCode(item.adCode)
              location.setAddrStr(subItem.title)
              subList.add(location)
            } else {
              val location = Location(item.latLonPoint.latitude, item.latLonPoint.longitude)
              location.setDistrict(item.adName)
              location.setCityCode(item.cityCode)
              location.setAreaCode(item.adCode)
              location.setAddrStr(item.title)
              subList.add(location)
            }
          }
        }

        val city = it.regeocodeAddress.city
        // These overrides run after the trimming above, so neighborhood wins over building, which
        // wins over the trimmed formatted address.
        if (it.regeocodeQuery != null && !TextUtils.isEmpty(it.regeocodeAddress.building)) {
          address = it.regeocodeAddress.building
        }
        if (!TextUtils.isEmpty(it.regeocodeAddress.neighborhood)) {
          address = it.regeocodeAddress.neighborhood
        }
        val cityCode = "" + it.regeocodeAddress.cityCode
        // The reported location is the query point rather than a POI point, and no address string
        // is set on it; the address travels separately in the result.
        val location = Location(it.regeocodeQuery.point.latitude, it.regeocodeQuery.point.longitude)
        location.setDistrict(it.regeocodeAddress.district)
        location.setCityCode(it.regeocodeAddress.cityCode)
        location.setAreaCode(it.regeocodeAddress.adCode)
        val result = GeodeCoderResult(
                address,
                location,
                city,
                cityCode
        )
        geoCoderResultListener?.onGetReverseGeoCodeResult(result, subList)
      }
    } ?: run { geoCoderResultListener?.onGetReverseGeoCodeResult(null, null) }

  }

  override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
  }
}
