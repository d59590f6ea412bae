/*
 * Shows the details of one small order: it fetches the order through BuyCarViewModel by the routed
 * id, fills in the store, order and buyer fields, and picks which action buttons to show from the
 * order and refund status codes. Buttons open dialogs that call the view model to withdraw the
 * order or cancel a refund. Each successful response re-fetches the order, so the whole view is
 * rebuilt. A pending order runs a countdown to 15 minutes after creation. The navigate button
 * opens a bottom popup that lists only the installed map apps, and back handling uses isPays to
 * decide where the user returns.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.buycarorder.viewmodel.BuyCarViewModel;
import com.callania.module.main.databinding.ActivitySmallInfoBinding;
import com.callania.module.main.util.DonwloadSaveImg;
import com.callania.module.main.util.MapUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.SmallInfoBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/buycarorder/SmallInfoActivity")
// 小订单详情
public class SmallInfoActivity extends BaseMVVMActivity<ActivitySmallInfoBinding> implements View.OnClickListener {

    private BuyCarViewModel mViewModel;

    /**
     * Order id filled by the ARouter injector in onCreate; it is sent with every smallInfo
     * request, including the re-fetches after a withdraw or a refund cancel.
     */
    @Autowired(name = "id")
    String mId;
    /**
     * A value of 1 returns to the main screen and posts on the finish bus, and 2 returns to the
     * order list. Any other value, including the default 0 when the extra is absent, just closes
     * this screen.
     */
    @Autowired(name = "isPays")
    int isPays;// 控制从哪个界面跳转进来
    /**
     * Both are set only by the detail observer and stay null until the first response arrives;
     * every action button returns early while they are null.
     */
    private SmallInfoBean mDataBean;
    private SmallInfoBean.StoreDTO itemCurrent;
    /**
     * At most one timer runs: initDownTimeData cancels the previous one, and onDestroy cancels and
     * clears it.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_info;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title bar back listener in onCreate, so the two branch sets must be changed
        // together. Returning true consumes the key, so the default back handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
            if (isPays == 1){
                LiveDataBus.get("finish").post("");
                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }else if(isPays == 2){
                ARouter.getInstance().build("/main/buycarorder/BuyCarOrderActivity").navigation();
                finish();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which sends mId to the view model.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("订单详情");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPays == 1){
                    LiveDataBus.get("finish").post("");
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    finish();
                }else if(isPays == 2){
                    ARouter.getInstance().build("/main/buycarorder/BuyCarOrderActivity").navigation();
                    finish();
                }else {
                    finish();
                }
            }
        });
        // initView runs first so the popup and all listeners exist before any data arrives.
        initView();
        initData();
    }

    private void initView() {
        popupWindowInitView();

        // 去店内
        dataBinding.tvWangGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCurrent == null) { return;}
                // Only a distance of exactly "--" blocks navigation; a null or blank distance
                // still navigates, because only the button label changes to a default.
                if (isEqual(itemCurrent.getDistance(),"--")) {return;}// 距离为--时不导航
                navigationFun();
            }
        });
        // 联系电话
        dataBinding.tvWangMobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCurrent == null) { return;}
                // isNull treats null, blank and the literal "null" alike, so any of these falls
                // back to the fixed number. ACTION_DIAL only opens the dialer with the number
                // filled in.
                if (isNull(itemCurrent.getSalePhone())){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "400-000-0000");
                    intent.setData(data);
                    mcontext.startActivity(intent);
                }else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + itemCurrent.getSalePhone());
                    intent.setData(data);
                    mcontext.startActivity(intent);
                }
            }
        });
        // 扫码找客服
        dataBinding.tvWangTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCurrent == null) { return;}
                // The dialog reads itemCurrent when its view is built, so it shows the QR image of
                // the store from the latest response. The observer hides this button when that URL
                // is empty.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_erweima_dialog)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                ImageView imageview = holder.getView(R.id.image);
                                ImageLoaderUtils.display(mcontext, imageview, itemCurrent.getSqrImgUrl());
                                // Confirm downloads the same image URL through DonwloadSaveImg
                                // before closing; quit only closes the dialog.
                                holder.setOnClickListener(R.id.submit_bt, v -> {
                                    // 确定下载
                                    DonwloadSaveImg.donwloadImg(mcontext, itemCurrent.getSqrImgUrl());
                                    // 调用dismiss方法
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.quit_bt, v -> dialog.dismiss());
                            }
                        })
                        .setWidth(250)
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
            }
        });
        // 继续支付
        dataBinding.tvDinsPays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) { return;}
                // Passes the payable price as the raw string from the response, not the formatted
                // text shown on screen.
                ARouter.getInstance()
                        .build("/main/bigsmallorder/BigOrderPaysActivity")
                        .withString("paysType", "1")// 1 代表小订单
                        .withString("paysCoin", mDataBean.getPayPrice())// 应付金额
                        .withString("orderNo", mDataBean.getOrderNo())
                        .navigation();
            }
        });
// 客户主动取消
        dataBinding.tvDinsTuis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) { return;}
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_small_info_tuis)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.back, v -> dialog.dismiss());
                                holder.setOnClickListener(R.id.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The result arrives through getBigTuisBean in initData,
                                        // which shows a toast and reloads the order.
                                        mViewModel.bigTuis(mDataBean.getOrderNo(),"用户主动取消");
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

        // 取消退款
        dataBinding.tvDinsCant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean == null) { return;}
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_small_info_cant)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.back, v -> dialog.dismiss());
                                holder.setOnClickListener(R.id.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The result arrives through the getBigCansBean observer,
                                        // which reloads the order so the refund buttons are worked
                                        // out again.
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

    }

    private void initData() {
        mViewModel = modelProvider.get(BuyCarViewModel.class);
        // 小订单详情
        mViewModel.getSmallInfoBean().observe(this, response->{
            if (response != null) {
                mDataBean = response;
                // 门店信息
                SmallInfoBean.StoreDTO shopBean = response.getStore();
                // With no store, itemCurrent keeps its earlier value, or stays null on the first
                // load, which leaves the store buttons doing nothing.
                if (shopBean != null){
                    itemCurrent = shopBean;
                    dataBinding.tvWangName.setText(shopBean.getDealerName());
                    dataBinding.tvWangAddr.setText(shopBean.getDealerAddr());
                    // A missing distance shows a default label. Otherwise the distance text itself
                    // becomes the label, so "--" appears on the button but is blocked in its click
                    // handler.
                    if (isNull(shopBean.getDistance())){
                        dataBinding.tvWangGoto.setText("一键导航");
                    }else {
                        dataBinding.tvWangGoto.setText(shopBean.getDistance());
                    }


                    // INVISIBLE hides the button but keeps its space in the layout.
                    if (isNull(shopBean.getSqrImgUrl())){
                        dataBinding.tvWangTalk.setVisibility(View.INVISIBLE);
                    }else {
                        dataBinding.tvWangTalk.setVisibility(View.VISIBLE);
                    }
                }

                // 订单信息
                dataBinding.tvDinsTips.setText(response.getOrderStatusText());
                if (isNull(response.getRefundStatusText())){
                    dataBinding.llDinsShen.setVisibility(View.GONE);
                }else {
                    dataBinding.llDinsShen.setVisibility(View.VISIBLE);
                    dataBinding.tvDinsShen.setText(response.getRefundStatusText());
                }
                dataBinding.tvDinsCode.setText(response.getOrderNo());
                dataBinding.tvDinsTime.setText(response.getCreateTime());
                dataBinding.tvUserName.setText(response.getBuyerName());
                dataBinding.tvUserMobi.setText(response.getBuyerPhone());
                dataBinding.tvUserCity.setText(response.getCity());
                // 设置应付金额
                if (isNull(response.getPayPrice())){
                    dataBinding.tvDinsReal.setText("");
                }else {
                    dataBinding.tvDinsReal.setText(String.format("%s%s","¥",formatCoin(response.getPayPrice())));
                }
                // 先重置各按钮的显示状态
                dataBinding.tvDinsDown.setVisibility(View.GONE);
                dataBinding.llDinsPays.setVisibility(View.VISIBLE);
                dataBinding.tvDinsLine.setVisibility(View.GONE);
                dataBinding.tvDinsCans.setVisibility(View.GONE);
                dataBinding.tvDinsPays.setVisibility(View.GONE);
                dataBinding.tvDinsTuis.setVisibility(View.GONE);
                dataBinding.tvDinsCant.setVisibility(View.GONE);
                // 订单状态
                switch (response.getOrderStatus()){
                    case 10:// 待支付
                        dataBinding.tvDinsDown.setVisibility(View.VISIBLE);
                        dataBinding.tvDinsPays.setVisibility(View.VISIBLE);
                        // The countdown sets the tvDinsDown text, or hides it again if the
                        // deadline has already passed.
                        initDownTimeData(response);
                        break;
                    // Statuses 50, 60 and 62 keep the actions row with none of its buttons.
                    case 50:
                    case 60:
                    case 62:
                        dataBinding.llDinsPays.setVisibility(View.VISIBLE);
                        break;
                    case 40:
                        dataBinding.llDinsPays.setVisibility(View.VISIBLE);
                        // Refund status 0 offers the withdraw button and 10 offers the
                        // cancel-refund button; any other refund status shows neither.
                        if (response.getRefundStatus() == 0){
                            dataBinding.tvDinsLine.setVisibility(View.VISIBLE);
                            dataBinding.tvDinsTuis.setVisibility(View.VISIBLE);
                        }else if (response.getRefundStatus() == 10){
                            dataBinding.tvDinsLine.setVisibility(View.VISIBLE);
                            dataBinding.tvDinsCant.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        });
        // Starts the first load; the observer above is already registered, so this response is
        // rendered.
        mViewModel.smallInfo(mId);
        // 小订单客户主动退款
        mViewModel.getBigTuisBean().observe(this, response->{
            if (response != null){
                showToastMsg("退订申请已提交");
                mViewModel.smallInfo(mId);
            }
        });
        // 小订单取消退款
        mViewModel.getBigCansBean().observe(this, response->{
            if (response != null){
                showToastMsg("取消退款成功");
                mViewModel.smallInfo(mId);
            }
        });


    }

    // 设置15分钟倒计时
    private void initDownTimeData(SmallInfoBean dataBean) {
        // Cancel any running timer, because a reload of a pending order calls this method again.
        if (mDownTimer != null){mDownTimer.cancel();}
        // Stays 0 if either date fails to parse, which hides the countdown instead of starting it.
        long tunCount = 0;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long ntim = df.parse(dataBean.getNow()).getTime();
            // The deadline is creation time plus 15 minutes. Both times are parsed from the
            // response strings, so the device clock does not set the start value.
            long dtim = df.parse(dataBean.getCreateTime()).getTime() + (15*60*1000);
            // Example: created 10:00:00 with now 10:05:30 gives 900000 - 330000 = 570000 ms
            // remaining.
            tunCount = dtim - ntim;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (tunCount > 0){
            dataBinding.tvDinsDown.setVisibility(View.VISIBLE);
            mDownTimer = new CountDownTimer(tunCount,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // formatDuring returns days-hours-minutes-seconds, and only the minute and
                    // second parts are shown, so 570000 ms displays "09:30" before the suffix.
                    String[] value = formatDuring(millisUntilFinished).split("-");
                    dataBinding.tvDinsDown.setText(String.format("%s:%s%s",value[2],value[3]," 后订单将自动取消"));
                }
                @Override
                public void onFinish() {
                    // Only local views change at expiry. The order is not reloaded, so the status
                    // text is set here without any server response.
                    dataBinding.tvDinsDown.setVisibility(View.GONE);
                    dataBinding.tvDinsTips.setText("已取消");
                    dataBinding.tvDinsLine.setVisibility(View.GONE);
                    dataBinding.tvDinsCans.setVisibility(View.GONE);
                    dataBinding.tvDinsPays.setVisibility(View.GONE);
                }
            }.start();
        }else{
            dataBinding.tvDinsDown.setVisibility(View.GONE);
        }
    }

    public static boolean isNull(String s) {
        // True for null, whitespace-only text, or the literal string "null".
        return ((s == null) || (s.trim().length() == 0) || isEqual(s, "null"));
    }
    public static boolean isZero(String s) {
        // Also true for "." and for any value that parses to zero or below; text that is neither
        // blank nor numeric makes parseDouble throw.
        return (isNull(s) || isEqual(s, ".")) || (Double.parseDouble(s) <= 0);
    }
    public static boolean isEqual(String a, String b) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null string.
        return (a != null && a.equals(b)) || (a == null && b == null);
    }
    /**
     * 金额格式化
     */
    public static String formatCoin(String str) {
        // Groups thousands and keeps at most two decimals, dropping trailing zeros: "1200.50"
        // becomes "1,200.5" and "100" stays "100".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
        return decimalFormat.format(Double.parseDouble(str));
    }
    /**
     * 将毫秒数格式化为时长
     *
     * @param mss 要计算的毫秒数
     * @return 返回 天-时-分-秒，时分秒不足两位补0
     */
    public static String formatDuring(long mss) {
        // Example: 3723000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, returned as
        // "0-01-02-03"; days are not zero-padded.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String hourText = hours < 10 ? "0" + hours : "" + hours;
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String minuteText = minutes < 10 ? "0" + minutes : "" + minutes;
        long seconds = (mss % (1000 * 60)) / 1000;
        String secondText = seconds < 10 ? "0" + seconds : "" + seconds;
        return String.format("%s-%s-%s-%s", days, hourText, minuteText, secondText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer so its callbacks stop writing to the binding after the activity is
        // gone.
        if (mDownTimer != null){
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    private void navigationFun() {
        // Each check sets its flag to 0 when the app is installed and to 1 when it is not, and
        // hides that app's row, so the popup offers only installed apps.
        if (isAvilible(mcontext, "com.autonavi.minimap")) {
            this.llPpwGaode.setVisibility(View.VISIBLE);
            code_gaode = 0;
        } else {
            this.llPpwGaode.setVisibility(View.GONE);
            code_gaode = 1;
        }
        if (isAvilible(mcontext, "com.baidu.BaiduMap")) {
            this.llPpwBaidu.setVisibility(View.VISIBLE);
            code_baidu = 0;
        } else {
            this.llPpwBaidu.setVisibility(View.GONE);
            code_baidu = 1;
        }
        if (isAvilible(mcontext, "com.tencent.map")) {
            this.ll_ppw_tengxun.setVisibility(View.VISIBLE);
            code_tengxun = 0;
        } else {
            this.ll_ppw_tengxun.setVisibility(View.GONE);
            code_tengxun = 1;
        }
        // All three flags at 1 means no row would be shown, so a toast replaces the popup.
        if (code_gaode == 1 && code_baidu == 1 && code_tengxun == 1) {
            showToastMsg("请安装地图后重试");
        } else {
            // Dims the activity window while the popup is open; the popup's dismiss listener and
            // the cancel row restore full opacity.
            backgroundAlpha(0.3f,mcontext);
            ppw.showAtLocation(dataBinding.getRoot(), Gravity.BOTTOM, 0, -50);
            ppw.setFocusable(true);
        }
    }

    private LayoutInflater inflater;
    private View ppwView;
    private PopupWindow ppw;
    private LinearLayout llPpwGaode,llPpwBaidu,ll_ppw_tengxun,llPpwCancle;
    /**
     * Per-app install flags, rewritten by navigationFun on every navigate tap: 0 means installed,
     * 1 means not installed.
     */
    int code_gaode = 0;
    int code_baidu = 0;
    int code_tengxun = 0;

    private void popupWindowInitView() {
        inflater = LayoutInflater.from(mcontext);
        ppwView = inflater.inflate(R.layout.popup_explorefind_daohang, null);
        // Built once in initView and reused for every navigate tap; the last argument makes the
        // popup focusable.
        ppw = new PopupWindow(ppwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        ppw.setFocusable(true);// 获得焦点
        ppw.setOutsideTouchable(true);// 点击弹窗外部，消失
        // 点击空白处弹窗消失
        ppw.setBackgroundDrawable(getDrawable());
        llPpwGaode = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_gaode);// 高德地图
        llPpwBaidu = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_baidu);// 百度地图
        ll_ppw_tengxun = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_tengxun);// 腾讯地图
        llPpwCancle = (LinearLayout) ppwView.findViewById(R.id.ll_ppw_cancle);// 取消

        llPpwGaode.setOnClickListener(this);
        llPpwBaidu.setOnClickListener(this);
        ll_ppw_tengxun.setOnClickListener(this);
        llPpwCancle.setOnClickListener(this);

        ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {// 设置监听事件
            @Override
            public void onDismiss() {
                // Restores the window opacity set by navigationFun, however the popup is closed.
                backgroundAlpha(1,mcontext);// 设置透明度
                ppw.dismiss();
                ppw.setFocusable(false);
            }
        });

    }

    private Drawable getDrawable() {
        // Returns a fully transparent oval, so the popup has a background drawable with no visible
        // fill.
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    /**
     * Changes the alpha of the given activity's whole window: 0.3 dims it and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    // 弹窗显示时拦截触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is open, touches on the activity are not passed to its views; the
        // popup's own window still receives its touches.
        if (ppw != null && ppw.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reads the full installed package list on every call and checks for an exact package name
     * match; a null list gives false.
     */
    public static boolean isAvilible(Context mcontext, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = mcontext.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    @Override
    public void onClick(View v) {
        // itemCurrent is non-null here, because the popup opens only after the null check in the
        // navigate listener.
        int id = v.getId();
        if (id == R.id.ll_ppw_gaode) {
            Intent intentgaode = new Intent();
            // The destination latitude and longitude are joined into the URI exactly as they are,
            // the store name encoded.
            intentgaode.setData(Uri.parse("androidamap://route?sourceApplication=amap&sname=我的位置&dlat="
                    + itemCurrent.getLat()+ "&dlon=" + itemCurrent.getLng()
                    +"&dname=" + Uri.encode(itemCurrent.getDealerName()) + "&dev=0&t=0"));
            startActivity(intentgaode);
        } else if (id == R.id.ll_ppw_baidu) {
            try {
                // The store coordinates are converted with MapUtils.gd2bd before building this
                // URI, while the other two apps receive them unconverted. Parse or URI errors land
                // in the catch and show a toast.
                double[] bd09 = MapUtils.gd2bd(Double.parseDouble(itemCurrent.getLat()),
                        Double.parseDouble(itemCurrent.getLng()));
                Intent intentbaidu = Intent.getIntent("intent://map/direction?"
                        + "destination=latlng:" + bd09[0] + "," + bd09[1] + "|name:"+Uri.encode(itemCurrent.getDealerName())+ "&mode=driving&region=武汉&src="+"示例应用"+"#"+
                        "Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intentbaidu);
            } catch (Exception e) {
                showToastMsg("数据有误");
                Log.e("intent", String.valueOf(e.getMessage()));
            }
        } else if (id == R.id.ll_ppw_tengxun) {
            Intent intentTengxun = new Intent();
            intentTengxun.setAction(Intent.ACTION_VIEW);
            intentTengxun.addCategory(Intent.CATEGORY_DEFAULT);
            // Coordinates are passed in tocoord as latitude, then longitude.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(itemCurrent.getDealerName())+"&tocoord="
                    + itemCurrent.getLat()+ "," +itemCurrent.getLng());
            intentTengxun.setData(uri);
            startActivity(intentTengxun);
        } else if (id == R.id.ll_ppw_cancle) {
            // Same restore steps as the popup's dismiss listener.
            backgroundAlpha(1,mcontext);
            ppw.dismiss();
            ppw.setFocusable(false);
        }
    }
}
