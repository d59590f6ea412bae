/*
 * Shows suggestion strings, one text row each, and colors the first case-insensitive match of the
 * shared YuetingUtil.carTipText in every row. setData copies the caller's list in and redraws all
 * rows. The search text is read at bind time, so it must be updated before the rows are rebound. A
 * tap on a row hands its string and position to the listener set by setItemListener.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSearchTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "huxia";

    /**
     * Owned by the adapter and filled only by setData. getDataList hands out this live list.
     */
    private List<String> list = new ArrayList<>();

    private final Context context;

    private onRecyclerItemClickerListener mListener;

    public CarSearchTipsAdapter(RecyclerView recyclerView) {
        context = recyclerView.getContext();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument keeps the current suggestions. Any other list replaces them and rebinds
     * every row.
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
        // Inflates the skin-transformed suggestion layout without attaching it, because
        // RecyclerView does that itself.
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_search_associate), parent, false);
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
                String str = list.get(pos);
                // Both sides are lowercased, so case is ignored, and the index is applied to the
                // original string. Example: suggestion "Blue Sky" with carTipText "sky" gives
                // bstart 5 and bend 8. No match gives -1 and the plain text is shown.
                int bstart = str.toLowerCase().indexOf(YuetingUtil.carTipText.toLowerCase());
                int bend = bstart + YuetingUtil.carTipText.length();
                if (bstart >= 0) {
                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                    // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at the span edges uncolored.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#B963FD")), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemViewHolder.tv_name.setText(style);
                } else {
                    itemViewHolder.tv_name.setText(str);
                }


                // The listener is read at tap time. When it is null the tap does nothing.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onRecyclerItemClick(view, list.get(pos), pos);
                        }
                    }
                });

            }

        }
    }


    /**
     * Holds the one text view, found once per inflated row through the skin-transformed id.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
        }
    }


    /**
     * Receives the tapped view, the suggestion string as Object, and its position.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object object, int position);
    }


}
