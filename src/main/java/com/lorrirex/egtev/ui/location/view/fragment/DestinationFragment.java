/*
 * Location panel page for a chosen place (page 6): its name, address and distance, its marker on
 * the map, and the actions on it: collect or uncollect (results of type 6), send to the car,
 * share, search nearby. The place comes from destinationModelMutableLiveData of the view model it
 * shares with the parent fragment.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentDestinationBinding;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.MapUtils;

/**
 * Everything the page shows comes through LiveData on the shared view model: the place to show and
 * the collect, add and delete answers.
 */
public class DestinationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentDestinationBinding> {

    /**
     * Last place pushed through destinationModelMutableLiveData; the click handlers read it, so
     * they expect a place to have arrived before they are tapped.
     */
    private DestinationModel destination;
    /**
     * Id of the collected record of the place; 0 while none is known.
     */
    private int collectId;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_destination;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // The view model is scoped to the parent fragment, so every panel page shares one instance
        // and its LiveData.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgClose.setOnClickListener(v -> {
            // The marker comes off the map before the panel switches to page 101.
            viewModel.mapManager.clearDestination();
            viewModel.childSelectPager.setValue(101);
        });
        binding.tvSendCar.setOnClickListener(v -> {
            if (!checkUserStatus()) return;
            viewModel.sendToCar(destination.getLat(), destination.getLng(), destination.getName(), destination.getAddress());
        });
        binding.tvShare.setOnClickListener(v -> viewModel.shareAddress.share(new LatLng(destination.getLat(), destination.getLng()),
                destination.getAddress(), destination.getName()));
        binding.tvSearchNearby.setOnClickListener(v -> {
            // The nearby page (5) searches around nearbyLat/nearbyLng, so the place becomes that
            // search's centre before switching.
            viewModel.nearbyLat = destination.getLat();
            viewModel.nearbyLng = destination.getLng();
            viewModel.childSelectPager.setValue(5);
        });
        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus()) return;
            // The selected state is true exactly when collectId is non-zero, so a selected button
            // deletes and an unselected one adds; a selected button with id 0 does nothing.
            if (binding.tvCollect.isSelected()) {
                if (collectId != 0) {
                    viewModel.deleteCollect(collectId, 6);
                }
            } else {
                viewModel.addCollect(destination.getName(), destination.getAddress(), destination.getLat(), destination.getLng(), "", 6);
            }
        });
        // Each new place refreshes the texts, the marker and the camera, then asks whether it is
        // collected, only for a logged-in non-experience user; the answer comes back through
        // checkLiveData.
        viewModel.destinationModelMutableLiveData.observe(this, destinationModel -> {
            destination = destinationModel;
            binding.tvAddress.setText(destination.getName());
            binding.tvDetailAddress.setText(destination.getAddress());
            LatLng latLng = new LatLng(destination.getLat(), destination.getLng());
            // Measured from the phone's last stored position myLat/myLng, not from the map centre.
            binding.tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(viewModel.myLat, viewModel.myLng), latLng));
            viewModel.mapManager.addDestinationMarker(latLng, destination.getType());
            viewModel.mapManager.moveCamera(latLng);
            if (Constants.cache.isExperience == 0 && Constants.cache.loginResponse != null) {
                viewModel.checkCollected(destination.getName(), destination.getAddress(), destination.getLat(), destination.getLng(), "", 6);
            }
        });
        viewModel.checkLiveData.observe(this, addCollectModel -> {
            // These LiveData are shared with other pages, so only answers of type 6 belong to this
            // page; rows null means not collected and gives 0.
            if (addCollectModel.getType() == 6) {
                showCollected(addCollectModel.getRows() == null ? 0 : addCollectModel.getRows().getCollAddrId());
            }
        });
        viewModel.addLiveData.observe(this, addCollectModel -> {
            if (addCollectModel != null && addCollectModel.getType() == 6) {
                showCollected(addCollectModel.getRows().getCollAddrId());
            }
        });
        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {
            // A delete only resets the button when the server sent a response.
            if (deleteCollectModel.getType() == 6 && deleteCollectModel.getResponse() != null) {
                showCollected(0);
            }
        });
    }

    /**
     * Keeps collectId, the selected state and the label consistent; 0 means not collected.
     */
    private void showCollected(int collectId) {
        this.collectId = collectId;
        binding.tvCollect.setSelected(collectId != 0);
        binding.tvCollect.setText(collectId != 0 ? "已收藏" : "收藏位置");
    }
}
