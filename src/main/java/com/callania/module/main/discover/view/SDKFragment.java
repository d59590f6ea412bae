/*
 * The main screen's vehicle tab: loads the user's default car and shows the vehicle modules for
 * it. The host's part is done here: the vehicle-control module's network and client certificate
 * are set up (PKIService.init), the user and the car are handed to its controllers with the host's
 * callback (share, switch car, logs), and its hub
 * LovelyCarFragment goes into viewcontainer; for an EV the button opens the EV owner module, whose
 * share and sign-out come back through EGTSDKManager's host interface.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentSdkBinding;
import com.callania.module.main.discover.viewmodel.SDKFragmentViewModel;
import com.garlador.commonlib.bean.UserDefaultVehicle;
import com.lorrirex.egtev.EGTSDKManager;
import com.obmevia.framework.controller.CallbackController;
import com.obmevia.framework.controller.UserInfoController;
import com.obmevia.framework.controller.VehicleInfoController;
import com.obmevia.framework.net.SDKCallback;
import com.obmevia.module_lovely_car.ui.main.LovelyCarFragment;
import com.obmevia.pki.PKIService;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

public class SDKFragment extends BaseMVVMFragment<FragmentSdkBinding> {

    private SDKFragmentViewModel viewModel;
    /** The car whose modules are shown, so that a reload of the same car keeps the hub. */
    private String shownVin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sdk;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = modelProvider.get(SDKFragmentViewModel.class);
        EGTSDKManager.getInstance().setEgtInterface(new EGTSDKManager.EGTInterface() {
            @Override
            public void share(String title, String summary, String url) {
                // no share SDK is in the app (its sign-in and share vendor is a stand-in): logged
                LogUtil.i("sdk", "EV share: " + title + " " + url);
            }

            @Override
            public void loginOut() {
                BaseApplication.getInstance().logoff();
            }
        });
        viewModel.getInfoLiveData().observe(getViewLifecycleOwner(), this::show);
        LiveDataBus.get("login", String.class).observe(getViewLifecycleOwner(), s -> load());
        load();
    }

    private void load() {
        if (!BaseApplication.isLogin) {
            dataBinding.btnUpload.setText("登录后查看爱车");
            dataBinding.btnUpload.setOnClickListener(v -> ARouter.getInstance().build(RouterPath.LOGIN).withInt("type", 1).navigation());
            return;
        }
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("userId", BaseApplication.getInstance().getUser_2().getId());
        viewModel.getUserDefaultVehicle(params);
    }

    private void show(UserDefaultVehicle vehicle) {
        if (vehicle == null || vehicle.getVin() == null) {
            dataBinding.btnUpload.setText("添加爱车");
            dataBinding.btnUpload.setOnClickListener(v -> ARouter.getInstance().build(RouterPath.AddMyVehicle).navigation());
            return;
        }
        ImageLoaderUtils.display(mcontext, dataBinding.iv, vehicle.getVehicleTypePicture());
        boolean ev = "EV".equals(vehicle.getEnergyType());
        dataBinding.btnUpload.setVisibility(ev ? View.VISIBLE : View.GONE);
        dataBinding.btnUpload.setText("EV车主服务");
        dataBinding.btnUpload.setOnClickListener(v -> startActivity(new Intent(mcontext, com.lorrirex.egtev.ui.home.StartActivity.class)
                // the module's start screen goes on only as the root of its task (its own affinity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        if (vehicle.getVin().equals(shownVin)) {
            return;
        }
        shownVin = vehicle.getVin();
        PKIService.init(requireContext().getApplicationContext());
        UserInfoController.setUserId(BaseApplication.getInstance().getUser_2().getId());
        UserInfoController.setPhone(BaseApplication.getInstance().getUser_2().getPhone());
        UserInfoController.setUserName(BaseApplication.getInstance().getUser_2().getNickName());
        UserInfoController.setToken("");
        VehicleInfoController.setVin(vehicle.getVin());
        VehicleInfoController.setVehicleName(vehicle.getVehicleSeriesName());
        CallbackController.INSTANCE.setSdkCallback(new SDKCallback() {
            @Override
            public void share(File pic, String longitude, String latitude, String address, int type) {
                // no share SDK is in the app (its sign-in and share vendor is a stand-in): logged
                LogUtil.i("sdk", "share " + pic + " " + address + " to " + type);
            }

            @Override
            public void switchVehicle() {
                ARouter.getInstance().build(RouterPath.MyVehicle).navigation();
            }

            @Override
            public void onPrintLog(int logLevel, String msg) {
                LogUtil.i("sdk", msg);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.viewcontainer, new LovelyCarFragment()).commitAllowingStateLoss();
    }
}
