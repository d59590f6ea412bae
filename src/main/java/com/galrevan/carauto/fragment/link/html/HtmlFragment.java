/*
 * A page of the car-link backend's web content (help, function introduction) under the top bar:
 * the title and the address come from the arguments.
 */
package com.galrevan.carauto.fragment.link.html;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.WithoutBottomFragment;

/**
 * Loads the "url" argument into the wv_html WebView under the top bar. The "title" argument is put
 * in the bundle for the parent class, and this class reads only "url".
 */
public class HtmlFragment extends WithoutBottomFragment {

    private String url;

    /**
     * Passing both values as arguments lets them survive when the system recreates the fragment.
     */
    public static HtmlFragment newInstance(String title, String url) {
        HtmlFragment fragment = new HtmlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // With no arguments, url stays null and doBusiness shows the error state instead of
        // loading anything.
        if (bundle != null) {
            url = bundle.getString("url");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_html;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        WebView webView = mContentView.findViewById(R.id.wv_html);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        if (url != null) {
            webView.loadUrl(url);
        } else {
            showError(true);
        }
    }

    @Override
    public void onDestroyView() {
        // mContentView is null if the view was never built. The instanceof check also covers a
        // layout without wv_html.
        View webView = mContentView == null ? null : mContentView.findViewById(R.id.wv_html);
        if (webView instanceof WebView) {
            ((WebView) webView).destroy();
        }
        // The WebView is destroyed before super tears down the view.
        super.onDestroyView();
    }
}
