/*
 * Callback that EditUserPresenter calls after an edit succeeds.
 */
package com.obmevia.authorizeUser.ui.edit

import com.obmevia.framework.mvp.base.MvpView

interface EditUserView : MvpView {
    fun editSuccess()
}
