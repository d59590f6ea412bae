/*
 * Callbacks through which the detail presenter delivers route points and delete results.
 */
package com.obmevia.track.ui.detail

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.track.net.response.TrackPoint

interface TrackDetailView :
    MvpView {

    fun setPoint(list: List<TrackPoint>)

    fun deleteSuccess()
}
