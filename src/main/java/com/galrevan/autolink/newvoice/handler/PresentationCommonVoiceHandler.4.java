/*
 * Turns recognised voice results into screen changes, map searches and Bluetooth phone searches.
 * skipPresentation matches a spoken name by substring and switches the top presentation.
 * handleMapTypeVoice reads a map intent from the recognition JSON, runs address searches and opens
 * route or result screens. handleBluePhone turns a contact name or spoken digits into a phone
 * search. All UI work is posted to the main thread through ThreadSwitchUtil, while the map path
 * blocks its caller until a search callback or the intent branch sets isMapInterupt, then returns
 * isInterrupt; those flags and the poi and keyword fields are shared with the asynchronous
 * callbacks.
 */
package com.galrevan.autolink.newvoice.handler;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.bluetoothphone.BluetoothPhonePresentation;
import com.galrevan.autolink.bluetoothphone.Cn2Spell;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.manager.SearchManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.manager.VoiceControlCarManager;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.navi.presentation.SearchResultPresentation;
import com.galrevan.autolink.navi.presentation.SetHomeOrCompanyPresentation;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.event.StartBtPhoneBean;
import com.galrevan.autolink.newvoice.manager.RecognitionType;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.shortvideo.ShortVideoPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.WeatherPresentation;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLocationPresentation;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.weixin2.WeixinMainPresentation;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.google.android.exoplayer2.util.Log;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes recognised voice commands to presentations, map searches and Bluetooth phone calls.
 */
public class PresentationCommonVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {
    String TAG;
    private String DTQNAME;
    public RecognitionType recognitionType;

    public void setType(RecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }


