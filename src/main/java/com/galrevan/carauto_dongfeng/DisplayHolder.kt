/*
 * Holds the car's display and the app context the link hands over, shows the car home
 * (MainPresentation) on that display, and opens the car-side screen the car asks for by name,
 * answering the car on the mirror control channel.
 */
package com.galrevan.carauto_dongfeng

import android.app.Presentation
import android.content.Context
import android.view.Display
import com.galrevan.autolink.main.presentation.MainPresentation
import com.galrevan.carauto.MainActivity
import org.greenrobot.eventbus.EventBus

val displayHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisplayHolder() }

class DisplayHolder {

    var context: Context? = null

    /** The car's display; the car-side screens read it as MainActivity.mirrorDisply too. */
    var display: Display? = null
        set(value) {
            field = value
            MainActivity.mirrorDisply = value
        }

    private var presentation: Presentation? = null

    /**
     * Shows the car home on the display: on a newly made display a new one, else the one already
     * there (again, if it was dismissed).
     */
    fun showPresentation(isNewDisplay: Boolean) {
        val context = context ?: return
        val display = display ?: return
        val shown = presentation
        if (isNewDisplay || shown == null || shown.display != display) {
            shown?.dismiss()
            presentation = MainPresentation(context, display).also { it.show() }
        } else if (!shown.isShowing) {
            shown.show()
        }
    }

    /** Opens the car-side screen named appname (the car home listens) and tells the car it did. */
    fun openMirrorApp(appname: String) {
        val rsp = MirrorReceivedProcessor.MirrorAppRsp(appname)
        EventBus.getDefault().post(rsp)
        MirrorReceivedProcessor.sendJson(rsp)
    }
}
