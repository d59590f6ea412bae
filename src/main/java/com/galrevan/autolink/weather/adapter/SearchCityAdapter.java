/*
 * Adapter of the city search results on the weather search panel: one row per found city, its
 * name with the searched text highlighted, and its province and city full name beside it.
 */
package com.galrevan.autolink.weather.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
 * Feeds a list with one row per CityListBean. Each row shows the city name with the first
 * case-sensitive occurrence of searchTxt coloured, and the pCityName text with underscores turned
 * into spaces. The list is held by reference, so its current contents are always what gets shown.
 * setSearchTxt changes only rows bound after the call.
 */
public class SearchCityAdapter extends BaseAdapter {

    private Context context;
    private List<CityListBean> list;
    /**
     * The text the user searched for; its first occurrence in each city name is highlighted.
     */
    private String searchTxt = "";

    public SearchCityAdapter(Context context, List<CityListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSearchTxt(String searchTxt) {
        // A null or empty value highlights nothing, because getView checks it with
        // TextUtils.isEmpty before using it.
        this.searchTxt = searchTxt;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_weather_searchcity), parent, false);
        }
        CityListBean cityListBean = list.get(position);
        TextView tvCity = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_searchCity));
        TextView tvFullName = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_searchCityFull));
        // A null city name becomes "", so the SpannableString and the indexOf below always get a
        // string.
        String name = cityListBean.getCityName() == null ? "" : cityListBean.getCityName();
        SpannableString text = new SpannableString(name);
        // For example, with searchTxt "州" and name "杭州", start is 1 and the span covers 1 to 2; if
        // the text is absent, start is -1 and no span is set.
        int start = TextUtils.isEmpty(searchTxt) ? -1 : name.indexOf(searchTxt);
        if (start >= 0) {
            // The end, start + searchTxt.length(), cannot pass the name's length, because indexOf
            // found the whole text at start.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#3DA8FF")), start, start + searchTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvCity.setText(text);
        String fullName = cityListBean.getpCityName();
        // For example, "浙江_杭州" shows as "浙江 杭州"; a null value shows as empty text.
        tvFullName.setText(fullName == null ? "" : fullName.replace("_", " "));
        return convertView;
    }
}
