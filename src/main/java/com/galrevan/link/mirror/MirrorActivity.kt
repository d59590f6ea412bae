/*
 * Relays an activity result to a listener injected through OnActivityResultCallback, then finishes
 * itself.
 */
package com.galrevan.link.mirror

import android.app.Activity
import android.content.Intent

/**
 * 屏幕镜像中转 Activity
 */
class MirrorActivity :Activity(),OnActivityResultCallback{
    var callback: OnActivityResultCallback.OnActivityResultListener? = null

    override fun injectCallback(callback: OnActivityResultCallback.OnActivityResultListener) {
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no listener injected, the result is dropped, but the activity still finishes.
        callback?.onActivityResult(requestCode, resultCode, data)
        finish()
    }
}
