/*
 * Shows the user's current position as an address in a panel and lets the user collect, uncollect
 * or share that spot. It shares LocationFragmentViewModel with its parent fragment and sibling
 * pages: it reads myLat/myLng and writes height and childSelectPager, so these values affect the
 * other pages. The address comes from a RegeocodeObservable subscription held in
 * compositeDisposable, and it fills address and detailAddress, which the collect and share
 * handlers need. Collect state arrives through checkLiveData, addLiveData and deleteLiveData, and
 * each result is filtered by the type value sent with its request.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentMyLocationBinding;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.LogUtils;

import io.reactivex.functions.Consumer;

public class MyLocationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentMyLocationBinding> {
    /**
     * Bottom of tvCarAddress in pixels, measured once after the first layout; it stays 0 until
     * then, and onHiddenChanged does not republish while it is 0.
     */
    private int mPainelHeight;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_my_location;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment, so this fragment and its sibling pages under the same
        // parent get one shared view model instance.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Republishes the stored height when the page is shown again, because a sibling page may
        // have written viewModel.height while this one was hidden.
        if(!hidden&&mPainelHeight>0){
            LogUtils.i("LocationFragment","onHiddenChanged:MyLocationFragment "+mPainelHeight);
            viewModel.height.setValue(mPainelHeight);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom of tvCarAddress is known only after layout, so the listener reads it on the
        // first global layout pass and then removes itself; later layouts, such as a longer
        // address, do not update the height.
        binding.tvCarAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPainelHeight = binding.tvCarAddress.getBottom();
                LogUtils.i("LocationFragment","onGlobalLayout: MyLocationFragment"+mPainelHeight);
                viewModel.height.setValue(mPainelHeight);
                binding.tvCarAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        initEvent();

    }
    /**
     * Id of the collected record for the current spot; 0 means none is known, and the delete click
     * does nothing while it is 0.
     */
    private int collectId;
    /**
     * Reached through refreshData; centers the map on myLat/myLng, reverse-geocodes that point
     * and, for a logged-in user, requests the collect state with type 8. The loading dialog is
     * hidden both on success and on error.
     */
    private void initLocation() {
        if(viewModel==null) {
            return;
        }
        showLoadingDialog(true);
        viewModel.mapManager.moveCamera(new LatLng(viewModel.myLat,viewModel.myLng));//移动地图中心
        RegeocodeQuery  query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");
        RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
            @Override
            public void accept(RegeocodeResult regeocodeResult) throws Exception {

                detailAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                binding.tvCarAddress.setText(detailAddress);

                // address prefers the building name and falls back to the formatted address when
                // the building is empty; detailAddress is always the formatted address.
                if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                } else {
                    address = regeocodeResult.getRegeocodeAddress().getBuilding();
                }
                if (Constants.cache.loginResponse != null) {
                    viewModel.checkCollected(address, detailAddress, viewModel.myLat, viewModel.myLng, "", 8);
                }
                showLoadingDialog(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.i(TAG, "accept: ");
                binding.tvCarAddress.setText("获取位置失败");
                showLoadingDialog(false);
            }
        }));
    }

    private String TAG = "MyLocationFragment";

    private void initEvent() {

        // Handles only the first location update, since the observer removes itself at the end; it
        // reads viewModel.myLat/myLng rather than the emitted LatLng.
        viewModel.myLocationLiveData.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng latLng) {
                viewModel.mapManager.moveCamera(new LatLng(viewModel.myLat,viewModel.myLng));//移动地图中心
                RegeocodeQuery  query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");
                RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, getActivity());
                compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
                    @Override
                    public void accept(RegeocodeResult regeocodeResult) throws Exception {
                        detailAddress =regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        binding.tvCarAddress.setText(detailAddress);

                        if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        } else {
                            address = regeocodeResult.getRegeocodeAddress().getBuilding();
                        }
                        // Unlike initLocation, this also requires childSelectPager to hold 8, so
                        // no collect check is sent while another page is selected.
                        if(Constants.cache.loginResponse!=null&&8==viewModel.childSelectPager.getValue()) {
                            viewModel.checkCollected(address,detailAddress,viewModel.myLat,viewModel.myLng,"",8);
                        }
                        binding.tvCarAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.tvCarAddress.setText("获取位置失败");
                    }
                }));
                viewModel.myLocationLiveData.removeObserver(this);
            }
        });


        //查找地点
        binding.etSearch.setOnClickListener(view -> {
            // The search starts from the current position, so the position is copied to
            // nearbyLat/nearbyLng before the page is switched to 2.
            viewModel.nearbyLat=viewModel.myLat;
            viewModel.nearbyLng=viewModel.myLng;
            viewModel.childSelectPager.setValue(2);
        });
        //判断是否收藏
        viewModel.checkLiveData.observe(this,addCollectModel -> {
            // Only check results of type 8 are handled; non-null rows means the spot is already
            // collected, and its id is kept for a later delete.
            if(8!=addCollectModel.getType()) return;
            if(addCollectModel!=null&&addCollectModel.getRows()!=null){
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId=addCollectModel.getRows().getCollAddrId();
            }else{
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });

        binding.tvCollect.setOnClickListener(view -> {
            if(!checkUserStatus())return;
            // A coordinate of exactly 0 counts as no fix yet, so nothing is sent. A selected
            // button means collected, so the click deletes by collectId; otherwise it adds the
            // spot, which needs address from a finished geocode.
            if(viewModel.myLat!=0d&&viewModel.myLng!=0d){
                if(binding.tvCollect.isSelected()){//删除
                    if(collectId==0){
                        return;
                    }
                    viewModel.deleteCollect(collectId, 0);
                }else{
                    if(address!=null){
                        viewModel.addCollect(address,detailAddress,viewModel.myLat,viewModel.myLng,"",0);
                    }
                }
            }
        });

        binding.tvShare.setOnClickListener(view -> {
            LogUtils.i("String", "initEvent:1111 ");
            if (!checkUserStatus()) return;
            if (address != null) {
                viewModel.shareAddress.share(new LatLng(viewModel.myLat, viewModel.myLng), detailAddress,address);
            }
        });

        viewModel.addLiveData.observe(this,addCollectModel -> {
            // Add and delete results requested from this page carry type 0; other results are
            // ignored so that actions on another page do not flip this button.
            if(addCollectModel!=null&&addCollectModel.getType()==0){//返回和自己同一页面
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId=addCollectModel.getRows().getCollAddrId();
            }
        });

        viewModel.deleteLiveData.observe(this,deleteCollectModel -> {
            if(deleteCollectModel.getType()==0){//返回和自己同一页面
                // A delete result without a response leaves the collected state unchanged.
                if(deleteCollectModel.getResponse()==null)return;
                collectId=0;
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });

    }
    private String address;
    private String detailAddress;

    //初始化数据
    public void refreshData() {
        initLocation();
    }

    public void recheckCollectState() {
        // Requests the collect state again; this needs a logged-in user, both address strings from
        // an earlier geocode and a nonzero latitude.
        if(Constants.cache.loginResponse!=null&&!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(detailAddress)&&viewModel.myLat!=0) {
            viewModel.checkCollected(address,detailAddress,viewModel.myLat,viewModel.myLng,"",8);
        }
    }
}
