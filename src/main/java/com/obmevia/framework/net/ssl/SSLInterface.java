/*
 * Lets a module install its own TLS setup (client certificate, trusted server keys) on the OkHttp
 * clients that RetrofitHelper builds.
 */
package com.obmevia.framework.net.ssl;

import okhttp3.OkHttpClient;

public interface SSLInterface {
    void addSSLCertification(OkHttpClient.Builder clientBuilder);
}
