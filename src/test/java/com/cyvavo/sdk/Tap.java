/*
 * Test helper: a tap as a user's finger makes it, the one way the tests click a view: the main
 * looper runs (the screen is laid out), the view must be shown and have an area, then it is clicked.
 */
package com.cyvavo.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

public final class Tap {
    private Tap() {
    }

    /** Fails when the view isn't shown or has no area; else clicks it and returns what the click returned. */
    public static boolean tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no area: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        return view.performClick();
    }
}
