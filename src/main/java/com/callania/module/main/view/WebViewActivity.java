/*
 * Shows a web page (agreements, links of pushes and the feed) under the title bar: "url" is
 * loaded, "title" names the page and "ifshowBack" = "no" hides the back button. The page's
 * script can call the app through WebCallBack.
 */
package com.callania.module.main.view;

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
        dataBinding.webview.addJavascriptInterface(new WebCallBack(this), "android");
        dataBinding.webview.setWebViewClient(new WebViewClient());
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.progress.setProgress(newProgress);
                dataBinding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        dataBinding.webview.loadUrl(url == null ? "" : url);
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
