/*
 * Callbacks through which the presenter delivers the loaded list and delete results.
 */
package com.obmevia.authorizeUser.ui.main

import com.obmevia.authorizeUser.net.response.User
import com.obmevia.framework.mvp.base.MvpView

interface MainView : MvpView {

    fun setUserList(list: List<User>)

    fun deleteSuccess(position: Int)
}
