/*
 * Lists the sub-points of one point of interest as numbered cards. Each card is titled with the
 * parent name joined to the sub-point name and shows the parent's address. The card at
 * clickPosition gets the chosen background and a blue number badge, and every other card gets the
 * plain background and a red badge. Taps go to the listener set by setOnItemClickListener, which
 * must be set before any card is clicked.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_GridPoideatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SubPoiItem> subPoiItemList;
    private ItemClickListener itemClickListener;
    private String parentAddress;
    private String parentName;
    /**
     * Starts at 0, so the first card shows as chosen until the caller picks another.
     */
    private int clickPosition = 0;

    /**
     * Only stores the index. Cards are redrawn with it when the caller tells the adapter that its
     * data changed.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Receives the tapped view, the SubPoiItem at that position and its index.
     */
    public interface ItemClickListener {
        void onRecyclerItemClick(View view, Object itemData, int position);
    }

    public Second_GridPoideatilAdapter(Context context, List<SubPoiItem> subPoiItemList, String parentAddress,String parentName) {
        this.context = context;
        this.subPoiItemList = subPoiItemList;
        this.parentAddress = parentAddress;
        this.parentName = parentName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_grid_item), parent, false);
        return new RecyclerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder viewHolder = (RecyclerHolder) holder;
            // With the parent name "Mall" and the sub-name "North Gate", the title reads
            // "Mall-North Gate".
            viewHolder.tvName.setText(parentName+"-"+subPoiItemList.get(position).getSubName());
            viewHolder.tvAddress.setText(parentAddress);
            // Numbers start at 1: position 0 shows "1".
            viewHolder.tvNum.setText((position + 1) + "");
            // Both branches set both backgrounds, so a recycled card never keeps the chosen or
            // plain look of the row it showed before.
            if (clickPosition == position){
                viewHolder.rl_sub_item.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_choosed));
                viewHolder.rlNum.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_round_blue));
            }else{
                viewHolder.rl_sub_item.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_nochoosed));
                viewHolder.rlNum.setBackgroundResource(PluginManager.getInstance().transform(R.mipmap.icon_round_red));
            }
            // The listener captures the position of this bind and is replaced on every bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onRecyclerItemClick(v, subPoiItemList.get(position), position);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return subPoiItemList.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tvNum;
        public TextView tvName;
        public TextView tvAddress;
        private RelativeLayout rl_sub_item;
        public RelativeLayout rlNum;
        /**
         * Each view id is passed through PluginManager's transform before the lookup, the same way
         * the layout id is in onCreateViewHolder.
         */
        private RecyclerHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tvName = (TextView)itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tvAddress = (TextView)itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_address));
            rl_sub_item = (RelativeLayout) itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_sub_item));
            rlNum = (RelativeLayout) itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_num));
        }
    }

}
