/*
 * Vertical list of news categories. Each row shows the category name and an embedded grid backed
 * by NewsHomeGvAdapter. Grid adapters are cached by category name, so rebinding a row reuses its
 * adapter and newsRecyclerNotify can refresh every grid at once. Clicks on a row title and on grid
 * cells go to the registered listener with their row and cell positions.
 */
package com.galrevan.autolink.yueting.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHomeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsHomeRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<NewsHomeBean> list = new ArrayList<>(); //数据
    /**
     * Set through ItemClickListener. While it is null, clicks do nothing.
     */
    private setOnItemClickListener mListener;
    /**
     * Keyed by category name, and entries are never removed. Two rows with the same name share one
     * adapter, and whichever binds last sets its data.
     */
    private Map<String, NewsHomeGvAdapter> adapterMap = new HashMap<>();
    /**
     * Holds the grid adapter of the row bound most recently, not that of any fixed category.
     */
    public NewsHomeGvAdapter newsHomeGvAdapter;

    public NewsHomeRvAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NewsHomeBean> list) {
        this.list = list;
    }

    public List<NewsHomeBean> getDataList() {
        return list;
    }

    public void ItemClickListener(setOnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_newsright), viewGroup, false);
        return new RecyclerViewHolder(itemView);
    }

    public void setClickPos(int recyclerPos, String gridId) {
    }

    /**
     * Refreshes every grid adapter created so far, including those for rows that are now
     * off-screen but still cached.
     */
    public void newsRecyclerNotify() {
        for (String name : adapterMap.keySet()) {
            adapterMap.get(name).notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        if (list != null && list.size() > 0) {
            viewHolder.tv_recommend.setText(list.get(position).getCategoryName());

            // 每个分类复用同一个宫格适配器
            if (adapterMap.get(list.get(position).getCategoryName()) == null) {
                newsHomeGvAdapter = new NewsHomeGvAdapter(context);
                adapterMap.put(list.get(position).getCategoryName(), newsHomeGvAdapter);
            } else {
                newsHomeGvAdapter = adapterMap.get(list.get(position).getCategoryName());
            }

            // Data and adapter are set on every bind, because the holder may be recycled from a
            // row of another category.
            newsHomeGvAdapter.setData(list.get(position).getList());
            viewHolder.gv_news_recommend.setAdapter(newsHomeGvAdapter);
            viewHolder.gv_news_recommend.setFocusable(false);
            // The listener is rebuilt on each bind and captures this row's position. gridPosition
            // indexes that row's own item list, so the reported item is
            // list[position].getList()[gridPosition].
            viewHolder.gv_news_recommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int gridPosition, long id) {
                    if (mListener != null) {
                        mListener.onGridItemClick(view, list.get(position).getList().get(gridPosition), position, gridPosition);
                    }
                }
            });

            // A title click reports the whole NewsHomeBean for the row along with its position.
            viewHolder.tv_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(list.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so onBindViewHolder is not called.
        return list == null ? 0 : list.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_recommend;
        public MyGridView gv_news_recommend;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.tv_recommend = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_recommend));
            this.gv_news_recommend = itemView.findViewById(PluginManager.getInstance().transform(R.id.gv_news_recommend));
        }
    }

    /**
     * Row clicks give the row's NewsHomeBean. Grid clicks give the single item plus both the row
     * and the cell positions.
     */
    public interface setOnItemClickListener {
        void onRecyclerItemClick(Object item, int position);

        void onGridItemClick(View view, Object item, int recyclerPos, int gridPos);
    }
}
