/*
 * Fetches schedule data through LovelyCarRepository.getScheduleForMore and reports it to a
 * CallBack. buildObservable builds the stream from the inherited dataRepository, and the
 * subscriber from buildSubscriber unwraps the BaseResponse and forwards only its data, or a bare
 * failure signal; both builders receive the same param and callback.
 */
package com.obmevia.module_lovely_car.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.GetScheduleParam;
import com.obmevia.module_lovely_car.net.response.ScheduleEntity;

import io.reactivex.Observable;

public class GetScheduleUseCase extends BaseUseCase<LovelyCarRepository, GetScheduleParam, GetScheduleUseCase.CallBack, BaseResponse<ScheduleEntity>> {


    public GetScheduleUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<ScheduleEntity>> buildObservable(GetScheduleParam getScheduleParam, CallBack callback) {
        return dataRepository.getScheduleForMore(getScheduleParam);
    }

    @Override
    public SimpleSubscriber<BaseResponse<ScheduleEntity>> buildSubscriber(GetScheduleParam getScheduleParam, CallBack callback) {
        return new CommonSubscriber<BaseResponse<ScheduleEntity>>() {
            @Override
            public void onSafeNext(BaseResponse<ScheduleEntity> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    // Only the data field reaches the callback; every other field of the response
                    // is dropped here.
                    callback.getScheduleForMoreSuccess(objectBaseResponse.data);
                }
            }

            @Override
            public void onSafeError(BaseResponse<ScheduleEntity> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    // Failure passes no message or code, so whatever the response held is
                    // discarded.
                    callback.getScheduleForMoreFail();
                }
            }
        };
    }

    /**
     * With a null callback neither method is called and the result is lost.
     */
    public interface CallBack extends BaseCallback {
        void getScheduleForMoreSuccess(ScheduleEntity scheduleEntity);

        void getScheduleForMoreFail();
    }
}
