/*
 * Callbacks that AddUserPresenter uses to report whether an authorization worked, and the invite
 * URL on success.
 */
package com.obmevia.authorizeUser.ui.add

import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.framework.mvp.base.MvpView

interface AddUserView : MvpView {
    fun onAddSuccess()
    fun onAddError(code: Int, param: AuthorizeUserParam)
    fun inviteRegisterSuccess(url:String)
}
