/*
 * Stand-in for AgentWeb's WebViewClient (AgentWeb is not served): the platform's client, which the
 * app's subclass overrides.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
