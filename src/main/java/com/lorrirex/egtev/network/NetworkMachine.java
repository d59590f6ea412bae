/*
 * Sends map-described requests through one shared NetworkService. It chains each observer's
 * loading and push-logout fields to this instance's matching fields, so a screen can watch a
 * single object. Requests run on the io scheduler and report on the Android main thread. Their
 * disposables collect in a CompositeDisposable, and destroy() cancels all of them.
 */
package com.lorrirex.egtev.network;

import androidx.databinding.Observable;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.model.bean.PushLogoutBean;
import com.lorrirex.egtev.utils.TansObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @desc : 网络请求发动机
 */

public class NetworkMachine {

    /**
     * Static, so every NetworkMachine shares the API built by the first constructor call.
     */
    private static NetworkService networkService;
    private CompositeDisposable compositeDisposable;

    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField<>();  //是否弹出加载框
    public ObserverPushLogoutBean showPushLogoutDialog = new ObserverPushLogoutBean();//是否弹出被挤下线的弹窗

    public NetworkMachine() {
        // Created only while still null; later instances reuse the existing service.
        if (networkService == null) {
            networkService = RetrofitManager.createApi(NetworkService.class);
        }
        compositeDisposable = new CompositeDisposable();//请求取消监听
    }

    public void destroy() {
        // After dispose, RxJava's CompositeDisposable disposes anything added later at once, so
        // requests made after destroy() are cancelled on subscribe.
        compositeDisposable.dispose();
    }

    /**
     * 统一调用这里进行网络请求，请求会加入compositeDisposable，在destroy()时取消
     */
    public void request(Map<String, Object> api, final BaseObserver observer) {
        //加载框状态
        observer.showLoadingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The value is copied each time the observer's loading field changes. Every
                // request() call adds one more callback for the observer passed in.
                showLoadingDialog.set((Boolean) observer.showLoadingDialog.get());
            }
        });
        //被挤在线
        observer.showPushLogoutDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This target is also an ObserverPushLogoutBean, so the first push-logout value
                // forwarded here stays and later ones are ignored.
                showPushLogoutDialog.set((PushLogoutBean) observer.showPushLogoutDialog.get());
            }
        });
        networkService.request(api)
                //将网络请求 指定到 子线程中 运行
                .subscribeOn(Schedulers.io())
                //将已经创建请求加入Disposable进行监听
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (disposable != null) {
                            // Tracked here so that destroy() can cancel requests that are still
                            // running.
                            compositeDisposable.add(disposable);
                        }
                    }
                })
                //将回调监听指定到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //绑定观察者来接收数据
                .subscribe(observer);
    }

    /**
     * 统一调用这里进行网络请求
     */
    public io.reactivex.Observable<JsonObject> request(Map<String, Object> api) {
        // Returns the raw stream with no scheduler, no tracking and no observer wiring, so the
        // caller handles threading and disposal.
        return networkService.request(api);
    }



}
