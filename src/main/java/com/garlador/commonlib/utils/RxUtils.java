/*
 * Transformers the view models compose onto service calls: run on the io scheduler and deliver on
 * the main thread; unwrap the envelope's data, turning any answer other than code 200 into an
 * error that carries the answer.
 */
package com.garlador.commonlib.utils;

import com.garlador.commonlib.bean.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data of a code-200 answer; an answer without data or with another code is an error. */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == 200 && response.getData() != null) {
                return Flowable.just(response.getData());
            }
            return Flowable.error(new ApiException(response));
        });
    }

    /** Like handleResult for calls whose data may be empty: then the answer's message stands for it. */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleNullResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == 200) {
                T data = response.getData() != null ? response.getData()
                        : (T) (response.getMessage() == null ? "" : response.getMessage());
                return Flowable.just(data);
            }
            return Flowable.error(new ApiException(response));
        });
    }

    /** An answer of the backend that is not a success. */
    public static class ApiException extends RuntimeException {

        private final BaseResponse<?> response;

        public ApiException(BaseResponse<?> response) {
            super(response.getMessage());
            this.response = response;
        }

        public BaseResponse<?> getResponse() {
            return response;
        }
    }
}
