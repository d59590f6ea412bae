/*
 * Drives the in-car listening screen: music, audiobook, FM and news pages, a playlist overlay over
 * the three play lists, and the animated marker on the "new song" style rows. The playback state
 * it works on is static in YuetingUtil: songPlayList, bookPlayList, fmPlayList, curPosition,
 * curPlayID, tabPage and fromPageToPlayer. Every method reads or changes that shared state, so
 * curPosition has to stay a valid index into whichever list is active. EventBus subscribers run on
 * the main thread and react to playlist deletions, news data arrivals and login results. News
 * events are turned into message codes on mHandler, and a playlist deletion ends by posting
 * SyncCarPlayListData. The bound views and the adapters are dereferenced without null checks, so
 * they must be ready before any of these methods is called.
 */
package com.galrevan.autolink.yueting;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.bean.DeletePlayListBean;
import com.galrevan.autolink.yueting.bean.SyncCarPlayListData;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.KugouLoginResult;
import com.galrevan.autolink.yueting.news.bean.GetCAlbumContentBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsAlbumListBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsClassificationBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsHomeBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.helper.logging.Logcat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the screen's bound views and one adapter per list kind; the list contents stay in
 * YuetingUtil and are only pushed into the adapters here.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt{

    // 新增/热歌/说唱
    @BindView(R2.id.layout_list)
    ConstraintLayout layoutList;

    // 播放列表
    @BindView(R2.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R2.id.tv_playlist_title)
    TextView tvPlaylistTitle;
    // 音乐播放列表 music play list
    @BindView(R2.id.rv_playlist_music)
    RecyclerView rvPlaylistMusic;
    /**
     * Receives YuetingUtil.songPlayList in clickMenu and after a music deletion; it must be
     * non-null before either runs, because setData is called on it directly.
     */
    private MPlayListAdapter mPlayListAdapter;
    //有声书播放列表 book play list
    @BindView(R2.id.rv_playlist_book)
    RecyclerView rvPlaylistBook;
    /**
     * Same role as mPlayListAdapter for bookPlayList; it must exist before a "book" menu open or
     * deletion.
     */
    private BPlayListAdapter bPlayListAdapter;
    //电台播放列表 fm play list
    @BindView(R2.id.rv_playlist_fm)
    RecyclerView rvPlaylistFm;
    /**
     * Same role for fmPlayList; it must exist before an "fm" menu open or deletion.
     */
    private FPlayListAdapter fPlayListAdapter;

    /**
     * Played on layoutPlaylist in clickMenu, but only when YuetingUtil.fromHomeList is false, so
     * it must be set before the first such call.
     */
    private Animation inAnimation;

    @BindView(R2.id.layout_music)
    ConstraintLayout layoutMusic;
    @BindView(R2.id.layout_radio)
    ConstraintLayout layoutRadio;
    @BindView(R2.id.layout_fm)
    ConstraintLayout layoutFm;

    @BindView(R2.id.img_gif_huayu)
    ImageView imgGifHuayu;
    @BindView(R2.id.img_gif_oumei)
    ImageView imgGifOumei;
    @BindView(R2.id.img_gif_hanyu)
    ImageView imgGifHanyu;
    @BindView(R2.id.img_gif_riyu)
    ImageView imgGifRiyu;
    @BindView(R2.id.rl_gif_huayu)
    RelativeLayout rlGifHuayu;
    @BindView(R2.id.rl_gif_oumei)
    RelativeLayout rlGifOumei;
    @BindView(R2.id.rl_gif_hanyu)
    RelativeLayout rlGifHanyu;
    @BindView(R2.id.rl_gif_riyu)
    RelativeLayout rlGifRiyu;

    @BindView(R2.id.layout_play_bar)
    ConstraintLayout layoutPlayBar;

    @BindView(R2.id.gv_city)
    GridView gvCity;

    /**
     * The only value assigned in this class is "news", in clickLayout case 4.
     */
    private String type;

    @BindView(R2.id.tab_music)
    RelativeLayout tabMusic;
    @BindView(R2.id.sv_home)
    DHorizontalScrollView svHome;
    @BindView(R2.id.tab_radio)
    RelativeLayout tabRadio;
    @BindView(R2.id.sv_home_book)
    DHorizontalScrollView svHomeBook;
    @BindView(R2.id.tab_fm)
    RelativeLayout tabFm;
    @BindView(R2.id.layout_tab)
    ConstraintLayout layoutTab;

    /**
     * Removes the item at the event's position from the list picked by type, rebinds the adapter
     * and keeps curPosition pointing at the same logical item; an unknown type removes nothing but
     * still posts the sync event at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePlayListBean(DeletePlayListBean deletePlayListBean) {
        Log.e("huxia",">>>onDeletePlayListBean");
        String type=deletePlayListBean.getType();
        int position =deletePlayListBean.getPosition();
        Log.e("huxia","position="+position);
        Log.e("huxia","type="+type);
        String deleteId=deletePlayListBean.getDeleteId();
        if ("music".equals(type)){
            Log.e("huxia","11111");
            if (YuetingUtil.songPlayList!=null && YuetingUtil.songPlayList.size()>0){
                Log.e("huxia","22222");
                YuetingUtil.songPlayList.remove(position);

                if (YuetingUtil.songPlayList.size()>0){
                    Log.e("huxia","33333");
                    // The adapter is reattached rather than just notified, so the RecyclerView
                    // redraws the shortened list from scratch.
                    mPlayListAdapter.setData(YuetingUtil.songPlayList);
                    rvPlaylistMusic.setAdapter(mPlayListAdapter);
                    // Scrolls to the row above the current one so the current row is not pinned at
                    // the top; index 0 has no row above it.
                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition-1);
                    }
                    Log.e("huxia","curPlayID==>"+YuetingUtil.curPlayID);
                    Log.e("huxia","deleteId==>"+deleteId);
                    // curPlayID is dereferenced here and so must be non-null. When the deleted
                    // item was the one playing, a replacement is chosen and loaded.
                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        Log.e("huxia","8888");
                        // The size is read after the removal, so position equal to size means the
                        // last item was deleted. Example: 5 songs with index 4 playing and deleted
                        // leaves size 4, so playback wraps to 0. Deleting playing index 2 of 5
                        // instead keeps curPosition 2, which now holds the former index 3.
                        if (YuetingUtil.songPlayList.size()==1 || position==YuetingUtil.songPlayList.size()){
                            Log.e("huxia","555555");
                            YuetingUtil.curPosition=0;

                        }else {
                            Log.e("huxia","66666");
                            YuetingUtil.curPosition=position;

                        }
                        // Loads the item now at curPosition, which the branch above just chose.
                        KugouSDK.getInstance().requestMusicInfo(false,"car", YuetingUtil.songPlayList.get(YuetingUtil.curPosition));
                    }else {
                        Log.e("huxia","777777");
                        // Deleting a row before the current one shifts the current item down by
                        // one. Example: curPosition 3 with row 1 deleted becomes 2. Rows after it
                        // leave the index unchanged.
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
                        }
                    }
                }else {

                    //跳下一页
                    skipPage();

                }

            }
        }else if ("book".equals(type)){
            // Same bookkeeping as the music branch, applied to bookPlayList.
            if (YuetingUtil.bookPlayList!=null && YuetingUtil.bookPlayList.size()>0){
                YuetingUtil.bookPlayList.remove(position);

                if (YuetingUtil.bookPlayList.size()>0){
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    rvPlaylistBook.setAdapter(bPlayListAdapter);
                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition-1);
                    }

                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        if (YuetingUtil.bookPlayList.size()==1 || position==YuetingUtil.bookPlayList.size()){
                            YuetingUtil.curPosition=0;

                        }else {
                            YuetingUtil.curPosition=position;
                        }
                        // The replacement chapter is loaded through requestBookInfo instead of
                        // requestMusicInfo.
                        KugouSDK.getInstance().requestBookInfo(false,"car", YuetingUtil.bookPlayList.get(YuetingUtil.curPosition),false);
                    }else {
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
                        }
                    }
                }else {

                    //跳下一页
                    skipPage();

                }

            }
        }else if ("fm".equals(type)){
            // Same bookkeeping again for fmPlayList; the replacement is started through
            // YuetingUtil.playList with "fm".
            if (YuetingUtil.fmPlayList!=null && YuetingUtil.fmPlayList.size()>0){
                YuetingUtil.fmPlayList.remove(position);

                if (YuetingUtil.fmPlayList.size()>0){
                    fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                    rvPlaylistFm.setAdapter(fPlayListAdapter);

                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition-1);
                    }

                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        if (YuetingUtil.fmPlayList.size()==1 || position==YuetingUtil.fmPlayList.size()){
                            YuetingUtil.curPosition=0;
                        }else {
                            YuetingUtil.curPosition=position;
                        }
                        YuetingUtil.playList(false,"fm",YuetingUtil.curPosition);
                    }else {
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);

                        }

                    }
                }else {
                    //跳下一页
                    if (AudioManager.getInstance()!=null){
                        // Pausing happens only here, once the FM list has emptied, so no station
                        // is left playing behind the page that follows.
                        AudioManager.getInstance().pause();
                    }
                    // The city grid is shown again only on the 1200x1700 layout before leaving the
                    // page.
                    if (PluginManager.getInstance().is1200x1700()){
                        gvCity.setVisibility(View.VISIBLE);
                    }else {
                        gvCity.setVisibility(View.GONE);
                    }

                    skipPage();

                }

            }
        }
        // Runs for every event, including unknown types and lists that were already empty, so
        // listeners resync whether or not anything was removed.
        Log.e("huxia",">>>SyncCarPlayListData");
        // 发送事件到车机
        EventBus.getDefault().post(new SyncCarPlayListData());
    }

    // 新闻
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCAlbumContentBean(GetCAlbumContentBean getCAlbumContentBean) {
        // The event's contents are not read; it only sends message 153 to mHandler, which is
        // dereferenced here without a null check.
        Log.e("xxy",">>>onGetAlbumContentBean");
            mHandler.sendEmptyMessage(153);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsHomeBean(GetCNewsHomeBean getCNewsHomeBean) {
        // Sends message 150, the same code clickLayout resends when news home data is already
        // cached.
        Log.e("xxy",">>>GetCNewsHomeBean");
                mHandler.sendEmptyMessage(150);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsClassificationBean(GetCNewsClassificationBean getCNewsClassificationBean) {
        Log.e("xxy",">>>onGetAlbumContentBean");
            // Sends message 151; the event payload is ignored.
            mHandler.sendEmptyMessage(151);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsAlbumListBean(GetCNewsAlbumListBean getCNewsAlbumListBean) {
        Log.e("xxy",">>>onGetAlbumContentBean");
            // Only the success flag is read: success sends 152 and failure sends 10.
            boolean success=getCNewsAlbumListBean.isSuccess();
            if (success){
                mHandler.sendEmptyMessage(152);
            }else {
                mHandler.sendEmptyMessage(10);
            }
    }

    /**
     * Only records which tab asked for login; onKugouLoginResult reads tabPage later to decide
     * which page to reopen.
     */
    public void showLoginAlert(int tabPage){
        YuetingUtil.tabPage=tabPage;

    }

    /**
     * Opens tab 1 (music), 2 (tabRadio and svHomeBook), 3 (FM) or 4 (news) by firing the tab's
     * click listener, then hides the tab strip and sets the play bar. Any other value matches no
     * case but is still stored and reported.
     */
    public void clickLayout(int tabPage) {
        YuetingUtil.tabPage=tabPage;
        switch (tabPage){
            case 3:
                // The layout visibility is read only after callOnClick, so the play bar follows
                // whatever the tab's listener has just shown or hidden.
                tabFm.callOnClick();
                layoutTab.setVisibility(View.GONE);
                if (layoutFm.getVisibility() == View.VISIBLE) {
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }else {
                    layoutPlayBar.setVisibility(View.GONE);
                }
                break;
            case 1:
                layoutMusic.setVisibility(View.VISIBLE);
                tabMusic.callOnClick();
                layoutTab.setVisibility(View.GONE);
                // On the 1080 and 1200x1700 layouts the music page never shows the play bar,
                // whatever svHome shows.
                if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                    layoutPlayBar.setVisibility(View.GONE);
                }else {
                    if (svHome.getVisibility() == View.VISIBLE) {
                        layoutPlayBar.setVisibility(View.VISIBLE);
                    }else {
                        layoutPlayBar.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                layoutMusic.setVisibility(View.VISIBLE);
                tabRadio.callOnClick();
                layoutTab.setVisibility(View.GONE);
                if (svHomeBook.getVisibility() == View.VISIBLE) {
                    Log.e("huxia","layoutPlayBar VISIBLE");
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }else {
                    Log.e("huxia","layoutPlayBar GONE");
                    layoutPlayBar.setVisibility(View.GONE);
                }
                break;
            case 4:
                Log.e("huxia","NEWS_PAGE");
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
                type = "news";
                // Data already cached is shown at once by resending 150; otherwise the page waits
                // for onGetCNewsHomeBean to send it.
                if (YuetingUtil.newsCHomeList !=null && YuetingUtil.newsCHomeList.size()>0){
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(150);
                    }
                }

                layoutPlayBar.setVisibility(View.GONE);

                break;
        }
        // Every call is reported here, including values that matched no case above.
        DataUploadManager.getInstance().setYuetingCurFun(tabPage);
    }

    /**
     * A failed login is ignored. After a success only tabs 1 and 2 react: the page is reopened
     * through clickLayout and its recommendation lists are requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKugouLoginResult(KugouLoginResult result) {
        Logcat.e("huxia",">>>onKugouLoginResult");
        if (result.isLoginSuccess()) {
            if (YuetingUtil.tabPage==1){
                clickLayout(1);
                KugouSDK.getInstance().getRecomList("car",1,5);
                KugouSDK.getInstance().getMustList("car");
            }else if (YuetingUtil.tabPage==2){
                clickLayout(2);
                // The book tab also calls getCategoryTimeOut before requesting the book
                // recommendations.
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            }
        }
    }

    /**
     * Shows the playlist overlay in place of layoutList and fills the list matching
     * YuetingUtil.fromPageToPlayer. Any other value shows the overlay with no list refreshed.
     */
    public void clickMenu() {
        Log.e("huxia",">>>clickMenu");
        tvPlaylistTitle.setText("播放列表");
        layoutPlaylist.setVisibility(View.VISIBLE);
        if (!YuetingUtil.fromHomeList) {
            layoutPlaylist.startAnimation(inAnimation);
        }
        layoutList.setVisibility(View.GONE);

        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            mPlayListAdapter.setData(YuetingUtil.songPlayList);
            rvPlaylistMusic.setAdapter(mPlayListAdapter);
            // The RecyclerView id goes through PluginManager.transform, the same mapping applied
            // to the other ids in this class, before it selects which list is shown.
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_music));

            // The same one-row-above scroll as after a deletion, using curPosition as it stands.
            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition-1);
            }
        }else if ("book".equals(YuetingUtil.fromPageToPlayer)){
            bPlayListAdapter.setData(YuetingUtil.bookPlayList);
            rvPlaylistBook.setAdapter(bPlayListAdapter);
            if (YuetingUtil.bookPlayList!=null && YuetingUtil.bookPlayList.size()>0){
                // Only logs each title; it has no effect on the list.
                for (int i=0;i<YuetingUtil.bookPlayList.size();i++){
                    Log.e("huxia","pos="+i+">>>"+YuetingUtil.bookPlayList.get(i).getTitle());
                }
            }
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_book));

            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition-1);
            }
        }else if ("fm".equals(YuetingUtil.fromPageToPlayer)){
            fPlayListAdapter.setData(YuetingUtil.fmPlayList);
            rvPlaylistFm.setAdapter(fPlayListAdapter);
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_fm));

            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition-1);
            }
        }
    }

    public void openPlayPage() {
    }

    /**
     * Hides all four style markers at once, whichever of them was visible.
     */
    public void clearNewSongGif(){
        rlGifHuayu.setVisibility(View.GONE);
        rlGifOumei.setVisibility(View.GONE);
        rlGifHanyu.setVisibility(View.GONE);
        rlGifRiyu.setVisibility(View.GONE);
    }

    /**
     * Acts only while musicPlayingType is "newsong". The four style rows are matched through their
     * transformed ids, and the matching marker is shown while the other three are hidden. An id
     * that matches none of them changes nothing.
     */
    public void updateNewSongGif(int newStyleId) {
        if ("newsong".equals(YuetingUtil.musicPlayingType)){
            if (newStyleId == PluginManager.getInstance().transform(R.id.rl_huayu)){
                rlGifHuayu.setVisibility(View.VISIBLE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);

                // The marker image is refreshed only when the loaded music info is the item
                // playing. Otherwise the marker turns visible but keeps its previous image.
                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        // Glide is given the application context, so the GIF request is tied to
                        // the application rather than to this presentation's context.
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifHuayu);
                    }else {
                        // When playback is paused the static icon replaces the animation, so the
                        // marker stays but stops moving.
                        imgGifHuayu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }

            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_oumei)){
                // The same pattern as the huayu row, with the oumei marker shown.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.VISIBLE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifOumei);
                    }else {
                        imgGifOumei.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_hanyu)){
                // The same pattern for the hanyu row.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.VISIBLE);
                rlGifRiyu.setVisibility(View.GONE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifHanyu);
                    }else {
                        imgGifHanyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_riyu)){
                // The same pattern for the riyu row.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.VISIBLE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifRiyu);
                    }else {
                        imgGifRiyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }
        }
    }
}
