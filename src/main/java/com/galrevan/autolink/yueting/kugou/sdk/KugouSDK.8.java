/*
 * Wraps HttpRequestManager calls for news categories, albums, album contents, play addresses,
 * play-record upload, provinces and radio lists. Each method sends an asynchronous request with a
 * String callback. Its onSuccess parses the envelope fields statusCode, errorMsg and data; on
 * status 200 it deserializes data with Gson into static fields of YuetingUtil, then posts an
 * EventBus event so subscribers read those fields. The device argument picks between the car and
 * the non-car set of fields and events, no method returns a result, and repeated calls of one kind
 * overwrite the same static field.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.news.bean.GetCAlbumContentBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsAlbumListBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsClassificationBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.LoginAgain;
import com.galrevan.carauto.fragment.yt.news.bean.GetAlbumContentBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsAlbumListBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsClassificationBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumContentBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumList;
import com.galrevan.carauto.fragment.yt.news.bean.NewsClassification;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHome;
import com.galrevan.carauto.fragment.yt.news.bean.NewsPlayInfo;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Province;
import com.galrevan.yueting.bean.Radio;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no result state of its own; each request's outcome lands in YuetingUtil static fields, and
 * the news requests send a device id derived from context.
 */
public class KugouSDK {

    /**
     * Source of the device id that every news request sends; the province and radio requests do
     * not use it.
     */
    private Context context;

