/*
 * Shows and edits a circular fence around the car's position on a map panel that shares a
 * LocationFragmentViewModel with its parent fragment. When Constants.cache.isExperience is 0,
 * fence data comes from viewModel.getFenceInfo and is drawn through the fenceLiveData observer,
 * and switch or range changes go through addFence or updateFence. Otherwise the circle is only
 * drawn and cleared locally around viewModel.carLat/carLng. The radius is picked from a fixed list
 * in a wheel dialog. That dialog is sized to the panel height measured after the first layout, and
 * its selection index is shared with the switch handler.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseDialog;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentFenceBinding;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.model.FenceModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;

/**
 * The panel's own state is its measured height, the selected list indexes and the last existing
 * fence; the map, car position and live data belong to the shared view model.
 */
public class FenceFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentFenceBinding> {

    /**
     * Stays 0 until the first global layout, so code that republishes it checks for a positive
     * value.
     */
    private int mPanelHeight;

    /**
     * Hour choices 0 to 24, 25 entries in all; the wheel labels index 0 as "无" instead of a
     * number.
     */
    private int[] time = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    private int timeSelectPosition;
    /**
     * Radii in metres. The wheel code tells this list from the hour list only by its length of 5.
     */
    private int[] distance = new int[]{300, 500, 1000, 2000, 5000};
    private int distanceSelectPosition;
    /**
     * Holds the last fence the server reported as existing; updateFence reuses its id, name,
     * address and centre.
     */
    private FenceModel model;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_fence;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoping the view model to the parent fragment lets this panel share the map manager, car
        // position and height live data with its sibling panels.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Republishes the height each time the panel is shown again, because the layout
            // listener has already been removed and will not fire again.
            if (mPanelHeight > 0) {
                viewModel.height.setValue(mPanelHeight);
            }
            initData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root height is only known after layout, so it is read once in a global layout
        // callback and pushed to viewModel.height.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPanelHeight = binding.getRoot().getHeight();
                viewModel.height.setValue(mPanelHeight);
                // Removing the listener stops repeated layout passes from pushing the height
                // again.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initData();
        initEvent();
    }

    private void initEvent() {
        binding.imgClose.setOnClickListener((v) -> {
            // Closing only posts 101 to childSelectPager; the parent decides what that page value
            // shows.
            viewModel.childSelectPager.setValue(101);
        });
        binding.tvRange.setOnClickListener((v) -> {
            initPopupWindow("安全范围", distance);
        });
        binding.tvRangeDistance.setOnClickListener((v) -> {
            initPopupWindow("安全范围", distance);
        });
        // Only a fence whose isExist is "1" is stored, drawn, switched on and polled; any other
        // result clears the circle and turns the switch off.
        viewModel.fenceLiveData.observe(this, (fenceModel -> {
            if ("1".equals(fenceModel.getIsExist())) {
                model = fenceModel;
                viewModel.mapManager.addCircle(new LatLng(fenceModel.getRows().getLat(), fenceModel.getRows().getLng()), fenceModel.getRows().getRadius());
                binding.switchBottom.setOpenState(true);
                viewModel.pollingFence();
                // Finds the list entry equal to the server radius and updates the label. For
                // example, a radius of 2000 gives index 3 and "2km". A radius not in the list
                // leaves the index and label unchanged.
                for (int i = 0; i < distance.length; i++) {
                    if (distance[i] == fenceModel.getRows().getRadius()) {
                        distanceSelectPosition = i;
                        // The first two entries (300, 500) are shown in metres; the rest use
                        // integer division, so 5000 becomes "5km".
                        if (i <= 1) {
                            binding.tvRangeDistance.setText(distance[i] + "m");
                        } else {
                            binding.tvRangeDistance.setText((distance[i] / 1000) + "km");
                        }
                    }
                }
            } else {
                viewModel.mapManager.clearCircle();
                binding.switchBottom.setOpenState(false);
            }
        }));
        binding.switchBottom.setOnClickListener((v) -> {
                    // Repeated taps are dropped, so a request is not sent twice.
                    if (isFastClick()) return;
                    // When isExperience is nonzero the switch only draws or clears a local circle
                    // and never calls the server.
                    if (Constants.cache.isExperience != 0) {
                        if (binding.switchBottom.isOpen()) {
                            viewModel.mapManager.clearCircle();
                            binding.switchBottom.setOpenState(false);
                        } else {
                            // The local circle is centred on the car's current position, with the
                            // radius at the selected index.
                            viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                            // Rebuilds the label from the current selection, for example index 2
                            // gives 1000/1000, shown as "1km".
                            for (int i = 0; i < distance.length; i++) {
                                if (distance[i] == distance[distanceSelectPosition]) {
                                    distanceSelectPosition = i;
                                    if (i <= 1) {
                                        binding.tvRangeDistance.setText(distance[i] + "m");
                                    } else {
                                        binding.tvRangeDistance.setText((distance[i] / 1000) + "km");
                                    }
                                    break;
                                }
                            }
                            binding.switchBottom.setOpenState(true);
                        }
                        return;
                    }
                    // In the server path the switch state is not set here; it changes only when
                    // fenceLiveData emits.
                    if (binding.switchBottom.isOpen()) {
                        // With no stored fence there is nothing to update, so turning off does
                        // nothing.
                        if (model != null) {
                            viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(), model.getRows().getAddrInfo(), model.getRows().getLat(),
                                    model.getRows().getLng(), distance[distanceSelectPosition], false);
                        }

                    } else {
                        // Reverse-geocodes the car position, with a 100 radius and the "autonavi"
                        // coordinate type, to name the new fence.
                        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(viewModel.carLat, viewModel.carLng), 100f, "autonavi");
                        RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, getActivity());
                        compositeDisposable.add(regeocodeObservable.subscribe((regeocodeResult) -> {
                            String address;
                            // The building name is preferred as the fence name, and the formatted
                            // address is used when the building is empty; the formatted address is
                            // always sent as the address info.
                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            } else {
                                address = regeocodeResult.getRegeocodeAddress().getBuilding();
                            }
                            // Geocoding failures add no fence, so the switch stays off.
                            viewModel.addFence(address, regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                                    viewModel.carLat, viewModel.carLng, distance[distanceSelectPosition], true);
                        }, (throwable) -> {
                            // reverse geocoding failures are ignored
                        }));
                    }
                }
        );
    }

    private void initData() {
        // Only the server path fetches fence info; local circles have no stored fence to load.
        if (Constants.cache.isExperience == 0) {
            viewModel.getFenceInfo();
        }
    }

    private void initPopupWindow(String title, int[] data) {
        // The radius can only be changed while the switch is on.
        if (!binding.switchBottom.isOpen()) {
            return;
        }
        SelectDialog dialog = new SelectDialog(getActivity(), title, data);
        dialog.show();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ly_popuwindow_fence, null, false);
        TextView tvName = view.findViewById(R.id.tv_name);
        WheelView wheelView = view.findViewById(R.id.select_view);
        wheelView.setTextColorCenter(Color.WHITE);
        wheelView.setTextSize(20f);
        // A length of 5 marks the distance list, so the wheel starts at the saved distance index;
        // otherwise it starts at the hour index.
        if (data.length == 5) {
            wheelView.setCurrentItem(distanceSelectPosition);
        } else {
            wheelView.setCurrentItem(timeSelectPosition);
        }
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return data.length;
            }

            @Override
            public String getItem(int index) {
                // In the wheel, values above 500 are shown in km: 1000 gives "1km" and 500 gives
                // "500m".
                if (data.length == 5) {
                    if (data[index] > 500) {
                        return data[index] / 1000 + "km";
                    } else {
                        return data[index] + "m";
                    }
                }
                if (index == 0) {
                    return "无";
                } else {
                    return data[index] + "小时";
                }
            }

            @Override
            public int indexOf(String o) {
                return 5;
            }
        });
        tvName.setText(title);
        dialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
        });
        view.findViewById(R.id.tv_complete).setOnClickListener((v) -> {
            if (data.length == 5) {
                distanceSelectPosition = wheelView.getCurrentItem();
                if (data[distanceSelectPosition] > 500) {
                    binding.tvRangeDistance.setText(data[distanceSelectPosition] / 1000 + "km");
                } else {
                    binding.tvRangeDistance.setText(data[distanceSelectPosition] + "m");
                }
                if (binding.switchBottom.isOpen()) {
                    if (Constants.cache.isExperience != 0) {
                        viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                    } else {
                        viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(), model.getRows().getAddrInfo(), model.getRows().getLat(),
                                model.getRows().getLng(), distance[distanceSelectPosition], true);
                    }
                }
            }
        });
    }

    /**
     * An inner class, so it reads and writes the fragment's selection indexes, binding, model and
     * panel height directly.
     */
    private class SelectDialog extends BaseDialog {

        /**
         * The dialog's content is the fence wheel layout, and it is wired at once by init.
         */
        public SelectDialog(@NonNull Context context, String title, int[] data) {
            super(context, LayoutInflater.from(getActivity()).inflate(R.layout.ly_popuwindow_fence, null, false), R.style.popup_anim);
            init(title, data);
        }

        private void init(String title, int[] data) {
            TextView tvName = findViewById(R.id.tv_name);
            WheelView wheelView = findViewById(R.id.select_view);
            wheelView.setTextColorCenter(Color.WHITE);
            wheelView.setTextSize(16f);
            // The wheel opens at the index last chosen for this list kind, kept in the fragment's
            // fields.
            if (data.length == 5) {
                wheelView.setCurrentItem(distanceSelectPosition);
            } else {
                wheelView.setCurrentItem(timeSelectPosition);
            }
            wheelView.setCyclic(false);
            wheelView.setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return data.length;
                }

                @Override
                public String getItem(int index) {
                    if (data.length == 5) {
                        if (data[index] > 500) {
                            return data[index] / 1000 + "km";
                        } else {
                            return data[index] + "m";
                        }
                    }
                    // In the hour list index 0 reads "无" and any other index reads as its value
                    // followed by "小时".
                    if (index == 0) {
                        return "无";
                    } else {
                        return data[index] + "小时";
                    }
                }

                @Override
                public int indexOf(String o) {
                    return 5;
                }
            });
            tvName.setText(title);
            findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                dismiss();
            });
            // Completing saves the wheel index as the shared distance selection, which the switch
            // handler reads later.
            findViewById(R.id.tv_complete).setOnClickListener((v) -> {
                if (data.length == 5) {
                    distanceSelectPosition = wheelView.getCurrentItem();
                    // Uses the same over-500 rule as the wheel items, so the label matches the
                    // chosen row.
                    if (data[distanceSelectPosition] > 500) {
                        binding.tvRangeDistance.setText(data[distanceSelectPosition] / 1000 + "km");
                    } else {
                        binding.tvRangeDistance.setText(data[distanceSelectPosition] + "m");
                    }
                    // A new radius is applied at once only while the fence is on: it redraws the
                    // local circle, or sends updateFence with true and the stored fence's other
                    // fields.
                    if (binding.switchBottom.isOpen()) {
                        if (Constants.cache.isExperience != 0) {
                            viewModel.mapManager.addCircle(new LatLng(viewModel.carLat, viewModel.carLng), distance[distanceSelectPosition]);
                        } else {
                            viewModel.updateFence(model.getRows().getSafeAddrId(), model.getRows().getSafeAddrName(), model.getRows().getAddrInfo(), model.getRows().getLat(),
                                    model.getRows().getLng(), distance[distanceSelectPosition], true);
                        }
                    }
                }
                dismiss();
            });
        }

        /**
         * The window is resized after super.show so the new layout parameters apply to the window
         * now being shown.
         */
        @Override
        public void show() {
            super.show();
            WindowManager m = ((Activity) mContext).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams lp =
                    this.getWindow().getAttributes();  //获取对话框当前的参数值
            lp.width = d.getWidth(); //宽度
            // Matches the panel height measured in onViewCreated; it is 0 if the panel has not
            // been laid out yet.
            lp.height = mPanelHeight;
            int[] location = new int[2];
            // The root's top in window coordinates becomes the y offset, so the dialog lies
            // exactly over the panel.
            binding.getRoot().getLocationInWindow(location);
            lp.y = location[1];

            this.setCanceledOnTouchOutside(true);
            // Top gravity makes lp.y count from the top of the screen rather than from the centre.
            this.getWindow().setGravity(Gravity.TOP);
            this.getWindow().setAttributes(lp);
        }
    }
}
