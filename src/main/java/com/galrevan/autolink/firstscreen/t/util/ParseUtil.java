/*
 * Converts epoch-millisecond timestamps to short display strings and back, and writes a
 * destination's fields to a JSON string or reads them from one. getLocationJsonStr writes the keys
 * that parseLocatonName reads back ("poiName"). destinationJson2NaviEndInfo maps those keys by
 * name onto NaviEndInfo. No state is kept, and each method builds its own formatter or parser.
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.text.TextUtils;

import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.google.gson.Gson;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtil {

    /**
     * 时间戳转换成String 1526956860754
     * <p>
     * 同年为 MM-dd HH:mm，否则为 yyyy-MM-dd HH:mm
     *
     * @param data 毫秒值
     */
    public static String longToString(String data) {
        // Stays empty if anything below throws, so a null, non-numeric or out-of-range input
        // returns "" instead of failing.
        String time = "";
        try {
            Long l = Long.parseLong(data);
            Date d = new Date(l);
            Date nowTime = new Date();
            int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(nowTime));
            int yearOrder = Integer.valueOf(new SimpleDateFormat("yyyy").format(d));   //时间戳
            SimpleDateFormat dateFormat=null;
            // Both years are read in the default time zone. A timestamp from the current calendar
            // year drops its year (shape MM-dd HH:mm), and any other year keeps it (yyyy-MM-dd
            // HH:mm).
            if (year==yearOrder){
                dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            }else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            }
            time = dateFormat.format(d);
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * String转Long
     *
     * @param data 01-03 11:00
     */
    public static long strToDateLong(String data) {
        Date d = new Date();
        SimpleDateFormat dateFormat=null;
        // Eleven characters is exactly the MM-dd HH:mm shape (5 + space + 5). The current year is
        // appended and the pattern gains a trailing yyyy to match, so the result is always placed
        // in this year.
        if (data.length()==11){
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            data = data+yearFormat.format(d);
            dateFormat = new SimpleDateFormat("MM-dd HH:mmyyyy", Locale.CHINA);
        }else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        }
        ParsePosition pos = new ParsePosition(0);
        Date data2 = dateFormat.parse(data, pos);
        return data2.getTime();
    }
    public static String getLocationJsonStr(String poiName, double endLatitude, double endLongitude, String poiID, String city, String district, String province, String address){
        JSONObject jsonObject = new JSONObject();
        // Keys are written in this order. If a put throws, for example on a NaN coordinate, the
        // keys after it are left out and the partial object is still returned.
        try {
            jsonObject.put("poiName", poiName);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("poiID", poiID);
            jsonObject.put("city", city);
            jsonObject.put("district", district);
            jsonObject.put("province", province);
            jsonObject.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    public static NaviEndInfo destinationJson2NaviEndInfo(String destinationJson){
        Gson gson = new Gson();
        // Gson gives null for null input and throws JsonSyntaxException, uncaught here, for
        // malformed JSON.
        NaviEndInfo naviEndInfo = gson.fromJson(destinationJson, NaviEndInfo.class);
        return naviEndInfo;
    }
    public static String parseLocatonName(String  destinationJson){
        String locationName ="";
        // Null or empty input, malformed JSON and a missing poiName key all give "".
        if(TextUtils.isEmpty(destinationJson)){
            return locationName;
        }
        JSONObject jsonObject ;
        try {
            jsonObject = new JSONObject(destinationJson);
            locationName = jsonObject.optString("poiName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return locationName;
    }
}
