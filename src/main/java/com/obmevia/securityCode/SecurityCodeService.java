/*
 * External entry point for security-code authentication, usable as a direct static call or as a
 * DRouter handler. Each authenticate call first registers the module's repositories and
 * initialises RetrofitHelper with the given context. It then hands over to AuthenticateController
 * with a completion function. The router path wraps that function so that completion marks the
 * router result and releases the request.
 */
package com.obmevia.securityCode;

import android.content.Context;

import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.securityCode.controller.AuthenticateController;
import com.obmevia.securityCode.net.NetAppProvider;
import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 这是供外部调用 的入口
 *
 */
public class SecurityCodeService implements IRouterHandler {

    private static void initNet(Context cxt) {
        // 初始化网络库
        // 注册仓库管理者
        NetAppProvider.createRepository();
        RetrofitHelper.init(cxt);
    }

    //供外部调用的入口
    public static void authenticate(Context context, Function0<Unit> accessAppHandler) {
        // Network setup runs on every call, so repositories are registered and RetrofitHelper
        // initialised again before each hand-over to the controller.
        initNet(context);
        AuthenticateController.INSTANCE.authenticate(context, accessAppHandler);
    }

    //用drouter的入口
    @Override
    public void handle(Request request, Result result) {
        // Runs when AuthenticateController invokes the handler: it sets authenticate_success in
        // the result extras and releases the request via RouterHelper. It returns null because a
        // Function0<Unit> written in Java must return a value.
        authenticate(request.getContext(), () -> {
            result.extra.putBoolean("authenticate_success", true);
            RouterHelper.release(request);
            return null;
        });
    }
}
