/*
 * Shows one car order's details and lets the user pay, request or withdraw a refund, dial or
 * navigate to the dealer, and save the dealer's image. onCreate injects the routed extras, wires
 * the click handlers and the map popup in initView, then initData subscribes to the
 * BuyCarViewModel LiveData and requests the order by mId. Each order response replaces mDataBean
 * and itemCurrent and rebuilds the option rows. It then hides every action view and re-shows only
 * those for the order status, starting a countdown to creation time plus 15 minutes for status 10.
 * Refund and cancel results trigger a fresh bigInfo(mId), so the whole screen redraws from the
 * server, and leaving by back goes to a screen chosen by isPays.
 */
package com.callania.module.main.buycarorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.buycarorder.viewmodel.BuyCarViewModel;
import com.callania.module.main.databinding.ActivityBigInfoBinding;
import com.callania.module.main.util.DonwloadSaveImg;
import com.callania.module.main.util.MapUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.BigInfoBean;
import com.garlador.commonlib.bean.BigOrderCoin;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered under this route path so other modules open it through ARouter with the "id" and
 * "isPays" extras.
 */
@Route(path = "/main/buycarorder/BigInfoActivity")
public class BigInfoActivity extends BaseMVVMActivity<ActivityBigInfoBinding> implements View.OnClickListener {
    /**
     * Order id handed to bigInfo; filled by the ARouter inject from the "id" string extra,
     * otherwise it stays null.
     */
    @Autowired(name = "id")
    String mId;
    /**
     * Picks where back leads: 1 posts on the "finish" bus and opens the main route, 2 opens the
     * order list route with index 1, and any other value, including 0 when the extra is absent,
     * just finishes.
     */
    @Autowired(name = "isPays")
    int isPays;

    private BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder> mBigOrderMissAdapter;
    /**
     * Backing list handed to the adapter once; the order observer clears and refills this same
     * instance so notifyDataSetChanged sees the new rows.
     */
    private List<BigOrderCoin.CarTypeOptionListDTO> mBigOrderMiss = new ArrayList<>();

