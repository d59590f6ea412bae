/*
 * The input tips of the phone's search boxes: one row per tip with its name (the search word
 * coloured), the address line the screen built for it (addressList, parallel to the tips) and, in
 * the search screen (type 0), a "go there" button for tips that have a position.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.services.help.Tip;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;

import java.util.List;

public class AutoSearchAdapter extends BaseAdapter {

    /**
     * Receives a tip's position and place data when its go-there button is clicked.
     */
    public interface GothereCallback {
        void clickGothere(int position, String poiID, double latitude, double longitude, String name, String address,
                          String province, String city, String district);
    }

    private final List<Tip> list;
    private final Context context;
    /** 0: the search screen, whose rows have the "go there" button; other screens pick the row. */
    private final int type;
    /**
     * Parallel to list by index; it may be null or shorter than list, and getView then reads the
     * missing entries as empty strings.
     */
    private List<String> addressList;
    private List<String> cityList;
    /**
     * Highlighted in each tip's name; null or empty turns the highlight off.
     */
    private String searchWord;
    private GothereCallback clickGothere;

    public AutoSearchAdapter(List<Tip> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setAddressList(List<String> addressList) {
        this.addressList = addressList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * May be set after the rows are drawn, because the click handler reads it only when a click
     * happens.
     */
    public void setClickGothere(GothereCallback clickGothere) {
        this.clickGothere = clickGothere;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_autosearch, parent, false);
        }
        TextView nameTV = convertView.findViewById(R.id.nameTV);
        TextView addressTV = convertView.findViewById(R.id.addressTV);
        View gothere = convertView.findViewById(R.id.ll_gothere);
        final Tip tip = list.get(position);
        // Guards the index, so an address list shorter than list gives the later rows an empty
        // address, and those rows hide the address line.
        final String address = addressList != null && position < addressList.size() ? addressList.get(position) : "";
        SpannableStringBuilder name = new SpannableStringBuilder(tip.getName());
        // Only the first case-sensitive match is coloured; for the name "Central Park" and the
        // search word "Park", indexOf gives 8 and the span covers 8 to 12.
        int start = TextUtils.isEmpty(searchWord) ? -1 : tip.getName().indexOf(searchWord);
        if (start != -1) {
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.navi_search_word)),
                    start, start + searchWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameTV.setText(name);
        addressTV.setText(address);
        addressTV.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        // Both branches set the button's visibility because rows are recycled: a row that once
        // showed the button must hide it again for a tip without a position or on another screen
        // type.
        if (type == 0 && tip.getPoint() != null) {
            gothere.setVisibility(View.VISIBLE);
            // The lambda captures this binding's tip, address and position and is replaced on each
            // bind here, so a visible button reports the row's current tip.
            gothere.setOnClickListener(v -> {
                if (clickGothere != null) {
                    String adcode = tip.getAdcode();
                    // The province is looked up from the adcode only at click time; an empty
                    // adcode gives an empty province without any lookup.
                    String province = TextUtils.isEmpty(adcode) ? "" : QueryCityManager.getInstance(context).queryProvince(adcode);
                    // The city comes from cityList by the same index, with an empty string when
                    // that list is null or too short.
                    String city = cityList != null && position < cityList.size() ? cityList.get(position) : "";
                    clickGothere.clickGothere(position, tip.getPoiID(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude(),
                            tip.getName(), address, province, city, tip.getDistrict());
                }
            });
        } else {
            gothere.setVisibility(View.GONE);
        }
        return convertView;
    }
}
