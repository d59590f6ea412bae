/*
 * Binds another car to the user by its VIN. The server's answer comes back on the view model's
 * add LiveData: the bound car on success, which closes the screen so that my vehicles loads the
 * list again, or the refusal's message, which is shown.
 */
package com.callania.module.main.myvehicle;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityAddmyvehicleBinding;
import com.callania.module.main.myvehicle.viewmodel.MyVehicleViewModel;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.Tools;

@Route(path = "/main/myvehicle/AddMyVehicleActivity")
public class AddMyVehicleActivity extends BaseMVVMActivity<ActivityAddmyvehicleBinding> {

    private MyVehicleViewModel myVehicleViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addmyvehicle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitle(getResources().getString(R.string.text_tjcl));
        myVehicleViewModel = modelProvider.get(MyVehicleViewModel.class);
        // A failed bind posts the server's message as a String; a successful one posts the car.
        myVehicleViewModel.getAddmyVehicleBeanLiveData().observe(this, result -> {
            if (result instanceof String) {
                showToastMsg((String) result);
            } else {
                showToastMsg("添加成功");
                finish();
            }
        });
        dataBinding.submitBt.setOnClickListener(v -> {
            String vin = Tools.getText(dataBinding.editVin).trim();
            if (Tools.isNull(vin)) {
                showToastMsg("请输入车架号");
                return;
            }
            myVehicleViewModel.addMyVehicle(vin.toUpperCase());
        });
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.edit_vin};
    }
}
