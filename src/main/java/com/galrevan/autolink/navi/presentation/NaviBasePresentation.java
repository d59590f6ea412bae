/*
 * Base for the navigation screens shown on a secondary display. Each screen registers itself in
 * the NaviPresentationManager stack when shown and removes itself in onDestroy, so the top of the
 * stack names the current screen. On show, the static isShot flags are set from the top class's
 * simple name: the plain names on 1920W layouts and the "800" names on others. The back control is
 * turned on except on the GPS guide screen, and location is requested if it is off. back() shows
 * the target screen on the main thread, then dismisses this one 150 ms later, unless it hands the
 * whole stack to a pop method.
 */
package com.galrevan.autolink.navi.presentation;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;

import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.bean.StartLocationBean;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.bean.ExceptionBean;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NaviBasePresentation extends BasePresentation {
    /**
     * Static, so every navi screen shares one set of flags. show() rewrites all five together
     * against a single top class name, so at most one of them is true at a time.
     */
    public static boolean isShotNaviMap=false;//导航地图是否显示
    public static boolean isShotSearchResultMap=false;//导航搜索界面是否显示
    public static boolean isShotRoutechooseMap=false;//导航路线选择地图是否显示
    public static boolean isShotSearchDetailMap=false;//导航搜索详情是否显示
    public static boolean isShotGPSMap=false;//模拟导航界面是否显示
    /**
     * Read by show(): when false, every flag above is cleared instead of being matched against the
     * top screen.
     */
    public static boolean isShot=false;
    /**
     * Holds the subscription from the latest back() call. Case 1 disposes it to drop the pending
     * value 2, which stops the delayed dismiss.
     */
    Disposable disposable;
    /**
     * Fallback return target for back() when the navi stack has no second entry; this class never
     * assigns it.
     */
    public BasePresentation previous;

    public NaviBasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }


    public void show() {
        super.show();
        // Registering first makes this instance the stack top, because addPresentation appends it
        // and moves any older entry of the same class out. So every getTopPresentation() call
        // below names this screen and cannot be null.
        NaviPresentationManager.getInstance().addPresentation(this);

        if (isShot){
            // Example: on a 1920W layout, a SearchResultPresentation on top gives
            // isShotSearchResultMap true and the other four false. On other layouts only
            // SearchResultPresentation800 matches.
            if(PluginManager.getInstance().is1920W()){
                if("NaviPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotNaviMap=true;
                }else{
                    isShotNaviMap=false;
                }
                if("SearchResultPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotSearchResultMap=true;
                }else{
                    isShotSearchResultMap=false;
                }
                if("SearchDetailPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotSearchDetailMap=true;
                }else{
                    isShotSearchDetailMap=false;
                }
                if("RoutechoosePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotRoutechooseMap=true;
                }else{
                    isShotRoutechooseMap=false;
                }
                if("GPSGuidePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotGPSMap=true;
                }else{
                    isShotGPSMap=false;
                }

            }else{
                if("NaviPresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotNaviMap=true;
                }else{
                    isShotNaviMap=false;
                }
                if("SearchResultPresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotSearchResultMap=true;
                }else{
                    isShotSearchResultMap=false;
                }
                if("SearchDetailPresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotSearchDetailMap=true;
                }else{
                    isShotSearchDetailMap=false;
                }
                if("RoutechoosePresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotRoutechooseMap=true;
                }else{
                    isShotRoutechooseMap=false;
                }
                if("GPSGuidePresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                    isShotGPSMap=true;
                }else{
                    isShotGPSMap=false;
                }
            }
        }else {
            isShotNaviMap = false;
            isShotSearchResultMap = false;
            isShotRoutechooseMap = false;
            isShotSearchDetailMap = false;
            isShotGPSMap = false;
        }


        // setBackVisible is not called for the GPS guide screen. 1920W and VW layouts check the
        // plain name, and all other layouts check the 800 name.
        if(PluginManager.getInstance().is1920W()||PluginManager.getInstance().isVW()){
            if(!"GPSGuidePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                setBackVisible(true);
            }
        }else{
            if(!"GPSGuidePresentation800".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                setBackVisible(true);
            }
        }


        //判断是否开启定位
        if (!NaviConfig.isLocation) {
            // Posted on the default EventBus for whatever subscriber starts location. Nothing is
            // posted when NaviConfig.isLocation is already true.
            EventBus.getDefault().post(new StartLocationBean(true));
        }
    }

    /**
     * True only when this instance is the last entry on the navi stack; an empty stack gives
     * false.
     */
    public boolean isShow() {
        return NaviPresentationManager.getInstance().getTopPresentation() == this;
    }

    public void back() {
        // Emits 1 on an io thread, sleeps 150 ms, then emits 2, and both values are handled on the
        // main thread. Value 1 shows the screen to return to and value 2 dismisses this one, so
        // the target is on screen before the current one goes away. The Disposable is kept in the
        // field so case 1 can cancel value 2.
        disposable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        emitter.onNext(1);
                        SystemClock.sleep(150);
                        emitter.onNext(2);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object value) throws Exception {
                                   switch((int)value){
                                       case 1:
                                           // 1920W and VW layouts: every path in this block ends
                                           // in break or return, so the generic code further down
                                           // runs only for other layouts.
                                           if(PluginManager.getInstance().is1920W()||PluginManager.getInstance().isVW()){
                                               // Backing out of the GPS guide with another navi
                                               // screen under it ends navigation. If the global top
                                               // is the main app screen, popAllPresentation2
                                               // dismisses every navi entry. Otherwise the
                                               // NaviPresentation gets its map view back and
                                               // popAllPresentation dismisses all but one entry.
                                               if(NaviPresentationManager.getInstance().getTopPresentation()!=null && "GPSGuidePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())){
                                                   if(NaviPresentationManager.getInstance().getSecondTopPresentation()!=null){
                                                       Log.e("DTQ","base popAllPresentation");
                                                       if(PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation){
                                                           Log.e("DTQ","在首页退出导航");
                                                           NaviPresentationManager.getInstance().popAllPresentation2();
                                                       }else{
                                                           Log.e("DTQ","在非首页退出导航");
                                                           returnPresentation(NaviPresentation.class).addMapView();
                                                           NaviPresentationManager.getInstance().popAllPresentation();
                                                       }
                                                       // Disposing here drops the pending value 2, so
                                                       // dismiss() below is never reached. What stays on
                                                       // screen is left to the pop call above.
                                                       disposable.dispose();
                                                       return;
                                                   }
                                               }

                                               Log.e("DTQ","11111111111");
                                               // Example: with a stack of NaviPresentation,
                                               // SearchPresentation and this
                                               // SearchDetailPresentation on top, the second entry
                                               // is the search screen.
                                               // GotoNaviSearchBean(true,false) is therefore posted
                                               // before returning to it.
                                               if (NaviPresentationManager.getInstance().getSecondTopPresentation() != null) {
                                                   // Screens that carry a map get their view reattached
                                                   // on return: NaviPresentation through addMapView and
                                                   // GPSGuidePresentation through addNaviView.
                                                   if(NaviPresentationManager.getInstance().getSecondTopPresentation() instanceof NaviPresentation){
                                                       returnPresentation(NaviPresentation.class).addMapView();
                                                   }else if(NaviPresentationManager.getInstance().getSecondTopPresentation() instanceof GPSGuidePresentation){
                                                       returnPresentation(GPSGuidePresentation.class).addNaviView();
                                                   }else if(NaviPresentationManager.getInstance().getSecondTopPresentation() instanceof SearchPresentation){
                                                       EventBus.getDefault().post(new GotoNaviSearchBean(true,false));
                                                       returnPresentation(NaviPresentationManager.getInstance().getSecondTopPresentation().getClass());
                                                   }else{
                                                       returnPresentation(NaviPresentationManager.getInstance().getSecondTopPresentation().getClass());
                                                   }
                                               } else if (previous != null) {
                                                   if(previous instanceof SearchPresentation){
                                                       EventBus.getDefault().post(new GotoNaviSearchBean(true,false));
                                                       returnPresentation(previous.getClass());
                                                   }else if(previous instanceof RoutechoosePresentation){
                                                       NaviPresentationManager.getInstance().popAllPresentation2();
                                                   }else{
                                                       returnPresentation(previous.getClass());
                                                   }
                                               } else {
                                                   // With neither a second stack entry nor previous,
                                                   // back lands on the main app screen.
                                                   returnPresentation(MainPresentation.class);
                                               }
                                               break;

                                           }else{
                                               // Other layouts match with contains, so
                                               // GPSGuidePresentation800 and any other name holding
                                               // GPSGuidePresentation qualify. The exit here uses
                                               // popAllPresentation whatever the global top is.
                                               if(NaviPresentationManager.getInstance().getTopPresentation()!=null && NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().contains("GPSGuidePresentation")){
                                                   if(NaviPresentationManager.getInstance().getSecondTopPresentation()!=null){
                                                       Log.e("DTQ","base popAllPresentation");
                                                       NaviPresentationManager.getInstance().popAllPresentation();
                                                       disposable.dispose();
                                                       return;
                                                   }
                                               }
                                           }



                                           // Generic return for layouts that are neither 1920W nor
                                           // VW. It uses the same target order as above (second
                                           // stack entry, then previous, then the main screen) but
                                           // reattaches no views.
                                           if (NaviPresentationManager.getInstance().getSecondTopPresentation() != null) {
                                               if(NaviPresentationManager.getInstance().getSecondTopPresentation() instanceof SearchPresentation){
                                                   EventBus.getDefault().post(new GotoNaviSearchBean(true,false));
                                               }
                                               returnPresentation(NaviPresentationManager.getInstance().getSecondTopPresentation().getClass());
                                           } else if (previous != null) {
                                               if(previous instanceof SearchPresentation){
                                                   EventBus.getDefault().post(new GotoNaviSearchBean(true,false));
                                               }
                                               returnPresentation(previous.getClass());
                                           } else {
                                               returnPresentation(MainPresentation.class);
                                           }
                                           break;
                                       // Arrives about 150 ms after value 1, unless case 1
                                       // disposed the subscription.
                                       case 2:
                                           Log.e("DTQ","NaviBaseP  dismiss");
                                           dismiss();
                                           break;

                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logcat.e("linan", "back/" + throwable.getMessage());
                            }
                        });

        if (NaviPresentationManager.getInstance().getTopPresentation() != null && "NaviPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
        }

    }

    @Override
    public void onDestroy() {
        // Keeps the stack in step with the screens. Without this, getTopPresentation, isShow and
        // the isShot flags would still see a destroyed screen.
        NaviPresentationManager.getInstance().popPresentation(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNetChange(ExceptionBean exceptionBean) {


    }
}
