/*
 * Builds the custom info window that AMap shows for a marker, and sends taps on it to one
 * callback. The caller first runs modifyView or modifySearchWayView, and each run inflates a new
 * layout into the shared view field. getInfoWindow then hands that same view back for whatever
 * marker asks, so every marker shows the most recently built content.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galrevan.autolink.R;

public class MyInfoWinAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {

    /**
     * Stays null until one of the modify methods runs, so getInfoWindow returns null before then.
     */
    private View view;
    private TextView tv_name;
    private Context context;
    private MyInfoWinAdapter.ClickInfoWindowCallBack clickInfoWindowCallBack;

    public MyInfoWinAdapter(Context context, ClickInfoWindowCallBack clickInfoWindowCallBack) {
        this.context = context;
        this.clickInfoWindowCallBack = clickInfoWindowCallBack;
    }

    /**
     * The callback from the constructor is called with no null check, so it must be non-null
     * whenever a built view can be tapped.
     */
    @Override
    public void onClick(View v) {
        // InfoWindow点击回调
        clickInfoWindowCallBack.clickInfoWindow();
   }

    // InfoWindow点击回调的接口类
    public interface ClickInfoWindowCallBack{
        void clickInfoWindow();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return view;
    }

    public void modifyView(String time) {
        // Inflating with a null root skips the root's layout params, and each call replaces the
        // previous view and its listener.
        view = LayoutInflater.from(context).inflate(R.layout.my_inforwindow, null);
        tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(time);
        view.setOnClickListener(this);    // InfoWindow的点击回调
    }

    public void modifySearchWayView(String name, String description) {
        view = LayoutInflater.from(context).inflate(R.layout.my_inforwindow_search, null);
        tv_name = view.findViewById(R.id.tv_name);
        TextView tv_description = view.findViewById(R.id.tv_description);
        tv_description.setText(description);
        tv_name.setText(name);
        view.setOnClickListener(this);    // InfoWindow的点击回调
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
