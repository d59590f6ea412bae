/*
 * Runs a login request through the inherited dataRepository (typed as LovelyCarRepository) and
 * reports the result to a Callback. buildObservable supplies the request stream, and
 * buildSubscriber supplies the subscriber that turns each emitted BaseResponse into a loginSuccess
 * or loginFail call. Both calls receive the showToast value from the same LoginParam.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.framework.net.userCenter.LoginParam
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.response.LoginResponse
import io.reactivex.Observable

class LoginUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, LoginParam, LoginUserCase.Callback, BaseResponse<LoginResponse>>(controlOwner) {

    override fun buildObservable(param: LoginParam, callback: Callback?): Observable<BaseResponse<LoginResponse>> {
        return this.dataRepository.login(param)
    }

    override fun buildSubscriber(param: LoginParam, callback: Callback?): SimpleSubscriber<BaseResponse<LoginResponse>> {
        return object : CommonSubscriber<BaseResponse<LoginResponse>>(){
            /**
             * Success is reported only when both the response and its data are non-null. A
             * response whose data is null triggers neither callback method.
             */
            override fun onSafeNext(t: BaseResponse<LoginResponse>?, code: Int) {
                t?.data?.let {
                    callback?.loginSuccess(it,param.showToast)
                }
            }
            override fun onSafeError(t: BaseResponse<LoginResponse>?, code: Int) {
                // param.showToast is forwarded unchanged on both paths, and the Callback signature
                // allows it to be null.
                callback?.loginFail(param.showToast)
            }
        }
    }

    interface Callback : BaseCallback {
        fun loginSuccess(response: LoginResponse, showToast: Boolean?)
        fun loginFail(showToast: Boolean?)
    }
}
