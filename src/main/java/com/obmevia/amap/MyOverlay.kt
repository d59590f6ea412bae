/*
 * Wraps an AMap Marker as the framework IOverlay, passing moves, rotation, z-order and removal to
 * the marker and remembering the last location set.
 */
package com.obmevia.amap

import android.content.Context

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.obmevia.framework.map.IOverlay
import com.obmevia.framework.map.Location

class MyOverlay(val overlay: Marker) :
        IOverlay {

  private var location: Location? = null

  /**
   * A null location leaves the marker where it is but still clears the stored location; a non-null
   * one also becomes the marker's attached object.
   */
  override fun setPosition(location: Location?) {
    location?.let {
      overlay.`object` = it
      overlay.position = LatLng(it.latitude, it.longitude)
    }
    this.location = location
  }

  override fun remove() {
    overlay.remove()
  }

  override fun setToTop() {
    overlay.setToTop()
  }

  override fun setRotate(rotate: Float) {
    overlay.rotateAngle = rotate
  }

  override fun getLocation(): Location? = location

  override fun zoomToSpan(context: Context) {
  }
}
