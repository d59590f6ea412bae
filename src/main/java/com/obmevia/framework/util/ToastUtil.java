/*
 * Shows info, success or error toasts through Toasty using the context from GlobalController, so
 * callers pass only the text.
 */
package com.obmevia.framework.util;

import cn.tinyblack.framework.Toasty;

import com.obmevia.framework.controller.GlobalController;

public class ToastUtil {

    public static void showToast(String content) {
        Toasty.info(GlobalController.getContext(), content).show();
    }

    public static void showSuccess(String content) {
        Toasty.success(GlobalController.getContext(), content).show();
    }

    public static void showError(String content) {
        Toasty.error(GlobalController.getContext(), content).show();
    }
}
