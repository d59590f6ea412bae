/*
 * JavaScript bridge for the game page that turns screen-orientation and exit requests into
 * JSHandler events on EventBus. notifySwitchScreen maps 0 to landscape and 1 to portrait. Any
 * other value is ignored, and the data argument is never read. notifyExitGame always posts EXIT.
 */
package com.galrevan.autolink.firstscreen.game;

import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

public class GameJSIntf {

    @JavascriptInterface
    public void notifySwitchScreen(int screenStyle, String data) {
        switch (screenStyle) {
            case 0: {//横屏
                EventBus.getDefault().post(new JSHandler(JSHandler.JSEvent.SCREEN_LANDSCAPE));
                break;
            }
            case 1: {//竖屏
                EventBus.getDefault().post(new JSHandler(JSHandler.JSEvent.SCREEN_PORTRAIT));
                break;
            }
        }
    }

    @JavascriptInterface
    public void notifyUserInfoGet() {

    }

    @JavascriptInterface
    public void notifyExitGame() {
        EventBus.getDefault().post(new JSHandler(JSHandler.JSEvent.EXIT));
    }
}
