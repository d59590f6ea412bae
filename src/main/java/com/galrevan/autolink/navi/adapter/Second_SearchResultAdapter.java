/*
 * Shows POI search results in a RecyclerView, followed by one trailing footer row for paging
 * state. Positions 0 to n-1 bind PoiItems with a one-based number, the title, an address joined
 * from city, district and snippet, and a highlighted background for the position set by setItem.
 * Unless searchType is 0, each row also gets a picture loaded through Glide. The last position is
 * the footer, whose progress bar and text follow loadState; setLoadState changes it and rebinds
 * every row. Clicks are forwarded to the ItemClickListener, which must be set before any row is
 * tapped.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener itemClickListener;
    private List<PoiItem> list;
    private Context context;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts as LOADING_COMPLETE, so the footer begins hidden.
     */
    private int loadState = 2;
    public final int LOADING = 1; // 正在加载
    public final int LOADING_COMPLETE = 2; // 加载完成
    public final int LOADING_END = 3; // 加载到底
    /**
     * Defaults to 0, so the first result is highlighted until setItem is called.
     */
    private int clickItem;
    /**
     * Local picture resource ids indexed by result position, where -1 means no local picture; it
     * is read only for rows without photos when searchType is not 0, and must then be at least as
     * long as the results.
     */
    private List<Integer> poiPicList;
    /**
     * 0 hides the picture view; any other value shows it and loads a picture.
     */
    private int searchType;

    public Second_SearchResultAdapter(List<PoiItem> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not notify the adapter, so the caller must refresh for the highlight to move.
     */
    public void setItem(int i){
        clickItem = i;
    }

    public void setPicList(List<Integer> list){
        poiPicList = list;
    }

    public void setSearchType(int type){
        searchType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout and view ids pass through PluginManager.getInstance().transform before use, here
        // and in every binding below.
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context)
                    .inflate(PluginManager.getInstance().transform(R.layout.second_adapter_search_result), parent, false);
            return new RecyclerHolder(itemView);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    PluginManager.getInstance().transform(R.layout.second_adapter_search_result_footer), parent, false);
            return new FootViewHolder(view);
        } else {
            // Unreachable in practice, since getItemViewType only returns the two known types.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerHolder) {
            RecyclerHolder viewHolder = (RecyclerHolder) holder;    //强转防止混乱
            // Positions are zero-based, so the first result shows 1.
            viewHolder.tvNum.setText((position + 1) + "");  //设置序号
            viewHolder.tvName.setText(list.get(position).getTitle()); //设置地点名称
            viewHolder.tvAddress.setText(list.get(position).getSnippet());  //设置详细地址
            if (position == clickItem) {
                viewHolder.llBack.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_choosed));
                viewHolder.rlNum.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_round_blue));
            } else {
                viewHolder.llBack.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_nochoosed));
                viewHolder.rlNum.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_round_red));
            }

            // Builds the address line from city, district (adName) and snippet, joining the
            // non-empty parts with "-"; for example, a city "A" with an empty adName and snippet
            // "B" gives "A-B"; the province name is used only when all three are empty. This
            // replaces the snippet set just above.
            String cityName = list.get(position).getCityName();
            String adName = list.get(position).getAdName();
            String address = list.get(position).getSnippet();
            if (TextUtils.isEmpty(cityName)) {
                if (TextUtils.isEmpty(adName)) {
                    if (TextUtils.isEmpty(address)) {
                        viewHolder.tvAddress.setText(list.get(position).getProvinceName());
                    } else {
                        viewHolder.tvAddress.setText(address);
                    }
                } else {
                    if (TextUtils.isEmpty(address)) {
                        viewHolder.tvAddress.setText(adName);
                    } else {
                        viewHolder.tvAddress.setText(adName + "-" + list.get(position).getSnippet());
                    }
                }
            } else {
                if (TextUtils.isEmpty(adName)) {
                    if (TextUtils.isEmpty(address)) {
                        viewHolder.tvAddress.setText(cityName);
                    } else {
                        viewHolder.tvAddress.setText(cityName + "-" + address);
                    }
                } else {
                    if (TextUtils.isEmpty(address)) {
                        viewHolder.tvAddress.setText(cityName + "-" + adName);
                    } else {
                        viewHolder.tvAddress.setText(cityName + "-" + adName + "-" + address);
                    }
                }
            }

            if (searchType == 0) {
                viewHolder.iv.setVisibility(View.GONE);
            } else {
                viewHolder.iv.setVisibility(View.VISIBLE);
                viewHolder.iv.setImageDrawable(null);
                Glide.with(context.getApplicationContext()).clear(viewHolder.picTarget);
                // With no photos, the picture comes from the local resource when poiPicList has
                // one for this position, and otherwise from the default image; the target
                // callbacks place it as the background.
                if (list.get(position).getPhotos().size() == 0) {
                    //判断是否有对应的本地图片
                    if (poiPicList.get(position) != -1) {
                        //先设置默认站图片
                        Glide.with(context.getApplicationContext()).load("").transition(GenericTransitionOptions.with(PluginManager.getInstance().transform(R.anim.zoom_in))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                viewHolder.iv.setBackgroundResource(poiPicList.get(position));
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                //回调加载图片为空
                                if (position < poiPicList.size() - 1) {
                                    viewHolder.iv.setBackgroundResource(poiPicList.get(position));
                                }
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // A loaded drawable is set as the image, on top of whatever
                                // background the earlier callbacks placed.
                                viewHolder.iv.setImageDrawable(resource);
                            }
                        });

                    } else {
                        //先设置默认站图片
                        Glide.with(context.getApplicationContext()).load("").transition(GenericTransitionOptions.with(PluginManager.getInstance().transform(R.anim.zoom_in))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                viewHolder.iv.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.img_default_picture));
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                //回调加载图片为空
                                viewHolder.iv.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.img_default_picture));
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                viewHolder.iv.setImageDrawable(resource);
                            }
                        });
                    }

                } else {
                    // Only the first photo of the POI is shown; the default image fills in while
                    // it loads and if it fails.
                    String picURL = list.get(position).getPhotos().get(0).getUrl();
                    viewHolder.picTarget = Glide.with(context.getApplicationContext()).load(picURL).transition(GenericTransitionOptions.with(PluginManager.getInstance().transform(R.anim.zoom_in))).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            viewHolder.iv.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.img_default_picture));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            //回调加载图片为空
                            viewHolder.iv.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.img_default_picture));
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            viewHolder.iv.setImageDrawable(resource);
                        }
                    });
                }
            }

            // The listener captures this binding's position and passes the PoiItem as itemData.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onRecyclerItemClick(view, list.get(position), position);   //点击事件
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING shows spinner and text, LOADING_COMPLETE hides them but keeps their space,
            // and LOADING_END removes both from the layout.
            switch (loadState) {
                case LOADING:// 正在加载
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setText("加载中");
                    break;
                case LOADING_COMPLETE:// 加载完成
                    footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    break;
                case LOADING_END:// 加载到底
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setText("已经是最后一页了");
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty result list still shows the footer alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Caches the row's views once per inflated layout so binding avoids repeated lookups.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        public TextView tvNum;
        public TextView tvName;
        public TextView tvAddress;
        private RelativeLayout llBack;
        private ImageView iv;
        private SimpleTarget<Drawable> picTarget;
        private RelativeLayout rlNum;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tvName = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tvAddress = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_address));
            llBack = itemView.findViewById(PluginManager.getInstance().transform(R.id.ll_back));
            iv = itemView.findViewById(PluginManager.getInstance().transform(R.id.iv));
            rlNum = itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_num));
        }
    }


    /**
     * Holds the footer's spinner and status text.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        RelativeLayout llEnd;

        FootViewHolder(View view) {
            super(view);
            pbLoading = view.findViewById(PluginManager.getInstance().transform(R.id.progress));
            tvLoading = view.findViewById(PluginManager.getInstance().transform(R.id.tv_loading));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the footer, which also reapplies the
     * clickItem highlight.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * itemData is the PoiItem at pos.
     */
    public interface ItemClickListener {
        void onRecyclerItemClick(View view, Object itemData, int pos);
    }
}
