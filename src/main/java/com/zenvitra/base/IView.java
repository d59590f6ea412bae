/*
 * Declares the two callbacks a view supplies: showing a toast message and hiding its loading
 * indicator.
 */
package com.zenvitra.base;

public interface IView {
    void showToastMsg(String msg);

    void hideLoading();
}
