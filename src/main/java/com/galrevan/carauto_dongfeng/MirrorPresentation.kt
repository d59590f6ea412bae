/*
 * Shows a mirroring control panel on a given display and switches it between an
 * enable-accessibility state and a ready-to-mirror state. Taps are dispatched by view: back sends
 * a JSON change message, the permission button checks accessibility and either shows the ready
 * state or waits for the user to grant it, and the mirror or permission panel starts mirroring.
 * The pending accessibility wait is kept in one field, replaced on each new request and cancelled
 * on dismiss. A USB connection at setup skips the permission step.
 */
package com.galrevan.carauto_dongfeng

import android.content.Context
import android.view.Display
import com.galrevan.link.constant.Global
import com.galrevan.link.control.controlUnit
import com.galrevan.link.coroutine.Coroutine
import com.galrevan.link.ext.gone
import com.galrevan.link.ext.setOnClickNoRepeat
import com.galrevan.link.ext.visible
import com.galrevan.link.mirror.bean.MirrorAccessibilityBean
import com.galrevan.link.mirror.bean.MirrorChangeBean
import com.galrevan.link.mirror.mirrorUnit
import com.galrevan.link1.databinding.PresentationMirrorBinding
import com.helper.utils.GsonUtils

class MirrorPresentation(outerContext: Context, display: Display) : BBasePresentation<PresentationMirrorBinding>(outerContext,display){

    /**
     * Holds the job returned by controlUnit.toAccessibilitySetting, so a repeat tap or dismissal
     * can cancel the earlier wait before its callback runs.
     */
    var acces: Coroutine<*>? = null

    /**
     * Inflated once, on first access, from this presentation's layoutInflater.
     */
    override val binding: PresentationMirrorBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PresentationMirrorBinding.inflate(layoutInflater)
    }

    override fun initView(binding: PresentationMirrorBinding) = with(binding) {
        arrayOf(
            ivBack, tvPermission, tvMirror, clPermission
        ).setOnClickNoRepeat {
            when (it) {
                ivBack -> {
                    mirrorUnit.sendMessage(GsonUtils.toJson(MirrorChangeBean("2", "logo")))
                }

                tvPermission -> {
                    // When accessibility is already on, only the ready-state views are shown;
                    // mirroring is not started from this branch.
                    if (controlUnit.isAccessibilityOn()) {
                        tvAcceTip1.visible()
                        tvAcceTip2.gone()
                        clAcce.gone()
                        clPermission.visible()
                    } else {
                        //开启无障碍
                        tvAcceTip1.gone()
                        tvAcceTip2.visible()
                        clAcce.visible()
                        clPermission.gone()
                        // Cancelling first keeps a single callback pending, so repeated taps
                        // cannot each send the status and start mirroring.
                        acces?.cancel()
                        acces = controlUnit.toAccessibilitySetting { result ->
                            if (result) {
                                sendAccessibility(true)
                                // The simulated click goes through the tvMirror/clPermission
                                // branch, so a granted result both sends "opened" and starts
                                // mirroring.
                                clPermission.performClick()
                            }
                        }
                    }
                }

                tvMirror, clPermission -> {
                    tvAcceTip1.visible()
                    tvAcceTip2.gone()
                    clAcce.gone()
                    clPermission.visible()

                    mirrorUnit.startup(true)
                }

                else -> {
                }
            }
        }

        // At setup, a USB connection shows the permission panel and starts mirroring without any
        // tap; the tip views are left as laid out.
        if (Global.isUsbConnect){
            clAcce.gone()
            clPermission.visible()
            mirrorUnit.startup(true)
            //业务层启动投屏
        }
    }

    override fun business() {

    }

    override fun onDismiss() {
        // Cancelling and clearing the job on dismiss stops its callback from touching views after
        // the presentation closes.
        acces?.cancel()
        acces = null
    }

    /**
     * 发送无障碍状态
     */
    fun sendAccessibility(isAccessibility: Boolean){
        // Sends a MirrorAccessibilityBean as JSON: "opened" for true, "closed" for false, with
        // "accessibility" as its second value.
        mirrorUnit.sendMessage(
            GsonUtils.toJson(MirrorAccessibilityBean(if (isAccessibility) "opened" else "closed", "accessibility")))
    }

}
