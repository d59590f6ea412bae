/*
 * Registers the module's routes with DRouter when the module starts (no route table is generated
 * at build time): each /dftc_ path starts its screen, or hands the request to its handler. Routes
 * whose class is not part of the app are left out.
 */
package com.obmevia.framework.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.drouter.store.RouterKey;
import com.obmevia.framework.log.TLog;

public class RouterRegistry {

    /**
     * Extra holding the Intent flags a caller asks for.
     */
    public static final String START_ACTIVITY_FLAGS = "router_start_activity_flags";

    private static final String[][] ROUTES = {
            {RouterConst.CHARGE_MANAGE_URL, "com.obmevia.module_charge_manage.ui.main.MainActivity"},
            {RouterConst.TRAVEL_URL, "com.obmevia.travel.ui.main.MainActivity"},
            {RouterConst.REPORT_URL, "com.obmevia.report.ui.main.ReportMainActivity"},
            {RouterConst.SECURITY_CODE_URL, "com.obmevia.securityCode.ui.main.MainActivity"},
            {RouterConst.LOCATION_URL, "com.obmevia.location.ui.LocationActivity"},
            {RouterConst.AUTHORIZE_USER_URL, "com.obmevia.authorizeUser.ui.main.MainActivity"},
            {RouterConst.TRACK_URL, "com.obmevia.track.ui.main.TrackMainActivity"},
            {RouterConst.USER_FEEDBACK_URL, "com.obmevia.module_user_feedback.ui.home.UserFeedbackActivity"},
            {RouterConst.CHECK_SECURITY_CODE_URL, "com.obmevia.securityCode.SecurityCodeService"},
    };

    private static boolean registered;

    public static synchronized void register(Application application) {
        DRouter.init(application);
        if (registered) {
            return;
        }
        registered = true;
        for (String[] route : ROUTES) {
            Class<?> target;
            try {
                target = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                TLog.i("route " + route[0] + " has no target in this app");
                continue;
            }
            if (Activity.class.isAssignableFrom(target)) {
                DRouter.register(RouterKey.build(route[0]), new ActivityHandler(route[1]));
            } else {
                try {
                    // the handler keeps the request until it has its answer (RouterHelper.release)
                    DRouter.register(RouterKey.build(route[0]).setHold(true), (IRouterHandler) target.newInstance());
                } catch (ReflectiveOperationException e) {
                    TLog.e("route " + route[0], e);
                }
            }
        }
    }

    /**
     * Starts one screen with the request's extras and the flags asked for.
     */
    private static class ActivityHandler implements IRouterHandler {
        private final String className;

        ActivityHandler(String className) {
            this.className = className;
        }

        @Override
        public void handle(Request request, Result result) {
            Context context = request.getContext();
            Intent intent = new Intent().setClassName(context, className);
            intent.putExtras(request.getExtra());
            intent.removeExtra(START_ACTIVITY_FLAGS);
            int flags = request.getInt(START_ACTIVITY_FLAGS);
            if (flags != 0) {
                intent.setFlags(flags);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
