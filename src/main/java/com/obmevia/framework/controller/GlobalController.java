/*
 * The application context, as InitProvider captured it when the app started.
 */
package com.obmevia.framework.controller;

import android.content.Context;

import com.obmevia.framework.provider.InitProvider;

public class GlobalController {

    public static Context getContext() {
        return InitProvider.application;
    }
}
