/*
 * Backs a list of saved cities for an AdapterView: each row shows a CityListBean's city name and
 * HLTemp text, and in edit mode a check image and a delete area. The caller's list is held by
 * reference, so edits to it appear once the list view redraws. Taps on a row's delete area report
 * that row's position to the OnDeleteCityListener, which does the removal itself.
 */
package com.galrevan.autolink.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.intf.OnDeleteCityListener;

import java.util.List;

public class AddCityAdapter extends BaseAdapter {
    OnDeleteCityListener onDeleteCityListener;
    private Context context;
    private List<CityListBean> list;
    /**
     * This edit-mode flag is read on every getView call, so a change reaches visible rows only
     * after the adapter is told to redraw, for example with notifyDataSetChanged.
     */
    boolean isShowCheck = false;//控制是否顯示checkbox
    public AddCityAdapter(Context context, List<CityListBean> list, OnDeleteCityListener onDeleteCityListener) {
        this.list = list;
        this.context = context;
        this.onDeleteCityListener = onDeleteCityListener;
    }


    public void setCheckShowFlag(boolean flag) {
        isShowCheck = flag;
    }

    public boolean getCheckShowFlag() {
        return isShowCheck;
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
        // The position doubles as the id, so ids shift when a row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Rows are recycled: a row is inflated, and its holder stored as the tag, only when no old
        // view is offered. Otherwise the cached holder is reused, so every visibility and text
        // must be set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weather_addcity, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (list != null && !list.isEmpty()) {
            final CityListBean cityListBean = list.get(position);
            if (isShowCheck == true) {
                viewHolder.cbCheckCity.setVisibility(View.VISIBLE);
                viewHolder.rlDeleteCity.setVisibility(View.VISIBLE);

            } else {
                viewHolder.rlDeleteCity.setVisibility(View.GONE);
                viewHolder.cbCheckCity.setVisibility(View.GONE);
            }
            viewHolder.tvAddcity.setText(cityListBean.getCityName());
            viewHolder.tvAddcityHlTemp.setText(cityListBean.getHLTemp());
        }
        // The listener is replaced on every bind because recycled rows move to new positions; the
        // captured final position ties each click to the row now shown.
        viewHolder.rlDeleteCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteCityListener.onDelete(position);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's four child views; ButterKnife.bind fills the annotated fields through the
     * matching _ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R2.id.cb_checkCity)
        ImageView cbCheckCity;
        @BindView(R2.id.tv_addcity)
        TextView tvAddcity;
        @BindView(R2.id.tv_addcity_hlTemp)
        TextView tvAddcityHlTemp;
        @BindView(R2.id.rl_deleteCity)
        RelativeLayout rlDeleteCity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
