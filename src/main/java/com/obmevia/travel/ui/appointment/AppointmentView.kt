package com.obmevia.travel.ui.appointment

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity

/**
 * @Describe 预约页面的视图接口
 */
interface AppointmentView : MvpView {

    /**
     * description: 添加预约成功
     */
    fun addAppointmentSuccess(
        appointmentListEntity: AppointmentListEntity,
        response: AddAppointmentResponse
    )

    /**
     * description: 编辑预约成功
     */
    fun editAppointmentSuccess(
        appointmentListEntity: AppointmentListEntity
    )

}
