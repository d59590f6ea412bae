/*
 * Shows the final order-confirmation screen for a configured car and passes the buyer's choices on
 * to the payment screen. The car, its option list and the amounts arrive in the injected
 * mBigOrderCoin. onCreate injects the extras, initView fills the fixed views and wires the
 * listeners and LiveData observers, and getData pre-fills the buyer details, the location-based
 * city and dealer, and the city list. The city, dealer and sex fields are shared state: the
 * location lookup, the dealer observer, the picker, the sex dialog and onActivityResult can all
 * overwrite them, and the confirm button reads them after checking each one.
 */
package com.callania.module.main.bigsmallorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.view.BottomSelectDialog;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.BigOrderInfoModel;
import com.callania.module.main.databinding.ActivityBigOrderDoneBinding;
import com.callania.module.main.dealerquery.viewmodel.DealerqueryModel;
import com.callania.module.main.persional.bean.JsonBean;
import com.callania.module.main.util.DisplayUtil;
import com.callania.module.main.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.helper.utils.KeyboardUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.susc.libcommon.ApiConstants;
import com.garlador.commonlib.bean.Banner;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderPays;
import com.garlador.commonlib.bean.DealerInfoBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// 确认订购
@Route(path = "/main/bigsmallorder/BigOrderDoneActivity")
public class BigOrderDoneActivity extends BaseMVVMActivity<ActivityBigOrderDoneBinding> {

    /**
     * Injected by ARouter in onCreate from the Serializable "dataBean" extra. When the extra is
     * missing it stays null, and initView then skips every car and amount view.
     */
    @Autowired(name = "dataBean")
    BigOrderCoin mBigOrderCoin;

    /**
     * Its getBigOrderPays LiveData is observed in initView, and a non-null value opens the payment
     * screen.
     */
    private BigOrderInfoModel viewModel;

    /**
     * Holds the last value from the pays LiveData, which is forwarded as "dataBean" to the payment
     * screen.
     */
    private BigOrderPays mBigOrderPays;
    /**
     * Option rows shown in recycleXuan: the car's option list without its first two entries. It
     * stays empty when that list is null or has fewer than two entries.
     */
    private List<BigOrderCoin.CarTypeOptionListDTO> mBigOrderXuan = new ArrayList<>();
    private BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder> mBigOrderXuanAdapter;
    /**
     * Selected tab: 0 is tvBigOrderDais (the int default, with llBigOrderJing shown) and 1 is
     * tvBigOrderQuan (with llBigOrderJing hidden).
     */
    private int mPosition;

