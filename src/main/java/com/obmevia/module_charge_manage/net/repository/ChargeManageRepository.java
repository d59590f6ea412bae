/*
 * Contract for the charge-management network calls. It covers capacity and count statistics,
 * charge status, remote commands, multi-schedule query, edit, save and enable, vehicle data
 * subscription and vehicle status. Every method takes one parameter object and returns an RxJava
 * Observable that emits a BaseResponse. Calls with no typed payload use BaseResponse of Object.
 * subscribe and unsubscribe share SubscribeParam, so the same parameter object can undo an earlier
 * subscription. Because it extends DataRepository, an implementation can be registered and looked
 * up through the framework's repository mechanism like other repositories. Callers receive the
 * Observable and decide when and on which scheduler to consume it.
 */
package com.obmevia.module_charge_manage.net.repository;

import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.net.response.BaseResponse;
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
 * Extending DataRepository ties implementations to the framework base, which supplies baseUrl and
 * service creation.
 */
public interface ChargeManageRepository extends DataRepository {

    /**
     * 充电容量统计
     */
    Observable<BaseResponse<List<QueryChargeCapacityEntity>>> queryChargeCapacity(QueryChargeCapacityParam param);

    /**
     * 充电次数统计
     */
    Observable<BaseResponse<QueryChargeStatisticsEntity>> queryChargeStatistics(QueryChargeStatisticsParam param);

    /**
     * 获取充电状态
     */
    Observable<BaseResponse<QueryChargeStatusEntity>> queryChargeStatus(QueryChargeStatusParam param);

    /**
     * 发送远程控制命令
     */
    Observable<BaseResponse<Object>> sendRemoteControl(RemoteControlParam param);

    /**
     * 查询多预约
     */
    Observable<BaseResponse<List<GetScheduleForMoreEntity>>> getScheduleForMore(GetScheduleForMoreParam param);

    /**
     * 修改多预约
     */
    Observable<BaseResponse<Object>> editScheduleForMore(EditScheduleForMoreParam param);

    /**
     * 保存多预约
     */
    Observable<BaseResponse<SaveScheduleForMoreResponse>> saveScheduleForMore(SaveScheduleForMoreParam param);

    /**
     * 启动关闭多预约
     */
    Observable<BaseResponse<Object>> enableScheduleForMore(EnableScheduleForMoreParam param);

    /**
     * 订阅车辆上报数据
     */
    Observable<BaseResponse<Object>> subscribe(SubscribeParam param);

    /**
     * 取消订阅
     */
    Observable<BaseResponse<Object>> unsubscribe(SubscribeParam param);

    /**
     * 车辆信息服务
     */
    Observable<BaseResponse<Object>> vhlStatus(StatusParam param);

}
