/*
 * Test helper for the car-link media screens: the car home on the car's display, hosted by
 * ProxyActivity (the host activity whose context the car screens check), the visible texts of a
 * screen, a view found by its text, the screens closed again (their stack is static), and what the
 * head unit receives.
 */
package com.galrevan.autolink;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.logupload.LogStrUpload;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.skinmanager.ProxyActivity;
import com.galrevan.link.LinkSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import device.CarDisplay;

public final class CarScreens {
    private CarScreens() {
    }

    /** Shows the car home on the car's display as its host activity does; returns it. */
    public static BasePresentation carHome() {
        SystemUtil.init(RuntimeEnvironment.getApplication()); // as EryaSDK.init does on entering the car-link module
        CarDisplay.attach();
        // the car's screen size, as the link reports it before the host activity starts (else it asks for a skin plugin)
        Param.VIDEO_WIDTH = CarDisplay.WIDTH;
        Param.VIDEO_HEIGHT = CarDisplay.HEIGHT;
        Robolectric.buildActivity(ProxyActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return PresentationManager.getInstance().getTopPresentation();
    }

    /** Closes every car screen and empties the screen stacks. */
    public static void closeAll() {
        for (BasePresentation shown : new ArrayList<>(PresentationManager.list)) {
            shown.dismiss(); // a dismissed screen leaves the stack itself
        }
        PresentationManager.list.clear();
        PresentationManager.showList.clear();
        PresentationManager.secondList.clear();
        // the screens' operation log (a singleton that uploads after 3 entries or 5 s) starts afresh
        try {
            Field instance = LogStrUpload.class.getDeclaredField("instance");
            Field timer = LogStrUpload.class.getDeclaredField("timer");
            instance.setAccessible(true);
            timer.setAccessible(true);
            Object log = instance.get(null);
            if (log != null && timer.get(log) != null) {
                ((java.util.Timer) timer.get(log)).cancel();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    /** The shown view whose text is text, or null. */
    public static View find(View view, String text) {
        List<View> found = new ArrayList<>();
        collect(view, new ArrayList<>(), text == null ? null : v -> {
            if (found.isEmpty() && text.contentEquals(((TextView) v).getText())) {
                found.add(v);
            }
        });
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, List<String> texts, java.util.function.Consumer<View> match) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (match != null) {
                match.accept(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, match);
            }
        }
    }

    /** Something received on a real thread (the head unit's channels), while the main looper runs. */
    public interface Receive<T> {
        T get() throws InterruptedException;
    }

    public static <T> T received(Receive<T> receive) {
        Object[] result = new Object[1];
        Thread reader = new Thread(() -> {
            try {
                result[0] = receive.get();
            } catch (InterruptedException ignored) {
            }
        });
        reader.start();
        LinkSession.await(() -> !reader.isAlive(), 15000);
        if (result[0] == null) {
            throw new AssertionError("nothing received");
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
