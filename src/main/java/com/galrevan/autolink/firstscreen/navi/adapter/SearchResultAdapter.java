/*
 * The keyword search results of the phone's search screen: one row per place with its number, name,
 * address and distance, its sub-places (entrances, car parks ...) as buttons, a "go there" button,
 * and, for types that show pictures (search type 1), the type's default picture.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.interf.SearchResultCallBack;
import com.galrevan.autolink.firstscreen.navi.utils.MMapUtil;

import java.util.List;

/**
 * ListView adapter over PoiItem results. Each row's number, picture, sub-place buttons and
 * go-there action come from its position, and every tap is reported to the callback with that
 * position so the screen can map it back to its own list.
 */
public class SearchResultAdapter extends BaseAdapter {
    private final List<PoiItem> list;
    private final Context context;
    private final SearchResultCallBack callBack;
    /**
     * Optional and parallel to the results by index; when it is null or shorter than the results,
     * the rows past its end show no picture.
     */
    private List<Integer> picList;
    /**
     * Defaults to 0, so no row shows a picture until setSearchType(1).
     */
    private int searchType;

    public SearchResultAdapter(List<PoiItem> list, Context context, SearchResultCallBack callBack) {
        this.list = list;
        this.context = context;
        this.callBack = callBack;
    }

    /** The picture resource of each row (-1: none), parallel to the results. */
    public void setPicList(List<Integer> picList) {
        this.picList = picList;
    }

    /** 0: rows without pictures, 1: rows with their type's picture. */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_search_result, parent, false);
        }
        final PoiItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_index)).setText(String.valueOf(position + 1));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getSnippet());
        ((TextView) convertView.findViewById(R.id.tv_distance)).setText(item.getDistance() > 0 ? MMapUtil.getFriendlyLength(item.getDistance()) : "");
        ImageView pic = convertView.findViewById(R.id.iv_pic);
        // A picture id is used only when all three conditions hold. With type 1, a picList of 3
        // and position 4, the result is -1 and the picture is hidden; with position 1 it is
        // picList.get(1), which may itself be -1.
        int picID = searchType == 1 && picList != null && position < picList.size() ? picList.get(position) : -1;
        if (picID == -1) {
            pic.setVisibility(View.GONE);
        } else {
            pic.setImageResource(picID);
            // Made visible again because a recycled row may have been hidden for an earlier
            // position.
            pic.setVisibility(View.VISIBLE);
        }
        LinearLayout subPois = convertView.findViewById(R.id.ll_subpoi);
        // Clears the buttons left from the row's previous position; otherwise a recycled row would
        // keep adding to them.
        subPois.removeAllViews();
        if (item.getSubPois() != null) {
            for (final SubPoiItem sub : item.getSubPois()) {
                TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_search_result_subpoi, subPois, false);
                // The sub-name is preferred; when it is null or empty, the title is shown instead.
                button.setText(TextUtils.isEmpty(sub.getSubName()) ? sub.getTitle() : sub.getSubName());
                // Reports the sub-place's own coordinates, title and address together with the
                // position of its parent row.
                button.setOnClickListener(v -> callBack.clickSubPoiPosition(sub.getLatLonPoint().getLatitude(),
                        sub.getLatLonPoint().getLongitude(), position, sub.getTitle(), sub.getSnippet()));
                subPois.addView(button);
            }
        }
        // Hidden whenever no button was added, whether getSubPois is null or empty.
        subPois.setVisibility(subPois.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Reports the row's position, POI id, coordinates, title, address, province and city.
        convertView.findViewById(R.id.ll_gothere).setOnClickListener(v -> callBack.searchResultClickGothere(position,
                item.getPoiId(), item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), item.getTitle(),
                item.getSnippet(), item.getProvinceName(), item.getCityName()));
        return convertView;
    }
}
