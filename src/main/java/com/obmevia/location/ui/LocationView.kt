/*
 * Declares what the presenter asks the screen to do: show a queried location, report a find-car
 * outcome, and reveal the tracking button.
 */
package com.obmevia.location.ui

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.location.net.response.LocationResponse

/**
 * 描述: LocationView
 *
 */
interface LocationView : MvpView {
    /**
     * 查询车辆位置成功
     */
    fun getCarLocationSuccess(response: LocationResponse)

    /**
     * 查找车辆回调
     */
    fun findCarResponse(success: Boolean)

    /**
     * Called only when bind info marks the user as owner.
     */
    fun showTrackingButton()
}
