/*
 * Network-backed ChargeManageRepository that turns each repository call into a call on the
 * Retrofit-style APIService. The service comes from the inherited createService, using the base
 * URL returned here. Each method either forwards its whole parameter object or unpacks selected
 * getters into separate arguments. The choice must match the APIService signature, so adding a
 * field to a param class only reaches the server where the whole object is passed. No result is
 * transformed: the Observable from APIService goes straight back to the caller.
 */
package com.obmevia.module_charge_manage.net.repository;

import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.APIService;
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.request.EnableScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.request.GetScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.request.QueryChargeCapacityParam;
import com.obmevia.module_charge_manage.net.request.QueryChargeStatisticsParam;
import com.obmevia.module_charge_manage.net.request.QueryChargeStatusParam;
import com.obmevia.module_charge_manage.net.request.RemoteControlParam;
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.request.StatusParam;
import com.obmevia.module_charge_manage.net.request.SubscribeParam;
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity;
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity;
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity;
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity;
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Gets createService from DataRepositoryImpl and the method contract from ChargeManageRepository.
 */
public class ChargeManageRepositoryImpl extends DataRepositoryImpl implements ChargeManageRepository {

    /**
     * Reads NetworkController's current base URL on every call instead of storing it, so requests
     * use whatever value it returns at that moment.
     */
    @Override
    public String baseUrl() {
        return NetworkController.getBaseUrl();
    }

    /**
     * Only vin and dateType go out. For example, a param built with DATE_TYPE_WEEK sends "1".
     */
    @Override
    public Observable<BaseResponse<List<QueryChargeCapacityEntity>>> queryChargeCapacity(QueryChargeCapacityParam param) {
        return createService(APIService.class).queryChargeCapacity(param.getVin(), param.getDateType());
    }

    /**
     * Only the vin is sent, and other fields on the param are ignored.
     */
    @Override
    public Observable<BaseResponse<QueryChargeStatisticsEntity>> queryChargeStatistics(QueryChargeStatisticsParam param) {
        return createService(APIService.class).queryChargeStatistics(param.getVin());
    }

    @Override
    public Observable<BaseResponse<QueryChargeStatusEntity>> queryChargeStatus(QueryChargeStatusParam param) {
        return createService(APIService.class).queryChargeStatus(param.getVin());
    }

    /**
     * The whole RemoteControlParam goes out: command, deviceId, msgSource and sourceImei together.
     */
    @Override
    public Observable<BaseResponse<Object>> sendRemoteControl(RemoteControlParam param) {
        return createService(APIService.class).sendRemoteControl(param);
    }

    /**
     * Schedule query, edit and save forward their param objects unchanged.
     */
    @Override
    public Observable<BaseResponse<List<GetScheduleForMoreEntity>>> getScheduleForMore(GetScheduleForMoreParam param) {
        return createService(APIService.class).getScheduleForMore(param);
    }

    @Override
    public Observable<BaseResponse<Object>> editScheduleForMore(EditScheduleForMoreParam param) {
        return createService(APIService.class).editScheduleForMore(param);
    }

    @Override
    public Observable<BaseResponse<SaveScheduleForMoreResponse>> saveScheduleForMore(SaveScheduleForMoreParam param) {
        return createService(APIService.class).saveScheduleForMore(param);
    }

    /**
     * Unpacks the schedule id and the enable flag string as given. No conversion is done here.
     */
    @Override
    public Observable<BaseResponse<Object>> enableScheduleForMore(EnableScheduleForMoreParam param) {
        return createService(APIService.class).enableScheduleForMore(param.getSid(), param.getIsEnable());
    }

    @Override
    public Observable<BaseResponse<Object>> subscribe(SubscribeParam param) {
        // subscribe and unsubscribe send the same four values in the same order, so one
        // SubscribeParam can be reused for both.
        return createService(APIService.class)
                .subscribe(param.getVin(), param.getTopic(), param.getFileds(), param.getProjectId());
    }

    @Override
    public Observable<BaseResponse<Object>> unsubscribe(SubscribeParam param) {
        return createService(APIService.class)
                .unsubscribe(param.getVin(), param.getTopic(), param.getFileds(), param.getProjectId());
    }

    @Override
    public Observable<BaseResponse<Object>> vhlStatus(StatusParam param) {
        // Sends deviceId, timeToDiscard and msgSource from StatusParam.
        return createService(APIService.class)
                .vhlStatus(param.getDeviceId(), param.getTimeToDiscard(), param.getMsgSource());
    }
}
