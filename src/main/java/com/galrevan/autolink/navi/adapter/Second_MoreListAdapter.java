/*
 * Shows a vertical list of rows, each holding a GridView of text cells built from one String
 * array. A tap on any cell sends that cell's string to the ClickTextCallback given at
 * construction.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_MoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * One array per row; the elements of the array are the row's cells.
     */
    private List<String[]> list;
    private ClickTextCallback clickTextCallback;
    public interface ClickTextCallback {
        void clickText(String s);
    }

    public Second_MoreListAdapter(Context context,List<String[]> list,ClickTextCallback clickTextCallback){
        this.context = context;
        this.list = list;
        this.clickTextCallback = clickTextCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_list_nearby), parent, false);
        return new RecyclerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder itemViewHolder = (RecyclerHolder) holder;
            // A new grid adapter is built on every bind, so a recycled row always shows the array
            // of the row it now holds.
            Second_MoreDetailGridViewAdapter moreDetailGridViewAdapter = new Second_MoreDetailGridViewAdapter(context,list.get(position));
            itemViewHolder.grid_nearby.setAdapter(moreDetailGridViewAdapter);
            itemViewHolder.grid_nearby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int itemposition, long id) {
                    // The grid cell index is used directly as an index into this row's array.
                    // Tapping the second cell of the row ["Gas","Parking"] sends "Parking".
                    clickTextCallback.clickText(list.get(position)[itemposition]);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public GridView grid_nearby;
        private RecyclerHolder(View itemView) {
            super(itemView);
            grid_nearby = (GridView) itemView.findViewById(PluginManager.getInstance().transform(R.id.grid_nearby));
        }
    }
}
