/*
 * Shows song search results, one row per Song with its title, artist and a VIP marker, and colors
 * the first case-insensitive match of the search text in each title. Callers hand in results
 * through setData, which copies them into the adapter's own list and redraws all rows.
 * RecyclerView then inflates rows in onCreateViewHolder and fills them in onBindViewHolder. The
 * search text is read from the shared static YuetingUtil.carSearchText at bind time, so it must be
 * set before the rows are rebound. Row taps go to the listener set by setItemListener, together
 * with the Song and its position.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Song;

import java.util.ArrayList;
import java.util.List;

public class CarSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "huxia";

    /**
     * The adapter owns this list, and setData copies the caller's items into it. getDataList hands
     * out this same live list, so anything a caller changes through it is shown only after the
     * next notify call.
     */
    private List<Song> list = new ArrayList<>();

    private final Context context;

    private onRecyclerItemClickerListener mListener;

    public CarSearchListAdapter(RecyclerView recyclerView) {
        context = recyclerView.getContext();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears every row.
     * notifyDataSetChanged rebinds all visible rows.
     */
    public void setData(List<Song> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public List<Song> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id goes through PluginManager.transform before it is inflated. attachToRoot
        // is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_search_result), parent, false);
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
                String str = list.get(pos).getTitle();
                // With no search text the plain title is shown, so an empty query colors nothing.
                if (!TextUtils.isEmpty(YuetingUtil.carSearchText)) {
                    // Both strings are lowercased, so the match ignores case, and the index is
                    // then used on the original title. Example: title "Blue Sky" and search "sky"
                    // give bstart 5 and bend 8, which colors "Sky". No match gives bstart -1.
                    int bstart = str.toLowerCase().indexOf(YuetingUtil.carSearchText.toLowerCase());
                    int bend = bstart + YuetingUtil.carSearchText.length();
                    if (bstart >= 0) {
                        SpannableStringBuilder style = new SpannableStringBuilder(str);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                        // uncolored.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#B963FD")), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemViewHolder.tv_name.setText(style);
                    } else {
                        itemViewHolder.tv_name.setText(str);
                    }
                } else {
                    itemViewHolder.tv_name.setText(str);
                }
                itemViewHolder.tv_author.setText(list.get(pos).getArtist());


                // mListener is read when the tap happens, so a listener set after binding still
                // gets it. A null listener means taps are ignored.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onRecyclerItemClick(view, list.get(pos), pos);
                        }
                    }
                });

                // Only the values 1 and 0 change visibility. Any other value leaves the marker as
                // the reused holder last had it.
                if (list.get(pos).getIsVip() == 1) {
                    itemViewHolder.img_vip.setVisibility(View.VISIBLE);
                } else if (list.get(pos).getIsVip() == 0) {
                    itemViewHolder.img_vip.setVisibility(View.GONE);
                }

            }

        }
    }


    /**
     * Looks up the row's views once per inflated row, so binding never searches the view tree. Ids
     * go through the same transform as the layout.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tv_name, tv_author;
        public Button img_vip;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tv_author = (TextView) itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            img_vip = (Button) itemView.findViewById(PluginManager.getInstance().transform(R.id.img_vip));
        }
    }


    /**
     * Receives the tapped row view, the Song passed as Object, and its position.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object object, int position);
    }


}
