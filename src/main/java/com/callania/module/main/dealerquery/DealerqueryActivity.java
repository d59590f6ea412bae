/*
 * Shows a paged, pull-to-refresh list of service outlets, fetched through DealerqueryModel either
 * by the current location or by a typed name. Each row can dial a phone number, show a QR code
 * dialog, open a chooser of installed navigation apps, or return the outlet to the caller.
 * Location fields are copied from BaseApplication's location event; when it is missing, onResume
 * keeps retrying on a one-second timer and can restart GetLocalInfoService. All query paths share
 * page, city, province, lat, lng, cityCode and dealerNameParameter, and one LiveData observer
 * replaces the list on page 1 and appends to it otherwise.
 */
package com.callania.module.main.dealerquery;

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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityDealerqueryBinding;
import com.callania.module.main.dealerquery.viewmodel.DealerqueryModel;
import com.callania.module.main.service.GetLocalInfoService;
import com.callania.module.main.util.DonwloadSaveImg;
import com.callania.module.main.util.MapUtils;
import com.callania.module.main.util.PermissionPageManagement;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.DealerInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务网点查询DealerqueryActivity
 */
@Route(path = "/main/dealerquery/DealerqueryActivity")
public class DealerqueryActivity extends BaseMVVMActivity<ActivityDealerqueryBinding> implements View.OnClickListener{
    /**
     * Filled from the extra of the same name when ARouter injects in onCreate; only the value
     * "chooseDealer" makes a row tap return the outlet instead of doing nothing.
     */
    @Autowired(name = "chooseDealer")
    public String chooseDealer;
    /**
     * Rows shown by the adapter; the observer clears it on page 1 and appends later pages, and
     * onResume uses its emptiness to decide whether to look up the location.
     */
    private ArrayList<DealerInfoBean> objects = new ArrayList<>();
    private DealerqueryModel dealerqueryModel;
    private BaseQuickAdapter<DealerInfoBean,BaseViewHolder> baseQuickAdapter;
    /**
     * One-based page number sent as a string; refresh, search and city change reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private String city = "";
    private String province = "";
    /**
     * Coordinates are held as strings because the model methods take them that way; they stay
     * empty until a location event exists.
     */
    private String lat = "";
    private String lng = "";
    private String cityCode="";
    private String dealerName = "";
    /**
     * Last submitted search text; while it is non-empty, refresh, load-more and city change call
     * getDealerInfoByName instead of the location query.
     */
    private String dealerNameParameter = "";
    /**
     * Row whose navigation area was tapped last; the popup's click handler reads its name and
     * coordinates.
     */
    private DealerInfoBean itemCurrent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 ARouter注解
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // initView only registers listeners and creates the model; the first query is sent later,
        // from onResume through initLocalInfo.
        initView();
        setmTitle(getResources().getString(R.string.text_xzfwwd));
        setmHead_layout_color(R.color.white);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealerquery;
    }

    /**
     * Wires the title-bar map button, refresh and load-more, the list adapter, the search box, the
     * location state, the city picker and the popup, then gets the model and observes its results;
     * it sends no query itself.
     */
    private void initView(){
        setmRigthIcon(R.mipmap.dingwei);
        getmRight_image().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose distance is "--" are left off the map, matching the row navigation
                // handler, which ignores them too.
                ArrayList<DealerInfoBean> dataBeen = new ArrayList<>();
                for (DealerInfoBean object:objects){
                    if(!object.getDistance().equals("--")){
                        dataBeen.add(object);
                    }
                }
                ArrayList<DealerInfoBean> mapsBeen = new ArrayList<>();
                // Caps the map at the first ten remaining rows; for example 15 loaded rows with 3
                // marked "--" leave 12, of which indexes 0 to 9 are passed.
                for (int i = 0 ; i < dataBeen.size() ; i++){
                    if(i < 10){
                        mapsBeen.add(dataBeen.get(i));
                    }
                }
                ARouter.getInstance()
                        .build("/main/dealerquery/DealerMapActivity")
                        .withSerializable("DealerInfoBeanList", mapsBeen)
                        .navigation();


            }
        });
        ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setRefreshHeader(new ClassicsHeader(this)); // 头部
        ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setRefreshFooter(new ClassicsFooter(this)); // 底部
        ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                ((ActivityDealerqueryBinding) dataBinding).refreshLayout.finishRefresh(2000);
                page = 1;
                if(dealerNameParameter.equals("")){
                    dealerqueryModel.getDealerInfoByLocation(""+page,cityCode,city,province,dealerName,lat,lng);
                }else{
                    dealerqueryModel.getDealerInfoByName(""+page,city,province,dealerNameParameter,lat,lng,cityCode);
                }
            }
        });
        ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                ((ActivityDealerqueryBinding) dataBinding).refreshLayout.finishLoadMore();
                // page is advanced before the request, so the observer sees page != 1 and appends
                // instead of clearing.
                page++;
                if(dealerNameParameter.equals("")){
                    dealerqueryModel.getDealerInfoByLocation(""+page,cityCode,city,province,dealerName,lat,lng);
                }else{
                    dealerqueryModel.getDealerInfoByName(""+page,city,province,dealerNameParameter,lat,lng,cityCode);
                }

            }
        });
        baseQuickAdapter = new BaseQuickAdapter<DealerInfoBean, BaseViewHolder>(R.layout.item_dealerquery) {


            @Override
            protected void convert(BaseViewHolder helper, final DealerInfoBean item) {
                helper.setText(R.id.name,item.getDealerName())
                        .setText(R.id.distance,item.getDealerAddr())
                        .setText(R.id.navigation,item.getDistance());
                TextView image1 = helper.getView(R.id.image1);
                TextView image2 = helper.getView(R.id.image2);
                // A serviceFlag of "yes" shows image2 and hides image1; any other value shows
                // image1.
                if(item.getServiceFlag().equals("yes")){
                    image1.setVisibility(View.GONE);
                    image2.setVisibility(View.VISIBLE);
                }else{
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.GONE);
                }
                LinearLayout navigation_layout = helper.getView(R.id.navigation_layout);
                navigation_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with distance "--" do not open navigation; for the others the row
                        // is stored in itemCurrent first, because the popup's click handler reads
                        // it after navigationFun returns.
                        if(item.getDistance().equals("--")){
                            return;
                        }
                        itemCurrent = item;
                        navigationFun();
                    }
                });
                TextView phone = helper.getView(R.id.phone);
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to a fixed number when the row has no sale phone; ACTION_DIAL
                        // only opens the dialer with the number filled in, so no call permission
                        // is needed.
                        if(Tools.isNull(item.getSalePhone())){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + "400-000-0000");
                            intent.setData(data);
                            mcontext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + item.getSalePhone());
                            intent.setData(data);
                            mcontext.startActivity(intent);
                        }

                    }
                });
                LinearLayout qrcode_layout = helper.getView(R.id.qrcode_layout);
                // INVISIBLE rather than GONE keeps the QR area's space reserved; an invisible view
                // takes no taps, so the listener below only fires when a URL exists.
                if(null != item.getSqrImgUrl() && !"".equals(item.getSqrImgUrl())){
                    qrcode_layout.setVisibility(View.VISIBLE);
                }
                else{
                    qrcode_layout.setVisibility(View.INVISIBLE);
                }
                qrcode_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the QR image in a centered dialog 250 wide that ignores outside
                        // taps; submit saves the image through DonwloadSaveImg and closes, while
                        // quit only closes.
                        NiceDialog.init()
                                .setLayoutId(R.layout.layout_erweima_dialog)     // 设置dialog布局文件
                                .setConvertListener(new ViewConvertListener(){     // 进行相关View操作的回调
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        ImageView imageview = holder.getView(R.id.image);
                                        ImageLoaderUtils.display(DealerqueryActivity.this,imageview,item.getSqrImgUrl());
                                        // 保存二维码图片
                                        holder.setOnClickListener(R.id.submit_bt, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                DonwloadSaveImg.donwloadImg(DealerqueryActivity.this,item.getSqrImgUrl());
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.quit_bt,new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setWidth(250)  // 设置dialog宽度
                                .setOutCancel(false)     // 点击外部不消失
                                .setGravity(Gravity.CENTER)     // 居中弹出
                                .show(getSupportFragmentManager());
                    }
                });
                RelativeLayout item_view = helper.getView(R.id.item_view);
                item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only when launched with chooseDealer set to "chooseDealer" does a tap
                        // return the outlet's address, code and name with result code 2002 and
                        // close this screen.
                        if("chooseDealer".equals(chooseDealer)){
                            Intent intent = new Intent();                //实例化要传递数据的Intent对象
                            intent.putExtra("dealerAddr", item.getDealerAddr());                //在Intent对象当中添加一个键值对
                            intent.putExtra("dealerCode", item.getDealerCode());
                            intent.putExtra("dealerName", item.getDealerName());
                            setResult(2002, intent);    //参数1：resultCode 参数2：Intent对象
                            finish();
                        }

                    }
                });

            }
        };
        // The adapter is given the objects list; the observer later changes objects and then calls
        // notifyDataSetChanged.
        baseQuickAdapter.setNewData(objects);

        ((ActivityDealerqueryBinding) dataBinding).recycle.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityDealerqueryBinding) dataBinding).recycle.setHasFixedSize(true);
        ((ActivityDealerqueryBinding) dataBinding).recycle.setAdapter(baseQuickAdapter);
        ((ActivityDealerqueryBinding) dataBinding).etSearch.setEnabled(true);
        ((ActivityDealerqueryBinding) dataBinding).etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs for an IME action delivered with no key event, or on the
                // key-down of a key event; other key events fall through and return false.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        page = 1;
                        // Storing the text makes refresh, load-more and city change repeat the
                        // same kind of search; an empty text clears it and switches back to the
                        // location query.
                        dealerNameParameter = v.getText().toString();
                        if(v.getText().toString().equals("")){
                            dealerqueryModel.getDealerInfoByLocation(""+page,cityCode,city,province,dealerName,lat,lng);
                        }
                        else{
                            dealerqueryModel.getDealerInfoByName(""+page,city,province,v.getText().toString(),lat,lng,cityCode);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Copies the already known location into the query fields and shows the list; otherwise
        // the list is hidden behind a prompt whose button opens the permission settings.
        if(BaseApplication.getInstance().getLocalInfoEvent() != null){
            ((ActivityDealerqueryBinding) dataBinding).cityChoose.setText(BaseApplication.getInstance().getLocalInfoEvent().getCityName());
            city = BaseApplication.getInstance().getLocalInfoEvent().getCityName();
            province = BaseApplication.getInstance().getLocalInfoEvent().getProvince();
            lat = ""+ BaseApplication.getInstance().getLocalInfoEvent().getLatitude();
            lng = ""+ BaseApplication.getInstance().getLocalInfoEvent().getLongitude();
            cityCode = BaseApplication.getInstance().getLocalInfoEvent().getCityCode();
            ((ActivityDealerqueryBinding) dataBinding).getlocalstatusLayout.setVisibility(View.GONE);
            ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setVisibility(View.VISIBLE);
        }else{
            // Consumed by the first initLocalInfo call from onResume, which restarts
            // GetLocalInfoService to try for a location again.
            isGotoSetting = 1;
            ((ActivityDealerqueryBinding) dataBinding).getlocalstatusLayout.setVisibility(View.VISIBLE);
            ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setVisibility(View.GONE);
            showToastMsg("定位失败，请检查定位权限设置");
            ((ActivityDealerqueryBinding) dataBinding).setstatusBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionPageManagement.goToSetting(DealerqueryActivity.this);
                }
            });
        }
        ((ActivityDealerqueryBinding) dataBinding).cityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2001 is matched, together with result code 2002, in
                // onActivityResult.
                ARouter.getInstance()
                        .build("/main/util/SearchCityActivity")
                        .navigation(DealerqueryActivity.this,2001);
            }
        });
        // The popup views must exist before navigationFun touches them, and the model must exist
        // before onResume calls initdata, so both are set up here at the end of initView.
        popupWindowInitView();
        dealerqueryModel = modelProvider.get(DealerqueryModel.class);
        dealerqueryModel.getDealerInfoLiveData().observe(this, contactList -> {
            // Page 1 means a fresh query, so old rows are dropped even when the response is null;
            // later pages only append.
            if(page ==1){
                objects.clear();
                baseQuickAdapter.notifyDataSetChanged();
            }
            if(contactList != null){
                List<DealerInfoBean> list = contactList.getList();
                if(list != null){
                    objects.addAll(list);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
            // The empty state depends on the accumulated list, so a load-more that returns nothing
            // still shows the earlier rows.
            if(objects.size() == 0){
                ((ActivityDealerqueryBinding) dataBinding).multiple.showEmpty();
            }
            else{
                ((ActivityDealerqueryBinding) dataBinding).multiple.showContent();
            }

        });
    }
    /**
     * Set by onActivityResult, which runs before onResume, so the next initLocalInfo skips
     * relocating and keeps the chosen city.
     */
    private int isChooseCity = 0;
    /**
     * When 1, the next initLocalInfo stops and restarts GetLocalInfoService before reading the
     * location.
     */
    private int isGotoSetting = 0;
    /**
     * Remaining retry budget while waiting for a location.
     */
    private int mGoodNums = 10;
    @Override
    protected void onResume() {
        super.onResume();
        // Only an empty list triggers the location lookup, so coming back from a map app, the
        // dialer or the settings page keeps the current rows.
        if(objects.size() == 0){
            initLocalInfo();
        }
    }
    private void initLocalInfo(){
        // Consumes the flag once: the onResume that follows a city pick returns without
        // overwriting the chosen city.
        if(isChooseCity == 1){
            isChooseCity = 0;
            return;
        }
        if(isGotoSetting == 1){
            isGotoSetting = 0;
            // Stops and then starts the service so that it runs again from the beginning.
            Intent intent = new Intent(this, GetLocalInfoService.class);
            this.stopService(intent);
            Intent intent2 = new Intent(this, GetLocalInfoService.class);
            this.startService(intent2);
        }
        // Once a location exists, copies it, shows the list and sends the location query.
        if(BaseApplication.getInstance().getLocalInfoEvent() != null){
            ((ActivityDealerqueryBinding) dataBinding).cityChoose.setText(BaseApplication.getInstance().getLocalInfoEvent().getCityName());
            city = BaseApplication.getInstance().getLocalInfoEvent().getCityName();
            province = BaseApplication.getInstance().getLocalInfoEvent().getProvince();
            lat = ""+ BaseApplication.getInstance().getLocalInfoEvent().getLatitude();
            lng = ""+ BaseApplication.getInstance().getLocalInfoEvent().getLongitude();
            cityCode = BaseApplication.getInstance().getLocalInfoEvent().getCityCode();
            ((ActivityDealerqueryBinding) dataBinding).getlocalstatusLayout.setVisibility(View.GONE);
            ((ActivityDealerqueryBinding) dataBinding).refreshLayout.setVisibility(View.VISIBLE);
            initdata();
        }else{
            // 定位未就绪时每秒重试，最多重试 mGoodNums 次
            if(mGoodNums == 0){
                // When the budget is spent, no further retry is posted, and the flag makes the
                // next initLocalInfo restart the location service.
                isGotoSetting = 1;
                mGoodNums = 10;
                return;
            }
            else{
                // The first attempt sends a query with the still-empty location fields; starting
                // from 10, that call plus ten delayed retries run (budgets 10 down to 1 each post
                // one), and the call that sees 0 ends the chain.
                if(mGoodNums == 10){
                    initdata();
                }
                ((ActivityDealerqueryBinding) dataBinding).cityChoose.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initLocalInfo();
                    }
                }, 1000);
            }
            // Decremented on every attempt without a location that posts a retry.
            mGoodNums --;
        }
    }

    private void initdata(){
        // Sends the location query with whatever page and location fields are current.
        dealerqueryModel.getDealerInfoByLocation(""+page,cityCode,city,province,dealerName,lat,lng);
    }
    private void navigationFun(){
        // Each code_* flag is 0 when its app's package is installed and 1 when it is not, and the
        // matching option row is shown or hidden to match.
        if(isAvilible(this,"com.autonavi.minimap")){
            code_gaode = 0;
            llPpwGaode.setVisibility(View.VISIBLE);
        }else{
            code_gaode = 1;
            llPpwGaode.setVisibility(View.GONE);
        }
        if(isAvilible(this,"com.baidu.BaiduMap")){
            code_baidu = 0;
            llPpwBaidu.setVisibility(View.VISIBLE);
        }else{
            code_baidu = 1;
            llPpwBaidu.setVisibility(View.GONE);
        }
        if(isAvilible(this,"com.tencent.map")){
            code_tengxun = 0;
            ll_ppw_tengxun.setVisibility(View.VISIBLE);
        }else{
            code_tengxun = 1;
            ll_ppw_tengxun.setVisibility(View.GONE);
        }

        // The chooser opens only if at least one of the three apps is installed; the window is
        // dimmed to 0.3 alpha first, and the dismiss listener restores it to 1.
        if(code_gaode == 1 && code_baidu == 1 && code_tengxun == 1){
            showToastMsg("请安装地图后重试");
        }else{
            backgroundAlpha(0.3f,DealerqueryActivity.this);
            ppw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,-50);
            ppw.setFocusable(true);
        }
    }
    /**
     * Changes the alpha of the whole activity window, so everything behind the popup fades.
     */
    public void backgroundAlpha(float bgAlpha, Activity context) {
        //设置页面背景色
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, the activity window ignores all touches; the popup lives in
        // its own window, so its rows still receive them.
        if(ppw != null && ppw.isShowing()){
            //阻止触摸事件向下传递
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
    LayoutInflater inflater;
    View ppwView;
    PopupWindow ppw;
    private LinearLayout llPpwGaode , llPpwBaidu,llPpwCancle;
    private LinearLayout ll_ppw_tengxun;
    private void popupWindowInitView(){
        // 获得该layout 的视图
        inflater = LayoutInflater.from(DealerqueryActivity.this);
        //加载要显示在popupwindow的布局
        ppwView = inflater.inflate(R.layout.popup_explorefind_daohang, null);
        // Created once and reused for every row; the last argument makes it focusable, so back
        // presses and key input go to it.
        ppw = new PopupWindow(ppwView, WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ppw.setFocusable(true);
        ppw.setOutsideTouchable(true);
        // The transparent background lets outside touches dismiss the popup without drawing
        // anything visible.
        ppw.setBackgroundDrawable(getDrawable());
        llPpwGaode = ppwView.findViewById(R.id.ll_ppw_gaode);
        llPpwBaidu = ppwView.findViewById(R.id.ll_ppw_baidu);
        ll_ppw_tengxun = ppwView.findViewById(R.id.ll_ppw_tengxun);
        llPpwCancle = ppwView.findViewById(R.id.ll_ppw_cancle);
        llPpwGaode.setOnClickListener(this);
        llPpwBaidu.setOnClickListener(this);
        ll_ppw_tengxun.setOnClickListener(this);
        llPpwCancle.setOnClickListener(this);
        // Every dismissal, whether by an outside tap or by back, restores full window alpha.
        ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f,DealerqueryActivity.this);
                ppw.dismiss();
                ppw.setFocusable(false);
            }
        });
    }
    /**
     * 0 means the matching map app is installed and 1 means it is not; navigationFun sets them.
     */
    int code_gaode = 0;
    int code_baidu = 0;
    int code_tengxun = 0;
    /**
     * Collects every installed package name and checks for an exact match; a null package list
     * yields false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序 的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
    /**
     * Transparent oval used only as the popup background.
     */
    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each option builds a route request to itemCurrent in that app's own URI scheme, so a row
        // tap must already have set itemCurrent.
        if (id == R.id.ll_ppw_gaode) {
            Intent intents = new Intent();
            intents.setData(Uri.parse("androidamap://route?sourceApplication=amap&sname=我的位置&dlat="
                    + itemCurrent.getLat()
                    + "&dlon="
                    + itemCurrent.getLng()
                    + "&dname="
                    + Uri.encode(itemCurrent.getDealerName())
                    + "&dev=0&t=0"));
            startActivity(intents);
        } else if (id == R.id.ll_ppw_baidu) {
            try {
                // The coordinates are parsed as doubles and converted with MapUtils.gd2bd before
                // going into the intent URI; a bad number or an unparsable URI lands in the catch
                // and shows a toast.
                double[] newPoint = MapUtils.gd2bd(Double.parseDouble(itemCurrent.getLat()),Double.parseDouble(itemCurrent.getLng()));
                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                        + (newPoint[0]) + "," + (newPoint[1])
                        + "|name:" + Uri.encode(itemCurrent.getDealerName())        //终点
                        + "&mode=driving&region=" +"武汉" +"&src=示例出行#Intent;"
                        + "scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent);
            }catch (Exception e) {
                showToastMsg("数据有误");
                Log.e("intent", e.getMessage());
            }
        } else if (id == R.id.ll_ppw_tengxun) {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.VIEW");
            intent2.addCategory("android.intent.category.DEFAULT");
            // Passes the encoded outlet name and the raw lat,lng without conversion.
            Uri uri2 = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(itemCurrent.getDealerName())+"&tocoord="+itemCurrent.getLat()+","+itemCurrent.getLng());
            intent2.setData(uri2);
            startActivity(intent2);
        } else if (id == R.id.ll_ppw_cancle) {
            // Cancel restores the window alpha and closes the chooser, the same steps the dismiss
            // listener takes.
            backgroundAlpha(1f,DealerqueryActivity.this);
            ppw.dismiss();
            ppw.setFocusable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the city search (request 2001, result 2002) is handled; city and
        // cityCode are replaced, but province, lat and lng keep their located values, and the list
        // reloads from page 1 with whichever query is active.
        if (resultCode == 2002 && requestCode == 2001) {
            isChooseCity = 1;
            String titleCity = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityCode");
            ((ActivityDealerqueryBinding) dataBinding).cityChoose.setText(titleCity);
            page = 1;
            city = titleCity;
            if(dealerNameParameter.equals("")){
                dealerqueryModel.getDealerInfoByLocation(""+page,cityCode,city,province,dealerName,lat,lng);
            }
            else{
                dealerqueryModel.getDealerInfoByName(""+page,city,province,dealerNameParameter,lat,lng,cityCode);
            }
        }
    }

}
