/*
 * Connects MainView to the list and delete use cases. Each request is built from the current VIN,
 * plus the account id for listing, and runs with the presenter as its callback. Each result is
 * then forwarded to the view, and both use cases are created on first use.
 */
package com.obmevia.authorizeUser.ui.main

import androidx.lifecycle.Lifecycle
import com.obmevia.authorizeUser.net.request.DeleteUserParam
import com.obmevia.authorizeUser.net.request.UserListParam
import com.obmevia.authorizeUser.net.response.UserListResponse
import com.obmevia.authorizeUser.net.usecase.DeleteUserUseCase
import com.obmevia.authorizeUser.net.usecase.UserListUseCase
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter

class MainPresenter(registry: Lifecycle, mvpView: MainView) : BasePresenter<MainView>(registry, mvpView),
    UserListUseCase.Callback, DeleteUserUseCase.Callback {

    private val userListUseCase by lazy { UserListUseCase(this) }
    private val deleteUserUseCase by lazy { DeleteUserUseCase(this) }

    fun delete(sid: String, position: Int) {
        val vin = VehicleInfoController.getVin()
        // The row position rides inside DeleteUserParam so deleteUserSuccess can return it to the
        // view.
        deleteUserUseCase.execute(DeleteUserParam(vin, sid, position), this)
    }

    fun getUserList() {
        val vin = VehicleInfoController.getVin()
        val accountId = UserInfoController.getAccountId()
        userListUseCase.execute(UserListParam(vin, accountId), this)
    }

    override fun getUserListSuccess(response: UserListResponse?) {
        // A null response or null user list becomes an empty list rather than an error.
        mView.setUserList(response?.users ?: emptyList())
    }

    override fun getUserListFail() {
        mView.showError()
    }

    override fun deleteUserSuccess(position: Int) {
        mView.deleteSuccess(position)
    }

    override fun deleteUserFail() {

    }
}
