/*
 * A small (deposit) order of the car series handed in as carseries: the buyer's name and phone
 * (the signed-in user's at the start), the city (city search) and the dealer (dealer list) the car
 * is to be handed over at, and the purchase agreement. Once all are given the deposit goes to the
 * payment screen as a small order (paysType "1") with the series' deposit, order type and
 * configuration id.
 */
package com.callania.module.main.bigsmallorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.SmallOrderModel;
import com.callania.module.main.databinding.ActivitySmallOrderBinding;
import com.garlador.commonlib.bean.QueryPublish;
import com.garlador.commonlib.bean.User;
import com.susc.libcommon.ApiConstants;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The picked city and dealer return through onActivityResult; submit checks every input before
 * anything is sent to the payment screen.
 */
@Route(path = "/main/bigsmallorder/SmallOrderActivity")
public class SmallOrderActivity extends MVVMActivity<ActivitySmallOrderBinding> {

    /**
     * Null when the extra is missing; submit then refuses to go on.
     */
    private QueryPublish carseries;
    /**
     * city and cityCode come from the city search (request 2001), store and storeCode from the
     * dealer list (request 2002); each stays null until picked.
     */
    private String city;
    private String cityCode;
    private String store;
    private String storeCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carseries = (QueryPublish) getIntent().getSerializableExtra("carseries");
        // The name and phone are prefilled from the signed-in user and stay blank when there is
        // none or a value is empty.
        User user = BaseApplication.getInstance().getUser_2();
        if (user != null) {
            dataBinding.etSmallOrderName.setText(Tools.isNull(user.getNickName()) ? "" : user.getNickName());
            dataBinding.etSmallOrderMobi.setText(Tools.isNull(user.getPhone()) ? "" : user.getPhone());
        }
        SmallOrderModel viewModel = modelProvider.get(SmallOrderModel.class);
        // Shows the first returned series' image as the backdrop; a null or empty list leaves it
        // unchanged.
        viewModel.getQueryPublishLiveData().observe(this, series -> {
            if (!Tools.ListisNull(series)) {
                ImageLoaderUtils.display(this, dataBinding.ivSmallOrderBack, series.get(0).getCarSeriesImgUrl());
            }
        });
        if (carseries != null) {
            // The series code is the only request key.
            SortedMap<String, Object> request = new TreeMap<>();
            request.put("carSeriesCode", carseries.getCarSeriesCode());
            viewModel.smallOrder(request);
        }
        dataBinding.back.setOnClickListener(v -> finish());
        dataBinding.stSmallOrderCity.setOnSuperTextViewClickListener(view ->
                ARouter.getInstance().build("/main/util/SearchCityActivity").navigation(this, 2001));
        dataBinding.stSmallOrderWang.setOnSuperTextViewClickListener(view -> ARouter.getInstance()
                .build("/main/dealerquery/DealerqueryActivity")
                .withString("chooseDealer", "chooseDealer").navigation(this, 2002));
        dataBinding.tvSmallOrderYhxy.setOnClickListener(v -> ARouter.getInstance().build("/main/view/WebViewActivity")
                .withString("title", "示例汽车购买协议")
                .withString("url", ApiConstants.getHost() + "agreement/index.html?code=03")
                .navigation());
        dataBinding.btnUpload.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Checks run in order and the first failure shows its message; an empty name shows the
        // name field's hint as the message.
        if (carseries == null) {
            showToastMsg("数据异常");
        } else if (Tools.isNull(dataBinding.etSmallOrderName.getText().toString().trim())) {
            showToastMsg(dataBinding.etSmallOrderName.getHint().toString());
        } else if (!Tools.validatePhone(Tools.getText(dataBinding.etSmallOrderMobi))) {
            showToastMsg("手机号格式填写不正确");
        } else if (Tools.isNull(city)) {
            showToastMsg("请选择上牌城市");
        } else if (Tools.isNull(store)) {
            showToastMsg("请选择交付网点");
        } else if (!dataBinding.cbSmallOrderYhxy.isChecked()) {
            showToastMsg("请阅读并同意《示例汽车购买协议》");
        } else {
            // paysType "1" marks a small order; the amount, order type and configuration id come
            // from the handed series, and the rest from the form.
            ARouter.getInstance().build("/main/bigsmallorder/BigOrderPaysActivity")
                    .withString("paysType", "1")
                    .withString("paysCoin", String.valueOf(carseries.getCloseEyeBuyPrise()))
                    .withString("buyerName", dataBinding.etSmallOrderName.getText().toString().trim())
                    .withString("buyerPhone", Tools.getText(dataBinding.etSmallOrderMobi))
                    .withString("city", city)
                    .withString("cityCode", cityCode)
                    .withString("orderType", carseries.getOnlineBuyFlag())
                    .withString("showCarConfigId", carseries.getId())
                    .withString("store", store)
                    .withString("storeCode", storeCode)
                    .navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers answer with result code 2002, so only the request code tells a city from a
        // dealer; e.g. a city choice arrives as request 2001 with result 2002.
        if (resultCode != 2002 || data == null) {
            return;
        }
        if (requestCode == 2001) {
            city = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityCode");
            dataBinding.stSmallOrderCity.setRightString(city);
        } else if (requestCode == 2002) {
            store = data.getStringExtra("dealerName");
            storeCode = data.getStringExtra("dealerCode");
            dataBinding.stSmallOrderWang.setRightString(store);
            // The dealer's address is shown but not kept for the payment screen.
            dataBinding.tvSmallOrderAddr.setText(data.getStringExtra("dealerAddr"));
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // The ids of the name and phone fields, returned to the base class.
        return new int[]{R.id.et_small_order_name, R.id.et_small_order_mobi};
    }
}
