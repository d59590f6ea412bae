/*
 * Drives the home screen. initStatus() maps the cached login state to a status code for the view,
 * and onResume() refreshes the unread message badge. Click handlers open the login, binding,
 * message, location, real-name and check screens. The car check runs a timed progress animation
 * alongside the check request and shows the summary only after both have finished, storing the
 * response for the detail screen. Most handlers first consult Constants.cache for experience mode,
 * login and vehicle binding, and drop rapid repeat taps through isFastClick().
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.CarCheckResponse;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.home.CarCheckDetailActivity;
import com.lorrirex.egtev.ui.home.MessageCenterActivity;
import com.lorrirex.egtev.ui.location.LocationNewActivity;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TansObservableField;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseViewModel {

    public TansObservableField<Integer> status = new TansObservableField<>();

    public ObservableField<String> enduranceText = new ObservableField<>();//一般显示续航
    public ObservableField<String> energyConsumptionText = new ObservableField<>();//一般显示能耗
    public ObservableInt unreadNum = new ObservableInt(0);
    public ObservableBoolean isVisibilityExperienceHint = new ObservableBoolean(false);
    public ObservableField<String> carCheckText = new ObservableField<>("车辆诊断");
    public ObservableBoolean isCarWebSocketDisconnect = new ObservableBoolean(false);
    public ObservableField<String> carCheckTime = new ObservableField<>("绑定车辆后才可进行诊断");
    public ObservableField<String> carCheckButtonText = new ObservableField<>("立即诊断");
    public ObservableBoolean isCarCheckCanTouch = new ObservableBoolean(false);

    public ObservableBoolean isCarCharging = new ObservableBoolean(false);
    /**
     * Holds the last successful check response, which the summary reads and the detail screen
     * receives.
     */
    private CarCheckResponse carCheckResponse;
    public double carLat;
    public double carLng;

    /**
     * Order matters: experience mode wins even with no login, and each later check assumes the
     * earlier ones passed, so loginResponse is non-null from the binding check on. Experience mode
     * or verified gives 3, no login gives 0, no car gives 1, verifyStatus 0 gives 4, 5 gives 5,
     * and any other unverified value gives 2.
     */
    public void initStatus() {
        if (Constants.cache.isExperience != 0) {
            status.set(3);
            isVisibilityExperienceHint.set(true);
            isCarWebSocketDisconnect.set(false);
        } else if (Constants.cache.loginResponse == null) {
            status.set(0);
        } else if (!Constants.cache.loginResponse.user.bindVehicle) {
            status.set(1);
        } else if (Constants.cache.loginResponse.user.verifyStatus == 0) {
            status.set(4);
        }else if(Constants.cache.loginResponse.user.verifyStatus==5){
            status.set(5);
        } else if (Constants.cache.loginResponse.user.verifyStatus != 1) {
            status.set(2);
        } else {
            status.set(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.cache.loginResponse == null) {
            return;
        }
        if (!Constants.cache.loginResponse.user.bindVehicle) {//未绑定车辆
            return;
        }
        // The cached list updates the badge at once. A fresh list then replaces both the cache and
        // the count when the request succeeds.
        updateUnreadNum(SPHelper.getInstance().getTarget(FirstlistResponse.class).rows);//控制未读标志
        request(HomeApi.firstlist(), new NoToastObserver<FirstlistResponse>() {
            @Override
            protected void onSuccess(FirstlistResponse result) {
                SPHelper.getInstance().setTarget(result);
                updateUnreadNum(result.rows);
            }
        });
        if (Constants.cache.loginResponse.user.verifyStatus != 1) {//未实名认证
            return;
        }
    }

    /**
     * Sums unread counts only over rows whose type is in MessageCenterActivity.getTypes(). The
     * break stops a row being added twice if its type repeats in that array. A null list gives 0.
     * For example, rows (type A, 2 unread) and (type B, 3 unread), with types holding only A, give
     * 2.
     */
    private void updateUnreadNum(List<FirstlistResponse.RowsBean> rowsBeans) {
        int unread = 0;
        if (rowsBeans != null) {
            int[] types = MessageCenterActivity.getTypes();
            for (FirstlistResponse.RowsBean rowsBean : rowsBeans) {
                for (int type : types) {
                    if (rowsBean.type == type) {
                        unread += rowsBean.unread;
                        break;
                    }
                }
            }
        }
        unreadNum.set(unread);
    }

    public void onclickLogin() {
        if (isFastClick()) {
            return;
        }
        startActivity(LoginActivity.class);
    }
    public void onclickLocation() {
        if (isFastClick()) {
            return;
        }
            startActivity(LocationNewActivity.class);
    }
    public void onclickBindCar() {
        if (isFastClick()) {
            return;
        }
        startActivity(BindCarActivity.class);
    }

    public void onclickMessageCenter() {
        if (isFastClick()) {
            return;
        }
        // In experience mode the message center opens without login or binding. Otherwise a
        // missing login goes to the login screen first, and an unbound car goes to binding.
        if (Constants.cache.isExperience == 0) {//非体验模式
            if (Constants.cache.loginResponse == null) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!Constants.cache.loginResponse.user.bindVehicle) {
                startActivity(BindCarActivity.class);
                return;
            }
        }
        startActivity(MessageCenterActivity.class);
    }

    public void onclickRealName() {
        // Takes the first returned URL, appends the common arguments and the bound car's VIN, and
        // opens it in WebViewActivity. An empty or null row list does nothing.
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.vin;
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onclickCarCheck() {
        if (isFastClick()) {
            return;
        }
        // Outside experience mode, checkUserStatus() must pass. The button text doubles as the
        // running flag, so a tap during a check is ignored.
        if(Constants.cache.isExperience == 0){
            if(!checkUserStatus()){
                return;
            }
        }
        if ("正在诊断".equals(carCheckButtonText.get())) {
            return;
        }
        carCheck();
    }


    /**
     * These seven names are shown in turn as the progress text advances.
     */
    private String[] nameCarCheckItem = {"左前轮胎压", "右前轮胎压", "左后轮胎压", "右后轮胎压", "ABS系统", "EBV制动力系统", "EPS电子助力转向系统"};
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public void carCheck() {
        // Details stay unreachable until this run succeeds.
        isCarCheckCanTouch.set(false);
        // Emits 0 to 100 every 40 ms, about four seconds in all. Values below 100 drive the
        // progress text, and 100 marks the animation as done.
        Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .take(101)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Maps progress to an item name: 100 / 7 + 1 = 15. So 0-14 shows the first
                    // name, 90-99 shows the seventh, and 99 / 15 = 6 stays inside the array.
                    private int divisor = 100 / nameCarCheckItem.length + 1;
                    // Stays 0 until the first of the two results arrives, then becomes 1 if it
                    // succeeded or 2 if it failed.
                    private int isReady = 0;

                    @Override
                    public void onSubscribe(Disposable d) {
                        carCheckButtonText.set("正在诊断");
                        // The check request starts as soon as the timer is subscribed, so it runs
                        // in parallel with the animation. Each outcome reports through showResult.
                        request(HomeApi.detect(), new NoToastObserver<CarCheckResponse>() {
                            @Override
                            protected void onSuccess(CarCheckResponse result) {
                                carCheckResponse = result;
                                showResult(true);
                            }

                            @Override
                            protected void onFailure(CarCheckResponse result, JsonObject value) {
                                super.onFailure(result, value);
                                showResult(false);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                showResult(false);
                            }
                        });
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (aLong == 100) {
                            showResult(true);
                        } else {
                            carCheckText.set("正在诊断：" + nameCarCheckItem[(int) (aLong / divisor)] + " " + aLong + "%");
                            carCheckTime.set("");
                        }
                    }

                    // Called twice per run: once by the timer at 100 with true, and once by the
                    // request. The first call only records its outcome and the second renders. Any
                    // false on either call ends in the failure text, and a fast request result
                    // still waits for the animation.
                    private void showResult(boolean isSuccess) {
                        if (isReady == 0) {
                            isReady = isSuccess ? 1 : 2;
                            return;
                        }
                        if (!isSuccess) {
                            isReady = 2;
                        }
                        if (isReady == 2) {
                            carCheckText.set("检测失败，不能查看详情");
                        } else {
                            int numAbnormal = 0, numOther = 0;
                            // Status 2 counts as abnormal, 1 as normal, and any other value as
                            // invalid. For example, statuses 1, 2, 3 give 存在1项异常，1项无效，查看详情. If
                            // every status is 1, the text stays 存在 and the all-normal message is
                            // shown.
                            for (CarCheckResponse.DetectionResultListBean detectionResultListBean : carCheckResponse.detectionResultList) {
                                if (detectionResultListBean.status == 2) {
                                    numAbnormal++;
                                } else if (detectionResultListBean.status != 1) {
                                    numOther++;
                                }
                            }
                            String text = "存在";
                            if (numAbnormal != 0) {
                                text += numAbnormal + "项异常，";
                            }
                            if (numOther != 0) {
                                text += numOther + "项无效，";
                            }
                            if ("存在".equals(text)) {
                                carCheckText.set("一切正常，查看详情");
                            } else {
                                carCheckText.set(text + "查看详情");
                            }
                            isCarCheckCanTouch.set(true);
                        }
                        // uploadTimestamp is in seconds and is scaled to milliseconds. The current
                        // time is used only while no response has ever been stored.
                        carCheckTime.set("更新于" + simpleDateFormat.format(carCheckResponse == null ? System.currentTimeMillis() : carCheckResponse.uploadTimestamp * 1000l));
                        carCheckButtonText.set("重新诊断");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void onclickCarCheckDetail() {
        if (isFastClick()) {
            return;
        }
        // The stored response is handed to the detail screen only after a successful check.
        if (isCarCheckCanTouch.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CarCheckResponse", carCheckResponse);
            startActivity(CarCheckDetailActivity.class, bundle);
        }
    }

    public void onclickSearchChargingPile() {
        if (isFastClick()) {
            return;
        }
        // This only posts 3 on the location channel of LiveDataBus; no screen is opened here.
        LiveDataBus.get().with("location").setValue(3);
    }

    public MutableLiveData<CarLocationModel> carLocationLiveData = new MutableLiveData<>();
    public String addressDetail="";
    public void checkCarLocation() {
        request(CarLocationApi.getCaLocation()
                , new DialogObserver<CarLocationModel>() {
                    @Override
                    protected void onSuccess(CarLocationModel result) {
                        // Observers are notified only when rows are present and the latitude is
                        // non-empty. Other responses are dropped without notice.
                        if (result.getRows() != null && !TextUtils.isEmpty(result.getRows().getLat())) {
                            carLocationLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    protected void onFailure(CarLocationModel result, JsonObject value) {
                        super.onFailure(result, value);
                    }
                });
    }

}
