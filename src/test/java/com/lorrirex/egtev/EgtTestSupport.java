/*
 * Shared steps of the EV owner module's tests: the local gateway stand-in, waiting for the
 * module's network answers (they arrive on real threads and are delivered on the main looper) and
 * the text the user would see.
 */
package com.lorrirex.egtev;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import server.EvServer;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

public final class EgtTestSupport {

    private EgtTestSupport() {
    }

    /** Starts the local backends once; the application then points the module's gateway at them. */
    public static void startServers() throws Exception {
        LocalServer.start();
    }

    /** Each test starts from the gateway's start state (one known user, a start-screen ad). */
    public static void resetGateway() {
        EvServer.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(30);
            idle();
        }
    }

    /** The click guard of the module lets one click through every 500 ms. */
    public static void pauseBetweenClicks() throws InterruptedException {
        Thread.sleep(600);
    }

    /** The first shown view whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        return findText(root, text, TextView.class);
    }

    /** The first shown view of the given kind whose text is exactly text, or null. */
    public static <V extends TextView> V findText(View root, String text, Class<V> kind) {
        if (kind.isInstance(root) && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = findText(((ViewGroup) root).getChildAt(i), text, kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
