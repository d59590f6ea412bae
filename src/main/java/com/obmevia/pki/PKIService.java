/*
 * Sets up PKI networking once at startup. initNet builds the repository, initializes
 * RetrofitHelper before its instance installs the PKISSLHelper SSL check, and restores a cached
 * certificate. After that, errors reaching RxJava's global handler are logged instead of going to
 * the thread's uncaught-exception handler.
 */
package com.obmevia.pki;

import android.content.Context;

import com.obmevia.framework.log.TLog;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.pki.controller.CertController;
import com.obmevia.pki.net.PKINetProvider;
import com.obmevia.pki.net.ssl.PKISSLHelper;

import io.reactivex.plugins.RxJavaPlugins;

public class PKIService {


    public static void init(Context context) {

        initNet(context);


        RxJavaPlugins.setErrorHandler(throwable -> {
            TLog.e(throwable.getMessage(), throwable);
        });
    }


    private static void initNet(Context context) {
        /* 初始化业务层Repository */
        PKINetProvider.createRepository();

        /* 设置自定义SSL校验 */
        RetrofitHelper.init(context);
        RetrofitHelper.instance().setSSLInterface(new PKISSLHelper(context));

        /* 还原已缓存的证书 */
        CertController.restoreApplyCert();
    }


}
