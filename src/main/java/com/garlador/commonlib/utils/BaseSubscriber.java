/*
 * Subscriber of the view models' calls: hands the data to onSuccess and any failure to onError as
 * a BaseResponse (the backend's own answer, or code -1 with a message for a network failure).
 */
package com.garlador.commonlib.utils;

import android.util.Log;

import com.garlador.commonlib.bean.BaseResponse;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(BaseResponse baseResponse);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseSubscriber", "request failed", e);
        if (e instanceof RxUtils.ApiException) {
            onError(((RxUtils.ApiException) e).getResponse());
            return;
        }
        BaseResponse<Object> response = new BaseResponse<>();
        response.setCode(-1);
        response.setMessage("网络异常，请稍后重试");
        onError(response);
    }

    @Override
    public void onComplete() {
    }
}
