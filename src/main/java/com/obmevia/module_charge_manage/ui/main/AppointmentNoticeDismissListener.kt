/*
 * Dismisses the given dialog and does nothing else when invoked.
 */
package com.obmevia.module_charge_manage.ui.main

import android.app.Dialog

internal object AppointmentNoticeDismissListener : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }

}
