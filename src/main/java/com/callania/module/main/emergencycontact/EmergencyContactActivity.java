/*
 * Shows a paged, pull-to-refresh list of EmgContentBean entries and lets the user add or delete
 * entries. initView wires the refresh layout, list adapter, add button and delete dialog. initdata
 * then obtains EmergencyContactModel, observes its list and add results, and requests the first
 * page. The page field is shared by every path: requests send its current value as a string, and
 * the list observer increments it after each page it applies. Events that reload from scratch
 * (pull refresh, the add screen's result, the model's "2" signal) reset page to 1 and request
 * again.
 */
package com.callania.module.main.emergencycontact;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityEmergencycontactBinding;
import com.callania.module.main.emergencycontact.adapter.EmergencyContactAdapter;
import com.callania.module.main.emergencycontact.viewmodel.EmergencyContactModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.EmgContentBean;

import java.util.ArrayList;

@Route(path = "/main/emergencycontact/EmergencyContactActivity")
public class EmergencyContactActivity extends BaseMVVMActivity<ActivityEmergencycontactBinding> {
    private EmergencyContactModel emergencyContactModel;
    /**
     * Next page to request, starting at 1; the value 1 also tells the list observer to replace
     * rather than append.
     */
    private int page = 1;
    private EmergencyContactAdapter emergencyContactAdapter;
    /**
     * Backing list shared with the adapter; the observer mutates it in place and then notifies the
     * adapter.
     */
    private ArrayList<EmgContentBean> objects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        //状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // initView runs before initdata assigns emergencyContactModel; its listeners dereference
        // the model only when they fire, which happens after onCreate finishes.
        initView();
        setmTitle(getResources().getString(R.string.text_jjlxrgl));
        initdata();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergencycontact;
    }

    private void initView() {
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        dataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the observer clear objects before adding the fresh first
                // page.
                page = 1;
                emergencyContactModel.getEmgcontent("" + page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses page as already advanced by the observer: once page 1 has arrived page is
                // 2, so this requests "2".
                emergencyContactModel.getEmgcontent("" + page);
            }
        });
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        emergencyContactAdapter = new EmergencyContactAdapter(objects, this);
        dataBinding.recycle.setAdapter(emergencyContactAdapter);
        dataBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 20001 opens the add screen; onActivityResult reloads when that
                // screen returns result code 20003.
                ARouter.getInstance().build("/main/emergencycontact/AddEmergencyContactActivity").navigation(EmergencyContactActivity.this,
                        20001);
            }
        });
        emergencyContactAdapter.setDeleteOnclick(new EmergencyContactAdapter.DeleteOnclick() {
            @Override
            public void onResultsClick(EmgContentBean emgContentBean) {
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_updatepassword_dialog)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.submit_bt, v -> {
                                    // The toast is shown right after calling updateEmgcontent,
                                    // without waiting for its response.
                                    emergencyContactModel.updateEmgcontent(emgContentBean);
                                    dialog.dismiss();
                                    MyToast.INSTANCE.showToast(getString(R.string.text_sccg));
                                });
                                holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());
                                TextView textView = holder.getView(R.id.content_text);
                                textView.setText("请确认是否删除该紧急联系人");
                            }
                        })
                        .setDimAmount(0.3f)
                        .setHeight(250)
                        .setWidth(240)
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
            }
        });
    }

    private void initdata() {
        emergencyContactModel = modelProvider.get(EmergencyContactModel.class);
        emergencyContactModel.getEmergencyContactLiveData().observe(this, emgcontactList -> {
            // Both finish calls run on every result because the observer cannot tell whether a
            // refresh or a load-more triggered it.
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if (emgcontactList != null) {
                if (emgcontactList.getList() != null) {
                    // Page 1 replaces the list and later pages append. Example: page 1 with 10
                    // items gives 10 rows and page becomes 2; a load-more returning 5 items gives
                    // 15 rows and page 3.
                    if (page == 1) {
                        objects.clear();
                        objects.addAll(emgcontactList.getList());
                        emergencyContactAdapter.setNewData(objects);
                        dataBinding.recycle.setAdapter(emergencyContactAdapter);
                    } else {
                        objects.addAll(emgcontactList.getList());
                        emergencyContactAdapter.notifyDataSetChanged();
                    }
                    // page advances only when a non-null list arrives, so a response without a
                    // list makes the next load-more repeat the same page.
                    page++;
                }
            }

            // The empty view depends on objects, not on this response, so a response without a
            // list after earlier pages keeps the old rows visible.
            if (objects.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        // Requests the first page right after the list observer is attached; page is still 1 here.
        emergencyContactModel.getEmgcontent("" + page);
        emergencyContactModel.getAddemergencyContactLiveData().observe(this, object -> {
            // Only the value "2" triggers a reload from page 1; any other value is ignored.
            if (object.equals("2")) {
                page = 1;
                emergencyContactModel.getEmgcontent("" + page);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any launched screen returning 20003
        // reloads the list from page 1.
        if (resultCode == 20003) {
            page = 1;
            emergencyContactModel.getEmgcontent("" + page);
        }
    }
}
