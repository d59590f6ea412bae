/*
 * The search history (or the recommended places) of the phone's search screens: one row per place
 * with its name and address and, when the screen asks for it, a "go there" button.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

    public interface ClickHistoryCallback {
        void clickHistory(int position, String poiID, double latitude, double longitude, String name, String address,
                          String province, String city, String district);
    }

    /**
     * Shown as given and held by reference, so the screen's changes appear after
     * notifyDataSetChanged.
     */
    private final List<HistoryBean> list;
    private final Context context;
    /**
     * Fixed at construction: whether every row shows the go-there button; rows cannot differ.
     */
    private final boolean showGothere;
    private ClickHistoryCallback callback;

    public HistoryAdapter(List<HistoryBean> list, Context context, boolean showGothere) {
        this.list = list;
        this.context = context;
        this.showGothere = showGothere;
    }

    /**
     * The callback may be set or replaced at any time; each click reads the current one, and with
     * none set a click does nothing.
     */
    public void setClickHistoryGothere(ClickHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history, parent, false);
        }
        final HistoryBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_history_name)).setText(bean.getName());
        TextView addressTV = convertView.findViewById(R.id.tv_history_address);
        addressTV.setText(bean.getAddress());
        // Both visibilities are set because rows are recycled; an empty or null address hides the
        // line so the name stands alone.
        addressTV.setVisibility(TextUtils.isEmpty(bean.getAddress()) ? View.GONE : View.VISIBLE);
        View gothere = convertView.findViewById(R.id.ll_gothere);
        gothere.setVisibility(showGothere ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, even when the button is hidden, and it captures this
        // row's bean and position, so a recycled row reports its current place.
        gothere.setOnClickListener(v -> {
            if (callback != null) {
                // Passes the bean's stored province, city and district names unchanged, whereas
                // AutoSearchAdapter looks the province up at click time.
                callback.clickHistory(position, bean.getPoiID(), bean.getLatitude(), bean.getLongitude(), bean.getName(),
                        bean.getAddress(), bean.getProvinceName(), bean.getCityName(), bean.getDistrictName());
            }
        });
        return convertView;
    }
}