    /**
     * Maps a spoken app name to a presentation by substring test, run on the main thread; the
     * first matching branch wins and a name matching nothing does nothing.
     */
    private void skipPresentation(String name) {
        ThreadSwitchUtil.switchMainThread(() -> {


            // Branch order matters because some keys contain others: "网络电台" also contains "电台", so
            // the 收音机/网络电台 test must stay before the 电台/听书 test. Likewise "微信我的车" contains "微信",
            // so the "我的" branch must stay ahead of the plain "微信" branch.
            if (name.contains("音乐")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(YuetingPresentation.class).clickLayout(1);
            } else if (name.contains("电话")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class);
            } else if (name.contains("收音机") || name.contains("网络电台")) {
//                获取当前presentation，如果不是YuetingPresentation，则跳转到YuetingPresentation，如果是，则切换到指定pager
                if ((!"YuetingPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) || YuetingUtil.tabPage != 3) {
                    PresentationManager.getInstance().getTopPresentation().returnPresentation(YuetingPresentation.class).clickLayout(3);
                }
            } else if (name.contains("电台") || name.contains("听书")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(YuetingPresentation.class).clickLayout(2);
            } else if (name.contains("游戏")) {
                // games have no presentation to open
            } else if (name.contains("天气")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(WeatherPresentation.class);
            } else if (name.contains("电视")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(TVMainPresentation.class);
            } else if (name.contains("妙播") || name.contains("尿布") || name.contains("短视频")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(ShortVideoPresentation.class);
            } else if (name.contains("主页")) {
                // On the 1920W layout with a GPS guide presentation already present, the home
                // command goes to that guide. A SetHomeOrCompanyPresentation on top of the navi
                // stack is dismissed first so that homeGPS acts on the guide screen. Otherwise the
                // main presentation is brought back.
                if (PluginManager.getInstance().is1920W() && NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                    if (NaviPresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation) {
                        NaviPresentationManager.getInstance().getTopPresentation().dismiss();
                    }
                    ((GPSGuidePresentation) NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class)).homeGPS();
                } else {
                    if (PluginManager.getInstance().is1920W())
                        NaviPresentationManager.getInstance().getPresentation(NaviPresentation.class);
                    PresentationManager.getInstance().getTopPresentation().returnPresentation(MainPresentation.class);
                }
            } else if (name.contains("导航") || name.contains("地图")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(MainPresentation.class);
            } else if (name.contains("微信我的车") || name.contains("我的")) {
                // The login flag picks the screen: the location presentation when logged in, the
                // login presentation when not.
                if (Constants.ISLOGIN)
                    PresentationManager.getInstance().getTopPresentation().returnPresentation(WechatLocationPresentation.class);
                else
                    PresentationManager.getInstance().getTopPresentation().returnPresentation(WechatLoginPresentation.class);
            } else if (name.contains("手机")) {
                // The voice UI is hidden before the check, so it stays hidden even when no LinkApi
                // instance exists and the app list is not opened.
                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                if (LinkApi.getLinkApi() != null)
                    PresentationManager.getInstance().getTopPresentation().returnPresentation(APPPresentation.class);
            } else if (name.contains("微信")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(WeixinMainPresentation.class);
            } else if (name.contains("新闻")) {
                PresentationManager.getInstance().getTopPresentation().returnPresentation(YuetingPresentation.class).clickLayout(4);
            }


        });
    }

    /**
     * nextInt(2) yields 0 or 1, and each value selects one of the two farewell phrases, so the
     * empty default of txt is never returned.
     */
    private String randomExit() {
        android.util.Log.e(TAG, ">>>randomExit");
        String txt = "";
        int s = new Random().nextInt(2);
        String tempName = "";
        if (!TextUtils.isEmpty(DTQNAME))
            tempName = DTQNAME.substring(2);
        switch (s) {
            case 0:
                txt = "需要我时再叫我";
                break;

            case 1:
                txt = "有需要随时呼唤我";
                break;
        }
        return txt;
    }

    /**
     * Slot words kept in fields because lambdas posted to the main thread and search callbacks
     * read them after the parsing block has ended.
     */
    String poi;
    String keyword;
    boolean isInterrupt;
    private boolean isMapInterupt;

    /**
     * Handles a map intent (ROUTE, POI, NEARBY) taken from the first result. It parses slot words
     * out of raw_text, starts the matching search, and then sleeps in a loop until isMapInterupt
     * is true. The return value is isInterrupt: true when a route or result screen was requested,
     * false when the search found nothing usable.
     */
    private boolean handleMapTypeVoice(JSONArray results, String raw_text) {
        // Both flags are reset on each call because they may still hold values from the previous
        // request.
        isInterrupt = false;
        isMapInterupt = false;
        // Only the intent name is read from results; the slot words are read again from a fresh
        // parse of raw_text.
        JSONObject result = results.optJSONObject(0);
        String MapIntent = result.optString("intent");
        android.util.Log.e("DTQVoice", "---- MapIntent = " + MapIntent + "  raw_text = " + raw_text);
        switch (MapIntent) {
            case "ROUTE":
                try {
                    JSONObject jsonObject = new JSONObject(raw_text);
                    JSONArray array = jsonObject.optJSONArray("results");
                    JSONObject jsonObject1 = array.getJSONObject(0);
                    JSONObject slots = jsonObject1.optJSONObject("slots");
                    JSONArray array_arrival = slots.optJSONArray("user_route_arrival");
                    JSONObject arrival = array_arrival.optJSONObject(0);
                    String str_arrival = arrival.optString("word");
                    Log.e("DTQVoice", "ROUTE arrival = " + str_arrival);

                    // Searches the spoken arrival word, and the three branches of the callback
                    // decide the outcome. For example, a first tip with POI id "B0..." opens the
                    // route chooser. A first tip with an empty POI id lists results for its name.
                    // An empty list returns false.
                    SearchManager.getInstance(PresentationManager.getInstance().getTopPresentation().context).autoSearch(ActivityManager.getInstance().getTopActivity(), str_arrival, new SearchManager.AutoSearchCallBack() {
                        @Override
                        public void searchListResult(List<Tip> list, int rCode) {
                            android.util.Log.e("DTQVoice", "--- list = " + list.size());
                            if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getPoiID())) {
                                NaviEndInfo naviEndInfo = new NaviEndInfo();
                                new Bundle();
                                naviEndInfo.setEndLatitude(list.get(0).getPoint().getLatitude());
                                naviEndInfo.setEndLongitude(list.get(0).getPoint().getLongitude());
                                // Some tips carry no name, so the address stands in as the POI
                                // name shown for the destination.
                                if (TextUtils.isEmpty(list.get(0).getName()))
                                    naviEndInfo.setPoiName(list.get(0).getAddress());
                                else
                                    naviEndInfo.setPoiName(list.get(0).getName());
                                naviEndInfo.setPoiID(list.get(0).getPoiID());
                                naviEndInfo.setAddress(list.get(0).getAddress());
                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                // The tip's adcode is resolved into city, province and district
                                // names. Each lookup creates or fetches the QueryCityManager for
                                // the current top activity.
                                naviEndInfo.setCity(QueryCityManager.getInstance(com.galrevan.autolink.firstscreen.navi.utils.ActivityManager.getInstance().getTopActivity()).queryCityName(list.get(0).getAdcode()));
                                naviEndInfo.setProvince(QueryCityManager.getInstance(com.galrevan.autolink.firstscreen.navi.utils.ActivityManager.getInstance().getTopActivity()).queryProvince(list.get(0).getAdcode()));
                                naviEndInfo.setDistrict(QueryCityManager.getInstance(com.galrevan.autolink.firstscreen.navi.utils.ActivityManager.getInstance().getTopActivity()).queryDistrict(list.get(0).getAdcode()));
                                if (PluginManager.getInstance().is1920W())
                                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(naviEndInfo, true));
                                // isInterrupt is always assigned before isMapInterupt in each
                                // branch, so the waiting loop reads the final isInterrupt once it
                                // stops sleeping.
                                isInterrupt = true;
                                isMapInterupt = true;
                            } else if (list.size() > 0 && TextUtils.isEmpty(list.get(0).getPoiID())) {
                                isInterrupt = true;
                                isMapInterupt = true;
                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                if (PluginManager.getInstance().is1920W()) {
                                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1));
                                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(0, list.get(0).getName(), true, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
                                }
                            } else {
                                // No tips at all: the loop is released with false so the caller
                                // can treat the command as unhandled.
                                isInterrupt = false;
                                isMapInterupt = true;
                            }
                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "POI":
                // POI needs no callback, so the flag is set up front. The wait loop then ends
                // after one 100 ms sleep, and the method returns true whether or not the search
                // finds anything.
                isMapInterupt = true;
                isInterrupt = true;
                try {
                    JSONObject jsonObject = new JSONObject(raw_text);
                    JSONArray array = jsonObject.optJSONArray("results");
                    JSONObject jsonObject1 = array.getJSONObject(0);
                    JSONObject slots = jsonObject1.optJSONObject("slots");
                    JSONArray array_poi = slots.optJSONArray("user_poi");
                    JSONObject poi_poi = array_poi.optJSONObject(0);
                    poi = poi_poi.optString("word");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                isMapInterupt = true;
                VoiceControlCarManager.getInstance().setNeedCarFront(true);

                // Result screens are only opened on the 1920W layout; on other layouts the call
                // still returns true without changing screens.
                if (PluginManager.getInstance().is1920W()) {
                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(0, poi, true, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
                }

                break;

            // NEARBY reads the target from user_target and an optional centre from user_center.
            // The centre decides whether the keyword is searched around a looked-up place or
            // around the current position.
            case "NEARBY":
                String keyword_str = "";
                try {
                    JSONObject jsonObject = new JSONObject(raw_text);
                    JSONArray array = jsonObject.optJSONArray("results");
                    JSONObject jsonObject1 = array.getJSONObject(0);
                    JSONObject slots = jsonObject1.optJSONObject("slots");
                    JSONArray array_d = slots.optJSONArray("user_target");
                    JSONObject poi_keyword = array_d.optJSONObject(0);
                    keyword = poi_keyword.optString("word");
                    JSONArray array_center = slots.optJSONArray("user_center");
                    if (array_center != null) {
                        JSONObject poi_center = array_center.optJSONObject(0);
                        keyword_str = poi_center.optString("word");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // With a spoken centre, the centre is searched first, and its first tip with
                // coordinates becomes the origin of the keyword search.
                if (!TextUtils.isEmpty(keyword_str)) {
                    SearchManager.getInstance(MyApplication.getInstance()).autoSearch(MyApplication.getInstance(), keyword_str, new SearchManager.AutoSearchCallBack() {
                        @Override
                        public void searchListResult(List<Tip> list, int rCode) {
                            // Example: tips [A without point, B with point] give index 1, so the
                            // keyword is searched around B's latitude and longitude. An empty list
                            // or a list with no points gives -1 and a false result.
                            int index = getIndex(list);
                            Log.e("DTQ", "voice index = " + index);
                            if (list.size() > 0 && index != -1) {
                                isInterrupt = true;
                                isMapInterupt = true;
                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                if (PluginManager.getInstance().is1920W()) {
                                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1));
                                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(1, keyword, true, list.get(index).getPoint().getLatitude(), list.get(index).getPoint().getLongitude()));
                                }
                            } else {
                                isInterrupt = false;
                                isMapInterupt = true;
                            }
                        }
                    });
                } else {
                    // No centre was spoken, so the keyword search uses the current position
                    // straight away and the wait loop is released at once.
                    isInterrupt = true;
                    isMapInterupt = true;
                    VoiceControlCarManager.getInstance().setNeedCarFront(true);
                    if (PluginManager.getInstance().is1920W()) {
                        ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1));
                        ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(1, keyword, true, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
                    }

                }
                break;

            default:
                // Unknown intents release the loop at once with isInterrupt still false, meaning
                // not handled here.
                isMapInterupt = true;
                break;
        }
        // wait until the search callback has decided the result
        while (true) {
            // Polls every 100 ms and blocks the calling thread until one of the branches above or
            // a search callback sets isMapInterupt.
            SystemClock.sleep(100);
            if (isMapInterupt) {
                break;
            }
        }

        return isInterrupt;
    }

    /**
     * Returns the position of the first tip that has coordinates, or -1 for an empty list or one
     * where every point is null.
     */
    private int getIndex(List<Tip> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPoint() != null) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Routes a spoken callee to the Bluetooth phone screen and returns ProcessResult(true, false)
     * when the request was handled. A null or empty name, or text that is neither digit-free nor
     * fully numeric, gives ProcessResult(false, false).
     */
    public ProcessResult handleBluePhone(String tel_name) {
        if (!TextUtils.isEmpty(tel_name)) {
            // Digit-free text is treated as a contact name. Its full pinyin and initials are
            // passed along with the raw name so the contact search can match on any of the three.
            if (!Cn2Spell.hasDigit(tel_name)) {
                String pinyin = Cn2Spell.getPinYin(tel_name);
                String pinyinFirst = Cn2Spell.getPinYinHeadChar(tel_name);
                Log.e("DTQ", "pinyin = " + pinyin + "  pinyinFirst = " + pinyinFirst);
                VoiceControlCarManager.getInstance().setNeedCarFront(true);

                // If the phone presentation is already on top, it searches directly. This test
                // compares the simple class name, while the number path below uses instanceof.
                if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                    String finalTel_name = tel_name;
                    ThreadSwitchUtil.switchMainThread(() -> ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).handleVoiceSearch(finalTel_name, pinyin, pinyinFirst));
                } else {
                    // With the car's Bluetooth connected, contacts permission granted and the
                    // 1920x720 layout, the request is posted as a StartBtPhoneBean event instead
                    // of opening the screen here.
                    if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission && PluginManager.getInstance().is1920x720()) {
                        EventBus.getDefault().post(new StartBtPhoneBean(tel_name, "", pinyin, pinyinFirst, false));
                    } else {
                        String finalTel_name1 = tel_name;
                        ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearch(finalTel_name1, pinyin, pinyinFirst));
                    }
                }
                return new ProcessResult(true, false);
            }
            // Text that contains a digit is reduced to its number form with getNum before deciding
            // whether it is a number to dial.
            String num = Cn2Spell.getNum(tel_name);
            Log.e("DTQ6633", "tel_name = " + tel_name + "  num = " + num);
            // The input is treated as a number only when the extracted number is exactly as long
            // as the input. Mixed text with a different length falls through to the unhandled
            // result.
            if (tel_name.length() == num.length()) {
                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                if (PresentationManager.getInstance().getTopPresentation() instanceof BluetoothPhonePresentation) {
                    String finalNumber = num;
                    ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalNumber));
                } else {
                    if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission && PluginManager.getInstance().is1920x720()) {
                        EventBus.getDefault().post(new StartBtPhoneBean("", num, true));
                    } else {
                        String finalNumber1 = num;
                        ThreadSwitchUtil.switchMainThread(() -> PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalNumber1));
                    }
                }
                return new ProcessResult(true, false);
            }
        }
        // Reached for an empty name or text whose extracted number is shorter or longer than the
        // input.
        return new ProcessResult(false, false);
    }




}
