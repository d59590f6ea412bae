/*
 * Stand-in for AgentWeb (io.github.justson:agentweb-core is not served): the builder chain the app
 * calls around the platform WebView. It puts a WebView with JavaScript on into the given parent,
 * hands it the app's WebViewClient and loads the page; getWebCreator() and getWebLifeCycle() reach
 * the view and release it. No progress indicator is drawn.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Unlike AgentWeb, this stub builds a plain platform WebView inside a plain FrameLayout, draws no
 * progress line, and its ready() does nothing.
 */
public class AgentWeb {

    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
        this.webLifeCycle = new WebLifeCycle(webCreator.getWebView());
    }

    public static AgentWebBuilder with(Activity activity) {
        return new AgentWebBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static class AgentWebBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentWebBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The progress line's colour (0: the default); the stand-in draws none. */
        public AgentWebBuilder useDefaultIndicator(int color) {
            return this;
        }

        public AgentWebBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            // Only JavaScript and DOM storage are switched on here, where AgentWeb applies its
            // fuller default web settings.
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            FrameLayout webParentLayout = new FrameLayout(activity);
            webParentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            parent.addView(webParentLayout, layoutParams);
            return new PreAgentWeb(new AgentWeb(new WebCreator(webView, webParentLayout)));
        }
    }

    /** The built AgentWeb before its first page. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webCreator.getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }

    public static class WebCreator {
        private final WebView webView;
        private final FrameLayout webParentLayout;

        WebCreator(WebView webView, FrameLayout webParentLayout) {
            this.webView = webView;
            this.webParentLayout = webParentLayout;
        }

        public WebView getWebView() {
            return webView;
        }

        public FrameLayout getWebParentLayout() {
            return webParentLayout;
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
