/*
 * Fetches setting configuration from TravelRepository and hands the response data to a Callback.
 * buildObservable issues the request, and buildSubscriber wraps the result in a CommonSubscriber.
 * On success the close flag from the request parameter is echoed back, so the caller receives the
 * data together with the value it sent.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.SettingConfigParam
import com.obmevia.travel.net.response.SettingConfigResponse
import io.reactivex.Observable

/**
 * @describe 获取对应的配置信息
 */
class SettingConfigUserCase constructor(
    controlOwner: ResControlOwner<Any>
) : BaseUseCase<TravelRepository, SettingConfigParam, SettingConfigUserCase.Callback, BaseResponse<SettingConfigResponse>>(
    controlOwner
) {
    override fun buildObservable(
        param: SettingConfigParam,
        callback: Callback?
    ): Observable<BaseResponse<SettingConfigResponse>> {
        return dataRepository.getSettingConfig(param)
    }

    override fun buildSubscriber(
        param: SettingConfigParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<SettingConfigResponse>> {
        return object : CommonSubscriber<BaseResponse<SettingConfigResponse>>() {
            override fun onSafeNext(t: BaseResponse<SettingConfigResponse>?, code: Int) {
                t?.data?.let {
                    // A response whose data is null reaches neither callback method, so the caller
                    // gets no notification.
                    callback?.getSettingConfigSuccess(it, param.close)
                }
            }

            override fun onSafeError(t: BaseResponse<SettingConfigResponse>?, code: Int) {
                // Failure passes neither a code nor the close flag.
                callback?.getSettingConfigFail()
            }
        }
    }

    interface Callback : BaseCallback {

        /**
         * close holds the same value as SettingConfigParam.close of the request that produced this
         * response.
         */
        fun getSettingConfigSuccess(settingConfigResponse: SettingConfigResponse, close: Boolean)

        fun getSettingConfigFail()

    }

}
