/*
 * A reusable dialog callback that only dismisses the dialog it receives.
 */
package com.obmevia.module_lovely_car.ui.main

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
