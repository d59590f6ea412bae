/*
 * Shows a web page (agreements, links of pushes and the feed) under the title bar: "url" is
 * loaded, "title" names the page and "ifshowBack" = "no" hides the back button. The script of a
 * page on the app's own host (ApiConstants) can call the app through WebCallBack; a page of any
 * other host gets no such bridge, and once one is opened the bridge is gone for this screen.
 */
package com.callania.module.main.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.WebCallBack;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityWebviewBinding;
import com.susc.libcommon.ApiConstants;

@Route(path = RouterPath.WebView)
public class WebViewActivity extends BaseMVVMActivity<ActivityWebviewBinding> {

    @Autowired(name = "url")
    public String url;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "ifshowBack")
    public String ifshowBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(title == null ? "" : title);
        setmHead_layout_color(R.color.white);
        if ("no".equals(ifshowBack)) {
            findViewById(R.id.base_back).setVisibility(View.GONE);
        }
        WebSettings settings = dataBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (isAppPage(url)) {
            dataBinding.webview.addJavascriptInterface(new WebCallBack(this), "android");
        }
        dataBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!isAppPage(url)) {
                    view.removeJavascriptInterface("android");
                }
                return false;
            }
        });
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.progress.setProgress(newProgress);
                dataBinding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        dataBinding.webview.loadUrl(url == null ? "" : url);
    }

    private static boolean isAppPage(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                && Uri.parse(ApiConstants.getHost()).getHost().equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
