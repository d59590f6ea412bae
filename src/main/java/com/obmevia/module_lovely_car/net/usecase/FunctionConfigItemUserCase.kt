/*
 * Retrieves function configuration items for a FunctionConfigParam and hands them to Callback.
 * buildObservable delegates to LovelyCarRepository.findFunctionConfigItemsWithSort, and
 * buildSubscriber strips the BaseResponse envelope so the callback sees a plain List of
 * FunctionItemEntity.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.FunctionConfigParam
import io.reactivex.Observable

class FunctionConfigItemUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, FunctionConfigParam, FunctionConfigItemUserCase.Callback, BaseResponse<List<FunctionItemEntity>>>(controlOwner) {

    interface Callback : BaseCallback {
        /**
         * The list passed here is never null, but it may be empty.
         */
        fun getFunctionConfigItemsSuccess(response: List<FunctionItemEntity>)
        fun getFunctionConfigItemsFail()
    }

    override fun buildObservable(param: FunctionConfigParam, callback: Callback?): Observable<BaseResponse<List<FunctionItemEntity>>> {
        return dataRepository.findFunctionConfigItemsWithSort(param)
    }

    override fun buildSubscriber(
        param: FunctionConfigParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<List<FunctionItemEntity>>> {
        return object : CommonSubscriber<BaseResponse<List<FunctionItemEntity>>>() {
            override fun onSafeNext(t: BaseResponse<List<FunctionItemEntity>>?, code: Int) {
                // An empty list still counts as data and is passed to
                // getFunctionConfigItemsSuccess. Only a null data field suppresses both callbacks,
                // leaving the caller without an answer.
                t?.data?.let {
                    callback?.getFunctionConfigItemsSuccess(it)
                }
            }

            /**
             * Failure carries neither the envelope nor the code, so the caller cannot tell one
             * failure from another.
             */
            override fun onSafeError(t: BaseResponse<List<FunctionItemEntity>>?, code: Int) {
                callback?.getFunctionConfigItemsFail()
            }
        }
    }
}
