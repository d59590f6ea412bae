/*
 * Sends an edit of an already authorized user and tells the screen when it succeeds. editUser
 * builds an EditeUserParam that holds the user's sid, the current VIN and a new authorization
 * period. It runs that parameter through EditUserUseCase with this presenter as the callback, and
 * editUserSuccess then forwards the result to mView.
 */
package com.obmevia.authorizeUser.ui.edit

import androidx.lifecycle.Lifecycle

import com.obmevia.authorizeUser.net.request.EditeUserParam
import com.obmevia.authorizeUser.net.usecase.EditUserUseCase
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.utilcode.util.TimeUtils

import java.text.SimpleDateFormat

class EditUserPresenter(
    registry: Lifecycle,
    mvpView: EditUserView
) : BasePresenter<EditUserView>(registry, mvpView), EditUserUseCase.Callback {
    private val editUserUseCase by lazy { EditUserUseCase(this) }

    fun editUser(
        name: String,
        phone: String,
        sid: String,
        label: String?,
        endTime: String
    ) {
        // The sid comes first and the VIN second in this parameter. The period always starts
        // today, in year-month-day form, and ends at the endTime given by the caller.
        editUserUseCase.execute(EditeUserParam(
            sid,
            VehicleInfoController.getVin(),
            name,
            label,
            TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")),
            endTime
        ),this)
    }

    override fun editUserSuccess() {
        mView.editSuccess()
    }

    override fun editUserFail() {
    }

}
