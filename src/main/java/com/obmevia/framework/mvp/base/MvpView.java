/*
 * What a presenter may ask of its screen: its context, and to show loading, hide it or show an
 * error.
 */
package com.obmevia.framework.mvp.base;

import android.content.Context;

public interface MvpView {
    Context getContext();

    void showLoading();

    void hideLoading();

    void showError();
}
