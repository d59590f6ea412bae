/*
 * Fetches and holds weather for the located city. requestLocalPosWeather searches the city name
 * and keeps the first match in posOrVRCityList. syncRequestWeaInfo then requests weather by that
 * city's code, and setWeaInfoList turns the reply into display strings on a WeaInfoBean plus a
 * forecast in next7dayList. mHandler drives the retry and refresh loop: a failed search retries
 * after 3 seconds, a failed weather request after 1 second, and each success schedules a refresh
 * 10 minutes later, always for the first entry of posOrVRCityList. init must run before the
 * database getters return anything, and releaseHandler stops pending loop messages.
 */
package com.galrevan.autolink.weather.http;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.bean.DataSearchCity;
import com.galrevan.autolink.weather.bean.DataWeather;
import com.galrevan.autolink.weather.bean.ForecastBean;
import com.galrevan.autolink.weather.bean.WeaInfoBean;
import com.galrevan.autolink.weather.db.DBManager;
import com.galrevan.autolink.weather.intf.OnWeatherInfoCallback;
import com.galrevan.autolink.weather.intf.ResponseListener;
import com.galrevan.autolink.weather.util.DateUtil;
import com.galrevan.autolink.weather.util.Logger;
import com.helper.logging.Logcat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;

public class RequestWeaInfoAPI {
    /**
     * Handler message code that reruns requestLocalPosWeather with the city currently held by
     * NaviConfig; only the 3-second retry after a failed search sends it.
     */
    private final static int SEARCH_CITYINFO = 99;
    /**
     * Handler message code that re-requests weather for posOrVRCityList index 0; it is sent both
     * for the 1-second retry and for the 10-minute refresh.
     */
    private final static int SEARCH_CITYWEATHER = 101;
    private Context mContext = null;

    public static final String REQUEST_SEARCHPAGE = "requestsearchpage";
    private long preTime = 0;//上次刷新的时间

    /**
     * Cleared and refilled on each successful weather reply, holding at most seven forecast days
     * after the first entry of the reply.
     */
    public List<ForecastBean> next7dayList = new ArrayList<ForecastBean>();//存储7天的天气情况

    public List<WeaInfoBean> cityWeaInfoList = new ArrayList();//存储需要展示天气的城市列表

    /**
     * requestLocalPosWeather clears this list before adding, so on that path it holds one city,
     * and index 0 is what the refresh loop keeps requesting.
     */
    public List<CityListBean> posOrVRCityList = new ArrayList();//单独存储定位或或当前借口控制地图显示的城市

    public List<CityListBean> addCityList = new ArrayList();//存储添加的城市列表,不包含定位城市

    /**
     * setWeekIndex matches only the full names in weekdaysL, so weekdaysIndex runs 0 to 6 with
     * Monday as 0.
     */
    private String[] weekdays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private String[] weekdaysL = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    int weekdaysIndex = 0;


    private static RequestWeaInfoAPI instance = null;

    private OnWeatherInfoCallback onWeatherInfoCallback = null;


    private DBManager dbManager;
    private SQLiteDatabase sqLiteDatabase;


    public void setOnWeatherInfoCallback(OnWeatherInfoCallback onWeatherInfoCallback) {
        this.onWeatherInfoCallback = onWeatherInfoCallback;
    }

    public RequestWeaInfoAPI(Context context) {
        this.mContext = context;

    }

