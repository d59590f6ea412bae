/*
 * Entry of the EV owner module for its host app: init hands over the application, points the
 * module's gateway at the one host setting and loads the module's cache; the host's screen hands
 * over its callbacks (share, log out) with setEgtInterface; changeCurrentCar switches the module's
 * current car when the host changes it.
 */
package com.lorrirex.egtev;

import android.app.Application;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.CarManagerApi;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CacheBean;
import com.lorrirex.egtev.model.response.ChangeCurrCarResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EGTSDKManager {

    private static EGTSDKManager instance;

    private Application application;
    private EGTInterface egtInterface;

    private EGTSDKManager() {
    }

    public static synchronized EGTSDKManager getInstance() {
        if (instance == null) {
            instance = new EGTSDKManager();
        }
        return instance;
    }

    /**
     * Called by the host application before any screen of the module opens.
     */
    public void init(Application application) {
        this.application = application;
        Constants.BaseUrl = System.getProperty("app.server", Constants.SHENCANG_URL + "/") + "egt/";
        SPHelper.getInstance().init(application);
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
    }

    public Application getApplication() {
        return application;
    }

    public EGTInterface getEgtInterface() {
        return egtInterface;
    }

    public void setEgtInterface(EGTInterface egtInterface) {
        this.egtInterface = egtInterface;
    }

    /**
     * Makes the car with this VIN the module's current car, as the host's vehicle list just did,
     * and keeps the answer's car and api prefix in the cache.
     */
    public void changeCurrentCar(String vin, EGTResultCallBack callBack) {
        if (Constants.cache == null || Constants.cache.loginResponse == null) {
            callBack.call(-1, "未登录");
            return;
        }
        RetrofitManager.createApi(NetworkService.class)
                .request(CarManagerApi.changeCurrCarForSdk(vin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastObserver<ChangeCurrCarResponse>() {
                    @Override
                    protected void onSuccess(ChangeCurrCarResponse result) {
                        Constants.cache.loginResponse.carInfo = result.getRows().getCurrCarInfo();
                        Constants.cache.loginResponse.apiPre = result.getRows().getVerifyApipreInfo().getApiPre();
                        Constants.cache.loginResponse.user.verifyStatus = Integer.valueOf(result.getRows().getVerifyApipreInfo().getVerifyStatus());
                        Constants.cache.loginResponse.user.impowerStatus = result.getRows().getVerifyApipreInfo().getImpowerStatus();
                        Constants.cache.saveCache();
                        callBack.call(1, result.msg);
                    }

                    @Override
                    protected void onFailure(ChangeCurrCarResponse result, JsonObject value) {
                        callBack.call(-1, value.has("msg") ? value.get("msg").getAsString() : "");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callBack.call(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * What the module asks of its host.
     */
    public interface EGTInterface {
        void share(String title, String summary, String url);

        void loginOut();
    }

    public interface EGTResultCallBack {
        void call(int code, String msg);
    }
}
