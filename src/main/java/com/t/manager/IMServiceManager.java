/*
 * Keeps one shared binding to the IM service and hands out the bound IMService to the rest of the
 * app. connect stores the context and listener, then starts binding through IMServiceConnector.
 * When the binding completes, the connector callback caches the service, initialises
 * SystemConfigSp with the application context, and only then notifies the listener. getImService
 * returns null until that callback has run.
 */
package com.t.manager;

import android.content.Context;

import com.valtetia.im.DB.sp.SystemConfigSp;
import com.valtetia.im.imcore.service.IMService;
import com.valtetia.im.imcore.service.IMServiceConnector;

public class IMServiceManager {
    private static IMServiceManager imServiceManager;
    public interface ConnectListener {
        void connectSuccess();
    }

    private ConnectListener connectListener;
    /**
     * The callback reads context and connectListener, so connect assigns both before it starts
     * binding.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            SystemConfigSp.instance().init(context.getApplicationContext());
            if (null != connectListener) {
                connectListener.connectSuccess();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };
    private IMService imService;
    private Context context;

    private IMServiceManager() {
    }

    public static IMServiceManager getInstance() {
        if (imServiceManager == null) {
            synchronized (IMServiceManager.class) {
                if (imServiceManager == null) {
                    imServiceManager = new IMServiceManager();
                }
            }
        }

        return imServiceManager;
    }

    public void connect(Context context,ConnectListener connectListener) {
        // Stored first because the connected callback may run after this method returns and needs
        // the context.
        this.context = context;
        this.connectListener = connectListener;
        imServiceConnector.connect(context);
    }

    public IMService getImService() {
        return imService;
    }

    /**
     * Unbinds the service a connect bound, then drops the static reference; the next getInstance
     * builds a fresh manager whose getImService returns null until connect is called again.
     */
    public void release() {
        if (context != null) {
            imServiceConnector.disconnect(context);
        }
        imServiceManager = null;
    }
}
