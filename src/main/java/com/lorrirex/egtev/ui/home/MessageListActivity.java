/*
 * Shows one category's messages in a pull-to-refresh list backed by MessageListViewModel. The
 * category index arrives under MessageCenterActivity.Type and selects the title and the
 * empty-state text. The view model fills rowsList, which the adapter shares by reference. It
 * signals the activity through canLoadMore, finishLoad and notifyDataSetChanged to toggle
 * load-more, stop the matching indicator and redraw. Each row may show a cover image and a
 * read-more bar, and a tap opens a web page: directly for pushtype 1 with a URL, or after a link
 * lookup and a signed query for pushtype 2.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityMessageListBinding;
import com.lorrirex.egtev.databinding.LyItemMessageBinding;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.ListResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity<MessageListViewModel, LyActivityMessageListBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_message_list;
    }

    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default 0 falls back to the first category when no extra is given; the value indexes
        // titles and noDataContents, so it must stay within 0 to 2.
        viewModel.type = getIntent().getIntExtra(MessageCenterActivity.Type,0);
        binding.titleBar.setCenterText(MessageCenterActivity.titles[viewModel.type]);
        viewModel.noDataContent.set(MessageCenterActivity.noDataContents[viewModel.type]);

        // Load-more starts disabled and is switched only through the canLoadMore callback below.
        binding.layoutRefresh.setEnableLoadMore(false);
        // Content cannot be touched while a refresh or a load-more is running.
        binding.layoutRefresh.setDisableContentWhenLoading(true);
        binding.layoutRefresh.setDisableContentWhenRefresh(true);
        //刷新回调
        binding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefresh();
            }
        });
        //加载更多回调
        binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadmore();
            }
        });

        viewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.layoutRefresh.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        });
        //结束加载
        viewModel.finishLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isRefreshHead tells which gesture is in progress, so only that indicator is
                // stopped; stopping the other one would leave the active spinner running.
                if (viewModel.isRefreshHead){
                    binding.layoutRefresh.finishRefresh();
                }else {
                    binding.layoutRefresh.finishLoadMore();
                }
            }
        });

        viewModel.notifyDataSetChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                myAdapter.notifyDataSetChanged();
            }
        });

        // Starts the first load as the screen opens.
        viewModel.onRefresh();

        // The adapter holds the same list object the view model fills, so a notifyDataSetChanged
        // call is enough to show new rows.
        myAdapter = new MyAdapter(viewModel.rowsList);
        binding.listView.setAdapter(myAdapter);
    }

    /**
     * ListView adapter over the shared rowsList; the item id is simply the position.
     */
    class MyAdapter extends BaseAdapter{

        private List<ListResponse.RowsBean> rowsList;
        private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        public MyAdapter(List<ListResponse.RowsBean> rowsList) {
            this.rowsList = rowsList;
        }

        @Override
        public int getCount() {
            return rowsList.size();
        }

        @Override
        public Object getItem(int position) {
            return rowsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LyItemMessageBinding binding;
            // Recycled row views carry their binding in the tag, so inflation and binding lookup
            // happen only for new views.
            if (convertView == null){
                binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.ly_item_message, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }else {
                binding = (LyItemMessageBinding) convertView.getTag();
            }

            ListResponse.RowsBean rows = rowsList.get(position);

            // Both branches set visibility because a recycled view keeps the state of the row it
            // showed before; if the load fails, Glide shows ly_ic_load_pic_wrong.
            if (rows.cover != null && !rows.cover.equals("")) {
                binding.imageviewMessage.setVisibility(View.VISIBLE);
                Glide.with(MessageListActivity.this)
                        .load(rows.cover)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .error(R.drawable.ly_ic_load_pic_wrong)).into(binding.imageviewMessage);
            }else {
                binding.imageviewMessage.setVisibility(View.GONE);
            }

            // The line and the read-more bar appear exactly for the rows the click handler can
            // open: pushtype 2, or pushtype 1 with a non-empty url.
            if (rows.pushtype != 2 && !(rows.pushtype == 1 && !TextUtils.isEmpty(rows.url))){
                //pushtype不等于2，且不是带url的1，表示均不能查看更多
                binding.viewLine.setVisibility(View.GONE);
                binding.layoutReadAll.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.layoutReadAll.setVisibility(View.VISIBLE);
            }

            binding.textviewTitle.setText(rows.title);
            // A null description is written as empty text so a recycled view does not keep the
            // previous row's content.
            if(rows.description == null){
                binding.textviewContent.setText("");
            }else {
                binding.textviewContent.setText(rows.description);
            }
            // createDate seconds are turned into milliseconds by long multiplication before
            // formatting.
            binding.textviewDate.setText(simpleDateFormat.format(rows.createDate * 1000L));
            // The listener captures this position's rows and is replaced on every bind, so a
            // recycled view opens the right message. Taps on other pushtypes do nothing.
            binding.layoutItems.setOnClickListener((v) -> {
                if (rows.pushtype == 1 && !TextUtils.isEmpty(rows.url)){
                    Bundle bundle = new Bundle();
                    bundle.putString("**title**","消息详情");
                    bundle.putString("**url**",rows.url);
                    startActivity(WebViewActivity.class,bundle);
                }else if (rows.pushtype == 2){
                    // For pushtype 2 the base page URL is fetched first; nothing opens when the
                    // response has no rows.
                    viewModel.request(H5Api.getLink("10"), new DialogObserver<GetLinkResponse>() {
                        @Override
                        protected void onSuccess(GetLinkResponse t) {
                            if (t.getRows() != null && !t.getRows().isEmpty()){
                                Bundle bundle = new Bundle();
                                // The query is built from the map BaseApi.sign returns, minus its
                                // api entry, plus this message's id and type; map2UrlBody encodes
                                // it and it is appended after a question mark to the first
                                // returned link.
                                Map signMap = BaseApi.sign("");
                                signMap.remove("api");
                                signMap.put("id",rows.id);
                                signMap.put("type",rows.type);

                                bundle.putString("**url**",t.getRows().get(0).getUrl() + "?" + BaseApi.map2UrlBody(signMap));
                                bundle.putString("**title**","消息详情");
                                startActivity(WebViewActivity.class,bundle);
                            }
                        }
                    });
                }
            });

            return convertView;
        }
    }

}
