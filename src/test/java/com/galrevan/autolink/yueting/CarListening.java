/*
 * Test helper: the car link's part for the listening screens, as EryaSDK.init and its connect
 * callback do it (the utilities, then the music SDK's context, sign-in state and provinces), on the
 * car's display stand-in; a screen shown there, and the end of a test's playback and screens.
 */
package com.galrevan.autolink.yueting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.logupload.LogStrUpload;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.helper.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class CarListening {

    private CarListening() {
    }

    /** The link's start-up for the listening part; returns the car's display. */
    public static Display connect() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        com.galrevan.carauto_dongfeng.SystemUtil.init(app);
        com.galrevan.autolink.link.util.SystemUtil.init(app);
        Display display = device.CarDisplay.attach();
        KugouSDK.getInstance().initContext(app);
        KugouSDK.getInstance().getKugouLoginState();
        KugouSDK.getInstance().getProvinceList();
        return display;
    }

    /** Shows a car screen on the car's display, as PresentationManager's callers do. */
    public static <T extends BasePresentation> T show(Class<T> type) throws Exception {
        T shown = type.getConstructor(android.content.Context.class, Display.class)
                .newInstance(ApplicationProvider.getApplicationContext(), connect());
        shown.show();
        await(() -> false, 1500);
        return shown;
    }

    /** Runs the main looper until the condition holds or the time is up; the condition's last value. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Taps a list's row as a finger does (on the row's own tap target, else on the row for the list's item click), then waits for the answer. */
    public static void tap(View list, int position) throws InterruptedException {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
            await(() -> false, 300);
            Tap.tap(((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView);
        } else {
            AdapterView<?> grid = (AdapterView<?>) list;
            View row = clickable(grid.getChildAt(position));
            if (row != null) {
                Tap.tap(row);
            } else if (!Tap.tap(grid.getChildAt(position))) {
                grid.performItemClick(grid.getChildAt(position), position, position);
            }
        }
        await(() -> false, 2500);
    }

    private static View clickable(View view) {
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** The texts shown in a view's tree. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Ends the playback, closes every car screen a test opened and drops the operation log they left pending. */
    public static void stop() throws Exception {
        AudioManager.getInstance().stop("", null);
        LogStrUpload log = LogStrUpload.getInstance(ApplicationProvider.getApplicationContext());
        Field timer = LogStrUpload.class.getDeclaredField("timer");
        timer.setAccessible(true);
        if (timer.get(log) != null) {
            ((java.util.Timer) timer.get(log)).cancel();
        }
        for (String[] reset : new String[][]{{"timer", null}, {"LogString", ""}, {"uploadLogString", ""}}) {
            Field field = LogStrUpload.class.getDeclaredField(reset[0]);
            field.setAccessible(true);
            field.set(log, reset[1]);
        }
        for (String flag : new String[]{"addCount", "isTimerHasTask"}) {
            Field field = LogStrUpload.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(log, field.getType() == int.class ? (Object) 0 : (Object) false);
        }
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
