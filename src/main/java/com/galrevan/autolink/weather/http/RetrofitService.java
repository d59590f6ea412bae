/*
 * Declares the Retrofit endpoints the weather code calls: a raw GET for any URL, a city search by
 * keyword, and weather by city code or by province and city query map. Those three weather-service
 * calls send a JSON content type and an appID header, and the search and code lookups wrap their
 * replies in BaseModel.
 */
package com.galrevan.autolink.weather.http;

import com.galrevan.autolink.weather.bean.DataSearchCity;
import com.galrevan.autolink.weather.bean.DataWeather;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {


    /**
     * Relative paths on the annotated methods resolve against this base.
     */
    String BASE_URL = "https://query.yahooapis.com/v1/public/";

    @GET
    Call<ResponseBody> getCall(@Url String url);

    @Headers({"Content-Type: application/json", "appID:YOUR_APP_ID"})
    @GET("entertainment/weather/suggest")
    Call<BaseModel<List<DataSearchCity>>> requestSearchCity(@Query("keywords") String txt);

    //查看天气cityCode
    @Headers({"Content-Type: application/json", "appID:YOUR_APP_ID"})
    @GET("entertainment/weather/codeInfo")
    Call<BaseModel<DataWeather>> requestWeather(@Query("code") String code);

    //按查询参数查看天气
    @Headers({"Content-Type: application/json", "appID:YOUR_APP_ID"})
    @GET("entertainment/weather/info")
    Call<ResponseBody> requestWeather(@QueryMap Map<String, String> options);
}
