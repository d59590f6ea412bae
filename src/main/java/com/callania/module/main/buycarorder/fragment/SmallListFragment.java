/*
 * Shows a paged list of orders, each with its status, number, time and paid amount, and a tap
 * opens the order's detail screen. `BuyCarViewModel.smallList` fetches a page, and the
 * `getSmallListBean` observer fills `mDataBeen`. Refresh and `onResume` reset `mPage` to 1, which
 * makes the observer replace the list, while load-more increments it so that the next response is
 * appended.
 */
package com.callania.module.main.buycarorder.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.buycarorder.viewmodel.BuyCarViewModel;
import com.callania.module.main.databinding.FragmentSmallListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.SmallListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SmallListFragment extends BaseMVVMFragment<FragmentSmallListBinding> {
    private BaseQuickAdapter<SmallListBean.ListDTO, BaseViewHolder> mBaseAdapter;
    /**
     * The adapter holds this exact list, so it is only changed in place and then followed by a
     * notify.
     */
    private List<SmallListBean.ListDTO> mDataBeen = new ArrayList<>();
    private SmallListBean.ListDTO mDataBean;
    /**
     * The observer reads this when each response arrives, so it has to be set before the request
     * is made.
     */
    private int mPage = 1;
    /** True from a page-1 request until a response arrives. */
    private boolean mFirstPagePending;
    private BuyCarViewModel mViewModel;

    public static SmallListFragment newInstance(String str) {
        SmallListFragment fragment = new SmallListFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = modelProvider.get(BuyCarViewModel.class);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 2000 ms no matter when the data arrives. Resetting to
                // page 1 makes the response replace the list.
                dataBinding.refreshLayout.finishRefresh(2000);
                mPage = 1;
                mFirstPagePending = true;
                mViewModel.smallList(mPage + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Closes the footer straight away, then asks for the next page. From page 3 this
                // requests "4", and the results are appended.
                // While page 1 is still on its way, the list is about to be replaced.
                if (mFirstPagePending) {
                    return;
                }
                mPage++;
                mViewModel.smallList(mPage + "");
            }
        });
        mBaseAdapter = new BaseQuickAdapter<SmallListBean.ListDTO, BaseViewHolder>(R.layout.item_small_list) {
            @Override
            protected void convert(BaseViewHolder helper, SmallListBean.ListDTO item) {
                helper.setText(R.id.tv_dins_tips, item.getOrderStatusText());
                helper.setText(R.id.tv_dins_code, item.getOrderNo());
                helper.setText(R.id.tv_dins_time, item.getCreateTime());
                // The paid amount row is only shown once a price exists
                if (SmallListFragment.isNull(item.getPayPrice())) {
                    helper.getView(R.id.ll_dins_pays).setVisibility(View.GONE);
                    // Views are reused across rows, so the amount text is blanked here as well as
                    // hidden. Otherwise the previous order's amount could show again once the row
                    // becomes visible.
                    helper.setText(R.id.tv_dins_real, "");
                } else {
                    helper.getView(R.id.ll_dins_pays).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dins_real, String.format("%s%s", "¥", SmallListFragment.formatCoin(item.getPayPrice())));
                }
                helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/main/buycarorder/SmallInfoActivity")
                                .withString("id", item.getId())
                                .navigation();
                    }
                });
            }
        };
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setAdapter(mBaseAdapter);
        mBaseAdapter.setNewData(mDataBeen);
        // Page 1 clears the old rows even when the response or its list is null. The empty or
        // content state follows from the whole list once the response has been applied.
        mViewModel.getSmallListBean().observe(getViewLifecycleOwner(), response -> {
            if (mPage == 1) {
                mDataBeen.clear();
                mBaseAdapter.notifyDataSetChanged();
            }
            mFirstPagePending = false;
            if (response != null) {
                if (response.getList() != null) {
                    mDataBeen.addAll(response.getList());
                    mBaseAdapter.notifyDataSetChanged();
                }
            }
            if (mDataBeen.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a fresh page-1 load on every resume, for example after coming back from the detail
        // screen.
        initData();
    }

    private void initData() {
        mPage = 1;
        mFirstPagePending = true;
        mViewModel.smallList(mPage + "");
    }

    public static boolean isNull(String str) {
        // Null, blank and the exact text "null" all count as empty. Here that decides whether the
        // paid amount row is shown.
        return str == null || str.trim().length() == 0 || isEqual(str, "null");
    }

    public static boolean isZero(String num) {
        // The checks run in order so that `parseDouble` only sees non-empty text other than ".".
        // For example, "0.00" and "-5" return true, while "abc" throws.
        return isNull(num) || isEqual(num, ".") || Double.parseDouble(num) <= 0;
    }

    public static boolean isEqual(String str1, String str2) {
        // Two nulls are equal, and a null compared with a value is not, so the check never throws
        // on null.
        return str1 != null && str1.equals(str2) || (str1 == null && str2 == null);
    }

    public static String formatCoin(String coin) {
        // For example, "98765.4321" becomes "98,765.43" and "500.00" becomes "500". Input that is
        // not a number makes `parseDouble` throw.
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        return df.format(Double.parseDouble(coin));
    }
}
