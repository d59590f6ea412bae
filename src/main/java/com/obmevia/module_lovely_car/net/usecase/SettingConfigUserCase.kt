/*
 * Loads setting configuration from dataRepository.getSettingConfig and passes the
 * SettingConfigResponse to a Callback. buildObservable makes the request from a
 * SettingConfigParam, and buildSubscriber calls getSettingConfigSuccess or getSettingConfigFail.
 * The success call also carries param.close from the request, so the result arrives paired with
 * that flag.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.SettingConfigParam
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse
import io.reactivex.Observable

class SettingConfigUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, SettingConfigParam, SettingConfigUserCase.Callback, BaseResponse<SettingConfigResponse>>(controlOwner) {

    override fun buildObservable(param: SettingConfigParam, callback: Callback?): Observable<BaseResponse<SettingConfigResponse>> {
        return this.dataRepository.getSettingConfig(param)
    }

    override fun buildSubscriber(param: SettingConfigParam, callback: Callback?): SimpleSubscriber<BaseResponse<SettingConfigResponse>> {
        return object : CommonSubscriber<BaseResponse<SettingConfigResponse>>(){
            override fun onSafeNext(t: BaseResponse<SettingConfigResponse>?, code: Int) {
                // Success requires both a non-null response and non-null data. Otherwise neither
                // callback method is called.
                t?.data?.let {
                    callback?.getSettingConfigSuccess(it, param.close)
                }
            }

            override fun onSafeError(t: BaseResponse<SettingConfigResponse>?, code: Int) {
                // Unlike the success path, the failure path does not pass the close flag.
                callback?.getSettingConfigFail()
            }
        }
    }

    interface Callback : BaseCallback{
        fun getSettingConfigSuccess(settingConfigResponse: SettingConfigResponse, close: Boolean)
        fun getSettingConfigFail()
    }
}
