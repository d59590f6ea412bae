/*
 * Implements LovelyCarRepository by turning each call into one APIService request. Every method
 * asks the inherited createService for an APIService and returns that service's Observable
 * unchanged. Some methods unpack only the fields the endpoint needs, such as vin, deviceId or
 * command. bindInfo, editSortRemote, activate, login and sendCommand instead hand over the whole
 * parameter object. No mapping, scheduling, retrying or error handling happens here, so
 * subscribers carry all of that. The endpoint host comes from baseUrl, which defers to
 * NetworkController.
 */
package com.obmevia.module_lovely_car.net.repository.impl;

import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.data.entity.FunctionItemEntity;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.framework.net.userCenter.LoginParam;
import com.obmevia.module_lovely_car.entity.RemoteConfigEntity;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.ActivateParam;
import com.obmevia.module_lovely_car.net.request.BindInfoParam;
import com.obmevia.module_lovely_car.net.request.BluetoothKeyStatusParam;
import com.obmevia.module_lovely_car.net.request.EditSortRemoteParam;
import com.obmevia.module_lovely_car.net.request.FunctionConfigParam;
import com.obmevia.module_lovely_car.net.request.GetScheduleParam;
import com.obmevia.module_lovely_car.net.request.ModelImageParam;
import com.obmevia.module_lovely_car.net.request.RemoteConfigParam;
import com.obmevia.module_lovely_car.net.request.SendCommandParam;
import com.obmevia.module_lovely_car.net.request.SettingConfigParam;
import com.obmevia.module_lovely_car.net.request.StatusParam;
import com.obmevia.module_lovely_car.net.request.SubscribeParam;
import com.obmevia.module_lovely_car.net.request.VehicleInfoParam;
import com.obmevia.module_lovely_car.net.request.VehicleStateParam;
import com.obmevia.module_lovely_car.net.response.BindInfo;
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse;
import com.obmevia.module_lovely_car.net.response.LoginResponse;
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse;
import com.obmevia.module_lovely_car.net.response.ReportInfo;
import com.obmevia.module_lovely_car.net.response.ScheduleEntity;
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse;
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity;
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse;
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse;
import com.obmevia.module_lovely_car.net.services.APIService;

import io.reactivex.Observable;

import java.util.List;

public class LovelyCarRepositoryImpl extends DataRepositoryImpl implements LovelyCarRepository {
    /**
     * Overrides the parent hook so the host is read from NetworkController each time it is
     * requested instead of being stored in this class.
     */
    @Override
    public String baseUrl() {
        return NetworkController.getBaseUrl();
    }

    /**
     * 获取一些配置信息
     */
    @Override
    public Observable<BaseResponse<RemoteConfigEntity>> getRemoteConfig(RemoteConfigParam param) {
        return createService(APIService.class).getRemoteConfig(param.getVin());
    }

    /**
     * 车辆状态反馈
     */
    @Override
    public Observable<BaseResponse<Object>> vhlStatus(StatusParam param) {
        // Forwards deviceId, timeToDiscard and msgSource by position, so the order must match the
        // APIService signature; if two of these share a type, swapping them would still compile.
        return createService(APIService.class).vhlStatus(param.getDeviceId(),param.getTimeToDiscard(),
                param.getMsgSource());
    }

    /**
     * 订阅获取车辆状态
     */
    @Override
    public Observable<BaseResponse<Object>> subscribe(SubscribeParam param) {
        // Sends vin, topic, the getFileds value and projectId. unsubscribe sends the same four
        // values in the same order.
        return createService(APIService.class).subscribe(param.getVin(),param.getTopic(),
                param.getFileds(),param.getProjectId());
    }
    /**
     * 取消订阅获取车辆状态
     */

    @Override
    public Observable<BaseResponse<Object>> unsubscribe(SubscribeParam param) {
        return createService(APIService.class).unsubscribe(param.getVin(),param.getTopic(),
                param.getFileds(), param.getProjectId());
    }

