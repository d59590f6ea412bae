/*
 * The car-link module's application base (the app's BaseApplication extends it, so getInstance() is
 * the running application on every path). init() is the deferred start-up that runs once the user
 * has accepted the privacy agreement (pref "isAgree"): the WeChat API, the built-in terminal
 * configuration, the app facts the link helpers read, the clipboard (a team invitation) and the team
 * notification service; it runs at
 * start when the agreement was accepted before.
 */
package com.galrevan.autolink.application;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.galrevan.autolink.base.InitializeUtil;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.firstscreen.t.services.NotifyService;
import com.galrevan.autolink.firstscreen.navi.constant.MConstants;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.link.util.SharePreferenceUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.helper.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valtetia.im.imcore.service.IMService;

public class MyApplication extends Application {

    private static MyApplication instance;

    /** Whether the car's home shows the game card; nothing turns it on. */
    public static boolean showGameCard;

    /** The clipboard text last read, where a team invitation ("#CarAuto...") is looked for. */
    public static String CLIPDATA = "";

    /** The WeChat API, registered by init(). */
    public IWXAPI wxapi;

    private InitializedBean initializedBean;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (MSharePreferenceUtil.getInstance().getBoolean(this, "isAgree", false)) {
            init();
        }
    }

    /**
     * Start-up after consent: registers the WeChat API, loads the terminal configuration, hands the
     * application to the helpers that read app facts, and starts the team notification service.
     */
    public void init() {
        wxapi = WXAPIFactory.createWXAPI(this, MConstants.APP_ID_WX, true);
        wxapi.registerApp(MConstants.APP_ID_WX);
        InitializeUtil.initialize();
        Utils.init(this);
        SystemUtil.init(this);
        // car navigation and team trips: a team invitation copied before the start
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            CLIPDATA = clip.getItemAt(0).getText().toString();
        }
        startService(new Intent(this, NotifyService.class));
    }

    /** The terminal configuration: the one set by InitializeUtil, else the one it saved on an earlier run. */
    public InitializedBean getInitializedBean() {
        if (initializedBean == null) {
            initializedBean = SharePreferenceUtil.getInstance()
                    .getBean(this, "initialized2", "initialized2", InitializedBean.class);
        }
        return initializedBean;
    }

    public void setInitializedBean(InitializedBean initializedBean) {
        this.initializedBean = initializedBean;
    }

    /** The support QQ group number of the configuration. */
    public String getQq() {
        InitializedBean bean = getInitializedBean();
        return bean == null ? null : bean.getQq();
    }

    /** Stops the IM client's service (the team trips' socket). */
    public void stopIMService() {
        stopService(new Intent(this, IMService.class));
    }

    /** Stops the team notification service that init() started. */
    public void stopNotifyService() {
        stopService(new Intent(this, NotifyService.class));
    }
}
