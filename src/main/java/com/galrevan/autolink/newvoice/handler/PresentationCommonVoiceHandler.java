/*
 * Routes one recognised voice command to the matching screen, player, phone or messaging action,
 * using keywords in the spoken text and, for typed recognitions, the intent and slot fields of the
 * recogniser's JSON. onRecognizationVoiceHandler trims the text, clears shared flags and lets
 * handleAirCondition intercept. It then walks one long if/else chain, and the order of that chain
 * decides which branch wins when a phrase holds several keywords. A matched branch posts UI work
 * to the main thread through ThreadSwitchUtil, or posts EventBus events, and returns a
 * ProcessResult. Unmatched input, recognitions that are not VOICE, most WECHAT ones and any
 * exception all go to nextVoiceHandler.
 */
package com.galrevan.autolink.newvoice.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.bluetoothphone.BluetoothPhonePresentation;
import com.galrevan.autolink.bluetoothphone.Cn2Spell;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.manager.SearchManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.VoiceControlCarManager;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.bean.MapNightBean;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.navi.presentation.SearchResultPresentation;
import com.galrevan.autolink.navi.presentation.SetHomeOrCompanyPresentation;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.event.StartBtPhoneBean;
import com.galrevan.autolink.newvoice.manager.RecognitionType;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.shortvideo.ShortVideoPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.WeatherPresentation;
import com.galrevan.autolink.wechat.WXlocation;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.wechat.wechatservice.WechatUtils;
import com.galrevan.autolink.weixin.bean.CallWakeUpBean;
import com.galrevan.autolink.weixin.bean.VoiceMessage;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;
import com.galrevan.autolink.weixin2.WeixinMainPresentation;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.galrevan.autolink.weixin2.bean.SendCall;
import com.galrevan.autolink.weixin2.bean.SendLocation;
import com.galrevan.autolink.weixin2.bean.SendMessage;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the common voice commands and routes them to the matching presentations.
 */
public class PresentationCommonVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {
    /**
     * Public and static. The previous-track and next-track branches set it true, and it is cleared
     * at the start of every recognition, so it stays true only until the following command
     * arrives.
     */
    public static boolean isNextorPre = false;
    /**
     * Holds the full wake-up phrase, 你好 followed by the chosen name, after a successful rename. It
     * is private and is assigned nowhere else in this class.
     */
    private String DTQNAME;
    /**
     * Written by the two address-search callbacks: true when the first suggestion led to a route
     * or a keyword search, false when the suggestion list was empty. The free-text destination
     * branch returns whatever value it holds at that moment as the first ProcessResult flag.
     */
    boolean isInterrupt;
    /**
     * Null until the first getNum call, which builds the numeral table once and keeps it for later
     * calls.
     */
    HashMap<String, String> numMap;
    /**
     * Set to the app keyword just before each changePage call in the open and start branches, or
     * to 主页 for the home page. It therefore names the last page requested by voice.
     */
    private String openAppName;
    /**
     * Chooses the top-level path. VOICE runs the whole keyword chain, and WECHAT handles only an
     * exact 回复 or 关闭. Any other value, including null, fails both comparisons and is passed
     * straight to the next handler.
     */
    public RecognitionType recognitionType;
    /**
     * Query text for music, story, radio and FM searches. Each branch overwrites it just before
     * calling musicSearch or fmSearch, and those calls get only a numeric argument or none, so the
     * field carries the query to them.
     */
    private String searchName;
    private final int sorryCount;
    String TAG;
    String poi;
    String keyword;
    /**
     * Second flag of the free-text destination result. The website-branch callback sets it true in
     * every case. The free-text callback sets it false when a suggestion was found and true when
     * the list was empty.
     */
    private boolean isMapInterupt;
    /**
     * A single handler reused for the fixed spoken replies. Each use sets its id and text
     * immediately before passing it to speek, so a later reply overwrites the text of the earlier
     * one.
     */
    private final TTSHandler ttsHandler;

    public PresentationCommonVoiceHandler() {
        sorryCount = 1;
        TAG = getClass().getSimpleName();
        poi = "";
        keyword = "";
        isMapInterupt = false;
        // The TTS handler is built with this instance as its listener, which matches the class
        // implementing TTSHandler.TTSListener. poi and keyword start empty, and isMapInterupt
        // starts false.
        ttsHandler = new TTSHandler(this);
    }