    /**
     * 获取新闻首页的信息
     */
    public void getNewsClassificationList(final String device) {
        // The device parameter only selects which field and event receive the result; the id sent
        // to the server always comes from SystemUtil.getDeviceId(context).
        HttpRequestManager.getInstance().getNewsClassificationList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewClassificationList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt and the getString calls below throw JSONException when a key is
                    // absent, and that exception lands in the catch block. So a reply without
                    // errorMsg or data posts no event even when statusCode is 200.
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    // Any status other than 200 is only logged and no event is posted, so
                    // subscribers keep the previous list.
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The literal is compared first, so a null device falls to the else branch
                        // instead of throwing.
                        if ("car".equals(device)) {
                            // The anonymous TypeToken subclass keeps the List<NewsClassification>
                            // element type for Gson at runtime.
                            YuetingUtil.newsCarClassifications = gson.fromJson(data, new TypeToken<List<NewsClassification>>() {
                            }.getType());
                            // The event carries no payload; subscribers read
                            // YuetingUtil.newsCarClassifications, so the assignment must come
                            // before this post.
                            EventBus.getDefault().post(new GetCNewsClassificationBean());
                        } else {
                            YuetingUtil.newsClassifications = gson.fromJson(data, new TypeToken<List<NewsClassification>>() {
                            }.getType());
                            EventBus.getDefault().post(new GetNewsClassificationBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNewClassificationList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }


    /**
     * 获取新闻home列表
     */
    public void getNewsAlbumList(final String device, int categoryId) {
        // Same envelope handling as the classification request, with categoryId forwarded to
        // choose the albums.
        HttpRequestManager.getInstance().getNewsAlbumList(SystemUtil.getDeviceId(context), categoryId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsAlbumList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        if ("car".equals(device)) {
                            YuetingUtil.newsCAlbumLists = gson.fromJson(data, new TypeToken<List<NewsAlbumList>>() {
                            }.getType());
                            // true marks a successful load for car subscribers; the failure
                            // callback posts the same event type with false.
                            EventBus.getDefault().post(new GetCNewsAlbumListBean(true));
                        } else {
                            YuetingUtil.newsAlbumLists = gson.fromJson(data, new TypeToken<List<NewsAlbumList>>() {
                            }.getType());
                            EventBus.getDefault().post(new GetNewsAlbumListBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNewsHomeList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
                // Only the car side learns of a network failure, and non-car subscribers get no
                // event. A parse error in onSuccess posts nothing for either side.
                if ("car".equals(device)) {
                    EventBus.getDefault().post(new GetCNewsAlbumListBean(false));
                }
            }
        });
    }


    /**
     * 获取新闻首页的列表信息
     */
    public void getNewsAlbumContentList(final String device, final String albumId, int page, int size, String flag, String cpId) {
        // page and size are forwarded unchanged for paging, and flag and cpId go with albumId in
        // the request.
        HttpRequestManager.getInstance().getNewsAlbumContentList(SystemUtil.getDeviceId(context), albumId, page, size, flag, cpId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "cpid" + cpId);
                Log.e("xxy", "albumId" + albumId);
                Log.e("xxy", "getNewsAlbumContentList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");
                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        // Unlike the list endpoints, data here is an object. Its albumId, flag and
                        // list members are copied into a fresh NewsAlbumContentBean rather than
                        // deserialized as a whole.
                        JSONObject jsonData = new JSONObject(data);
                        Gson gson = new Gson();
                        if ("car".equals(device)) {
                            NewsAlbumContentBean newsAlbumContentBean = new NewsAlbumContentBean();
                            // optString returns an empty string for a missing member, so albumId
                            // and flag never throw. An absent list also yields an empty string,
                            // which Gson turns into a null list.
                            newsAlbumContentBean.setAlbumId(jsonData.optString("albumId"));
                            newsAlbumContentBean.setFlag(jsonData.optString("flag"));
                            String list = jsonData.optString("list");
                            List<NewsHome> newsCAlbumContentList = gson.fromJson(list, new TypeToken<List<NewsHome>>() {
                            }.getType());
                            newsAlbumContentBean.setList(newsCAlbumContentList);
                            Log.e("xxy", "newsCAlbumContentList" + newsCAlbumContentList);
                            // Each call replaces the whole bean, so a later page is not appended
                            // to an earlier one. The two branches differ only in target field,
                            // event type and one log line.
                            YuetingUtil.newsCAlbumContentBean = newsAlbumContentBean;
                            EventBus.getDefault().post(new GetCAlbumContentBean());
                        } else {
                            NewsAlbumContentBean newsAlbumContentBean = new NewsAlbumContentBean();
                            newsAlbumContentBean.setAlbumId(jsonData.optString("albumId"));
                            newsAlbumContentBean.setFlag(jsonData.optString("flag"));
                            String list = jsonData.optString("list");
                            List<NewsHome> newsAlbumContentList = gson.fromJson(list, new TypeToken<List<NewsHome>>() {
                            }.getType());
                            newsAlbumContentBean.setList(newsAlbumContentList);
                            YuetingUtil.newsAlbumContentBean = newsAlbumContentBean;
                            EventBus.getDefault().post(new GetAlbumContentBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsAlbumContentList JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取新闻播放地址
     */
    public void getNewsPlayInformation(final String device, String cpId, String trackId) {
        // On success this stores the play info and starts playback. While news is playing, it also
        // appends a play record for the current track to a batch that is uploaded through
        // getNewsPlayStream.
        HttpRequestManager.getInstance().getNewsPlayInformation(SystemUtil.getDeviceId(context), cpId, trackId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsPlayInformation onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The whole data object becomes one NewsPlayInfo, replacing the previous
                        // one before playback starts below.
                        YuetingUtil.newsPlayInfos = gson.fromJson(data, new TypeToken<NewsPlayInfo>() {
                        }.getType());

                        // A record is collected only after the first play, and only when the
                        // player was entered from the news page.
                        if (!YuetingUtil.isFirstPlay && "news".equals(YuetingUtil.fromPageToPlayer)) {
                            JSONObject jsonPlay = new JSONObject();
                            // With a null or empty playlist no record is added and the timer is
                            // untouched; playback below still starts.
                            if (YuetingUtil.newsPlayList != null && YuetingUtil.newsPlayList.size() > 0) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                // Formatting and reparsing the current time drops the
                                // milliseconds, so cutSongTime holds whole seconds, e.g.
                                // 10:00:05.870 becomes 10:00:05.000.
                                String NowTime = formatter.format(curDate);
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                YuetingUtil.cutSongTime = df.parse(NowTime);
                                Long min = 0L;
                                // When no upload time is stored yet, min stays 0 and only the
                                // ten-record rule can trigger an upload.
                                if (YuetingUtil.interfaceTime != null) {
                                    Long s = YuetingUtil.cutSongTime.getTime() - YuetingUtil.interfaceTime.getTime();

                                    // Integer division floors to whole minutes: a gap of 179999 ms
                                    // gives 2 and no upload, while 180000 ms gives 3 and an
                                    // upload.
                                    min = s / 1000 / 60;
                                }
                                // All track fields come from newsPlayList at curPosition, so
                                // curPosition must be a valid index there. Otherwise get throws,
                                // and the catch also skips the playback call.
                                jsonPlay.put("trackId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getId());
                                jsonPlay.put("cpId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId());
                                // curProgress and duration are scaled by 1000 before sending, e.g.
                                // 42 becomes 42000. lvt is sent as stored and playType is fixed at
                                // 1.
                                jsonPlay.put("playTime", YuetingUtil.curProgress * 1000);
                                jsonPlay.put("duration", YuetingUtil.duration * 1000);
                                jsonPlay.put("lvt", YuetingUtil.lvt);
                                jsonPlay.put("innerId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getInnerId());
                                jsonPlay.put("playType", 1);
                                // put(index, value) writes at pos, which tracks the next free
                                // slot, and then pos advances by one.
                                YuetingUtil.jsonArray.put(YuetingUtil.pos, jsonPlay);
                                YuetingUtil.pos = YuetingUtil.pos + 1;
                                //如果数据达到10条或者距上次上传满3分钟,那就上传一次,然后代表新的时间计算周期开始了
                                if (YuetingUtil.jsonArray.length() >= 10 || min >= 3) {
                                    // Restarts the three-minute window from this upload time,
                                    // truncated to whole seconds like cutSongTime.
                                    YuetingUtil.interfaceTime = df.parse(NowTime);
                                    // The batch carries the cpId of the current track only. A
                                    // device other than car or phone sends nothing, yet the batch
                                    // is still cleared below.
                                    if ("car".equals(device)) {
                                        KugouSDK.getInstance().getNewsPlayStream("car", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId(), YuetingUtil.jsonArray);
                                    } else if ("phone".equals(device)) {
                                        KugouSDK.getInstance().getNewsPlayStream("phone", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId(), YuetingUtil.jsonArray);
                                    }

                                    // pos is reset and the array replaced rather than cleared, so
                                    // the JSONArray already handed to getNewsPlayStream is not
                                    // changed by later records.
                                    YuetingUtil.pos = 0;
                                    YuetingUtil.jsonArray = new JSONArray();
                                }
                            }
                        }

                        // Playback starts only on status 200: the car side calls the
                        // three-argument playList with false, the other side the two-argument
                        // form, both at curPosition.
                        if ("car".equals(device)) {
                            YuetingUtil.playList(false, "news", YuetingUtil.curPosition);
                        } else {
                            YuetingUtil.playList("news", YuetingUtil.curPosition);
                            Log.e("xxy", "newsplaylist");
                        }
                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsPlayInformation JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 上传新闻播放信息,将上传信息转化为json传递给服务器
     */
    public void getNewsPlayStream(final String device, String cpId, JSONArray records) {
        // Sends the batched records with the device id and cpId. The reply is only logged, and the
        // caller has already replaced its batch, so records from a failed upload are not sent
        // again.
        HttpRequestManager.getInstance().getNewsPlayStream(SystemUtil.getDeviceId(context), cpId, records, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsPlayStream onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("xxy", "statusCode0000000000 = " + statusCode);
                    Log.e("xxy", "errorMsg0000000000" + errorMsg);
                    // Only 200 is logged as success; other codes and parse errors are just logged.
                    if (statusCode == 200) {
                        Log.e("xxy", "getNewsPlayStream is bingo");
                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsPlayStream JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取省级列表
     */
    public void getProvinceList() {
        // The province request takes no device id. After loading, it picks localCityInfo and moves
        // the hard-coded province to the front before posting GetProvinceBean.
        HttpRequestManager.getInstance().getProvinceList(new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getProvinceList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    // Status 700308 posts LoginAgain and returns before the 200 branch. Because
                    // data is read first, a reply lacking data skips this check too.
                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.provinceList = gson.fromJson(data, new TypeToken<List<Province>>() {
                        }.getType());

                        // A null or empty province list still posts GetProvinceBean, leaving
                        // localCityInfo as it was.
                        if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                            // With a located province, localCityInfo becomes the last visited
                            // entry whose name is contained in that province string, so a name
                            // that is only part of it still matches.
                            if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyProvince())) {
                                Log.e("huxia", "gps province != null");
                                for (int i = 0; i < YuetingUtil.provinceList.size(); i++) {
                                    if (NaviConfig.getInstance().getMyProvince().contains(YuetingUtil.provinceList.get(i).getName())) {
                                        YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                                    }
                                    // Moving the entry at i to index 0 shifts entries 0..i-1 up by
                                    // one, so the next index i+1 is still the next unvisited
                                    // entry. For example, a match at 5 goes to 0, old 0..4 become
                                    // 1..5, and the loop resumes at 6.
                                    if (YuetingUtil.provinceList.get(i).getName().contains("辽宁")) {
                                        Province province = YuetingUtil.provinceList.get(i);
                                        YuetingUtil.provinceList.remove(i);
                                        YuetingUtil.provinceList.add(0, province);
                                    }
                                }
                            } else {
                                // Without a located province, the hard-coded province also becomes
                                // localCityInfo and is moved to the front the same way.
                                Log.e("huxia", "gps province == null");
                                for (int i = 0; i < YuetingUtil.provinceList.size(); i++) {
                                    if (YuetingUtil.provinceList.get(i).getName().contains("辽宁")) {
                                        YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                                        Province province = YuetingUtil.provinceList.get(i);
                                        YuetingUtil.provinceList.remove(i);
                                        YuetingUtil.provinceList.add(0, province);
                                    }
                                }
                            }
                        }

                        EventBus.getDefault().post(new GetProvinceBean());
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getProvinceList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getProvinceList onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取网络台
     */
    public void getNetWorkRadios(int offset, int limit) {
        // offset and limit page the request. The network, country and area requests all write the
        // same areaRadioList and are told apart only by the label in GetFMRadioBean.
        HttpRequestManager.getInstance().getNetWorkRadios(offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getNetWorkRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");


                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // Each page replaces areaRadioList instead of appending, so a caller that
                        // pages with offset must keep earlier pages itself.
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        // The label tells subscribers which radio group the shared areaRadioList
                        // now holds.
                        EventBus.getDefault().post(new GetFMRadioBean("网络台"));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNetWorkRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getNetWorkRadios onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取国家台
     */
    public void getCountryRadios(int offset, int limit) {
        // Same flow as the network-radio request; only the endpoint and the event label differ.
        HttpRequestManager.getInstance().getCountryRadios(offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getCountryRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");


                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        EventBus.getDefault().post(new GetFMRadioBean("国家台"));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getCountryRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getCountryRadios onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取地区电台
     *
     * @param province 省级对象
     */
    public void getAreaRadios(final Province province, int offset, int limit) {
        // province is passed to the request and read again in the callback, where its name becomes
        // the event label.
        HttpRequestManager.getInstance().getAreaRadios(province, offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getAreaRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        // Using the province name as the label lets subscribers tell area results
                        // from the fixed network and country labels.
                        EventBus.getDefault().post(new GetFMRadioBean(province.getName()));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getAreaRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getAreaRadios onFailure = " + ex.toString());
            }
        });
    }
}
