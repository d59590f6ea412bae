/*
 * Adapter of the car's unread WeChat messages: the sender and the message of each, newest first. A
 * tapped row is reported with its position.
 */
package com.galrevan.autolink.weixin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.weixin.bean.NoReadMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a list of NoReadMessage into rows inflated from item_weixin_newmessage, each with a title
 * line and a text line. setData keeps the caller's list itself rather than a copy and redraws
 * every row, so a later edit to that list shows only after the next notify. A tap is turned into
 * the row's adapter position through the RecyclerView given to the constructor. It is then passed
 * to ManyListAdapter's listener interface with this adapter as the second argument, so one
 * listener can serve both adapters and tell them apart.
 */
public class NewMessageListAdapter extends RecyclerView.Adapter<NewMessageListAdapter.ViewHolder> {

    /**
     * The list this adapter is attached to; it is used only to turn a tapped row view into its
     * current adapter position.
     */
    private final RecyclerView recyclerView;
    private List<NoReadMessage> data = new ArrayList<>();
    private ManyListAdapter.onRecyclerItemClickerListener itemListener;

    public NewMessageListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * A null list is accepted: getItemCount then reports 0, so no row is bound.
     */
    public void setData(List<NoReadMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemListener(ManyListAdapter.onRecyclerItemClickerListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weixin_newmessage, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at tap time rather than stored when the view is
                // created, because a recycled view shows different entries over its life.
                // NO_POSITION, as during a pending layout change, is dropped silently.
                int position = recyclerView.getChildAdapterPosition(v);
                if (itemListener != null && position != RecyclerView.NO_POSITION) {
                    itemListener.onRecyclerItemClick(v, NewMessageListAdapter.this, position);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both text views are set on every bind, because the holder may still show another message
        // from its previous use.
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.tvText.setText(data.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_message_title);
            tvText = itemView.findViewById(R.id.tv_message_text);
        }
    }
}