    /**
     * 总路由处理
     */
    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // Everything below runs inside one try. A split index past the end of an array, a missing
        // JSON node or a failed number parse anywhere in the chain lands in the catch at the
        // bottom, and the recognition then goes to nextVoiceHandler.
        try {
            String text = recognitionResult.getVoiceText();
            // Only text ending in 。 is trimmed, and it is cut at the first 。. For example, 导航去公司。
            // becomes 导航去公司, while 好的。去公司。 becomes 好的. Text without a trailing 。 is used
            // unchanged, and a few later branches read the raw getVoiceText instead of this
            // trimmed copy.
            if (!TextUtils.isEmpty(text) && text.endsWith("。")) {
                text = text.split("。")[0];
            }
            // results holds the recogniser's parsed entries. The typed branches below read
            // results[0].intent together with results[0].slots or results[0].object, and type
            // picks which typed branch applies.
            JSONArray results = recognitionResult.getResults();
            String type = recognitionResult.getVoiceType();

            // Both shared flags are reset for every recognition. Branches that bring a screen
            // forward set needCarFront back to true before they return, and only the previous and
            // next branches set isNextorPre again.
            VoiceControlCarManager.getInstance().setNeedCarFront(false);
            PresentationCommonVoiceHandler.isNextorPre = false;

            Log.e("huxia", "text = " + text + "------------------- content = " + recognitionResult.getVoiceContent() + "  --type  = "+type);
            //先处理全局的识别词，但是这个 不能阻断所有的指令走下去，只有它识别到了才能阻断
            if (!PluginManager.getInstance().is800() && !Constant.isCarShowVoiceUI_0503) {
                ProcessResult airConditionResult = handleAirCondition(recognitionResult.getVoiceContent());
                if (airConditionResult.isIntercepted() && airConditionResult.isCloseVoiceView()) {
                    return new ProcessResult(true, true);
                }
            }

            // Each else-if below is tried in order and the first match wins, even if its inner
            // conditions then fail. In that case nothing later in the chain is tried, and the
            // recognition reaches nextVoiceHandler at the bottom of the method.
            if (recognitionType == RecognitionType.VOICE) {
                // Renaming: everything after the seven-character phrase 给你起个名字叫 becomes the name,
                // so 给你起个名字叫小车 gives 小车. If isWakeUpWords rejects the name, no other branch is
                // tried and the recognition goes to the next handler.
                if (text.contains("给你起个名字叫")) {
                    //设置唤醒名字
                    String wakeupWords = text.substring(text.indexOf("给你起个名字叫") + 7);

                    if (isWakeUpWords(wakeupWords)) {
                        ttsHandler.setId("set_name");
                        ttsHandler.setTts("好的，您现在可以说你好" + wakeupWords + "来唤醒我啦");
                        VoiceHandlerManager.getInstance().speek(ttsHandler);
                        // The voice-status reset goes through ThreadSwitchUtil to the main thread,
                        // as does nearly every presentation call in this method. The word-list and
                        // preference updates below are made on the calling thread.
                        ThreadSwitchUtil.switchMainThread(() -> {
                            PresentationManager.getInstance().getTopPresentation().setVoiceStatus(BasePresentation.VoiceStatus.normal);
                        });
                        // The phrase stored under wakeupword by an earlier rename is first passed
                        // to delete against SECOND_BASE_WAKEUP_WORDS. The list is then replaced by
                        // the result of insert for the new phrase, and the preference is
                        // overwritten, so the next rename removes this phrase in turn.
                        if (!TextUtils.isEmpty(MSharePreferenceUtil.getInstance().getString(MyApplication.getInstance(), "wakeupword"))) {
                            VoiceFeedback.SECOND_BASE_WAKEUP_WORDS = delete(VoiceFeedback.SECOND_BASE_WAKEUP_WORDS, MSharePreferenceUtil.getInstance().getString(MyApplication.getInstance(), "wakeupword"));
                        }
                        VoiceFeedback.SECOND_BASE_WAKEUP_WORDS = insert(new String[]{"你好" + wakeupWords});
                        MSharePreferenceUtil.getInstance().putString(MyApplication.getInstance(), "wakeupword", "你好" + wakeupWords);
                        ThreadSwitchUtil.switchMainThread(() -> {
                            // The MainPresentation label shows the phrase with a full-width comma
                            // after 你好, while the stored wake-up phrase has none.
                            PresentationManager.getInstance().getPresentation(MainPresentation.class).setWakeupWordTv("你好，" + wakeupWords, wakeupWords);
                        });
                        DTQNAME = "你好" + wakeupWords;
                        return new ProcessResult(true, true);
                    }
                } else if(text.contains("查看路线")) {
                    if(DefaultCardBeanManager.getInstance().getDefaultCardBean().isWxdestn()) {
                        EventBus.getDefault().post(new WXlocation("isLocation"));
                        return new ProcessResult(true, false);
                    }
                } else  if (text.contains("随机播放") || text.contains("循环播放") || text.contains("单曲循环")) {
                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                        if (text.contains("随机播放")) {
                            if (PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                PresentationManager.getInstance().getPresentation(YuetingPresentation.class).setPlaymode(2);
                                return new ProcessResult(true, true);
                            }
                        } else if (text.contains("循环播放")) {
                            if (PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                PresentationManager.getInstance().getPresentation(YuetingPresentation.class).setPlaymode(0);
                                return new ProcessResult(true, true);
                            }
                        } else if (text.contains("单曲循环")) {
                            if (PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                PresentationManager.getInstance().getPresentation(YuetingPresentation.class).setPlaymode(1);
                                return new ProcessResult(true, true);
                            }
                        }
                    }
                } else if (text.contains("打开")) {
                    // Java's split drops trailing empty strings, so the app name is taken from
                    // whichever side of 打开 holds it. 打开导航 splits to ["", 导航] and uses 导航, and 导航打开
                    // splits to [导航] and also uses 导航. Text that is exactly 打开 splits to an empty
                    // array, so strs[1] throws and the outer catch hands the recognition on.
                    String[] strs = text.split("打开");

                    String content;
                    if(strs.length == 1) {
                        content = strs[0];
                    } else {
                        content = strs[1];
                    }
                    // A 。 can remain in the middle of the text, because only a trailing one was
                    // trimmed above, so it is stripped from the app name here.
                    if(content.contains("。")){
                        content = content.replace("。","");
                    }
                    Log.e(TAG, "appName>>>" +content);
                    // && binds tighter than ||, so the 蓝牙 exclusion applies only to the 音乐/酷狗
                    // test. For example, 打开蓝牙音乐 fails the first term, but 打开蓝牙电话 still matches
                    // through 电话. changePage decides the target, and only when it returns true is
                    // the car-display flag set and (true, true) returned.
                    if ((content.contains("音乐") || content.contains("酷狗")) && !content.contains("蓝牙") ||
                            content.contains("导航") ||
                            content.contains("地图") ||
                            content.contains("微信") ||
                            content.contains("电话") ||
                            content.contains("手机投屏") ||
                            content.contains("电视") ||
                            content.contains("电台") ||
                            content.contains("天气") ||
                            content.contains("收音机") ||
                            content.contains("微信我的车") ||
                            content.contains("我的") ||
                            content.contains("手机") ||
                            content.contains("妙播") ||
                            content.contains("尿布") ||
                            content.contains("短视频") ||
                            content.contains("听书") ||
                            content.contains("新闻")) {
                        openAppName = content;
                        boolean isSuccess = changePage(content);
                        if (isSuccess) {
                            Log.e("DTQVoice00000", "setNeedCarFront  true");
                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                            return new ProcessResult(true, true);
                        }
                    }
                } else  if (!text.contains("关闭") && !text.contains("退出") &&!text.contains("推出")  && !text.contains("结束")) {
                    // Same name extraction as for 打开, but with a different keyword list. 短视频 and
                    // 听书 are absent, and the single characters 妙 and 播 match any name containing
                    // them, for example 启动播放器.
                    if(text.contains("启动")){
                        String[] strs = text.split("启动");
                        String content;
                        if(strs.length == 1) {
                            content = strs[0];
                        } else {
                            content = strs[1];
                        }
                        if(content.contains("。")){
                            content = content.replace("。","");
                        }
                        Log.e(TAG, "appName>>>" +content);
                        if ((content.contains("音乐") || content.contains("酷狗")) && !content.contains("蓝牙") ||
                                content.contains("导航") ||
                                content.contains("地图") ||
                                content.contains("微信") ||
                                content.contains("电话") ||
                                content.contains("手机投屏") ||
                                content.contains("电视") ||
                                content.contains("电台") ||
                                content.contains("天气") ||
                                content.contains("新闻") ||
                                content.contains("微信我的车") ||
                                content.contains("我的") ||
                                content.contains("手机") ||
                                content.contains("妙") ||
                                content.contains("播") ||
                                content.contains("尿布")) {
                            openAppName = content;
                            boolean isSuccess = changePage(content);
                            if (isSuccess) {
                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                return new ProcessResult(true, true);
                            }
                        }
                    } else if(text.contains("生病") || text.contains("病了") || text.contains("不舒服") || text.contains("感冒")){
                        if(DefaultCardBeanManager.getInstance().getDefaultCardBean().isNavi()) {
                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                            if (PluginManager.getInstance().is1920W()) {
                                ThreadSwitchUtil.switchMainThread(() -> {
                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1);
                                });
                                ThreadSwitchUtil.switchMainThread(() -> {
                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(0, "医院", true);
                                });
                            }
                            return new ProcessResult(true,false);
                        }
                    } else if ((text.contains("首歌") && !text.contains("上") && !text.contains("下")) || text.contains("听歌") || (text.contains("播放音乐") && !text.contains("停"))) {
                        if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                            // Music plays only after Kugou login. guessLike is requested, and if
                            // handleMuiscPlay succeeds the user-paused flag is cleared and the
                            // music voice view is hidden. Without login, a login prompt is spoken.
                            // Both paths return (true, true).
                            if(MainActivity.isKugouLogin){
                                KugouSDK.getInstance().guessLike("car", true);
                                Log.e("DTQ0099", "22222听歌 true");
                                if (handleMuiscPlay()) {
                                    YuetingUtil.isUserPaused = false;
                                    ThreadSwitchUtil.switchMainThread(() -> {
                                        PresentationManager.getInstance().getTopPresentation().setMusicVoiceVisible(false);
                                    });
                                }
                            }else {
                                VoiceHandlerManager.getInstance().speek(new TTSHandler("请优先完成手机端悦听授权登录", "music", null));
                            }
                            return new ProcessResult(true, true);
                        }
                    } else if (text.equals("播放") || text.equals("播放音乐") || text.equals("播放歌曲") ||
                            text.contains("继续")) {
                        DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic();
                        if (handlePlay()) {
                            YuetingUtil.isUserPaused = false;
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                            });
                        }
                        return new ProcessResult(true, true);
                    } else if (text.equals("暂停播放") ||
                            text.contains("暂停") ||
                            text.equals("停止") ||
                            text.contains("停止播放") ||
                            text.equals("暂停歌曲") ||
                            text.equals("暂停音乐") ||
                            ((text.contains("暂停") || text.contains("停止")) && (text.contains("节目") || text.contains("广播") || text.contains("音乐")))) {

                        Log.e("huxia", ">>>暂停");
                        if (handlePause()) {
                            YuetingUtil.isUserPaused = true;
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                            });
                            return new ProcessResult(true, true);
                        }
                    } else if (text.contains("上一曲") || text.contains("上一句") || text.contains("上一首")||text.contains("上一个")) {
                        Log.e("huxia", "previous~");
                        BasePresentation.isVoicePaused = false;
                        isNextorPre = true;
                        ThreadSwitchUtil.switchMainThread(() -> {
                            //---酷狗音乐---
                            if ("yueting".equals(MusicUtil.playAppName)) {
                                YuetingUtil.playPrevious(false);
                            }
                        });

                        return new ProcessResult(true, true);
                    } else if (text.contains("下一曲") || text.contains("下一句") || text.contains("下一首")||text.contains("下一个")) {
                        Log.e("huxia", "next~");
                        BasePresentation.isVoicePaused = false;
                        isNextorPre = true;
                        ThreadSwitchUtil.switchMainThread(() -> {
                            //---酷狗音乐---
                            if ("yueting".equals(MusicUtil.playAppName)) {
                                Log.e("huxia", "bbbbbb");
                                YuetingUtil.playNext(false);
                            }

                        });
                        return new ProcessResult(true, true);
                    } else if( text.contains("主页") || text.contains("首页")){
                        openAppName = "主页";
                        changePage("主页");
                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                        return new ProcessResult(true, true);
                    } else {
                        // 分类 and 正在播放 are matched only so they skip the type branches below and
                        // reach the next handler. 直播 is consumed with no action, and 返回 goes back
                        // only when a top presentation exists.
                        if (text.equals("分类") ||
                                text.equals("正在播放")) {
                            //交给下一个处理器
                        } else if (text.equals("直播")){
                            return  new ProcessResult(true,true);
                        } else if (text.equals("返回")) {
                            if (PresentationManager.getInstance().getTopPresentation() != null) {
                                ThreadSwitchUtil.switchMainThread(() -> {
                                    PresentationManager.getInstance().getTopPresentation().back();
                                });
                                return new ProcessResult(true, true);
                            }
                        } else {
                            // From here on, the branch is chosen by the recognition type. Map
                            // recognitions are handled only when the navigation card is enabled;
                            // otherwise they reach the next handler.
                            if ("map".equals(type)) {
                                if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNavi()) {
                                    if (text.contains("去公司")) {
                                        // Company data lives in the COMPANY preferences as
                                        // strings, and only ADDRESS decides whether a company is
                                        // set. NAME falls back to ADDRESS for the route label, and
                                        // LATITUDE and LONGITUDE are parsed with
                                        // Double.parseDouble inside the main-thread task.
                                        SharedPreferences spportcompany = MyApplication.getInstance().getSharedPreferences("COMPANY", Context.MODE_PRIVATE);
                                        String companyaddress = spportcompany.getString("ADDRESS", "");

                                        String companyName = spportcompany.getString("NAME", "");
                                        String companyLatitude = spportcompany.getString("LATITUDE", "");
                                        String companyLongitude = spportcompany.getString("LONGITUDE", "");
                                        String companyPoiID = spportcompany.getString("POIID", "");
                                        if (!TextUtils.isEmpty(companyaddress)) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            // The route is calculated only on 1920W, but once an
                                            // address exists (true, false) is returned on every
                                            // device.
                                            if (PluginManager.getInstance().is1920W()) {
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                            new LatLonPoint(Double.parseDouble(companyLatitude), Double.parseDouble(companyLongitude)),
                                                            TextUtils.isEmpty(companyName) ? companyaddress : companyName, true,companyPoiID);
                                                });
                                            }
                                            return new ProcessResult(true, false);
                                        } else {
                                            // Without a company address, the reply is spoken and
                                            // SetHomeOrCompanyPresentation is opened so that one
                                            // can be entered. (true, true) is returned.
                                            ttsHandler.setId("hello");
                                            ttsHandler.setTts("您暂未设置公司的地址");
                                            VoiceHandlerManager.getInstance().speek(ttsHandler);
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(SetHomeOrCompanyPresentation.class);
                                            });
                                            return new ProcessResult(true, true);
                                        }
                                    } else {
                                        // Other map phrases are passed, together with the raw
                                        // JSON, to handleMapTypeVoice. Only a true result stops
                                        // routing here.
                                        if (handleMapTypeVoice(results, recognitionResult.getVoiceContent())) {
                                            return new ProcessResult(true, false);
                                        }
                                    }
                                }

                            } else if ("website".equals(type)) {
                                //判断条件  有 用户地点 就直接 干活
                                if (text.contains("去") || text.contains("到")) {
                                    try {
                                        String user_site = recognitionResult.getVoiceContent();
                                        // The place word comes from the raw JSON at
                                        // results[0].slots.user_site[0].word, so
                                        // {"results":[{"slots":{"user_site":[{"word":"西湖"}]}}]}
                                        // gives 西湖. A missing index raises a JSONException caught
                                        // just below, and a missing node raises an exception
                                        // caught by the outer catch.
                                        JSONObject jsonObject = new JSONObject(user_site);
                                        JSONArray user_results = jsonObject.optJSONArray("results");
                                        JSONObject jsonObject_data = user_results.getJSONObject(0);
                                        JSONObject jsonObject_slots = jsonObject_data.optJSONObject("slots");
                                        JSONArray user_site_data = jsonObject_slots.optJSONArray("user_site");
                                        JSONObject jsonObject_city = user_site_data.optJSONObject(0);
                                        String user_site_word = jsonObject_city.optString("word");

                                        // The search uses the top presentation's context and the
                                        // top activity. Its callback looks only at the first
                                        // suggestion to choose between a direct route and a
                                        // keyword search.
                                        SearchManager.getInstance(PresentationManager.getInstance().getTopPresentation().context).
                                                autoSearch(ActivityManager.getInstance().getTopActivity(), user_site_word, new SearchManager.AutoSearchCallBack() {
                                                    @Override
                                                    public void searchListResult(List<Tip> list, int returnCode) {
                                                        android.util.Log.e("DTQVoice","--- list = "+list.size());
                                                        // A first suggestion with a POI id becomes a
                                                        // NaviEndInfo holding its coordinates, POI id,
                                                        // address and name; the name falls back to the
                                                        // address when empty. City, province and district
                                                        // are then looked up from the suggestion's adcode.
                                                        if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getPoiID())) {
                                                            Bundle bundle02 = new Bundle();
                                                            NaviEndInfo naviEndInfo = new NaviEndInfo();
                                                            naviEndInfo.setEndLatitude(list.get(0).getPoint().getLatitude());
                                                            naviEndInfo.setEndLongitude(list.get(0).getPoint().getLongitude());
                                                            if (TextUtils.isEmpty(list.get(0).getName())) {
                                                                naviEndInfo.setPoiName(list.get(0).getAddress());
                                                            } else {
                                                                naviEndInfo.setPoiName(list.get(0).getName());
                                                            }
                                                            naviEndInfo.setPoiID(list.get(0).getPoiID());
                                                            naviEndInfo.setAddress(list.get(0).getAddress());
                                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                            //获取城市，省份，区域
                                                            naviEndInfo.setCity(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryCityName(list.get(0).getAdcode()));
                                                            naviEndInfo.setProvince(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryProvince(list.get(0).getAdcode()));
                                                            naviEndInfo.setDistrict(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryDistrict(list.get(0).getAdcode()));
                                                            // The route page receives the end point only on
                                                            // 1920W. Both flags are set true afterwards on every
                                                            // device.
                                                            if (PluginManager.getInstance().is1920W()) {
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(naviEndInfo, true);
                                                                });
                                                            }
                                                            isInterrupt = true;
                                                            isMapInterupt = true;
                                                        } else if (list.size() > 0 && TextUtils.isEmpty(list.get(0).getPoiID())) {
                                                            isInterrupt = true;
                                                            isMapInterupt = true;
                                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                            if (PluginManager.getInstance().is1920W()) {
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1);
                                                                });
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(0, list.get(0).getName(), true,
                                                                            NaviConfig.getInstance().getMyLatitude(),NaviConfig.getInstance().getMyLongitude());
                                                                });
                                                            }

                                                        } else {
                                                            isInterrupt = false;
                                                            isMapInterupt = true;
                                                        }

                                                    }
                                                });

                                        // This return does not use the callback's flags. Once the
                                        // place word has been read, the website branch always
                                        // reports (true, false).
                                        return new ProcessResult(true, false);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else if ("story".equals(type)) {//播放评书
                                // Story requests read results[0].intent; a PLAY_STORY intent
                                // builds the query from the author and title slots.
                                String intent = results.optJSONObject(0).optString("intent");
                                Log.e("huxia", "intent_story =" + intent);
                                if ("PLAY_STORY".contains(intent)) {
                                    searchName = "";
                                    // searchName is built as author, a space, then title. With
                                    // only a title slot the query starts with a space, so 三国
                                    // becomes " 三国". With neither slot it stays empty.
                                    JSONObject data_obj = results.optJSONObject(0).optJSONObject("slots");
                                    if (data_obj != null && data_obj.optJSONArray("user_author") != null) {
                                        String Json = data_obj.optJSONArray("user_author").get(0).toString();
                                        // Each slot entry is turned back into text with toString
                                        // and parsed again as a JSONObject to read its word. An
                                        // entry that is not an object throws into the outer catch.
                                        JSONObject obj = new JSONObject(Json);
                                        searchName = obj.optString("word");
                                        Log.e("huxia", "searchName111 =" + searchName);
                                    }

                                    if (data_obj != null && data_obj.optJSONArray("user_story_name") != null) {
                                        String Json = data_obj.optJSONArray("user_story_name").get(0).toString();
                                        JSONObject obj = new JSONObject(Json);
                                        String story_name = obj.optString("word");
                                        searchName = searchName + " " + story_name;
                                        Log.e("huxia", "searchName222 =" + searchName);
                                    }

                                    // The search runs only when the music card is enabled; without
                                    // it the recognition reaches the next handler.
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                        musicSearch(1);
                                        return new ProcessResult(true, true);
                                    }
                                } else if ("SEARCH_STORY".contains(intent) && text.contains("家")) {
                                    SharedPreferences spporthome = MyApplication.getInstance().getSharedPreferences("HOME", Context.MODE_PRIVATE);
                                    String homStrieaddress = spporthome.getString("ADDRESS", "");
                                    String homeName = spporthome.getString("NAME", "");
                                    String homeLatitude = spporthome.getString("LATITUDE", "");
                                    String homeLongitude = spporthome.getString("LONGITUDE", "");
                                    String homePoiID = spporthome.getString("POIID", "");
                                    if (!TextUtils.isEmpty(homStrieaddress)) {
                                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                        if (PluginManager.getInstance().is1920W()) {
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                        new LatLonPoint(Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude)),
                                                        TextUtils.isEmpty(homeName) ? homStrieaddress : homeName, true,homePoiID);
                                            });
                                        }
                                        return new ProcessResult(true, false);
                                    } else {
                                        ttsHandler.setId("hello");
                                        ttsHandler.setTts("您暂未设置家的地址");
                                        VoiceHandlerManager.getInstance().speek(ttsHandler);
                                        ThreadSwitchUtil.switchMainThread(()->{
                                            PresentationManager.getInstance().getTopPresentation().returnPresentation(SetHomeOrCompanyPresentation.class);
                                        });
                                        return new ProcessResult(true, true);
                                    }
                                }
                            } else if ("navigate_instruction".equals(type)) {//导航
                                // Navigation instructions are handled only while
                                // NaviConfig.isNaviShow is true; otherwise they reach the next
                                // handler.
                                if (NaviConfig.isNaviShow) {
                                    String navi_instruction = results.optJSONObject(0).optString("intent");
                                    if ("ROUTE_HOME".equals(navi_instruction)) {
                                        //回家
                                        SharedPreferences spporthome = MyApplication.getInstance().getSharedPreferences("HOME", Context.MODE_PRIVATE);
                                        String homStrieaddress = spporthome.getString("ADDRESS", "");

                                        String homeName = spporthome.getString("NAME", "");
                                        String homeLatitude = spporthome.getString("LATITUDE", "");
                                        String homeLongitude = spporthome.getString("LONGITUDE", "");
                                        String homePoiID = spporthome.getString("POIID", "");
                                        if (!TextUtils.isEmpty(homStrieaddress)) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            if (PluginManager.getInstance().is1920W()) {
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                            new LatLonPoint(Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude)),
                                                            TextUtils.isEmpty(homeName) ? homStrieaddress : homeName, true,homePoiID);
                                                });
                                            }
                                            return new ProcessResult(true, false);
                                        } else {
                                            ttsHandler.setId("hello");
                                            ttsHandler.setTts("您暂未设置家的地址");
                                            VoiceHandlerManager.getInstance().speek(ttsHandler);
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(SetHomeOrCompanyPresentation.class);
                                            });
                                            return new ProcessResult(true, true);
                                        }
                                    } else if ("ROUTE_WORK".equals(navi_instruction)) {
                                        //去公司
                                        SharedPreferences spportcompany = MyApplication.getInstance().getSharedPreferences("COMPANY", Context.MODE_PRIVATE);
                                        String companyaddress = spportcompany.getString("ADDRESS", "");

                                        String companyName = spportcompany.getString("NAME", "");
                                        String companyLatitude = spportcompany.getString("LATITUDE", "");
                                        String companyLongitude = spportcompany.getString("LONGITUDE", "");
                                        String companyPoiID = spportcompany.getString("POIID", "");
                                        if (!TextUtils.isEmpty(companyaddress)) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            if (PluginManager.getInstance().is1920W()) {
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                            new LatLonPoint(Double.parseDouble(companyLatitude), Double.parseDouble(companyLongitude)),
                                                            TextUtils.isEmpty(companyName) ? companyaddress : companyName, true,companyPoiID);
                                                });

                                            }
                                            return new ProcessResult(true, false);
                                        } else {
                                            ttsHandler.setId("hello");
                                            ttsHandler.setTts("您暂未设置公司的地址");
                                            VoiceHandlerManager.getInstance().speek(ttsHandler);
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(SetHomeOrCompanyPresentation.class);
                                            });
                                            return new ProcessResult(true, true);
                                        }


                                    } else if ("ZOOM_IN_MAP".equals(navi_instruction)) {
                                        if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                                            return new ProcessResult(true, true);
                                        }

                                    } else if ("ZOOM_OUT_MAP".equals(navi_instruction)) {
                                        if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                                            return new ProcessResult(true, true);
                                        }

                                    }
                                }


                            } else if ("fm".equals(type)) {//收音机
                                // FM play requests take results[0].object.keywords as the
                                // programme name. An empty keyword leaves the recognition to the
                                // next handler.
                                String fm_intent = results.optJSONObject(0).optString("intent");
                                if ("play".equals(fm_intent)) {
                                    JSONObject to_obj = results.optJSONObject(0).optJSONObject("object");
                                    String keywords = to_obj.optString("keywords");
                                    if (!TextUtils.isEmpty(keywords)) {
                                        searchName = keywords; //节目名字
                                        fmSearch();
                                        return new ProcessResult(true, true);
                                    }
                                }

                            } else if ("music".equals(type)) {
                                // Music recognitions read results[0].intent; the play-mode words
                                // below are only logged, and those recognitions then reach the
                                // next handler.
                                String music_intent = results.optJSONObject(0).optString("intent");
                                Log.e("huxia","commonVoiceHandler>>>" + type+"intent="+music_intent);


                                    if(text.contains("随机播放")){
                                        Log.e("huxia","CommonVoiceHandler 随机播放");
                                    }
                                    else if(text.contains("循环播放")){
                                        Log.e("huxia","CommonVoiceHandler 循环播放");
                                    }
                                    else if(text.contains("单曲循环")){
                                        Log.e("huxia","CommonVoiceHandler 单曲循环");
                                    }

                                    else if (!text.contains("蓝牙")&&!text.contains("本地")){
                                        if ("PLAY_MUSIC".equalsIgnoreCase(music_intent) || "SEARCH_MUSIC".equalsIgnoreCase(music_intent)) {
                                            Log.e("huxia", ">>>PLAY_MUSIC");
                                            searchName = "";//歌手和歌名
                                            // The query is assembled the same way as for stories:
                                            // singer, a space, then song. With only a song slot
                                            // the query begins with a space, and with neither slot
                                            // it stays empty.
                                            JSONObject data_obj = results.optJSONObject(0).optJSONObject("slots");
                                            if (data_obj != null && data_obj.optJSONArray("user_singer_name") != null) {
                                                Log.e("huxia", ">>>user_singer_name");
                                                String Json = data_obj.optJSONArray("user_singer_name").get(0).toString();
                                                JSONObject music_name = new JSONObject(Json);
                                                searchName = music_name.optString("word");
                                                Log.e("huxia", "searchName111 =" + searchName);
                                            }
                                            if (data_obj != null && data_obj.optJSONArray("user_music_name") != null) {
                                                Log.e("huxia", ">>>user_music_name");
                                                String SongJson = data_obj.optJSONArray("user_music_name").get(0).toString();
                                                JSONObject music_name = new JSONObject(SongJson);
                                                String Songname = music_name.optString("word");
                                                searchName = searchName + " " + Songname;
                                                Log.e("huxia", "searchName222 =" + searchName);
                                            }
                                            // The music search runs only when the music card is
                                            // enabled, and it passes 1 as for stories.
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        }
                                    }




                            }else if("news".equals(type)){//新闻
                                // News recognitions open the news page when the news card is
                                // enabled, and the result of changePage is not checked.
                                if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNews()) {
                                    VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                    changePage("新闻");
                                    return new ProcessResult(true, true);
                                }
                            } else if ("radio".equals(type)) {//电台
                                Log.e("huxia",">>>>type radio");
                                // Radio plays only when the PLAY_RADIO intent carries a
                                // user_radio_name slot and the radio card is enabled. musicSearch
                                // is called with 2 here, against 1 for music and stories.
                                String radio_intent = results.optJSONObject(0).optString("intent");
                                if ("PLAY_RADIO".equalsIgnoreCase(radio_intent)) {
                                    Log.e("huxia", ">>>PLAY_RADIO");
                                    searchName = "";//搜索电台名字
                                    JSONObject data_obj = results.optJSONObject(0).optJSONObject("slots");
                                    if (data_obj != null && data_obj.optJSONArray("user_radio_name") != null) {
                                        String Json = data_obj.optJSONArray("user_radio_name").get(0).toString();
                                        JSONObject music_name = new JSONObject(Json);
                                        searchName = music_name.optString("word");
                                        if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isRadio()) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            musicSearch(2);
                                            return new ProcessResult(true, true);
                                        }
                                    }
                                }
                            } else if ("weather".equals(type) || text.contains("天气")) {
                                if ("weather".equals(type)) {
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWeather()) {
                                        JSONObject to_obj = results.optJSONObject(0).optJSONObject("slots");
                                        String region = ""; //地区名字
                                        // The place comes from slots.user_loc[0].word when that
                                        // slot is present; otherwise region stays empty.
                                        if (to_obj != null && to_obj.optJSONArray("user_loc") != null) {
                                            String prefer = to_obj.optJSONArray("user_loc").get(0).toString();
                                            JSONObject user_loc_name = new JSONObject(prefer);
                                            region = user_loc_name.optString("word");
                                        }

                                        if (!TextUtils.isEmpty(region)) {
                                            WeatherPresentation.isVrStartWeather = true;
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            String finalRegion = region;
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(WeatherPresentation.class).searchVRCity(finalRegion);
                                            });
                                            return new ProcessResult(true, true);
                                        } else {


                                            // Without a place, the current city is used with
                                            // everything from its first 市 removed, so 杭州市 gives
                                            // 杭州. A city name without 市 is used whole.
                                            String city = NaviConfig.getInstance().getMyCity().split("市")[0];
                                            Log.e(TAG, "city = " + city);
                                            WeatherPresentation.isVrStartWeather = true;
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(WeatherPresentation.class).searchVRCity(city);
                                            });
                                            return new ProcessResult(true, true);
                                        }
                                    }
                                } else if (text.startsWith("今天") || text.startsWith("明天") || text.startsWith("后天")) {
                                    WeatherPresentation.isVrStartWeather = true;
                                    VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                    String finalRegion1 = NaviConfig.getInstance().getMyCity();
                                    ThreadSwitchUtil.switchMainThread(()->{
                                        PresentationManager.getInstance().getTopPresentation().returnPresentation(WeatherPresentation.class).searchVRCity(finalRegion1);
                                    });
                                    return new ProcessResult(true, true);
                                } else {
                                    // Otherwise the text before the first 的 is taken as the place,
                                    // so 上海的天气 gives 上海. When 的 is missing or comes first, the
                                    // index is -1 or 0, nothing happens and the recognition
                                    // reaches the next handler.
                                    int index = text.indexOf("的");
                                    if (index > 0) {
                                        String location = text.substring(0, index);
                                        Logcat.i("eryaLog", "--------city  = " + location);
                                        WeatherPresentation.isVrStartWeather = true;
                                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                        ThreadSwitchUtil.switchMainThread(()->{
                                            PresentationManager.getInstance().getTopPresentation().returnPresentation(WeatherPresentation.class).searchVRCity(location);
                                        });
                                        return new ProcessResult(true, true);
                                    }

                                }
                            } else if ("sns".equals(type)) {//微信
                                    // WeChat text. An exact 我想发微信 opens the WeChat page. A 给…发微信
                                    // phrase takes the recipient from results[0].object.name,
                                    // posts SendMessage with empty content and returns (true,
                                    // false).
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        Log.e("huxia", ">>>>>>sns "+text);
                                        if (text.equals("我想发微信")) {
                                            changePage("微信");
                                            return new ProcessResult(true, true);
                                        } else if (text.contains("给") && text.contains("发微信")) {
                                            Log.e("huxia", "给 发微信");
                                            String to_name = results.optJSONObject(0).optJSONObject("object").optString("name");//发信息时候的名字
                                            EventBus.getDefault().post(new SendMessage(false, to_name, ""));
                                            return new ProcessResult(true, false);
                                        }
                                    }

                            } else if ("telephone".equals(type)) {//电话
                                Log.e("huxia", ">>>>>>telephone");
                                // WeChat calls are tested before Bluetooth calls, and 拨打微信电话
                                // before 打微信电话, because the shorter phrase sits inside the longer
                                // one. 给妈妈拨打微信电话 splits on 给 to 妈妈拨打微信电话 and then on 拨打微信电话 to 妈妈;
                                // testing 打微信电话 first would yield 妈妈拨.
                                if (text.contains("给") && text.contains("拨打微信电话")) {

                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("给")[1].split("拨打微信电话")[0];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "222WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }
                                } else if(text.contains("给") && text.contains("打微信电话")) {

                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("给")[1].split("打微信电话")[0];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "111WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }

                                } else if(text.contains("打微信电话给")) {

                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("打微信电话给")[1];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "333WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }

                                }

                                else if(text.equals("接听")){
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        Log.e("huxia", ">>>接听");
                                        WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService,"接听");
                                        if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                            ThreadSwitchUtil.switchMainThread(() -> {
                                                PresentationManager.getInstance().getTopPresentation().showCallComing(false);
                                                WeixinMainPresentation.getInstance().callAnswer();
                                            });
                                        } else {
                                            // When WeChat is not on top, its page is shown first.
                                            // The task then pauses 800 ms, and callAnswer is made
                                            // only if WeixinMainPresentation.getInstance() returns
                                            // non-null by then.
                                            ThreadSwitchUtil.switchMainThread(() -> {
                                                PresentationManager.getInstance().getTopPresentation().showCallComing(false);
                                                PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);
                                                try {
                                                    Thread.sleep(800);
                                                    if (null != WeixinMainPresentation.getInstance()) {
                                                        WeixinMainPresentation.getInstance().callAnswer();
                                                    }
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            });
                                        }
                                        return new ProcessResult(true, true);
                                    }
                                }
                                else  if(text.equals("挂断")){
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        Log.e("huxia", ">>>挂断");
                                        WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService,"挂断");
                                        WeixinMainUtil.isGoing = false;
                                        VoiceHandlerManager.getInstance().startWakeup();
                                        ThreadSwitchUtil.switchMainThread(() -> {
                                            PresentationManager.getInstance().getTopPresentation().showCallComing(false);
                                        });
                                        return new ProcessResult(true, true);
                                    }
                                } else if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isBtphone()) {
                                    //蓝牙电话
                                    //给谁拨电话  给谁号码拨电话  号码拨电话 ，拨电话
                                    JSONObject user_phone_obj = results.optJSONObject(0);
                                    // Despite its name, name holds results[0].intent. Only
                                    // PHONE_CALL reads the number and target slots; any other
                                    // intent leaves both empty and ends in the name-search path
                                    // with an empty name.
                                    String name = results.optJSONObject(0).optString("intent");
                                    String phone_number = "";
                                    String tel_name = "";
                                    if ("PHONE_CALL".equals(name)) {
                                        JSONObject json_slots = user_phone_obj.optJSONObject("slots");//slots节点
                                        JSONArray array_data01 = json_slots.optJSONArray("user_phone_number");//电话号码节点
                                        JSONArray array_data02 = json_slots.optJSONArray("user_call_target");//姓名节点
                                        if (array_data01 != null && array_data01.length() > 0) {
                                            JSONObject phone_obj = array_data01.optJSONObject(0);
                                            phone_number = phone_obj.optString("word");
                                        }
                                        if (array_data02 != null && array_data02.length() > 0) {
                                            JSONObject phone_obj = array_data02.optJSONObject(0);
                                            tel_name = phone_obj.optString("word");
                                        }
                                    }
                                    Log.e("DTQ", "tel_name = " + tel_name + "number = " + phone_number);
                                    // A number with no name searches by number. Three destinations
                                    // are tried in order: the phone page itself when it is on top;
                                    // a StartBtPhoneBean event when the car link is up with
                                    // contacts permission on 1920x720; and otherwise the phone
                                    // page opened through returnPresentation.
                                    if (TextUtils.isEmpty(tel_name) && !TextUtils.isEmpty(phone_number)) {
                                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                        if (PresentationManager.getInstance().getTopPresentation() instanceof BluetoothPhonePresentation) {
                                            //在蓝牙电话界面
                                            String finalPhone_number01 = phone_number;
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalPhone_number01);
                                            });
                                        } else if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission
                                                && PluginManager.getInstance().is1920x720()) {
                                            EventBus.getDefault().post(new StartBtPhoneBean("", phone_number, true));
                                        } else {
                                            String finalPhone_number = phone_number;
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalPhone_number);
                                            });
                                        }
                                    } else if ("拨打".equals(text)) {
                                        //判断当前是不是在蓝牙电话界面
                                        if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                            ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).callPhone("", true);
                                            return new ProcessResult(true, true);
                                        }
                                    } else {
                                        // Names are searched with their full pinyin and pinyin
                                        // initials from Cn2Spell, and routed to the same three
                                        // destinations as numbers.
                                        String pinyin = Cn2Spell.getPinYin(tel_name);
                                        String pinYinHeadChar = Cn2Spell.getPinYinHeadChar(tel_name);
                                        Log.e("DTQ", "pinyin = " + pinyin + "  pinyinFirst = " + pinYinHeadChar);
                                        VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                        //判断当前是不是在蓝牙电话界面
                                        if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                            //在蓝牙电话界面
                                            String finalTel_name01 = tel_name;
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).handleVoiceSearch(finalTel_name01, pinyin, pinYinHeadChar);
                                            });
                                        } else if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission
                                                && PluginManager.getInstance().is1920x720()) {
                                            EventBus.getDefault().post(new StartBtPhoneBean(tel_name, phone_number, pinyin, pinYinHeadChar, false));
                                        } else {
                                            String finalTel_name = tel_name;
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearch(finalTel_name, pinyin, pinYinHeadChar);
                                            });
                                        }
                                    }
                                    return new ProcessResult(true, false);
                                }

                            } else if ("contact".equals(type)) {//电话
                                Log.e("huxia", ">>>>>>contacts");
                                // Contact CALL reads slots.user_contact[0].word; a missing slots
                                // node throws and is handled by the outer catch. Every CALL
                                // returns (true, false), even with an empty name, and other
                                // intents reach the next handler.
                                String intent = results.optJSONObject(0).optString("intent");
                                if ("CALL".equals(intent)) {

                                    JSONArray array = results.optJSONObject(0).optJSONObject("slots").optJSONArray("user_contact");
                                    if (array != null && array.length() > 0) {
                                        JSONObject contact_obj = array.optJSONObject(0);
                                        String tel_name = contact_obj.optString("word");
                                        if (!TextUtils.isEmpty(tel_name)) {
                                            String pinyin = Cn2Spell.getPinYin(tel_name);
                                            String pinYinHeadChar = Cn2Spell.getPinYinHeadChar(tel_name);
                                            Log.e("DTQ", "pinyin = " + pinyin + "  pinyinFirst = " + pinYinHeadChar);
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                                //在蓝牙电话界面
                                                String finalTel_name02 = tel_name;
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).handleVoiceSearch(finalTel_name02, pinyin, pinYinHeadChar);
                                                });
                                            } else if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission
                                                    && PluginManager.getInstance().is1920x720()) {
                                                EventBus.getDefault().post(new StartBtPhoneBean(tel_name, "", pinyin, pinYinHeadChar, false));
                                            } else {
                                                String finalTel_name01 = tel_name;
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearch(finalTel_name01, pinyin, pinYinHeadChar);
                                                });
                                            }

                                        }
                                    }
                                    return new ProcessResult(true, false);
                                }

                            }else if ("message".equals(type)) {
                                // Message recognitions act only when the WeChat card is enabled.
                                if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                    Log.e("huxia", ">>>>>>message");
                                    // 给妈妈发微信说到了 splits on 发微信说 into 给妈妈 and 到了, and the first part
                                    // splits on 给 to give 妈妈. SendMessage then carries both the
                                    // name and the text.
                                    if (text.contains("给") && text.contains("发微信说")) {
                                        String word = text.split("发微信说")[1];
                                        String name = text.split("发微信说")[0].split("给")[1];
                                        EventBus.getDefault().post(new SendMessage(true, name, word));
                                        return new ProcessResult(true, false);
                                    } else if (text.contains("给") && text.contains("发送") && text.contains("位置")) {
                                        if (text.indexOf("给") < text.indexOf("发送")) {
                                            String name = text.split("发送")[0].split("给")[1];
                                            WeixinMainUtil.voiceName = name;
                                            EventBus.getDefault().post(new SendLocation());
                                        } else {
                                            String name = text.split("给")[1];
                                            WeixinMainUtil.voiceName = name;
                                            EventBus.getDefault().post(new SendLocation());
                                        }
                                        return new ProcessResult(true, false);
                                    }

                                }
                            } else if (text.contains("实时") && text.contains("天气")) {
                                if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWeather()) {
                                    skipPresentation("天气");

                                    return new ProcessResult(true, true);
                                }
                            } else if ("search".equals(type)) {//微信中控--不查看
                                // An exact 不查看 with the WeChat card hides the voice view and posts
                                // VoiceMessage. Unlike most branches here, setVoiceVisible is
                                // called directly rather than through ThreadSwitchUtil.
                                if (text.equals("不查看")) {
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        Log.e("huxia", "弹框消失");
                                        PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                                        EventBus.getDefault().post(new VoiceMessage("不查看"));
                                        return new ProcessResult(true, true);
                                    }
                                }
                            } else if ("instruction".equals(type) || "movie".equals(type)) {
                                Log.e("huxia", "CommonVoiceHandler>>>>>>>>>>>>>instruction");
                                // The instruction and movie types share one switch on
                                // results[0].intent.
                                String instruction = results.optJSONObject(0).optString("intent");
                                // YES on the phone page places the call. On the search-result page
                                // it picks item 1 on 1920W; on other devices nothing is returned
                                // and the next handler gets the recognition.
                                if ("YES".equals(instruction)) {
                                    if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                        ThreadSwitchUtil.switchMainThread(()->{
                                            //在蓝牙电话界面
                                            ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).callPhone("", true);
                                        });
                                        return new ProcessResult(true, true);
                                    } else if ("SearchResultPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                                        || "SearchResultPresentation800".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                        if (PluginManager.getInstance().is1920W()) {
                                            boolean isSuccess = ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(1,true);
                                            // The result of selectWhich decides both flags: true
                                            // gives (true, false), and false gives (false, true).
                                            return new ProcessResult(isSuccess,!isSuccess);
                                        }

                                    } else {
                                            // Elsewhere, YES posts StartBtPhoneBean(true) when the
                                            // car link, contacts permission and 1920x720 all hold.
                                            // Nothing is returned, so the recognition also reaches
                                            // the next handler.
                                            if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission) {
                                                if (PluginManager.getInstance().is1920x720()) {
                                                    EventBus.getDefault().post(new StartBtPhoneBean(true));
                                                }
                                            }
                                    }
                                } else if ("NO".equals(instruction)) {
                                    // NO is consumed with no action.
                                    return new ProcessResult(true, true);
                                } else if ("CLOSE".equals(instruction)) {
                                    {
                                        if (text.equals("关闭")) {
                                            Log.e("huxia", ">>>关闭");
                                            Log.e("huxia", ">>>关闭");
                                            ThreadSwitchUtil.switchMainThread(()->{
                                                //退出 微信页面
                                                PresentationManager.getInstance().getTopPresentation().showWX(false);
                                            });
                                            WeixinMainUtil.isGoing = false;
                                            VoiceHandlerManager.getInstance().startWakeup();
                                            return new ProcessResult(true, true);
                                        } else if ("SearchResultPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()) || "SearchResultPresentation800".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                            if (PluginManager.getInstance().is1920W()) {
                                                boolean isSuccess = ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(1,true);
                                                return new ProcessResult(isSuccess,!isSuccess);
                                            }
                                        }
                                    }
                                } else if ("LIST_COMMAND".equals(instruction)) {
                                    // LIST_COMMAND reads the norm of the first user_select entry,
                                    // such as 3num, and takes the part before num as the index,
                                    // which gives 3.
                                    JSONObject to_obj = results.optJSONObject(0).optJSONObject("slots");
                                    JSONArray user_select = to_obj.optJSONArray("user_select");
                                    if (user_select != null && user_select.length() > 0) {
                                        JSONObject select_data = user_select.optJSONObject(0);
                                        //有可能是列表list_command  拨打电话command
                                        String number_text = select_data.optString("norm");//第一个选择

                                        if (number_text.contains("num")) {
                                            String numStr = number_text.substring(0, number_text.indexOf("num"));
                                            // A norm starting with num leaves an empty prefix, so
                                            // parseInt throws and the outer catch passes the
                                            // recognition on. A false result from selectNum also
                                            // leaves it to the next handler.
                                            int value = Integer.parseInt(numStr);
                                            Log.e("DTQVoice", "numStr = " + numStr);
                                            if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                                boolean isSuscess = ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).selectNum(value);
                                                if (isSuscess) {
                                                    return new ProcessResult(true, true);
                                                }

                                            } else {
                                                    // Off the phone page, the index is posted in
                                                    // StartBtPhoneBean when the car link, contacts
                                                    // permission and 1920x720 all hold. No result is
                                                    // returned, so the next handler also sees the
                                                    // recognition.
                                                    if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission) {
                                                        if (PluginManager.getInstance().is1920x720()) {
                                                            EventBus.getDefault().post(new StartBtPhoneBean(true, value));
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                } else if ("MOVIE_COMMAND".equals(instruction)) {


                                    // MOVIE_COMMAND reads user_command[0].norm. pause mirrors the
                                    // pause branch and returns only if handlePause succeeds;
                                    // contine mirrors resume and returns (true, true) either way.
                                    JSONObject to_obj = results.optJSONObject(0).optJSONObject("slots");
                                    JSONArray user_select = to_obj.optJSONArray("user_command");
                                    if (user_select != null && user_select.length() > 0) {
                                        JSONObject select_data = user_select.optJSONObject(0);

                                        String number_text = select_data.optString("norm");//第一个选择

                                        if (number_text.equals("pause")) {
                                            if (handlePause()) {
                                                YuetingUtil.isUserPaused = true;
                                                ThreadSwitchUtil.switchMainThread(() -> {
                                                    PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                                                });
                                                return new ProcessResult(true, true);
                                            }
                                        } else if (number_text.equals("contine")) {
                                            if (handlePlay()) {
                                                YuetingUtil.isUserPaused = false;
                                                ThreadSwitchUtil.switchMainThread(() -> {
                                                    PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                                                });
                                            }
                                            return new ProcessResult(true, true);
                                        }
                                    }

                                } else if ("退下".equals(text)) {
                                    return new ProcessResult(true, true);
                                }
                            } else if ("没有了".equals(text) || "可以了".equals(text) ||
                                    "没事了".equals(text) ||
                                    text.contains("关闭语音") ||
                                    text.contains("退出语音") ||
                                    text.contains("再见") || text.contains("拜拜") ||
                                    (text.contains("取消") && !text.contains("导航")) || text.contains("退下")
                            ) {
                                return new ProcessResult(true, true);
                            } else if (text.contains("给") && text.contains("打电话")) {
                                // For 给…打电话, the name is the text between 给 and 打电话. In 给妈妈打电话, 给
                                // is at 0 and 打电话 at 3, so substring(1, 3) gives 妈妈.
                                int start_index = text.indexOf("给");
                                int end_index = text.indexOf("打电话");
                                if (end_index > start_index) {
                                    String name = text.substring(start_index + 1, end_index);
                                    if (!TextUtils.isEmpty(name)) {
                                        // A name without digits is searched by pinyin and initials
                                        // through the same three phone destinations, and (true,
                                        // false) is returned.
                                        if(!Cn2Spell.hasDigit(name)) {
                                            String pinyin =Cn2Spell.getPinYin(name);
                                            String pinyinFirst = Cn2Spell.getPinYinHeadChar(name);
                                            Log.e("DTQ", "pinyin = "+pinyin+"  pinyinFirst = "+pinyinFirst);
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            if ("BluetoothPhonePresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                                //在蓝牙电话界面
                                                String finalTel_name = name;
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).handleVoiceSearch(finalTel_name, pinyin, pinyinFirst);
                                                });
                                            } else if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission
                                                    && PluginManager.getInstance().is1920x720()) {
                                                EventBus.getDefault().post(new StartBtPhoneBean(name, "", pinyin, pinyinFirst, false));
                                            } else {
                                                String finalTel_name01 = name;
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearch(finalTel_name01, pinyin, pinyinFirst);
                                                });
                                            }

                                            return new ProcessResult(true, false);
                                        }else {
                                            // A name with digits is converted by Cn2Spell.getNum
                                            // and used as a number only when the result is as long
                                            // as the name. Otherwise nothing is returned here and
                                            // the code below runs.
                                            String number = Cn2Spell.getNum(name);
                                            Log.e("DTQ6633", "tel_name = "+name +"  num = "+number);
                                            if(name.length() == number.length()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                if (PresentationManager.getInstance().getTopPresentation() instanceof BluetoothPhonePresentation) {
                                                    //在蓝牙电话界面
                                                    String finalPhone_number = number;
                                                    ThreadSwitchUtil.switchMainThread(()->{
                                                        PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalPhone_number);
                                                    });
                                                } else if (MainPresentation.carBTConnect && MainPresentation.isHaveContactsPermission
                                                        && PluginManager.getInstance().is1920x720()) {
                                                    EventBus.getDefault().post(new StartBtPhoneBean("", number, true));
                                                } else {
                                                    String finalPhone_number01 = number;
                                                    ThreadSwitchUtil.switchMainThread(()->{
                                                        PresentationManager.getInstance().getTopPresentation().returnPresentation(BluetoothPhonePresentation.class).handleVoiceSearchNum(finalPhone_number01);
                                                    });
                                                }
                                                return new ProcessResult(true, false);
                                            }

                                        }
                                    }

                                }
                                // Reached when the block above did not return. When 打电话 comes
                                // first, as in 打电话给妈妈 (给 at 3, 打电话 at 0), everything after 给 is
                                // used, which gives 妈妈. The result of handleBluePhone is not used
                                // and no ProcessResult is returned, so the next handler also gets
                                // the recognition.
                                Log.e("DTQ6633","startIndex = "+start_index+"  endIndex = "+end_index);
                                int start_index2 = text.indexOf("给");
                                int end_index2 = text.indexOf("打电话");
                                if (end_index2 > start_index2) {
                                    String name = text.substring(start_index2 + 1, end_index2);
                                    handleBluePhone(name);
                                }else {
                                    String name = text.substring(start_index2 + 1,text.length());

                                    handleBluePhone(name);
                                }
                                Log.e("DTQ6633","startIndex = "+start_index2+"  endIndex = "+end_index2);
                            } else if ((text.contains("拨") || text.contains("打")) && text.contains("电话")) {
                                    if (text.contains("的电话")) {
                                        if (text.contains("打")) {
                                            int start_index = text.indexOf("打");
                                            int end_index = text.indexOf("的电话");
                                            if (end_index > start_index) {
                                                String name = text.substring(start_index + 1, end_index);
                                                handleBluePhone(name);
                                            }
                                        } else if (text.contains("拨")) {
                                            int start_index = text.indexOf("拨");
                                            int end_index = text.indexOf("的电话");
                                            if (end_index > start_index) {
                                                String name = text.substring(start_index + 1, end_index);
                                                handleBluePhone(name);
                                            }
                                        }

                                    } else if (text.contains("电话")) {
                                        if (text.contains("打")) {
                                            int start_index = text.indexOf("打");
                                            int end_index = text.indexOf("电话");
                                            if (end_index > start_index) {
                                                String name = text.substring(start_index + 1, end_index);
                                                handleBluePhone(name);
                                            }
                                        } else if (text.contains("拨")) {
                                            int start_index = text.indexOf("拨");
                                            int end_index = text.indexOf("电话");
                                            if (end_index > start_index) {
                                                String name = text.substring(start_index + 1, end_index);
                                                handleBluePhone(name);
                                            }
                                        }
                                    }
                            } else if ("baike".equals(type)) {//微信对象
                                    // baike recognitions act on fixed WeChat replies, and only
                                    // when the WeChat card is enabled.
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        // 查看 copies WeiXinUtil.voiceTitle into curMessageName,
                                        // sets isVoiceNotify and posts VoiceMessage. 领取 and 发送
                                        // post their events without returning, so they also reach
                                        // the next handler.
                                        if (text.equals("查看")) {
                                            android.util.Log.e("huxia", "跳转到对话页");
                                            WeiXinUtil.curMessageName = WeiXinUtil.voiceTitle;
                                            WeiXinUtil.isVoiceNotify = true;
                                            EventBus.getDefault().post(new VoiceMessage("查看"));
                                            return new ProcessResult(true, true);
                                        } else if (text.equals("领取")) {
                                            android.util.Log.e("huxia", "领取红包");
                                            EventBus.getDefault().post(new VoiceMessage("领取"));
                                        } else if ("没有了".equals(text) || "可以了".equals(text) ||
                                                "没事了".equals(text) ||
                                                "没事儿了".equals(text) ||
                                                text.contains("关闭语音") ||
                                                text.contains("退出语音") ||
                                                text.contains("再见") || text.contains("退下") || text.contains("对象") || text.contains("拜拜")
                                                || text.contains("取消")) {
                                            return new ProcessResult(true, true);
                                        } else if (text.equals("发送")) {
                                            EventBus.getDefault().post(new CallWakeUpBean("发送"));
                                        }else if ("回复".equals(text)) {
                                            // 回复 hides the WeChat view and starts a reply. Off the
                                            // WeChat page, the page is shown first and the reply
                                            // follows after an 800 ms pause, but only if
                                            // getInstance returns non-null. (true, false) is
                                            // returned.
                                            Log.e("huxia", ">>>回复");
                                            if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                                ThreadSwitchUtil.switchMainThread(() -> {
                                                    PresentationManager.getInstance().getTopPresentation().showWX(false);
                                                    WeixinMainPresentation.getInstance().replyMessage();
                                                });

                                            } else {
                                                ThreadSwitchUtil.switchMainThread(() -> {
                                                    //退出 微信页面
                                                    PresentationManager.getInstance().getTopPresentation().showWX(false);
                                                    PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);
                                                    try {
                                                        Thread.sleep(800);
                                                        if (null != WeixinMainPresentation.getInstance()) {
                                                            WeixinMainPresentation.getInstance().replyMessage();
                                                        }
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                });

                                            }
                                            return new ProcessResult(true, false);
                                        }

                                    }

                            } else {
                                // The remaining untyped recognitions are parsed from their raw
                                // words. The order of these tests settles overlaps, so 回家 wins
                                // over 去, and 播放 wins over the single 放.
                                Log.e("huxia", "原始文字解析....." + text);

                                // 回家 works only while navigation is shown, and it uses ADDRESS as
                                // the label with no POI id. (true, true) is returned whether or
                                // not an address exists and on every device. The no-address case
                                // speaks a reply but does not open the setup page.
                                if (text.contains("回家")) {
                                    if (NaviConfig.isNaviShow) {
                                        SharedPreferences spporthome = MyApplication.getInstance().getSharedPreferences("HOME", Context.MODE_PRIVATE);
                                        String homStrieaddress = spporthome.getString("ADDRESS", "");
                                        String homeLatitude = spporthome.getString("LATITUDE", "");
                                        String homeLongitude = spporthome.getString("LONGITUDE", "");
                                        if (!TextUtils.isEmpty(homStrieaddress)) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            if (PluginManager.getInstance().is1920W()) {
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                            new LatLonPoint(Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude)),
                                                            homStrieaddress, false,"");
                                                });

                                            }
                                        } else {
                                            ttsHandler.setId("hello");
                                            ttsHandler.setTts("您暂未设置家的地址");
                                            VoiceHandlerManager.getInstance().speek(ttsHandler);
                                        }
                                        return new ProcessResult(true, true);
                                    }
                                } else if (text.contains("去公司")) {
                                    // Same company handling as in the map branch, gated by the
                                    // navigation card. Unlike 回家, it opens the setup page when no
                                    // address is stored.
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNavi()) {
                                        if (text.contains("去公司")) {
                                            SharedPreferences spportcompany = MyApplication.getInstance().getSharedPreferences("COMPANY", Context.MODE_PRIVATE);
                                            String companyaddress = spportcompany.getString("ADDRESS", "");
                                            String companyName = spportcompany.getString("NAME", "");
                                            String companyLatitude = spportcompany.getString("LATITUDE", "");
                                            String companyLongitude = spportcompany.getString("LONGITUDE", "");
                                            String companyPoiID = spportcompany.getString("POIID", "");
                                            if (!TextUtils.isEmpty(companyaddress)) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                if (PluginManager.getInstance().is1920W()) {
                                                    ThreadSwitchUtil.switchMainThread(()->{
                                                        PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setDataAndCal(
                                                                new LatLonPoint(Double.parseDouble(companyLatitude), Double.parseDouble(companyLongitude)),
                                                                TextUtils.isEmpty(companyName) ? companyaddress : companyName, true,companyPoiID);
                                                    });
                                                }
                                                return new ProcessResult(true, false);
                                            } else {
                                                ttsHandler.setId("hello");
                                                ttsHandler.setTts("您暂未设置公司的地址");
                                                VoiceHandlerManager.getInstance().speek(ttsHandler);
                                                ThreadSwitchUtil.switchMainThread(()->{
                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SetHomeOrCompanyPresentation.class);
                                                });
                                                return new ProcessResult(true, true);
                                            }
                                        } else {
                                            if (handleMapTypeVoice(results, recognitionResult.getVoiceContent())) {
                                                return new ProcessResult(true, false);
                                            }
                                        }
                                    }

                                } else if (text.contains("主页") || text.contains("首页")) {
                                    // Opens the home page from plain text without setting the
                                    // car-display flag.
                                    openAppName="主页";
                                    changePage("主页");
                                    return new ProcessResult(true, true);
                                } else if (text.contains("开启")) {
                                    // 开启 takes the text after its first occurrence. If nothing
                                    // follows, split returns one element or none, the index throws
                                    // and the outer catch takes over. The keyword list matches the
                                    // one used for 启动.
                                    String content = text.split("开启")[1];
                                    Log.e(TAG, "appName>>>" +content);
                                    if ((content.contains("音乐") || content.contains("酷狗")) && !content.contains("蓝牙") ||
                                            content.contains("导航") ||
                                            content.contains("地图") ||
                                            content.contains("微信") ||
                                            content.contains("电话") ||
                                            content.contains("手机投屏") ||
                                            content.contains("电视") ||
                                            content.contains("电台") ||
                                            content.contains("天气") ||
                                            content.contains("新闻") ||
                                            content.contains("微信我的车") ||
                                            content.contains("我的") ||
                                            content.contains("手机") ||
                                            content.contains("妙") ||
                                            content.contains("播") ||
                                            content.contains("尿布") ||
                                            content.contains("新闻")
                                            ) {
                                        openAppName = content;
                                        changePage(content);
                                        return new ProcessResult(true, true);
                                    }
                                } else if (text.contains("启动")) {
                                    String content = text.split("启动")[1];
                                    Log.e(TAG, "appName>>>" +content);
                                    if ((content.contains("音乐") || content.contains("酷狗")) && !content.contains("蓝牙") ||
                                            content.contains("导航") ||
                                            content.contains("地图") ||
                                            content.contains("微信") ||
                                            content.contains("电话") ||
                                            content.contains("手机投屏") ||
                                            content.contains("电视") ||
                                            content.contains("电台") ||
                                            content.contains("天气") ||
                                            content.contains("新闻") ||
                                            content.contains("微信我的车") ||
                                            content.contains("我的") ||
                                            content.contains("手机") ||
                                            content.contains("妙") ||
                                            content.contains("播") ||
                                            content.contains("尿布")
                                    ) {
                                        openAppName = content;
                                        changePage(content);
                                        return new ProcessResult(true, true);
                                    }
                                }  else if (text.equals("我想发微信")) {
                                    // Opens the WeChat page, with returnPresentation called
                                    // directly on the calling thread.
                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(WeixinMainPresentation.class);
                                    return new ProcessResult(true, true);
                                    //给谁 发微信说
                                } else if (text.contains("给") && text.contains("发微信") && text.contains("说")) {
                                    // Full-width commas are removed first, so 给妈妈发微信，说到了 becomes
                                    // 给妈妈发微信说到了, which gives 妈妈 and 到了. If 发微信说 is still not
                                    // contiguous after the commas are removed, split gives a
                                    // single element and index 1 throws.
                                    String word = text.replace("，", "");
                                    Log.e("huxia", "给 发微信 说");
                                    Log.e("huxia", "000   " + word.split("发微信说").length);
                                    String content = word.split("发微信说")[1];
                                    Log.e("huxia", "111" + content);
                                    String s = word.split("发微信说")[0];
                                    Log.e("huxia", "222" + s);
                                    String name = s.split("给")[1];
                                    Log.e("huxia", "333" + name);
                                    EventBus.getDefault().post(new SendMessage(true, name, content));
                                    return new ProcessResult(true, false);
                                } else if (text.contains("给") && text.contains("发送") && text.contains("位置")) {
                                    // Handles the same two word orders as the message branch, but
                                    // without the WeChat card check.
                                    Log.e("huxia", "给 " + text.indexOf("给"));
                                    Log.e("huxia", "发送 " + text.indexOf("发送"));
                                    if (text.indexOf("给") < text.indexOf("发送")) {
                                        //给谁 发送位置
                                        String name = text.split("发送")[0].split("给")[1];
                                        WeixinMainUtil.voiceName = name;
                                        EventBus.getDefault().post(new SendLocation());
                                    } else {
                                        //给发送 位置
                                        String name = text.split("给")[1];
                                        WeixinMainUtil.voiceName = name;
                                        EventBus.getDefault().post(new SendLocation());
                                    }
                                    return new ProcessResult(true, false);
                                } else if (text.contains("给") && text.contains("拨打微信电话")) {

                                    // Same WeChat-call parsing as in the telephone branch. The
                                    // 打微信电话 tests come further down because that phrase is
                                    // contained in this one.
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("给")[1].split("拨打微信电话")[0];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "222WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }
                                }else if(text.contains("我想给")&&text.contains("发微信")) {
                                    // 我想给妈妈发微信 takes the text between the first 给 and 发微信, which
                                    // gives 妈妈, and opens a message to that person with empty
                                    // content.
                                    Log.e("huxia", "我想给 发微信");
                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("给")[1].split("发微信")[0];
                                        EventBus.getDefault().post(new SendMessage(false, name, ""));
                                        return new ProcessResult(true, true);
                                    }
                                } else if (text.contains("给") && text.contains("打微信电话")) {

                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("给")[1].split("打微信电话")[0];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "111WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }

                                } else if(text.contains("打微信电话给")) {

                                    if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                                        String name = text.split("打微信电话给")[1];
                                        WeixinMainUtil.voiceName = name;
                                        Log.e("huxia", "333WeixinMainUtil.voiceName=" + WeixinMainUtil.voiceName);
                                        EventBus.getDefault().post(new SendCall(true, WeixinMainUtil.voiceName));
                                        return new ProcessResult(true, true);
                                    }

                                } else if ("回复".equals(text)) {
                                    // Same 回复 handling as the WeChat branch, with a null check on
                                    // the instance in both paths.
                                    Log.e("huxia", ">>>回复");
                                    if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                                        ThreadSwitchUtil.switchMainThread(() -> {
                                            PresentationManager.getInstance().getTopPresentation().showWX(false);
                                            if (null != WeixinMainPresentation.getInstance()) {
                                                WeixinMainPresentation.getInstance().replyMessage();
                                            }
                                        });

                                    } else {
                                        ThreadSwitchUtil.switchMainThread(() -> {
                                            //退出 微信页面
                                            PresentationManager.getInstance().getTopPresentation().showWX(false);
                                            PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);
                                            try {
                                                Thread.sleep(800);
                                                if (null != WeixinMainPresentation.getInstance()) {
                                                    WeixinMainPresentation.getInstance().replyMessage();
                                                }
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        });
                                    }
                                    return new ProcessResult(true, false);
                                } else if ("关闭".equals(text)) {
                                    Log.e("huxia", ">>>关闭");
                                    //退出 微信页面
                                    ThreadSwitchUtil.switchMainThread(()-> PresentationManager.getInstance().getTopPresentation().showWX(false));
                                    WeixinMainUtil.isGoing = false;
                                    VoiceHandlerManager.getInstance().startWakeup();
                                    return new ProcessResult(true, true);
                                } else if (text.contains("播放")) {
                                    // Takes the text after the first 播放 and cuts it at 的歌, 的相声 or
                                    // 的小说 when present: 播放摇滚的歌 gives 摇滚, and 播放轻音乐 gives 轻音乐. Text
                                    // with nothing after 播放 reaches the next handler.
                                    String[] split = text.split("播放");
                                    String name = "";
                                    if(split.length>1){
                                        if(split[1].contains("的歌")){
                                            name = split[1].split("的歌")[0];
                                        } else if(split[1].contains("的相声")){
                                            name = split[1].split("的相声")[0];
                                        } else if(split[1].contains("的小说")){
                                            name = split[1].split("的小说")[0];
                                        }else{
                                            name = split[1];
                                        }

                                        searchName = name;
                                        if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                            musicSearch(1);
                                            return new ProcessResult(true, true);
                                        }
                                    }
                                } else if (text.contains("我想听")) {
                                    // 我想听 takes the rest of the text as a song query, cut at 的歌.
                                    // Any remainder containing 新闻 requests the Kugou news list
                                    // instead of opening the news page.
                                    String[] split = text.split("我想听");
                                    if(split.length>1){
                                        if(split[1].contains("的歌")){
                                            String name = split[1].split("的歌")[0];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        } else if(split[1].contains("新闻")){
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNews()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                KugouSDK.getInstance().getNewsHomeList("car", true);
                                                return new ProcessResult(true, true);
                                            }
                                        }else{
                                            String name = split[1];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        }
                                    }
                                } else if (text.contains("我要听")) {
                                    // Same as 我想听, except that 新闻 opens the news page through
                                    // changePage.
                                    String[] split = text.split("我要听");
                                    if(split.length>1){
                                        if(split[1].contains("的歌")){
                                            String name = split[1].split("的歌")[0];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        } else if(split[1].contains("新闻")){
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNews()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                changePage("新闻");
                                                return new ProcessResult(true, true);
                                            }
                                        }else{
                                            String name = split[1];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        }
                                    }
                                } else if (text.contains("放")) {
                                    // The single character 放 is the broadest play trigger and is
                                    // tested after every longer play phrase: 放点轻音乐 gives 点轻音乐 as
                                    // the query.
                                    String[] split = text.split("放");
                                    if(split.length>1){
                                        if(split[1].contains("的歌")){
                                            String name = split[1].split("的歌")[0];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        } else if(split[1].contains("新闻")){
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNews()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                changePage("新闻");
                                                return new ProcessResult(true, true);
                                            }
                                        }else{
                                            String name = split[1];
                                            searchName = name;
                                            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                                                VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                musicSearch(1);
                                                return new ProcessResult(true, true);
                                            }
                                        }
                                    }
                                } else if (recognitionResult.getVoiceText().contains("夜间") || recognitionResult.getVoiceText().contains("黑夜") || recognitionResult.getVoiceText().contains("夜晚")) {

                                    if(NaviConfig.isNaviShow && PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                                        if (recognitionResult.getVoiceText().contains("关闭") || recognitionResult.getVoiceText().contains("退出")) {
                                            EventBus.getDefault().post(new MapNightBean(false));
                                        } else {
                                            EventBus.getDefault().post(new MapNightBean(true));
                                        }
                                        return new ProcessResult(true, true);
                                    }

                                } else if (recognitionResult.getVoiceText().contains("白天")) {

                                    if(NaviConfig.isNaviShow && PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                                        if (recognitionResult.getVoiceText().contains("关闭") || recognitionResult.getVoiceText().contains("退出")) {
                                            EventBus.getDefault().post(new MapNightBean(true));
                                        } else {
                                            EventBus.getDefault().post(new MapNightBean(false));
                                        }
                                        return new ProcessResult(true, true);
                                    }

                                } else if (recognitionResult.getVoiceText().contains("去") || recognitionResult.getVoiceText().contains("到")) {
                                    // The destination is everything after the first 去 in the raw
                                    // text, or after the first 到 when there is no 去: 我要去西湖 gives
                                    // 西湖. A 去 at the very end leaves an empty word, and no search
                                    // is made.
                                    String user_site_word = "";
                                    String sss = recognitionResult.getVoiceText();
                                    if (sss.contains("去")) {
                                        int index = sss.indexOf("去");//获取位置
                                        String substring = sss.substring(index + 1, sss.length());
                                        user_site_word = substring;
                                    } else if (sss.contains("到")) {
                                        int index = sss.indexOf("到");//获取位置
                                        String substring = sss.substring(index + 1, sss.length());
                                        user_site_word = substring;
                                    }
                                    if (!TextUtils.isEmpty(user_site_word)) {
                                        // Uses the same search and first-suggestion handling as
                                        // the website branch; only the flag values written below
                                        // differ.
                                        SearchManager.getInstance(PresentationManager.getInstance().getTopPresentation().context).
                                                autoSearch(ActivityManager.getInstance().getTopActivity(), user_site_word, new SearchManager.AutoSearchCallBack() {
                                                    @Override
                                                    public void searchListResult(List<Tip> list, int returnCode) {
                                                        android.util.Log.e("DTQVoice","--- list = "+list.size());
                                                        if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getPoiID())) {
                                                            Bundle bundle02 = new Bundle();
                                                            NaviEndInfo naviEndInfo = new NaviEndInfo();
                                                            naviEndInfo.setEndLatitude(list.get(0).getPoint().getLatitude());
                                                            naviEndInfo.setEndLongitude(list.get(0).getPoint().getLongitude());
                                                            if (TextUtils.isEmpty(list.get(0).getName())) {
                                                                naviEndInfo.setPoiName(list.get(0).getAddress());
                                                            } else {
                                                                naviEndInfo.setPoiName(list.get(0).getName());
                                                            }
                                                            naviEndInfo.setPoiID(list.get(0).getPoiID());

                                                            naviEndInfo.setAddress(list.get(0).getAddress());
                                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                            //获取城市，省份，区域
                                                            naviEndInfo.setCity(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryCityName(list.get(0).getAdcode()));
                                                            naviEndInfo.setProvince(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryProvince(list.get(0).getAdcode()));
                                                            naviEndInfo.setDistrict(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryDistrict(list.get(0).getAdcode()));
                                                            if (PluginManager.getInstance().is1920W()) {
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(naviEndInfo, true);
                                                                });
                                                            }
                                                            // A found place sets isMapInterupt false here, where
                                                            // the website branch sets it true.
                                                            isInterrupt = true;
                                                            isMapInterupt = false;
                                                        } else if (list.size() > 0 && TextUtils.isEmpty(list.get(0).getPoiID())) {
                                                            isInterrupt = true;
                                                            isMapInterupt = false;
                                                            VoiceControlCarManager.getInstance().setNeedCarFront(true);
                                                            if (PluginManager.getInstance().is1920W()) {
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).setRequestpagenum(1);
                                                                });
                                                                ThreadSwitchUtil.switchMainThread(()->{
                                                                    PresentationManager.getInstance().getTopPresentation().returnPresentation(SearchResultPresentation.class).getdata(0, list.get(0).getName(), true,
                                                                            NaviConfig.getInstance().getMyLatitude(),NaviConfig.getInstance().getMyLongitude());
                                                                });
                                                            }

                                                        } else {
                                                            isInterrupt = false;
                                                            isMapInterupt = true;
                                                        }

                                                    }
                                                });


                                    }

                                    // Returns the two fields as they stand when this line runs.
                                    // The callback above writes them whenever it is invoked, so an
                                    // empty destination returns the values left by an earlier
                                    // search, or false and false if none has run.
                                    return new ProcessResult(isInterrupt, isMapInterupt);
                                }
                            }
                        }
                    }

                } else {
                    //关闭、退出应用
                    if (text.equals("关闭") || text.equals("退出") || text.equals("推出") || text.equals("结束")) {
                        return new ProcessResult(true, true);
                    }
                    // The split word is chosen by priority: 关闭, then 推出, then 结束, then 退出. The app
                    // name is taken from either side as for 打开, so 关闭音乐 and 音乐关闭 both give 音乐.
                    String[] strs;
                    if (text.contains("关闭")) {
                        strs = text.split("关闭");
                    } else if (text.contains("推出")) {
                        strs = text.split("推出");
                    } else if (text.contains("结束")) {
                        strs = text.split("结束");
                    } else {
                        strs = text.split("退出");
                    }
                    String content;
                    if(strs.length == 1) {
                        content = strs[0];
                    } else {
                        content = strs[1];
                    }
                    if(content.contains("。")){
                        content = content.replace("。","");
                    }
                    // Closing music pauses playback, hides the voice view when the pause succeeds,
                    // and sends YuetingPresentation home if it is on top. News and radio,
                    // audiobook or radio-set names are handled the same way, and each returns
                    // (true, true) even if nothing was playing.
                    if (content.contains("音乐") || content.contains("酷狗")) {
                        if (handlePause()) {
                            YuetingUtil.isUserPaused = true;
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                            });
                        }
                        if (PresentationManager.getInstance().getTopPresentation() instanceof YuetingPresentation) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                ((YuetingPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                            });
                        }
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("新闻")) {
                        if (handlePause()) {
                            YuetingUtil.isUserPaused = true;
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                            });
                        }
                        if (PresentationManager.getInstance().getTopPresentation() instanceof YuetingPresentation) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                ((YuetingPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                            });
                        }
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("电台") || content.contains("听书") || content.contains("收音机")) {
                        if (handlePause()) {
                            YuetingUtil.isUserPaused = true;
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                            });
                        }
                        if (PresentationManager.getInstance().getTopPresentation() instanceof YuetingPresentation) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                ((YuetingPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                            });
                        }
                        return new ProcessResult(true, true);
                    }
                    // Projection, short video, weather, TV and Bluetooth phone close only when
                    // their own presentation is on top; otherwise the test fails and later names
                    // are checked.
                    if (content.contains("手机投屏")
                            && PresentationManager.getInstance().getTopPresentation() instanceof APPPresentation) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            ((APPPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                        });
                        return new ProcessResult(true, true);
                    }
                    // The single characters 妙 and 播 widen this test to any name containing them.
                    if ((content.contains("妙") || content.contains("播") || content.contains("尿布") || content.contains("短视频"))
                            && PresentationManager.getInstance().getTopPresentation() instanceof ShortVideoPresentation) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            ((ShortVideoPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                        });
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("天气")
                            && PresentationManager.getInstance().getTopPresentation() instanceof WeatherPresentation) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            ((WeatherPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                        });
                        return new ProcessResult(true, true);
                    }
                    // 地图 and 导航 are consumed even when their presentation is absent. The map exits
                    // only if NaviPresentation is on top, and navigation voice exits only if a
                    // GPSGuidePresentation exists.
                    if (content.contains("地图")) {
                        if (PresentationManager.getInstance().getTopPresentation() instanceof NaviPresentation) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                ((NaviPresentation) PresentationManager.getInstance().getTopPresentation()).exitMap();
                            });
                        }
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("导航")) {
                        if (PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class).exitNaviYuyin();
                            });
                        }
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("电视")
                            && PresentationManager.getInstance().getTopPresentation() instanceof TVMainPresentation) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            ((TVMainPresentation) PresentationManager.getInstance().getTopPresentation()).home();
                        });
                        return new ProcessResult(true, true);
                    }
                    if (content.contains("蓝牙电话")
                            && PresentationManager.getInstance().getTopPresentation() instanceof BluetoothPhonePresentation) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            ((BluetoothPhonePresentation) PresentationManager.getInstance().getTopPresentation()).home();
                        });
                        return new ProcessResult(true, true);
                    }
                    // Closing the voice itself, as in 关闭语音, ends the session. Any other unmatched
                    // close target reaches the next handler.
                    if (content.contains("语音")) {
                        return new ProcessResult(true, true);
                    }
                }


            } else {
                // WeChat recognitions handle only an exact 回复 or 关闭. Everything else, and every
                // recognition that is neither VOICE nor WECHAT, goes to the next handler.
                if (recognitionType == RecognitionType.WECHAT) {
                    // On the WeChat page, 回复 hides the WeChat view and replies. Elsewhere the page
                    // is shown first, then there is an 800 ms pause, then replyMessage runs if
                    // getInstance returns non-null. (true, false) is returned.
                    if ("回复".equals(text)) {
                        Log.e("huxia", ">>>回复");
                        //如果当前的 页面 为对话页面
                        if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                            ThreadSwitchUtil.switchMainThread(() -> {
                                //退出 微信页面
                                PresentationManager.getInstance().getTopPresentation().showWX(false);
                                if (null != WeixinMainPresentation.getInstance()) {
                                    WeixinMainPresentation.getInstance().replyMessage();
                                }
                            });

                        } else {
                            //场景切换，直接跳转对话页，二级页面
                            ThreadSwitchUtil.switchMainThread(() -> {
                                //退出 微信页面
                                PresentationManager.getInstance().getTopPresentation().showWX(false);
                                PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);
                                try {
                                    Thread.sleep(800);
                                    if (null != WeixinMainPresentation.getInstance()) {
                                        WeixinMainPresentation.getInstance().replyMessage();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                        return new ProcessResult(true, false);
                    } else if ("关闭".equals(text)) {
                        // 关闭 hides the WeChat view, clears isGoing and restarts wake-up listening,
                        // then returns (true, true).
                        Log.e("huxia", ">>>关闭");
                        //退出 微信页面
                        ThreadSwitchUtil.switchMainThread(()-> PresentationManager.getInstance().getTopPresentation().showWX(false));
                        WeixinMainUtil.isGoing = false;
                        VoiceHandlerManager.getInstance().startWakeup();
                        return new ProcessResult(true, true);
                    }
                }
                Log.e("huxia", "nextVoiceHandler onRecognizationVoiceHandler");
                return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
            }

        } catch (Exception e) {
            // The exception is only logged; control then falls to the final delegation, so the
            // next handler still receives the recognition.
            Log.e("huxia", ">>>>>>>>JSONException" + e.toString());
            e.printStackTrace();
        }
        // Reached by every VOICE branch that did not return, including those that matched but
        // whose inner conditions failed.
        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
    }

    /**
     * Converts a single Chinese numeral to its digit string: 一 gives 1, both 二 and 两 give 2, and 十
     * gives 10. The whole string is looked up as one key, so 十一, an empty string or any unknown
     * text returns null.
     */
    private String getNum(String num) {
        if (null == numMap) {
            numMap = new HashMap<>();
            numMap.put("一", "1");
            numMap.put("二", "2");
            numMap.put("两", "2");
            numMap.put("三", "3");
            numMap.put("四", "4");
            numMap.put("五", "5");
            numMap.put("六", "6");
            numMap.put("七", "7");
            numMap.put("八", "8");
            numMap.put("九", "9");
            numMap.put("十", "10");
        }
        if (numMap.containsKey(num)) {
            return numMap.get(num);
        }
        return null;
    }


}
