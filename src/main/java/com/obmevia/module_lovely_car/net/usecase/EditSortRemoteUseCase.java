/*
 * Wraps one remote call that edits a sort order: buildObservable asks the shared
 * LovelyCarRepository for the request stream, and buildSubscriber turns its outcome into one of
 * two Callback methods. The base class supplies dataRepository and decides when the two builders
 * are called with the same param and callback.
 */
package com.obmevia.module_lovely_car.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.EditSortRemoteParam;

import io.reactivex.Observable;

public class EditSortRemoteUseCase extends BaseUseCase<LovelyCarRepository, EditSortRemoteParam, EditSortRemoteUseCase.Callback, BaseResponse<Object>> {
    public EditSortRemoteUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(EditSortRemoteParam RemoteParam, Callback callback) {
            // The stream is only built here, not subscribed, and its response body holds nothing
            // this use case reads.
            return dataRepository.editSortRemote(RemoteParam);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(EditSortRemoteParam RemoteParam, Callback callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    // Success hands back the request param instead of the response, so the caller
                    // learns which edit went through; a null callback drops the result silently.
                    callback.editSortRemoteSuccess(RemoteParam);
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    callback.editSortRemoteFail();
                }
            }
        };
    }


    public interface Callback extends BaseCallback {
        void editSortRemoteSuccess(EditSortRemoteParam RemoteParam);

        void editSortRemoteFail();
    }
}
