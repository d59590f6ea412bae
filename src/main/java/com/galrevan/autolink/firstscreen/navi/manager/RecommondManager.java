/*
 * Fetches recommended destinations for the stored province, city and coordinates and turns each
 * entry into a HistoryBean. An entry that has an address or a name is converted at once. An entry
 * with neither is resolved by a reverse geocode through SearchManager, and any region names the
 * geocode leaves empty are filled from QueryCityManager. All results go into one shared
 * historyBeanArrayList, and the callback fires when its size equals the number of entries in the
 * reply less those dropped as duplicates or failed geocodes. getRecommondList returns that same
 * list right away, before the request finishes, so at that moment it still holds the previous
 * call's results.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galrevan.autolink.firstscreen.navi.bean.RecommondBean;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 推荐列表相关
 */

public class RecommondManager {

    private volatile static RecommondManager recommondManager = null;
    private Context context;
    /**
     * Entry count of the last successful reply; the callback fires only when the shared list
     * reaches this size.
     */
    private int listsize;
    private ArrayList<HistoryBean> historyBeanArrayList;

    private RecommondCallBack recommondCallBack;

    private RecommondManager(Context context) {
        this.context = context;
        historyBeanArrayList = new ArrayList<>();
    }

    /**
     * Later calls return the stored instance and ignore their context, so the Context from the
     * first call is the one that every request uses.
     */
    public static RecommondManager getInstance(Context context) {
        if (recommondManager == null) {
            synchronized (SearchManager.class) {
                if (recommondManager == null) {
                    recommondManager = new RecommondManager(context);
                }
            }
        }
        return recommondManager;
    }

    public interface RecommondCallBack {
        void updateRecommondList(ArrayList<HistoryBean> historyBeanArrayList);
    }

