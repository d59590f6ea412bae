/*
 * Stand-in for AgentWeb's settings helper (AgentWeb is not served): clears the web view cache.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
