/*
 * Closes whatever dialog it is invoked with, so it can serve as a dialog button action.
 */
package com.obmevia.module_charge_manage.ui.main

import android.app.Dialog

internal object DismissDialogListener : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }

}
