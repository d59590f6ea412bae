/*
 * Confirms and starts a payment for either a small order (paysType "1") or a big order (paysType
 * "2"). On creation, route extras are injected into the annotated fields and the amount is shown.
 * Tapping the done button passes a double-tap guard and a login check, then builds a parameter map
 * and hands it to SmallOrderModel or BigOrderInfoModel. Both models' LiveData feed one handler,
 * which stores the response and sends a WeChat pay request. When the activity resumes with a
 * stored response, it opens the success screen and finishes.
 */
package com.callania.module.main.bigsmallorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.BigOrderInfoModel;
import com.callania.module.main.bigsmallorder.viewmodel.SmallOrderModel;
import com.callania.module.main.databinding.ActivityBigOrderPaysBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderPays;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/bigsmallorder/BigOrderPaysActivity")
public class BigOrderPaysActivity extends BaseMVVMActivity<ActivityBigOrderPaysBinding> {

    /**
     * Car configuration for a big order; it is read only for paysType "2" when no orderNo was
     * passed, and then its option list must be present.
     */
    @Autowired(name = "dataBean")
    BigOrderCoin mBigOrderCoin;
    private SmallOrderModel mSmallOrderModel;
    @Autowired(name = "paysType")
    String mPaysType;
    @Autowired(name = "paysCoin")
    String mPaysCoin;
    @Autowired(name = "oldNo")
    String mOldNo;
    /**
     * Non-null when an existing order is being paid again. In that case only the number is sent,
     * and isPays becomes 2 on the success screen.
     */
    @Autowired(name = "orderNo")
    String orderNo;
    @Autowired(name = "buyerName")
    String buyerName;
    @Autowired(name = "buyerSex")
    String buyerSex;
    @Autowired(name = "buyerPhone")
    String buyerPhone;
    @Autowired(name = "city")
    String city;
    @Autowired(name = "cityCode")
    String cityCode;
    @Autowired(name = "orderType")
    String orderType;
    @Autowired(name = "showCarConfigId")
    String showCarConfigId;
    @Autowired(name = "store")
    String store;
    @Autowired(name = "storeCode")
    String storeCode;
    private BigOrderInfoModel mBigOrderInfoModel;
    /**
     * Time of the last accepted tap in milliseconds; 0 until the first tap.
     */
    private double lastTime;
    /**
     * Set from whichever model answers; onResume treats its presence as proof that the pay request
     * was sent.
     */
    private BigOrderPays mBigOrderPays;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_order_pays;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads mPaysCoin filled in here.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("确认支付");
        initView();
        initData();

    }

    private void initView() {

        // Without a coin extra the label keeps its layout text; with "1234567.891" it shows
        // "¥1,234,567.89".
        if (mPaysCoin!=null) {
            dataBinding.tvBigOrderCoin.setText(String.format("%s%s","¥", formatCoin(mPaysCoin)));
        }

        dataBinding.tvBigOrderDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within one second of the last accepted tap are dropped.
                if (isFastClick()) {
                    return;
                }
                // Logged-out users are sent to login with type 1 and no order is sent, so they
                // must tap again after returning.
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withInt("type", 1)
                            .navigation();
                } else {
                    // Any value other than "1" or "2" sends nothing.
                    switch (mPaysType) {
                        case "1":
                            if (orderNo==null) {
                                // No order number yet: send the full form
                                SortedMap<String, Object> params = new TreeMap<>();
                                params.put("buyerName", buyerName);
                                params.put("buyerPhone", buyerPhone);
                                params.put("city", city);
                                params.put("cityCode", cityCode);
                                params.put("orderType", orderType);
                                params.put("showCarConfigId", showCarConfigId);
                                params.put("store", store);
                                params.put("storeCode", storeCode);
                                mSmallOrderModel.smallOrderPay(params);
                            }else {
                                SortedMap<String, Object> params = new TreeMap<>();
                                params.put("orderNo", orderNo);
                                mSmallOrderModel.smallOrderPay(params);
                            }
                            break;

                        case "2":
                            //保存表单数据
                            if (orderNo==null) {
                                SortedMap<String, Object> params = new TreeMap<>();
                                // A missing oldNo is sent as an empty string rather than left out.
                                params.put("oldNo", mOldNo==null?"":mOldNo);
                                params.put("city", city);
                                params.put("cityCode", cityCode);
                                params.put("store", store);
                                params.put("storeCode", storeCode);
                                // User fields that Tools.isNull rejects are sent as empty strings.
                                params.put("nickName", Tools.isNull(BaseApplication.getInstance().getUser_2().getNickName())?"":BaseApplication.getInstance().getUser_2().getNickName());
                                params.put("loginPhone", Tools.isNull(BaseApplication.getInstance().getUser_2().getPhone())?"":BaseApplication.getInstance().getUser_2().getPhone());
                                params.put("userId", Tools.isNull(BaseApplication.getInstance().getUser_2().getId())?"":BaseApplication.getInstance().getUser_2().getId());
                                params.put("buyerName", buyerName);
                                params.put("buyerPhone", buyerPhone);
                                params.put("buyerSex", buyerSex);
                                params.put("carCode", mBigOrderCoin.getCarCode());
                                params.put("carTypeExteriorId", mBigOrderCoin.getCarColorId());
                                params.put("carTypeWheelId", mBigOrderCoin.getCarWheelId());
                                params.put("carTypeInteriorId", mBigOrderCoin.getCarIncolorId());
                                // Options with a null id are skipped; if none remain, an empty
                                // list is still sent.
                                List<String> xuanBeen = new ArrayList<>();
                                for (BigOrderCoin.CarTypeOptionListDTO carTypeOptionListDTO : mBigOrderCoin.getCarTypeOptionList()) {
                                    if (carTypeOptionListDTO.getId() != null) {
                                        xuanBeen.add(carTypeOptionListDTO.getId());
                                    }
                                }
                                params.put("carTypeOptionIds", xuanBeen);
                                mBigOrderInfoModel.bigOrderPays(params);
                            }else {
                                SortedMap<String, Object> params = new TreeMap<>();
                                params.put("orderNo", orderNo);
                                mBigOrderInfoModel.bigOrderPays(params);
                            }
                            break;
                    }
                }
            }
        });
    }

    private void initData() {

        mSmallOrderModel = modelProvider.get(SmallOrderModel.class);
        // Both observers take the same path, so the rest of the screen does not depend on which
        // order type answered; null responses are ignored.
        mSmallOrderModel.getSmallOrderPay().observe(mcontext, response -> {
            if (response != null) {
                mBigOrderPays=response;
                wechatPays(response);
            }
        });

        mBigOrderInfoModel = modelProvider.get(BigOrderInfoModel.class);
        mBigOrderInfoModel.getBigOrderPays().observe(mcontext, response -> {
            if (response != null) {
                mBigOrderPays=response;
                wechatPays(response);
            }
        });

        LiveDataBus.get("payResult",String.class)
                .observe(this, value -> value.equals("0"));

    }

    /**
     * Hands the server's prepay data to the WeChat client. The fields are copied exactly as
     * received, and registerApp runs before the install check on every request.
     */
    private void wechatPays(BigOrderPays response) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(mcontext, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mcontext, "没有安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            final PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = response.getPartnerId();
            req.prepayId = response.getPrepayId();
            req.nonceStr = response.getNonceStr();
            req.timeStamp = response.getTimestamp();
            req.packageValue = response.getPackageVal();
            req.sign = response.getSign();

            // sendReq switches to the WeChat app; coming back to this screen triggers onResume.
            api.sendReq(req);
        }
    }

    /**
     * Parses the string as a double and groups thousands with at most two decimals: "1234567.891"
     * gives "1,234,567.89" and "100.00" gives "100". Non-numeric text makes Double.parseDouble
     * throw NumberFormatException.
     */
    public static String formatCoin(String value){
        DecimalFormat df=new DecimalFormat("###,###,###.##");
        double price = Double.parseDouble(value);
        return df.format(price);
    }

    /**
     * lastTime moves only on an accepted tap. With taps at 0, 600 and 1200 ms, the middle one is
     * dropped and the last is accepted, since 1200 − 0 ≥ 1000.
     */
    private boolean isFastClick() {
        if (System.currentTimeMillis() - lastTime < 1000) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, when no response exists yet. Once a pay response is stored,
        // any resume opens the success screen with the server's order number and finishes this
        // one.
        if (mBigOrderPays!=null) {
            ARouter.getInstance().build("/main/bigsmallorder/BigOrderSuccActivity")
                    .withString("paysType",mPaysType)
                    .withString("orderNo",mBigOrderPays.getOrderNo())
                    .withInt("isPays",orderNo==null?1:2)
                    .navigation();
            finish();
        }

    }

}
