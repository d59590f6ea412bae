/*
 * Shows a paged list of car orders, each as a card with its price and a nested list of the
 * configured parts. `BuyCarViewModel` fetches pages; the observer on `getBigListBean` is the only
 * place that fills `mDataBeen`. Pull-to-refresh, `onResume` and load-more all set `mPage` before
 * asking the view model for data. The observer reads `mPage` when a response arrives: page 1
 * replaces the list, and any later page appends to it. Tapping a card or any of its part rows
 * routes to the order detail screen with the order's id.
 */
package com.callania.module.main.buycarorder.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.buycarorder.viewmodel.BuyCarViewModel;
import com.callania.module.main.databinding.FragmentBigListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.BigListBean;
import com.garlador.commonlib.bean.BigOrderCoin;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BigListFragment extends BaseMVVMFragment<FragmentBigListBinding> {
    private BaseQuickAdapter<BigListBean.ListDTO, BaseViewHolder> mBaseAdapter;
    /**
     * The one list the adapter is given through `setNewData`. The observer clears and appends to
     * it in place and then notifies the adapter, so it must not be reassigned.
     */
    private List<BigListBean.ListDTO> mDataBeen = new ArrayList<>();
    private BigListBean.ListDTO mDataBean;
    /**
     * One-based page number. When a response arrives, a value of 1 tells the observer to drop what
     * it holds before adding the new rows.
     */
    private int mPage = 1;
    /** True from a page-1 request until a response arrives. */
    private boolean mFirstPagePending;
    private BuyCarViewModel mViewModel;

    public static BigListFragment newInstance(String str) {
        BigListFragment fragment = new BigListFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model has to be fetched before the listeners and observer below are set up,
        // since they all call it.
        mViewModel = modelProvider.get(BuyCarViewModel.class);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a 2000 ms delay, whether or not the data has
                // come back by then.
                dataBinding.refreshLayout.finishRefresh(2000);
                mPage = 1;
                mFirstPagePending = true;
                mViewModel.bigList(mPage + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the footer at once. The page number then goes up, so a load-more from
                // page 1 asks for "2" and the observer appends those rows.
                dataBinding.refreshLayout.finishLoadMore();
                // While page 1 is still on its way, the list is about to be replaced.
                if (mFirstPagePending) {
                    return;
                }
                mPage++;
                mViewModel.bigList(mPage + "");
            }
        });
        // Binds one order card: it builds the part rows from the order's fields, sets the price
        // and wires the tap.
        mBaseAdapter = new BaseQuickAdapter<BigListBean.ListDTO, BaseViewHolder>(R.layout.item_big_list) {
            private BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder> mBigOrderMissAdapter;
            // Every bind replaces it with a new list, so each card's nested adapter keeps the
            // parts of its own order.
            private List<BigOrderCoin.CarTypeOptionListDTO> mBigOrderMiss = new ArrayList<>();

            @Override
            protected void convert(BaseViewHolder helper, BigListBean.ListDTO item) {
                // Every bind creates a fresh nested adapter for the card's inner `RecyclerView`.
                mBigOrderMissAdapter = new BaseQuickAdapter<BigOrderCoin.CarTypeOptionListDTO, BaseViewHolder>(R.layout.item_big_list_miss) {
                    @Override
                    protected void convert(BaseViewHolder helper, BigOrderCoin.CarTypeOptionListDTO list) {
                        helper.setText(R.id.tv_dins_name, list.getOptionalPackCn());
                        // The type code picks the label. A code outside 0–4 sets no label, so the
                        // row keeps whatever text its view already held.
                        switch (list.getType()) {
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
                        // A tap on a part row opens the same detail screen as the card, using the
                        // outer order's id.
                        helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance()
                                        .build("/main/buycarorder/BigInfoActivity")
                                        .withString("id", item.getId())
                                        .navigation();
                            }
                        });
                    }
                };
                ((RecyclerView) helper.getView(R.id.recycle_miss)).setLayoutManager(new LinearLayoutManager(BigListFragment.this.getContext()));
                ((RecyclerView) helper.getView(R.id.recycle_miss)).setAdapter(mBigOrderMissAdapter);
                // Binds the nested adapter to this bind's list before it is filled. The
                // `notifyDataSetChanged` call after the refill is what makes the new rows show.
                mBigOrderMiss = new ArrayList<>();
                mBigOrderMissAdapter.setNewData(mBigOrderMiss);
                // One row per configured part: version, body colour, interior, wheels, then all options joined
                List<BigOrderCoin.CarTypeOptionListDTO> dataBeen = new ArrayList<>();
                // Each part is added only when its name passes `isNull`, so blank parts are
                // skipped and the rows keep types 0 through 4 in order.
                if (!BigListFragment.isNull(item.getCarTypePublicityName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(0);
                    dataBean.setOptionalPackCn(item.getCarTypePublicityName());
                    dataBeen.add(dataBean);
                }
                if (!BigListFragment.isNull(item.getCarColorName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(1);
                    dataBean.setOptionalPackCn(item.getCarColorName());
                    dataBeen.add(dataBean);
                }
                if (!BigListFragment.isNull(item.getCarIncolorName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(2);
                    dataBean.setOptionalPackCn(item.getCarIncolorName());
                    dataBeen.add(dataBean);
                }
                if (!BigListFragment.isNull(item.getCarWheelName())) {
                    BigOrderCoin.CarTypeOptionListDTO dataBean = new BigOrderCoin.CarTypeOptionListDTO();
                    dataBean.setType(3);
                    dataBean.setOptionalPackCn(item.getCarWheelName());
                    dataBeen.add(dataBean);
                }
                List<String> xuanBeen = item.getOptionName();
                // Joins the option names with a full-width comma and puts none after the last one.
                // For example, ["A","B","C"] becomes "A，B，C" in a single type-4 row.
                if (xuanBeen != null && xuanBeen.size() != 0) {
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
                mBigOrderMiss.clear();
                mBigOrderMiss.addAll(dataBeen);
                mBigOrderMissAdapter.notifyDataSetChanged();
                // The total price has to parse as a number, because `formatCoin` parses it
                // directly. For example, "1234567.891" is shown as "¥1,234,567.89".
                helper.setText(R.id.tv_dins_gous, String.format("%s%s", "¥", BigListFragment.formatCoin(item.getCarTotalPrice())));
                helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/main/buycarorder/BigInfoActivity")
                                .withString("id", item.getId())
                                .navigation();
                    }
                });
            }
        };
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setAdapter(mBaseAdapter);
        mBaseAdapter.setNewData(mDataBeen);
        // The fragment's view is the lifecycle owner, so responses are delivered only while it is
        // active. A null response or a null list adds nothing, but a page-1 response still
        // clears the old rows first.
        mViewModel.getBigListBean().observe(getViewLifecycleOwner(), response -> {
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
            // The empty state depends on the list as a whole after the response has been applied,
            // not on the size of the page.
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
        // Reloads from page 1 every time the fragment resumes, so returning from the detail screen
        // replaces the list instead of adding to it.
        initData();
    }

    private void initData() {
        mPage = 1;
        mFirstPagePending = true;
        mViewModel.bigList(mPage + "");
    }

    public static boolean isNull(String str) {
        // Treats null, whitespace-only and the literal text "null" as empty. The "null" check uses
        // the untrimmed string, so " null" counts as not empty.
        return str == null || str.trim().length() == 0 || isEqual(str, "null");
    }

    public static boolean isZero(String num) {
        // `isNull` runs first so that null never reaches `parseDouble`. A lone "." is caught
        // before parsing, and other text that is not a number, such as "abc", throws
        // `NumberFormatException`.
        return isNull(num) || isEqual(num, ".") || Double.parseDouble(num) <= 0;
    }

    public static boolean isEqual(String str1, String str2) {
        // A null-safe equals: two nulls are equal, and a null with a non-null value is not.
        return str1 != null && str1.equals(str2) || (str1 == null && str2 == null);
    }

    public static String formatCoin(String coin) {
        // Groups the digits in threes and keeps at most two decimals, dropping trailing zeros. For
        // example, "1200.50" becomes "1,200.5" and "1000" becomes "1,000". A null or non-numeric
        // input throws from `parseDouble`.
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        return df.format(Double.parseDouble(coin));
    }
}
