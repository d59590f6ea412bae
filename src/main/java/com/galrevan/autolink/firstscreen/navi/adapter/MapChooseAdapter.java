/*
 * The places around a point (reverse geocoding): one row per place with its name and address and,
 * in the map-pick screen (type 1), a choose button that reports the row's position.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.galrevan.autolink.R;

import java.util.List;

/**
 * ListView adapter over a list of PoiItem held by reference, so changes to that list show after
 * notifyDataSetChanged. Rows are recycled through convertView, and the type fixed at construction
 * decides the choose button for every row.
 */
public class MapChooseAdapter extends BaseAdapter {

    /**
     * Receives the adapter position of the row whose choose button was tapped; that position
     * indexes the same list given to the constructor.
     */
    public interface ClickMapchooseCallBack {
        void setClickPosition(int position);
    }

    private final List<PoiItem> list;
    private final Context context;
    private final int type;
    /**
     * Optional: while it is null, a tap on choose does nothing.
     */
    private ClickMapchooseCallBack callBack;

    public MapChooseAdapter(List<PoiItem> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setMapchooseCallback(ClickMapchooseCallBack callBack) {
        this.callBack = callBack;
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
        // Inflates only when no recycled row is offered; because rows are reused, every view in
        // the row is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mapchoose, parent, false);
        }
        PoiItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getSnippet());
        View choose = convertView.findViewById(R.id.tv_choose);
        // Set on each bind; any type other than 1, such as the 0 that MayBeChooseAddressAdapter
        // passes, hides the button.
        choose.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // A new listener replaces the one of the row's previous position, so a recycled row
        // reports its current position; callBack is read at tap time, so a callback set after
        // binding still works.
        choose.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.setClickPosition(position);
            }
        });
        return convertView;
    }
}
