/*
 * Stand-in for the head unit's screen (a device, not rebuilt): a secondary display of 1920x720
 * added to Robolectric's display manager, handed to the code where it reads the car's display
 * (DisplayHolder, and through it carauto.MainActivity.mirrorDisply and the car-side screens). The
 * start command and the car-screen tests use this one display.
 */
package device;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.galrevan.carauto_dongfeng.DisplayHolderKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

public final class CarDisplay {

    public static final int WIDTH = 1920, HEIGHT = 720;

    private CarDisplay() {
    }

    /** Adds the car's display (once per application) and hands it to the code; returns it. */
    public static Display attach() {
        Context app = RuntimeEnvironment.getApplication();
        DisplayManager manager = (DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE);
        Display display = DisplayHolderKt.getDisplayHolder().getDisplay();
        if (display == null || manager.getDisplay(display.getDisplayId()) == null) {
            int id = ShadowDisplayManager.addDisplay("w" + WIDTH + "dp-h" + HEIGHT + "dp-land-mdpi");
            display = manager.getDisplay(id);
        }
        // the head unit's screen size, as the car screens read it (ProxyActivity picks its resources by it)
        com.galrevan.autolink.link.mirror.screen.Param.VIDEO_WIDTH = WIDTH;
        com.galrevan.autolink.link.mirror.screen.Param.VIDEO_HEIGHT = HEIGHT;
        DisplayHolderKt.getDisplayHolder().setContext(app);
        DisplayHolderKt.getDisplayHolder().setDisplay(display);
        return display;
    }

    /** Shows the car home (MainPresentation) on the car's display, as the link does once connected. */
    public static void showCarHome() {
        attach();
        DisplayHolderKt.getDisplayHolder().showPresentation(false);
    }
}
