/*
 * Lets a listener be injected into an activity so that its onActivityResult arguments reach that
 * listener.
 */
package com.galrevan.link.mirror

import android.content.Intent

/**
 * 屏幕镜像 onActivityResult 自定义回调
 */
 interface OnActivityResultCallback{
    /**
     * 设置回调实例
     */
    fun injectCallback(callback:OnActivityResultListener)

     /**
      * Receives the forwarded arguments unchanged, and data may be null.
      */
     interface OnActivityResultListener{
        /**
         * 拓展的 onActivityResult 回调
         * @param requestCode 请求码
         * @param resultCode 结果码
         * @param data 数据
         */
        fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?)
    }
}
