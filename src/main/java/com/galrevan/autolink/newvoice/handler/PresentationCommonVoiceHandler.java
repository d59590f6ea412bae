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
import android.os.Handler;
import android.os.Looper;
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
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Arrays;
import android.os.SystemClock;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLocationPresentation;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import java.util.Random;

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
     * branch waits for its callback and returns this value as the first ProcessResult flag.
     */
    volatile boolean isInterrupt;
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
    private volatile boolean isMapInterupt;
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
                                            // callAnswer is posted to run 800 ms later, and is made
                                            // only if WeixinMainPresentation.getInstance() returns
                                            // non-null by then.
                                            ThreadSwitchUtil.switchMainThread(() -> {
                                                PresentationManager.getInstance().getTopPresentation().showCallComing(false);
                                                PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);
                                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                    if (null != WeixinMainPresentation.getInstance()) {
                                                        WeixinMainPresentation.getInstance().callAnswer();
                                                    }
                                                }, 800);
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
                                    // Only PHONE_CALL reads the number and target slots; any
                                    // other intent leaves both empty and ends in the name-search
                                    // path with an empty name.
                                    String phone_intent = results.optJSONObject(0).optString("intent");
                                    String phone_number = "";
                                    String tel_name = "";
                                    if ("PHONE_CALL".equals(phone_intent)) {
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
                                    // Both flags are reset, as in handleMapTypeVoice, so they
                                    // tell this command's outcome and not an earlier search's.
                                    isInterrupt = false;
                                    isMapInterupt = false;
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

                                        // wait until the search callback has decided the result:
                                        // each of its branches sets one of the two flags true
                                        while (!isInterrupt && !isMapInterupt) {
                                            Thread.sleep(100);
                                        }
                                    }

                                    // Returns the outcome of this command's search, or false and
                                    // false for an empty destination, where no search is made.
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



    /*
     * Turns one speech recognition result, given as a JSON string, into at most one car control
     * command. The handler reads the recognised sentence from raw_text and walks a single ordered
     * chain of substring tests. The first branch whose keywords match decides a command code, and
     * sometimes a level string, and passes them to the VoiceControlCarManager singleton together with
     * the sentence. Only when no keyword branch matches does it read the first entry of the results
     * array and map its intent and fields instead. Every path that sends a command returns
     * ProcessResult(true, true), while parse failures and sentences that match nothing return (false,
     * false).
     */

    // Maps the recognised raw text (and, as a last resort, the first NLU result) to car control commands.
    private ProcessResult handleAirCondition(String text){

        // Only JSONException is caught by this try, so a malformed input or a failed JSON access
        // in the fallback ends with (false, false). Other runtime exceptions, such as
        // StringIndexOutOfBoundsException from an unguarded substring or NumberFormatException
        // from parseInt, leave the method instead.
        try {
            Log.e("DTQVoice", "111111111111 text "+text);
            // Throws JSONException when text is not a JSON object, which lands in the catch at the
            // bottom and returns (false, false) before any command is sent.
            JSONObject wholeJsonObject = new JSONObject(text);

            // optString yields an empty string when raw_text is absent. Such a sentence contains
            // none of the keywords and is not equal to the one exact-match phrase, so control
            // drops straight to the results fallback at the end of the chain.
            String text_all = wholeJsonObject.optString("raw_text");
            Log.e("DTQVoice", "22222222222   text_all = "+text_all);


            // These two complaints are tested before the main chain so that they win over the
            // broad 冷 and 热 branches near the end. Those branches would otherwise take such
            // sentences and send 10005 or 10007 instead of 10067 or 10068.
            if (text_all.contains("太冷了")){
                // The two-argument send passes the raw sentence with a bare command code. The
                // _level variant used elsewhere adds a level string, such as a window fraction, a
                // gear or a temperature.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10067);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("太热了")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10068);
                return new ProcessResult(true ,true);
            }

            // The real else-if chain starts here, and exactly one of its branches is entered. A
            // branch whose inner tests all fail does not fall through to later branches but ends
            // at the final return (false, false). For example, 关闭内循环 enters this branch, skips the
            // send because of 关闭, and returns (false, false).
            if (text_all.contains("内循环")) {
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10020);
                    return new ProcessResult(true ,true);
                }
            } else if (text_all.contains("外循环")) {
                // Only one circulation mode is tried per sentence, in the order 内循环, 外循环, 自动循环. A
                // sentence naming two of them gets the first, and 关闭 or 退出 in it suppresses the
                // send rather than selecting another mode.
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10021);
                    return new ProcessResult(true ,true);
                }
            } else if (text_all.contains("自动循环")) {
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10022);
                    return new ProcessResult(true ,true);
                }
            }

            //后挡风玻璃除霜
            else if (text_all.contains("后面")&& text_all.contains("玻璃")&&(text_all.contains("看不清")||text_all.contains("起霜")||text_all.contains("起床"))){
                // This branch needs 后面 and 玻璃 together with one of three fog words, with 起床
                // accepted next to 看不清 and 起霜. It is tested before the general 起霜了 branch below,
                // so a rear-glass sentence gets 10029 rather than the 10027 that branch sends.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10029);
                return new ProcessResult(true ,true);
            }

            else if (text_all.contains("玻璃")&& text_all.contains("清楚")
                    ||text_all.contains("玻璃")&&text_all.contains("没")&&(text_all.contains("霜")||text_all.contains("双"))){
                // The condition above parses as (玻璃 and 清楚) or (玻璃 and 没 and 霜 or 双), because &&
                // binds tighter than ||. Inside, 后面 is tested before 前面 or 挡风, so a sentence
                // naming the rear wins. A sentence naming neither side leaves the chain with
                // (false, false). The codes match the off paths of the 后除霜 and 前除霜 branches below.
                if (text_all.contains("后面")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10030);
                    return new ProcessResult(true ,true);

                }else if (text_all.contains("前面")||text_all.contains("挡风")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10028);
                    return new ProcessResult(true ,true);

                }
            }
            //前挡风玻璃除霜
            else if (text_all.contains("起霜了")|| text_all.contains("起床")||text_all.contains("看不清")&&(text_all.contains("前面")||text_all.contains("挡风"))){
                // By Java precedence the test reads 起霜了 or 起床 or (看不清 and (前面 or 挡风)). So 起霜了
                // alone is enough, while 看不清 needs a front word. A sentence with 后面, 玻璃 and a fog
                // word has already been taken by the rear branch above.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                return new ProcessResult(true ,true);

            }
            else if (text_all.contains("前除霜") || text_all.contains("前橱霜") ||text_all.contains("前橱装")||text_all.contains("前橱窗") || text_all.contains("前厨霜")||text_all.contains("前厨双")) {
                // 橱霜, 橱装, 橱窗, 厨霜 and 厨双 are accepted next to 除霜. Off words include 观 and 冠 beside
                // 关, 停 and 退. Any sentence without an off word sends 10027, the same code the 起霜了
                // branch uses.
                if (text_all.contains("关") || text_all.contains("停") || text_all.contains("退")||text_all.contains("观")||text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10028);
                    return new ProcessResult(true ,true);

                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                    return new ProcessResult(true ,true);

                }
            }
            //后挡风玻璃除霜
            else if (text_all.contains("后除霜") || text_all.contains("后橱霜") || text_all.contains("后橱装")||text_all.contains("后橱窗") ||text_all.contains("后厨霜")||text_all.contains("后厨双")) {
                // Mirrors the 前除霜 branch with the rear pair. An off word sends 10030, and any
                // other wording sends 10029, the same codes as the rear glass branches above.
                if (text_all.contains("关") || text_all.contains("停") || text_all.contains("退")||text_all.contains("观")||text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10030);
                    return new ProcessResult(true ,true);

                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10029);
                    return new ProcessResult(true ,true);

                }
            }

            else if (text_all.contains("吹面") || text_all.contains("吹脸") || text_all.contains("吹灭")
                    ||text_all.contains("催眠")) {
                // A foot word together with a face word sends the combined code 10025 before the
                // face-only test is reached, so 吹面吹脚 is not treated as face only.
                if (text_all.contains("吹脚") || text_all.contains("催缴")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10025);
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("吹面") || text_all.contains("吹灭") || text_all.contains("催眠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10023);
                    return new ProcessResult(true ,true);
                }

            } else if (text_all.contains("吹脚") || text_all.contains("催缴")) {
                // 除霜 together with a foot word picks 10026. The plain foot code 10024 is the
                // default, so this branch always sends something once entered.
                if (text_all.contains("除霜")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10026);
                    return new ProcessResult(true ,true);

                }
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10024);
                return new ProcessResult(true ,true);

            }
            //除霜
            else if (text_all.contains("除霜")) {
                // Reached only for 除霜 without any of the front or rear variants or a foot word
                // tested above. It sends 10027, the same code as the 前除霜 path without an off word.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                return new ProcessResult(true ,true);

            }
            else if (text_all.contains("通风")||text_all.contains("透气") ) {
                // Open words set all windows to the 1/4 level on 10059, the code the 全部车窗 branch
                // uses for fractions. 关 or 冠 sends 10057. When neither kind of word is present,
                // the branch leaves the chain with (false, false).
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关") || text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }

            }
            //开启通风或东方
            else if (text_all.contains("通风")||text_all.contains("东方")  || text_all.contains("东风")) {
                // Accepts 东方 and 东风 next to 通风. The outcome mirrors the branch above, except that
                // only 关 counts as an off word here.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }

            }

            else if (text_all.contains("冠通风") || text_all.equals("我需要联通") || text_all.contains("光通风")) {
                // equals, not contains, is used for 我需要联通, so only that exact sentence matches it.
                // The other two phrases match anywhere in the text.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                return new ProcessResult(true ,true);

            }
            //副驾车窗
            else if (text_all.contains("乘客") && text_all.contains("窗") || text_all.contains("右前") && text_all.contains("窗")
                    || text_all.contains("副驾") && text_all.contains("玻璃") || ( text_all.contains("乘客玻璃") ||text_all.contains("副驾")||text_all.contains("副架"))||text_all.contains("存客")) {
                // The entry test groups as (乘客 and 窗) or (右前 and 窗) or (副驾 and 玻璃) or any of 乘客玻璃,
                // 副驾, 副架 or 存客 alone, so 副驾 by itself selects this branch. The 升/关 group is
                // checked before the 降/开 group and includes 三, so a sentence with 三分之一 always
                // enters it. Both groups send the same 10050 fraction levels, so the outcome is
                // unchanged. Example: 副驾车窗降到三分之一 enters the 升/关 group via 三 and sends 10050 with
                // 1/3.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") ||text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10048);
                        return new ProcessResult(true ,true);

                    }
                }else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    // The 降/开 group repeats the same fraction ladder on 10050. 通风 or 透气 sends
                    // 10063, and any other wording sends 10049. A sentence with words from neither
                    // group leaves the chain with (false, false).
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/4");
                        return new ProcessResult(true ,true);

                    }else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10063);
                        return new ProcessResult(true ,true);

                    } else{
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10049);
                        return new ProcessResult(true ,true);
                    }
                }
            }
            //左后列车窗
            else if (text_all.contains("左后") && text_all.contains("窗") || text_all.contains("左后玻璃")) {
                // The left rear window follows the same layout with its own codes: 10051 for the
                // 升/关 group, 10052 for the 降/开 group, 10053 for fractions and 10064 for
                // ventilation. Example: 左后车窗升一半 matches 升 and then 一半, sending 10053 with 1/2.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") ||text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10051);
                        return new ProcessResult(true ,true);

                    }

                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10064);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10052);
                        return new ProcessResult(true ,true);

                    }

                }

            //右后列车窗
            }else if (text_all.contains("右后") && text_all.contains("窗") || text_all.contains("右后玻璃")) {
                // The right rear window uses 10054, 10055, 10056 and 10065 in the same roles. 右后
                // must appear together with 窗, or as 右后玻璃. 右前 never gets here, because the branch
                // above already claims 右前 with 窗.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10054);
                        return new ProcessResult(true ,true);

                    }
                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10065);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10055);
                        return new ProcessResult(true ,true);

                    }
                }
            }
            //主驾列车窗
            else if (text_all.contains("主驾") || text_all.contains("主架") || text_all.contains("左前车窗")||text_all.contains("左前窗")||text_all.contains("左前窗户")||text_all.contains("左前玻璃")||text_all.contains("主驾玻璃")) {
                // The driver-side branch accepts 主驾, 主架 and several 左前 phrasings. Its 降/开 group
                // also admits 看, which the other windows do not. The codes are 10045 for the 升/关
                // group, 10046 for the 降/开 group, 10047 for fractions and 10062 for ventilation.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10045);
                        return new ProcessResult(true ,true);

                    }
                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("看")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10062);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10046);
                        return new ProcessResult(true ,true);

                    }
                }
            }

            //全部车窗
            else if (text_all.contains("全部") && text_all.contains("窗") || text_all.contains("所有") && text_all.contains("窗") || text_all.contains("车窗")) {

                // Any 车窗 sentence not claimed by a specific window above reaches this branch. If
                // it still names a side, as in 打开左边车窗, it sends nothing and returns (false, true),
                // the only return in the method with that pair.
                if (text_all.contains("左")||text_all.contains("右")){
                    return new ProcessResult(false ,true);
                }else{
                    // For the whole set, the 升/关 group sends 10057 and the 降/开 group sends 10058,
                    // with fractions on 10059. 10059 with 1/4 is also what the ventilation
                    // branches send. The 降/开 group here lacks 强 and 虹, so those words alone leave
                    // the chain with (false, false).
                    if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                        //二分之一
                        if (text_all.contains("一半")||text_all.contains("二分之一")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/2");
                            return new ProcessResult(true ,true);

                        }
                        //三分之一
                        else if (text_all.contains("三分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/3");
                            return new ProcessResult(true ,true);

                        }
                        //四分之一
                        else if (text_all.contains("四分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                            return new ProcessResult(true ,true);

                        }
                        else if (text_all.contains("全部")||text_all.contains("所有")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                            return new ProcessResult(true ,true);
                        }
                        else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                            return new ProcessResult(true ,true);

                        }

                    } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("讲")||text_all.contains("将")) {
                        if (text_all.contains("一半")||text_all.contains("二分之一")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/2");
                            return new ProcessResult(true ,true);

                        }
                        //三分之一
                        else if (text_all.contains("三分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/3");
                            return new ProcessResult(true ,true);

                        }
                        //四分之一
                        else if (text_all.contains("四分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                            return new ProcessResult(true ,true);

                        }
                        else if (text_all.contains("通风")||text_all.contains("透气") ) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10066);
                            return new ProcessResult(true ,true);

                        } else if (text_all.contains("全部")||text_all.contains("所有")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                            return new ProcessResult(true ,true);

                        }else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                            return new ProcessResult(true ,true);

                        }
                    }
                }

            }

            else if ((text_all.contains("车窗")
                    ||text_all.contains("窗户")
                    ||text_all.contains("玻璃")
                    ||text_all.contains("门窗")
                    ||text_all.contains("窗子")
                    ||text_all.contains("疮子")
                    ||text_all.contains("窗门"))
                    &&(text_all.contains("关")
                    ||text_all.contains("升")
                    ||text_all.contains("上")
                    ||text_all.contains("生")
                    ||text_all.contains("申请")) ) {
                // Looser window nouns such as 窗户, 窗子 or 疮子, paired with a close word, send the
                // all-windows code 10057. Because this test runs after every position-specific
                // branch, it only catches sentences that named no window position. 上 also counts
                // as a close word here.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                return new ProcessResult(true ,true);
            } else if ((text_all.contains("车窗")
                    ||text_all.contains("窗户")
                    ||text_all.contains("玻璃")
                    ||text_all.contains("门窗")
                    ||text_all.contains("窗子")
                    ||text_all.contains("疮子")
                    ||text_all.contains("窗门"))
                    &&(text_all.contains("将")
                    ||text_all.contains("开")
                    ||text_all.contains("降")
                    ||text_all.contains("讲"))){
                // The same nouns with an open word send 10058. The close test runs first, so a
                // sentence with both a close word, 上 included, and an open word gets 10057.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                return new ProcessResult(true ,true);
                //全部通风
            }else if (text_all.contains("通风")||text_all.contains("透气")||text_all.contains("抽烟")){
                // 抽烟 joins 通风 and 透气 here. An open word sets all windows to 1/4 on 10059, 关 sends
                // 10057, and a wish word 想 or 要 also gives 1/4. With none of these, the chain ends
                // with (false, false). Example: 我想抽烟 has no open word and no 关, so 想 sends 10059
                // with 1/4.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("想") || text_all.contains("要")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }

                //雨刮
            }else if (text_all.contains("雨刮")){
                // Open words send 10040 and off words send 10041, with 光 accepted beside 关 and 停.
                // A 雨刮 sentence with neither kind of word leaves the chain with (false, false).
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10040);
                    return new ProcessResult(true ,true);

                }if (text_all.contains("关") || text_all.contains("停") || text_all.contains("光")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                    return new ProcessResult(true ,true);

                }

            } else if (text_all.contains("关于光") || text_all.contains("关于瓜") || text_all.contains("关于花")) {
                //雨刮关
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                return new ProcessResult(true ,true);

            } else if (text_all.contains("洗") && text_all.contains("玻璃")||text_all.contains("玻璃")&& text_all.contains("脏")) {
                // Precedence makes this (洗 and 玻璃) or (玻璃 and 脏). Both send 10040, the code the 雨刮
                // branch uses for open words.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10040);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("不")&&text_all.contains("刮")||text_all.contains("不")&&text_all.contains("挂")) {
                // Any sentence that reached this point with 不 and either 刮 or 挂 sends 10041, the
                // 雨刮 off code. The test is broad, so moving it earlier would capture sentences
                // meant for later branches.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                return new ProcessResult(true ,true);
            }

            //后视镜加热
            else if (text_all.contains("后视镜加热")) {
                // When Constant.isC0504 is true, this branch sends nothing and the chain ends with
                // (false, false). Otherwise 关 or 观 sends 10044, and every other wording, with or
                // without an open word, sends 10043.
                if (!Constant.isC0504) {
                    if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10043);
                        return new ProcessResult(true ,true);

                    } else if (text_all.contains("关") || text_all.contains("观")) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10044);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10043);
                        return new ProcessResult(true ,true);

                    }
                }
            }else if (text_all.contains("制冷")||text_all.contains("智能")){
                // 智能 is accepted next to 制冷. 关闭, 退出 or 推荐 suppresses the send, and such a sentence
                // ends with (false, false) instead of reaching the 空调 branches below.
                if (!text_all.contains("关闭") && !text_all.contains("退出") && !text_all.contains("推荐")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10003);
                    return new ProcessResult(true ,true);

                }
                //制暖
            }else if (text_all.contains("制热")||text_all.contains("炽热")||text_all.contains("炙热")||text_all.contains("自热")){
                // 炽热, 炙热 and 自热 are accepted next to 制热. 关闭 or 退出 suppresses 10004 and ends with
                // (false, false).
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10004);
                    return new ProcessResult(true ,true);
                }
                //档位
            }else if (text_all.contains("空调")&&(text_all.contains("五档")||text_all.contains("舞蹈"))&&!text_all.contains("十")){
                // Gear 5 is sent as the level "5" on 10013, with 舞蹈 accepted beside 五档. The 十
                // exclusion keeps a sentence such as 十五档 from being read as gear 5.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "5");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("一档")||text_all.contains("一挡"))
                    &&!text_all.contains("高")&&!text_all.contains("低")&&!text_all.contains("大")
                    &&!text_all.contains("小")&&!text_all.contains("增")){
                // Gear 1 applies only when no comparison word (高, 低, 大, 小 or 增) is present.
                // Sentences with those words are left to the 空调档位 and comparison branches further
                // down.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "1");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("适当")||text_all.contains("是的"))){
                // 适当 and 是的 both map to gear 4 on 10013.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "4");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("十的")||text_all.contains("死党")||text_all.contains("十档")||text_all.contains("十挡"))){
                // Gear 10 on 10013 accepts 十档 and 十挡, as well as 十的 and 死党. The on branch below
                // also excludes 档, so a gear sentence never lands in it.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "10");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("开")||text_all.contains("启")
                    ||text_all.contains("运行")||text_all.contains("用"))
                    &&!text_all.contains("档")){
                // A negated request such as 不要开空调 returns (true, true), the same pair as a
                // successful send, yet sends nothing. Without 不 the branch sends 10001.
                if (text_all.contains("不")){
                    return new ProcessResult(true ,true);
                }else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10001);
                    return new ProcessResult(true ,true);

                    }
            }else if (text_all.contains("空调")&&(text_all.contains("关")||text_all.contains("退")||text_all.contains("不")
                    ||text_all.contains("停"))){
                // Here 不 doubles as an off word. 不 without 需要 returns (true, true) without
                // sending, while a sentence such as 不需要空调 has 需要 and sends 10002.
                if (text_all.contains("不")&&!text_all.contains("需要")){
                    return new ProcessResult(true ,true);
                }else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10002);
                    return new ProcessResult(true ,true);

                }
            }else if (text_all.contains("空调档位")&&text_all.contains("一")
                    &&(text_all.contains("大")||text_all.contains("高"))){
                // Only sentences naming 空调档位 together with 一 reach these two tests. A 大 or 高 word
                // sends 10005, and a 低, 弱 or 小 word sends 10007, both without a level.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调档位")&&text_all.contains("一")
                    &&(text_all.contains("低")||text_all.contains("弱")||text_all.contains("小"))){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&text_all.contains("两")&&!text_all.contains("到")){
                // 两 with a raise word sends 10006, and with a lower word sends 10008, both with
                // level "2". 到 is excluded, so set-to sentences go to the absolute branch below.
                // The branch returns (true, true) even when neither word set matches and nothing
                // was sent.
                if (text_all.contains("加")||text_all.contains("升")||text_all.contains("高")||text_all.contains("大")||text_all.contains("增")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, "2");
                }else if (text_all.contains("减")||text_all.contains("小")||text_all.contains("低")||text_all.contains("降")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                }


                return new ProcessResult(true ,true);
            }else if (text_all.contains("空调")&&text_all.contains("到")
                    &&text_all.contains("度")){
                // The level is the text between 到 and the last 度, passed on as a string without
                // parsing. For 空调调到26度 (with or without the engine's closing 。), 到 sits at index 3
                // and the last 度 at 6, so substring(4, 6) yields 26. There is no local try, so a last
                // 度 before 到 makes substring throw past the JSONException handler.
                int num_index = text_all.indexOf("到") + 1;
                String num = text_all.substring(num_index,text_all.lastIndexOf("度"));
                Logcat.i("eryaLog","air  num = "+num);
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度") && text_all.contains("最高"))||
                    (text_all.contains("温度") && text_all.contains("最大"))){
                // 温度 with 最高 or 最大 sends 10009, and with 最低 or 最小 sends 10011, both without a
                // level. These extreme tests precede the 高 and 低 branches, which would otherwise
                // capture the same sentences.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10009);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度") && text_all.contains("最低"))||
                    (text_all.contains("温度") && text_all.contains("最小"))){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10011);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度")||text_all.contains("空调"))
                    &&(text_all.contains("加")||text_all.contains("高")
                    ||text_all.contains("大"))&&!text_all.contains("到")){
                // The relative change branch is entered only when 到 is absent, and 加 is tested
                // first. The text after 加, minus the last character, becomes num. A non-empty
                // getNum(num) result is sent as the level of 10006; otherwise num itself goes out
                // with 10005. For 温度加2度, 加 is at index 2, so num is substring(3, 4), which is 2.
                if (text_all.contains("加")) {
                    int num_index = text_all.indexOf("加") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        Log.e("DTQVoice","num = "+num);
                        String result = getNum(num);
                        Log.e("DTQVoice","result = "+result);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10005, num);
                        return new ProcessResult(true ,true);
                    }catch (Exception e){
                        // An exception here still sends 10005 without a level. One example is 加
                        // being the last character, so that the start index passes the end index.
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                }
                // In this set-to form the number sits between 为 or 成 and the last 度, as in the
                // 空调…到 branch, and is sent with 10012. num_index starts at 0, but the
                // enclosing test guarantees that one of the markers is found before the slice.
                if ((text_all.contains("空调")||text_all.contains("温度"))&&text_all.contains("度")
                        &&(text_all.contains("为")||text_all.contains("成")||text_all.contains("到"))) {
                    int num_index = 0;
                    if (text_all.contains("为")) {
                        num_index = text_all.indexOf("为");
                    }
                    else if (text_all.contains("成")) {
                        num_index = text_all.indexOf("成");
                    }
                    else if (text_all.contains("到")) {
                        num_index = text_all.indexOf("到");
                    }
                    String num = text_all.substring(num_index + 1, text_all.lastIndexOf("度"));
                    Log.e("DTQVoice","num222 = "+num);
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                    return new ProcessResult(true ,true);
                }
                // For 高, num is the text after 高 minus the last character. A non-empty getNum
                // result goes out on 10006. Otherwise 有点, 了 or 太 sends 10007 with no level, a num
                // without 度 is sent as is on 10006, and a trailing 度 is stripped, with 两 mapped to
                // 2. For 温度升高3度吧, num is 3度 and num_2 is 3.
                if (text_all.contains("高")) {
                    int num_index = text_all.indexOf("高") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        Log.e("DTQVoice","result2222 = "+result);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                            return new ProcessResult(true ,true);
                        }
                        Log.e("DTQVoice","result333 = "+result);
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, num);
                            return new ProcessResult(true ,true);
                        }
                        // num ends with 度 at this point, so dropping the last character leaves the
                        // number. If num was just 度, num_2 is empty, nothing is sent, and the
                        // chain ends with (false, false).
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        // On an exception, complaint words still send 10007, and any other wording
                        // sends 10005, both without a level.
                        if (!text_all.contains("有点") && !text_all.contains("了") && !text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("大")) {
                    // 大 takes the same slice after the first 大. A non-empty getNum result is sent
                    // on 10006, and any exception sends 10005 without a level.
                    int num_index = text_all.indexOf("大") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, num);
                        return new ProcessResult(true ,true);
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                }

            }else if ((text_all.contains("温度")||text_all.contains("空调"))
                    &&(text_all.contains("低")||text_all.contains("少")
                    ||text_all.contains("小"))&&!text_all.contains("到")){
                // The lowering branch mirrors the raising one with the opposite pair. getNum
                // results and stripped numbers go out on 10008. Complaint words, as in 温度太低了, send
                // 10005. An exception sends 10007 unless a complaint word is present, in which
                // case it sends 10005.
                if (text_all.contains("低")) {
                    int num_index = text_all.indexOf("低") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        Log.e("DTQVoice","num = "+num);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                            return new ProcessResult(true ,true);
                        }
                        if (num.contains("度")) {
                            String num_2 = num.substring(0, num.length() - 1);
                            Log.e("DTQVoice","num_2 = "+num_2);
                            if (!TextUtils.isEmpty(num_2)) {
                                if ("两".equals(num_2)) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                                } else {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                                }
                                return new ProcessResult(true ,true);
                            }
                        } else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num);
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        if (!text_all.contains("有点") && !text_all.contains("了") && !text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("少")) {
                    // 少 differs from 低 in two ways: it has no complaint-word test, and when getNum
                    // is empty and num has no 度, the raw num goes out on 10007 instead of 10008. A
                    // trailing 度 is stripped for 10008, with 两 mapped to 2, and any exception
                    // sends 10007.
                    int num_index = text_all.indexOf("少") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10007, num);
                            return new ProcessResult(true ,true);
                        }
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("小")) {
                    // 小 repeats the 少 handling exactly, with the slice starting after the first 小.
                    int num_index = text_all.indexOf("小") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10007, num);
                            return new ProcessResult(true ,true);
                        }
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                }

            }else if ((text_all.contains("温度")
                    &&text_all.contains("中"))){
                // 温度 with 中 sends 10010. Sentences that also hold a comparison word without 到 have
                // already been settled by the branches above.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10010);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("温度")&&
                    (text_all.contains("到")||text_all.contains("为")||text_all.contains("成"))
                    &&(text_all.contains("度")))
            {
                // Reached only for 温度 sentences without 空调, since the 空调…到…度 branch takes the
                // others. The number ends at the last 度. For 温度调到26度, 到 is at index 3,
                // so substring(4, 6) gives 26, which is sent with 10012. The local catch swallows
                // a slice error, which then ends the chain with (false, false).
                int num_index = 0;
                if (text_all.contains("到")) {
                    num_index = text_all.indexOf("到");
                }
                else if (text_all.contains("为")) {
                    num_index = text_all.indexOf("为");
                }
                else if (text_all.contains("成")) {
                    num_index = text_all.indexOf("成");
                }
                try {
                    String num = text_all.substring(num_index + 1, text_all.lastIndexOf("度"));
                    Log.e("DTQVoice","444444  num = "+num);
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                    return new ProcessResult(true ,true) ;
                }catch (Exception e){
                    // not a usable temperature; give up on this utterance
                }
            }

            else if (text_all.contains("冷")||text_all.contains("空调")&&text_all.contains("暖和")){
                // The broad 冷 test, or 空调 with 暖和, sends 10005, and 热, or 空调 with 凉, sends 10007.
                // 太冷了 and 太热了 never get here, because the opening checks return first.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("热")||text_all.contains("空调")&&text_all.contains("凉")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                return new ProcessResult(true ,true);

            }

            else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最高")

                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最大")){
                // The fan tests accept 分数 next to 风. 最高 and 最大 must precede the plain 大/高 branch,
                // which would otherwise take them. 最低 and 最小 contain neither 高 nor 大, so they pass
                // that branch and reach their own test before 小/低.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10016);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("风")||text_all.contains("分数"))&&
                    text_all.contains("中档")){
                // 中档 together with a fan word sends 10017 with no level.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10017);
                return new ProcessResult(true ,true);


            }

            else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("大")
                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("高")){
                // Complaint words flip the direction. 风太大了 sends 10015, the code a plain 小/低
                // request sends, while 风大一点 has no complaint word and sends 10014.
                if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                    return new ProcessResult(true, true);
                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                    return new ProcessResult(true ,true);

                }
            }else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最低")

                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最小")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10018);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("小")
                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("低")){
                // Likewise, 风太小了 sends 10014, matching a plain 大/高 request, and 风小一点 sends 10015.
                if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                    return new ProcessResult(true, true);
                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                    return new ProcessResult(true ,true);

                }
            }else if ((text_all.contains("风速")||text_all.contains("分数"))&&text_all.contains("档")){
                // For a numbered fan gear, the first numeral found in the order 一 to 八 becomes the
                // 10019 level, with 适当 treated as gear 4. Sentences with 十, or with no listed
                // numeral, end with (false, false). Example: 风速调到三档 sends 10019 with 3.
                if (!text_all.contains("十")){
                    if (text_all.contains("一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019, "1");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("二")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"2");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("三")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"3");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("四")||text_all.contains("适当")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"4");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("五")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"5");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("六")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"6");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("七")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"7");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("八")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"8");
                        return new ProcessResult(true ,true);
                    }
                }
            }

            else if (text_all.contains("舒适")){
                // Drive mode words go to 10042 through the three-argument overload, which carries
                // the mode word itself as the extra argument.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "舒适");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("运动")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "运动");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("经济")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "经济");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("自定义")){
                // 自定义 is withheld when Constant.isC0504 is true, the same way mirror heating is,
                // and the chain then ends with (false, false).
                if (!Constant.isC0504) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "自定义");
                    return new ProcessResult(true ,true);
                }
            }


            else if (text_all.contains("胎压")) {
                // 胎压 sends 10060 for open words and 10061 for any other wording, so this branch
                // always claims the sentence.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10060);
                    return new ProcessResult(true ,true);

                }  else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10061);
                    return new ProcessResult(true ,true);

                }
            }

            // no keyword matched: fall back to the first NLU result
            else {
                // This is the fallback for sentences that matched no keyword, and only the first
                // element of results is read. optString returns an empty string for a missing
                // intent, which matches no case, so the switch is skipped and the method returns
                // (false, false).
                JSONArray jsonArray = wholeJsonObject.optJSONArray("results");

                if (jsonArray != null && jsonArray.length() > 0) {

                    JSONObject firstIntentJsonObject = (JSONObject) jsonArray.get(0);

                    String intent = firstIntentJsonObject.optString("intent");

                    switch (intent) {

                        case "COMMAND": {

                            // COMMAND reads object.equipments, and the equipment field of its
                            // first entry chooses between AC and FA handling. The second entry is
                            // consulted only for fan speed and gear.
                            JSONArray jsonArray1 = firstIntentJsonObject.optJSONObject("object").optJSONArray("equipments");
                            if (jsonArray1 != null && jsonArray1.length() > 0) {
                                JSONObject firstIntentJsonObject1 = (JSONObject) jsonArray1.get(0);
                                String equipment = firstIntentJsonObject1.optString("equipment");
                                if ("AC".equals(equipment)) {
                                    // A temperature_delta of + or - maps to 10005 or 10007 with no
                                    // level. Any other value is parsed as an int. Positive values
                                    // are sent unchanged on 10006, and zero or negative ones are
                                    // sent as their absolute value on 10008. For example, -2 sends
                                    // 10008 with 2, and 0 sends 10008 with 0.
                                    String temperature_delta = firstIntentJsonObject1.optString("temperature_delta");
                                    if (!TextUtils.isEmpty(temperature_delta)) {
                                        if ("+".equals(temperature_delta)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                                            return new ProcessResult(true ,true);

                                        } else if ("-".equals(temperature_delta)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                                            return new ProcessResult(true ,true);

                                        } else {
                                            int temperature_deltaInt = Integer.parseInt(temperature_delta);
                                            if (temperature_deltaInt > 0) {
                                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, temperature_delta);
                                                return new ProcessResult(true ,true);
                                            } else {

                                                temperature_deltaInt = Math.abs(temperature_deltaInt);
                                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "" + temperature_deltaInt);
                                                return new ProcessResult(true ,true);

                                            }
                                        }
                                    }
                                    //到xx度
                                    String temperature = firstIntentJsonObject1.optString("temperature");
                                    // This is checked only when temperature_delta was empty,
                                    // because every delta path returns. The temperature is
                                    // forwarded as given on 10012.
                                    if (!TextUtils.isEmpty(temperature)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temperature);
                                        return new ProcessResult(true ,true);
                                    }
                                    //空调xx档
                                    String gear_ac = firstIntentJsonObject1.optString("gear");
                                    // A gear on the first equipment sets the AC gear through
                                    // 10013, the same code as the 空调 gear keyword branches.
                                    if (!TextUtils.isEmpty(gear_ac)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, gear_ac);
                                        return new ProcessResult(true ,true);
                                    }

                                    String setting = firstIntentJsonObject1.optString("setting");
                                    // A fanspeed setting reads gear from the second equipment and
                                    // sends it on 10019. With only one element, jsonArray1.get(1)
                                    // throws JSONException, which ends the method with (false,
                                    // false).
                                    if ("fanspeed".equals(setting) && jsonArray1.get(1) != null) {
                                        JSONObject secondjSONObject = (JSONObject) jsonArray1.get(1);
                                        String gear = secondjSONObject.optString("gear");
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019, gear);
                                        return new ProcessResult(true ,true);
                                    } else if (jsonArray1.length() > 1) {
                                        // Without fanspeed, a second equipment with a non-empty
                                        // gear sets the AC gear on 10013. Otherwise the case
                                        // reaches break and the method returns (false, false).
                                        String gear = jsonArray1.getJSONObject(1).optString("gear");
                                        if (!TextUtils.isEmpty(gear)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, gear);
                                            return new ProcessResult(true ,true);

                                        }
                                    }
                                } else if ("FA".equals(equipment)) {
                                    // FA handling relies on the raw sentence to tell temperature
                                    // from fan, and 温度 wins over 风速 when both appear. + sends
                                    // 10005 or 10014, and - sends 10007 or 10015. Any other
                                    // gear_delta, or a sentence with neither word, sends nothing.
                                    String gear_delta = firstIntentJsonObject1.optString("gear_delta");
                                    if ("+".equals(gear_delta)) {
                                        if (text_all.contains("温度")) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                                            return new ProcessResult(true ,true);
                                        }else if (text_all.contains("风速")){
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                                            return new ProcessResult(true ,true);
                                        }
                                    } else if ("-".equals(gear_delta)) {
                                        if (text_all.contains("温度")) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                                            return new ProcessResult(true ,true);
                                        }else if (text_all.contains("风速")){
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                                            return new ProcessResult(true ,true);
                                        }
                                    }
                                }


                            }

                        }
                        // break leaves the switch, so every COMMAND path that did not return ends
                        // at the final (false, false).
                        break;

                        case "SET":
                            // SET reads object.settingtype. set_temperature sends the _value field
                            // on 10012, and set_wind_speed chooses between 10014 and 10015 from
                            // the raw sentence.
                            JSONObject jsonObject = firstIntentJsonObject.optJSONObject("object");
                            //空调温度
                            String settingtype = jsonObject.optString("settingtype");
                            jsonObject.optString("value");
                            if ("set_temperature".equals(settingtype)) {
                                String temperature = jsonObject.optString("_value");
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temperature);
                                return new ProcessResult(true ,true);
                            } else if ("set_wind_speed".equals(settingtype)) {
                                // The wind direction comes from 大/高 or 小/低 in the sentence, not
                                // from any parsed value. A sentence with neither pair sends
                                // nothing and reaches break.
                                if (text_all.contains("大") || text_all.contains("高")) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                                    return new ProcessResult(true, true);
                                } else if (text_all.contains("小") || text_all.contains("低")) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                                    return new ProcessResult(true, true);
                                }

                            }

                            break;

                        case "SET_AC": {
                            // SET_AC reads slots.user_temp and uses the norm text of its first
                            // entry. A value with ℃ sends the part before the sign as a
                            // temperature on 10012, and one with 档 sends the part before 档 as a
                            // gear on 10013. ℃ is tested first. Example: a norm of 26℃ sends 10012
                            // with 26.
                            JSONArray userTempArray = firstIntentJsonObject.optJSONObject("slots").optJSONArray("user_temp");
                            if (userTempArray != null && userTempArray.length() > 0) {
                                JSONObject userTempJsonObject = userTempArray.optJSONObject(0);
                                String tempStr = userTempJsonObject.optString("norm");
                                if (tempStr.contains("℃")) {
                                    String temp = tempStr.substring(0, tempStr.indexOf("℃"));
                                    // An empty prefix, as from a bare ℃, sends nothing and ends
                                    // with (false, false).
                                    if (!TextUtils.isEmpty(temp)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temp);
                                        return new ProcessResult(true ,true);
                                    }
                                } else if (tempStr.contains("档")) {
                                    String temp = tempStr.substring(0, tempStr.indexOf("档"));
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, temp);
                                    return new ProcessResult(true ,true);
                                }
                            }
                        }
                        break;
                    }
                }
            }


        } catch (JSONException e) {
            // The stack trace is printed and the method returns (false, false), the same pair as
            // an unmatched sentence. The return value alone therefore cannot tell a parse failure
            // from a sentence nothing matched.
            e.printStackTrace();
            return new ProcessResult(false ,false);

        }
        // Reached by every path that falls out of the chain or the switch without returning. This
        // includes branches whose inner word tests all fail, and slice errors swallowed by a local
        // catch.
        return new ProcessResult(false ,false);
    }


    /*
     * Handles voice commands for the presentation screens. It checks whether a word is a valid wake-up
     * word by its length, and resumes playback on whichever presentation is active. It also runs song
     * or audiobook searches over HTTP and maps spoken keywords to card page switches that the default
     * card configuration allows. musicSearch reads the searchName field on the main thread, then calls
     * searchSong or searchBook. Their callbacks write the results into static YuetingUtil fields
     * (list, position, play list, book detail) and only then ask KugouSDK to play the first entry.
     * Spoken prompts go through VoiceHandlerManager.speek, either with the shared ttsHandler or with a
     * fresh TTSHandler.
     */


    /**
     * Returns false for every wake-up result without inspecting it.
     */
    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return false;
    }

    /**
     * A string with at least one Chinese character must be 2 to 4 chars long; any other string
     * must be 2 to 6. For example, a four-character Chinese phrase gives true, "hello" (5) gives
     * true and "abcdefg" (7) gives false. A mixed string with one Chinese character falls under
     * the stricter 2–4 rule. Length counts UTF-16 units.
     */
    public boolean isWakeUpWords(String words) {
        boolean result = false;
        if (isChinese(words)) {
            if (words.length() <= 4 && words.length() >= 2) {
                result = true;
            }
        } else {
            if (words.length() <= 6 && words.length() >= 2) {
                result = true;
            }
        }
        return result;
    }

    public boolean isChinese(char a) {
        int v = (int) a;
        // Inclusive range 19968 to 40869, that is 0x4E00 to 0x9FA5. Characters outside it,
        // including Chinese punctuation, count as non-Chinese.
        return (v >= 19968 && v <= 40869);
    }

    public boolean isChinese(String str) {
        if (str == null) return false;
        // Stops at the first matching character. Null and empty strings give false.
        for (char c : str.toCharArray()) {
            if (isChinese(c)) return true;// 有一个中文字符就返回
        }
        return false;
    }

    /**
     * Added words come first, followed by the base list. For example, two added words and a base
     * list of three give a five-slot array [added0, added1, base0, base1, base2]. A null argument
     * returns the base array object itself, not a new array.
     */
    private String[] insert(String[] addWakeUpWords) {
        if (addWakeUpWords == null) {
            return VoiceFeedback.SECOND_BASE_WAKEUP_WORDS;
        }
        String[] tmp = new String[VoiceFeedback.SECOND_BASE_WAKEUP_WORDS.length + addWakeUpWords.length];

        for (int i = 0; i < addWakeUpWords.length; i++) {
            tmp[i] = addWakeUpWords[i];
        }
        for (int j = 0; j < VoiceFeedback.SECOND_BASE_WAKEUP_WORDS.length; j++) {
            tmp[addWakeUpWords.length + j] = VoiceFeedback.SECOND_BASE_WAKEUP_WORDS[j];
        }

        return tmp;
    }

    private static String[] delete(String[] arr, String item) {
        // Arrays.asList gives a fixed-size view whose remove throws UnsupportedOperationException,
        // so the elements are copied into an ArrayList before removing.
        List<String> list = Arrays.asList(arr);
        list = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            // Only the first equal element is removed, because of the break. If no element
            // matches, the result holds the same elements as arr, in a new array.
            if (list.get(i).equals(item)) {
                list.remove(i);

                break;
            }
        }

        return list.toArray(new String[0]);
    }


    /**
     * Always returns true. If the active player is "yueting" and audio is not playing, it returns
     * early: it toggles playOrPause on the Yueting presentation (acting as resume, since nothing
     * is playing), or does nothing when only MainPresentation exists. In every other case it falls
     * through to the TV check.
     */
    private boolean handlePlay() {
        boolean result = true;
        Log.e("huxia", "handlePlay");
        if ("yueting".equals(MusicUtil.playAppName)) {
            if (!AudioManager.getInstance().isPlaying()) {
                if (PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                    Log.e("huxia", "MusicPresentation");
                    ThreadSwitchUtil.switchMainThread(() -> {
                        PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                    });
                    return result;
                } else if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
                    Log.e("huxia", "MainPresentation");
                    return result;
                }
            }
        }
        // The top presentation is matched by its simple class name string, and
        // TVMainPresentation's own singleton must also exist before play is posted to the main
        // thread.
        if(PresentationManager.getInstance()!=null&&PresentationManager.getInstance().getTopPresentation()!=null&&
                "TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                &&TVMainPresentation.getInstance()!=null){
            ThreadSwitchUtil.switchMainThread(()->{TVMainPresentation.getInstance().play();});
        }
        return result;
    }

    /**
     * Only clears the BasePresentation.isVoicePaused flag; no playback is stopped here. Always
     * returns true.
     */
    private boolean handlePause() {
        boolean result = true;
        Log.e("huxia", "handlePause");
        if (BasePresentation.isVoicePaused) {
            BasePresentation.isVoicePaused = false;
        }
        return result;
    }

    /**
     * Same resume logic as the first branch of handlePlay, but without the early return and
     * without the TV fallback. Always returns true.
     */
    private boolean handleMuiscPlay() {
        boolean result = true;
        Log.e("huxia", "handlePlay");
        if ("yueting".equals(MusicUtil.playAppName)) {
            if (!AudioManager.getInstance().isPlaying()) {
                if (PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                    Log.e("huxia", "MusicPYuetingPresentationresentation");
                    ThreadSwitchUtil.switchMainThread(() -> {
                        PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                    });

                } else if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
                    Log.e("huxia", "MainPresentation");
                }
            }
        }

        return result;
    }


    private void fmSearch() {
    }

    private void radioSearch() {

    }

    /**
     * Type 2 selects the audiobook search; any other value selects song search. Both require the
     * login flag on MainActivity. Without it, the shared ttsHandler speaks a prompt asking the
     * user to finish the authorization login on the phone, using id "exit". The flag is read on
     * the main thread together with searchName.
     */
    private void musicSearch(final int type) {

        Log.e("huxia", "searchName=" + searchName);
        ThreadSwitchUtil.switchMainThread(() -> {
            if (type == 2) {
                // audiobooks
                if (MainActivity.isKugouLogin) {
                    searchBook(searchName);
                } else {
                    ttsHandler.setId("exit");
                    ttsHandler.setTts("请优先完成手机端悦听授权登录");
                    VoiceHandlerManager.getInstance().speek(ttsHandler);
                }
            } else {
                if (MainActivity.isKugouLogin) {
                    searchSong(searchName);
                } else {
                    ttsHandler.setId("exit");
                    ttsHandler.setTts("请优先完成手机端悦听授权登录");
                    VoiceHandlerManager.getInstance().speek(ttsHandler);

                }
            }
        });


    }

    public void searchSong(String txt) {
        // Requests page 1 with up to 10 results. The device id comes from the top presentation's
        // context, so a presentation must be on top when this is called.
        HttpRequestManager.getInstance().getSearchList(SystemUtil.getDeviceId(PresentationManager.getInstance().getTopPresentation().context), txt, 1, 10, new HttpRequestManager.HttpCallBack<String>() {
            // Holds the parsed list for one request. Code 0 is set only on the 200 path.
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String result) {
                android.util.Log.e("huxia", "getSearchList onSuccess = " + result);
                try {
                    // getInt and getString throw when a key is missing, so a reply without
                    // statusCode, errorMsg or data goes straight to the catch block below.
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    android.util.Log.e(TAG, "statusCode = " + statusCode);
                    android.util.Log.e(TAG, "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    // Any status other than 200, and an empty list, both speak and display the
                    // same "resource not in library" message.
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        Logcat.e(TAG, "searchSong list.size = " + list.size());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                            return;
                        }
                        // The order matters: the shared song list is stored and curPosition is
                        // reset to 0 before the play list is refilled. That way the entry passed
                        // to requestMusicInfo, index 0, matches the current position.
                        YuetingUtil.sourceType = 5;
                        songBean.setSongList(list);

                        YuetingUtil.songList = songBean.getSongList();
                        YuetingUtil.curPosition = 0;
                        if (YuetingUtil.songPlayList != null) {
                            YuetingUtil.songPlayList.clear();
                        }
                        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                        YuetingUtil.gifSourceType = "car_normal";
                        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));

                    } else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }

                } catch (Exception e) {
                    android.util.Log.e(TAG, "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                android.util.Log.e("huxia", "searchSong onFailure = " + e.toString());
            }
        });

    }

    public void searchBook(String txt) {
        Log.e("huxia", "searchBook " + txt);
        // Same flow as searchSong but asks for up to 50 results and fills bookPlayList instead of
        // songPlayList.
        HttpRequestManager.getInstance().getBookSearchList(SystemUtil.getDeviceId(PresentationManager.getInstance().getTopPresentation().context), txt, 1, 50, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String result) {
                android.util.Log.e("huxia", "searchBook getSearchList onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    android.util.Log.e(TAG, "statusCode = " + statusCode);
                    android.util.Log.e(TAG, "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        Logcat.e(TAG, "searchBook list.size = " + list.size());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                            return;
                        }
                        YuetingUtil.sourceType = 5;
                        songBean.setSongList(list);

                        YuetingUtil.songList = songBean.getSongList();
                        YuetingUtil.curPosition = 0;
                        if (YuetingUtil.bookPlayList != null) {
                            YuetingUtil.bookPlayList.clear();
                        }
                        YuetingUtil.bookPlayList.addAll(YuetingUtil.songList);
                        YuetingUtil.gifSourceType = "car_normal";

                        // The book detail and book home entries both take bookId and cpId from the
                        // first result. Resetting both page counters to 1 makes chapter paging
                        // start over for the newly chosen book.
                        BookDetail book = new BookDetail();
                        book.setId(list.get(0).getBookId());
                        book.setCpId(list.get(0).getCpId());
                        YuetingUtil.playBookDetail = book;
                        YuetingUtil.playingBookDetailPage = 1;
                        YuetingUtil.playingBookPageLoadMore = 1;
                        BookHome bookHom = new BookHome();
                        bookHom.setId(list.get(0).getBookId());
                        bookHom.setCpId(list.get(0).getCpId());
                        YuetingUtil.playingBookHome = bookHom;
                        // Playback starts from the first chapter, matching curPosition 0 set
                        // above.
                        KugouSDK.getInstance().requestBookInfo(false, "car", YuetingUtil.bookPlayList.get(0), false);
                    } else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }

                } catch (Exception e) {
                    android.util.Log.e(TAG, "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                android.util.Log.e("huxia", "searchBook onFailure = " + e.toString());
            }
        });
    }

    // 处理卡片切页
    private boolean changePage(String _data) {
        // Branches are tested in order and the first match wins, so overlapping keywords depend on
        // this order. For example, "网络电台" neither equals "电台" nor contains "听书", so it reaches the
        // FM branch and checks isFM. "微信我的车" is caught by the "我的" branch before the plain "微信"
        // branch, and a phrase containing both "手机" and "微信" goes to the mirror branch. A keyword
        // whose card flag is off returns false without switching.
        boolean result = false;
        if ("音乐".equals(_data) || _data.contains("酷狗")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isMusic()) {
                // Passes the fixed word rather than _data, so every phrase matched by this branch
                // opens the same page.
                skipPresentation("音乐");
                result = true;
            }
        } else if (_data.equals("新闻")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isNews()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("电话")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isBtphone()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.equals("电台") || _data.contains("听书")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isRadio()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("妙播") || _data.contains("尿布") || (_data.contains("短视频"))) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isVideo()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("游戏")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isGame()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("收音机") || _data.contains("网络电台")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isFM()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("资讯")) {
            // no page switch for this keyword
        } else if (_data.contains("天气")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWeather()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("电视")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isTV()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("主页")) {
            // The home page has no card flag check, so any phrase containing this keyword always
            // switches and returns true.
            skipPresentation(_data);
            result = true;
        } else if (_data.contains("导航") || "地图".equals(_data)) {
            // Navigation is gated by NaviConfig.isNaviShow instead of the default card bean.
            if (NaviConfig.isNaviShow) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("微信我的车") || _data.contains("我的")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWxdestn()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("手机")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isOpenMirror()) {
                skipPresentation(_data);
                result = true;
            }
        } else if (_data.contains("微信")) {
            if (DefaultCardBeanManager.getInstance().getDefaultCardBean().isWX()) {
                skipPresentation(_data);
                result = true;
            }
        }
        return result;
    }

    /**
     * Empty, so finished prompts, including those with id "exit", trigger no follow-up here.
     */
    @Override
    public void speakFinish(String id) {

    }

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
                    isMapInterupt = true;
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