    public ArrayList<HistoryBean> getRecommondList(final RecommondCallBack recommondCallBack) {
        Log.e("DTQ", "请求推荐列表");

        // The query is built from NaviConfig's stored location, plus the current time in
        // milliseconds.
        String url = System.getProperty("app.server", "https://api.service.example/") + "rcg/carauto/navipoi/destination"
                + "?provinceName=" + NaviConfig.getInstance().getMyProvince()
                + "&cityName=" + NaviConfig.getInstance().getMyCity()
                + "&time=" + System.currentTimeMillis() + ""
                + "&latitude=" + NaviConfig.getInstance().getMyLatitude()
                + "&longitude=" + NaviConfig.getInstance().getMyLongitude();


        RequestManager.getInstance().sendGetUserRequest(url, new RequestManager.RequestCallback() {

            @Override
            public void onSuccess(Response response) {
                try {
                    String recommondJsonStr = response.body().string();
                    Gson gson = new Gson();
                    RecommondBean recommondBean = gson.fromJson(recommondJsonStr, RecommondBean.class);
                    // Only statusCode 200 replaces the list. Any other code leaves the previous
                    // results in place and does not call the callback.
                    if (recommondBean.getStatusCode() == 200) {
                        // The list is cleared in place rather than replaced, because callers may
                        // hold the reference returned earlier.
                        historyBeanArrayList.clear();
                        List<RecommondBean.DataBean> dataBeanList = recommondBean.getData();
                        // With zero entries the loop does not run, and the callback is never
                        // called.
                        listsize = dataBeanList.size();
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            // The bean is final so the geocode callback can fill it after this
                            // loop iteration has ended.
                            final HistoryBean historyBean = new HistoryBean();

                            // 有地址或名称时直接使用，否则按经纬度逆地理编码补全
                            if (!(dataBeanList.get(i).getAddress() == null || TextUtils.isEmpty(dataBeanList.get(i).getAddress().toString())) ||
                                    !(dataBeanList.get(i).getName() == null || TextUtils.isEmpty(dataBeanList.get(i).getName().toString()))) {

                                // This branch runs when at least one of address and name is
                                // non-empty; a field that is null is left unset on the bean.
                                if (dataBeanList.get(i).getName() != null) {
                                    historyBean.setName(dataBeanList.get(i).getName().toString());
                                }
                                if (dataBeanList.get(i).getAddress() != null) {
                                    String mylocationstring;
                                    // Only the first 区, or failing that the first 市, counts:
                                    // 北京市朝阳区建国路 becomes 建国路, and an address containing neither is
                                    // kept whole.
                                    if (dataBeanList.get(i).getAddress().toString().indexOf(("区")) != -1) {
                                        mylocationstring = dataBeanList.get(i).getAddress().toString().substring(
                                                dataBeanList.get(i).getAddress().toString().indexOf("区") + 1);
                                    } else if (dataBeanList.get(i).getAddress().toString().indexOf("市") != -1) {
                                        mylocationstring = dataBeanList.get(i).getAddress().toString().substring(
                                                dataBeanList.get(i).getAddress().toString().indexOf("市") + 1);
                                    } else {
                                        mylocationstring = dataBeanList.get(i).getAddress().toString();
                                    }
                                    historyBean.setAddress(mylocationstring);
                                }
                                if (dataBeanList.get(i).getCity() != null) {
                                    historyBean.setCityName(dataBeanList.get(i).getCity().toString());
                                }
                                if (dataBeanList.get(i).getDistrict() != null) {
                                    historyBean.setDistrictName(dataBeanList.get(i).getDistrict().toString());
                                }
                                if (dataBeanList.get(i).getPoiId() != null) {
                                    historyBean.setPoiID(dataBeanList.get(i).getPoiId().toString());
                                }
                                historyBean.setLatitude(dataBeanList.get(i).getLatitude());
                                historyBean.setLongitude(dataBeanList.get(i).getLongitude());
                                historyBeanArrayList.add(historyBean);
                                Log.e("DTQ7700", "recommondCallBack11111  historyBean = " + historyBeanArrayList.size()
                                        + "  listsize = " + listsize);
                                // Entries from both paths count toward listsize; an entry that is
                                // dropped or whose geocode fails is not added and is taken off
                                // listsize, so the callback still fires once the rest are in.
                                if (historyBeanArrayList.size() == listsize) {
                                    recommondCallBack.updateRecommondList(historyBeanArrayList);
                                }
                            } else {
                                // The coordinates are copied into final locals so the geocode
                                // callback can set them on the bean later.
                                final double latitude = dataBeanList.get(i).getLatitude();
                                final double longitude = dataBeanList.get(i).getLongitude();
                                LatLonPoint latLonPoint = new LatLonPoint(dataBeanList.get(i).getLatitude(), dataBeanList.get(i).getLongitude());

                                // The reverse geocode finishes later, so these beans arrive after
                                // the directly converted ones, whatever their order in the reply.
                                SearchManager.getInstance(context).reGeoSearch(latLonPoint, new SearchManager.GeoSearchCallBack() {
                                    @Override
                                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                        // Only rCode 1000 fills and adds the bean; any other code
                                        // drops this entry, which then no longer counts toward
                                        // listsize.
                                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                            // When the result holds at least one POI, the POI id
                                            // and the name both come from that first POI.
                                            if (!regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
                                                historyBean.setPoiID(regeocodeResult.getRegeocodeAddress().getPois().get(0).getPoiId());
                                            }
                                            historyBean.setLongitude(longitude);
                                            historyBean.setLatitude(latitude);
                                            if (!regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
                                                historyBean.setName(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
                                            }
                                            String mylocationstring;
                                            if (regeocodeResult.getRegeocodeAddress().getFormatAddress().indexOf("区") != -1) {//从所属区开始显示地址
                                                mylocationstring = regeocodeResult.getRegeocodeAddress().getFormatAddress().substring(regeocodeResult.getRegeocodeAddress().getFormatAddress().indexOf("区") + 1);
                                            } else if (regeocodeResult.getRegeocodeAddress().getFormatAddress().indexOf("市") != -1) {//从所属市开始显示地址
                                                mylocationstring = regeocodeResult.getRegeocodeAddress().getFormatAddress().substring(regeocodeResult.getRegeocodeAddress().getFormatAddress().indexOf("市") + 1);
                                            } else {
                                                mylocationstring = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                            }
                                            historyBean.setAddress(mylocationstring);

                                            // Each region name falls back to the local code
                                            // database, keyed by the result's adCode, when the
                                            // geocode returns it empty.
                                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                                                historyBean.setDistrictName(QueryCityManager.getInstance(context).queryDistrict(regeocodeResult.getRegeocodeAddress().getAdCode()));
                                            } else {
                                                historyBean.setDistrictName(regeocodeResult.getRegeocodeAddress().getDistrict());
                                            }

                                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                                                historyBean.setCityName(QueryCityManager.getInstance(context).queryCityName(regeocodeResult.getRegeocodeAddress().getAdCode()));
                                            } else {
                                                historyBean.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                                            }

                                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getProvince())) {
                                                historyBean.setProvinceName(QueryCityManager.getInstance(context).queryProvince(regeocodeResult.getRegeocodeAddress().getAdCode()));
                                            } else {
                                                historyBean.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                                            }

                                            // A bean whose display address equals one already in
                                            // the list is dropped and no longer counts toward
                                            // listsize. The return leaves only this callback, not
                                            // the outer loop.
                                            for (int i = 0; i < historyBeanArrayList.size(); i++) {//不重复
                                                if (historyBean.getAddress().equals(historyBeanArrayList.get(i).getAddress())) {
                                                    if (historyBeanArrayList.size() == --listsize) {
                                                        recommondCallBack.updateRecommondList(historyBeanArrayList);
                                                    }
                                                    return;
                                                }
                                            }

                                            // Geocoded beans are inserted at index 0, so the last
                                            // one resolved appears first.
                                            historyBeanArrayList.add(0, historyBean);//加在最前面的位置
                                            Log.e("DTQ7700", "recommondCallBack2222  historyBean = " + historyBeanArrayList.size() + "   listsize = " + listsize);
                                            if (historyBeanArrayList.size() == listsize) {
                                                recommondCallBack.updateRecommondList(historyBeanArrayList);
                                            }
                                        } else if (historyBeanArrayList.size() == --listsize) {
                                            recommondCallBack.updateRecommondList(historyBeanArrayList);
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (IOException e) {
                    // A failure to read the body leaves the list and listsize as the previous call
                    // left them.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(IOException e) {
                Log.e("DTQ", " 请求推荐列表  fail = " + e.getMessage());
            }
        });
        return historyBeanArrayList;
    }

    public ArrayList<HistoryBean> getHistoryBeanArrayList() {
        return historyBeanArrayList;
    }

    /**
     * Replaces the list that the next request will clear and fill, and that getRecommondList
     * returns.
     */
    public void setHistoryBeanArrayList(ArrayList<HistoryBean> historyBeanArrayList) {
        this.historyBeanArrayList = historyBeanArrayList;
    }

    public void setRecommondCallBack(RecommondCallBack recommondCallBack) {
        this.recommondCallBack = recommondCallBack;
    }
}
