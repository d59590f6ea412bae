/*
 * Lists position strings as numbered rows, and the row at selectedPosition gets the chosen
 * background. Taps go to the listener set through setOnItemClickListener, which must be set before
 * the first click. The listener receives the row's string and its index.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_NaviMainMovePositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> positionStrList;
    private ItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first row appears chosen until the caller sets another. Setting it
     * does not redraw rows by itself.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        void onRecyclerItemClick(View view, Object itemData, int position);
    }
    public Second_NaviMainMovePositionAdapter(List<String> positionStrList, Context context){
        this.positionStrList = positionStrList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.navimain_move_item), parent, false);
        return new RecyclerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder viewHolder = (RecyclerHolder) holder;
            // The badge starts at 1: the row at position 0 shows "1".
            viewHolder.tvNum.setText((position + 1) + "");
            viewHolder.tvAddressDetail.setText(positionStrList.get(position));
            // Both branches set a background, so a recycled row loses the chosen look of a row it
            // showed earlier.
            if (selectedPosition == position) {
                viewHolder.llContainer.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_choosed));
            }else{
                viewHolder.llContainer.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.searchresult_item_nochoosed));
            }
            // Each bind replaces any earlier listener with a new one tied to this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onRecyclerItemClick(v, positionStrList.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return positionStrList.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public TextView tvNum;
        public TextView tvAddressDetail;
        public LinearLayout llContainer;
        private RecyclerHolder(View itemView) {
            super(itemView);
            tvNum = (TextView)itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            // Ids are passed through PluginManager's transform, the same way the layout id is in
            // onCreateViewHolder.
            tvAddressDetail = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_address_detail));
            llContainer = (LinearLayout) itemView.findViewById(PluginManager.getInstance().transform(R.id.ll_container));

        }
    }
}
