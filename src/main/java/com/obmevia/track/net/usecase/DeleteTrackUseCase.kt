/*
 * Deletes stop records through TrackRepository and reports the outcome to a Callback.
 * buildObservable supplies the repository request, and buildSubscriber maps its result to
 * deleteSuccess or deleteFail. The Callback is nullable, so when none is given the result is
 * dropped.
 */
package com.obmevia.track.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.track.net.repository.TrackRepository
import com.obmevia.track.net.request.DeleteTrackParam
import com.obmevia.track.net.response.DeleteResponse
import io.reactivex.Observable

class DeleteTrackUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<TrackRepository, DeleteTrackParam, DeleteTrackUseCase.Callback, DeleteResponse<Any>>(controlOwner) {

    override fun buildObservable(param: DeleteTrackParam, callback: Callback?): Observable<DeleteResponse<Any>> {
        return dataRepository.delete(param)
    }

    override fun buildSubscriber(param: DeleteTrackParam, callback: Callback?): SimpleSubscriber<DeleteResponse<Any>> {
        return object : CommonSubscriber<DeleteResponse<Any>>() {
            /**
             * Any value that reaches onSafeNext counts as success; neither the response body nor
             * the code is inspected.
             */
            override fun onSafeNext(t: DeleteResponse<Any>?, code: Int) {
                callback?.deleteSuccess()
            }

            override fun onSafeError(t: DeleteResponse<Any>?, code: Int) {
                callback?.deleteFail()
            }
        }
    }

    /**
     * The caller implements this to learn whether the delete went through; neither method carries
     * data.
     */
    interface Callback : BaseCallback {
        fun deleteSuccess()

        fun deleteFail()
    }

}
