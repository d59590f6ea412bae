/*
 * Wraps the AMap location client so that framework listeners receive successful fixes as
 * GaoDeLocationResult objects. The client is built lazily on the first start or stop call and is
 * set for transport-purpose, high-accuracy positioning with address lookup. It calls back into
 * onLocationChanged. Each callback with error code zero is converted into a framework Location and
 * delivered to every listener registered at that moment.
 */
package com.obmevia.amap

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.obmevia.framework.map.ILocationService
import com.obmevia.framework.map.Location

class LocationService : ILocationService, AMapLocationListener {


    /**
     * Because creation is lazy, context has already been assigned by the constructor by the time
     * the client reads it.
     */
    private val mLocationClient: AMapLocationClient by lazy {
        val mLocationClient = AMapLocationClient(context)
        mLocationClient.setLocationListener(this)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isNeedAddress = true
        mLocationClient.setLocationOption(mLocationOption)
        return@lazy mLocationClient
    }

    private val locationListeners = arrayListOf<ILocationService.LocationListener>()

    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    override fun start() {
        mLocationClient.startLocation()
    }

    override fun registerLocationListener(locationListener: ILocationService.LocationListener) {
        locationListeners.add(locationListener)
    }

    override fun unRegisterLocationListener(locationListener: ILocationService.LocationListener) {
        locationListeners.remove(locationListener)
    }

    override fun stop() {
        mLocationClient.stopLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Null fixes and fixes with a nonzero error code are dropped without telling any listener.
        if (location != null && location.errorCode == 0) {
            // Listeners are copied into an array first, so one that registers or unregisters
            // during its callback does not change the list being iterated.
            val arrayLocationListener = arrayOfNulls<ILocationService.LocationListener>(locationListeners.size)
            locationListeners.toArray(arrayLocationListener)
            val temLocation = Location(location.latitude, location.longitude, location.city, location.bearing, location.time)
            temLocation.addrStr = location.address
            temLocation.district = location.district
            temLocation.cityCode = location.cityCode
            temLocation.areaCode = location.adCode
            temLocation.province = location.province
            temLocation.country = location.country
            temLocation.speed = location.speed


            val len = arrayLocationListener.size
            for (i in 0 until len)
                // All listeners receive the same Location object, and the time string is always
                // empty.
                arrayLocationListener[i]?.onReceiveLocation(GaoDeLocationResult(temLocation, location.locationType, ""))
        }
    }
}
