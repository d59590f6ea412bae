/*
 * Shows or hides a view with a short fade.
 */
package com.obmevia.framework.util;

import android.view.View;

/**
 * Fade helpers for one view: hiding keeps the view's space in the layout, and either call cancels
 * a fade still running.
 */
public class ViewAnimationUtils {

    private static final long DURATION = 300;

    public static void visibleViewByAlpha(View view) {
        // Cancelling here stops an earlier hide's end action, which runs only if that fade ends
        // without being cancelled, from making the view invisible after this show.
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            // A view that is already visible fades on from its current alpha.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(DURATION).setListener(null);
    }

    public static void invisibleViewByAlpha(View view) {
        view.animate().cancel();
        // INVISIBLE keeps the view's space in the layout.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }
}
