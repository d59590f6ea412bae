/*
 * Runs the launch screen: initData reads a cached splash ad. With an ad, a per-second countdown
 * shows a skip label and calls skips when it completes; without one, skips runs after one second.
 * skips cancels the ad countdown and opens the agreement, guide or main screen based on cached
 * flags, then finishes. Tapping the ad cancels the countdown, opens a web view and sets isToAd, so
 * that returning to this screen triggers skips from onResume.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.GetScreenAdResponse;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.guide.AgreementActivity;
import com.lorrirex.egtev.ui.guide.GuideActivity;
import com.lorrirex.egtev.utils.SPHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartViewModel extends BaseViewModel {

    //控制 广告图 是否显示
    public ObservableBoolean hasAD = new ObservableBoolean(false);
    //跳过倒计时 提示
    public ObservableField<String> backwardsContent = new ObservableField<>();

    public GetScreenAdResponse getScreenAdResponse;
    public Disposable adDisposable;
    /**
     * Set only when the ad web view is opened, so onResume navigates onward after the user returns
     * from the ad.
     */
    public boolean isToAd = false;

    //广告 持续显示时间 默认3秒
    private int backwardSecond = 3;

    public void initData() {
        getScreenAdResponse = SPHelper.getInstance().getTarget(GetScreenAdResponse.class);
        // An ad is shown only when the cached response holds rows; otherwise the one-second path
        // runs.
        if (getScreenAdResponse.rows != null) {
            hasAD.set(true);
            backwardsAd();
        } else
            backwardsOneSecond();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isToAd) skips();
    }

    private void backwardsAd() {
        try {
            // The value is parsed as a double and then truncated, so "5.9" gives 5 seconds; a
            // parse failure leaves the default.
            backwardSecond = (int) Double.parseDouble(getScreenAdResponse.rows.residenceTime);
        } catch (Exception e) {
        }
        //广告倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(backwardSecond)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is saved so that skips and onclickAd can stop the
                        // countdown early.
                        adDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        backwardsContent.set("跳过  (" + (backwardSecond - aLong) + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        skips();
                    }
                });
    }

    /**
     * No disposable is kept for this timer, so nothing cancels it; it always calls skips after one
     * second.
     */
    private void backwardsOneSecond() {
        //无广告时 1 秒后跳转
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        skips();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void skips() {
        if (adDisposable != null)
            adDisposable.dispose();
        // The order of checks makes the agreement screen take priority over the guide, and the
        // main screen is opened only when both flags allow it.
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        if (!longCacheBean.isAgreementActivity)
            startActivity(AgreementActivity.class);
        else if (longCacheBean.isNeedGuide)
            startActivity(GuideActivity.class);
        else
            startActivity(MainActivity.class);
        finish();
    }

    public void onclickSkips() {
        // A rapid second tap is ignored, so skips is not started twice from repeated clicks.
        if (isFastClick()) return;
        skips();
    }

    public void onclickAd() {
        if (isFastClick()) return;
        // An ad with neither a link nor an h5 address is not clickable, and the countdown keeps
        // running.
        if (TextUtils.isEmpty(getScreenAdResponse.rows.link)
                && TextUtils.isEmpty(getScreenAdResponse.rows.h5))
            return;

        if (adDisposable != null)
            adDisposable.dispose();


        // The countdown is already cancelled, so without this flag the screen would never move on
        // after the web view closes.
        isToAd = true;
        Bundle bundle = new Bundle();
        // link is preferred and h5 is used only when link is empty; the shared URL arguments and
        // the ad id are then appended, for example link + arguments + "&id=7".
        bundle.putString("**url**", (TextUtils.isEmpty(getScreenAdResponse.rows.link) ? getScreenAdResponse.rows.h5 : getScreenAdResponse.rows.link)
                + BaseApi.appendUrlArgument() + "&id=" + getScreenAdResponse.rows.adInfoId);
        bundle.putString("**title**", getScreenAdResponse.rows.adInfoName);
        startActivity(WebViewActivity.class, bundle);
    }
}
