package com.lorrirex.egtev.ui.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.model.response.ListResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TansObservableField;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends BaseViewModel {

    //用于控制 列表是否有数据，无则显示 占位图
    public final ObservableBoolean isNoData = new ObservableBoolean(false);
    //占位图显示的文案
    public final ObservableField<String> noDataContent = new ObservableField<>("呀~还没有任何系统消息哦~");
    //控制是否可以 加载更多
    public final ObservableBoolean canLoadMore = new ObservableBoolean(false);
    //控制 刷新 、加载更多 的组件结束刷新、加载更多
    public final TansObservableField<Boolean> finishLoad = new TansObservableField<>();
    //刷新列表
    public final TansObservableField<Boolean> notifyDataSetChanged = new TansObservableField<>();
    //数据列表
    public List<ListResponse.RowsBean> rowsList = new ArrayList<>();
    //第几页
    private int pageIndex;
    //是否是刷新 头部
    public boolean isRefreshHead = true;
    //通知的类型
    public int type;

    /**
     * 刷新
     */
    public void onRefresh() {
        if (Constants.cache.isExperience != 0) {
            finishLoad.set(true);
            isNoData.set(true);
            return;
        }
        isRefreshHead = true;
        load(0);
    }

    /**
     * 加载更多
     */
    public void onLoadmore() {
        isRefreshHead = false;
        load(pageIndex);
    }

    public void load(int tempPageIndex) {
        request(HomeApi.list(type + 1, tempPageIndex + 1), new BaseObserver<ListResponse>() {
            @Override
            protected void onLoadingFinished() {
                finishLoad.set(true);
            }

            @Override
            protected void onSuccess(ListResponse result) {
                if (isRefreshHead) {
                    //刷新
                    pageIndex = 0;
                    rowsList.clear();
                    if (result.rows.size() == 0) isNoData.set(true);
                    FirstlistResponse firstlistResponse = SPHelper.getInstance().getTarget(FirstlistResponse.class);
                    if (firstlistResponse.rows != null)
                        for (FirstlistResponse.RowsBean rowsBean : firstlistResponse.rows) {
                            if (rowsBean.type - 1 == type) {
                                boolean needSave = false;
                                if (result.rows.size() != 0 && rowsBean.id != result.rows.get(0).id) {
                                    firstlistResponse.rows.remove(rowsBean);
                                    rowsBean = gson.fromJson(gson.toJson(result.rows.get(0)), FirstlistResponse.RowsBean.class);
                                    needSave = true;
                                }
                                if (rowsBean.unread != 0) {
                                    rowsBean.unread = 0;
                                    needSave = true;
                                }
                                if (needSave)
                                    SPHelper.getInstance().setTarget(firstlistResponse);
                                break;
                            }
                        }
                }
                pageIndex = pageIndex + 1;
                if (pageIndex >= result.pages) {
                    canLoadMore.set(false);
                } else
                    canLoadMore.set(true);

                rowsList.addAll(result.rows);
                notifyDataSetChanged.set(true);
            }
        });
    }
}
