/*
 * Runs the personal-center screen. A change to the view model's showRelieveRealNameDialog field
 * opens a confirmation dialog. The realname entry is gated on the cached login state before the
 * view model handles it. Results from the nickname and car-number screens are written back into
 * the view model's observable fields.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityPersonalCenterBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.ui.bindcar.RelieveRealNameActivity;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.TansObservableField;

/**
 * @Discription:个人中心
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterViewModel, LyActivityPersonalCenterBinding> {

    /**
     * onActivityResult's parameter shadows this field; result routing compares against the view
     * model's request constants.
     */
    private final int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        viewModel.showRelieveRealNameDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is the view model's TansObservableField, and its current int value
                // selects the dialog variant.
                showRelieveRealNameDialog((int) ((TansObservableField) sender).get());
            }
        });

        //接收 家 公司选中的地点数据（不做处理）
        LiveDataBus.get().with("home", DestinationModel.class).observe(this, destinationModel -> {
        });
        // As with "home", the observer is bound to this activity's lifecycle and does nothing with
        // the value.
        LiveDataBus.get().with("copany", DestinationModel.class).observe(this, destinationModel -> {
        });
        binding.rlImage.setOnClickListener(v -> viewModel.modifyAvatar());
        binding.rlCarCard.setOnClickListener(v -> viewModel.modifyCarNum());
        binding.tvAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped before any state is read.
                if (isFastClick()) return;
                // An unbound vehicle goes to the binding screen, and a DC car ignores the tap;
                // only a bound non-DC car reaches the view model's realname logic.
                if (!Constants.cache.loginResponse.user.bindVehicle){
                    //未绑车
                    startActivity(BindCarActivity.class);
                    return;
                }else if (Constants.cache.loginResponse.isDCCar()){
                    //解除实名制不给点
                    return;
                }
                viewModel.onClickRealNameStatus(); //实名认证 点击弹框逻辑

            }
        });


    }


    /**
     * 解除实名制 弹窗提示，点击前往解除跳转到解除实名制界面
     *
     * @param type 类型为1时提示先解除实名认证再解绑车辆，否则提示解除实名认证
     */
    private void showRelieveRealNameDialog(int type) {
        // Both variants share the buttons and the outside-touch lock, and "前往解除" opens
        // RelieveRealNameActivity; only the title and content differ by type.
        TansDialog.Builder bd = new TansDialog.Builder(this).setCanBeCancledOutside(false)
                .setTextLeft("取消").setTextRight("前往解除").setRightOnClickListener(() -> startActivity(RelieveRealNameActivity.class));
        if (type == 1) {
            bd.setTitle("解绑提醒").setContent("您需要先解除实名认证后再解绑车辆。");
        } else {
            bd.setTitle("解除实名认证").setContent("解除实名制后，您将无法正常使用车联网上网。");
        }
        bd.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_personal_center;
    }

    @Override
    public PersonalCenterViewModel createModel() {
        return super.createModel();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without extras leave the fields unchanged.
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                if (requestCode == PersonalCenterViewModel.REQUEST_MODIFY_NICK_NAME) {
                    String nickname = bundle.getString("**nick_name**");
                    viewModel.nickName.set(nickname);
                } else if (requestCode == PersonalCenterViewModel.REQUEST_MODIFY_CAR_NUM) {
                    String nickname = bundle.getString("**car_number**");
                    viewModel.carNum.set(nickname);
                }
            }
        }
    }
}
