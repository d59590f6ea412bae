/*
 * Runs a subscribe request through ChargeManageRepository and turns its result into a success or
 * failure signal on the CallBack. The response body and code are discarded, so callers learn only
 * which path was taken.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.SubscribeParam;

import io.reactivex.Observable;

public class SubscribeUseCase
		extends BaseUseCase<ChargeManageRepository, SubscribeParam, SubscribeUseCase.CallBack, BaseResponse<Object>> {

	public interface CallBack extends BaseCallback {

		void subscribeSuccess();

		void subscribeFail();

	}


	public SubscribeUseCase(ResControlOwner<Object> resControlOwner) {
		super(resControlOwner);
	}


	@Override
	public Observable<BaseResponse<Object>> buildObservable(SubscribeParam subscribeParam, CallBack callBack) {
		// Uses the inherited dataRepository; the callback parameter is unused here and only
		// reaches the subscriber.
		return dataRepository.subscribe(subscribeParam);
	}

	@Override
	public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam subscribeParam, final CallBack callBack) {
		return new CommonSubscriber<BaseResponse<Object>>() {
			@Override
			public void onSafeNext(BaseResponse<Object> objectBaseResponse, int code) {
				// A null callback is allowed, and the result is then dropped silently instead of
				// throwing inside the subscriber.
				if (null != callBack) {
					callBack.subscribeSuccess();
				}
			}

			@Override
			public void onSafeError(BaseResponse<Object> data, int code) {
				if (null != callBack) {
					callBack.subscribeFail();
				}
			}
		};
	}

}
