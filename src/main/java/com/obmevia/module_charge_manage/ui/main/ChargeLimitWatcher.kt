/*
 * Enables the confirm view only when the entered value differs from the activity's chargeLimit;
 * entering 80 when chargeLimit is 80 disables it.
 */
package com.obmevia.module_charge_manage.ui.main

import android.view.View

internal class ChargeLimitWatcher(private val tvConfirm: View, private val activity: MainActivity) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        // toInt throws on empty or non-numeric text.
        tvConfirm.isEnabled = activity.chargeLimit != p1.toInt()
    }

}
