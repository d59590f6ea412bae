/*
 * Location panel page for a chosen destination (page 12): shows the walking distance to it and
 * the energy walking there burns, and the button starts turn-by-turn navigation to it.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentNavigationBinding;
import com.lorrirex.egtev.ui.location.view.NavigationActivity;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.MapUtils;

public class NavigationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentNavigationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_navigation;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment so the destination set by another page is read from the
        // same view model.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvSendCar.setOnClickListener(v -> {
            // The start point is the phone's position and the end is destinationLat/destinationLng
            // from the shared view model.
            Intent intent = new Intent(getActivity(), NavigationActivity.class);
            intent.putExtra("startLat", viewModel.myLat);
            intent.putExtra("startLng", viewModel.myLng);
            intent.putExtra("lat", viewModel.destinationLat);
            intent.putExtra("lng", viewModel.destinationLng);
            startActivity(intent);
        });
        showDestination();
    }

    /**
     * The page is hidden and shown rather than recreated, so onViewCreated runs once; showing it
     * again recomputes for a destination that may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showDestination();
        }
    }

    private void showDestination() {
        // A straight-line distance between the two points, not the length of a route.
        float distance = MapUtils.getDistance(new LatLng(viewModel.myLat, viewModel.myLng),
                new LatLng(viewModel.destinationLat, viewModel.destinationLng));
        binding.tvDistance.setText("距您" + MapUtils.getWalkDistance(distance));
        // Example: 2500 m gives 2.5 × 60 × 0.814 = 122.1, and the int cast truncates it to 122.
        binding.tvEnergy.setText("燃烧" + (int) (distance / 1000f * 60f * 0.814) + "cal能量");
    }
}
