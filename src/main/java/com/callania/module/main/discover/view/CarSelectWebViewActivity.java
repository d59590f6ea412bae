/*
 * The car series page of the feed's 看车 shortcut: the "url" page in a web view that calls the app
 * through WebCallBack; a small order it starts (the "queryPublish2" bus) opens the small order screen.
 */
package com.callania.module.main.discover.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.WebCallBack;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCarselectwebviewBinding;
import com.garlador.commonlib.bean.QueryPublish;

/**
 * Builds its web view in code inside ll and exposes WebCallBack to the page as the object named
 * android. It listens on the queryPublish2 bus while the activity's lifecycle is active. Back
 * presses walk the page history first.
 */
@Route(path = RouterPath.CarSelectWebView)
public class CarSelectWebViewActivity extends MVVMActivity<ActivityCarselectwebviewBinding> {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carselectwebview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebCallBack(this), "android");
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        dataBinding.ll.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // When the extra is missing, the concatenation passes the text null rather than a null
        // reference.
        webView.loadUrl("" + getIntent().getStringExtra("url"));
        // Each car series the bus delivers opens the small order screen with it as carseries.
        LiveDataBus.get("queryPublish2", QueryPublish.class).observe(this, queryPublish ->
                ARouter.getInstance().build(RouterPath.SmallOrderActivity).withSerializable("carseries", queryPublish).navigation());
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history and leaves only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