    /**
     * get vehicle state
     */
    @Override
    public Observable<BaseResponse<VehicleStatusResponse>> queryVehicleState(VehicleStateParam param) {
        // The interface name queryVehicleState maps to the service's vehicleStatus call, with only
        // the vin.
        return createService(APIService.class).vehicleStatus(param.getVin());
    }

    /**
     * get bind info
     */
    @Override
    public Observable<BaseResponse<BindInfo>> bindInfo(BindInfoParam param) {
        // Passes the whole BindInfoParam, so every value it holds reaches the service rather than
        // a chosen subset.
        return createService(APIService.class).bindInfo(param);
    }

    @Override
    public Observable<BaseResponse<ScheduleEntity>> getScheduleForMore(GetScheduleParam param) {
        // Sends the same deviceId and command pair as getSettingConfig; only the service method
        // differs.
        return createService(APIService.class).getScheduleForMore(param.getDeviceId(),param.getCommand());
    }

    @Override
    public Observable<BaseResponse<SummaryInfoEntity>> getSummaryInfo(RemoteConfigParam param) {
        return createService(APIService.class).getSummaryInfo(param.getVin());
    }

    @Override
    public Observable<BaseResponse<ReportInfo>> get7DaysInfo(VehicleInfoParam param) {
        // get7DaysInfo is served by the service's weekInfo call, keyed by vin alone.
        return createService(APIService.class).weekInfo(param.getVin());
    }

    @Override
    public Observable<BaseResponse<List<FunctionItemEntity>>> findFunctionConfigItemsWithSort(FunctionConfigParam param) {
        // The only call here that sends a user account id alongside the vin.
        return createService(APIService.class).findFunctionConfigItemsWithSort(param.getVin(),param.getUserAccountId());
    }

    @Override
    public Observable<BaseResponse<Object>> editSortRemote(EditSortRemoteParam param) {
        return createService(APIService.class).editSortRemote(param);
    }

    @Override
    public Observable<BaseResponse<SettingConfigResponse>> getSettingConfig(SettingConfigParam param) {
        return createService(APIService.class).getSettingConfig(param.getDeviceId(),
                param.getCommand());
    }

    @Override
    public Observable<BaseResponse<VehicleDetailResponse>> getVehicleDetail(RemoteConfigParam param) {
        // Like getSummaryInfo and getRemoteConfig, reads only the vin from RemoteConfigParam.
        return createService(APIService.class).getVehicleDetail(param.getVin());
    }

    @Override
    public Observable<BaseResponse<BluetoothKeyStatusResponse>> getBluetoothKeyStatus(BluetoothKeyStatusParam param) {
        // Reads only vin from BluetoothKeyStatusParam; getRemoteParkingStatus uses the same type
        // and field.
        return createService(APIService.class).getBluetoothKeyStatus(param.getVin());
    }

    @Override
    public Observable<BaseResponse<RemoteParkingStatusResponse>> getRemoteParkingStatus(BluetoothKeyStatusParam param) {
        return createService(APIService.class).getRemoteParkingStatus(param.getVin());
    }

    @Override
    public Observable<BaseResponse<Object>> activate(ActivateParam param) {
        return createService(APIService.class).activate(param);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> login(LoginParam param) {
        return createService(APIService.class).login(param);
    }

    @Override
    public Observable<BaseResponse<Object>> logout(LoginParam param) {
        // Only the user id from LoginParam is sent, and any other values it carries are ignored
        // for logout.
        return createService(APIService.class).logout(param.getUserId());
    }

    @Override
    public Observable<BaseResponse<Object>> modelImage(ModelImageParam param) {
        return createService(APIService.class).modelImage(param.getVin());
    }

    @Override
    public Observable<BaseResponse<String>> sendCommand(SendCommandParam param) {
        return createService(APIService.class).sendCommand(param);
    }
}
