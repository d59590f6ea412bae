/*
 * A special topic: its picture, name, description and number of topics above a paged list of its
 * topics, each liked or collected in place and opened in InformationDetailActivity. Opened with
 * the special's "id" (AllSpecialActivity).
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivitySpecialBinding;
import com.callania.module.main.discover.viewmodel.SpecialViewModel;
import com.callania.module.main.util.ToolKit;
import com.garlador.commonlib.bean.Information;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

public class SpecialActivity extends MVVMActivity<ActivitySpecialBinding> {

    /**
     * Rows shown by the adapter, which is given this same list through setNewData(datas), so the
     * list is changed in place and each change is followed by notifyDataSetChanged.
     */
    private final ArrayList<Information.TopsDTO> datas = new ArrayList<>();
    private BaseQuickAdapter<Information.TopsDTO, BaseViewHolder> baseQuickAdapter;
    private SpecialViewModel viewModel;
    private String id;
    /**
     * Page asked for by the next getData: set back to 1 on pull-down refresh and raised by one on
     * each load-more, so two load-mores after opening ask for page 3.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Tells the answer observer whether to replace the rows (refresh) or append to them
     * (load-more); each listener sets it before calling getData.
     */
    private boolean isRefresh = true;
    /**
     * Rows waiting for an answer, in the order they were sent, one queue per request kind; a
     * failure does not say which row it was for, so it empties them all.
     */
    private final ArrayDeque<Information.TopsDTO> pendingDz = new ArrayDeque<>();
    private final ArrayDeque<Information.TopsDTO> pendingUndz = new ArrayDeque<>();
    private final ArrayDeque<Information.TopsDTO> pendingSc = new ArrayDeque<>();
    private final ArrayDeque<Information.TopsDTO> pendingUnsc = new ArrayDeque<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        id = getIntent().getStringExtra("id");
        // The view model must be set before initView, which registers every observer on it, and
        // getData sends the first request only after those observers exist.
        viewModel = modelProvider.get(SpecialViewModel.class);
        initView();
        getData();
    }

    private void getData() {
        // TreeMap keeps the parameters sorted by key; each value is turned into text with "" +
        // before it is sent.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("id", "" + id);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        viewModel.specialDetail(params);
    }

    private void initView() {
        dataBinding.back.setOnClickListener(v -> finish());
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            getData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNum += 1;
            getData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<Information.TopsDTO, BaseViewHolder>(R.layout.item_home) {
            // Binds one topic row: the collect and like icons follow isCo and isDig being 1, the
            // counts go through ToolKit.getNumber, the two counters call send, and tapping the row
            // opens InformationDetailActivity with the topic id as a string.
            @Override
            protected void convert(BaseViewHolder helper, Information.TopsDTO item) {
                ((TextView) helper.getView(R.id.tv_sc)).setCompoundDrawablesWithIntrinsicBounds(item.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang, 0, 0, 0);
                ((TextView) helper.getView(R.id.tv_dz)).setCompoundDrawablesWithIntrinsicBounds(item.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan, 0, 0, 0);
                helper.setText(R.id.tv_title, "" + item.getTitle())
                        .setText(R.id.tv_content, "" + item.getContentText())
                        .setText(R.id.tv_sc, ToolKit.getNumber(item.getCoCount()))
                        .setText(R.id.tv_dz, ToolKit.getNumber(item.getDigCount()))
                        .setOnClickListener(R.id.tv_sc, v -> send(item, false))
                        .setOnClickListener(R.id.tv_dz, v -> send(item, true));
                ImageLoaderUtils.display(mcontext, helper.getView(R.id.iv_title), "" + item.getThumb());
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    startActivity(intent);
                });
            }
        }).setNewData(datas);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        // Every page answer stops both the refresh and load-more spinners and rewrites the header.
        // Rows are then replaced or appended: a refresh with 10 rows shows 10, a following
        // load-more with 4 makes 14, and a load-more with an empty list leaves the 14 as they are.
        viewModel.getHotSpecialLiveData().observe(this, detail -> {
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.tvTitle.setText("" + detail.getSpecialName());
            dataBinding.tvContent.setText("" + detail.getSpecialDesc());
            dataBinding.tvTotal.setText("共" + detail.getTotalCount() + "篇");
            ImageLoaderUtils.display(mcontext, dataBinding.ivTitle, "" + detail.getSpecialImg());
            if (isRefresh) {
                datas.clear();
            }
            // The empty state is shown only on a refresh, so an empty later page keeps the earlier
            // rows on screen.
            if (!Tools.ListisNull(detail.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(detail.getList());
            } else if (isRefresh) {
                dataBinding.multiple.showEmpty();
            }
            baseQuickAdapter.notifyDataSetChanged();
        });
        // Each answer turns the row it was sent for.
        viewModel.getDzLiveData().observe(this, s -> turn(true, 1));
        // The second argument is the state the request moved the row to, so the answer to undz
        // sets isDig to 0.
        viewModel.getUndzLiveData().observe(this, s -> turn(true, 0));
        viewModel.getScLiveData().observe(this, s -> turn(false, 1));
        viewModel.getUnscLiveData().observe(this, s -> turn(false, 0));
        // A failure cannot be matched to a row, so all four queues are emptied; otherwise a later
        // success could be applied to an older row.
        viewModel.getErrorMsg().observe(this, response -> {
            pendingDz.clear();
            pendingUndz.clear();
            pendingSc.clear();
            pendingUnsc.clear();
        });
    }

    /** Likes (dig) or collects the topic, or takes that back when it is done already. */
    private void send(Information.TopsDTO item, boolean dig) {
        // Without a login this opens the login route with type 1, and nothing is queued or sent.
        if (!BaseApplication.isLogin) {
            ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
            return;
        }
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("objectId", "" + item.getId());
        params.put("type", "1");
        // userId is sent as an empty string when there is no user object.
        params.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
        // The row is queued under its target state before the request goes out, so the answer can
        // find it. For example, isDig 0 gives target 1, pendingDz and a dz call; isCo 1 gives
        // target 0, pendingUnsc and an unsc call.
        pending(dig, (dig ? item.getIsDig() : item.getIsCo()) == 0 ? 1 : 0).add(item);
        // The row is not changed here, only in turn when the answer arrives. A second tap before
        // then sends the same request again.
        if (dig) {
            if (item.getIsDig() == 0) viewModel.dz(params); else viewModel.undz(params);
        } else {
            if (item.getIsCo() == 0) viewModel.sc(params); else viewModel.unsc(params);
        }
    }

    /**
     * Maps the kind and target state to a queue: (true, 1) pendingDz, (true, 0) pendingUndz,
     * (false, 1) pendingSc, (false, 0) pendingUnsc. Any state other than 1 takes the 0 queue.
     */
    private ArrayDeque<Information.TopsDTO> pending(boolean dig, int state) {
        if (dig) {
            return state == 1 ? pendingDz : pendingUndz;
        }
        return state == 1 ? pendingSc : pendingUnsc;
    }

    private void turn(boolean dig, int state) {
        // Takes the oldest waiting row of that kind, since answers are matched to rows in send
        // order. An answer with nothing waiting, for example after an error emptied the queues,
        // changes nothing.
        Information.TopsDTO current = pending(dig, state).poll();
        if (current == null) {
            return;
        }
        // The state check stops double counting. After two quick like taps, the first answer sets
        // isDig to 1 and digCount from 5 to 6; the second finds isDig already 1 and leaves 6.
        if (dig && current.getIsDig() != state) {
            current.setIsDig(state);
            current.setDigCount(current.getDigCount() + (state == 1 ? 1 : -1));
        } else if (!dig && current.getIsCo() != state) {
            current.setIsCo(state);
            current.setCoCount(current.getCoCount() + (state == 1 ? 1 : -1));
        }
        // Redraws every row, because the position of the changed row is not kept.
        baseQuickAdapter.notifyDataSetChanged();
    }
}
