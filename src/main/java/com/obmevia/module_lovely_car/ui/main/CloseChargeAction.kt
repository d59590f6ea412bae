/*
 * A dialog callback that dismisses the dialog, then asks the fragment's presenter to close
 * charging.
 */
package com.obmevia.module_lovely_car.ui.main

import android.app.Dialog

internal class CloseChargeAction(private val fragment: LovelyCarFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.mPresenter.sendRemoteCommand("CMD_CHARGE_CLOSE")
    }
}