    private BuyCarViewModel mViewModel;
    /**
     * Latest order response; null until the first one arrives, so the pay, refund and cancel
     * clicks do nothing before then.
     */
    private BigInfoBean mDataBean;
    /**
     * At most one countdown is live: initDownTimeData cancels the previous one, and onDestroy
     * cancels and clears it.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the back handler and initData read mId and isPays, otherwise both keep
        // their defaults.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("订单详情");
        // Same three-way exit as onKeyDown, so the toolbar back and the hardware back always land
        // on the same screen.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPays == 1){
                    LiveDataBus.get("finish").post("");
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    finish();
                }else if (isPays == 2){
                    ARouter.getInstance().build("/main/buycarorder/BuyCarOrderActivity").withInt("index",1).navigation();
                    finish();
                }else{
                    finish();
                }
            }
        });

        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the back key, so the default finish does not also run after the
        // chosen navigation.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (isPays == 1){
                LiveDataBus.get("finish").post("");
                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }else if (isPays == 2){
                ARouter.getInstance().build("/main/buycarorder/BuyCarOrderActivity").withInt("index",1).navigation();
                finish();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        popupWindowInitView();
        dataBinding.tvWangGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemCurrent is null until an order with a store arrives, and a "--" distance
                // also blocks navigation.
                if (itemCurrent == null) return;
                if (isEqual(itemCurrent.getDistance(),"--")) {
                    return;
                }
                navigationFun();
            }
        });

        dataBinding.tvWangMobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCurrent == null) return;
                // Falls back to a fixed number when the dealer phone is null, blank or the text
                // "null"; ACTION_DIAL only fills in the dialer and does not place the call.
                if (isNull(itemCurrent.getSalePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "400-000-0000");
                    intent.setData(data);
                    mcontext.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + itemCurrent.getSalePhone());
                    intent.setData(data);
                    mcontext.startActivity(intent);
                }
            }
        });
        dataBinding.tvWangTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCurrent == null) return;
                // The dialog loads the image at getSqrImgUrl; its save button passes that same URL
                // to DonwloadSaveImg and closes, and taps outside do not dismiss it.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_erweima_dialog)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                ImageView imageview = holder.getView(R.id.image);
                                ImageLoaderUtils.display(mcontext, imageview, itemCurrent.getSqrImgUrl());
                                holder.setOnClickListener(R.id.submit_bt, v -> {
                                    DonwloadSaveImg.donwloadImg(mcontext, itemCurrent.getSqrImgUrl());
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.quit_bt, view -> {
                                    dialog.dismiss();
                                });

                            }
                        })
                        .setWidth(250)
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());

            }
        });

        //订单支付
        dataBinding.tvDinsPays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) return;
                // Opens the payment screen with paysType "2", the raw payPrice string and the
                // order number.
                ARouter.getInstance().build("/main/bigsmallorder/BigOrderPaysActivity")
                        .withString("paysType","2")
                        .withString("paysCoin", mDataBean.getPayPrice())
                        .withString("orderNo", mDataBean.getOrderNo())
                        .navigation();
            }
        });
        //订单退定
        dataBinding.tvDinsTuis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) return;
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_big_info_tuis)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                // The two checkboxes behave as a radio pair: each click forces the
                                // clicked box on and the other off, so exactly one reason is
                                // checked after any click.
                                holder.setOnClickListener(R.id.cb_big_info_qtxz, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((CheckBox) holder.getView(R.id.cb_big_info_qtxz)).setChecked(true);
                                        ((CheckBox) holder.getView(R.id.cb_big_info_bxyl)).setChecked(false);
                                    }
                                });
                                holder.setOnClickListener(R.id.cb_big_info_bxyl, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((CheckBox) holder.getView(R.id.cb_big_info_qtxz)).setChecked(false);
                                        ((CheckBox) holder.getView(R.id.cb_big_info_bxyl)).setChecked(true);
                                    }
                                });

                                holder.setOnClickListener(R.id.back, view -> {
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String reason;
                                        // The first reason is sent only when the first box is
                                        // checked; any other state, including the layout's initial
                                        // one, sends the second reason.
                                        if (((CheckBox) holder.getView(R.id.cb_big_info_qtxz)).isChecked()) {
                                            reason = "我有了其他选择";
                                        } else {
                                            reason = "不想要了";
                                        }
                                        // The result arrives on getBigTuisBean, whose observer
                                        // shows a toast and reloads the order.
                                        mViewModel.bigTuis(mDataBean.getOrderNo(),reason);
                                        dialog.dismiss();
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
        //取消退定
        dataBinding.tvDinsCant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) return;
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_small_info_cant)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.back, view -> {
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The result arrives on getBigCansBean, whose observer
                                        // shows a toast and reloads the order.
                                        mViewModel.bigCancel(mDataBean.getOrderNo());
                                        dialog.dismiss();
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

        // Each row shows the option name plus a label chosen by type; types 0 to 4 match the rows
        // built in the order observer.
        mBigOrderMissAdapter = new BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder>(R.layout.item_big_list_miss) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderCoin.CarTypeOptionListDTO item) {
                helper.setText(R.id.tv_dins_name, item.getOptionalPackCn());
                switch (item.getType()) {
                    case 0:
                        helper.setText(R.id.tv_dins_type, "车型版本");
                        break;
                    case 1:
                        helper.setText(R.id.tv_dins_type, "车身颜色");
                        break;
                    case 2:
                        helper.setText(R.id.tv_dins_type, "内饰");
                        break;
                    case 3:
                        helper.setText(R.id.tv_dins_type, "轮毂");
                        break;
                    case 4:
                        helper.setText(R.id.tv_dins_type, "选装");
                        break;
                }
            }
        };
        dataBinding.recycleMiss.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleMiss.setAdapter(mBigOrderMissAdapter);
        // The adapter keeps this list reference, so later updates must change mBigOrderMiss in
        // place rather than assign a new list.
        mBigOrderMissAdapter.setNewData(mBigOrderMiss);
    }

    private void initData() {
        mViewModel = modelProvider.get(BuyCarViewModel.class);

        // Runs on every order response, including the reloads after refund or cancel, so every
        // view it touches is set again here rather than assumed fresh.
        mViewModel.getBigInfoBean().observe(this, response -> {
            if (response == null) return;
            mDataBean = response;
            //经销商信息
            BigInfoBean.StoreDTO shopBean = response.getStore();
            if (shopBean != null) {
                // Kept for the dealer click handlers and the map popup; if a response has no
                // store, the previous store is kept.
                itemCurrent = shopBean;
                dataBinding.tvWangName.setText(shopBean.getDealerName());
                dataBinding.tvWangAddr.setText(shopBean.getDealerAddr());
                // Shows a fixed navigate label when the distance is empty, otherwise the distance
                // text itself.
                if (isNull(shopBean.getDistance())) {
                    dataBinding.tvWangGoto.setText("一键导航");
                } else {
                    dataBinding.tvWangGoto.setText(shopBean.getDistance());
                }
                // INVISIBLE rather than GONE keeps the row's spacing when there is no image.
                if (isNull(shopBean.getSqrImgUrl())) {
                    dataBinding.tvWangTalk.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.tvWangTalk.setVisibility(View.VISIBLE);
                }

            }
            //订单状态
            dataBinding.tvDinsSort.setText(response.getRankStr());
            dataBinding.tvDinsTips.setText(response.getOrderStatusText());
            // The refund status row appears only when the server sends refund text.
            if (isNull(response.getRefundStatusText())) {
                dataBinding.llDinsShen.setVisibility(View.GONE);
            } else {
                dataBinding.llDinsShen.setVisibility(View.VISIBLE);
                dataBinding.tvDinsShen.setText(response.getRefundStatusText());
            }
            //订单编号，时间
            dataBinding.tvDinsCode.setText(response.getOrderNo());
            dataBinding.tvDinsTime.setText(response.getCreateTime());

            //订单车型列表信息
            List<BigOrderCoin.CarTypeOptionListDTO> dataBeen = new ArrayList<>();
            if (!isNull(response.getCarTypePublicityName())) {
                BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                dataBean.setType(0);
                dataBean.setOptionalPackCn(response.getCarTypePublicityName());
                dataBeen.add(dataBean);
            }
            if (!isNull(response.getCarColorName())) {
                BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                dataBean.setType(1);
                dataBean.setOptionalPackCn(response.getCarColorName());
                dataBeen.add(dataBean);
            }
            if (!isNull(response.getCarIncolorName())) {
                BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                dataBean.setType(2);
                dataBean.setOptionalPackCn(response.getCarIncolorName());
                dataBeen.add(dataBean);
            }
            if (!isNull(response.getCarWheelName())) {
                BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                dataBean.setType(3);
                dataBean.setOptionalPackCn(response.getCarWheelName());
                dataBeen.add(dataBean);
            }

            List<String> xuanBeen = response.getOptionName();
            if (xuanBeen != null && xuanBeen.size() != 0) {
                // Joins option names with a full-width comma and no trailing separator:
                // ["A","B","C"] becomes "A，B，C", and a single name is used as is.
                String xuanBean = "";
                for (int i = 0; i < xuanBeen.size(); i++) {
                    if (i != xuanBeen.size() - 1) {
                        xuanBean = xuanBean + xuanBeen.get(i) + "，";
                    } else {
                        xuanBean = xuanBean + xuanBeen.get(i);
                    }
                }

                BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                dataBean.setType(4);
                dataBean.setOptionalPackCn(xuanBean);
                dataBeen.add(dataBean);
            }
            // Clears and refills the shared list instead of reassigning it, so the adapter keeps
            // reading the same instance.
            mBigOrderMiss.clear();
            mBigOrderMiss.addAll(dataBeen);
            mBigOrderMissAdapter.notifyDataSetChanged();
            //用户信息
            dataBinding.tvUserName.setText(response.getBuyerName());
            if (!isNull(response.getBuyerSex())) {
                // "0", "1" and "2" map to three labels; any other non-empty value leaves the text
                // set earlier in place.
                if (response.getBuyerSex().equals("0")) {
                    dataBinding.tvUserSexs.setText("女");
                } else if (response.getBuyerSex().equals("1")) {
                    dataBinding.tvUserSexs.setText("男");
                } else if (response.getBuyerSex().equals("2")) {
                    dataBinding.tvUserSexs.setText("保密");
                }
            }
            dataBinding.tvUserMobi.setText(response.getBuyerPhone());
            dataBinding.tvUserCity.setText(response.getCity());
            //订单金额信息
            dataBinding.tvDinsCoin.setText(String.format("%s%s", "¥", formatCoin(response.getAmount())));
            // The discount row is hidden and cleared when getSubPrice is empty; otherwise it is
            // shown with a leading minus.
            if (isNull(response.getSubPrice())) {
                dataBinding.llDinsYous.setVisibility(View.GONE);
                dataBinding.tvDinsYous.setText("");
            } else {
                dataBinding.llDinsYous.setVisibility(View.VISIBLE);
                dataBinding.tvDinsYous.setText(String.format("%s%s", "-¥", formatCoin(response.getSubPrice())));
            }
            if (isNull(response.getPayPrice())) {
                dataBinding.tvDinsReal.setText("");
            } else {
                dataBinding.tvDinsReal.setText(String.format("%s%s", "¥", formatCoin(response.getPayPrice())));
            }
            //隐藏所有
            dataBinding.tvDinsDown.setVisibility(View.GONE);
            dataBinding.llDinsSort.setVisibility(View.GONE);
            dataBinding.llDinsPays.setVisibility(View.GONE);
            dataBinding.tvDinsLine.setVisibility(View.GONE);
            dataBinding.tvDinsCans.setVisibility(View.GONE);
            dataBinding.tvDinsPays.setVisibility(View.GONE);
            dataBinding.tvDinsTuis.setVisibility(View.GONE);
            dataBinding.tvDinsCant.setVisibility(View.GONE);
            //根据订单状态显示对应状态
            switch (response.getOrderStatus()) {
                case 10://倒计时，支付
                    dataBinding.tvDinsDown.setVisibility(View.VISIBLE);
                    dataBinding.tvDinsPays.setVisibility(View.VISIBLE);
                    initDownTimeData(response);
                    break;
                case 40://退定，取消退定
                    dataBinding.llDinsSort.setVisibility(View.VISIBLE);
                    dataBinding.llDinsPays.setVisibility(View.VISIBLE);
                    if (response.getRefundStatus() == 0) {
                        dataBinding.tvDinsLine.setVisibility(View.VISIBLE);
                        dataBinding.tvDinsTuis.setVisibility(View.VISIBLE);
                    } else if (response.getRefundStatus() == 10) {
                        dataBinding.tvDinsLine.setVisibility(View.VISIBLE);
                        dataBinding.tvDinsCant.setVisibility(View.VISIBLE);
                    }
                    break;
                case 50:
                case 60:
                case 62:
                    dataBinding.llDinsSort.setVisibility(View.VISIBLE);
                    dataBinding.llDinsPays.setVisibility(View.VISIBLE);
                    break;
            }

        });

        // First order load; its result reaches the observer registered above.
        mViewModel.bigInfo(mId);

        mViewModel.getBigTuisBean().observe(this, response -> {
            if (response == null) return;
            showToastMsg("退款申请已提交");
            // Reloads instead of patching local state, so the status text and buttons always come
            // from the server.
            mViewModel.bigInfo(mId);
        });
        mViewModel.getBigCansBean().observe(this, response -> {
            if (response == null) return;
            showToastMsg("取消退款成功");
            mViewModel.bigInfo(mId);
        });

    }

    /**
     * Remaining time is createTime plus 900000 ms minus now, with both times parsed from server
     * strings, so the device clock is not used. For example, created at 10:00:00 with now at
     * 10:05:00 gives 600000 ms, a ten-minute countdown that ticks each second.
     */
    private void initDownTimeData(BigInfoBean dataBean) {
        // Cancels any earlier timer so repeated reloads don't leave two timers writing the same
        // text.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        long hTime = 0;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = inputFormat.parse(dataBean.getNow());
            long nTime = date.getTime();
            Date date2 = inputFormat.parse(dataBean.getCreateTime());
            long oTime = date2.getTime() + 15 * 60 * 1000;
            hTime = oTime - nTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (hTime > 0) {
            dataBinding.tvDinsDown.setVisibility(View.VISIBLE);
            mDownTimer = new CountDownTimer(hTime, 1000) {

                public void onTick(long millisUntilFinished) {
                    // formatDuring returns "days-hh-mm-ss", and only minutes and seconds are
                    // shown: 754000 ms gives "0-00-12-34", which shows as "12:34" followed by the
                    // auto-cancel notice.
                    String times[] = formatDuring(millisUntilFinished).split("-");
                    dataBinding.tvDinsDown.setText(String.format("%s:%s%s", times[2], times[3], " 后订单将自动取消"));
                }

                // On expiry only local views switch to a cancelled state; no request is sent and
                // the order is not reloaded.
                public void onFinish() {
                    dataBinding.tvDinsDown.setVisibility(View.GONE);
                    dataBinding.tvDinsTips.setText("已取消");
                    dataBinding.tvDinsLine.setVisibility(View.GONE);
                    dataBinding.tvDinsCans.setVisibility(View.GONE);
                    dataBinding.tvDinsPays.setVisibility(View.GONE);
                }
            };
            mDownTimer.start();
        } else {
            dataBinding.tvDinsDown.setVisibility(View.GONE);
        }
    }

