/*
 * Sends a save-schedule request through ChargeManageRepository and reports the outcome to a
 * CallBack. buildObservable supplies the repository call, and buildSubscriber wraps the result
 * handling in a CommonSubscriber. Both receive the same param, so the callback gets back the exact
 * request it concerns. On success the subscriber forwards the response's data payload; on error it
 * forwards only the param.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse;

import io.reactivex.Observable;

public class SaveScheduleForMoreUseCase
		extends BaseUseCase<ChargeManageRepository, SaveScheduleForMoreParam, SaveScheduleForMoreUseCase.CallBack, BaseResponse<SaveScheduleForMoreResponse>> {

	/**
	 * Both methods echo the original param, so a caller with several saves in flight can tell the
	 * results apart.
	 */
	public interface CallBack extends BaseCallback {

		void saveScheduleForMoreSuccess(SaveScheduleForMoreParam param, SaveScheduleForMoreResponse response);

		void saveScheduleForMoreFail(SaveScheduleForMoreParam param);

	}


	public SaveScheduleForMoreUseCase(ResControlOwner<Object> resOwner) {
		super(resOwner);
	}

	@Override
	public Observable<BaseResponse<SaveScheduleForMoreResponse>> buildObservable(final SaveScheduleForMoreParam param, CallBack callback) {
		return dataRepository.saveScheduleForMore(param);
	}

	@Override
	public SimpleSubscriber<BaseResponse<SaveScheduleForMoreResponse>> buildSubscriber(final SaveScheduleForMoreParam param,
	                                                                                   final CallBack callback) {
		return new CommonSubscriber<BaseResponse<SaveScheduleForMoreResponse>>() {
			@Override
			public void onSafeNext(BaseResponse<SaveScheduleForMoreResponse> data, int code) {
				// Passes data.data, the payload inside the BaseResponse wrapper, rather than the
				// wrapper itself, and does not forward the code.
				callback.saveScheduleForMoreSuccess(param, data.data);
			}

			@Override
			public void onSafeError(BaseResponse<SaveScheduleForMoreResponse> data, int code) {
				callback.saveScheduleForMoreFail(param);
			}
		};
	}
}
