/*
 * Shows a connection help page in a WebView inside the shared BaseActivity frame, and closes when
 * the back row is tapped. onCreate calls setContentView before ButterKnife.bind so that the bound
 * views exist. It then sets the WebView to skip the cache, run JavaScript and, on Android 5.0 and
 * later, block mixed content before it loads a fixed help page.
 */
package com.galrevan.autolink.firstscreen.myInfo;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;

public class ConnectHelpActivity extends BaseActivity {

    @BindView(R2.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R2.id.webview_help)
    WebView webViewHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_connect_help);
        ButterKnife.bind(this);
        // webview 不使用缓存
        webViewHelp.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewHelp.getSettings().setJavaScriptEnabled(true);

        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewHelp.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webViewHelp.loadUrl(System.getProperty("app.server", "https://cloud.autolink.example/") + "mp/connect-help/connect-android-help_cn.html");

    }

    @OnClick(R2.id.rl_back)
    public void onViewClicked(View view) {
        // The id check keeps finish tied to the back row even if more ids are later bound to this
        // handler.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

}
