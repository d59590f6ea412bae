/*
 * Drives an expandable list of offline-map provinces and their cities, and filters it by typed
 * text. Each group is a province, and each child row is drawn by an OfflineChild view. Every group
 * except those at positions 0, 1 and 29 of the starting list and the search-result group gets an
 * extra first child that stands for the whole province. The
 * constructor keeps a clone of the starting list, and ArrayFilter always searches that clone, so
 * each new query starts from the full data rather than from the already filtered provinceList.
 * publishResults rewrites provinceList in place, puts a group of matched cities first when the
 * text is non-empty, reports through the callback whether anything matched, and expands group 0.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.navi.interf.OfflineUpdateUICallback;
import com.galrevan.autolink.navi.view.OfflineChild;

import java.util.ArrayList;
import java.util.List;

/**
 * The same instance acts as the list's collapse and expand listener, so it can track which groups
 * are open.
 */
public class Second_OfflineListAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, Filterable {

    private ArrayList<OfflineMapProvince> provinceList = null;
    /**
     * Expanded flag for each group position, written by onGroupExpand and onGroupCollapse and read
     * by getGroupView to pick the arrow icon; its length is fixed at the starting list size, so a
     * filtered list longer than that cannot mark its extra groups open.
     */
    private boolean[] isOpen;

    private Context mContext;
    private ExpandableListView listview;
    private OfflineMapManager amapManager;
    private OfflineUpdateUICallback callback;

    public Second_OfflineListAdapter(ArrayList<OfflineMapProvince> provinceList,
                                     OfflineMapManager amapManager, Context mContext,
                                     OfflineUpdateUICallback callback, ExpandableListView listview) {
        super();
        this.provinceList = provinceList;
        this.amapManager = amapManager;
        // Shallow clone: the province objects are shared, but the clear and addAll calls on
        // provinceList in publishResults leave this copy intact, so the filter's source stays
        // complete.
        this.provinceList_regison = (ArrayList<OfflineMapProvince>) provinceList
                .clone();
        this.mContext = mContext;
        this.callback = callback;
        this.listview = listview;
        isOpen = new boolean[provinceList.size()];
    }

