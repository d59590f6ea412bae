/*
 * Shows a wrap-content popup with a 2D and a satellite map icon and marks the current map type as
 * selected. Tapping an icon reports that type to the callback and moves the selection to it. Focus
 * plus outside touches let a tap outside close the popup.
 */
package com.obmevia.location.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.obmevia.framework.map.MapType
import com.obmevia.pack.R

class MapLayerPop(
    context: Context, mapType: MapType,
    changeListener: (MapType) -> Unit
) : PopupWindow(){
    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.sdk_location_pop, null)
        val iv2d = rootView.findViewById<ImageView>(R.id.iv2d)
        iv2d.isSelected = mapType == MapType.TYPE_2D
        val ivSatellite = rootView.findViewById<ImageView>(R.id.ivSatellite)
        ivSatellite.isSelected = mapType == MapType.TYPE_SATELLITE
        // The callback runs before the selection flips, and the popup stays open after a choice.
        ivSatellite.setOnClickListener {
            changeListener.invoke(MapType.TYPE_SATELLITE)
            ivSatellite.isSelected = true
            iv2d.isSelected = false
        }
        iv2d.setOnClickListener {
            changeListener.invoke(MapType.TYPE_2D)
            iv2d.isSelected = true
            ivSatellite.isSelected = false
        }
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
    }
}
