/*
 * Runs a keyword search screen: hot-search tags and a saved history list can fill the field, and
 * each search sends a paged request through HotSearchViewModel and lists the results with
 * load-more paging. onCreate calls initView, which registers every observer, before adddata asks
 * for hot tags and loads the saved history. isRefresh is the shared switch between a new search
 * and load-more: searchResult uses it to reset or advance currPage, and the result observer uses
 * it to clear or append resultData. History is a newest-first list of at most ten keywords, stored
 * through MMKVManager under one key and redrawn via historyLiveData.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.DateUtils;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityHotSearchBinding;
import com.callania.module.main.discover.viewmodel.HotSearchViewModel;
import com.garlador.commonlib.bean.HotSearch;
import com.garlador.commonlib.bean.HotSearchData;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class HotSearchActivity extends MVVMActivity<ActivityHotSearchBinding> {


    private HistoryAdapter historyAdapter;
    /**
     * Index into resultData that the four toggle observers at the end of initView update.
     */
    private int layoutPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_search;
    }

    private TagAdapter tagAdapter;
    /**
     * Hot tags in display order; a tag click uses its position to index this list.
     */
    private List<HotSearch> data = new ArrayList<>();
    /**
     * Saved keywords, newest first, never more than ten after a search.
     */
    private List<String> historydata = new ArrayList<>();
    private  MutableLiveData<List<String>> historyLiveData =  new MutableLiveData<>();
    private static final String HistoryData = "historydata";
    private HotSearchViewModel viewModel;
    private BaseQuickAdapter<HotSearchData.ListDTO, BaseViewHolder> baseQuickAdapter;
    private List<HotSearchData.ListDTO> resultData = new ArrayList<>();
    /**
     * True when the next result should replace the list (a new search), false when it should be
     * appended (load more).
     */
    private boolean isRefresh = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        viewModel = modelProvider.get(HotSearchViewModel.class);
        initView();
        adddata();
    }

    private void initView() {

        dataBinding.ivBack.setOnClickListener(view -> finish());

        dataBinding.tvSearch.setOnClickListener(view -> {
            isRefresh =true;
            searchResult(view);
        });

       // Only the IME search action starts a search; returning false leaves the event to default
       // handling.
       dataBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
           if(actionId == EditorInfo.IME_ACTION_SEARCH){
               isRefresh = true;
               searchResult(dataBinding.etSearch);
           }
           return false;
       });

        tagAdapter = new TagAdapter(this);
        dataBinding.flTag.setAdapter(tagAdapter);

        dataBinding.flTag.setOnTagClickListener((parent, view, position) -> {
            // A tag without content clears the field instead of filling it.
            if (!Tools.isNull(data.get(position).getContent())) {
                dataBinding.etSearch.setText(data.get(position).getContent());
                // Puts the cursor after the inserted text.
                dataBinding.etSearch.setSelection(data.get(position).getContent().length());
            } else {
                dataBinding.etSearch.setText("");
            }

            isRefresh = true;
            searchResult(dataBinding.flTag);
        });

        // Clears history in memory, on screen through the observer, and in storage, so the cleared
        // list also holds after a restart.
        dataBinding.tvDelect.setOnClickListener((View view) -> {
            historydata.clear();
            historyLiveData.postValue(historydata);
            MMKVManager.getInstance().setArray(HistoryData,historydata);
        });

        historyAdapter = new HistoryAdapter(this);
        dataBinding.flHistory.setAdapter(historyAdapter);

        dataBinding.flHistory.setOnTagClickListener((parent, view, position) -> {

            if (!Tools.isNull(historydata.get(position))) {
                dataBinding.etSearch.setText(historydata.get(position));
                dataBinding.etSearch.setSelection(historydata.get(position).length());
            } else {
                dataBinding.etSearch.setText("");
            }
            isRefresh = true;
            searchResult(dataBinding.flHistory);
        });
        // Pull-to-refresh is off; only load-more is used, and it sets isRefresh false so the next
        // page is appended.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            boolean pendingRefresh = isRefresh;
            int page = currPage;
            isRefresh = false;
            searchResult(dataBinding.refreshLayout);
            if (page == currPage) {
                isRefresh = pendingRefresh;
                dataBinding.refreshLayout.finishLoadMore();
            }
        });

        (baseQuickAdapter = new BaseQuickAdapter<HotSearchData.ListDTO, BaseViewHolder>(R.layout.item_home) {
            @Override
            protected void convert(BaseViewHolder helper, HotSearchData.ListDTO item) {
                // Each of the two icons is chosen by whether its flag equals 1; both views are set
                // to GONE just after, so only the title, content, time and thumbnail show.
                Drawable drawable = getResources().getDrawable(item.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                drawable.setBounds(6, 0, drawable.getMinimumWidth() + 8, drawable.getMinimumHeight());
                TextView tvsc = ((TextView) helper.getView(R.id.tv_sc));
                tvsc.setCompoundDrawables(drawable, null, null, null);
                Drawable dzdrawable = getResources().getDrawable(item.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                dzdrawable.setBounds(6, 0, dzdrawable.getMinimumWidth() + 8, dzdrawable.getMinimumHeight());
                TextView tvdz = ((TextView) helper.getView(R.id.tv_dz));
                tvdz.setCompoundDrawables(dzdrawable, null, null, null);
                helper.getView(R.id.tv_sc).setVisibility(View.GONE);
                helper.getView(R.id.tv_dz).setVisibility(View.GONE);
                // The title goes through ToDBC and then stringFilter and is trimmed; the time
                // shows a relative difference only when reviewedTime is present, otherwise an
                // empty string.
                helper.setText(R.id.tv_title, Tools.stringFilter(Tools.ToDBC("" + item.getTitle())).trim())
                        .setText(R.id.tv_content, item.getContentText())
                        .setText(R.id.tv_time,  !Tools.isNull(item.getReviewedTime())? DateUtils.getDateDiff(DateUtils.pare(item.getReviewedTime()))  : "");
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_title), item.getThumb());
                helper.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                    // The id is sent as a String extra by joining it to an empty string.
                    intent.putExtra("id", "" + item.getId());
                    startActivity(intent);
                });
            }
        }).setNewData(resultData);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        // Hot tags are appended to data and the whole list is handed to tagAdapter; a null or
        // empty response changes neither but still hides the loading view.
        viewModel.getHotLiveData().observe(this, data -> {
            hideLoading();
            if (Tools.ListisNull(data)){
                return;
            }
            this.data.addAll(data);
            tagAdapter.onlyAddAll(this.data);
        });


        historyLiveData.observe(this, data -> {
            // Visibility is read from historydata, the same list every post sends, so the clear
            // button and the heading disappear once it is empty.
            dataBinding.tvDelect.setVisibility(historydata.size() == 0 ? View.GONE : View.VISIBLE);
            dataBinding.tvHistory.setVisibility(historydata.size() == 0 ? View.GONE : View.VISIBLE);
            LogUtil.i("test","historyLiveData"+data.size());
            historyAdapter.clearAndAddAll(data);
        });


        viewModel.getHotResultLiveData().observe(this,data ->{
            hideLoading();
            // A new search clears resultData before the null check, so even a null response drops
            // the earlier results; load-more only ends the footer animation.
            if(isRefresh){
                resultData.clear();
                baseQuickAdapter.notifyDataSetChanged();
            }else{
                dataBinding.refreshLayout.finishLoadMore();
            }
            if (data == null) {
                MyToast.INSTANCE.showToast("数据有误");
                return;
            }
            if (!Tools.ListisNull(data.getList())) {
                LogUtil.i("test","size"+data.getList().size());
                // The server's page number replaces currPage, so the next load-more asks for that
                // page plus one; for example currPage 2 in the response leads to pageNum 3.
                currPage = data.getCurrPage();
                pageSize = data.getPageSize();
                dataBinding.recycle.setVisibility(View.VISIBLE);
                dataBinding.multiple.setVisibility(View.VISIBLE);
                dataBinding.multiple.showContent();
                resultData.addAll(data.getList());
                baseQuickAdapter.notifyDataSetChanged();
            } else {
                // An empty page shows the empty state only when nothing is listed yet; otherwise
                // it marks the end of paging and only a toast appears.
                if(Tools.ListisNull(resultData)){
                    dataBinding.recycle.setVisibility(View.GONE);
                    dataBinding.multiple.setVisibility(View.VISIBLE);
                    dataBinding.multiple.showEmpty();
                }else{
                    MyToast.INSTANCE.showToast("暂无更多内容");
                }
            }
        });

        viewModel.getScLiveData().observe(mcontext, data ->{
            // Each toggle observer sets the flag on the item at layoutPosition, moves its count up
            // or down by one and redraws the whole list.
            resultData.get(layoutPosition).setIsCo(1);
            resultData.get(layoutPosition).setCoCount(resultData.get(layoutPosition).getCoCount()+1);
            baseQuickAdapter.notifyDataSetChanged();
        });

        viewModel.getUnscLiveData().observe(mcontext, data ->{
            resultData.get(layoutPosition).setIsCo(0);
            resultData.get(layoutPosition).setCoCount(resultData.get(layoutPosition).getCoCount()-1);
            baseQuickAdapter.notifyDataSetChanged();
        });

        viewModel.getDzLiveData().observe(mcontext, data ->{
            resultData.get(layoutPosition).setIsDig(1);
            resultData.get(layoutPosition).setDigCount(resultData.get(layoutPosition).getDigCount()+1);
            baseQuickAdapter.notifyDataSetChanged();
        });

        viewModel.getUndzLiveData().observe(mcontext, data ->{
            resultData.get(layoutPosition).setIsDig(0);
            resultData.get(layoutPosition).setDigCount(resultData.get(layoutPosition).getDigCount()-1);
            baseQuickAdapter.notifyDataSetChanged();
        });

    }

    private int currPage = 1;
    private int pageSize = 10;
    private String searchKeyword;
    @SingleClick
    private void searchResult(View v){
        // Taps that Tools.isDoubleClick reports as repeats are dropped before any state changes.
        if(Tools.isDoubleClick())return;
        SortedMap<String, Object> maps = new TreeMap<>();
        if (Tools.isNull(dataBinding.etSearch)) {
            MyToast.INSTANCE.showToast("请输入搜索内容");
            return;
        }
        if (isRefresh || searchKeyword == null) {
            searchKeyword = Tools.getText(dataBinding.etSearch);
        }
        maps.put("keyword", searchKeyword);
        //判断历史记录是否存在，存在则删除后添加
        if (historydata.contains("" + Tools.getText(dataBinding.etSearch))) {
            historydata.remove("" + Tools.getText(dataBinding.etSearch));
        }
        //添加头条数据
        historydata.add(0, Tools.getText(dataBinding.etSearch));
        // One add can push the size past the limit by only one, so dropping the last entry keeps
        // ten; with ten saved, the oldest goes.
        if (historydata.size() > 10) {
            historydata.remove(historydata.size() - 1);
        }
        // History is saved and posted before the request is sent, so it is kept whatever the
        // response is.
        MMKVManager.getInstance().setArray(HistoryData,historydata);
        historyLiveData.postValue(historydata);
        // A new search starts again at page 1; load-more moves on from the last page the server
        // reported.
        if(isRefresh){
            currPage =1;
        }else{
            ++currPage;
        }
        maps.put("pageNum", currPage);
        maps.put("pageSize", pageSize);
        showLoading();
        viewModel.hotSearchResult(maps);
    }

    private void adddata() {
        showLoading();
        viewModel.getHotData();
        // Restores the keywords that searchResult saves under the same key.
        ArrayList<String> str =  MMKVManager.getInstance().getArray(HistoryData,new String());
        historydata.addAll(str);
        // Posting triggers the history observer, which sets the heading and clear button
        // visibility and fills historyAdapter.
        historyLiveData.postValue(historydata);

    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // et_search is the only view id returned from this override.
        int[] ids = {R.id.et_search};
        return ids;
    }
}
