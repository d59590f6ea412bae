/*
 * Shows offline map cities grouped by province in an expandable list, starting from the cities
 * that the OfflineMapManager reports as downloading. initDownloadingCity runs in the constructor
 * and in refresh. It finds the province of each such city and keeps each province once. For each
 * province it then builds a one-entry map from the province to those of its cities whose state is
 * 0, 2 or 3. Group positions index both provinces_list and list_seleted, so the two lists must be
 * rebuilt together. Child rows are OfflineChild views reused through a ViewHolder tag.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.view.OfflineChild;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Second_OfflineDownloadingAdapter  extends BaseExpandableListAdapter implements
        ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
    private Context mContext;
    private List<OfflineMapCity> downloadingCitiylist = new ArrayList<OfflineMapCity>();
    private OfflineMapManager mOfflineMapManager;
    private List<OfflineMapProvince> provinces_list = new ArrayList<OfflineMapProvince>();
    /**
     * Holds only the map built last; each province's map is also kept in list_seleted.
     */
    private Map<OfflineMapProvince, List<OfflineMapCity>> mapseleted = new HashMap<OfflineMapProvince, List<OfflineMapCity>>();
    /**
     * Entry n maps entry n of provinces_list to its listed cities.
     */
    private List<Map<OfflineMapProvince, List<OfflineMapCity>>> list_seleted = new ArrayList<Map<OfflineMapProvince, List<OfflineMapCity>>>();
    /**
     * Used by getChildrenCount: if its lookup throws, the value from the previous call is
     * returned, or 0 before any call.
     */
    int i;
    public Second_OfflineDownloadingAdapter(OfflineMapManager mOfflineMapManager, Context mContext) {
        this.mOfflineMapManager = mOfflineMapManager;
        this.mContext = mContext;
        initDownloadingCity();

    }
    /**
     * Call this after download states change. The lists are rebuilt from the manager and the list
     * view is told to redraw.
     */
    public void refresh() {
        initDownloadingCity();
        notifyDataSetChanged();
    }
    private void initDownloadingCity() {
        if (provinces_list != null) {
            provinces_list.clear();
        }
        if (downloadingCitiylist != null) {
            downloadingCitiylist.clear();
        }
        list_seleted.clear();
        // Replaces the list cleared above with the manager's current result.
        downloadingCitiylist = mOfflineMapManager.getDownloadingCityList();
        Log.e("DTQ", "已下载列表书= " + downloadingCitiylist.size());
        for (int i = 0; i < downloadingCitiylist.size(); i++) {
            OfflineMapProvince mProvince = whichProvince(downloadingCitiylist
                    .get(i));

            // Cities for which whichProvince finds no province are left out. A province reached
            // through several downloading cities is added only once.
            if (mProvince != null
                    && !provinces_list.contains(mProvince)) {
                provinces_list.add(mProvince);
            }

        }
        for (int i = 0; i < provinces_list.size(); i++) {
            // The children come from the province's full city list filtered by state, not from the
            // downloading list, so cities that are not downloading can appear too.
            mapseleted = getmap(provinces_list.get(i));
            list_seleted.add(mapseleted);

        }
        Log.e("DTQ", "list_seleted = " + list_seleted.size());
    }
    @Override
    public int getGroupCount() {
        return provinces_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try{
             i = list_seleted.get(groupPosition)
                    .get(provinces_list.get(groupPosition)).size();
        }catch (Exception e){
        }
        return i;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return provinces_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list_seleted.get(groupPosition)
                .get(provinces_list.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.downloading, null);
        }
        TextView tv_downloadingProvnce = (TextView) convertView
                .findViewById(R.id.tv_downloadingProvnce);
        Log.e("DTQ", "省是 = " + provinces_list.get(groupPosition).getProvinceName());
        tv_downloadingProvnce
                .setText(provinces_list.get(groupPosition)
                        .getProvinceName());
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Second_OfflineDownloadingAdapter.ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (Second_OfflineDownloadingAdapter.ViewHolder) convertView.getTag();
        } else {
            viewHolder = new Second_OfflineDownloadingAdapter.ViewHolder();
            OfflineChild mOfflineChild = new OfflineChild(mContext, mOfflineMapManager);
            convertView = mOfflineChild.getOffLineChildView();
            viewHolder.mOfflineChild = mOfflineChild;
            convertView.setTag(viewHolder);
        }
        // Reset on every bind, because the holder's OfflineChild may have shown a different row
        // before.
        viewHolder.mOfflineChild.setProvince(false);
        try {
            // Looks up the child through the same two parallel lists that getChildrenCount uses.
            // Any exception is caught and the view is returned as it is.
            OfflineMapCity mOfflineMapCity = list_seleted.get(groupPosition)
                    .get(provinces_list.get(groupPosition)).get(childPosition);
            viewHolder.mOfflineChild.setOffLineCity(mOfflineMapCity);
        }catch (Exception e){
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }
    /**
     * Scans the manager's provinces in order and returns the first whose city list contains the
     * city, or null when none does.
     */
    public OfflineMapProvince whichProvince(OfflineMapCity city) {

        List<OfflineMapProvince> list = mOfflineMapManager
                .getOfflineMapProvinceList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCityList().contains(city)) {
                return list.get(i);
            }
        }
        return null;
    }

    public Map<OfflineMapProvince, List<OfflineMapCity>> getmap(
            OfflineMapProvince pro) {
        List<OfflineMapCity> li = pro.getCityList();
        Map<OfflineMapProvince, List<OfflineMapCity>> mmap = new HashMap<OfflineMapProvince, List<OfflineMapCity>>();
        List<OfflineMapCity> mlist = new ArrayList<OfflineMapCity>();
        for (int i = 0; i < li.size(); i++) {
            // Keeps the cities whose getState() is 0, 3 or 2, in the province's own order. For
            // example, states [0,4,2] keep the first and third cities.
            if (li.get(i).getState() == 0 || li.get(i).getState() == 3 || li.get(i).getState() == 2) {
                mlist.add(li.get(i));
            }
        }
        mmap.put(pro, mlist);
        return mmap;
    }
    public final class ViewHolder {
        public OfflineChild mOfflineChild;
    }
}
