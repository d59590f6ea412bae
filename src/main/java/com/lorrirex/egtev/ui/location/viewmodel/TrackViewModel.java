/*
 * Tracks the wake-up state of the vehicle's TCU and reports it to the page through one listener as
 * an integer code. 1 means waiting to be woken, 2 means waking, 3 means the wake-up failed and 4
 * means online. arouseTcu sends the wake request. checkTcuStatu queries the current state. Both
 * report every outcome through statueChangeListener, so it must be set before either call.
 */
package com.lorrirex.egtev.ui.location.viewmodel;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.location.OnTrackStatueChangeListener;
import com.lorrirex.egtev.ui.location.model.TcuStatuModel;

public class TrackViewModel  extends BaseViewModel {
    /**
     * Single receiver for all status codes; the callbacks call it without a null check, so a
     * missing listener throws.
     */
    public OnTrackStatueChangeListener statueChangeListener;

    public void setStatueChangeListener(OnTrackStatueChangeListener statueChangeListener) {
        this.statueChangeListener = statueChangeListener;
    }


    /**
     * Reports 2 at once, before the request starts, so the page shows the waking state during the
     * call. The request's outcome then replaces that state with 4 or 3.
     */
    public void arouseTcu() {
        statueChangeListener.change(2); //开始唤醒tcu
        request(CarLocationApi.activateTCU(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                statueChangeListener.change(4);  //在线
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject json) {
                statueChangeListener.change(3);  //不在线 唤醒失败
            }

            // super.onError is called first so the base observer's own error handling still runs
            // before the status drops to 3.
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                statueChangeListener.change(3);  //不在线 唤醒失败
            }
        });
    }

    /**
     * Only a successful response with status 1 reports online. Every other status, every business
     * failure and every network error falls back to 1, so the page can offer a wake-up again.
     */
    public void checkTcuStatu() {
        request(CarLocationApi.checkTCUStatu(), new DialogObserver<TcuStatuModel>() {
            @Override
            protected void onSuccess(TcuStatuModel result) {
                // Any status other than 1, for example 0, takes the else branch and reports 1.
                if (result.getRows().getStatus() == 1)
                    statueChangeListener.change(4);   //在线
                else {
                    statueChangeListener.change(1);   //待唤醒
                }

            }

            @Override
            protected void onFailure(TcuStatuModel result, JsonObject json) {
                super.onFailure(result,json);
                statueChangeListener.change(1);   //待唤醒
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                statueChangeListener.change(1);   //待唤醒
            }
        });
    }
}