    @Override
    public int getGroupCount() {
        return provinceList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Normal groups report one extra child for the province-wide row at index 0, so a province
        // with 10 cities gives 11; the other groups report only their cities, and positions past
        // the list give 0.
        if (isNormalProvinceGroup(groupPosition)) {
            if (groupPosition < provinceList.size()) {
                return provinceList.get(groupPosition).getCityList().size() + 1;
            } else {
                return 0;
            }
        } else {
            if (groupPosition < provinceList.size()) {
                return provinceList.get(groupPosition).getCityList().size();
            } else {
                return 0;
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return provinceList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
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
            /** 动态加载解析Xml布局文件，需要通过RelativeLayout的inflate解析生成View对象
             *
             */
            convertView = RelativeLayout.inflate(mContext,
                    R.layout.offlinemap_group, null);
            convertView = (RelativeLayout) convertView;
        }
        TextView group_text = (TextView) convertView.findViewById(R.id.group_text);
        ImageView group_image = (ImageView) convertView.findViewById(R.id.group_image);

        TextView tv_beizhu = (TextView) convertView.findViewById(R.id.tv_beizhu);
        ImageView iv_warning = (ImageView) convertView.findViewById(R.id.iv_warning);
        Button button = (Button) convertView.findViewById(R.id.btn_downbase);
        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.rl_group_image);

        // The arrow reflects isOpen rather than the isExpanded argument, so it depends on the
        // listener callbacks having run.
        group_text.setText(provinceList.get(groupPosition).getProvinceName());
        if(isOpen[groupPosition]){
            group_image.setBackgroundResource(R.mipmap.icon_arrow_up);
        }else{
            group_image.setBackgroundResource(R.mipmap.icon_arrow_down);
        }
        // Only group 0 can show the note text and warning icon, and they are hidden while
        // NaviConfig.isSearchOffline is set; every other group is also given a fixed height of 80
        // pixels.
        if(groupPosition == 0){
            if(NaviConfig.isSearchOffline){
                tv_beizhu.setVisibility(View.GONE);
                iv_warning.setVisibility(View.GONE);
            }else{
                tv_beizhu.setVisibility(View.VISIBLE);
                iv_warning.setVisibility(View.VISIBLE);
            }
        }else{
            convertView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
            tv_beizhu.setVisibility(View.GONE);
            iv_warning.setVisibility(View.GONE);
        }

        Log.e("DTQ","getGroupView");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as a tag, so OfflineChild is built only
        // for new rows.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            OfflineChild mOfflineChild = new OfflineChild(mContext, amapManager);
            convertView = mOfflineChild.getOffLineChildView();
            viewHolder.mOfflineChild = mOfflineChild;
            convertView.setTag(viewHolder);
        }
        // Resets the flag first, because a recycled view may last have shown a province row.
        viewHolder.mOfflineChild.setProvince(false);
        OfflineMapCity aMapCity = null;
        // In normal groups child 0 is built from the province itself and the city index shifts
        // down by one, so child 3 shows getCityList().get(2); in the other groups child
        // positions map straight to cities.
        if (isNormalProvinceGroup(groupPosition)) {
            if (isProvinceItem(groupPosition, childPosition)) {
                aMapCity = getCicy(provinceList.get(groupPosition));
                viewHolder.mOfflineChild.setProvince(true);
            } else {
                aMapCity = provinceList.get(groupPosition).getCityList()
                        .get(childPosition - 1);
            }
        } else {
            aMapCity = provinceList.get(groupPosition).getCityList()
                    .get(childPosition);
        }
        viewHolder.mOfflineChild.setOffLineCity(aMapCity);
        Log.e("DTQ","getChildView");
        return convertView;
    }


    /**
     * Created on first getFilter call and reused afterwards, so its citylist persists between
     * searches.
     */
    private ArrayFilter mFilter;

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    /**
     * Snapshot of provinceList_regison taken at the start of each filtering pass, guarded by
     * mLock.
     */
    private ArrayList<OfflineMapProvince> mOriginalValues;
    private final Object mLock = new Object();

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        isOpen[groupPosition] = false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Bounds check keeps groups beyond the array's fixed length from throwing.
        if(groupPosition<isOpen.length)
            isOpen[groupPosition] = true;
    }

    public final class ViewHolder {
        public OfflineChild mOfflineChild;
    }

    private boolean isNormalProvinceGroup(int groupPosition) {
        // The groups at positions 0, 1 and 29 of the starting list, and the search-result group,
        // are handled without a province-wide child row, wherever filtering puts them.
        int index = groupPosition < provinceList.size()
                ? provinceList_regison.indexOf(provinceList.get(groupPosition)) : -1;
        return index > 1 && index != 29;
    }

    private boolean isProvinceItem(int groupPosition, int childPosition) {
        return isNormalProvinceGroup(groupPosition) && childPosition == 0;
    }

    /**
     * Copies name, size, completion code, state and URL from the province into a new
     * OfflineMapCity, so the province row can be shown by the same city-based OfflineChild view.
     */
    public OfflineMapCity getCicy(OfflineMapProvince aMapProvince) {
        OfflineMapCity aMapCity = new OfflineMapCity();
        aMapCity.setCity(aMapProvince.getProvinceName());
        aMapCity.setSize(aMapProvince.getSize());
        aMapCity.setCompleteCode(aMapProvince.getcompleteCode());
        aMapCity.setState(aMapProvince.getState());
        aMapCity.setUrl(aMapProvince.getUrl());
        return aMapCity;
    }

    private ArrayList<OfflineMapProvince> provinceList_regison = null;
    public class ArrayFilter extends Filter {
        /**
         * Matched cities from the last non-empty search; performFiltering fills it and
         * publishResults passes it to the search-result group's setCityList.
         */
        ArrayList<OfflineMapCity> citylist = new ArrayList<>();
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            synchronized (mLock) {
                // performFiltering runs on the Filter's worker thread, and the source list is
                // cloned again on every call.
                mOriginalValues = (ArrayList<OfflineMapProvince>
                        ) provinceList_regison.clone();
            }
            // Empty or null text returns a copy of every province.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<OfflineMapProvince> list;
                synchronized (mLock) {
                    list = new ArrayList<OfflineMapProvince>();
                    list.addAll(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is case-insensitive, and a name matches when it contains the lowercased
                // text anywhere, so a prefix that appears mid-name still matches.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<OfflineMapProvince> values;
                synchronized (mLock) {
                    values = new ArrayList<>();
                    values.addAll(mOriginalValues);
                }
                List<OfflineMapProvince> newValues = new ArrayList<OfflineMapProvince>();

                citylist = new ArrayList<>();
                for (int i = 0; i < values.size(); i++) {
                    final OfflineMapProvince value = values.get(i);
                    final String valueText = value.getProvinceName()
                            .toString().toLowerCase();

                    /**
                     * First match against the whole, non-splitted value
                     */
                    if (valueText.startsWith(prefixString)
                            || valueText.indexOf(prefixString.toString()) != -1) {
                        newValues.add(value);
                    }

                    // Cities are scanned in every province, whether or not the province itself
                    // matched; each hit is looked up through amapManager.getItemByCityName using
                    // the lowercased name and added only if not already present.
                    for (int j = 0; j < values.get(i).getCityList().size(); j++) {
                        final String cityname = values.get(i).getCityList().get(j).getCity()
                                .toLowerCase();

                        if (cityname.startsWith(prefixString)
                                || cityname.indexOf(prefixString.toString()) != -1) {

                            if (citylist.contains(amapManager
                                    .getItemByCityName(cityname))) {
                            } else {
                                citylist.add(amapManager
                                        .getItemByCityName(cityname));
                            }
                        }
                    }
                }
                // The results carry only the matching provinces; matched cities travel separately
                // in citylist.
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // The callback gets true only when neither a city nor a province matched.
            if (citylist.size() == 0 && results.count == 0) {
                callback.updateUI(true);
            } else {
                callback.updateUI(false);
            }
            if (provinceList == null) {
                return;
            }
            // The list is emptied and refilled in place, because the adapter's counts and views
            // read this same object.
            provinceList.clear();
            OfflineMapProvince province = new OfflineMapProvince();
            province.setProvinceName("搜索结果");
            province.setCityList(citylist);
            // The search-result group is added only for non-empty text, so during a search it is
            // always at index 0.
            if (!TextUtils.isEmpty(prefix))
                provinceList.add(province);

            if (results.values != null
                    && !provinceList.contains(results.values))
                provinceList.addAll((List<OfflineMapProvince>) results.values);
            notifyDataSetChanged();

            // 默认展开搜索组别
            if (listview != null && provinceList != null
                    && provinceList.size() > 0){
                // Expands index 0, which is the search-result group during a search and otherwise
                // the first province.
                listview.expandGroup(0);
            }
        }
    }
}
