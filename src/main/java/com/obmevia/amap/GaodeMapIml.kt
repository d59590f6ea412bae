/*
 * Wraps an AMap TextureMapView behind the IMap interface. createMapView builds the view and map,
 * and registers camera and touch listeners. Almost every other method checks aMap first, so it
 * does nothing before createMapView or after onDestroy. Three marker lists are tracked: overlays
 * pinned to a stored Location, info windows carrying ShowInfoWindowData, and the single track
 * polyline. Child views placed over the map are also tracked. On every camera change, markers are
 * moved back to their stored coordinates and child views are re-laid out after a 300 ms delay.
 */
package com.obmevia.amap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.obmevia.framework.map.IDistrictSearch
import com.obmevia.framework.map.IGeoCoder
import com.obmevia.framework.map.ILocationService
import com.obmevia.framework.map.IMap
import com.obmevia.framework.map.IMapStatusChangeListener
import com.obmevia.framework.map.IOnMapLoadedCallback
import com.obmevia.framework.map.IOverlay
import com.obmevia.framework.map.ISuggestionSearch
import com.obmevia.framework.map.LineStyle
import com.obmevia.framework.map.Location
import com.obmevia.framework.map.MapType
import com.obmevia.framework.map.ShowInfoWindowData

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class GaodeMapIml(val context: Context) : IMap {
    private var textureMapView: TextureMapView? = null
    private var aMap: AMap? = null
    private var myGeoCoder: MyGeoCoder? = null
    override var locationData: Location? = null
        private set
    /**
     * A value of 0 means no zoom was requested. createMapView stores the requested level here, and
     * setLocationData(location) reuses it for every camera move.
     */
    private var zoom = 0f
    /**
     * Added by setOnMapStatusChangeListener and emptied only by createMapView. The listeners are
     * notified when a touch move starts and when a camera change finishes.
     */
    private val mapStatusChangeListeners = mutableListOf<IMapStatusChangeListener>()

    /**
     * Views placed by addView. Each view's tag holds its Location, which resetAddView reads to lay
     * the view out again.
     */
    private val viewList = mutableListOf<View>()
    /**
     * Markers from addOverlay (drawTask's start and end markers included). Each marker's object is
     * its Location, which the camera listener uses to reset its position.
     */
    private val addMarkList = mutableListOf<Marker>()

    /**
     * drawTask removes and clears these before drawing, so this holds at most one track.
     */
    private val polylines = mutableListOf<Polyline>()
    private val nearPoint = mutableListOf<Marker>()
    /**
     * Start and end markers added by the latest drawTask, removed before the next one draws.
     */
    private val trackMarkers = mutableListOf<Marker>()
    /**
     * Info-window markers whose object is a ShowInfoWindowData. showInfoWindow calls
     * removeOldInfoWindow before adding a marker, so an earlier marker for the same view or tag is
     * dropped first.
     */
    private var markers: MutableList<Marker> = mutableListOf()

    override fun initMapSdk() {
    }

    override fun createMapView(context: Context, location: Location?, zoom: Int?, onMapLoadedCallback: IOnMapLoadedCallback?, enableMyLocation: Boolean): View {
        val options = AMapOptions()
        options.tiltGesturesEnabled(false)
        options.rotateGesturesEnabled(false)
        // A null zoom becomes 0f, which the checks below read as "keep the SDK default".
        this.zoom = zoom?.toFloat() ?: 0f
        if (location != null) {
            val builder = CameraPosition.Builder()
            // The target is always set when a location is given, but the zoom only when one was
            // requested. Without one, the builder's default zoom is used.
            if (0f != this.zoom) {
                builder.zoom(this.zoom)
            }
            options.camera(builder.target(LatLng(location.latitude, location.longitude)).build())
        }
        // Only these three collections are reset here. Listeners registered for an earlier map
        // view would otherwise keep firing for this one.
        mapStatusChangeListeners.clear()
        viewList.clear()
        addMarkList.clear()
        textureMapView = TextureMapView(context, options)
        val map = textureMapView!!.map
        // The requested zoom also caps how far the user can zoom in. For example,
        // createMapView(..., zoom = 15, ...) makes 15 both the start level and the maximum level.
        if (0f != this.zoom) {
            map.maxZoomLevel = this.zoom
        }
        map.isMyLocationEnabled = enableMyLocation
        if (onMapLoadedCallback != null) {
            map.setOnMapLoadedListener { onMapLoadedCallback.onLoad() }
        }
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                // An info window's height is a pixel offset, so the geographic point it matches
                // changes with scale. Each camera change recomputes it from the stored location.
                // If no projection is available, the point is null and the unshifted location is
                // used.
                for (item in markers) {
                    val data = item.`object` as ShowInfoWindowData
                    var tempLocation = data.location
                    if (tempLocation != null) {
                        if (data.height != 0) {
                            val pt = toScreenLocation(tempLocation)
                            if (pt != null) {
                                // Screen y grows downward, so adding height moves the anchor below
                                // the stored location by that many pixels before it is converted
                                // back to coordinates.
                                pt.set(pt.x, pt.y + data.height)
                                tempLocation = getFromScreenLocation(pt)
                            }
                        }
                        item.position = LatLng(tempLocation!!.latitude, tempLocation.longitude)
                    }
                }
                // Overlays are reset to their stored Location on every camera change.
                for (item in addMarkList) {
                    val data = item.`object` as Location
                    item.position = LatLng(data.latitude, data.longitude)
                }
                // This schedules a re-layout of the addView children for the new camera position.
                resetAddView()
            }

            // Each listener gets the final camera target as a Location. Nothing is sent when the
            // target is null.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (cameraPosition?.target != null) {
                    for (item in mapStatusChangeListeners) {
                        item.onMapStatusChangeFinish(Location(cameraPosition.target!!.latitude, cameraPosition.target!!.longitude))
                    }
                }
            }
        })
        // This fires for every ACTION_MOVE event, so a single drag calls onMapStatusChangeStart
        // many times.
        map.setOnMapTouchListener { p0 ->
            if (p0 != null && p0.action == MotionEvent.ACTION_MOVE) {
                for (item in mapStatusChangeListeners) {
                    item.onMapStatusChangeStart()
                }
            }
        }
        // An empty Bundle is passed, so no saved map state is restored.
        textureMapView!!.onCreate(Bundle())
        textureMapView?.apply {
            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            // The zoom is applied again with a camera move once the view exists, even when the
            // initial camera already carried it.
            if (0f != this@GaodeMapIml.zoom) {
                map.moveCamera(CameraUpdateFactory.zoomTo(this@GaodeMapIml.zoom))
            }
        }

        // aMap is assigned last. Until this line, every aMap-guarded method stays a no-op.
        aMap = map
        return textureMapView!!
    }

    override fun onResume() {
        textureMapView?.onResume()
    }

    override fun onPause() {
        textureMapView?.onPause()
    }

    /**
     * Info windows are hidden first because hideAllInfoWidow returns early once aMap is null.
     * Markers and lines are then removed, the map is cleared, child views are detached, and the
     * view is destroyed. The search helpers are dropped so their getters build new ones, but
     * myGeoCoder is kept.
     */
    override fun onDestroy() {
        if (textureMapView != null) {
            hideAllInfoWidow()
            for (item in polylines) {
                item.remove()
            }
            polylines.clear()
            for (item in nearPoint) {
                item.remove()
            }
            nearPoint.clear()
            for (item in addMarkList) {
                item.remove()
            }
            addMarkList.clear()
            trackMarkers.clear()
            if (aMap != null) {
                aMap!!.clear()
            }
            textureMapView!!.removeAllViews()
            textureMapView!!.onDestroy()
            aMap = null
            textureMapView = null
        }
        if (gaoDeSuggestionSearch != null) {
            gaoDeSuggestionSearch = null
        }
        gaoDeDistrictSearch = null
    }

    /**
     * The bitmap is compressed to PNG at quality 100 and decoded again, so the marker gets a
     * freshly decoded bitmap rather than the caller's instance. Rotation comes from
     * location.direction. Returns null when no map exists.
     */
    override fun addOverlay(location: Location, icon: Bitmap, anchorX: Float, anchorY: Float): IOverlay? = if (aMap != null) {
        val markerOption = MarkerOptions()
        val baos = ByteArrayOutputStream()
        icon.compress(Bitmap.CompressFormat.PNG, 100, baos)

        val isBm = ByteArrayInputStream(baos.toByteArray())
        markerOption.position(LatLng(location.latitude, location.longitude))
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream(isBm)))
        markerOption.anchor(anchorX, anchorY)
        val ret = aMap!!.addMarker(markerOption)
        ret.`object` = location
        addMarkList.add(ret)
        ret.setRotateAngle(location.direction)
        MyOverlay(ret)
    } else {
        null
    }

    /**
     * Same as the bitmap variant, except the icon is decoded from a drawable resource in this
     * class's context.
     */
    override fun addOverlay(location: Location, resId: Int, anchorX: Float, anchorY: Float): IOverlay? = if (aMap != null) {
        val markerOption = MarkerOptions()
        val startBitmap = BitmapFactory.decodeResource(context.resources, resId)
        markerOption.position(LatLng(location.latitude, location.longitude))
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
        markerOption.anchor(anchorX, anchorY)
        val ret = aMap!!.addMarker(markerOption)
        ret.`object` = location
        ret.setRotateAngle(location.direction)
        addMarkList.add(ret)
        MyOverlay(ret)
    } else {
        null
    }

    /**
     * The icon is a bitmap rendered from the view when this call runs, so later changes to the
     * view do not reach the marker.
     */
    override fun addOverlay(location: Location, view: View, anchorX: Float, anchorY: Float): IOverlay? = if (aMap != null) {
        val markerOption = MarkerOptions()
        markerOption.position(LatLng(location.latitude, location.longitude))
        markerOption.icon(BitmapDescriptorFactory.fromView(view))
        markerOption.anchor(anchorX, anchorY)
        val ret = aMap!!.addMarker(markerOption)
        ret.`object` = location
        ret.setRotateAngle(location.direction)
        addMarkList.add(ret)
        MyOverlay(ret)
    } else {
        null
    }

    /**
     * This moves the camera at the zoom stored by createMapView. If no zoom was given there, the
     * current zoom is kept.
     */
    override fun setLocationData(location: Location) {
        if (aMap != null) {
            this.locationData = location
            val update = if (0f != zoom) CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom) else CameraUpdateFactory.changeLatLng(LatLng(location.latitude, location.longitude))
            aMap!!.moveCamera(update)
            resetAddView()
        }
    }

    /**
     * The zoom used here is not written back to the zoom field, so a later
     * setLocationData(location) returns to the stored level.
     */
    override fun setLocationData(location: Location, zoom: Int) {
        if (aMap != null) {
            this.locationData = location
            val update = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom.toFloat())
            aMap!!.moveCamera(update)
            resetAddView()
        }
    }


    /**
     * The camera bearing comes from location.direction and the tilt is fixed at 0. Unlike
     * setLocationData, this method does not record locationData.
     */
    override fun setLocationDataAndMapStatus(location: Location, zoom: Int) {
        if (aMap != null) {
            aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(location.latitude, location.longitude), zoom.toFloat(), location.direction.toFloat(), 0f)))
            resetAddView()
        }
    }

    /**
     * A null listener is ignored. The same listener added twice is notified twice.
     */
    override fun setOnMapStatusChangeListener(iMapStatusChangeListener: IMapStatusChangeListener?) {
        if (iMapStatusChangeListener != null) {
            mapStatusChangeListeners.add(iMapStatusChangeListener)
        }
    }

    /**
     * A new LocationService is created on every call.
     */
    override val locationService: ILocationService get() = LocationService(context)

    /**
     * Entries with a null location are skipped. Each new marker is created before
     * removeOldInfoWindow runs and is added to markers only afterwards. Because of this order, the
     * new marker cannot match itself and be removed in place of the old one.
     */
    override fun showInfoWindow(showInfoWindowDataList: List<ShowInfoWindowData>) {
        if (aMap != null) {
            synchronized(aMap!!) {
                showInfoWindowDataList.forEach {
                    var data = it.location
                    if (data != null) {
                        if (it.height != 0) {
                            val pt = toScreenLocation(data)
                            if (pt != null) {
                                pt.set(pt.x, pt.y + it.height)
                                data = getFromScreenLocation(pt)
                            }
                        }
                        val mOption = MarkerOptions()
                        mOption.position(LatLng(data!!.latitude, data.longitude))
                        mOption.icon(BitmapDescriptorFactory.fromView(it.view))
                        val marker: Marker? = if (aMap != null) aMap!!.addMarker(mOption) else null
                        marker?.setToTop()
                        marker?.`object` = it
                        removeOldInfoWindow(it)

                        //把获取到的信息框地图坐标放到集合里
                        if (marker != null) {
                            markers.add(marker)
                        }
                    }
                }
            }
        }
    }

    /**
     * A stored marker matches when it holds the same view instance, or when the new view's tag and
     * the stored view's tag have equal strings. Every matching marker is removed from the map and
     * the view is taken out of its parent. The last match found is dropped from markers.
     */
    private fun removeOldInfoWindow(data: ShowInfoWindowData) {
        var deleteItem: Marker? = null
        markers.forEach {
            if (it.`object` != null) {
                @Suppress("UNCHECKED_CAST")
                val tempData = it.`object` as ShowInfoWindowData
                if ((data.view === tempData.view) || (data.view?.tag != null && data.view?.tag.toString() == tempData.view?.tag.toString())) {
                    if (tempData.view?.parent != null) {
                        (tempData.view?.parent as ViewGroup).removeView(tempData.view)
                    }
                    it.remove()
                    deleteItem = it
                }
            }
        }
        if (deleteItem != null) {
            markers.remove(deleteItem)
        }
    }

    /**
     * Handles one window the same way as the list variant: the height offset is applied, the
     * marker is added and raised to the top, and then older windows for that view are removed.
     */
    override fun showInfoWindow(showInfoWindowData: ShowInfoWindowData) {
        if (aMap != null) {
            synchronized(aMap!!) {
                var location = showInfoWindowData.location
                if (location != null) {
                    if (showInfoWindowData.height != 0) {
                        val pt = toScreenLocation(location)
                        if (pt != null) {
                            pt.set(pt.x, pt.y + showInfoWindowData.height)
                            location = getFromScreenLocation(pt)
                        }
                    }
                    val mOption = MarkerOptions()

                    mOption.position(LatLng(location!!.latitude, location.longitude))
                    mOption.icon(BitmapDescriptorFactory.fromView(showInfoWindowData.view))
                    val marker = aMap!!.addMarker(mOption)
                    marker.`object` = showInfoWindowData
                    marker?.setToTop()
                    //移除同一视图的旧信息框
                    removeOldInfoWindow(showInfoWindowData)
                    //把获取到的信息框地图坐标放到集合里
                    markers.add(marker)
                }
            }
        }
    }

    /**
     * The bounds include every location, with 150 px padding on each side. When both width and
     * height are given they set the area fitted; otherwise the map view's own size is used. The
     * time is taken as milliseconds for the animation.
     */
    override fun animateMapStatus(locations: List<Location>, width: Int?, height: Int?, time: Int) {
        if (aMap == null) {
            return
        }
        var builder = LatLngBounds.builder()
        for (point in locations) {
            builder = builder.include(LatLng(point.latitude, point.longitude))
        }
        // 最后一个参数为四周留空宽度
        val bounds = builder.build()
        val update =
                if (width != null && height != null) {
                    CameraUpdateFactory.newLatLngBounds(bounds,
                            width, height, 150)
                } else {
                    CameraUpdateFactory.newLatLngBounds(bounds, 150)
                }


        aMap!!.animateCamera(update, time.toLong(), null)
        resetAddView()
    }

    /**
     * The camera is centred on the location at the given level. The bearing comes from
     * location.direction and the tilt is 0.
     */
    override fun animateMapStatus(location: Location, level: Float) {
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(location.latitude, location.longitude), level, location.direction.toFloat(), 0f))
        aMap?.animateCamera(update)
    }

    /**
     * Each location is mirrored through centerPoint and both points go into the bounds, so
     * centerPoint stays in the middle of the view. For example, a centre of (30, 120) and a
     * location of (30.1, 120.2) add the mirror point (29.9, 119.8).
     */
    override fun animateMapStatus(centerPoint: Location?, locations: List<Location>) {
        val b = LatLngBounds.builder()
        centerPoint?.let {
            for (location in locations) {
                val tempLoc = LatLng((centerPoint.latitude * 2) - location.latitude, (centerPoint.longitude * 2) - location.longitude)
                b.include(LatLng(location.latitude, location.longitude))
                b.include(tempLoc)
            }
        }
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 150))
    }

    /**
     * Each info-window marker is removed, its view is detached from any parent, and the list is
     * emptied.
     */
    override fun hideAllInfoWidow() {
        if (aMap == null) {
            return
        }
        for (item in markers) {
            item.remove()
            if (item.`object` != null) {
                @Suppress("UNCHECKED_CAST")
                val tempData = item.`object` as ShowInfoWindowData
                if (tempData.view?.parent != null) {
                    (tempData.view?.parent as ViewGroup?)?.removeView(tempData.view)
                }
            }
        }
        markers.clear()
    }

    /**
     * Converts a screen pixel to coordinates through the map projection. Returns null when no map
     * or projection exists.
     */
    override fun getFromScreenLocation(point: Point): Location? {
        if (aMap != null) {
            if (aMap!!.projection != null) {
                val latLng = aMap!!.projection.fromScreenLocation(point)
                return Location(latLng.latitude, latLng.longitude)
            }
        }
        return null
    }

    /**
     * The geocoder is created once and reused, and onDestroy does not reset it.
     */
    override val geoCoder: IGeoCoder get() {
        if (myGeoCoder == null) {
            myGeoCoder = MyGeoCoder(context)
        }
        return myGeoCoder!!
    }

    /**
     * Runs the full teardown in onDestroy, so a new createMapView is needed before the map can be
     * used again.
     */
    override fun clearAllData() {
        onDestroy()
    }

    /**
     * The inverse of getFromScreenLocation: converts coordinates to a pixel point, or returns null
     * without a map or projection.
     */
    override fun toScreenLocation(location: Location): Point? {
        if (aMap != null) {
            if (aMap!!.projection != null) {
                return aMap!!.projection.toScreenLocation(LatLng(location.latitude, location.longitude))
            }
        }
        return null
    }

    /**
     * Any earlier track is removed first. The new line is 15 px wide, flat (not geodesic), and
     * without a gradient. When a lineStyle asks for a start or end marker, locations must not be
     * empty, because first() and last() need an element.
     */
    override fun drawTask(locations: List<Location>, lineStyle: LineStyle?) {
        if (aMap == null) {
            return
        }
        for (item in polylines) {
            item.remove()
        }
        polylines.clear()
        for (item in trackMarkers) {
            item.remove()
            addMarkList.remove(item)
        }
        trackMarkers.clear()
        val latLngs = mutableListOf<LatLng>()
        for (location in locations) {
            latLngs.add(LatLng(location.latitude, location.longitude))
        }
        val mPolylineOptions = PolylineOptions()
        mPolylineOptions.isDottedLine = false
        mPolylineOptions.geodesic(false)
        mPolylineOptions.visible(true)
        mPolylineOptions.useGradient(false)
        mPolylineOptions.width(15f)

        val markCount = addMarkList.size
        if (lineStyle != null) {
            //颜色
            if (lineStyle.nodeMarkerResource != null && lineStyle.nodeMarkerResource != 0) {
                mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(lineStyle.nodeMarkerResource!!))
            } else {
                mPolylineOptions.color(lineStyle.lineColor)
            }

            //轨迹起点
            if (lineStyle.startMarkerResource != null && lineStyle.startMarkerResource != 0) {
                val temp = locations.first()
                addOverlay(temp, lineStyle.startMarkerResource!!)
            }

            if (lineStyle.startMarkerLayout != null && lineStyle.startMarkerLayout != 0) {
                val temp = locations.first()
                val inflater = LayoutInflater.from(context)
                val layout = inflater.inflate(lineStyle.startMarkerLayout!!, null)
                addOverlay(temp, layout)
            }
            //轨迹终点
            if (lineStyle.terminalMarkerResource != null && lineStyle.terminalMarkerResource != 0) {
                val temp = locations.last()
                addOverlay(temp, lineStyle.terminalMarkerResource!!)
            }
            if (lineStyle.terminalMarkerLayout != null && lineStyle.terminalMarkerLayout != 0) {
                val temp = locations.last()
                val inflater = LayoutInflater.from(context)
                val layout = inflater.inflate(lineStyle.terminalMarkerLayout!!, null)
                addOverlay(temp, layout)
            }
        }
        trackMarkers.addAll(addMarkList.subList(markCount, addMarkList.size))
        mPolylineOptions.addAll(latLngs)

        val polyline = aMap!!.addPolyline(mPolylineOptions)
        polylines.add(polyline)
        aMap!!.setMapTextZIndex(2)
        // After drawing, the camera is fitted to the whole track.
        zoomToSpan(latLngs)
    }

    /**
     * Returns at once for a null or empty list. Otherwise it animates over 250 ms to bounds
     * covering every point, using the map view's full size with 150 px padding.
     */
    private fun zoomToSpan(latLngs: MutableList<LatLng>?) {
        if (latLngs == null || latLngs.isEmpty()) {
            return
        }
        if (textureMapView != null) {
            var builder: LatLngBounds.Builder = LatLngBounds.builder()
            for (point in latLngs) {
                builder = builder.include(point)
            }
            val bounds = builder.build()
            val update = CameraUpdateFactory.newLatLngBounds(bounds, textureMapView!!.width,
                    textureMapView!!.height, 150)
            aMap!!.animateCamera(update, 250, null)
        }
    }

    /**
     * Returns the straight-line distance in metres from AMapUtils.calculateLineDistance, widened
     * from Float to Double.
     */
    override fun getDistance(startLocation: Location, endLocation: Location): Double {
        val start = LatLng(startLocation.latitude, startLocation.longitude)
        val end = LatLng(endLocation.latitude, endLocation.longitude)
        return AMapUtils.calculateLineDistance(start, end).toDouble()
    }

    override fun setMyLocationEnabled(isEnable: Boolean) {
        if (aMap != null) {
            aMap!!.isMyLocationEnabled = isEnable
        }
    }

    /**
     * The margins are computed from half the view size and the projected point. For
     * example, a 200x100 view and a point at (300, 500) give l = 300 - 100 = 200 and
     * t = 500 - 50 = 450. Nothing is added when the point cannot be
     * projected.
     */
    override fun addView(height: Int, width: Int, yOffset: Int, location: Location, view: View) {
        if (textureMapView != null) {
            val point = toScreenLocation(location)
            if (point != null) {
                val l = point.x - width / 2
                val t = point.y - height / 2
                val params = FrameLayout.LayoutParams(
                        width, height)
                params.setMargins(l, t, 0, 0)
                textureMapView!!.addView(view, params)
                view.layout(l, t, l + width, t + height)
                // The tag holds the Location so that resetAddView can recompute this view's
                // position after camera moves.
                view.tag = location
                viewList.add(view)
                textureMapView!!.postInvalidate()
                // Adding a view turns off tilt, zoom and scroll gestures, zoom controls and the
                // scale control. setGesturesEnabled(true) turns zoom, scroll and scale back on,
                // but not tilt or zoom controls.
                aMap?.uiSettings?.isTiltGesturesEnabled = false
                aMap?.uiSettings?.isZoomControlsEnabled = false
                aMap?.uiSettings?.isZoomGesturesEnabled = false
                aMap?.uiSettings?.isScrollGesturesEnabled = false
                aMap?.uiSettings?.isScaleControlsEnabled = false
            }
        }
    }

    /**
     * Created on first request and set to null by onDestroy, so it is rebuilt after a teardown.
     */
    private var gaoDeSuggestionSearch: GaoDeSuggestionSearch? = null
    override fun getSuggestionSearch(): ISuggestionSearch {
        if (gaoDeSuggestionSearch == null) {
            gaoDeSuggestionSearch = GaoDeSuggestionSearch(context)
        }
        return gaoDeSuggestionSearch!!
    }

    /**
     * Follows the same lazy rule as the suggestion search: it is created on first use and dropped
     * in onDestroy.
     */
    private var gaoDeDistrictSearch: GaoDeDistrictSearch? = null
    override fun getDistrictSearch(): IDistrictSearch {
        if (gaoDeDistrictSearch == null) {
            gaoDeDistrictSearch = GaoDeDistrictSearch(context)
        }
        return gaoDeDistrictSearch!!
    }

    override fun setMapCustomEnable(isMapCustomEnable: Boolean) {
        if (aMap != null) {
            aMap!!.setMapCustomEnable(isMapCustomEnable)
        }
    }

    /**
     * This has the same effect as setMyLocationEnabled: it switches the map's my-location display.
     */
    override fun setShowLocation(isShow: Boolean) {
        if (aMap != null) {
            aMap!!.isMyLocationEnabled = isShow
        }
    }

    /**
     * Zoom gestures, scroll gestures and the scale control are always switched together.
     */
    override fun setGesturesEnabled(canGesture: Boolean) {
        if (aMap != null) {
            aMap!!.uiSettings.isZoomGesturesEnabled = canGesture
            aMap!!.uiSettings.isScrollGesturesEnabled = canGesture
            aMap!!.uiSettings.isScaleControlsEnabled = canGesture
        }
    }

    override fun getMaxZoomLevel(): Float? {
        return aMap?.maxZoomLevel
    }

    override fun getMinZoomLevel(): Float? {
        return aMap?.minZoomLevel
    }

    /**
     * Returns null when there is no map or camera position.
     */
    override fun getCurrentZoomLevel(): Float? = aMap?.cameraPosition?.zoom

    override fun setZoomLevel(level: Float) {
        if (aMap != null) {
            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(level))
        }
    }

    override fun zoomOut() {
        if (aMap != null) {
            aMap!!.moveCamera(CameraUpdateFactory.zoomOut())
        }
    }

    override fun zoomIn() {
        if (aMap != null) {
            aMap!!.moveCamera(CameraUpdateFactory.zoomIn())
        }
    }

    override fun setTrafficEnabled(isTrafficEnabled: Boolean) {
        if (aMap != null) {
            aMap!!.isTrafficEnabled = isTrafficEnabled
        }
    }

    /**
     * Every map type other than TYPE_SATELLITE is shown as the normal map.
     */
    override var mapType: MapType
        set(mapType) {
        if (aMap != null) {
            var tempMapType = AMap.MAP_TYPE_NORMAL
            when (mapType) {
                MapType.TYPE_SATELLITE -> {
                    tempMapType = AMap.MAP_TYPE_SATELLITE
                }
                else -> {}
            }
            aMap!!.mapType = tempMapType
        }
    }

    /**
     * Without a map, or for any non-satellite type, this reports TYPE_2D.
     */
        get() {
        val type = aMap?.mapType
        return when (type) {
            AMap.MAP_TYPE_SATELLITE -> {
                MapType.TYPE_SATELLITE
            }
            else -> {
                MapType.TYPE_2D
            }
        }
    }

    /**
     * This runs 300 ms later on the view's message queue, so several quick camera changes queue
     * several passes. Each pass uses the same formula as addView with the view's current size, and
     * needs every tag to be a Location that can be projected.
     */
    private fun resetAddView() {
        textureMapView?.postDelayed({
            if (textureMapView != null) {
                for (temp in viewList) {
                    val location = temp.tag as Location
                    val point = toScreenLocation(location)
                    val l = point!!.x - temp.width / 2
                    val t = point.y - temp.height / 2
                    val params = FrameLayout.LayoutParams(
                            temp.width, temp.height)
                    params.setMargins(l, t, 0, 0)
                    temp.layout(l, t, l + temp.width, t + temp.height)
                    temp.tag = location
                    textureMapView!!.postInvalidate()
                }
            }
        }, 300L)
    }

}
