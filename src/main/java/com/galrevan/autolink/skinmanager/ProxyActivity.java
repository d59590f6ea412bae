/*
 * Hosts the main presentation on MainActivity.mirrorDisply. In plugin mode it serves plugin
 * resources, so its layouts are inflated from the skin APK. onCreate also picks the mic manager
 * and may post an IMLoginEvent, based on the terminal settings that match the car version. While
 * alive it is registered with EventBus and re-shows the top presentation whenever a
 * NotifyDisplayEvent arrives.
 */
package com.galrevan.autolink.skinmanager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.newvoice.manager.VoiceViewManagerControl;
import com.galrevan.autolink.t.util.MicManagerControl;
import com.galrevan.autolink.t.util.TUtil;
import com.galrevan.carauto.MainActivity;
import com.helper.logging.Logcat;
import com.t.event.IMLoginEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProxyActivity extends Activity{

     /**
      * Points to the live instance from onCreate until onDestroy clears it.
      */
     public static Context context;

    private MainPresentation mainPresentation;
    @Override
    public Resources getResources() {
        // In plugin mode this returns getPlugResource, so PluginManager.loadResource must already
        // have run before this activity inflates anything.
        if(PluginManager.getInstance().isPlugin()){
            return PluginManager.getInstance().getPlugResource();
        }
        return super.getResources();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registered before the presentation is created and unregistered in onDestroy, so
        // handleNotifyDisplay only runs while the activity lives.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_proxy);
        context  =this;
        UserManager.getInstance().isLogin();
        UserManager.getInstance().getUserID();
        Log.e("DTQ", "ProxyActivity oncreate");
        // The presentation is shown on MainActivity.mirrorDisply rather than in this activity's
        // own window.
        mainPresentation = new MainPresentation(this, MainActivity.mirrorDisply);
        mainPresentation.show();
        TUtil.getInstance().setFirstScreen(false);
        InitializedBean initializedBean = MyApplication.getInstance().getInitializedBean();
        if (initializedBean!=null){
            List<InitializedBean.TerminalsBean> list = initializedBean.getTerminals();
            if (list!=null && LinkApi.getLinkApi()!=null){
                String carVersion = LinkApi.getLinkApi().getCarVersion();
                if (!TextUtils.isEmpty(carVersion)){
                    for (int i=0;i<list.size();i++){
                        // The first terminal whose model prefixes the car version decides the
                        // outcome; the loop breaks there whether or not navi is open.
                        if (carVersion.startsWith(list.get(i).getModel())){
                            list.get(i).setCards(DefaultCardBeanManager.getInstance().getDefaultCardBean());
                            InitializedBean.TerminalsBean.NaviBean naviBean = list.get(i).getNavi();
                            if (naviBean!=null){
                                // Only when that terminal's navi flag is 1 is the login event
                                // posted and MicManagerControl switched to 1.
                                if (naviBean.getOpen()==1){
                                    EventBus.getDefault().post(new IMLoginEvent(UserManager.getInstance().getUserID()));
                                    Logcat.e("202AudioTest", "ProxyActivity switchMicManager SECOND_MIC");
                                    MicManagerControl.getInstance().switchMicManager(MicManagerControl.SECOND_MIC);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Runs on every creation, whether or not a terminal matched.
        VoiceViewManagerControl.getInstance().switchMicManager(VoiceViewManagerControl.SECOND_VOICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
        EventBus.getDefault().unregister(this);
        if (mainPresentation != null) {
            mainPresentation.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNotifyDisplay(NotifyDisplayEvent notifyDisplayEvent) {
        // Shows whatever PresentationManager has on top, and falls back to mainPresentation when
        // it has none.
        if (PresentationManager.getInstance().getTopPresentation() == null) {
            mainPresentation.show();
        } else {
            PresentationManager.getInstance().getTopPresentation().show();
        }
    }
}
