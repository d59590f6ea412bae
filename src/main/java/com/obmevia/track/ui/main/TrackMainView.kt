/*
 * Declares the view contract that receives the loaded track list.
 */
package com.obmevia.track.ui.main

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.track.net.response.TrackEntity

interface TrackMainView : MvpView {
    fun setData(list: List<TrackEntity>)
}
