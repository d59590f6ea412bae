/*
 * Declares the vehicle-related remote calls this module can make. Each call takes a request
 * parameter object and returns an RxJava Observable of a BaseResponse that wraps the expected
 * payload. LovelyCarRepositoryImpl implements every method by forwarding to APIService, so this
 * contract fixes which parameter type each call takes and which payload type callers receive.
 * Calls without a useful payload use BaseResponse<Object>. No method needs another to have been
 * called first.
 */
package com.obmevia.module_lovely_car.net.repository;

import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.data.entity.FunctionItemEntity;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.framework.net.userCenter.LoginParam;
import com.obmevia.module_lovely_car.entity.RemoteConfigEntity;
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

import io.reactivex.Observable;

import java.util.List;

public interface LovelyCarRepository extends DataRepository {
    /**
     * RemoteConfigParam is also taken by getSummaryInfo and getVehicleDetail, and the
     * implementation reads only its vin for all three.
     */
    Observable<BaseResponse<RemoteConfigEntity>> getRemoteConfig(RemoteConfigParam param);
    Observable<BaseResponse<Object>> vhlStatus(StatusParam param);

    /**
     * subscribe and unsubscribe take the same SubscribeParam type, and the implementation sends
     * identical values for both, so the contents used to subscribe also undo it.
     */
    Observable<BaseResponse<Object>> subscribe(SubscribeParam param);
    Observable<BaseResponse<Object>> unsubscribe(SubscribeParam param);
    Observable<BaseResponse<VehicleStatusResponse>> queryVehicleState(VehicleStateParam param);
    Observable<BaseResponse<BindInfo>> bindInfo(BindInfoParam param);
    Observable<BaseResponse<ScheduleEntity>> getScheduleForMore(GetScheduleParam param);
    Observable<BaseResponse<SummaryInfoEntity>> getSummaryInfo(RemoteConfigParam param);
    Observable<BaseResponse<ReportInfo>> get7DaysInfo(VehicleInfoParam param);
    Observable<BaseResponse<List<FunctionItemEntity>>> findFunctionConfigItemsWithSort(FunctionConfigParam param);
    Observable<BaseResponse<Object>> editSortRemote(EditSortRemoteParam param);

    Observable<BaseResponse<SettingConfigResponse>> getSettingConfig(SettingConfigParam param);

    Observable<BaseResponse<VehicleDetailResponse>> getVehicleDetail(RemoteConfigParam param);

    /**
     * Bluetooth key status and remote parking status are both requested with
     * BluetoothKeyStatusParam, and its vin is the only value the implementation sends.
     */
    Observable<BaseResponse<BluetoothKeyStatusResponse>> getBluetoothKeyStatus(BluetoothKeyStatusParam param);
    Observable<BaseResponse<RemoteParkingStatusResponse>> getRemoteParkingStatus(BluetoothKeyStatusParam param);
    //激活
    Observable<BaseResponse<Object>> activate(ActivateParam param);

    //登录
    Observable<BaseResponse<LoginResponse>> login(LoginParam param);

    /**
     * Takes the same LoginParam type as login, but only its user id reaches the service, while
     * login hands over the whole object.
     */
    Observable<BaseResponse<Object>> logout(LoginParam param);

    Observable<BaseResponse<Object>> modelImage(ModelImageParam param);

    /**
     * The only call typed to a String payload; the other command-like calls return Object.
     */
    Observable<BaseResponse<String>> sendCommand(SendCommandParam param);
}
