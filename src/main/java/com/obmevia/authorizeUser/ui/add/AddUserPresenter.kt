/*
 * Sends add-user requests for the current vehicle and passes each result back to the screen. Both
 * requests build an AuthorizeUserParam that carries the VIN from VehicleInfoController and run it
 * through a use case. The presenter itself is passed as the callback, so the use case later calls
 * the success and failure overrides below. Those overrides forward the result to mView.
 */
package com.obmevia.authorizeUser.ui.add

import androidx.lifecycle.Lifecycle

import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.authorizeUser.net.usecase.AuthorizeUserUseCase
import com.obmevia.authorizeUser.net.usecase.EditUserUseCase
import com.obmevia.authorizeUser.net.usecase.InviteRegisterUseCase
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.utilcode.util.TimeUtils

import java.text.SimpleDateFormat

class AddUserPresenter(
    registry: Lifecycle,
    mvpView: AddUserView
) : BasePresenter<AddUserView>(registry, mvpView),
    AuthorizeUserUseCase.Callback, InviteRegisterUseCase.Callback {

    /**
     * Each use case is created on first use and is handed this presenter as its ResControlOwner.
     */
    private val authorizeUserUseCase by lazy { AuthorizeUserUseCase(this) }
    private val inviteRegisterUseCase by lazy { InviteRegisterUseCase(this) }
    private val editUserUseCase by lazy { EditUserUseCase(this) }

    fun inviteRegister(name: String, phone: String) {
        // An invitation sends only the VIN, name and phone. The label, start date and end time are
        // null because no authorization period is set yet.
        inviteRegisterUseCase.execute(
            AuthorizeUserParam(
                VehicleInfoController.getVin(),
                name,
                phone,
                null,
                null,
                null
            ),
            this
        )
    }

    fun authorizeUser(
        name: String,
        phone: String,
        label: String?,
        endTime: String
    ) {
        // The start date is always today, formatted as four-digit year, two-digit month and
        // two-digit day joined by hyphens. The endTime string is passed on unchanged and is not
        // checked here.
        authorizeUserUseCase.execute(
            AuthorizeUserParam(
                VehicleInfoController.getVin(),
                name,
                phone,
                label,
                TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")),
                endTime
            ),
            this
        )
    }

    override fun authorizeUserSuccess() {
        mView.onAddSuccess()
    }

    /**
     * The error code and the request parameters returned by the use case go to the view together,
     * so the view can tell which request failed and why.
     */
    override fun authorizeUserFail(code: Int, param: AuthorizeUserParam) {
        mView.onAddError(code, param)
    }

    override fun inviteRegisterSuccess(url: String) {
        mView.inviteRegisterSuccess(url)
    }

    override fun inviteRegisterFail() {

    }

}
