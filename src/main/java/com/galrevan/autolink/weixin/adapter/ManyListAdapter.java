/*
 * Adapter of the picker shown when a WeChat search finds several contacts: the names numbered from 1,
 * so the user can say or tap which one. A tapped row is reported with its position.
 */
package com.galrevan.autolink.weixin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;

import java.util.ArrayList;
import java.util.List;

public class ManyListAdapter extends RecyclerView.Adapter<ManyListAdapter.ViewHolder> {

    /**
     * Tap on a row of a WeChat list: the row's view, the adapter and the row's position.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object adpt, int post);
    }

    private final RecyclerView recyclerView;
    private List<String> data = new ArrayList<>();
    private onRecyclerItemClickerListener itemListener;

    public ManyListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemListener(onRecyclerItemClickerListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weixin_many, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildAdapterPosition(v);
                if (itemListener != null && position != RecyclerView.NO_POSITION) {
                    itemListener.onRecyclerItemClick(v, ManyListAdapter.this, position);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText((position + 1) + ". " + data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_many_name);
        }
    }
}
