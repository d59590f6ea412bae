/*
 * Shows the user's vehicles in a vertical list and lets them switch which one is current. Rows
 * reach the adapter through the view model's observable data list, and only insertions are
 * handled. Tapping a vehicle row opens a confirmation dialog, then a security-code check, and only
 * then asks the view model to change car. The view model answers through changeVin, which marks
 * that VIN as current in the adapter. The last row is not a vehicle: tapping it opens the bind-car
 * screen.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCarManagerBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.response.CarListResponse;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.ui.mine.adapter.CarManagerAdapter;
import com.lorrirex.egtev.ui.mine.viewmodel.CarManagerViewModel;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

public class CarManagerActivity extends BaseActivity<CarManagerViewModel, LyActivityCarManagerBinding> {
    /**
     * Created in init(), which runs after both listeners below are registered, so those callbacks
     * dereference it on the assumption that no update arrives before init() finishes.
     */
    public CarManagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_car_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only onItemRangeInserted does any work. Changes, moves and removals in the view model's
        // list are ignored, so the adapter only follows insertions.
        viewModel.data.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<CarListResponse.RowsBean>>() {
            @Override
            public void onChanged(ObservableList<CarListResponse.RowsBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {
                // Hands the inserted slice to the adapter through addAllWithClear, then redraws
                // the whole list instead of notifying only the inserted range.
                adapter.addAllWithClear(sender.subList(positionStart, positionStart + itemCount));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<CarListResponse.RowsBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {

            }
        });
        // Receives the VIN of the car just switched to. The adapter marks that VIN as current, all
        // rows are redrawn so the previous mark goes away, and then showDcDialog is called with
        // null.
        viewModel.changeVin.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                adapter.setCurrenCar(s);
                adapter.notifyDataSetChanged();
                showDcDialog(null);
            }
        });
        // Runs after the observers are attached, so the adapter exists before the first row is
        // clicked.
        init();
    }

    private void init() {
        adapter = new CarManagerAdapter(this);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarList.setAdapter(adapter);
        adapter.setmOnItemClickListener(new CarManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The final position is reserved as the add-vehicle entry. It is never passed to
                // getItem, so only the earlier positions are read as vehicle rows.
                if (position == adapter.getItemCount() - 1) {
                    startActivity(BindCarActivity.class);
                } else
                    showChangeDialog(adapter.getItem(position).getBrandName()
                            , adapter.getItem(position).getVin());
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only the right-hand confirm button
     * starts the switch, with carTitle shown in the prompt and vin captured for the request.
     */
    private void showChangeDialog(String carTitle, String vin) {
        new TansDialog.Builder(this)
                .setContent("确定要切换为" + carTitle + "吗")
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("确认")
                .setRightOnClickListener(() -> {
                    // requestChangeCar(vin) runs only from the success callback of
                    // SecurityCodeUtil.start, so a switch is never sent without passing the
                    // security-code step.
                    SecurityCodeUtil.start(this, viewModel, 0, null, () -> viewModel.requestChangeCar(vin));
                })
                .show();
    }

}
