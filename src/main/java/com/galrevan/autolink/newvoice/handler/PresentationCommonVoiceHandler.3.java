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
package com.galrevan.autolink.newvoice.handler;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

/**
 * Also acts as the TTS listener for its own prompts, but speakFinish ignores every completion, so
 * nothing further happens once a prompt ends.
 */
public class PresentationCommonVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {

    /**
     * Read by musicSearch inside the main-thread lambda, so the search uses the value present when
     * the lambda runs, not when musicSearch was called.
     */
    private String searchName;

    String TAG;

    /**
     * One instance is reused for every login prompt. Its id and text are overwritten right before
     * each speek call, so setting both before speaking is required.
     */
    private final TTSHandler ttsHandler;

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
}
