/*
 * Displays the Android connection help page in a WebView, with a back row that closes the
 * activity. onCreate sets a white status bar and binds the views. It then turns off the WebView
 * cache so the page is fetched afresh each time, enables JavaScript and loads a fixed help
 * address.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;

public class ConnectHelpActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.webview_help)
    WebView webViewHelp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor2(this, R.color.white);
        setContentView(R.layout.activity_connect_help);
        ButterKnife.bind(this);
        webViewHelp.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewHelp.getSettings().setJavaScriptEnabled(true);//支持js
        webViewHelp.loadUrl(System.getProperty("app.server", "https://help.example/") + "mp/connect-help/connect-android-help_cn.html");

    }
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                // Closing the activity is the only action; any other id reaching this switch does
                // nothing.
                finish();
                break;
        }
    }
}