    /**
     * True for null, for text that is blank after trimming, and for the literal text "null", so
     * server placeholders count as empty.
     */
    public static boolean isNull(String s) {//判断是否为空
        if (s == null || s.trim().length() == 0 || isEqual(s, "null")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty values, a lone "." and anything that parses to zero or less all count as zero.
     */
    public static boolean isZero(String s) {//判断是否为0或者空
        if (isNull(s) || isEqual(s, ".") || Double.parseDouble(s) <= 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Equality that tolerates null: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean isEqual(String str1, String str2) {//判断两个字符串是否相等
        if ((str1 != null && str1.equals(str2)) || (str1 == null && str2 == null)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The pattern groups by thousands and drops trailing zeros, so "100.50" becomes "100.5" and
     * "5.00" becomes "5".
     */
    public static String formatCoin(String coin) {//格式化金额字符串
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        return df.format(Double.parseDouble(coin));
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, zero-pads all but days, and
     * joins them with "-": 90061000 ms gives "1-01-01-01".
     */
    public static String formatDuring(long mss) {//格式化时间
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String hourss = (hours < 10 ? "0" : "") + hours;
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String minutesValue = (minutes < 10 ? "0" : "") + minutes;
        long seconds = (mss % (1000 * 60)) / 1000;
        String secondsValue = (seconds < 10 ? "0" : "") + seconds;
        return String.format("%s-%s-%s-%s", days, hourss, minutesValue, secondsValue);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise write into views of a destroyed activity.
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    /*************************************导航开始*************************************/
    private LayoutInflater inflater;
    /**
     * Map-choice popup built once in popupWindowInitView and reused by every navigate click.
     */
    private PopupWindow ppw;
    private View ppwView;
    private LinearLayout llPpwGaode, llPpwBaidu, ll_ppw_tengxun, llPpwCancle;
    /**
     * One flag per map app: 0 means installed with its row shown, 1 means absent with its row
     * hidden; when all three are 1, no popup opens.
     */
    int code_gaode = 0, code_baidu = 0, code_tengxun = 0;
    /**
     * Dealer whose coordinates, name and phone the click handlers read.
     */
    private BigInfoBean.StoreDTO itemCurrent;

    private void navigationFun() {
        // Row visibility is recomputed on every click, so an app installed or removed in the
        // meantime is picked up.
        if (isAvilible(mcontext, "com.autonavi.minimap")) {
            llPpwGaode.setVisibility(View.VISIBLE);
            code_gaode = 0;
        } else {
            llPpwGaode.setVisibility(View.GONE);
            code_gaode = 1;
        }
        if (isAvilible(mcontext, "com.baidu.BaiduMap")) {
            llPpwBaidu.setVisibility(View.VISIBLE);
            code_baidu = 0;
        } else {
            llPpwBaidu.setVisibility(View.GONE);
            code_baidu = 1;
        }
        if (isAvilible(mcontext, "com.tencent.map")) {
            ll_ppw_tengxun.setVisibility(View.VISIBLE);
            code_tengxun = 0;
        } else {
            ll_ppw_tengxun.setVisibility(View.GONE);
            code_tengxun = 1;
        }
        if (code_gaode == 1 && code_baidu == 1 && code_tengxun == 1) {
            showToastMsg("请安装地图后重试");
        } else {
            // Dims the activity window to 0.3 alpha while the popup is open; the dismiss listener
            // and the cancel row restore it to 1.
            backgroundAlpha(0.3f, mcontext);
            ppw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0 - 50);
            ppw.setFocusable(true);
        }
    }

    private void popupWindowInitView() {
        inflater = LayoutInflater.from(mcontext);
        ppwView = inflater.inflate(R.layout.popup_explorefind_daohang, null);
        // The trailing true makes the popup focusable, so it takes key input such as back while it
        // is open.
        ppw = new PopupWindow(ppwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ppw.setFocusable(true);
        ppw.setOutsideTouchable(true);
        ppw.setBackgroundDrawable(getDrawable());
        llPpwGaode = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_gaode);
        llPpwBaidu = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_baidu);
        ll_ppw_tengxun = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_tengxun);
        llPpwCancle = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_cancle);
        llPpwGaode.setOnClickListener(this);
        llPpwBaidu.setOnClickListener(this);
        ll_ppw_tengxun.setOnClickListener(this);
        llPpwCancle.setOnClickListener(this);
        // Every dismissal path, including taps outside the popup, restores full window alpha.
        ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, mcontext);
                ppw.dismiss();
                ppw.setFocusable(false);
            }
        });
    }

