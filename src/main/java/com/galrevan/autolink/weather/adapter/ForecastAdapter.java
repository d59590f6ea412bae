/*
 * Supplies rows to a RecyclerView that lists ForecastBean days. Each row shows the weekday, the
 * HlTemp text and a weather icon bitmap chosen from the bean's pic name. The constructor copies
 * the given list into its own, so later changes to the caller's list are not shown, and nothing
 * here updates the copy afterwards.
 */
package com.galrevan.autolink.weather.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.bean.ForecastBean;
import com.galrevan.autolink.weather.util.BitmapUtil;
import com.helper.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    private List<ForecastBean> items = new ArrayList<>();
    private Context context;

    public ForecastAdapter(List<ForecastBean> data,Context context) {
        this.context = context;
        items.clear();
        // Copies the element references, so the adapter holds a snapshot; a null data list makes
        // addAll throw NullPointerException.
        items.addAll(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_weather_net7day), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvWeekday.setText(items.get(position).getWeekDay());
        holder.tvHltemp.setText(items.get(position).getHlTemp());
        String picName = items.get(position).getPic();
        // An empty or null pic name clears any bitmap the holder showed before. The fixed
        // two-character string compared next selects the asset wea_3200.png, and any other name is
        // used directly as the file name to load.
        if (!TextUtils.isEmpty(picName)){
            if ("\u2014\u2014".equals(picName)){
                holder.ivWeatherIcon.setImageBitmap(BitmapUtil.getImageFromAssetsFile(Utils.getApp(), "wea_3200.png"));
            }else {
                holder.ivWeatherIcon.setImageBitmap(BitmapUtil.getImageFromAssetsFile(Utils.getApp(), picName));
            }
        }else {
            holder.ivWeatherIcon.setImageBitmap(null);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_weatherIcon)
        ImageView ivWeatherIcon;
        @BindView(R2.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R2.id.tv_hltemp)
        TextView tvHltemp;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