    /**
     * Injected from the "oldNo" extra and passed unchanged to the payment screen.
     */
    @Autowired(name = "oldNo")
    String mOldNo;
    // 同城/同品牌专营店地址信息
    private DealerqueryModel dealerqueryModel;
    // 支付金额
    private String mPaysCoin = "0";
    // 地址省市信息
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) lists the city names of province options1Items.get(i), and the picker
     * relies on this index match.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    // 上牌城市
    private String cityName;
    /**
     * Set together with cityName from the location, the city search result or the picker. Only
     * cityName is checked before ordering.
     */
    private String cityCode;
    // 交付网点
    private String dealerName;
    /**
     * Filled from the first dealer of the location lookup or from the dealer search result.
     */
    private String dealerCode;
    // 性别
    private String buyerSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_order_done;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView, which reads mBigOrderCoin, and before the confirm
        // handler reads mOldNo.
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(BigOrderInfoModel.class);
        dealerqueryModel = modelProvider.get(DealerqueryModel.class);
        setmTitle("确认订购");
        // initView registers the observers and listeners before getData starts the dealer lookup
        // whose result one of those observers consumes.
        initView();
        getData();
    }

    /**
     * Pre-fills the buyer from the stored user, defaults the city and dealer from the last known
     * location, and loads the picker's city data.
     */
    private void getData() {
        // Set Right TextView max Widt
        dataBinding.stBigOrderWang.getRightTextView().setMaxWidth(DisplayUtil.dip2px(mcontext, 230f));
        // Ellipsizing at the end and capping at two lines, together with the width cap, keeps a
        // long dealer name inside the row.
        dataBinding.stBigOrderWang.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
        dataBinding.stBigOrderWang.getRightTextView().setMaxLines(2);
        // 默认设置 购买人姓名/手机号/性别
        if (BaseApplication.getInstance().getUser_2() != null) {
            // A null or blank nickname or phone becomes empty text, so the input shows its hint.
            dataBinding.etBigOrderName.setText(Tools.isNull(BaseApplication.getInstance().getUser_2().getNickName()) ? "" : BaseApplication.getInstance().getUser_2().getNickName());
            dataBinding.etBigOrderMobi.setText(Tools.isNull(BaseApplication.getInstance().getUser_2().getPhone()) ? "" : BaseApplication.getInstance().getUser_2().getPhone());
            // A sex code in the profile pre-selects the sex row. Without one, buyerSex stays null
            // and the confirm button asks for it.
            if (!isNull(BaseApplication.getInstance().getUser_2().getSex())) {
                buyerSex = BaseApplication.getInstance().getUser_2().getSex();
                switch (buyerSex) {
                    case "0":
                        dataBinding.stBigOrderSexs.setRightString("女");
                        break;
                    case "1":
                        dataBinding.stBigOrderSexs.setRightString("男");
                        break;
                    case "2":
                        dataBinding.stBigOrderSexs.setRightString("保密");
                        break;
                }
            }
        }
        // 默认选中城市门店
        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            // Runs only when a location is known. The city row is set at once, and the dealer list
            // for that city and those coordinates arrives later through getDealerInfoLiveData.
            double lat = BaseApplication.getInstance().getLocalInfoEvent().getLatitude();
            double lng = BaseApplication.getInstance().getLocalInfoEvent().getLongitude();
            cityName = BaseApplication.getInstance().getLocalInfoEvent().getCityName();
            cityCode = BaseApplication.getInstance().getLocalInfoEvent().getCityCode();
            dataBinding.stBigOrderCity.setRightString(cityName);
            dealerqueryModel.getDealerInfoByLocation("1", cityCode, cityName, "", "", lat + "", lng + "");
        }
        // Builds the province and city lists that back the address picker.
        init_city_data_task();
    }

    private void initView() {
        // Car and price views are filled only when mBigOrderCoin is present; the adapter,
        // observers and click handlers below are always set up.
        if (mBigOrderCoin != null) {
            List<Banner> banners = new ArrayList<>();
            // Only non-empty picture URLs become banners, in exterior, wheel, interior order. With
            // none, the pager gets an empty list.
            if (!isNull(mBigOrderCoin.getCarExteriorPicture())) {
                Banner banner = new Banner();
                banner.setPicUrl(mBigOrderCoin.getCarExteriorPicture());
                banners.add(banner);
            }
            if (!isNull(mBigOrderCoin.getCarWheelPicture())) {
                Banner banner = new Banner();
                banner.setPicUrl(mBigOrderCoin.getCarWheelPicture());
                banners.add(banner);
            }
            if (!isNull(mBigOrderCoin.getCarInteriorPicture())) {
                Banner banner = new Banner();
                banner.setPicUrl(mBigOrderCoin.getCarInteriorPicture());
                banners.add(banner);
            }
            dataBinding.viewPager.setData(banners, mcontext);
            //汽车信息
            dataBinding.tvBigOrderName.setText(mBigOrderCoin.getCarPublicityName());
            dataBinding.tvBigOrderSeries.setText(mBigOrderCoin.getCarSeriesPublicityName());
            dataBinding.tvBigOrderType.setText(mBigOrderCoin.getCarPublicityName());
            // A zero, negative or empty guide price shows 价格已包含 instead of a number. For example,
            // "0.00" shows 价格已包含 and "259800" shows ¥259,800.
            if (isZero(mBigOrderCoin.getGuidePrice())) {
                dataBinding.tvBigOrderCoin.setText("价格已包含");
            } else {
                dataBinding.tvBigOrderCoin.setText(String.format("%s%s", "¥", formatCoin(mBigOrderCoin.getGuidePrice())));
            }
            List<BigOrderCoin.CarTypeOptionListDTO> dataBeen = mBigOrderCoin.getCarTypeOptionList();
            // subList(2, size) drops the first two options. With exactly two the list ends up
            // empty, and with fewer, or null, mBigOrderXuan keeps its empty state.
            if (dataBeen != null && dataBeen.size() >= 2) {
                mBigOrderXuan.clear();
                mBigOrderXuan.addAll(dataBeen.subList(2, dataBeen.size()));
            }
            // 购车金额
            dataBinding.tvBigOrderGous.setText(String.format("%s%s", "¥", formatCoin(mBigOrderCoin.getCountPrice())));
            // 支付总额
            if (isZero(mBigOrderCoin.getAmount())) {
                mPaysCoin = mBigOrderCoin.getBigBuyPrise();
                dataBinding.tvBigOrderZong.setText(String.format("%s%s", "¥", formatCoin(mPaysCoin)));
            } else {
                mPaysCoin = mBigOrderCoin.getOrderAmount();
                dataBinding.tvBigOrderZong.setText(String.format("%s%s", "¥", formatCoin(mPaysCoin)));
            }
            // 盲订金额
            if (isZero(mBigOrderCoin.getAmount())) {
                // The deduction line is hidden when getAmount is zero and shows the formatted
                // amount otherwise.
                dataBinding.tvBigOrderDins.setVisibility(View.GONE);
                dataBinding.tvBigOrderDins.setText("盲订/预售抵扣" + " ¥0");
            } else {
                dataBinding.tvBigOrderDins.setVisibility(View.VISIBLE);
                dataBinding.tvBigOrderDins.setText(String.format("%s%s", "盲订/预售抵扣" + " ¥", formatCoin(mBigOrderCoin.getAmount())));
            }
        }
        // Binds each option row with its picture, its name, its price (or 价格已包含 when zero) and a
        // label for type codes 0 to 3. Any other type code leaves the label text as it was.
        mBigOrderXuanAdapter = new BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder>(R.layout.item_big_order_done) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderCoin.CarTypeOptionListDTO item) {
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_big_order_logo), item.getOptionalPackPicture());
                helper.setText(R.id.tv_big_order_name, item.getOptionalPackCn());
                if (isZero(item.getOptionalPackPrice())) {
                    helper.setText(R.id.tv_big_order_coin, "价格已包含");
                } else {
                    helper.setText(R.id.tv_big_order_coin, String.format("%s%s", "¥", formatCoin(item.getOptionalPackPrice())));
                }
                switch (item.getType()) {
                    case 0:
                        helper.setText(R.id.tv_big_order_type, "选装");
                        break;
                    case 1:
                        helper.setText(R.id.tv_big_order_type, "外观");
                        break;
                    case 2:
                        helper.setText(R.id.tv_big_order_type, "轮毂");
                        break;
                    case 3:
                        helper.setText(R.id.tv_big_order_type, "内饰");
                        break;
                }
            }
        };
        dataBinding.recycleXuan.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleXuan.setAdapter(mBigOrderXuanAdapter);
        // mBigOrderXuan was filled above, so the list shows at once without a later refresh.
        mBigOrderXuanAdapter.setNewData(mBigOrderXuan);
        // 数据返回
        viewModel.getBigOrderPays().observe(this, pays -> {
            // Every non-null pays value opens the payment screen with the car and the pays data.
            mBigOrderPays = pays;
            if (pays != null) {
                ARouter.getInstance().build("/main/bigsmallorder/BigOrderPaysActivity")
                        .withSerializable("coinBean", mBigOrderCoin)
                        .withSerializable("dataBean", mBigOrderPays).navigation();
            }
        });
        // 取第一个专营店作为默认交付网点
        dealerqueryModel.getDealerInfoLiveData().observe(this, dataBeen1 -> {
            if (dataBeen1 != null) {
                ArrayList<DealerInfoBean> beans = dataBeen1.getList();
                // A null or empty dealer list leaves dealerName and dealerCode as they were.
                if (beans != null && beans.size() != 0) {
                    DealerInfoBean infoBean = beans.get(0);
                    dealerName = infoBean.getDealerName();
                    dealerCode = infoBean.getDealerCode();
                    dataBinding.stBigOrderWang.setRightString(dealerName);
                }
            }
        });
        // 弹出重置确认框
        dataBinding.tvBigOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be closed by tapping outside it; back only dismisses it.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_big_order_reset)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.back, v -> dialog.dismiss());
                                holder.setOnClickListener(R.id.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reports a reset to the caller with result code 200 and
                                        // isReset=1, then closes this screen.
                                        Intent intent = new Intent();
                                        intent.putExtra("isReset", 1);
                                        setResult(200, intent);
                                        finish();
                                    }
                                });
                            }
                        })
                        .setWidth(250)
                        .setGravity(Gravity.CENTER)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
        });
        dataBinding.tvBigOrderDais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the selected tab does nothing. Otherwise the two tab styles swap and
                // llBigOrderJing is shown.
                if (mPosition == 0) {
                    return;
                }
                mPosition = 0;
                dataBinding.tvBigOrderDais.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvBigOrderDais.setBackgroundResource(R.drawable.mycar_bt2);
                dataBinding.tvBigOrderQuan.setTextColor(getResources().getColor(R.color.gray));
                dataBinding.tvBigOrderQuan.setBackgroundResource(R.drawable.bigorder_info_normal);
                dataBinding.llBigOrderJing.setVisibility(View.VISIBLE);
            }
        });
        dataBinding.tvBigOrderQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing this tab swaps the styles the other way and hides llBigOrderJing.
                if (mPosition == 1) {
                    return;
                }
                mPosition = 1;
                dataBinding.tvBigOrderDais.setTextColor(getResources().getColor(R.color.gray));
                dataBinding.tvBigOrderDais.setBackgroundResource(R.drawable.bigorder_info_normal);
                dataBinding.tvBigOrderQuan.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvBigOrderQuan.setBackgroundResource(R.drawable.mycar_bt2);
                dataBinding.llBigOrderJing.setVisibility(View.GONE);
            }
        });
        // 打开购车计算器
        dataBinding.tvBigOrderJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calculator URL is built from the host and the car series code, so it needs
                // mBigOrderCoin.
                if (mBigOrderCoin == null) {
                    return;
                }
                LogUtil.e("carSeriesCode", mBigOrderCoin.getCarSeriesCode());
                String url = ApiConstants.getHost() + "app-h5/#/calculator?carSeriesCode=" + mBigOrderCoin.getCarSeriesCode();
                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("url", url)
                        .withString("title", "")
                        .withString("ifshowBack", "yes")
                        .navigation();
            }
        });
        //点击城市
        dataBinding.stBigOrderCity.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Uses request code 2001, and onActivityResult reads cityName and cityCode back
                // from the result.
                ARouter.getInstance().build("/main/util/SearchCityActivity").navigation(mcontext, 2001);
            }
        });
        //点击专营店
        dataBinding.stBigOrderWang.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Uses request code 2002 with the chooseDealer flag, and the result carries
                // dealerName and dealerCode.
                ARouter.getInstance().build("/main/dealerquery/DealerqueryActivity")
                        .withString("chooseDealer", "chooseDealer").navigation(mcontext, 2002);
            }
        });
        // 性别
        dataBinding.stBigOrderSexs.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // The dialog gets the current label text. Its callback stores the returned code in
                // buyerSex and maps it to a label the same way getData does.
                BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(mcontext, "xb", superTextView.getRightString().toString());
                bottomSelectDialog.show();
                bottomSelectDialog.setDialogOnclickBack(new BottomSelectDialog.DialogOnclickBack() {
                    @Override
                    public void onResultsClick(String type, String result) {
                        buyerSex = result;
                        switch (buyerSex) {
                            case "0":
                                dataBinding.stBigOrderSexs.setRightString("女");
                                break;
                            case "1":
                                dataBinding.stBigOrderSexs.setRightString("男");
                                break;
                            case "2":
                                dataBinding.stBigOrderSexs.setRightString("保密");
                                break;
                        }
                    }
                });
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(mcontext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The footer shows only while the soft keyboard is open. The scroll is posted so
                // it runs after that visibility change is laid out, and a large y offset is used
                // to reach the bottom.
                if (height == 0) {
                    dataBinding.llBigOrderFoot.setVisibility(View.GONE);
                } else {
                    dataBinding.llBigOrderFoot.setVisibility(View.VISIBLE);
                    dataBinding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.scrollView.scrollTo(0, 5000);
                        }
                    });
                }
            }
        });
        // 点击用户协议
        dataBinding.tvBigOrderYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement links open the shared WebView screen on a host-relative agreement
                // page that differs only in its code.
                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("title", "示例汽车购买协议")
                        .withString("url", ApiConstants.getHost() + "agreement/index.html?code=03")
                        .navigation();
            }
        });
        // 点击隐私协议
        dataBinding.tvBigOrderYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main/view/WebViewActivity")
                        .withString("title", "隐私协议")
                        .withString("url", ApiConstants.getHost() + "agreement/index.html?code=02")
                        .navigation();
            }
        });
        // 确认订购
        dataBinding.tvBigOrderDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBigOrderCoin != null) {
                    // A tap within one second of the last accepted tap is ignored.
                    if (isFastClick()) {
                        return;
                    }
                    // Checks run in this order and stop at the first failure with a toast: city,
                    // dealer, name, name not just spaces, sex, phone, phone format, agreement box.
                    if (Tools.isNull(cityName)) {
                        showToastMsg("请选择上牌城市");
                        return;
                    }
                    if (Tools.isNull(dealerName)) {
                        showToastMsg("请选择交付网点");
                        return;
                    }
                    if (Tools.isNull(dataBinding.etBigOrderName.getText().toString())) {
                        // An empty input shows its own hint as the message.
                        showToastMsg(dataBinding.etBigOrderName.getHint().toString());
                        return;
                    }
                    // Repeats the name check on the trimmed text, so a name made only of spaces
                    // gets its own message.
                    if (Tools.isNull(dataBinding.etBigOrderName.getText().toString().trim())) {
                        showToastMsg("购买人姓名不能为纯空格");
                        return;
                    }
                    if (Tools.isNull(buyerSex)) {
                        showToastMsg("请选择性别");
                        return;
                    }
                    if (Tools.isNull(dataBinding.etBigOrderMobi.getText().toString())) {
                        showToastMsg(dataBinding.etBigOrderMobi.getHint().toString());
                        return;
                    }
                    if (!Tools.validatePhone(Tools.getText(dataBinding.etBigOrderMobi) + "")) {
                        showToastMsg("手机号格式填写不正确");
                        return;
                    }
                    if (!dataBinding.cbBigOrderYhxy.isChecked()) {
                        showToastMsg("请阅读并同意《示例汽车购买协议》《隐私协议》");
                        return;
                    }
                    // Passes every choice as a string extra, with paysType "2" and the chosen pay
                    // amount. This route does not wait for a result.
                    ARouter.getInstance().build("/main/bigsmallorder/BigOrderPaysActivity")
                            .withString("paysType", "2")
                            .withString("paysCoin", mPaysCoin)
                            .withString("oldNo", mOldNo)
                            .withString("city", cityName)
                            .withString("cityCode", cityCode)
                            .withString("store", dealerName)
                            .withString("storeCode", dealerCode)
                            .withString("buyerName", Tools.getText(dataBinding.etBigOrderName))
                            .withString("buyerPhone", Tools.getText(dataBinding.etBigOrderMobi))
                            .withString("buyerSex", buyerSex)
                            .withSerializable("dataBean", mBigOrderCoin).navigation();
                }
            }
        });
    }

    // 显示地址
    private void showAddressPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Receives the province and city indexes. The city's name and id are read from
            // options1Items, so the indexes have to line up with options2Items.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                JsonBean jsonBean = options1Items.get(options1);
                cityName = jsonBean.getCities().get(options2).getAreaName();
                cityCode = jsonBean.getCities().get(options2).getAreaId();
                dataBinding.stBigOrderCity.setRightString(cityName);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button btnCancel = v.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭PickerView
                                pvOptions.dismiss();
                            }
                        });
                        Button btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current indexes to
                                // onOptionsSelect before it closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择上牌城市");
                        tvTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0)
                .setLineSpacingMultiplier(3)
                .setContentTextSize(16)
                .build();
        // Only two levels are set, so options3 stays unused, and the picker opens on the first
        // province and city.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * 解析市级文件
     */
    private void init_city_data_task() {
        // If parseData cannot read the text it returns an empty list, and the picker then has no
        // entries.
        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取city.json数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//方法在下边，把json中的数据放入本地的bean中
        options1Items = jsonBean;
        // Collects the city names of each province in order, so index i in options2Items is
        // province i.
        for (int i = 0; i < jsonBean.size(); i++) {
            //该省份的所有城市列表
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<String> areaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCities().size(); c++) {
                String cityName = jsonBean.get(i).getCities().get(c).getAreaName();
                cityList.add(cityName);
            }
            //添加城市数据
            options2Items.add(cityList);
        }
    }

    /**
     * Parses the array with fastjson, then turns each element back into a string for Gson to map
     * onto JsonBean. Any exception, including null input, is printed, and the entries parsed
     * before it are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = JSONArray.parseArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.size(); i++) {
                JsonBean entity = gson.fromJson(data.get(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 判断是否为空
     */
    public static boolean isNull(String value) {
        // True for null, blank text or the literal text "null". For example, both "  " and "null"
        // count as empty.
        return ((value == null) || (value.trim().length() == 0) || isEqual(value, "null"));
    }

    /**
     * 判断是金额是否为0
     */
    public static boolean isZero(String value) {
        // The "." check comes before Double.parseDouble, which throws on it; any other non-numeric
        // text still throws NumberFormatException. For example, "0.00" and "-1" count as zero,
        // while "12.5" does not.
        return (isNull(value) || isEqual(value, ".") || Double.parseDouble(value) <= 0);
    }

    /**
     * 判断是否相等
     */
    public static boolean isEqual(String value, String value2) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
        return ((value != null && value.equals(value2)) || (value == null && value2 == null));
    }

    /**
     * 格式化费用
     */
    public static String formatCoin(String value) {
        // Groups thousands and keeps at most two decimals, dropping trailing zeros. In a comma
        // locale, "1234567.5" gives "1,234,567.5" and "259800.00" gives "259,800". The value must
        // parse as a double.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
        return decimalFormat.format(Double.parseDouble(value));
    }

    /**
     * 防止多次点击
     */
    private double mLastTime;

    /**
     * mLastTime starts at 0, so the first tap always passes. Only accepted taps update it, so a
     * run of taps under a second apart stays blocked until one lands a full second after the last
     * accepted tap.
     */
    private boolean isFastClick() {
        if ((System.currentTimeMillis() - mLastTime) < 1000) {
            return true;
        }
        mLastTime = System.currentTimeMillis();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked, not the result code, so any
        // returned data replaces the city or the dealer.
        if (requestCode == 2001) {
            if (data != null) {
                cityName = data.getStringExtra("cityName");
                cityCode = data.getStringExtra("cityCode");
                dataBinding.stBigOrderCity.setRightString(cityName);
            }
        }
        if (requestCode == 2002) {
            if (data != null) {
                // A missing dealer extra becomes empty text rather than null.
                dealerName = data.hasExtra("dealerName") ? data.getStringExtra("dealerName") : "";
                dealerCode = data.hasExtra("dealerCode") ? data.getStringExtra("dealerCode") : "";
                dataBinding.stBigOrderWang.setRightString(dealerName);
            }
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the ids of the name and phone inputs through this base-activity override.
        int[] ids = {R.id.et_big_order_name, R.id.et_big_order_mobi};
        return ids;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner loop runs only between onResume and onPause.
        dataBinding.viewPager.autoloop();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.viewPager.stoploop();
    }

}
