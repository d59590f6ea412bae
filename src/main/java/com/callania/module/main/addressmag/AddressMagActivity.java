/*
 * Screen that lists the user's shipping addresses in a pull-to-refresh list and lets the user add,
 * edit, delete or set a default address. AddressMagModel is the single data source: every load
 * calls getUserAddress with the current page. The observer registered in initdata merges each
 * response into objects, the list shared with the adapter. page acts as the paging cursor: a
 * refresh or a completed add or edit resets it to 1, and the observer advances it after each
 * non-null list. Delete and set-default clicks from the adapter open a confirm dialog, which sends
 * the bean back through updateUserAddress.
 */
package com.callania.module.main.addressmag;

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
import com.callania.module.main.addressmag.adapter.AddressMagAdapter;
import com.callania.module.main.addressmag.viewmodel.AddressMagModel;
import com.callania.module.main.databinding.ActivityAddressmagBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.AddressMagBean;
import com.garlador.commonlib.bean.AddressMagList;

import java.util.ArrayList;

/*
 * 收货地址界面
 * */
@Route(path = "/main/addressmag/AddressMagActivity")
public class AddressMagActivity extends BaseMVVMActivity<ActivityAddressmagBinding> {
    private AddressMagAdapter adapter;
    /**
     * This list is shared by reference with AddressMagAdapter, so the rows show its contents once
     * the adapter is notified.
     */
    private ArrayList<AddressMagBean> objects = new ArrayList<>();
    /**
     * Next page to request. A value of 1 means the next response replaces the list instead of
     * being appended.
     */
    private int page = 1;
    private AddressMagModel addressMagModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // initView runs before initdata, so the refresh listeners are installed before
        // addressMagModel is assigned. They only read it when the user pulls, which is after
        // initdata has set it.
        initView();
        setmTitle(getResources().getString(R.string.text_dzgl));
        initdata();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressmag;
    }

    private void initView() {
        //配置刷新头部
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //配置刷新底部
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //设置刷新数据监听
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the observer clear the list and replace it with the first
                // page.
                page = 1;
                addressMagModel.getUserAddress("" + page);
            }
        });
        //设置加载更多数据监听
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // There is no increment here, because the observer already advanced page past the
                // last loaded page. For example, after page 1 loads, page is 2 and this requests
                // "2".
                addressMagModel.getUserAddress("" + page);
            }
        });
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        adapter = new AddressMagAdapter(objects, this);
        dataBinding.recycle.setAdapter(adapter);
        dataBinding.confirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses request code 20001. onActivityResult ignores the request code and
                        // reloads only on result code 20003.
                        ARouter.getInstance().build("/main/addressmag/AddUserAddressActivity").navigation(AddressMagActivity.this, 20001);
                    }
                });
        adapter.setDeleteOnclick(new AddressMagAdapter.DeleteOnclick() {
            @Override
            public void onResultsClick(final AddressMagBean addressMagBean) {
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_updatepassword_dialog)
                        // 设置dialog布局文件
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.submit_bt, view -> {
                                    // The adapter sets status just before calling back: "0" from
                                    // the delete button, "1" from the default badge. This lets one
                                    // dialog serve both actions.
                                    if (addressMagBean.getStatus().equals("0")) {
                                        MyToast.INSTANCE.showToast(getString(R.string.text_sccg));
                                    } else {
                                        addressMagBean.setIsDefault("1");
                                        MyToast.INSTANCE.showToast(getString(R.string.text_gxcg));
                                    }
                                    // The same bean goes to updateUserAddress in both cases. The
                                    // status field it carries is the only thing that differs
                                    // between the two actions here.
                                    addressMagModel.updateUserAddress(addressMagBean);
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());

                                TextView content_text = holder.getView(R.id.content_text);

                                if (addressMagBean.getStatus().equals("0")) {
                                    content_text.setText("请确认是否删除地址");
                                } else {
                                    content_text.setText("请确认设置默认地址");
                                }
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
        addressMagModel = modelProvider.get(AddressMagModel.class);
        // Each emission stops both the refresh and load-more spinners, since one observer serves
        // both gestures.
        addressMagModel.getAddressMagLiveData().observe(this, (AddressMagList addressMagList) -> {
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            // The list is cleared before the null checks, so a failed or empty first-page response
            // still empties it and leads to the empty view.
            if (page == 1) {
                objects.clear();
            }
            if (addressMagList != null) {
                if (addressMagList.getList() != null) {
                    if (page == 1) {
                        objects.clear();
                        objects.addAll(addressMagList.getList());
                        adapter.setNewData(objects);
                        dataBinding.recycle.setAdapter(adapter);
                    } else {
                        objects.addAll(addressMagList.getList());
                        adapter.notifyDataSetChanged();

                    }
                    // page is advanced only when a list arrives. A null response leaves page
                    // unchanged, so the next load-more asks for the same page again.
                    page++;
                }
            }
            // objects holds every page loaded so far, so the empty view appears only when no page
            // has returned any address.
            if (objects.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        addressMagModel.getUserAddress("" + page);
        addressMagModel.getAddUserAddressLiveData().observe(this, object -> {
            // Only "2" triggers a reload from the first page; any other value is ignored.
            if (object.equals("2")) {
                page=1;
                addressMagModel.getUserAddress(""+page);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check ignores requestCode, so it covers returns from both the add screen (20001) and
        // the edit screen started by the adapter (20002).
        if (resultCode == 20003) {
            page = 1;
            addressMagModel.getUserAddress("" + page);
        }
    }
}
