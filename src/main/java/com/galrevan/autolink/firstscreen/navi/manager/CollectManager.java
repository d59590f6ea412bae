/*
 * Uploads and fetches the user's favorite points through RequestManager. uploadCollectPoint posts
 * a point's type, id, name, address, coordinates and region names, but only when UserManager has a
 * user id; the reply is only logged according to its statusCode. getCollectList requests the
 * favorites for one poiType, parses the body with Gson into a CollectBean and passes it to the
 * caller's callback. Both calls return before the request finishes and report their results from
 * RequestManager's callbacks.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家、公司收藏点上传 获取
 */

public class CollectManager {

    private CollectManager(){

    }

    public static CollectManager getInstance(){
        return Inner.instance;
    }

    private static class Inner{
        private static final CollectManager instance=new CollectManager();
    }

    public void uploadCollectPoint(int poiType, double latitude, double longitude, String poiId, String name, String address,
                                   String province, String city, String district) {
        String userId=UserManager.getInstance().getUserID();

        // A null or empty user id ends the call before any request is built.
        if(TextUtils.isEmpty(userId))return;



        // The map holds mixed value types (int, double and String); how they are encoded is left
        // to sendPostUserRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("poiType", poiType);
        params.put("poiId", poiId);
        params.put("name", name);
        params.put("address", address);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);

        RequestManager.getInstance().sendPostUserRequest(System.getProperty("app.server", "https://api.service.example/") + "rcg/carauto/navipoi/favorite/add", params, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                String jsonStr;
                try {
                    // An OkHttp body can be read only once, so the string is read here and then
                    // reused for both parsing and logging.
                    jsonStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Log.e("DTQ","上传收藏点 jsonStr = "+jsonStr);
                    // optInt returns 0 when statusCode is missing or not a number, so such a reply
                    // takes the failure log branch.
                    if (jsonObject.optInt("statusCode") == 200) {
                        Log.e("DTQ","上传收藏点成功");
                    }else{
                        Log.e("DTQ","上传收藏点失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(IOException e) {

            }
        });
    }




    /**
     * 根据poiType类型 获取家、公司数据
     */

    public interface GetCollectCallback {
        void getCollectList(CollectBean collectBean);
    }

    /**
     * poiType is sent as a query parameter. The callback is called only after a successful read
     * and parse; a parse error or a failed request never reaches it.
     */
    public void getCollectList(int poiType,final GetCollectCallback getCollectCallback){

        String url = System.getProperty("app.server", "https://api.service.example/") + "rcg/carauto/navipoi/favorite/list" + "?poiType=" + poiType;
        RequestManager.getInstance().sendGetUserRequest(url, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                Gson gson = new Gson();
                try {
                    String str = response.body().string();
                    CollectBean collectBean = gson.fromJson(str, CollectBean.class);
                    getCollectCallback.getCollectList(collectBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(IOException e) {

            }
        });
    }

}
