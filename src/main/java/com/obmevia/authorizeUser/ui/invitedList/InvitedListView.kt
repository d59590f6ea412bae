/*
 * Declares no methods of its own. The invited-list screen implements it so InvitedListPresenter
 * can call back into it.
 */
package com.obmevia.authorizeUser.ui.invitedList

import com.obmevia.framework.mvp.base.MvpView

interface InvitedListView : MvpView {
}
