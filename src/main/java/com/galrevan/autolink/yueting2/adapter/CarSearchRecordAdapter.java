/*
 * Lists saved search strings as text rows, each with a delete icon. One showDelete flag shows or
 * hides the icon on every row at once. setData copies a new list in and redraws the rows. Binding
 * sets the text and applies the flag. It also wires two tap paths: the icon calls onClickDelete
 * and the rest of the row calls onRecyclerItemClick. The adapter never removes an entry itself, so
 * after a delete callback the caller must pass the new list to setData.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CarSearchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "huxia";

    private List<String> list = new ArrayList<>();

    private final Context context;

    private onRecyclerItemClickerListener mListener;

    /**
     * One flag shared by all rows and read only while a row binds.
     */
    boolean showDelete = false;


    public CarSearchRecordAdapter(RecyclerView recyclerView) {
        context = recyclerView.getContext();
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old icon state until they
     * are rebound, for example through notifyDataSetChanged.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument keeps the current rows. Any other list replaces them and redraws every row.
     */
    public void setData(List<String> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public List<String> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The skin-transformed layout is inflated with attachToRoot false, because RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_search_record), parent, false);
        return new RecyclerHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder itemViewHolder = (RecyclerHolder) holder;

            if (list != null && list.size() > 0) {
                itemViewHolder.tv_name.setText(list.get(pos));

                // Both branches set visibility, because a reused holder would otherwise keep the
                // previous row's state.
                if (showDelete) {
                    itemViewHolder.img_delete.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.img_delete.setVisibility(View.GONE);
                }

                // The icon has its own click listener, so taps on it go to onClickDelete, separate
                // from the row listener.
                itemViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("huxia", "click delete");
                        if (mListener != null) {
                            // Passes the string and its position. The list here stays unchanged.
                            mListener.onClickDelete(list.get(pos), pos);
                        }
                    }
                });

                // Taps anywhere else on the row report the record text, so the caller can search
                // for it again.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // Logs only when a listener is set.
                            Log.e("huxia", "click item " + pos + "  " + list.get(pos));
                            mListener.onRecyclerItemClick(view, list.get(pos), pos);
                        }
                    }
                });

            }

        }
    }


    /**
     * Caches the text view and delete icon once per inflated row, using skin-transformed ids.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public ImageView img_delete;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            img_delete = (ImageView) itemView.findViewById(PluginManager.getInstance().transform(R.id.img_delete));
        }
    }


    /**
     * onClickDelete fires from the icon and onRecyclerItemClick from the row, each with the string
     * as Object and its position.
     */
    public interface onRecyclerItemClickerListener {
        void onClickDelete(Object object, int position);

        void onRecyclerItemClick(View view, Object object, int position);
    }


}
