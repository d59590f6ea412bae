/*
 * Drives the home screen for one bound car: it shows charge level, range, consumption, lock and
 * door state, and address, and it wires the remote-control widgets to the shared HomeViewModel.
 * Status reaches the screen three ways: a cached CarWebSocketResponse, an HTTP snapshot, and live
 * CarWebSocket messages. All three go through refreshCarBatteryStatus, which fills the battery
 * boxes using thresholds fetched from the server. The vin field records which car the socket is
 * bound to, and refreshConnectCar rebinds when the logged-in car changes. An agreement dialog and
 * then an ad dialog are chained after creation, and experience mode swaps live data for one of
 * three fixed demo states.
 */
package com.lorrirex.egtev.ui.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.AdApi;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentHomeBinding;
import com.lorrirex.egtev.dialog.AgreementUpdateDialog;
import com.lorrirex.egtev.dialog.AuthorTansDialog;
import com.lorrirex.egtev.dialog.HomeAdDialog;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.dialog.TansDialogVerify;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.model.response.CheckIntroduceResponse;
import com.lorrirex.egtev.model.response.GetHomeAdResponse;
import com.lorrirex.egtev.model.response.GetLookValueListResponse;
import com.lorrirex.egtev.model.response.GetScreenAdResponse;
import com.lorrirex.egtev.model.response.RemindInfoResponse;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.LyTitleBar;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment owns its CarWebSocket and must disconnect it in onDestroy; the view model supplies
 * request(), the car location and the observable texts bound in the layout.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, LyFragmentHomeBinding> {

    private static final String TAG = "HomeFragment";

    private CarWebSocket carWebSocket;

    /**
     * Charge bands ordered from the highest percentage down, each carrying a colour in
     * lookup_value_name; refreshBatteryBox reads the last element, so this list must never be
     * empty.
     */
    private List<GetLookValueListResponse.RowsBean> batteryBoxs;
    /**
     * Last SOC drawn on screen; refreshCarBatteryStatus compares against it to skip rebuilding the
     * battery boxes when the level has not changed.
     */
    private int carSoc;

    private List<ObjectAnimator> batteryBoxAnimators = new ArrayList<>();

    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Starts empty so the first resume with a car always takes the rebind path in
     * refreshConnectCar; it is cleared again on logout.
     */
    private String vin = "";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public ObservableField<RemindInfoResponse> remindInfoResponse = new ObservableField<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default bands must exist before anything can call refreshBatteryBox, which includes
        // the demo refresh below.
        initRedDot();

        initDefaultBatteryBoxData();
        initCarWebSocket();

        viewModel.initStatus();

        // Non-zero isExperience is demo mode: no socket data arrives, so one of three fixed states
        // is chosen from the current second modulo 3. For example, case 1 gives SOC 50, a
        // not-charging status of 3, endurKM 1500 shown as "150", and aveKWH 500 shown as "50.0".
        // Case 0 passes aveKWH 1000, which is above 990, so its consumption shows "——".
        if (Constants.cache.isExperience != 0) {
            viewModel.carCheck();
            long i = (System.currentTimeMillis() / 1000) % 3;
            if (i == 0) {
                refreshCarBatteryStatus(100, 3, 0, 0, 4000, 1000);
            } else if (i == 1) {
                refreshCarBatteryStatus(50, 3, 0, 0, 1500, 500);
            } else {
                refreshCarBatteryStatus(20, 3, 0, 0, 500, 200);
            }
        }

        getAgreementUpdateDialog();
        initAd();
        // With no login, any change to remindInfoResponse re-runs initStatus on the view model.
        if (Constants.cache.loginResponse == null){
            remindInfoResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    viewModel.initStatus();
                }
            });

        }
        //电池盒子数量
        viewModel.request(HomeApi.getLookValueList(), new NoToastObserver<GetLookValueListResponse>() {
            @Override
            protected void onSuccess(GetLookValueListResponse result) {
                // Any code outside 1..100 aborts the whole update and keeps the default bands, as
                // does a list with no 100 entry, because the top band must reach a full battery.
                boolean isContain100 = false;
                for (GetLookValueListResponse.RowsBean rowsBean : result.rows) {
                    rowsBean.percentageBattery = Integer.parseInt(rowsBean.lookup_value_code);
                    if (rowsBean.percentageBattery > 100 || rowsBean.percentageBattery <= 0) {
                        return;
                    }
                    if (rowsBean.percentageBattery == 100) {
                        isContain100 = true;
                    }
                }
                if (!isContain100) {
                    return;
                }
                // Selection-style swap sort into descending percentage, which refreshBatteryBox
                // needs to pair each band with the next lower one. For example, codes 20, 100, 61
                // become 100, 61, 20.
                for (int i = 0; i < result.rows.size() - 1; i++) {
                    for (int j = i + 1; j < result.rows.size(); j++) {
                        if (result.rows.get(i).percentageBattery < result.rows.get(j).percentageBattery) {
                            GetLookValueListResponse.RowsBean temp = result.rows.get(i);
                            result.rows.set(i, result.rows.get(j));
                            result.rows.set(j, temp);
                        }
                    }
                }
                HomeFragment.this.batteryBoxs = result.rows;
                refreshBatteryBox();
            }
        });

        //申请定位权限，授权后查询车辆位置
        AndPermission.with(getActivity()).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION).onGranted(data -> {
            viewModel.checkCarLocation();
        }).onDenied(data -> {
            ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_home;
    }

    /**
     * Returns true when a blocking identity dialog was shown, so the caller can stop the action it
     * guards. Only DC cars are checked, and verifyStatus 0 or 1 passes. Status 5 opens
     * AuthorTansDialog, and every other status opens the non-cancelable verification notice.
     * Expects Constants.cache.loginResponse to be non-null.
     */
    public boolean showDcDialog() {
        //查看所属车型
        if (Constants.cache.loginResponse.isDCCar()) {
            int identify = Constants.cache.loginResponse.user.verifyStatus;
            if (identify != 0 && identify != 1) {
                if (identify == 5) {
                    new AuthorTansDialog.Builder(getActivity()).show();
                } else {
                    new TansDialogVerify.Builder(this.getActivity())
                            .setContent("根据国家法规要求，自2022年10月1日起车辆必须进行车联网卡的实名登记工作。检测到您的车辆未实名，请联系经销商门店进行实名登记。如有疑问，可咨询客服热线：400-000-0000。")
                            .setCanBeCancledOutside(false)
                            .setTextLeft("知道了")
                            .isLargeContent()
                            .show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化车辆WebSocket
     *
     */
    private void initCarWebSocket() {
        // Unparseable coordinates end the callback silently, with no address and the loading
        // dialog untouched. Valid ones are reverse-geocoded within a 100 m radius in AMAP
        // coordinates, and the subscription is added to compositeDisposable so it follows the
        // fragment's lifecycle.
        viewModel.carLocationLiveData.observe(this, new Observer<CarLocationModel>() {
            @Override
            public void onChanged(CarLocationModel carLocationModel) {
                if (carLocationModel != null) {
                    try {
                        viewModel.carLat = Double.parseDouble(carLocationModel.getRows().getLat());
                        viewModel.carLng = Double.parseDouble(carLocationModel.getRows().getLng());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.carLat, viewModel.carLng), 100, GeocodeSearch.AMAP);
                    RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, getActivity());
                    compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
                        viewModel.addressDetail = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        binding.tvCarAddress.setText(viewModel.addressDetail);
                    },throwable -> {
                        LogUtils.i(TAG, "initEvent: " + throwable.getMessage());
                        binding.tvCarAddress.setText("解析位置失败");
                        showLoadingDialog(false);
                    }));
                } else {
                    showLoadingDialog(false);
                }
            }
        });
        binding.whistleControlIwidget.setViewModel(viewModel);
        binding.lockControlIwidget.setViewModel(viewModel);
        // dcmType为22EE0E01的车型展示充电和空调控制
        try {
            if ("22EE0E01".equals(Constants.cache.loginResponse.carInfo.dcmType)) {
                binding.coditioner.setVisibility(View.VISIBLE);
                binding.charge.setVisibility(View.VISIBLE);
                binding.coditionerIwidget.setViewModel(viewModel);
                binding.chargeIwidget.setViewModel(viewModel);
            } else {
                binding.coditioner.setVisibility(View.GONE);
                binding.charge.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each socket message resets the climate and charge widgets to idle before applying the
        // new state. Receiving any message also clears the disconnected flag that carDisconnect
        // set.
        carWebSocket = new CarWebSocket(viewModel, new CarWebSocket.CarWebSocketResult() {
            @Override
            public void onMessage(CarWebSocketResponse carWebSocketResponse) {
                binding.coditionerIwidget.idle();
                binding.chargeIwidget.idle();

                String chargeStat = carWebSocketResponse.rows.chargeStat;
                // chargeStat "1" or "2" both put the charge widget in state 2; any other value,
                // null included, gives state 1.
                if ("1".equals(chargeStat) || "2".equals(chargeStat)) {
                    binding.chargeIwidget.setChargeState(2);
                } else {
                    binding.chargeIwidget.setChargeState(1);
                }
                viewModel.isCarWebSocketDisconnect.set(false);
                refreshCarBatteryStatus(carWebSocketResponse);

                // carLock "2" means unlocked and "1" means locked; any other value leaves the lock
                // widget as it was.
                if ("2".equals(carWebSocketResponse.rows.carLock)) {
                    binding.lockControlIwidget.changeOpen();
                } else if ("1".equals(carWebSocketResponse.rows.carLock)) {
                    binding.lockControlIwidget.changeClose();
                }
                // Lock and whistle are usable only when both ign and acc equal "2"; otherwise they
                // go inactive and the viewControlCarStart overlay is shown over them.
                if ("2".equals(carWebSocketResponse.rows.ign) && "2".equals(carWebSocketResponse.rows.acc)) {
                    binding.lockControlIwidget.idle();
                    binding.whistleControlIwidget.idle();
                    binding.viewControlCarStart.setVisibility(View.GONE);
                } else {
                    binding.lockControlIwidget.inactive();
                    binding.whistleControlIwidget.inactive();
                    binding.viewControlCarStart.setVisibility(View.VISIBLE);
                }
                // Sets the reason a remote lock is refused: an open door takes priority over an
                // open boot, and null means locking is allowed.
                if ("2".equals(carWebSocketResponse.rows.lfDoor) || "2".equals(carWebSocketResponse.rows.rfDoor)
                        || "2".equals(carWebSocketResponse.rows.lbDoor) || "2".equals(carWebSocketResponse.rows.rbDoor)) {
                    //车门
                    binding.lockControlIwidget.hintDoorOpen = "车门未关，不能进行远控上锁";
                } else if ("2".equals(carWebSocketResponse.rows.boot)) {
                    //后备箱
                    binding.lockControlIwidget.hintDoorOpen = "后备箱未关，不能进行远控上锁";
                } else {
                    binding.lockControlIwidget.hintDoorOpen = null;
                }
            }

            @Override
            public void onDisconnect() {
                HomeFragment.this.carDisconnect();
            }
        });
    }

    /**
     * Marks the socket as disconnected and hides the start overlay; refreshConnectCar calls this
     * just before reconnecting, so the UI shows disconnected until the first message arrives.
     */
    private void carDisconnect() {
        viewModel.isCarWebSocketDisconnect.set(true);
        binding.viewControlCarStart.setVisibility(View.GONE);
    }

    /**
     * 刷新车辆电量状态
     *
     */
    private void refreshCarBatteryStatus(CarWebSocketResponse carWebSocketResponse) {
        // Caches the response locally so refreshConnectCar can show it on the next start for the
        // same vin, and posts it on LiveDataBus under "CarWebSocketResponse" for other screens.
        SPHelper.getInstance().setTarget(carWebSocketResponse);//缓存到本地
        LiveDataBus.get().with("CarWebSocketResponse").setValue(carWebSocketResponse);
        List<String> info = new ArrayList<>();
        // Each open item ("2") adds one marquee entry; for example, an open door and an unlocked
        // car give two rolling messages, and no entries hide the marquee.
        if ("2".equals(carWebSocketResponse.rows.lfDoor) || "2".equals(carWebSocketResponse.rows.rfDoor)
                || "2".equals(carWebSocketResponse.rows.lbDoor) || "2".equals(carWebSocketResponse.rows.rbDoor)) {
            info.add("车门未关");
        }
        if ("2".equals(carWebSocketResponse.rows.lbLight) || "2".equals(carWebSocketResponse.rows.hbLight)) {
            info.add("车灯未关");
        }
        if ("2".equals(carWebSocketResponse.rows.boot)) {
            info.add("后备箱未关");
        }
        if ("2".equals(carWebSocketResponse.rows.carLock)) {
            info.add("车锁未锁");
        }
        if (info.size() == 0) {
            Log.e(TAG, "refreshCarBatteryStatus: info size 0");
            //没有未关项时，隐藏跑马灯
            binding.layoutMarquee.setVisibility(View.GONE);
        } else {
            binding.marqueeView.startWithList(info);
            binding.layoutMarquee.setVisibility(View.VISIBLE);
        }
        // All six string fields must parse. If any one is null or non-numeric, the numeric refresh
        // is skipped entirely and the previous SOC, range and animation stay on screen.
        try {
            refreshCarBatteryStatus(Integer.parseInt(carWebSocketResponse.rows.soc)
                    , Integer.parseInt(carWebSocketResponse.rows.chargeStat)
                    , Integer.parseInt(carWebSocketResponse.rows.chargeType)
                    , Integer.parseInt(carWebSocketResponse.rows.chargeRTime)
                    , Integer.parseInt(carWebSocketResponse.rows.endurKM)
                    , Double.parseDouble(carWebSocketResponse.rows.aveKWH));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * carSoc of -1 is the "no data yet" sentinel: every value shows a dash and the stored SOC
     * becomes 0, so the box rebuild draws zero boxes. Otherwise endurKM is in tenths of a km and
     * valid below 5000, so 1234 shows "123". aveKWH is in tenths and valid from 0 to 990, so 153
     * shows "15.3".
     */
    private void refreshCarBatteryStatus(int carSoc, int chargeStatus, int chargeType, int chargeRTime, int endurKM, double aveKWH) {
        boolean isRefreshBatteryBox = true;
        try {
            binding.animationView.setImageAssetsFolder("lottie");
            binding.animationView.setAnimation("lottie/data.json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temporary = "——";
        if (carSoc == -1) {
            //未获取到车辆电量
            binding.textviewCarSoc.setText("--");
            binding.tvRemainCharge.setText("--");
            this.carSoc = 0;
            viewModel.enduranceText.set(temporary);
            viewModel.energyConsumptionText.set(temporary);
            viewModel.isCarCharging.set(false);
            binding.textviewRemainingTime.setVisibility(View.INVISIBLE);
            binding.animationView.setProgress(0);
        } else {
            if (endurKM < 0 || endurKM >= 5000) {
                viewModel.enduranceText.set(temporary);
            } else {
                viewModel.enduranceText.set(endurKM / 10 + "");
            }
            if (aveKWH < 0 || aveKWH > 990) {
                viewModel.energyConsumptionText.set(temporary);
            } else {
                viewModel.energyConsumptionText.set(decimalFormat.format(aveKWH * 0.1));
            }
            binding.textviewCarSoc.setText(carSoc + "");
            binding.tvRemainCharge.setText(carSoc + "");
            // An unchanged SOC skips the box rebuild; the sentinel branch never skips it.
            if (this.carSoc == carSoc) {
                isRefreshBatteryBox = false;
            } else {
                this.carSoc = carSoc;
            }
            float process = carSoc / 100f;

            binding.animationView.setProgress(process);
            binding.animationView.setRepeatCount(ValueAnimator.INFINITE);
            binding.animationView.setSpeed(1.5f);

            // chargeStatus 1 is charging, 4 is finished, and anything else is idle. Only status 1
            // keeps the Lottie animation playing; the block below pauses it at the SOC progress in
            // every other case.
            if (chargeStatus == 1) {
                //充电中
                if (carSoc == 100) {
                    binding.textviewRemainingTime.setText("充电已结束");
                    //停止播放动画
                    binding.animationView.pauseAnimation();
                    binding.animationView.setProgress(1f);
                } else if (carSoc >= 98) {
                    binding.textviewRemainingTime.setText("即将充满");
                    //播放动画
                    binding.animationView.playAnimation();
                } else if (chargeType == 2) {
                    binding.animationView.playAnimation();
                    binding.textviewRemainingTime.setText("极速充电中");

                } else {
                    binding.animationView.playAnimation();
                    // chargeRTime is in minutes and valid from 1 to 2550. For example, 135 gives
                    // "2小时15分钟", 60 gives "1小时", and 0 or 3000 fall back to "正在充电".
                    binding.textviewRemainingTime.setText(chargeRTime <= 0 || chargeRTime > 2550 ? "正在充电" : "充电剩余时间\n" + (chargeRTime / 60 == 0 ? "" : chargeRTime / 60 + "小时") + (chargeRTime % 60 == 0 ? "" : chargeRTime % 60 + "分钟"));
                }
                binding.textviewRemainingTime.setVisibility(View.VISIBLE);
                viewModel.isCarCharging.set(true);
                // chargeType 2 is the fast-charge case, which shows the yellow cable GIF; other
                // types show blue.
                if (chargeType == 2) {
                    Glide.with(this).asGif().load(R.drawable.ly_ic_home_charge_yellow).into(binding.imageviewWireGif);
                } else {
                    Glide.with(this).asGif().load(R.drawable.ly_ic_home_charge_blue).into(binding.imageviewWireGif);
                }
            } else if (chargeStatus == 4) {
                //充电结束
                binding.textviewRemainingTime.setText("充电已结束");
                binding.textviewRemainingTime.setVisibility(View.VISIBLE);
                viewModel.isCarCharging.set(true);
                Glide.with(this).asGif().load(R.drawable.ly_ic_home_charge_green).into(binding.imageviewWireGif);
            } else {
                viewModel.isCarCharging.set(false);
                binding.textviewRemainingTime.setVisibility(View.INVISIBLE);
            }
            if (chargeStatus != 1) {
                binding.animationView.pauseAnimation();
                binding.animationView.setProgress(carSoc / 100f);
            }
        }
        if (isRefreshBatteryBox) refreshBatteryBox();
    }

    private void initRedDot() {
        FrameLayout.LayoutParams redDotLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        redDotLayoutParams.topMargin = LyTitleBar.statuBarHeight + DensityUtils.dp2px(getActivity(), 4);
        redDotLayoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 2);
        redDotLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
    }

    private void initAd() {
        viewModel.request(AdApi.getScreenAd(), new NoToastObserver<GetScreenAdResponse>() {
            @Override
            protected void onSuccess(GetScreenAdResponse result) {
                GetScreenAdResponse temp = SPHelper.getInstance().getTarget(GetScreenAdResponse.class);
                if (result.rows == null) {
                    SPHelper.getInstance().setTarget(result);
                    return;
                }
                if (result.rows.adInfoAddr == null) return;
                if (temp.rows != null && temp.rows.equals(result.rows)) {
                    //广告内容没更新
                    return;
                }
                Glide.with(getActivity())
                        .load(result.rows.adInfoAddr)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                SPHelper.getInstance().setTarget(result);
                            }
                        });
            }
        });
    }

    /**
     * 服务协议，弹窗更新服务协议+广告
     *
     */
    private void getAgreementUpdateDialog() {
        // Runs only when logged in. If the server reports an updated agreement, the ad dialog
        // waits until the user agrees; disagreeing logs out instead. Otherwise the ad dialog
        // follows at once.
        if (Constants.cache.loginResponse != null) {
            viewModel.request(HomeApi.checkIntroduce(), new NoToastObserver<CheckIntroduceResponse>() {
                @Override
                protected void onSuccess(CheckIntroduceResponse checkIntroduceResponse) {
                    if (checkIntroduceResponse.bupdate) {
                        //弹窗服务协议
                        new AgreementUpdateDialog(getActivity(), checkIntroduceResponse).setAgreementUpdateDialogListener(new AgreementUpdateDialog.AgreementUpdateDialogListener() {
                            @Override
                            public void agree() {
                                if (Constants.cache.loginResponse == null) return;
                                // The acknowledgement request's result is ignored, and the ad
                                // dialog is shown without waiting for it.
                                viewModel.request(HomeApi.agreenIntroduce(), new NoToastObserver<JsonObject>() {
                                    @Override
                                    protected void onSuccess(JsonObject jsonObject) {

                                    }
                                });
                                getAdDialog();
                            }

                            @Override
                            public void disagree() {
                                viewModel.handleLogout();
                            }
                        }).show();
                    } else {
                        getAdDialog();
                    }
                }
            });
        } else {
            getAdDialog();
        }
    }

    /**
     * Runs only outside demo mode. The ad is skipped when its md5 matches the cached
     * GetHomeAdResponse. The dialog opens only after Glide has loaded the ad image, so a failed
     * load shows nothing.
     */
    private void getAdDialog() {
        //首页广告
        if (Constants.cache.isExperience == 0) {
            viewModel.request(AdApi.getHomeAd(), new NoToastObserver<GetHomeAdResponse>() {
                @Override
                protected void onSuccess(GetHomeAdResponse result) {
                    if (result.rows == null) return;
                    if (TextUtils.isEmpty(result.rows.adInfoAddr)) return;
                    GetHomeAdResponse adBean = SPHelper.getInstance().getTarget(GetHomeAdResponse.class);
                    if (adBean.rows != null && adBean.rows.md5.equals(result.rows.md5)) {
                        //广告内容没更新
                        return;
                    }
                    Glide.with(getActivity())
                            .load(result.rows.adInfoAddr)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    new HomeAdDialog(getActivity(), viewModel, result, resource).show();
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Demo mode does nothing on resume, which keeps the fixed demo state from
        // onActivityCreated on screen.
        if (Constants.cache.isExperience != 0) {
            //体验模式无需进行任何操作
            return;
        }
        viewModel.initStatus();
        // The security-code prompt cannot be dismissed by the back key or an outside tap, and it
        // is shown again on every resume while isSetCmdPsw stays false.
        if (Constants.cache.loginResponse != null && !Constants.cache.loginResponse.user.isSetCmdPsw) {
            new TansDialog.Builder(getActivity())
                    .setTitle("设置安全码")
                    .setContent("因涉及到远程控制车辆等功能，请设置安全码以保障您的爱车安全。")
                    .setTextLeft("立即设置")
                    .setLeftOnClickListener(new TansDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            startActivity(SecurityCodeSettingActivity.class);
                        }
                    })
                    .setCanBeCancledOutside(false)
                    .setBackKeyEnable(false)
                    .show();
        }
        refreshConnectCar();
    }

    /**
     * Rebinds to the logged-in car when its vin differs from the one held in vin. The steps are:
     * load the car images, show the cached status if it belongs to this vin or the -1 placeholder
     * otherwise, request a fresh snapshot, and reconnect the socket. When the vin is unchanged, it
     * only asks the socket for current status. After logout, it clears vin and disconnects once.
     */
    private void refreshConnectCar(){
        // dcmType为22EE0E01的车型展示充电和空调控制
        try {
            if ("22EE0E01".equals(Constants.cache.loginResponse.carInfo.dcmType)) {
                binding.coditioner.setVisibility(View.VISIBLE);
                binding.charge.setVisibility(View.VISIBLE);
                binding.coditionerIwidget.setViewModel(viewModel);
                binding.chargeIwidget.setViewModel(viewModel);
            } else {
                binding.coditioner.setVisibility(View.GONE);
                binding.charge.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (Constants.cache.loginResponse != null) {
            if (Constants.cache.loginResponse.carInfo != null && !vin.equals(Constants.cache.loginResponse.carInfo.vin)) {
                binding.layoutMarquee.setVisibility(View.GONE);
                try {
                    Glide.with(this)
                            .load(Constants.cache.loginResponse.carInfo.carTypeImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.ly_ic_home_car)
                            .into(binding.imageviewCar);
                    Glide.with(this)
                            .load(Constants.cache.loginResponse.carInfo.carChargingImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.ly_ic_home_car_charging)
                            .into(binding.imageviewCarCharging);
                } catch (Exception e) {
                    Glide.with(this)
                            .load(Constants.cache.loginResponse.carInfo.carTypeImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.imageviewCar);
                    Glide.with(this)
                            .load(Constants.cache.loginResponse.carInfo.carChargingImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.imageviewCarCharging);
                    e.printStackTrace();
                }
                viewModel.carCheck();
                // vin is updated before the cache lookup, so the cached status is only used when
                // it was saved for this same car.
                vin = Constants.cache.loginResponse.carInfo.vin;
                //读取本地缓存的车辆状态
                CarWebSocketResponse webSocket = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
                if (webSocket.rows != null && vin.equals(webSocket.rows.vin)) {
                    refreshCarBatteryStatus(webSocket);
                } else {
                    //默认未连接后台
                    refreshCarBatteryStatus(-1, 0, 0, 0, 0, 0);
                }
                viewModel.request(HomeApi.getWSocket(), new NoToastObserver<CarWebSocketResponse>() {
                    @Override
                    protected void onSuccess(CarWebSocketResponse carWebSocketResponse) {
                        refreshCarBatteryStatus(carWebSocketResponse);
                    }
                });
                //重新连接前断开连接
                carDisconnect();
                carWebSocket.disConnect();
                carWebSocket.connect();
            } else {
                carWebSocket.getCarStatus();
            }
        } else {
            if (!vin.equals("")) {
                vin = "";
                carWebSocket.disConnect();
            }
        }

    }

    /**
     * Fallback bands used until the server list arrives or when it fails validation, already in
     * descending order as refreshBatteryBox requires.
     */
    private void initDefaultBatteryBoxData() {
        batteryBoxs = new ArrayList<>();
        batteryBoxs.add(new GetLookValueListResponse.RowsBean(100, "#00c00e"));
        batteryBoxs.add(new GetLookValueListResponse.RowsBean(61, "#fedb3a"));
        batteryBoxs.add(new GetLookValueListResponse.RowsBean(20, "#eb0000"));
        batteryBoxs.add(new GetLookValueListResponse.RowsBean(8, "#eb0000"));
    }

    /**
     * The colour comes from the band i whose range (next lower band, band i] holds carSoc. With
     * the default bands, SOC 50 falls in (20, 61] and takes "#fedb3a". When SOC matches no band,
     * for example 5 against a lowest band of 8, the last band's colour is kept and isCharging
     * stays true, so the boxes fade in and out.
     */
    private void refreshBatteryBox() {
        boolean isCharging = true;
        for (ObjectAnimator animator : batteryBoxAnimators) {
            animator.cancel();
        }
        batteryBoxAnimators.clear();
        List<GetLookValueListResponse.RowsBean> temp = batteryBoxs;
        String colorBatteryBox = temp.get(temp.size() - 1).lookup_value_name;
        //更新电池盒子颜色
        for (int i = 0; i < batteryBoxs.size() - 1; i++) {
            if (carSoc <= batteryBoxs.get(i).percentageBattery && carSoc > batteryBoxs.get(i + 1).percentageBattery) {
                colorBatteryBox = batteryBoxs.get(i).lookup_value_name;
                isCharging = false;
                break;
            }
        }
        // One box per 10% of charge, rounded up: SOC 47 gives 4 + 1 = 5 boxes, and SOC 50 gives
        // exactly 5.
        int batteryBoxNumber =
                //电池盒子
                (carSoc / 10) + (carSoc % 10 == 0 ? 0 : 1);
        for (int i = 0; i < batteryBoxNumber; i++) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtils.dip2px(getActivity(), 1));
            gradientDrawable.setColor(Color.parseColor(colorBatteryBox));
            //每个盒子动态布局View
            View batteryBox = new View(getActivity());
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(DensityUtils.dip2px(getActivity(), 15), DensityUtils.dip2px(getActivity(), 30));
            layoutParams.leftMargin = DensityUtils.dip2px(getActivity(), 3);
            // Only a partial last box is narrowed, to 1.5 dp per leftover percent; SOC 47 makes
            // the fifth box 10.5 dp wide instead of 15.
            if (i + 1 == batteryBoxNumber && carSoc % 10 != 0) {
                //最后一个
                layoutParams.width = DensityUtils.dip2px(getActivity(), carSoc % 10 == 0 ? 15 : 1.5f * (carSoc % 10));
            }
            batteryBox.setLayoutParams(layoutParams);
            //设置背景
            batteryBox.setBackground(gradientDrawable);
            //电量不在任一档位区间时，盒子有渐隐渐现的效果
            if (isCharging) {
                // The animator repeats forever, fading each box in and out over 3 seconds.
                ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(batteryBox, "alpha", 0, 1f, 0);
                alphaObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                alphaObjectAnimator.setDuration(3000);
                alphaObjectAnimator.setInterpolator(new LinearInterpolator());
                alphaObjectAnimator.start();
                batteryBoxAnimators.add(alphaObjectAnimator);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is owned by this fragment, so it is closed here to stop status updates once
        // the view is gone.
        carWebSocket.disConnect();
        for (ObjectAnimator animator : batteryBoxAnimators) {
            animator.cancel();
        }
        batteryBoxAnimators.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, the status is refreshed and the socket is asked for
        // current status, which updates the ACC and ignition controls.
        if (!hidden) {
            viewModel.initStatus();
            carWebSocket.getCarStatus();//再次进入首页尝试去获取车辆状态，判断ACC点火图标
        }
    }

}
