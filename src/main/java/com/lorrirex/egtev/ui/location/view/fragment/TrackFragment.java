/*
 * Drives the vehicle-tracking panel, which shares LocationFragmentViewModel with its parent
 * fragment and draws a line between the user's position and the car on the ViewModel's mapManager.
 * The ViewModel reports a status code from 1 to 6 through a listener. That code sets the button
 * label and decides what a tap does: wake the unit, start tracking, or stop tracking. Starting
 * tracking runs a 180-second countdown that fetches the car location every third second and
 * redraws the line. Hiding the fragment cancels that chain and removes the line, and showing it
 * again rechecks status and redraws.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentTrackBinding;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TrackFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentTrackBinding> {
    private final String TAG = "TrackFragment";
    /**
     * Holds the last status code delivered by the ViewModel's listener, starting at 1. The click
     * handler picks its action from this value.
     */
    private int type = 1;
    /**
     * Height of topView in pixels, measured once after layout and reposted whenever the fragment
     * is shown again.
     */
    private int mpanelHeight;

    /**
     * Holds the tracking subscription so that hiding the fragment or tapping while tracking can
     * cancel the countdown and polling together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_track;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (mpanelHeight>0) {
                viewModel.height.setValue(mpanelHeight);
            }
            initData();
        }else {
            // Clearing the subscriptions first stops further location results from redrawing the
            // line that is removed next.
            compositeDisposable.clear();
            viewModel.mapManager.clearTrackLine();
        }
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener removes itself after its first call, so topView's height is posted only
        // once per view.
        binding.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mpanelHeight = binding.topView.getHeight();
                viewModel.height.setValue(mpanelHeight);
                binding.topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        super.onViewCreated(view, savedInstanceState);
        initData();
        initEvent();
    }

    private void initEvent() {
        // The code is stored even when it falls outside 1 to 6, but an unknown code leaves the
        // label text unchanged.
        viewModel.setStatueChangeListener(type -> {
            this.type = type;
            switch (type) {
                case 1:    // 休眠
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_dormancy));
                    break;
                case 2:    // 唤醒中
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arousing));
                    break;
                case 3:     // 唤醒失败
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arouse_failure));
                    break;
                case 4: // 启动追踪
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_start_track));
                    break;
                case 5:   //  追踪中
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking));
                    break;
                case 6:  //  追踪失败
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_track_failure));
                    break;

            }
        });

        binding.tvTrack.setOnClickListener(v -> {

            // Code 2 has no action, so taps are ignored while the unit is waking.
            switch (type) {
                case 1:   //  休眠
                    viewModel.arouseTcu();
                    break;
                case 2:     //  唤醒中
                    break;
                case 3:     //  唤醒失败
                    viewModel.arouseTcu();
                    break;
                case 4:  //启动追踪
                    startTrack();
                    break;
                case 5:   // 追踪中
                    // Clearing the subscriptions stops the countdown and polling, then the
                    // ViewModel is asked to check the unit status again.
                    compositeDisposable.clear();
                    viewModel.checkTcuStatu();
                    break;
                case 6:   //  追踪失败
                    startTrack();
                    break;
            }
        });
    }

    private void initData() {
        viewModel.checkTcuStatu();
        // Draws the initial line from the user's stored position to the car's last known
        // coordinates held in the ViewModel.
        viewModel.mapManager.addTrackLine(new LatLng(viewModel.myLat,viewModel.myLng),new LatLng(viewModel.carLat,viewModel.carLng));
    }

    private void startTrack() {
        // When isFastClick reports true, the tap is dropped, which keeps repeated taps from
        // starting parallel tracking chains.
        if (isFastClick()) return;
        RetrofitManager.createApi(NetworkService.class).request(CarLocationApi.startTrack())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<JsonObject, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(JsonObject jsonObject) throws Exception {
                        String result = jsonObject.get("result").getAsString();
                        LogUtils.i(TAG, "apply: " + result);
                        // Only a result of "1" counts as started. It reports status 5 and emits 1
                        // through 180 once per second, starting at once; any other value reports
                        // status 6 and completes without emitting.
                        if ( "1".equals(result) ) {

                                viewModel.statueChangeListener.change(5);
                            return Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS);
                        }
                        viewModel.statueChangeListener.change(6);
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())

                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // The label counts down from the tick number, for example tick 1 shows
                        // 179s and tick 180 shows 0s, and the last tick triggers a status check.
                        binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking) + "(" + (180 - aLong) + "s)");
                        if (aLong == 180) {
                            viewModel.checkTcuStatu();
                        }
                        // request the car location every 3 seconds
                        return aLong % 3 == 0;
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<Long, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(Long aLong) throws Exception {
                        LogUtils.i(TAG, "apply: " + aLong);
                        return RetrofitManager.createApi(NetworkService.class).request(CarLocationApi.getCaLocation());
                    }
                })
                .filter(new Predicate<JsonObject>() {
                    @Override
                    public boolean test(JsonObject jsonObject) throws Exception {
                        String result = jsonObject.get("result").getAsString();
                        if ("1".equals(result)) {
                            return true;
                        }
                        return false;
                    }
                }).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastObserver<CarLocationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (d != null) {
                            // Registering the disposable lets compositeDisposable.clear() cancel
                            // the whole chain, including the interval and any request in flight.
                            compositeDisposable.add(d);
                        }
                    }

                    @Override
                    protected void onSuccess(CarLocationModel result) {
                        LogUtils.i(TAG, "onSuccess: " + result.getRows().getLat() + "$$" + result.getRows().getLng());
                        // The coordinates arrive as strings and are parsed with
                        // Double.parseDouble, which throws on text that is not numeric.
                        viewModel.mapManager.addTrackLine(new LatLng(viewModel.myLat,viewModel.myLng),new LatLng(Double.parseDouble(result.getRows().getLat()), Double.parseDouble(result.getRows().getLng())));
                    }
                });
    }

}
