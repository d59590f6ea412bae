/*
 * Feeds a RecyclerView with one text item per string, plus one footer row that always sits after
 * the last item. setData copies the caller's strings into the adapter's own list and triggers a
 * full refresh. onBindViewHolder highlights the item whose index equals
 * YuetingUtil.carBookSelectPos, and passes item clicks to a listener set from outside. Only one
 * view type is produced per position, so onCreateViewHolder never sees a type other than item or
 * footer.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerview的适配器
 * 自定义封装的方法有：setItemListener、setData、getDataList
 */
public class CarDetailSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ordinary string rows. getItemViewType returns it for every position except the
     * last.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * View type for the single trailing footer row.
     */
    private static final int TYPE_FOOTER = 1;// 脚布局
    // 定义的item的监听回调，该接口由外部提供实现
    private onRecyclerItemClickerListener mListener;
    // 定义context对象
    private Context mContext;
    // 定义一个数据集合
    private List<String> list = new ArrayList<>();
    int firstItemPosition;
    int lastItemPosition;
    /**
     * Stored by setItemPos together with the two position fields above.
     */
    boolean isFirst = true;

    /**
     * recyclerview的含参构造
     * @param recyclerView
     */
    public CarDetailSelectAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
    }

    /**
     * 将外部实现的item点击回调接口的引用传入赋值给本类的listener
     * @param listener
     */
    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * 当前可见item的position区间
     * @param firstItemPosition
     * @param lastItemPosition
     * @param isFirst
     */
    public void setItemPos(int firstItemPosition, int lastItemPosition, boolean isFirst) {
        // Stores the range and flag exactly as given, with no validation or refresh.
        this.firstItemPosition = firstItemPosition;
        this.lastItemPosition = lastItemPosition;
        this.isFirst = isFirst;
    }

    /**
     * 为所有的item加载数据
     * 自定义封装的方法
     * @param list
     */
    public void setData(List<String> list) {
        // A null argument is ignored and the current items stay. Otherwise the items are copied,
        // so later changes to the caller's list have no effect here.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            // 通知数据集发生改变
            notifyDataSetChanged();
        }
    }

    /**
     * @return 返回数据集合
     */
    public List<String> getDataList() {
        // Returns the adapter's own list, not a copy. Changing it alters the displayed data
        // without any notification.
        return list;
    }

    /**
     * 普通item与脚布局分别加载各自的布局
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 返回加载的item布局
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_detailselect), parent,false);
            holder = new RecyclerHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View footView = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_book_footer),parent,false);
            holder = new FooterViewHolder(footView);
        } else {
            // Unreachable with the types getItemViewType returns.
            return null;
        }
        return holder;
    }

    /**
     * 该函数返回的为加载所有item的布局个数（含脚布局）
     * @return
     */
    @Override
    public int getItemCount() {
        // The extra 1 is the footer, so an empty list still yields one row: the footer alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 strings the count is 4, so positions 0 to 2 are
        // items and 3 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 为下面定义的item加载数据（绑定）
     * @param _holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        // The footer holder fails this check and gets no binding.
        if (_holder instanceof RecyclerHolder) {
            RecyclerHolder holder = (RecyclerHolder) _holder;
            if (null != list && list.size() > 0) {
                Log.e("jdoe","position==>"+position);
                holder.tv_name.setText(list.get(position));
                // The highlight also needs tv_name to be visible. A selected index whose text view
                // is hidden is drawn as unselected.
                if(YuetingUtil.carBookSelectPos == position && holder.tv_name.getVisibility() == View.VISIBLE) {
                    holder.rl_bg.setBackgroundResource(PluginManager.getInstance()
                            .transform(R.drawable.kugou_gradient_cor8));
                    holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.rl_bg.setBackgroundResource(PluginManager.getInstance()
                            .transform(R.drawable.yt1_detail_select_n));
                    holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                }

                // 为item对象item的点击事件，注意 setOnClickListener 需要写在onBindViewHolder里面
                // 不可写在自定义的ViewHolder里，它需要适配器的实时刷新（更新），如果是这样，holder里的position永远只有一个。
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // The item is read from the list when the click happens, using the
                            // position captured at bind time.
                            mListener.onRecyclerItemClick(v, list.get(position), position);
                        }
                    }
                });
            }
        }
    }

    /**
     * 自定义的Holder
     * 加载的item布局内各控件
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps the footer view and has no fields of its own.
         */
        public FooterViewHolder(View footView) {
            super(footView);
        }
    }

    /**
     * Holds the label and background views that binding recolours for the selected row.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public RelativeLayout rl_bg;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            rl_bg = (RelativeLayout) itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_bg));
        }
    }

    /**
     * 自定义的item监听器接口
     */
    public interface onRecyclerItemClickerListener {
        /**
         * 外部实现该方法传入的view是item内部的view
         *
         * @param view
         * @param data
         * @param position
         */
        void onRecyclerItemClick(View view, Object data, int position);

        void onRecyclerNext(Object data, int position);

        void onRecyclerPrevious(Object data, int position);
    }

}
