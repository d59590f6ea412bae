/*
 * Drives the screen without holding views: it raises requests through observable fields such as
 * loading dialog, activity to start, finish, setResult and push-logout dialog. It is a
 * LifecycleObserver. On ON_CREATE it wires the NetworkMachine's loading and logout fields into its
 * own so their changes are forwarded, and on ON_DESTROY it destroys the machine. Navigation and
 * result methods store their extra values before setting the observed field, so those values are
 * already in place when the change fires.
 */
package com.lorrirex.egtev.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CacheBean;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.NetworkMachine;
import com.lorrirex.egtev.network.ObserverPushLogoutBean;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.utils.FastClick;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TansObservableField;
import com.lorrirex.egtev.utils.ToastUtil;

import java.util.Map;

public class BaseViewModel extends ViewModel implements LifecycleObserver {
    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField<>();
    public TansObservableField<Class> classStartActivity = new TansObservableField<>();
    public TansObservableField<Boolean> finish = new TansObservableField<>();
    public TansObservableField<Boolean> setResult = new TansObservableField<>();
    public ObserverPushLogoutBean showPushLogoutDialog = new ObserverPushLogoutBean();
    /**
     * Static, so one flag is shared by every view model in the process.
     */
    public static boolean isShowPushLogout;//是否已经弹出被踢下线弹框
    public TansObservableField<Integer> showRealNameStatusDialog = new TansObservableField<>();
    public boolean isNeverInitObserver = true;
    /**
     * Stays Integer.MIN_VALUE until startActivityForResult assigns it. Nothing shown resets it, so
     * a later plain startActivity still carries the earlier value.
     */
    public int requestCode = Integer.MIN_VALUE;
    public int resultCode = Integer.MIN_VALUE;
    public Intent resultIntent;
    public Bundle bundleStartActivity;
    private NetworkMachine networkMachine = new NetworkMachine();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        // Callbacks are added only here, so changes the machine makes before ON_CREATE are not
        // copied into this model's fields.
        networkMachine.showLoadingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadingDialog.set(networkMachine.showLoadingDialog.get());
            }
        });
        networkMachine.showPushLogoutDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showPushLogoutDialog.set(networkMachine.showPushLogoutDialog.get());
            }
        });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        networkMachine.destroy();
    }

    public void finish() {
        finish.set(true);
    }

    public void setResult(int resultCode, Intent intent) {
        // The code and intent are assigned before the flag is set, so anything reacting to
        // setResult reads the new values.
        this.resultCode = resultCode;
        this.resultIntent = intent;
        setResult.set(true);
    }

    public void startActivityForResult(Class aClass, Bundle bundle, int requestCode) {
        // Set before startActivity because setting classStartActivity notifies right away.
        this.requestCode = requestCode;
        startActivity(aClass, bundle);
    }

    public void startActivity(Class aClass, Bundle bundle) {
        // The bundle is stored before the class field changes. It is never cleared, so a later
        // startActivity(Class) leaves the earlier bundle in place.
        bundleStartActivity = bundle;
        startActivity(aClass);
    }

    public void startActivity(Class aClass) {
        classStartActivity.set(aClass);
    }


    public void request(Map<String, Object> api, BaseObserver observable) {
        networkMachine.request(api, observable);
    }

    public io.reactivex.Observable<JsonObject> request(Map<String, Object> api) {
        return networkMachine.request(api);
    }


    public boolean isFastClick() {
        return FastClick.isFastClick();
    }

    //退出登录
    public void handleLogout() {
        // Read before clear() because clearing would drop the long-lived configuration. It is
        // written back right after.
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);//存储配置
        SPHelper.getInstance().clear();//清除缓存
        SPHelper.getInstance().setTarget(longCacheBean);//存储配置
        // Reloads the cache from the cleared store, so Constants.cache no longer holds the old
        // loginResponse.
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);//恢复缓存结构
    }

    public boolean checkUserStatus() {
        // Returns false silently when loginResponse is null, unlike BaseOnclickListener, which
        // opens the login screen. Real-name status is not checked here.
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return false;
        }
        if (Constants.cache.loginResponse == null) {
            return false;
        }
        if (!Constants.cache.loginResponse.user.bindVehicle) {
            startActivity(BindCarActivity.class);
            return false;
        }
        return true;
    }

    public void changeObservableBoolean(ObservableBoolean isFavorite) {
        // Flips the value, so true becomes false and false becomes true.
        isFavorite.set(!isFavorite.get());
    }
}
