/*
 * Wraps Kugou-related HttpRequestManager calls in one pattern: each public method sends a request,
 * and its callback parses a JSON envelope of statusCode, errorMsg and data. On status 200 the
 * callback decodes data with Gson or org.json and stores the outcome in static fields of
 * YuetingUtil. Only then does it post an EventBus event, which mostly carries no fields, so
 * subscribers read the new state from those statics. A device string equal to "car" selects the
 * plain event classes, and any other value selects the P-prefixed ones. Status 700308 posts
 * LoginAgain instead, and getKugouLoginState chains into getUserInfo when the user is logged in.
 * Parse errors are caught and logged, transport failures are ignored, and in both cases no event
 * is posted.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.util.Log;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetQueryOrderResult;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetUserInfoResult;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetVipCostBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.LoginAgain;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgUserInfo;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgUserInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgVipCost;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgVipCostBean;
import com.galrevan.carauto.fragment.yt.newmusic.pay.WXPayMusic;
import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgOrderBean;
import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgQueryResult;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.SingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

// Sends Kugou-related requests (collections, login state, user info, VIP cost, orders,
// and singer data) and posts the results on the event bus.
public class KugouSDK {
    /**
     * Every request except queryOrder passes this to SystemUtil.getDeviceId, so it must hold a
     * usable Context before any request method runs.
     */
    private Context context;

    //收藏书籍
    public void collectBook(String device, String bookId, String cpId){
        Log.e("huxia","collectBook>>>" + bookId);
        // The id sent to the server comes from SystemUtil, not from the device argument. Device
        // only picks the event class: "car" gives GetKgCollectResultBean, and anything else,
        // including null, gives GetPKgCollectResultBean.
        HttpRequestManager.getInstance().collectBook(SystemUtil.getDeviceId(context), bookId, cpId,  new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","collectBook  onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // getInt and getString throw when statusCode or errorMsg is missing, and the
                    // throw lands in the catch below, so such a response posts no event at all,
                    // not even a failure one.
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // optString yields an empty string when data is absent, so a successful add
                    // still posts a success event without a payload. deleteBook reads the same
                    // field with getString and behaves differently.
                    String result = jsonObject.optString("data");
                    // The event carries type "book", action "add", a success flag and the data
                    // string. Any non-200 status posts the flag false with an empty payload, so
                    // subscribers must rely on the flag.
                    if(statusCode == 200){
                        //收藏成功
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "add", true, result));
                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "add", true, result));
                        }
                    }else {
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "add", false, ""));

                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "add", false, ""));

                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","collectBook JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are dropped here, so a subscriber waiting for the collect result
            // hears nothing.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //取消收藏书籍
    public void deleteBook(String device, String bookId, String cpId){
        Log.e("huxia","deleteBook>>>" + bookId);
        // Mirrors collectBook with action "remove", and the same device rule chooses the event
        // class.
        HttpRequestManager.getInstance().deleteBook(SystemUtil.getDeviceId(context), bookId, cpId,  new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","deleteBook  onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // getString throws when data is missing, so a response without data posts
                    // neither a success nor a failure event, even when the status is not 200.
                    String result = jsonObject.getString("data");
                    if(statusCode == 200){
                        //取消收藏成功
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "remove", true, result));
                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "remove", true, result));
                        }
                    }else {
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "remove", false, ""));

                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "remove", false, ""));

                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteBook JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    /**
     * 酷狗登录状态
     */
    public void getKugouLoginState(){
        // Refreshes the YuetingUtil login statics from the status response and, when logged in,
        // immediately requests the user profile. One call therefore updates both the login flag
        // and the cached user info.
        HttpRequestManager.getInstance().getKuGouStatue(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getKugouLoginState onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // optJSONObject returns null when data is missing or not an object. The next
                    // line then throws a NullPointerException, which the catch swallows, so every
                    // login static keeps its previous value.
                    JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                    int kugouState = jsonObjectData.optInt("state", -1);
                    Log.e("huxia","getKuGouStatue state " + kugouState);
                    // Both values default to -1 when absent. loginType is written before the state
                    // check, so it updates even for a logged-out reply. loginPhone is written only
                    // for type 3, so for example a type 2 reply leaves a phone stored by an
                    // earlier type 3 reply.
                    YuetingUtil.kugouLoginType = jsonObjectData.optInt("loginType", -1);
                    if(YuetingUtil.kugouLoginType == 3){
                        YuetingUtil.loginPhone = jsonObjectData.optString("phone");
                    }
                    // Only state 0 counts as logged in; -1 from a missing field, or any other
                    // value, clears isKugouLogin. The logged-out branch does not reset isKugouVip
                    // or myKgUserInfo.
                    if(kugouState == 0){
                        YuetingUtil.isKugouLogin = true;
                        //登录用户信息
                        KugouSDK.getInstance().getUserInfo();
                    }else{
                        YuetingUtil.isKugouLogin = false;

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only logs, so every login static keeps whatever an earlier successful call
                // stored.
                Log.e("huxia","getKugouLoginState onFailure = " + t.toString());

            }
        });
    }


    public void getUserInfo(){
        // Reached from getKugouLoginState after a state 0 reply, or called directly.
        HttpRequestManager.getInstance().getUserInfo(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){

            // Created once per request on the callback object, this records 0 for status 200 and 1
            // for other statuses. It is never posted, so listeners learn the outcome only through
            // YuetingUtil.
            KgUserInfoBean kgUserInfoBean = new KgUserInfoBean();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getUserInfo  onSuccess = " + data);


                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // data is read before the status checks, so a response lacking data throws
                    // here. In that case even a 700308 reply posts no LoginAgain.
                    String result = jsonObject.getString("data");

                    // 700308 is tested before 200 and returns early. It posts LoginAgain and
                    // leaves myKgUserInfo and isKugouVip as they were.
                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){

                        Gson gson = new Gson();
                        KgUserInfo kgUserInfo = gson.fromJson(result, new TypeToken<KgUserInfo>() {}.getType());
                        kgUserInfoBean.setCode(0);
                        kgUserInfoBean.setKgUserInfo(kgUserInfo);
                        // The profile and VIP flag are written before the post because
                        // GetUserInfoResult carries no fields, and its handlers read these statics
                        // instead.
                        YuetingUtil.myKgUserInfo = kgUserInfo;
                        YuetingUtil.isKugouVip = kgUserInfo.getIsVip();
                        EventBus.getDefault().post(new GetUserInfoResult());


                    }else {
                        kgUserInfoBean.setCode(1);
                    }


                } catch (Exception e) {
                    Log.e("huxia","getUserInfo JSONException ");
                    e.printStackTrace();
                }

            }

            // A transport failure posts nothing and keeps the cached profile.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    public void getVipCost(){
        // Uses the same envelope and 700308 handling as getUserInfo, but stores a list of VIP cost
        // entries.
        HttpRequestManager.getInstance().getVipCost(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){
            KgVipCostBean kgVipCostBean = new KgVipCostBean();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getVipCost  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        // data must decode as a JSON array of KgVipCost. Anything else makes Gson
                        // throw, the catch logs it, vipCostList keeps its old value and
                        // GetVipCostBean is not posted.
                        List<KgVipCost> costList = gson.fromJson(result, new TypeToken<List<KgVipCost>>() {}.getType());
                        kgVipCostBean.setCode(0);
                        kgVipCostBean.setList(costList);
                        // The static is assigned before the event is posted, so handlers of the
                        // empty GetVipCostBean read the new list from YuetingUtil.vipCostList.
                        YuetingUtil.vipCostList = kgVipCostBean.getList();
                        EventBus.getDefault().post(new GetVipCostBean());
                    }else {
                        kgVipCostBean.setCode(1);
                    }


                } catch (Exception e) {
                    Log.e("huxia","getVipCost JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void createOrder(int costId){
        // costId is forwarded unchanged with the device id, and the server reply decides whether
        // payment starts.
        HttpRequestManager.getInstance().createOrder(SystemUtil.getDeviceId(context), costId,  new HttpRequestManager.HttpCallBack<String>(){
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","createOrder  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    // Statuses other than 200 and 700308 fall through silently: no order is
                    // stored, payment does not start, and no event is posted.
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        // The decoded order is kept in YuetingUtil.kgOrderBean before
                        // WXPayMusic.pay receives it, so it stays reachable after the payment step
                        // begins.
                        YuetingUtil.kgOrderBean = gson.fromJson(result, new TypeToken<KgOrderBean>() {}.getType());

                        WXPayMusic.pay(YuetingUtil.kgOrderBean);
                    }



                } catch (Exception e) {
                    Log.e("huxia","createOrder JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void queryOrder(String orderId){
        // Unlike the other requests, this one sends only the order id and no device id.
        HttpRequestManager.getInstance().queryOrder(orderId, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","queryOrder  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        KgQueryResult kgQueryResult = gson.fromJson(result, new TypeToken<KgQueryResult>() {}.getType());
                        // Only a status matching SUCCESS in any letter case, such as "success",
                        // posts GetQueryOrderResult. Any other status, or a null one, posts
                        // nothing, so retrying the query is up to the caller.
                        if("SUCCESS".equalsIgnoreCase(kgQueryResult.getStatus())){
                            EventBus.getDefault().post(new GetQueryOrderResult());
                        }


                    }


                } catch (Exception e) {
                    Log.e("huxia","queryOrder JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerCategory(String device){
        // The callback captures device, uses it to choose the event class and stores it on
        // singerCategory.
        HttpRequestManager.getInstance().getSingerCategory(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){
            SingerCategory singerCategory = new SingerCategory();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerCategory  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");
                    // data is parsed as an object before the status check. A non-200 reply whose
                    // data is not a JSON object therefore throws here, and the failure event below
                    // is never posted.
                    JSONObject jsonObjectResult = new JSONObject(result);
                    String area = jsonObjectResult.optString("area");
                    // area and type arrive as JSON text and are decoded separately into AreaInfo
                    // and TypeInfo lists. optString gives an empty string when a key is missing.
                    String type = jsonObjectResult.optString("type");

                    if(statusCode == 200){
                        singerCategory.setCode(0);
                        singerCategory.setDevice(device);
                        Gson gson = new Gson();
                        List<AreaInfo> areaInfoList = gson.fromJson(area, new TypeToken<List<AreaInfo>>() {}.getType());
                        List<TypeInfo> typeInfoList = gson.fromJson(type, new TypeToken<List<TypeInfo>>() {}.getType());
                        singerCategory.setAreaList(areaInfoList);
                        singerCategory.setTypeList(typeInfoList);
                        // These statics are the only way the categories reach listeners, because
                        // GetSingerCategory and GetPSingerCategory are posted empty.
                        YuetingUtil.areaInfoList = singerCategory.getAreaList();
                        YuetingUtil.typeInfoList = singerCategory.getTypeList();
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetSingerCategory());

                        }else {
                            EventBus.getDefault().post(new GetPSingerCategory());

                        }
                    }else {
                        // The failure path posts the same event classes as success but leaves the
                        // statics untouched, so handlers see the previous category lists. The code
                        // 1 set here never leaves this callback.
                        singerCategory.setCode(1);
                        singerCategory.setDevice(device);
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetSingerCategory());

                        }else {
                            EventBus.getDefault().post(new GetPSingerCategory());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerCategory JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void getSingerList(String device, AreaInfo area, TypeInfo type, int page, int size){
        // area, type, page and size go to the server as given, and page decides below whether the
        // cached list is reset or extended.
        HttpRequestManager.getInstance().getSingerList(SystemUtil.getDeviceId(context), area, type, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<KgSinger> singerList = gson.fromJson(result, new TypeToken<List<KgSinger>>() {}.getType());
                        if("car".equals(device)){
                            // Page 1 restarts the list and later pages append in the order replies
                            // arrive. For example, page 1 with 20 singers leaves 20 entries, page
                            // 2 with 20 more gives 40, and fetching page 1 again drops back to 20.
                            if (page == 1) {
                                // When the static list is null, the parsed singers are discarded,
                                // yet GetSingerBean is still posted.
                                if (YuetingUtil.carSingerList != null) {
                                    YuetingUtil.carSingerList.clear();
                                    YuetingUtil.carSingerList.addAll(singerList);
                                }

                            } else {
                                if (YuetingUtil.carSingerList != null) {
                                    YuetingUtil.carSingerList.addAll(singerList);
                                }
                            }

                            EventBus.getDefault().post(new GetSingerBean());

                        }else {
                            // Other devices use YuetingUtil.singerList with the same page rule and
                            // post GetPSingerBean. Non-200 statuses post nothing on either path.
                            if (page == 1) {
                                if (YuetingUtil.singerList != null) {
                                    YuetingUtil.singerList.clear();
                                    YuetingUtil.singerList.addAll(singerList);
                                }

                            } else {
                                if (YuetingUtil.singerList != null) {
                                    YuetingUtil.singerList.addAll(singerList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerBean());
                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerSongList(String device, KgSinger kgSinger, int page, int size){
        // The selected KgSinger is sent with page and size, and each device path caches the songs
        // in its own static list.
        HttpRequestManager.getInstance().getSingerSongList(SystemUtil.getDeviceId(context), kgSinger, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerSongList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");


                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<Song> singerSongList = gson.fromJson(result, new TypeToken<List<Song>>() {}.getType());
                        if("car".equals(device)){

                            // The car path ignores page and always replaces carSingerSongList, so
                            // it only holds the latest page. The other path appends every page
                            // after the first.
                            if(YuetingUtil.carSingerSongList != null){
                                YuetingUtil.carSingerSongList.clear();
                                YuetingUtil.carSingerSongList.addAll(singerSongList);
                            }


                            EventBus.getDefault().post(new GetSingerSongBean());

                        }else {
                            // Same paging as getSingerList: page 1 clears singerSongList and later
                            // pages extend it. Nothing is stored when the list is null, though
                            // GetPSingerSongBean is still posted.
                            if (page == 1) {
                                if(YuetingUtil.singerSongList != null){
                                    YuetingUtil.singerSongList.clear();
                                    YuetingUtil.singerSongList.addAll(singerSongList);
                                }

                            } else {
                                if(YuetingUtil.singerSongList != null){
                                    YuetingUtil.singerSongList.addAll(singerSongList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerSongBean());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerSongList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerAlbumList(String device, KgSinger kgSinger, int page, int size){
        // Albums are requested per singer and page, and both device paths cache them in the one
        // static list below.
        HttpRequestManager.getInstance().getSingerAlbumList(SystemUtil.getDeviceId(context), kgSinger, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia",">>>>>>>>>>>>>>>getSingerAlbumList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");
                    JSONObject jsonObjectAlbum = new JSONObject(result);
                    // The albums sit under data.list, and they are extracted before the status
                    // check. data must therefore be a JSON object even on failure, or the catch
                    // ends the call without an event.
                    String albumResult = jsonObjectAlbum.optString("list");


                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<KgAlbum> singerAlbumList = gson.fromJson(albumResult, new TypeToken<List<KgAlbum>>() {}.getType());
                        if("car".equals(device)){
                            // Both device paths share YuetingUtil.singerAlbumList. The car path
                            // always replaces it whatever the page, so a car request overwrites
                            // albums a phone request accumulated, and the reverse also holds.
                            if(YuetingUtil.singerAlbumList != null){
                                YuetingUtil.singerAlbumList.clear();

                                YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                            }

                            EventBus.getDefault().post(new GetSingerAlbumBean());

                        }else {
                            // Phone paging follows the usual rule, resetting on page 1 and
                            // appending afterwards, and then GetPSingerAlbumBean is posted.
                            if (page == 1) {
                                if(YuetingUtil.singerAlbumList != null) {
                                    YuetingUtil.singerAlbumList.clear();
                                    YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                                }

                            } else {
                                if(YuetingUtil.singerAlbumList != null) {
                                    YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerAlbumBean());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerAlbumList JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are ignored, so the album list and its listeners stay as they
            // were.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
}