    /**
     * Transparent oval used only as the popup background, so only the popup's own layout is
     * visible.
     */
    private Drawable getDrawable() {
        // 新建一个椭圆形状的背景
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        // 设置要用来填充该形状的颜色。
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));// 背景颜色
        return bgdrawable;
    }

    @Override
    public void onClick(View v) {
        // The popup rows and the cancel row share this handler, dispatched by view id; the map
        // rows read itemCurrent, which navigationFun reaches only when it is non-null.
        int id = v.getId();
        if (id == R.id.ll_ppw_gaode) {//高德地图
            Intent intents = new Intent();
            // Destination latitude, longitude and dealer name go into the route URI; the popup is
            // not dismissed here.
            intents.setData(Uri.parse("androidamap://route?sourceApplication=amap" + "&sname=我的位置"
                    + "&dlat=" + itemCurrent.getLat() + "&dlon=" + itemCurrent.getLng() + "&dname=" + Uri.encode(itemCurrent.getDealerName()) + "&dev=0&t=0"));
            startActivity(intents);
        } else if (id == R.id.ll_ppw_baidu) {//百度导航
            try {
                // Latitude and longitude are parsed as doubles and passed through MapUtils.gd2bd
                // before the intent is built; any parse or intent failure is caught and shown as a
                // toast.
                double[] newPoint = MapUtils.gd2bd(Double.parseDouble(itemCurrent.getLat()), Double.parseDouble(itemCurrent.getLng()));
                Intent intent4 = Intent.getIntent("intent://map/direction?destination=latlng:"
                        + newPoint[0] + ","//纬度
                        + newPoint[1] + "|name:" + Uri.encode(itemCurrent.getDealerName())//经度
                        + "&mode=driving&region=" + "武汉" + "&src=" + ("示例应用") + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent4); // 启动调用
            } catch (Exception e) {
                showToastMsg("数据有误");
                Log.e("intent", e.getMessage());
            }
        } else if (id == R.id.ll_ppw_tengxun) {//腾讯导航
            Intent intent2 = new Intent();
            intent2.setAction(Intent.ACTION_VIEW);
            intent2.addCategory(Intent.CATEGORY_DEFAULT);
            // Passes the dealer name and "lat,lng" in the route-plan URI.
            Uri uri2 = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(itemCurrent.getDealerName()) + "&tocoord=" + itemCurrent.getLat() + "," + itemCurrent.getLng());
            intent2.setData(uri2);
            startActivity(intent2);
        } else if (id == R.id.ll_ppw_cancle) {
            // Same cleanup as the dismiss listener, so cancel and outside taps leave the window
            // restored in the same way.
            backgroundAlpha(1f, mcontext);
            ppw.dismiss();
            ppw.setFocusable(false);
        }
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, touches on the activity window are not dispatched to its
        // views.
        if (ppw != null && ppw.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Collects every installed package name and checks for an exact match; if the package list is
     * null, the result is false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从java中定义的存放所有以安装包名（packageinfos）中取出相应的包名（packageinfo）
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有返回true，没有返回false
    }
    /*************************************导航结束*************************************/

}
