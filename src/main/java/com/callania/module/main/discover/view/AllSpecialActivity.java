/*
 * Shows every special topic in a pull-to-refresh, paginated list and opens SpecialActivity with
 * the tapped topic's id. onCreate must obtain the view model before initView, since initView
 * observes its LiveData, and only then calls getData for the first page. The refresh and load-more
 * listeners set isRefresh and pageNum, then call getData. The single observer uses isRefresh to
 * decide whether the new page replaces or extends datas. Paging state is then resynced from the
 * server's response.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityAllspecialBinding;
import com.callania.module.main.discover.viewmodel.AllSpecialViewModel;
import com.garlador.commonlib.bean.Special;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/AllSpecialActivity")
public class AllSpecialActivity extends BaseMVVMActivity<ActivityAllspecialBinding> {

    /**
     * The adapter holds this same list through setNewData, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    ArrayList<Special.ListDTO> datas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    private BaseQuickAdapter<Special.ListDTO, BaseViewHolder> baseQuickAdapter;
    private AllSpecialViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(AllSpecialViewModel.class);
        setmTitle("全部专题");
        initView();
        getData();
    }

    private void getData() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        viewModel.hotSpecial(params);
    }

    private void initView() {
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            // A refresh always restarts at page one with ten rows, discarding whatever page size
            // the server last reported.
            pageNum = 1;
            pageSize = 10;
            getData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Advances from the last page the server confirmed, so a currPage of 2 leads to a
            // request for page 3.
            pageNum+= 1;
            getData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<Special.ListDTO, BaseViewHolder>(R.layout.item_special) {
            @Override
            protected void convert(BaseViewHolder helper, Special.ListDTO item) {
                helper.setText(R.id.tv_title, "" + item.getSpecialName())
                        .setText(R.id.tv_content, "" + item.getSpecialDesc())
                        .setVisible(R.id.tv_content, true);
                ImageLoaderUtils.display(AllSpecialActivity.this, helper.getView(R.id.iv_title), "" + item.getSpecialImg());

                helper.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(AllSpecialActivity.this, SpecialActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    startActivity(intent);
                });

            }
        }).setNewData(datas);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        viewModel.getHotSpecialLiveData().observe(this, special -> {
            // Both spinners are stopped on every result, success or failure, because the observer
            // cannot tell which gesture started the request.
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            // A null value marks a failed request, so the rows already shown are left as they are.
            if (special == null) {
                if (!isRefresh) {
                    pageNum -= 1;
                }
                return;
            }
            // Adopting the server's page number and size keeps later load-more requests in step
            // with what was actually returned.
            pageNum = special.getCurrPage();
            pageSize = special.getPageSize();
            // On refresh the old rows are dropped before the new page is added; on load-more they
            // are kept and the page is appended.
            if (isRefresh) {
                datas.clear();
            }
            // An empty page on refresh shows the empty state, while on load-more it leaves the
            // existing rows visible.
            if (!Tools.ListisNull(special.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(special.getList());
                baseQuickAdapter.notifyDataSetChanged();
            } else if (isRefresh) {
                baseQuickAdapter.notifyDataSetChanged();
                dataBinding.multiple.showEmpty();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allspecial;
    }
}