    /**
     * The context passed on the first call is kept for the life of the instance, and later
     * contexts are ignored.
     */
    public static RequestWeaInfoAPI getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestWeaInfoAPI.class) {
                if (instance == null) {
                    instance = new RequestWeaInfoAPI(context);
                }
            }
        }
        return instance;
    }

    /**
     * Until this runs, getSqLiteDatabase and getDbManager return null; the package name is passed
     * as the argument to DBManager.getDataBase.
     */
    public void init() {

        dbManager = new DBManager(mContext);
        sqLiteDatabase = dbManager.getDataBase(mContext.getPackageName());

    }

    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }

    public DBManager getDbManager() {
        return dbManager;
    }


    /**
     * Linear search: "星期三" stops at i = 2. A short name such as "周三" matches nothing, so the index
     * keeps its previous value.
     */
    private void setWeekIndex(String weekDay) {
        int i = 0;
        while (i < weekdaysL.length) {
            if (weekdaysL[i].equals(weekDay)) {
                break;
            }
            i++;
        }
        // 未匹配到时保留原来的索引
        if (i >= weekdaysL.length) {
            return;
        }
        weekdaysIndex = i;

    }


    private int getWeekIndex() {

        return weekdaysIndex;
    }

    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * created this instance, and each message feeds back into a request method.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SEARCH_CITYINFO:
                    // Reads the city from NaviConfig again instead of reusing the failed argument,
                    // so a retry picks up a changed location.
                    requestLocalPosWeather(NaviConfig.getInstance().getMyCity());
                    break;
                case SEARCH_CITYWEATHER:
                    // With no city found yet, nothing is requested and the loop ends until a
                    // search succeeds again.
                    if (posOrVRCityList.size() > 0) {

                        syncRequestWeaInfo(posOrVRCityList.get(0));

                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };


    //第一：根据定位本地城市信息获取城市数据
    public void requestLocalPosWeather(String myCity) {

        Logger.debug("requestLocalPosWeather myCity:" + NaviConfig.getInstance().getMyCity());
        // An empty name returns without scheduling any retry.
        if (TextUtils.isEmpty(myCity)) {
            return;
        }
        // Type 0 is only echoed back through the listener.
        requestSearchCityInfo(0, myCity, new ResponseListener<List<DataSearchCity>>() {
            @Override
            public void onSuccess(int searchCityType, List<DataSearchCity> dataSearchCityList) {
                // An empty result neither updates the city nor retries, so the loop stops here.
                if (!dataSearchCityList.isEmpty()) {
                    if (posOrVRCityList != null && !posOrVRCityList.isEmpty()) {
                        posOrVRCityList.clear();
                    }

                    // Only the top match is kept; its code later becomes the key for the weather
                    // request.
                    posOrVRCityList.add(new CityListBean(
                            dataSearchCityList.get(0).getId(),
                            dataSearchCityList.get(0).getName(),
                            dataSearchCityList.get(0).getParentID(),
                            dataSearchCityList.get(0).getFullName(),
                            dataSearchCityList.get(0).getCityType(),
                            dataSearchCityList.get(0).getCode()
                    ));

                    if (posOrVRCityList.size() > 0) {
                        syncRequestWeaInfo(posOrVRCityList.get(0));
                    }

                }
            }

            @Override
            public void onFailed(int requestType, int errCode, String errMsg) {
                if (mHandler != null) {
                    // Retries every 3 seconds for as long as the search keeps failing.
                    mHandler.sendEmptyMessageDelayed(SEARCH_CITYINFO, 3000);
                }

            }
        });
    }

    /**
     * Keys match the province/city query-map form of requestWeather in RetrofitService.
     */
    private Map<String, String> getQueryInfo(String pCityName, String cityName) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("province", pCityName);
        stringStringMap.put("city", cityName);
        return stringStringMap;
    }

    //第二：请求实时天气
    public void syncRequestWeaInfo(CityListBean cityListBean) {
        // Only the code goes into the request; the name is used just for logging.
        String lon = cityListBean.getCode();
        String lat = cityListBean.getCityName();

        Logger.info("syncRequestWeaInfo code:" + lon + "cityName:" + lat);

        Call<BaseModel<DataWeather>> call = RetrofitFactory.getInstance().requestWeather(lon);
        call.enqueue(new BaseBack<DataWeather>() {
            @Override
            protected void onSuccess(DataWeather weaInfoBean) {
                setWeaInfoList(weaInfoBean, cityListBean);

                if (mHandler != null) {
                    // Each success schedules exactly one refresh 600000 ms (10 minutes) later, for
                    // whichever city is first in posOrVRCityList at that time.
                    mHandler.sendEmptyMessageDelayed(SEARCH_CITYWEATHER, 600000);//10分钟
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                Logger.error(" EEEEEEEEE onFailed code:" + code + " msg: " + msg);
                /**
                 * 请求失败的处理
                 */
                if (mHandler != null) {
                    // Retries every second without limit while the request keeps failing.
                    mHandler.sendEmptyMessageDelayed(SEARCH_CITYWEATHER, 1000);//1秒后重试
                }
            }
        });

    }


    /**
     * Any exception, for example from a missing pubDate, is caught and logged, so next7dayList may
     * be left cleared or only partly refilled.
     */
    private void setWeaInfoList(DataWeather weaInfoBean, CityListBean cityListBean) {

        Logger.debug("responseBody: cityName " + cityListBean.getCityName());
        try {
            String date = weaInfoBean.getPubDate().getDate();
            String weekDay = weaInfoBean.getPubDate().getWeek();
            setWeekIndex(weekDay);
            String publicTime = weaInfoBean.getPubDate().getTime() + "发布";
            String windLeverl = weaInfoBean.getWind();

            String currentWeather = weaInfoBean.getWeather() + " " + windLeverl;
            String currentTemp = weaInfoBean.getCurrentTemp();

            String highTemp = weaInfoBean.getHighTemp();
            String lowTemp = weaInfoBean.getLowTemp();
            // Units are appended to the raw values, so humidity "65" becomes "65%" and visibility
            // "10" becomes "10KM".
            String humidity = weaInfoBean.getHumidity() + "%";
            String visibility = weaInfoBean.getVisibility() + "KM";
            String sunrise = "日出：上午" + weaInfoBean.getSunrise();
            String sunset = "日落：下午" + weaInfoBean.getSunset();
            String weaCode = "";
            weaCode = weaInfoBean.getCode();


            if (next7dayList != null && !next7dayList.isEmpty()) {
                next7dayList.clear();
            }
            int weaSize = weaInfoBean.getForecastList().size();
            //存储7天的天气情况
            int daySize = weaSize >= 8 ? 8 : weaSize;

            // daySize is capped at 8 and the loop starts at 1, skipping forecast index 0. With 10
            // entries it stores i = 1..7, and with 3 entries i = 1..2.
            for (int i = 1; i < daySize; i++) {

                // Icon file names come from the forecast code, so code "7" gives "wea_7.webp".
                String wea_code = "wea_" + weaInfoBean.getForecastList().get(i).getCode() + ".webp";

                next7dayList.add(new ForecastBean(
                        DateUtil.changeWeekday(weaInfoBean.getForecastList().get(i).getDate(), 0),
                        wea_code,
                        weaInfoBean.getForecastList().get(i).getWeather(),
                        weaInfoBean.getForecastList().get(i).getHigh() + "°/" + weaInfoBean.getForecastList().get(i).getLow() + "°"));
            }


            //城市天气基本信息展示
            WeaInfoBean mWeaInfoBean = new WeaInfoBean();
            mWeaInfoBean.setCityCode(cityListBean.getCityCode());
            mWeaInfoBean.setLocation(cityListBean.getCityName());
            mWeaInfoBean.setDate(date);
            mWeaInfoBean.setWeekday(weekDay);
            mWeaInfoBean.setPubTime(publicTime);

            // Appends the degree sign only when it is missing, so "25" and "25°" both end as
            // "25°"; high and low get it unconditionally.
            if (currentTemp.contains("°")) {
                mWeaInfoBean.setCurrentTemp(currentTemp);
            } else {
                mWeaInfoBean.setCurrentTemp(currentTemp + "°");
            }

            mWeaInfoBean.setCurrentWeaIcon("wea_" + weaCode + ".webp");
            mWeaInfoBean.setHighTemp(highTemp + "°");
            mWeaInfoBean.setLowTemp(lowTemp + "°");
            mWeaInfoBean.setCurrentWeather(currentWeather);
            mWeaInfoBean.setHumidity(humidity);
            mWeaInfoBean.setVisibility(visibility);
            mWeaInfoBean.setSunrise(sunrise);
            mWeaInfoBean.setSunset(sunset);
            Log.i("wea", "setNext7dayWeaList " + next7dayList);
            // Each successful reply appends a new bean to cityWeaInfoList rather than replacing an
            // earlier bean for the same city.
            mWeaInfoBean.setNext7dayWeaList(next7dayList);
            //更新当前展示的天气列表
            cityWeaInfoList.add(mWeaInfoBean);
            if (!posOrVRCityList.isEmpty() && cityListBean.getCityCode() == posOrVRCityList.get(0).getCityCode()) {

                notifyRefreshWeather(cityListBean);
            }

        } catch (Exception e) {
            Logger.error("setWeaInfoList Exception:" + e.toString());
        }


    }


    /**
     * Does nothing unless a callback was set through setOnWeatherInfoCallback.
     */
    private void notifyRefreshWeather(CityListBean cityListBean) {
        if (onWeatherInfoCallback != null) {
            onWeatherInfoCallback.onRefreshLocalPosWeather(cityListBean);

        }
    }

    /**
     * Every entry with a matching code gets the text, including duplicates; with no match, nothing
     * changes.
     */
    private void addUserCityHLTemp(int cityCode, String hlTemp) {

        for (CityListBean cityListBean : addCityList) {
            Logger.debug("addUserCityHLTemp>>" + cityListBean.getCityName() + " " + cityListBean.getCityCode());
            if (cityCode == cityListBean.getCityCode()) {
                cityListBean.setHLTemp(hlTemp);
            }
        }

    }


    /**
     * 将pubDate时间转换成"上午/下午X时"的形式
     *
     * @return newTime
     */
    private String getPublicTime(String pubDate) {
        Logger.debug("pubDate:" + pubDate);
        // Empty input returns "--" before any parsing.
        if (TextUtils.isEmpty(pubDate)) {
            return "--";
        }
        String newTime = "";
        // Keeps only the 12-hour hour field; for example, 04 in a PM string becomes 下午4时 after the
        // leading zero is stripped.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy hh:mm aa 'CST'", Locale.ENGLISH);
        Date date;
        try {
            date = sdf.parse(pubDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh", Locale.ENGLISH);
            newTime = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing failed, newTime is empty and str becomes "0". The result is then 上午0时 or 下午0时
        // when the raw text contains AM or PM, and otherwise the empty string.
        String str = newTime.replaceAll("^(0+)", "");
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        if (pubDate.contains("PM")) {
            newTime = "下午" + str + "时";
        } else if (pubDate.contains("AM")) {
            newTime = "上午" + str + "时";
        }

        Logger.debug("newStr:" + str);

        return newTime;
    }

    /**
     * Drops the AM/PM marker, so "6:05 PM" becomes "6:05"; unparseable text returns an empty
     * string.
     */
    private String parseSunTime(String sunTime) {
        String newTiem = "";
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        Date date;
        try {
            date = sdf.parse(sunTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
            newTiem = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newTiem;
    }


    /**
     * Removes pending retries and refreshes, but a request already in flight schedules a new
     * message when it completes.
     */
    public void releaseHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Two levels, page tag to request id to call, so a whole page's calls can be cancelled
     * together.
     */
    private Map<String, Map<String, Call>> mRequestMap = new ConcurrentHashMap<>();

    private void addCall(String pageTag, String requestId, Call call) {
        // A null page tag is ignored. A repeated requestId replaces the stored call without
        // cancelling it, and a null requestId or call would throw because ConcurrentHashMap
        // rejects nulls.
        if (pageTag == null) {
            return;
        }
        if (mRequestMap.get(pageTag) == null) {
            Map<String, Call> requestMap = new ConcurrentHashMap<>();
            requestMap.put(requestId, call);
            mRequestMap.put(pageTag, requestMap);
        } else {
            mRequestMap.get(pageTag).put(requestId, call);
        }
    }

    /**
     * Returns true only when a page still has tracked calls after a single request is handled; it
     * returns false when nothing is tracked, after cancelling all calls, or when the page becomes
     * empty.
     */
    private boolean cancelCall(String pageTag, String requestId) {
        if (pageTag == null) {
            return false;
        }
        Map<String, Call> requestMap = mRequestMap.get(pageTag);
        if (requestMap == null) {
            return false;
        }
        // A null requestId cancels every call of the page and drops the page entry.
        if (requestId == null) {
            // 取消所有 Call
            Iterator<String> iterator = requestMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Call call = requestMap.get(key);
                if (call == null) {
                    continue;
                }

                call.cancel();
            }
            mRequestMap.remove(pageTag);
            return false;
        }
        // An unknown requestId cancels nothing, and the result depends only on whether the page
        // still has calls.
        if (requestMap.containsKey(requestId)) {
            // 取消指定 requestId 的 Call
            Call call = requestMap.get(requestId);
            if (call != null) {
                Logger.error("Call Cancel start by requestId:" + requestId);
                call.cancel();
                Logger.error("Call Cancel end");
            }
            requestMap.remove(requestId);
        }
        if (requestMap.size() == 0) {
            mRequestMap.remove(pageTag);
            return false;
        }
        return true;
    }

    public void cancelPageCall(String pageTag) {
        cancelCall(pageTag, null);
    }


    //city search
    public boolean requestSearchCityInfo(int cityType, String cityName, final ResponseListener<List<DataSearchCity>> responseListener) {
        // Returns false without sending anything when the name is empty or the listener is
        // missing. Otherwise it returns true once the call is queued, before any reply arrives.
        if (TextUtils.isEmpty(cityName) || responseListener == null) {
            Logger.error("requestSearchCityInfo please confirm search txt is not null");
            return false;
        }

        Logcat.e("requestSearchCityInfo by cityName :" + cityName);
        Call<BaseModel<List<DataSearchCity>>> call = RetrofitFactory.getInstance().requestSearchCity(cityName);
        call.enqueue(new BaseBack<List<DataSearchCity>>() {

            @Override
            protected void onSuccess(List<DataSearchCity> searchCityDataBeans) {
                responseListener.onSuccess(cityType, searchCityDataBeans);
            }

            @Override
            protected void onFailed(int code, String msg) {

                responseListener.onFailed(cityType, code, msg);
            }
        });

        return true;
    }

}
