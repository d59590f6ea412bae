/*
 * Location panel page for walking to the car (page 10): plans a walking route from the phone's
 * position to the destination the car page set, shows its distance, time and the energy walking
 * burns, and draws it on the map; the close button goes back and takes the route off the map.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.services.core.LatLonPoint;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentWalkToCarBinding;
import com.lorrirex.egtev.ui.location.livedata.WalkRouteObservable;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.TimeUtils;
import com.lorrirex.egtev.utils.ToastUtil;

public class WalkToCarFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentWalkToCarBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_walk_to_car;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgClose.setOnClickListener(v -> {
            viewModel.mapManager.clearPolyline();
            viewModel.childSelectPager.setValue(101);
        });
        routePath();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewModel.mapManager.clearPolyline();
        } else {
            routePath();
        }
    }

    private void routePath() {
        LatLonPoint start = new LatLonPoint(viewModel.myLat, viewModel.myLng);
        LatLonPoint end = new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng);
        compositeDisposable.add(new WalkRouteObservable(getActivity(), start, end).subscribe(walkRouteResult -> {
            float distance = walkRouteResult.getPaths().get(0).getDistance();
            binding.tvDistance.setText("距您" + MapUtils.getWalkDistance(distance));
            binding.tvTime.setText("大约" + TimeUtils.getHourAndM(walkRouteResult.getPaths().get(0).getDuration()));
            binding.tvEnergy.setText("燃烧" + (int) (distance / 1000f * 60f * 0.814) + "cal能量");
            viewModel.mapManager.addPolyline(walkRouteResult.getPaths().get(0), start, end);
        }, throwable -> ToastUtil.show("距离较远，暂无法规划路线")));
    }
}
