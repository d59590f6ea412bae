/*
 * Callbacks the edit presenter calls after a list load and after a deletion.
 */
package com.obmevia.track.ui.edit

import com.obmevia.framework.mvp.base.MvpView

interface TrackEditView : MvpView {

    fun checkSelected()

    fun deleteSuccess()
}
