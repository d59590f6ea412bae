/*
 * The module's server: the one host setting app.server when it is set, else the default address.
 */
package com.obmevia.framework.controller;

public class NetworkController {

    private static final String DEFAULT_BASE_URL = "https://vehicle-api.example/";

    public static String getBaseUrl() {
        return System.getProperty("app.server", DEFAULT_BASE_URL);
    }
}
