/*
 * Mirrors the subscribe flow for cancelling. The same SubscribeParam type goes to
 * ChargeManageRepository.unsubscribe, and the outcome becomes a bare success or failure call on
 * the CallBack, with the response and code discarded.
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

public class UnsubscribeUseCase
		extends BaseUseCase<ChargeManageRepository, SubscribeParam, UnsubscribeUseCase.CallBack, BaseResponse<Object>> {

	/**
	 * Unlike the save-schedule callback, neither method carries the request, so a caller with one
	 * listener cannot tell which unsubscribe finished.
	 */
	public interface CallBack extends BaseCallback {

		void unsubscribeSuccess();

		void unsubscribeFail();

	}


	public UnsubscribeUseCase(ResControlOwner<Object> resControlOwner) {
		super(resControlOwner);
	}


	@Override
	public Observable<BaseResponse<Object>> buildObservable(SubscribeParam subscribeParam, CallBack callBack) {
		return dataRepository.unsubscribe(subscribeParam);
	}

	@Override
	public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam subscribeParam, final CallBack callBack) {
		return new CommonSubscriber<BaseResponse<Object>>() {
			@Override
			public void onSafeNext(BaseResponse<Object> objectBaseResponse, int code) {
				// The null check lets the use case run without a listener, in which case the
				// result is ignored.
				if (null != callBack) {
					callBack.unsubscribeSuccess();
				}
			}

			@Override
			public void onSafeError(BaseResponse<Object> data, int code) {
				if (null != callBack) {
					callBack.unsubscribeFail();
				}
			}
		};
	}

}
