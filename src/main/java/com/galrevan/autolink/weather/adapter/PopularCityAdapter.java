/*
 * Adapter of the popular-city grid on the weather search panel: one cell with the city's name per
 * entry of the list it is given.
 */
package com.galrevan.autolink.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.bean.CityListBean;

import java.util.List;

/**
 * Feeds a grid with one cell per CityListBean, showing that city's name. The list is held by
 * reference, not copied, so getCount and getView always read its current contents. The layout and
 * view ids pass through PluginManager's transform before use.
 */
public class PopularCityAdapter extends BaseAdapter {

    private Context context;
    private List<CityListBean> list;

    public PopularCityAdapter(Context context, List<CityListBean> list) {
        this.context = context;
        this.list = list;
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
        // The row id is simply the position, so it does not stay tied to a city when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled cell; a recycled cell is reused as it is.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_weather_popularcity), parent, false);
        }
        // The name view is looked up on every call because there is no view holder, and the text
        // is always reset so a recycled cell never shows a stale city.
        TextView tvCity = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_popularCity));
        tvCity.setText(list.get(position).getCityName());
        return convertView;
    }
}
