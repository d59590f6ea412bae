/*
 * Shows the traffic on a planned trip's route: a web page (bundle keys title, url) in a WebView.
 */
package com.lorrirex.egtev.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyActivityRttrafficWebviewBinding;

public class RealTimeTrafficActivity extends BaseActivity<BaseViewModel, LyActivityRttrafficWebviewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_rttraffic_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or key gives empty strings, so the title is blank and loadUrl gets "".
        String title = bundle == null ? "" : bundle.getString("title", "");
        String url = bundle == null ? "" : bundle.getString("url", "");
        binding.titleBar.setCenterText(title);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown so it releases its resources
        // while the activity still exists.
        binding.webView.destroy();
        super.onDestroy();
    }
}
