/*
 * Drives the location screen. It lazily creates three use cases, each with this presenter as its
 * ResControlOwner, and implements their three Callback interfaces to receive results. It then
 * forwards those results to LocationView. The location and find-car requests read the VIN from
 * VehicleInfoController at call time. A find-car failure with one specific code is routed through
 * a security code check, and the command is retried after that check.
 */
package com.obmevia.location.ui

import androidx.lifecycle.Lifecycle

import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.controller.SecurityCodeController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import com.obmevia.location.net.request.BindInfoParam
import com.obmevia.location.net.request.FindCarParam
import com.obmevia.location.net.request.LocationParam
import com.obmevia.location.net.response.BindInfo
import com.obmevia.location.net.response.LocationResponse
import com.obmevia.location.net.usecase.BindInfoUserCase
import com.obmevia.location.net.usecase.FindCarUseCase
import com.obmevia.location.net.usecase.LocationUseCase

/**
 * 描述: LocationPresenter
 *
 */
class LocationPresenter(registry: Lifecycle, mvpView: LocationView) : BasePresenter<LocationView>(registry, mvpView),
    LocationUseCase.Callback,FindCarUseCase.Callback, BindInfoUserCase.Callback {

    /**
     * 查询车辆位置
     */
    private val checkTaskUseCase by lazy { LocationUseCase(this) }
    /**
     * 查找车辆
     */
    private val findCarUseCase by lazy { FindCarUseCase(this) }
    /**
     * 查询绑定信息
     */
    private val bindInfoUserCase by lazy { BindInfoUserCase(this) }

    /**
     * Location query failures are ignored, so the view gets no notification.
     */
    override fun fail() {

    }

    fun getCarLocation(){
        val vin = VehicleInfoController.getVin()
        // Each call issues a new request with the VIN current at that moment.
        checkTaskUseCase.execute(LocationParam(vin),this)
    }

    /**
     * 查询绑定信息
     */
    fun getUserInfo(){
        bindInfoUserCase.execute(BindInfoParam(),this)
    }

    /**
     * 查找车辆
     */
    fun findCar(){
        val vin = VehicleInfoController.getVin()
        val device_id = DeviceUtils.getUniqueDeviceId()
        // The command string CMD_DOOR_LOCK is sent with the device's unique id. The result comes
        // back through findCarSuccess or findCarFail.
        findCarUseCase.execute(FindCarParam(vin,"CMD_DOOR_LOCK",sourceImei = device_id),this)
    }

    override fun success(response: LocationResponse) {
        mView.getCarLocationSuccess(response)
    }

    override fun findCarSuccess() {
        mView.findCarResponse(true)
    }

    override fun findCarFail(code: Int) {
        // 需要安全码校验，校验通过后重新查找车辆
        if(code == SecurityCodeController.NEED_SECURITY_CODE_ERROR){
            // findCar runs again only if the check invokes this lambda, and it reads a fresh VIN
            // and device id. If the retry fails with the same code, the check is shown again.
            SecurityCodeController.checkSecurityCode(mView.context){
                findCar()
            }
        }else{
            // Every other failure code reports false to the view.
            mView.findCarResponse(false)
        }
    }

    override fun bindInfoSuccess(response: BindInfo) {
        // Comparing with true means a null owner counts as not owner, so the button is not shown.
        // Nothing here hides it afterwards.
        if(response.owner == true){
            mView.showTrackingButton()
        }
    }

    /**
     * A bind-info failure leaves the view unchanged.
     */
    override fun bindInfoFail() {

    }
}
