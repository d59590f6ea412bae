/*
 * Robolectric shadow of ARouter's init: Robolectric makes a new application for each test, but
 * ARouter keeps the first one (and its routes) in static state; each init here drops that state
 * (ARouter.destroy, which works in debug mode) and initialises ARouter again with the new
 * application.
 */
package arouter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    public static void init(Application application) {
        if (reflector(ARouterReflector.class).getHasInit()) {
            ARouter.getInstance().destroy();
        }
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Accessor("hasInit")
        boolean getHasInit();

        @Static
        @Direct
        void init(Application application);
    }
}
