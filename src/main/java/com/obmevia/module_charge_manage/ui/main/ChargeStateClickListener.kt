/*
 * Handles a dialog confirm by dismissing the dialog, then sending a charge start or stop command
 * chosen by the activity's current state.
 */
package com.obmevia.module_charge_manage.ui.main

import android.app.Dialog
import com.obmevia.framework.log.TLog

internal class ChargeStateClickListener(private val activity: MainActivity) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        // The dialog is dismissed first, so it closes even when the state is neither "1" nor "2"
        // and only an error is logged.
        p1.dismiss()
        if ("1" == activity.mCurrentState) {
            activity.mPresenter.sendChargeRemoteControl("CMD_CHARGE_OPEN")//打开充电
        } else if ("2" == activity.mCurrentState) {
            activity.mPresenter.sendChargeRemoteControl("CMD_CHARGE_CLOSE")//关闭充电
            //记录停止充电由点击触发
            activity.isStopChargeByClick = true
        } else {
            TLog.e("onClick"," state error,mCurrentState = " + activity.mCurrentState)
        }
    }

}
