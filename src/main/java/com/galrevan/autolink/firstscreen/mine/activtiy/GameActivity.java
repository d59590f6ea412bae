/*
 * The game page of the personal centre: the web host's game in a full-screen web view, whose
 * script turns the screen (GameJSIntf posts JSHandler events) and leaves the game.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevan.autolink.firstscreen.game.GameJSIntf;
import com.galrevan.autolink.firstscreen.game.JSHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the game page and applies the orientation and exit requests that its script raises through
 * the GameJSIntf bridge.
 */
public class GameActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Script has to be on for both the game and the GameJSIntf bridge to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation load inside this view instead of leaving the
        // app.
        webView.setWebViewClient(new WebViewClient());
        // The page's script reaches the bridge object under the name GameJSIntf.
        webView.addJavascriptInterface(new GameJSIntf(), "GameJSIntf");
        webView.loadUrl(System.getProperty("app.server", "https://web.vendor.example/") + "mp/game/index.html");
        // Registration lets onJSEvent receive the JSHandler events posted by the bridge.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSEvent(JSHandler handler) {
        // There is no default case, so any other event value is ignored.
        switch (handler.getJsEvent()) {
            case SCREEN_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case SCREEN_PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case EXIT:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and leaves the activity only when there is nothing
        // left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the web view is destroyed keeps a late event from reaching a
        // finished activity.
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }
}
