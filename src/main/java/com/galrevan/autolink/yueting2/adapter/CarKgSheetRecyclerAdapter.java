/*
 * Feeds a RecyclerView with TrackSheet cards, each showing a name and a rounded cover that Glide
 * loads. setData replaces the adapter's own copy of the items and refreshes the whole list. Each
 * bind attaches a fresh click listener that reports the sheet at that position to an optional
 * listener set from outside. There is a single view type, so every position gets the same card
 * layout.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.music.click.AntiShake;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerview的适配器
 * 自定义封装的方法有：setItemListener、setData、getDataList
 */
public class CarKgSheetRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 定义的item的监听回调，该接口由外部提供实现
    private onRecyclerItemClickerListener mListener;
    // 定义context对象
    private Context mContext;
    // 定义一个数据集合
    private List<TrackSheet> list = new ArrayList<>();
    /**
     * Created in the constructor and kept for the adapter's whole lifetime.
     */
    private AntiShake antiShake;

    /**
     * recyclerview的含参构造
     * @param recyclerView
     */
    public CarKgSheetRecyclerAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
        antiShake = new AntiShake();
    }

    /**
     * 将外部实现的item点击回调接口的引用传入赋值给本类的listener
     * @param listener
     */
    public void setItemListener(onRecyclerItemClickerListener listener) {
        // May stay null, in which case clicks are ignored.
        this.mListener = listener;
    }

    /**
     * 为所有的item加载数据（绑定）
     * 自定义封装的方法
     * @param list
     */
    public void setData(List<TrackSheet> list) {
        // A null argument leaves the current items in place. Otherwise the items are copied into
        // the internal list, so the caller's list can change afterwards without affecting it.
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
    public List<TrackSheet> getDataList() {
        // Returns the live internal list, so editing it bypasses notifyDataSetChanged.
        return list;
    }

    /**
     * 加载item布局
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 返回加载的item布局
            View v = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_mysheet), parent,false);
            // viewType is ignored, because every row is the same sheet card.
            return new RecyclerHolder(v);
    }

    /**
     * 该函数返回的为加载所有item的布局个数
     * @return
     */
    @Override
    public int getItemCount() {
        // Exactly one row per sheet, with no header or footer, so an empty list shows nothing.
        return list.size();
    }

    /**
     * 为下面定义的item加载数据
     * @param _holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        if (_holder instanceof RecyclerHolder) {
            RecyclerHolder holder = (RecyclerHolder) _holder;
            if (null != list && list.size() > 0) {
                holder.tv_name.setText(list.get(position).getName());
                // The cover is centre-cropped and then its corners are rounded by 12 px.
                // yt_list_cd shows while the image loads.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCover())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12))).placeholder(R.drawable.yt_list_cd)
                        .into(holder.img_cover);
            }

            // 为item对象item的点击事件，注意 setOnClickListener 需要写在onBindViewHolder里面
            // 不可写在自定义的ViewHolder里，它需要适配器的实时刷新（更新），如果是这样，holder里的position永远只有一个。
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing.
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(v, list.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * 自定义的Holder
     * 加载的item布局内各控件
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            img_cover = (ImageView) itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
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

    }

}
