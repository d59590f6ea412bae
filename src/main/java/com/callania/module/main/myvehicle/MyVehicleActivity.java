/*
 * Shows the signed-in user's vehicles in a list and lets them set a default vehicle, unbind a
 * vehicle, edit a plate number, or open the add-vehicle screen. Every change goes through
 * MyVehicleViewModel, and the screen reacts through LiveData observers registered in initData.
 * After a delete, set-default or plate-update result arrives, the screen asks for the list again,
 * and the list observer rebuilds resultData. The page counter and currentCarNumber are fields
 * shared between click handlers and those observers, so they must be set before the matching
 * request is sent.
 */
package com.callania.module.main.myvehicle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.view.BottomSelectDialog;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityMyvehicleBinding;
import com.callania.module.main.myvehicle.viewmodel.MyVehicleViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.lorrirex.egtev.EGTSDKManager;
import com.garlador.commonlib.bean.VehicleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ARouter path lets other modules open this screen by string, with no compile-time dependency
 * on the class.
 */
@Route(path = "/main/myvehicle/MyVehicleActivity")
public class MyVehicleActivity extends BaseMVVMActivity<ActivityMyvehicleBinding> {

    private MyVehicleViewModel myVehicleViewModel;
    /**
     * The adapter is bound to this same list through setNewData, so clearing or appending here and
     * then calling notifyDataSetChanged is how the rows change.
     */
    private List<VehicleBean> resultData = new ArrayList<>();
    private BaseQuickAdapter<VehicleBean, BaseViewHolder> baseQuickAdapter;
    /**
     * The page counter starts at 1 and is read by the list observer to decide between replacing
     * and appending rows.
     */
    private int page = 1;
    /**
     * Holds the VIN from the last set-default tap, because the set-default observer runs later and
     * has no other way to know which car was chosen.
     */
    private String currentCarNumber;
    private boolean observersAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection runs before any view setup, so any injected fields are ready when
        // initView builds the list.
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // initView must run in onCreate because it creates myVehicleViewModel, which initData in
        // onResume dereferences.
        initView();
        setmTitle(getResources().getString(R.string.text_wdcl));
        setmRigthIcon(R.mipmap.dingwei);
        setmRigthText(getResources().getString(R.string.text_tjcl));
        setmRigthTextColor(R.color.color_F39800);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myvehicle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add-vehicle screen fetches the list again.
        initData();
    }

    private void initView() {
        myVehicleViewModel = modelProvider.get(MyVehicleViewModel.class);
        // Both pull gestures are switched off here, so the refresh and load-more listeners below
        // run only if these flags are turned on.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes the list observer clear old rows before adding the new
                // response.
                dataBinding.refreshLayout.finishRefresh(2000);
                page = 1;
                myVehicleViewModel.getMyVehicle("" + page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Raising page above 1 makes the list observer append instead of clear, for
                // example rows from page 2 are added after the existing page 1 rows.
                page++;
                myVehicleViewModel.getMyVehicle("" + page);
            }
        });

        (baseQuickAdapter = new BaseQuickAdapter<VehicleBean, BaseViewHolder>(R.layout.item_myvehicle) {
            @Override
            protected void convert(BaseViewHolder helper, VehicleBean item) {
                // A null plate number shows a prompt text in place of an empty field.
                helper.setText(R.id.model, item.getVehicleSeriesName())
                        .setText(R.id.carnumber, item.getPlateNumber() == null ? "请设置车牌号" : item.getPlateNumber())
                        .setText(R.id.vincode, item.getVin())
                        .setText(R.id.vincode, item.getVin());
                // An empty picture address falls back to a bundled default car image instead of
                // asking the loader to fetch nothing.
                if (Tools.isNull(item.getVehicleTypePicture())) {
                    helper.setImageResource(R.id.item_bg, R.mipmap.ic_mycar_normal);
                } else {
                    ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.item_bg), item.getVehicleTypePicture());
                }

                TextView cartype = (TextView) helper.getView(R.id.cartype);
                // A vehicleState of "1" marks the default car, which shows the default label and
                // hides its set-default button; every other state does the reverse.
                if (item.getVehicleState().equals("1")) {
                    cartype.setText("默认车辆");
                    cartype.setVisibility(View.VISIBLE);
                    helper.getView(R.id.setcartype).setVisibility(View.GONE);
                } else {
                    cartype.setVisibility(View.GONE);
                    helper.getView(R.id.setcartype).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.setcartype).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The VIN is stored before the request because the set-default observer
                        // reads it only after the server replies.
                        currentCarNumber = item.getVin();
                        myVehicleViewModel.setDefaultVehicle(item.getVin());
                    }
                });
                helper.getView(R.id.jbac).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirmation dialog guards the unbind, and only its submit button
                        // sends delMyVehicle. setOutCancel(false) means a tap outside does not
                        // close it, so the user must press submit or quit.
                        NiceDialog.init()
                                .setLayoutId(R.layout.layout_updatepassword_dialog)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                        holder.setOnClickListener(R.id.submit_bt, v -> {
                                            myVehicleViewModel.delMyVehicle(item.getVin());
                                            dialog.dismiss();
                                        });
                                        holder.setOnClickListener(R.id.quit_bt, view -> {
                                            dialog.dismiss();
                                        });
                                        TextView content_text = (TextView) holder.getView(R.id.content_text);
                                        content_text.setText("请确认您是否要解绑车辆？");
                                    }
                                })
                                .setDimAmount(0.3f) //调节灰色背景透明度[0-1]
                                .setHeight(250)     //dialog高度
                                .setWidth(240)     //dialog宽度
                                .setOutCancel(false)     // 点击dialog外是否可以取消
                                .setGravity(Gravity.CENTER)      //dialog方向
                                .show(getSupportFragmentManager());
                    }
                });

                helper.getView(R.id.carnumber_bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bottom dialog opens with the car's current plate already filled in.
                        BottomSelectDialog dialog = new BottomSelectDialog(MyVehicleActivity.this, "carnumber", item.getPlateNumber());
                        dialog.show();
                        dialog.setDialogOnclickBack(new BottomSelectDialog.DialogOnclickBack() {
                            @Override
                            public void onResultsClick(String type, String result) {
                                // Only a callback type of "-1" is acted on. The result must be
                                // exactly 8 characters, so a 7-character entry only shows an error
                                // toast and leaves the item unchanged.
                                if ("-1".equals(type)) {
                                    if (result.length() != 8) {
                                        MyToast.INSTANCE.showToast("车牌号输入错误");
                                    } else {
                                        myVehicleViewModel.updatePlateNumber(item.getVin(), result);
                                        // The row is updated locally and redrawn right away,
                                        // before the server confirms. The update observer then
                                        // fetches the list again and replaces it with the server's
                                        // data.
                                        item.setPlateNumber(result);
                                        baseQuickAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                });

            }
        }).setNewData(resultData);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        getmRigthIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-vehicle screen; the list is fetched again when this screen
                // resumes.
                ARouter.getInstance().build("/main/myvehicle/AddMyVehicleActivity").navigation();

            }
        });

    }

    private void initData() {
        if (observersAdded) {
            myVehicleViewModel.getMyVehicle("" + page);
            return;
        }
        observersAdded = true;
        myVehicleViewModel.getMyVehicleBeanLiveData().observe(this, noticeList -> {
            // With page 1 the old rows are cleared even if the response is null. So a null first
            // page leaves the list empty, and the empty view is shown below.
            if (page == 1) resultData.clear();
            if (noticeList != null) {
                resultData.addAll(noticeList);
                baseQuickAdapter.notifyDataSetChanged();
            }
            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });

        // The first fetch is sent after the list observer is attached, so its result has a
        // receiver.
        myVehicleViewModel.getMyVehicle("" + page);

        // A successful unbind fetches the current page again so the removed car disappears.
        myVehicleViewModel.getDelmyVehicleBeanLiveData().observe(this, delMyVehicle -> {
            myVehicleViewModel.getMyVehicle("" + page);
        });

        // On a successful set-default, the list is fetched again so the default label moves. The
        // SDK's current car is also switched to the stored VIN, and the SDK callback's code and
        // message are not used.
        myVehicleViewModel.getSetDefaultVehicleBeanLiveData().observe(this, delMyVehicle -> {
            myVehicleViewModel.getMyVehicle("" + page);
            // 切换SDK中的当前车辆
            EGTSDKManager.getInstance().changeCurrentCar(currentCarNumber, new EGTSDKManager.EGTResultCallBack() {
                @Override
                public void call(int code, String message) {
                }
            });
        });

        // A confirmed plate change fetches the list again so the rows match the server.
        myVehicleViewModel.getUpdatePlateNumberLiveData().observe(this, myVehicle -> {
            myVehicleViewModel.getMyVehicle("" + page);
        });
    }
}
