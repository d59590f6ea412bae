/*
 * Lists the user's test-drive orders page by page in a pull-to-refresh list, and lets each row
 * call the store, show its QR code or start navigation in an installed map app. getData builds the
 * request from the current page and location, and RecordViewModel fetches it. The LiveData
 * observer set up in initView merges the result into datas, which the adapter renders. isRefresh
 * and pageNum are shared by the refresh listeners and that observer, and they decide whether a
 * result replaces or extends the list. Tapping a row's distance stores the row in itemCurrent and
 * opens a bottom popup, whose rows build the map intents in onClick from that stored row.
 */
package com.callania.module.main.testdrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityRecordBinding;
import com.callania.module.main.util.DonwloadSaveImg;
import com.callania.module.main.util.MapUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.RecordList;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RecordActivity extends BaseMVVMActivity<ActivityRecordBinding> implements View.OnClickListener {

    /**
     * Backing list handed to the adapter once by setNewData; the observer changes it in place and
     * then notifies the adapter.
     */
    ArrayList<RecordList.ListDTO> datas=new ArrayList<>();
    private BaseQuickAdapter<RecordList.ListDTO, BaseViewHolder> baseQuickAdapter;
    private RecordViewModel viewModel;
    //分页
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True for the first load or a pull-to-refresh, where the result replaces datas; false for
     * load-more, where the result is appended.
     */
    private boolean isRefresh = true;
    /**
     * Row whose navigation popup is open; onClick reads its store coordinates and dealer name from
     * here, so it must be set before navigationFun shows the popup.
     */
    private RecordList.ListDTO itemCurrent;
    //高德、百度、腾讯地图
    int code_gaode = 0;
    int code_baidu = 0;
    int code_tengxun = 0;
    private View ppwView;
    //定义弹出窗口
    private PopupWindow ppw;
    //定义弹出窗口的布局类
    private LayoutInflater inflater;
    //弹出菜单内容详情的代码
    private LinearLayout llPpwGaode;
    private LinearLayout llPpwBaidu;
    private LinearLayout ll_ppw_tengxun;
    //取消按钮
    private LinearLayout llPpwCancle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Must come before initView, which observes this view model's LiveData; initView in turn
        // must run before getData so the adapter and observer exist when the first result arrives.
        viewModel=modelProvider.get(RecordViewModel.class);
        setmTitle("试驾订单");
        initView();
        getData();
    }

    private void getData() {
        // The TreeMap keeps the parameter keys in sorted order when ParameterUtils.getJsonBody
        // turns the map into the request body.
        SortedMap<String ,Object> usedCar =new TreeMap<>();
        // Coordinates are sent only when a location fix exists, otherwise the request carries just
        // the page number; all values are sent as strings, so pageNum 3 goes out as "3".
        if (BaseApplication.getInstance().getLocalInfoEvent()!=null){
            usedCar.put("lng",BaseApplication.getInstance().getLocalInfoEvent().getLongitude()+"");
            usedCar.put("lat",BaseApplication.getInstance().getLocalInfoEvent().getLatitude()+"");
        }
        usedCar.put("pageNum",pageNum+"");
        viewModel.record(usedCar);
    }


    private void initView() {
        // Pull-to-refresh restarts at page 1 and marks the next result as a replacement for the
        // current list.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            pageSize = 10;
            getData();
        });
        // Load-more asks for the page after the one the server last reported, because the observer
        // overwrites pageNum with getCurrPage.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNum++;
            getData();
        });
        baseQuickAdapter=new BaseQuickAdapter<RecordList.ListDTO, BaseViewHolder>(R.layout.item_record) {
            @Override
            protected void convert(BaseViewHolder helper, RecordList.ListDTO item) {
                // setCompoundDrawables uses the drawable's current bounds, so they are set first;
                // with a 20 by 20 icon the bounds become left 6, top 0, right 28, bottom 20,
                // placing the arrow 6 px right of the text at 22 px wide.
                final Drawable drawable = mContext.getResources().getDrawable(item.isExpand()?R.mipmap.sj_up:R.mipmap.sj_down);
                int minimumWidth = drawable.getMinimumWidth();
                int minimumHeight = drawable.getMinimumHeight();
                drawable.setBounds(6, 0, minimumWidth+8, minimumHeight);
                ((TextView)helper.getView(R.id.tv_title)).setCompoundDrawables(null, null,drawable, null);
                // INVISIBLE rather than GONE keeps the QR button's space, so the row layout is the
                // same whether or not the row has a code.
                if (Tools.isNull(item.getQrCodeUrl())){
                    helper.getView(R.id.tv_qr).setVisibility(View.INVISIBLE);
                }else {
                    helper.getView(R.id.tv_qr).setVisibility(View.VISIBLE);
                }
                // The expanded flag lives on the data item, so it survives view recycling;
                // notifyItemChanged reruns convert, which redraws the arrow and shows or hides the
                // four detail rows.
                helper.setText(R.id.tv_title,item.getDealerName()+"").setOnClickListener(R.id.tv_title, view -> {
                    item.setExpand(!item.isExpand());
                    notifyItemChanged(helper.getLayoutPosition());
                });
                helper.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Opens the dialer with the number filled in rather than placing the call;
                        // when the store number is missing, the fixed number in the string is
                        // used.
                        Uri data = Uri.parse("tel:" + (Tools.isNull(item.getStoreTel()) ? "400-000-0000" : item.getStoreTel()));
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                helper.setOnClickListener(R.id.tv_qr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isNull(item.getQrCodeUrl())){
                            showToastMsg("数据为空");
                            return;
                        }
                        // Shows the QR image in a centred dialog that a tap outside cannot close;
                        // the save button downloads the same URL through DonwloadSaveImg and
                        // closes the dialog, and the quit button only closes it.
                        NiceDialog.init()
                                .setLayoutId(R.layout.layout_erweima_dialog)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                        ImageView imageview=holder.getView(R.id.image);
                                        ImageLoaderUtils.display(mcontext,imageview,item.getQrCodeUrl());
                                        holder.setOnClickListener(R.id.submit_bt,view -> {
                                            //保存
                                            DonwloadSaveImg.donwloadImg(mcontext, item.getQrCodeUrl());
                                            dialog.dismiss();
                                        });
                                        holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());
                                    }
                                })
                                .setDimAmount(0.3f) //调节灰色背景透明度[0-1]，默认0.5f
                                .setWidth(240) //宽度（单位：dp）
                                .setOutCancel(false) //点击dialog外是否可取消，默认true
                                .setGravity(Gravity.CENTER) //dialog 的 gravity
                                .show(getSupportFragmentManager());
                    }
                });
                helper.setText(R.id.tv_address,item.getDealerAddr());
                helper.setOnClickListener(R.id.tv_distance, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i("test","daohang");
                        // A distance containing "--" marks a row with no usable distance, so taps
                        // are ignored; a null distance still allows navigation.
                        if (!Tools.isNull(item.getDistance()) && item.getDistance().contains("--")) {
                            return;
                        }
                        itemCurrent=item;
                        navigationFun();
                    }
                });
                // Label cases: no distance shows the navigate prompt, a distance containing "--"
                // shows just "--", and anything else shows the distance string as received.
                if (Tools.isNull(item.getDistance())) {
                    helper.setText(R.id.tv_distance,"一键导航");
                } else if (item.getDistance().contains("--")) {
                    helper.setText(R.id.tv_distance,"--");
                }else {
                    LogUtil.i("test",""+item.getDistance());
                    helper.setText(R.id.tv_distance,item.getDistance());
                }
                SuperTextView st_sjcx=helper.getView(R.id.st_sjcx);
                st_sjcx.setRightString(item.getCarSeriesName());
                SuperTextView st_xm=helper.getView(R.id.st_xm);
                st_xm.setRightString(item.getContacts());
                // Contact, phone, appointment time and submit time show only while the row is
                // expanded; the series name is always visible.
                st_xm.setVisibility(item.isExpand()?View.VISIBLE:View.GONE);
                SuperTextView st_phone=helper.getView(R.id.st_phone);
                st_phone.setRightString(item.getPhone());
                st_phone.setVisibility(item.isExpand()?View.VISIBLE:View.GONE);
                SuperTextView yy_time=helper.getView(R.id.yy_time);
                // The appointment time arrives as a numeric code and is turned into text by
                // gettime.
                yy_time.setRightString(gettime(item.getDriveTime()));
                yy_time.setVisibility(item.isExpand()?View.VISIBLE:View.GONE);
                SuperTextView st_time=helper.getView(R.id.st_time);
                st_time.setRightString(item.getSubmitTime());
                st_time.setVisibility(item.isExpand()?View.VISIBLE:View.GONE);
            }
        };
        baseQuickAdapter.setNewData(datas);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        // Both the refresh and load-more indicators are stopped first, so a null result still ends
        // the spinner before returning.
        viewModel.getRecordLiveData().observe(this, recordList -> {
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if(recordList==null){
                if (!isRefresh) {
                    pageNum--;
                }
                return;
            }
            // Paging follows the server: pageNum becomes the page the server reports, so the next
            // load-more requests that number plus one.
            pageNum=recordList.getCurrPage();
            pageSize=recordList.getPageSize();
            // Only a refresh clears the list; a load-more keeps what is already shown and appends.
            if (isRefresh) {
                datas.clear();
            }
            // An empty page on refresh switches to the empty-state view; on load-more it only
            // shows a toast saying there is no more content and leaves the list as it is.
            if (!Tools.ListisNull(recordList.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(recordList.getList());
                baseQuickAdapter.notifyDataSetChanged();
            }else {
                if (isRefresh) {
                    dataBinding.multiple.showEmpty();
                } else {
                    MyToast.INSTANCE.showToast("暂无更多内容");
                }
            }
        });
        // The popup is built once here and reused by every navigation tap.
        popupWindowInitView();
    }


    //按已安装的地图应用显示导航选择弹出窗口
    private void navigationFun() {
        // Each map app's row is shown only when its package is installed, and its code flag
        // records the result.
        boolean isAvailGaode = isAvilible(mcontext, "com.autonavi.minimap");
        if(isAvailGaode){
            llPpwGaode.setVisibility(View.VISIBLE);
            code_gaode=0;
        } else {
            llPpwGaode.setVisibility(View.GONE);
            code_gaode=1;
        }

        boolean isAvailBaidu = isAvilible(mcontext, "com.baidu.BaiduMap");
        if(isAvailBaidu){
            llPpwBaidu.setVisibility(View.VISIBLE);
            code_baidu=0;
        } else {
            llPpwBaidu.setVisibility(View.GONE);
            code_baidu=1;
        }

        boolean isAvailTengxun = isAvilible(mcontext, "com.tencent.map");
        if(isAvailTengxun){
            ll_ppw_tengxun.setVisibility(View.VISIBLE);
            code_tengxun=0;
        } else {
            ll_ppw_tengxun.setVisibility(View.GONE);
            code_tengxun=1;
        }


        // With no map app installed, only a toast is shown; otherwise the activity window is
        // dimmed to 0.3 alpha and the popup is shown at the bottom of the screen.
        if(code_gaode==1&&code_baidu==1&&code_tengxun==1) {
            showToastMsg("请安装地图后重试");
        }else{
            //通过view打开弹出窗口
            backgroundAlpha(0.3f,mcontext);
            ppw.showAtLocation (getWindow().getDecorView(), Gravity.BOTTOM,0,-50);
            ppw.setFocusable(true);
        }

    }

    private void popupWindowInitView() {
        //获取弹出窗口布局文件V层
        inflater =LayoutInflater.from(mcontext);
        // Inflated without a parent because the layout becomes the popup's content; the popup
        // spans the full width, wraps its height, and the final true makes it focusable.
        ppwView = inflater.inflate(R.layout.popup_explorefind_daohang, null);
        //通过布局文件V层来声明弹出窗口PopupWindow
        ppw = new PopupWindow(ppwView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        ppw.setFocusable(true);
        ppw.setOutsideTouchable(true);
        // 需要设置一下此参数，点击外边可消失
        ppw.setBackgroundDrawable(getDrawable());
        //弹出菜单内容详情的代码
        llPpwGaode=(LinearLayout) ppwView.findViewById(R.id.ll_ppw_gaode);
        llPpwBaidu=(LinearLayout) ppwView.findViewById(R.id.ll_ppw_baidu);
        ll_ppw_tengxun =(LinearLayout) ppwView.findViewById(R.id.ll_ppw_tengxun);
        llPpwCancle=(LinearLayout) ppwView.findViewById(R.id.ll_ppw_cancle);
        // All four popup rows share the activity's onClick, which chooses the action by view id.
        llPpwGaode.setOnClickListener(this);
        llPpwBaidu.setOnClickListener(this);
        ll_ppw_tengxun.setOnClickListener(this);
        llPpwCancle.setOnClickListener(this);
        //监听popupWindow关闭的动作
        ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, including a tap outside the popup, restores full window alpha
                // so the dim from navigationFun does not remain.
                backgroundAlpha(1f, mcontext);
                ppw.dismiss();
                ppw.setFocusable(false);
            }
        });

    }
    private Drawable getDrawable() {
        // A fully transparent oval gives the popup the background it needs for outside-touch
        // dismissal without drawing anything visible.
        final ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(
                android.R.color.transparent));
        return bgdrawable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void onClick(View view) {
        // Every map branch reads itemCurrent, which the distance click set just before the popup
        // opened.
        int id=view.getId();
        //高德地图
        if(id==R.id.ll_ppw_gaode) {
            Intent intent = new Intent();
            // Route request that starts at the user's current position and ends at the stored
            // latitude and longitude, passed straight from the row as strings.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=amap&sname=我的位置&dlat="
                    +itemCurrent.getStoreLat() + "&dlon=" + itemCurrent.getStoreLng()+"&dname="+Uri.encode(itemCurrent.getDealerName())+"&dev=0&t=0"));
            startActivity(intent);
        }
        //百度地图
        else if (id==R.id.ll_ppw_baidu) {
            //打开百度地图仅需要传入终点位置坐标--经度、纬度，既可以在地图中完成定位和路线规划，显示驾车导航路线
            try {
                // The coordinates are parsed to doubles and converted with MapUtils.gd2bd before
                // the URI is built; a null or non-numeric coordinate makes parseDouble throw,
                // which lands in the catch below.
                double[] ds = MapUtils.gd2bd(Double.parseDouble(itemCurrent.getStoreLat()), Double.parseDouble(itemCurrent.getStoreLng()));
                // Intent.getIntent parses an intent: URI whose package field sends the intent to
                // that map app; a malformed URI throws into the same catch.
                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"+ds[0]
                        +","+ds[1]+"|name:"+Uri.encode(itemCurrent.getDealerName())+"&mode=driving&region=" +
                        "武汉" +
                        "&src=示例出行#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent);
            }catch (Exception e) {
                //后台打印错误，主要检查属性destination=latlng：后面是不是经纬度用逗号隔开的
                showToastMsg("数据有误");
                // On failure, only a toast and a log entry result, and no map opens.
                Log.e("intent", String.valueOf(e.getMessage()));
            }
        }
        //腾讯地图
        else if(id==R.id.ll_ppw_tengxun){
            //腾讯地图
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);//打开地图应用
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The destination name goes into the URI encoded, the coordinates joined as
            // "lat,lng".
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(itemCurrent.
                    getDealerName())+"&tocoord="+itemCurrent.getStoreLat()+","+itemCurrent.getStoreLng());
            intent.setData(uri);//数据源
            startActivity(intent);
        }else if(id==R.id.ll_ppw_cancle) {
            // Cancel restores full window alpha and closes the popup, which also triggers the
            // dismiss listener.
            backgroundAlpha(1f, mcontext);
            ppw.dismiss();
            ppw.setFocusable(false);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha, Activity context) {
        // Alpha applies to the whole activity window, so 0.3 dims every view behind the popup,
        // which is drawn in its own window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the popup is showing, returning false without dispatching drops every touch on the
        // activity window, so the list behind it cannot be scrolled or tapped.
        if (ppw != null && ppw.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 检测地图应用是否安装
     * @param context
     * @param packagename
     * @return
     */
    public static boolean isAvilible(Context context, String packagename){
        // Flag 0 asks only for basic package info; the names are collected and checked with
        // contains, so a null list from the package manager yields false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return  packageNames.contains(packagename);
    }
    /* 预约试驾时间编码转文字：1 一周内，2 两周内，3 一月内，4 一月后 */
    private CharSequence gettime (int time){
        // Any other code, including 0, falls through to an empty string, which leaves the
        // appointment time blank.
        switch (time) {
            case 1:
                return "一周内";
            case 2:
                return "两周内";
            case 3:
                return "一月内";
            case 4:
                return "一月后";
        }
        return "";
    }
}
