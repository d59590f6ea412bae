/*
 * Click listener that holds an activity, three strings and a dialog, all fixed at construction.
 * Each click hands these, plus the clicked view, to a static method on DialogController, so this
 * class only carries state.
 */
package com.obmevia.location.controller;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$DialogController$dxci5Q_P2RqEbvP5LnddOgOumIg implements View.OnClickListener {
    public final Activity activity;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Dialog dialog;

    public _$$Lambda$DialogController$dxci5Q_P2RqEbvP5LnddOgOumIg(Activity activity, String firstText, String secondText, String thirdText, Dialog dialog) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fields are passed in the order they were captured, followed by the clicked view. The
        // view is the only value that changes from click to click.
        DialogController._lambda$dxci5Q_P2RqEbvP5LnddOgOumIg(this.activity, this.firstText, this.secondText, this.thirdText, this.dialog, view);
    }
}
