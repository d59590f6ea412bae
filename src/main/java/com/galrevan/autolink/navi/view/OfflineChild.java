/*
 * One city row of the offline map lists: the city's name, its size and download state, and a tap
 * that starts, pauses or resumes its download through the OfflineMapManager. setProvince(true)
 * makes the row stand for the whole province (downloaded by province name).
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class OfflineChild implements View.OnClickListener {

    private final Context mContext;
    private final OfflineMapManager amapManager;
    private final View offLineChildView;
    private final TextView cityName;
    private final TextView citySize;
    private final TextView cityState;
    /**
     * Null until setOffLineCity is given a city; while it is null, taps do nothing.
     */
    private OfflineMapCity mapCity;
    /**
     * Makes taps use the province-wide calls, with mapCity.getCity() passed as the province name.
     */
    private boolean isProvince = false;

    public OfflineChild(Context context, OfflineMapManager offlineMapManager) {
        mContext = context;
        amapManager = offlineMapManager;
        // The layout and each child id pass through PluginManager's transform before use;
        // inflating with a null parent leaves the root's layout params unapplied until the caller
        // adds the view.
        offLineChildView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.offlinemap_child), null);
        cityName = offLineChildView.findViewById(PluginManager.getInstance().transform(R.id.city_name));
        citySize = offLineChildView.findViewById(PluginManager.getInstance().transform(R.id.city_size));
        cityState = offLineChildView.findViewById(PluginManager.getInstance().transform(R.id.city_state));
        // The whole row is the tap target.
        offLineChildView.setOnClickListener(this);
    }

    public View getOffLineChildView() {
        return offLineChildView;
    }

    public void setProvince(boolean isProvince) {
        this.isProvince = isProvince;
    }

    public void setOffLineCity(OfflineMapCity mapCity) {
        this.mapCity = mapCity;
        // A null city is stored, but the three texts keep whatever they last showed.
        if (mapCity == null) {
            return;
        }
        cityName.setText(mapCity.getCity());
        // Bytes to megabytes: 5,242,880 bytes gives "5.0 M"; the default locale's number format
        // applies.
        citySize.setText(String.format("%.1f M", mapCity.getSize() / 1024f / 1024f));
        showState(mapCity.getState(), mapCity.getcompleteCode());
    }

    /**
     * Turns an OfflineMapStatus code and a percentage into the label; the four error codes share
     * one text, and any unlisted code blanks it.
     */
    private void showState(int state, int completeCode) {
        switch (state) {
            case OfflineMapStatus.SUCCESS:
                cityState.setText("已下载");
                break;
            case OfflineMapStatus.LOADING:
                cityState.setText("下载中 " + completeCode + "%");
                break;
            case OfflineMapStatus.UNZIP:
                cityState.setText("解压中 " + completeCode + "%");
                break;
            case OfflineMapStatus.WAITING:
                cityState.setText("等待中");
                break;
            case OfflineMapStatus.PAUSE:
                cityState.setText("已暂停");
                break;
            case OfflineMapStatus.NEW_VERSION:
                cityState.setText("有更新");
                break;
            case OfflineMapStatus.ERROR:
            case OfflineMapStatus.EXCEPTION_NETWORK_LOADING:
            case OfflineMapStatus.EXCEPTION_AMAP:
            case OfflineMapStatus.EXCEPTION_SDCARD:
                cityState.setText("下载出错");
                break;
            default:
                cityState.setText("");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (mapCity == null) {
            return;
        }
        // Decides from the state stored in mapCity; the labels set below do not change that state,
        // so a second tap acts on the same state until a new city object is set.
        int state = mapCity.getState();
        try {
            if (state == OfflineMapStatus.LOADING || state == OfflineMapStatus.WAITING) {
                amapManager.pauseByName(mapCity.getCity());
                // The label switches to paused at once, without waiting for the manager to report
                // it.
                showState(OfflineMapStatus.PAUSE, mapCity.getcompleteCode());
            } else if (state == OfflineMapStatus.NEW_VERSION) {
                // An update is requested, but the label stays as it was.
                if (isProvince) {
                    amapManager.updateOfflineMapProvinceByName(mapCity.getCity());
                } else {
                    amapManager.updateOfflineCityByName(mapCity.getCity());
                }
            } else if (state != OfflineMapStatus.SUCCESS) {
                if (isProvince) {
                    amapManager.downloadByProvinceName(mapCity.getCity());
                } else {
                    amapManager.downloadByCityName(mapCity.getCity());
                }
                // Shown as waiting, with the last known percentage.
                showState(OfflineMapStatus.WAITING, mapCity.getcompleteCode());
            }
        } catch (AMapException e) {
            // A failure from the manager shows its error text in place of the state label.
            cityState.setText(e.getErrorMessage());
        }
    }
}
