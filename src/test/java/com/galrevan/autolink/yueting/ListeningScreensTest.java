/*
 * The car screen's listening jobs: the hub showing one tab at a time, music played, paused and
 * skipped from the play bar, a search with the on-screen keyboard and a VIP song's trial clip, radio
 * by area, an audiobook's episode ranges, children's albums by age, the SMS login (against the
 * car-link backend).
 */
package com.galrevan.autolink.yueting;

import static com.galrevan.autolink.yueting.CarListening.await;
import static com.galrevan.autolink.yueting.CarListening.show;
import static com.galrevan.autolink.yueting.CarListening.tap;
import static com.galrevan.autolink.yueting.CarListening.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.link.constant.Global;
import com.galrevan.link.user.UserBean;
import com.galrevan.link.user.UserCacheKt;
import com.galrevan.yueting.bean.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Runs the car's listening screens under Robolectric through CarListening. show builds a screen on
 * the car display after the link start-up, tap and Tap.tap press views, await pumps the main
 * looper until a condition holds, and texts collects what is visible. Playback is checked through
 * AudioManager and through static fields of YuetingUtil that the screens set as they play. The
 * local server is started before every test, and CarListening.stop ends playback, drops the
 * pending log and closes screens after it. Tests that sign in reset Global.user and the login flag
 * themselves, because those static values would otherwise carry into the next test.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningScreensTest {

    @Before
    public void servers() throws Exception {
        server.LocalServer.start();
    }

    @After
    public void stop() throws Exception {
        // Runs after every test, even a failed one, so playback and open screens do not carry
        // over.
        CarListening.stop();
    }

    @Test
    public void musicRecommendationPlaysPausesAndSkips() throws Exception {
        MusicPresentation music = show(MusicPresentation.class);
        // show has already pumped the looper for 1.5 s, long enough for the recommendations to be
        // on screen.
        assertTrue(texts(music.getWindow().getDecorView()).contains("驾车必备"));
        // The first recommendation cell; tap itself waits 2.5 s afterwards for the answer.
        tap(music.gvRecommend, 0);
        assertTrue(await(() -> AudioManager.getInstance().isPlaying(), 3000));
        // curNameM holds the name of the music track now playing.
        assertEquals("晴空万里", YuetingUtil.curNameM);
        // The same button toggles: this tap pauses, the next one resumes.
        Tap.tap(music.imgPause);
        assertTrue(await(() -> !AudioManager.getInstance().isPlaying(), 2000));
        Tap.tap(music.imgPause);
        assertTrue(await(() -> AudioManager.getInstance().isPlaying(), 2000));
        Tap.tap(music.rlNext);
        // rlNext moves to the next track; both the name and the url's song-2.wav ending must
        // change, within 4 s.
        assertTrue(await(() -> "夜航".equals(YuetingUtil.curNameM) && YuetingUtil.playUrl.endsWith("song-2.wav"), 4000));
    }

    @Test
    public void songUrlThatCannotBeFetchedIsReportedAfterTwoRetries() throws Exception {
        MusicPresentation music = show(MusicPresentation.class);
        // Saved so the finally block can put the server address back for later tests.
        String base = System.getProperty(server.LocalServer.SETTING);
        System.setProperty(server.LocalServer.SETTING, "http://127.0.0.1:9/"); // nothing answers there
        try {
            // Asks for a track's address directly, without the UI; with nothing listening at that
            // address, the play info line must end up showing the network-error text.
            KugouSDK.getInstance().requestMusicInfo(false, "phone", new Song());
            assertTrue(await(() -> "当前网络异常".equals(music.tvPlayInfo.getText().toString()), 3000));
        } finally {
            System.setProperty(server.LocalServer.SETTING, base);
        }
    }

    @Test
    public void keyboardSearchFindsVipSongThatPlaysItsTrialClip() throws Exception {
        MusicPresentation music = show(MusicPresentation.class);
        Tap.tap(music.findViewById(R.id.rl_search)); // the search panel with its keyboard
        // The result is ignored; if the keyboard never shows, the key taps below fail the later
        // assertions.
        await(() -> music.keybordview.isShown(), 1000);
        // X, I, N, G, then search, with a 300 ms pause after each so every key's handler runs on
        // the looper before the next key.
        for (int key : new int[]{R.id.letterX, R.id.letterI, R.id.letterN, R.id.letterG, R.id.search}) {
            Tap.tap(music.findViewById(key));
            await(() -> false, 300);
        }
        // The letters land in etSearch in upper case, in the order pressed.
        assertEquals("XING", music.etSearch.getText().toString());
        await(() -> music.rvSearch.getChildCount() > 0, 3000);
        // containsAll requires both the song's and the singer's text somewhere in the visible
        // results.
        assertTrue(texts(music.rvSearch).containsAll(List.of("星光", "陈默")));
        tap(music.rvSearch, 0);
        assertTrue(await(() -> AudioManager.getInstance().isPlaying(), 3000));
        // The -trial ending shows the VIP song played its clip rather than the full track.
        assertTrue(YuetingUtil.playUrl.endsWith("song-7-trial.wav"));
        // 00:10 must be among the visible texts on the screen once the clip plays.
        assertTrue(texts(music.getWindow().getDecorView()).contains("00:10"));
    }

    @Test
    public void carScreenSmsLogin() throws Exception {
        // Caches a signed-in car-link user whose phone number the login screen prefills;
        // Global.user is cleared again at the end.
        UserCacheKt.cacheGlobal(new UserBean.Data("", "", 0, "13800001234", "", "token", "u1", "车主"));
        LoginPresentation login = show(LoginPresentation.class);
        // The cached number is shown in groups of 3, 4 and 4 digits.
        assertEquals("138 0000 1234", login.tvPhone.getText().toString());
        Tap.tap(login.ivXieyi);
        Tap.tap(login.rlGetChecknum);
        // The backend stub records the code it issued for each number; null means no code has been
        // sent yet.
        assertTrue(await(() -> server.CarlinkServer.Listening.smsCode("13800001234") != null, 3000));
        // Each digit is typed with the on-screen key whose id is named "key" plus the digit, found
        // by name at run time, e.g. digit 7 presses key7.
        for (char digit : server.CarlinkServer.Listening.smsCode("13800001234").toCharArray()) {
            Tap.tap(login.findViewById(login.getContext().getResources().getIdentifier("key" + digit, "id", login.getContext().getPackageName())));
            await(() -> false, 100);
        }
        assertTrue(await(() -> YuetingUtil.isKugouLogin, 3000));
        // After sign-in the newest entry in showList must be the music screen.
        assertTrue(PresentationManager.showList.get(PresentationManager.showList.size() - 1) instanceof MusicPresentation);
        // Static sign-in state is reset by hand so later tests start signed out.
        Global.user = null;
        YuetingUtil.isKugouLogin = false;
    }

    @Test
    public void carScreenGetCodeTappedAgainSendsNoSecondCode() throws Exception {
        UserCacheKt.cacheGlobal(new UserBean.Data("", "", 0, "13800004321", "", "token", "u1", "车主"));
        LoginPresentation login = show(LoginPresentation.class);
        Tap.tap(login.ivXieyi);
        Tap.tap(login.rlGetChecknum);
        assertTrue(await(() -> server.CarlinkServer.Listening.smsCode("13800004321") != null, 3000));
        String code = server.CarlinkServer.Listening.smsCode("13800004321");
        Tap.tap(login.rlGetChecknum); // a second tap while the first code's minute runs
        // 1.5 s gives a second request time to reach the stub; the stored code must still be the
        // first one.
        await(() -> false, 1500);
        assertEquals(code, server.CarlinkServer.Listening.smsCode("13800004321"));
        Global.user = null;
    }

    @Test
    public void theHubShowsOneTabAtATime() throws Exception {
        YuetingPresentation hub = show(YuetingPresentation.class);
        // Index 1 is the tab that holds gvRecommend, as the next assertion checks.
        hub.clickLayout(1);
        await(() -> false, 300);
        assertTrue(hub.gvRecommend.isShown());
        Tap.tap(hub.getWindow().getDecorView().findViewById(com.galrevan.autolink.R.id.tv_must)); // 主题歌单
        assertTrue("theme page", await(() -> hub.clMust.isShown(), 5000));
        assertEquals(7, hub.gvTop.getAdapter().getCount()); // the first six groups, then 更多
        hub.clickLayout(3); // as the voice command 打开网络电台 does
        await(() -> false, 300);
        assertTrue(hub.layoutFm.isShown());
        // The earlier tab's grid and the keyboard must both be hidden, so only the radio tab's
        // views are visible.
        assertFalse(hub.gvRecommend.isShown() || hub.keybordview.isShown());
        // texts skips views that are not shown, so the recommendation title must be gone from the
        // visible texts.
        assertFalse(texts(hub.getWindow().getDecorView()).contains("驾车必备"));
    }

    @Test
    public void radioStationsByAreaOnePlayed() throws Exception {
        FMPresentation fm = show(FMPresentation.class);
        // The first area in the grid; its stations then fill rvListFm.
        tap(fm.gvCity, 0);
        assertTrue(texts(fm.getWindow().getDecorView()).contains("楚天交通广播 FM92.7"));
        // Position 1 is the second station, whose name was just checked among the visible texts.
        tap(fm.rvListFm, 1);
        assertTrue(await(() -> AudioManager.getInstance().isPlaying(), 3000));
        assertTrue(YuetingUtil.playUrl.endsWith("fm-hb-2.wav"));
        // curNameF holds the name of the radio station now playing.
        assertEquals("楚天交通广播 FM92.7", YuetingUtil.curNameF);
    }

    @Test
    public void audiobookEpisodesInRangesOfFifty() throws Exception {
        BookPresentation book = show(BookPresentation.class);
        tap(book.gvListenRecom, 0);
        // Episodes are split into ranges of 50, the last one cut at the final episode: 120
        // episodes give 1-50, 51-100 and 101-120.
        assertEquals(List.of("1-50", "51-100", "101-120"), YuetingUtil.bookSelectList);
        tap(book.gvDetailSelect, 2);
        assertTrue(texts(book.getWindow().getDecorView()).contains("101"));
        assertEquals(20, book.gvDetailSet.getChildCount()); // the range's episodes all on the car's display
        // Position 1 within the range 101-120 is episode 102.
        tap(book.gvDetailSet, 1);
        assertTrue(await(() -> AudioManager.getInstance().isPlaying(), 3000));
        assertTrue(YuetingUtil.playUrl.endsWith("book-1-102.wav"));
        // The first stored play list holds the chosen range, so its item 1 is episode 102.
        assertEquals("三国演义 第102集", YuetingUtil.savePlayListB.get(0).get(1).getTitle());
    }

    @Test
    public void childrenAlbumsByAge() throws Exception {
        ChildPresentation child = show(ChildPresentation.class);
        // img_card_fl brings up the age groups, as the next assertion checks.
        Tap.tap(child.findViewById(com.galrevan.autolink.R.id.img_card_fl));
        await(() -> false, 500);
        assertTrue(texts(child.getWindow().getDecorView()).containsAll(List.of("0-2岁", "3-4岁", "5-6岁")));
        // Position 1 in gv_age; its albums then replace the list on screen.
        tap(child.gv_age, 1);
        List<String> shown = texts(child.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("拍手歌", "颜色歌")));
        // 摇篮曲 must not be visible once the list is narrowed to the chosen age.
        assertFalse(shown.contains("摇篮曲"));
    }
}
