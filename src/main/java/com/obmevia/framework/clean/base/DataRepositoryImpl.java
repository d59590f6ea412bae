/*
 * Base of the network repositories: each names its base url, and createService builds a Retrofit
 * service for it (or for another server) through RetrofitHelper.
 */
package com.obmevia.framework.clean.base;

import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.net.RetrofitHelper;

public abstract class DataRepositoryImpl implements DataRepository {

    /**
     * The server this repository talks to; null means the module's default server.
     */
    public abstract String baseUrl();

    protected <S> S createService(Class<S> service) {
        String url = baseUrl();
        return RetrofitHelper.instance().createService(url == null ? NetworkController.getBaseUrl() : url, service);
    }

    /**
     * A service for another server than the repository's own.
     */
    protected <S> S createService(String baseUrl, Class<S> service) {
        return RetrofitHelper.instance().createService(baseUrl, service);
    }
}
