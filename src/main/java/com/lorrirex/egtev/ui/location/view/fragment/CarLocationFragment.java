/*
 * Shows the car's location panel. It shares LocationFragmentViewModel with its parent fragment and
 * reacts to carLocationLiveData: each new car position moves the map camera, places the car marker
 * and reverse-geocodes the point into an address, then asks whether that address is already
 * collected. The results of the collect, check and delete calls arrive through LiveData and switch
 * tvCollect's selected state and collectId. The click handlers read carLat/carLng/myLat/myLng from
 * the shared view model, where 0 means not yet known, so most of them do nothing until a location
 * has arrived.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentCarLocationBinding;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.model.DeleteCollectModel;
import com.lorrirex.egtev.ui.location.view.TrackActivity;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

public class CarLocationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentCarLocationBinding> {
    private String TAG = "CarLocationFragment";
    /**
     * Bottom edge of tvCarAddress in pixels, measured on the first layout; it stays 0 until then.
     */
    private int mPanelHeight;
    /**
     * The building name from the reverse geocode, or the formatted address when there is no
     * building; it is null until the first geocode succeeds, so share and collect return early
     * until then.
     */
    private String address;
    /**
     * Id of the collected address record for the car position; 0 means none is known.
     */
    private int collectId;
    /**
     * Distance poller of the latest car location; null until the first location arrives.
     */
    private CompositeDisposable distanceDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_car_location;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so sibling child fragments share this same instance and
        // its coordinate fields and LiveData.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-publishes the cached height when the panel is shown again so the parent can lay out
        // for it; before the first measurement (0) nothing is sent.
        if (!hidden && mPanelHeight > 0) {
            viewModel.height.setValue(mPanelHeight);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Runs on the first global layout only and then removes itself, so the height is reported
        // once and later size changes are not tracked.
        binding.tvCarAddress.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mPanelHeight = binding.tvCarAddress.getBottom();
                        viewModel.height.setValue(mPanelHeight);
                        binding.tvCarAddress.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
        super.onViewCreated(view, savedInstanceState);
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        binding.tvTrack.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            Intent intent = new Intent(getActivity(), TrackActivity.class);
            // The extras can be 0 when no car location has arrived yet.
            intent.putExtra("lat", viewModel.carLat);
            intent.putExtra("lng", viewModel.carLng);
            //开启指令密码时先校验再跳转
            if (Constants.cache.loginResponse.user.cmdPwdIsOpen == 1) {
                // The activity is not started here; SecurityCodeUtil gets a callback that starts
                // it once the code check passes.
                SecurityCodeUtil.start(getActivity(), viewModel, 0, null, () -> startActivity(intent));
            } else {
                startActivity(intent);
            }
        });
        binding.etSearch.setOnClickListener(v -> {
            // Copies the user's own position into the nearby fields so the search page (child page
            // 2) searches around the user.
            viewModel.nearbyLng = viewModel.myLng;
            viewModel.nearbyLat = viewModel.myLat;
            viewModel.childSelectPager.setValue(2);
        });
        //一键寻车
        binding.imgWalkCar.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            //开启步行规划
            if (viewModel.carLat != 0 && viewModel.carLng != 0){
                float distance = MapUtils.getDistance(new LatLng(viewModel.myLat, viewModel.myLng),
                        new LatLng(viewModel.carLat, viewModel.carLng));
                // For example, a distance of 3500 shows the toast and stops; 1200 copies the car
                // position into the destination and switches to child page 10.
                if (distance > 3000) {
                    ToastUtil.show("距离较远，暂无法规划路线");
                    return;
                }
                viewModel.destinationLat = viewModel.carLat;
                viewModel.destinationLng = viewModel.carLng;
                viewModel.childSelectPager.setValue(10);
            }
        });
        //分享
        binding.tvShare.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            if (viewModel.carLat == 0 || viewModel.carLng == 0 || address==null) {
                return;
            }
            //分享
            viewModel.shareAddress.share(new LatLng(viewModel.carLat,viewModel.carLng),viewModel.addressDetail,address);

        });
        //查询是否自行收藏
        viewModel.checkLiveData.observe(this, addCollectModel -> {
            if (!checkUserStatus()) {
                return;
            }
            // Only type-0 results update this panel; every collect, check and delete call in this
            // fragment passes 0 as its last argument.
            if (addCollectModel.getType()!=0){
                return;
            }
            // Non-null rows means the address is already collected, so the button is selected and
            // the record id is kept for a later delete.
            if (addCollectModel!=null&&addCollectModel.getRows()!=null){
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId = addCollectModel.getRows().getCollAddrId();
            }else {
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
            // The collected check is the last step after a new car location, so the loading dialog
            // is dismissed here.
            showLoadingDialog(false);
        });
        //收藏位置
        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            // The selected state serves as the collected flag: a selected button deletes by
            // collectId, and an unselected one adds a new record.
            if (binding.tvCollect.isSelected()){
                if (collectId==0){
                    return;
                }
                viewModel.deleteCollect(collectId,0);
            }else {
                // Both geocoded strings are required, so clicks made before the first geocode
                // succeeds are ignored.
                if (TextUtils.isEmpty(address)||TextUtils.isEmpty(viewModel.addressDetail)){
                    return;
                }
                viewModel.addCollect(address, viewModel.addressDetail, viewModel.carLat , viewModel.carLng, "", 0);

            }
        });
        //收藏
        viewModel.addLiveData.observe(this, addCollectModel -> {
            // Guards against both a null result and a result of another type.
            if (addCollectModel==null||addCollectModel.getType()!=0){
                return;
            }
            binding.tvCollect.setSelected(true);
            collectId = addCollectModel.getRows().getCollAddrId();
            binding.tvCollect.setText("已收藏");
        });
        viewModel.deleteLiveData.observe(this, new androidx.lifecycle.Observer<DeleteCollectModel>() {
            @Override
            public void onChanged(DeleteCollectModel deleteCollectModel) {
                if (deleteCollectModel.getType()!=0){
                    return;
                }
                // A null response counts as a failed delete, so the button state and collectId
                // stay unchanged.
                if (deleteCollectModel.getResponse()==null){
                    return;
                }
                collectId=0;
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });
        viewModel.carLocationLiveData.observe(this, carLocationModel -> {
            // A null model dismisses the loading dialog and leaves the map as it was.
            if (carLocationModel==null){
               showLoadingDialog(false);
               return;
            }
            try {
                // The coordinates arrive as strings; if either one can't be parsed, the handler
                // returns before moving the map or geocoding.
                double lat = Double.parseDouble(carLocationModel.getRows().getLat());
                viewModel.carLng = Double.parseDouble(carLocationModel.getRows().getLng());
                viewModel.carLat = lat;
            }catch (NumberFormatException e){
                LogUtils.i(TAG, "initEvent: " + e.getMessage());
                showLoadingDialog(false);
                return;
            }
            viewModel.mapManager.moveCamera(new LatLng(viewModel.carLat,viewModel.carLng));
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.carLat,viewModel.carLng), 100, "autonavi");
            viewModel.mapManager.addCarMarker(new LatLng(viewModel.carLat, viewModel.carLng));
            // Added to compositeDisposable, so this geocode subscription is disposed together with
            // that container.
            RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
            compositeDisposable.add(observable.subscribe(regeocodeResult -> {
                // For example, an empty building name makes address the same as addressDetail.
                if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                } else {
                    address = regeocodeResult.getRegeocodeAddress().getBuilding();
                }
                viewModel.addressDetail = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                viewModel.formType = 0;
                binding.tvCarAddress.setText(viewModel.addressDetail);
                // The automatic check runs only while child page 0 is shown and the experience
                // mode is off, and it uses the variant without a toast.
                if (viewModel.childSelectPager.getValue() == 0  && Constants.cache.isExperience == 0){
                    //查询车辆收藏
                    viewModel.checkCollectedNoToast(address, viewModel.addressDetail , viewModel.carLat , viewModel.carLng , "", 0);
                }

            }, throwable -> {
                LogUtils.i(TAG, "initEvent: " + throwable.getMessage());
                binding.tvCarAddress.setText("解析位置失败");
                showLoadingDialog(false);
            }));
            // Holds only this location's distance poller. It is kept in compositeDisposable so it
            // ends with that container, and the previous location's poller is removed first.
            if (distanceDisposable != null) {
                compositeDisposable.remove(distanceDisposable);
            }
            CompositeDisposable disposable = new CompositeDisposable();
            distanceDisposable = disposable;
            compositeDisposable.add(disposable);
            // Ticks every second and lets ticks through only once the user's position is known
            // (non-zero). The first tick that passes writes the distance once and clears the
            // disposable. For example, if the user's position arrives at 3.4 s, the 4 s tick sets
            // the text and the polling stops. Each new car location replaces the previous poller.
            Observable.interval(1, TimeUnit.SECONDS)
                    .filter(new Predicate<Long>() {
                        @Override
                        public boolean test(Long aLong) throws Exception {
                            return viewModel.myLat != 0 && viewModel.myLng != 0;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The Disposable is kept so that onNext can stop the interval after
                            // the first distance is shown.
                            if (d != null) {
                                disposable.add(d);
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.tvCarDistance
                                    .setText("距您" + MapUtils.getDistanDescrip(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(viewModel.carLat, viewModel.carLng)));
                            disposable.clear();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Observable.interval never completes on its own, and clearing the
                            // disposable in onNext ends it without calling onComplete.
                            showLoadingDialog(false);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingDialog(false);
                        }
                    });

        });
    }

    /**
     * Re-queries the collected state with the variant that can show a toast. It does nothing in
     * experience mode, before both geocoded strings exist, or while the car latitude is still 0.
     */
    public void refreshCollectState() {
        //查询车辆收藏
        if (Constants.cache.isExperience == 0 && !TextUtils.isEmpty(address)&&!TextUtils.isEmpty(viewModel.addressDetail)&&(viewModel.carLat != 0)){
            viewModel.checkCollected(address, viewModel.addressDetail , viewModel.carLat , viewModel.carLng , "", 0);
        }
    }
}
