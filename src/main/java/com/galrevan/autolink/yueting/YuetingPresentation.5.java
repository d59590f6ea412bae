/*
 * Drives a music, radio and FM browsing screen built on BasePresentation: ButterKnife binds the
 * tab bars, content layouts, play bar and full player views, and each list adapter's click
 * listener turns a tapped row into a request to KugouSDK or YuetingSDK, or into playback through
 * YuetingUtil.playList. Nearly all playback state lives in static fields of YuetingUtil, such as
 * the current name, author, cover URL, source page, tab page and play lists. initData reads those
 * fields to refresh the player and play bar, and the click handlers write them. showLayout
 * switches between the three tab pages and stores the choice in YuetingUtil.tabPage, which the
 * outAnimation listener reads later. The adapters must be assigned before initClickList runs, and
 * initAnimation must run before either animation is used.
 */
package com.galrevan.autolink.yueting;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.AlbumRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.CategoryRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FMRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.SongRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.TrackRecyclerAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.yueting.sdk.YuetingSDK;
import com.helper.logging.Logcat;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Implementing NetBroadcastReceiver.NetEvevt lets this presentation be passed wherever that
 * listener type is expected.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Views are bound by ButterKnife through raw integer ids, so each number must equal the id of
     * the view in the inflated layout; a required binding whose id is not found makes ButterKnife
     * throw when binding.
     */
    @BindView(7569)
    RelativeLayout tabMusic;
    @BindView(7570)
    RelativeLayout tabRadio;
    @BindView(7568)
    RelativeLayout tabFm;
    @BindView(6519)
    ConstraintLayout layoutMusic;
    @BindView(6534)
    ConstraintLayout layoutRadio;
    @BindView(6492)
    ConstraintLayout layoutFm;
    @BindView(6508)
    ConstraintLayout layoutList;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    @BindView(6527)
    ConstraintLayout layoutPlayBar;
    @BindView(6526)
    ConstraintLayout layoutPlay;
    /**
     * imgCover1 shows the cover or album art on the play bar side, while imgCoverPlay below is
     * filled directly from YuetingUtil.curPicUrl in initData.
     */
    @BindView(6178)
    ImageView imgCover1;
    @BindView(6181)
    ImageView imgCoverPlay;
    @BindView(6256)
    Button imgVip;
    @BindView(8159)
    TextView tvTitle;
    @BindView(7553)
    DHorizontalScrollView svHome;
    @BindView(5656)
    ConstraintLayout clHomeFm;
    @BindView(6044)
    GridView gvCity;
    /**
     * Despite its name this is a RelativeLayout; initData sets the blurred, darkened cover as its
     * background drawable rather than as an image.
     */
    @BindView(6156)
    RelativeLayout imgBackground;
    @BindView(7992)
    MarqueeTextView tvNamePlay;
    @BindView(8041)
    MarqueeTextView tvPlayInfo;
    @BindView(8042)
    TextView tvPlaybarAuthor;
    @BindView(7769)
    TextView tvAuthorPlay;

    private AlbumRecyclerAdapter albumRecyclerAdapter;
    private CategoryRecyclerAdapter categoryRecyclerAdapter;
    private FMRecyclerAdapter fmRecyclerAdapter;
    private SongRecyclerAdapter songRecyclerAdapter;
    private TrackRecyclerAdapter trackRecyclerAdapter;

    /**
     * Both are loaded in initAnimation; inAnimation only clears itself from the visible panel when
     * it ends, while outAnimation also hides that panel.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Set by the click handlers and randomMusic to "day", "area", "album" or "track" at the moment
     * a request is issued.
     */
    private String type;
    /**
     * Reused across calls to initData and never replaced, so a field not set in one pass keeps its
     * older value; with an empty name and a non-empty author only the artist is updated and the
     * old title stays.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();

    /**
     * Not bound by ButterKnife here; initData touches them only when PluginManager reports
     * 1920x720, so they must be assigned before initData runs on that layout.
     */
    ImageView iconKugouBar, iconKugouPlay;

    /**
     * Copies the current track state from the static fields of YuetingUtil into the full player,
     * the play bar and musicCarBean, then enables the play bar and refreshes play/pause.
     */
    private void initData() {
        tvNamePlay.setText(YuetingUtil.curName);
        // An empty author hides the author line for FM sources and shows "未知" for every other
        // source page.
        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvAuthorPlay.setVisibility(View.INVISIBLE);
            } else {
                tvAuthorPlay.setText("未知");
                tvAuthorPlay.setVisibility(View.VISIBLE);
            }
        } else {
            tvAuthorPlay.setText(YuetingUtil.curAuthor);
            tvAuthorPlay.setVisibility(View.VISIBLE);
        }

        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            // Only the values 0 and 1 change the VIP button; any other value leaves its visibility
            // as it was.
            if (YuetingUtil.isVipSong == 0) {
                imgVip.setVisibility(View.GONE);
            } else if (YuetingUtil.isVipSong == 1) {
                imgVip.setVisibility(View.VISIBLE);
            }

            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.VISIBLE);
                iconKugouBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.GONE);
                iconKugouBar.setVisibility(View.GONE);
            }
        }

        // An empty cover URL falls back to a skin-mapped default drawable instead of starting a
        // Glide load.
        if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl).into(imgCoverPlay);
        }

        if ("local".equals(YuetingUtil.fromPageToPlayer)) {
            // For local files the embedded album picture is read from curListenUrl;
            // getAlbumPicture is called a second time to get the bitmap actually shown.
            if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                imgCover1.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                imgCover1.setVisibility(View.VISIBLE);
            } else {
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                imgCover1.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            } else {
                Log.e("dev_tag", "2222");
                // A custom ViewTarget is used so that imgCover1 is made visible only once the
                // drawable has arrived, not when the request starts.
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                        .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imgCover1.setImageDrawable(resource);
                                imgCover1.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }

        // BlurTransformation(25, 35) blurs with radius 25 at a sampling of 35, and the result is
        // multiplied by gray in onResourceReady, which darkens every pixel before it becomes the
        // background.
        Glide.with(context.getApplicationContext())
                .load(YuetingUtil.curPicUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = resource.getCurrent();
                        int color = Color.GRAY;
                        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        imgBackground.setBackgroundDrawable(drawable);
                    }
                });
        // Both branches put curName into tvPlayInfo; they differ only in the play bar author,
        // which stays hidden for FM and otherwise reads "未知" for the empty-content name or
        // curAuthor in all other cases.
        if ("无播放内容".equals(YuetingUtil.curName)) {
            tvPlayInfo.setText(YuetingUtil.curName);
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvPlaybarAuthor.setVisibility(View.GONE);
            } else {
                tvPlaybarAuthor.setText("未知");
                tvPlaybarAuthor.setVisibility(View.VISIBLE);
            }
        } else {
            tvPlayInfo.setText(YuetingUtil.curName);
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvPlaybarAuthor.setVisibility(View.GONE);
            } else {
                tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                tvPlaybarAuthor.setVisibility(View.VISIBLE);
            }

        }

        // Fills musicCarBean: both empty sets only the title to "未知", an empty name with an author
        // sets only the artist, and a name sets the title plus the artist when one exists.
        if (TextUtils.isEmpty(YuetingUtil.curName)) {
            if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                tvPlayInfo.setText("未知");
                musicCarBean.setTitle("未知");
            } else {
                tvPlayInfo.setText("未知");
                musicCarBean.setArtist(YuetingUtil.curAuthor);
            }
        } else {
            if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                tvPlayInfo.setText(YuetingUtil.curName);
                musicCarBean.setTitle(YuetingUtil.curName);
            } else {
                if ("无播放内容".equals(YuetingUtil.curName)) {
                    tvPlayInfo.setText(YuetingUtil.curName);
                } else {
                    tvPlayInfo.setText(YuetingUtil.curName);
                }
                musicCarBean.setTitle(YuetingUtil.curName);
                musicCarBean.setArtist(YuetingUtil.curAuthor);
            }
        }
        // Runs after the source-specific block above, so it decides the final image: for a "local"
        // source with a URL, the album bitmap is replaced once Glide delivers, and with an empty
        // URL the default drawable replaces it.
        if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
            Log.e("dev_tag", "7777");
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {
            Log.e("dev_tag", "8888");
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imgCover1.setImageDrawable(resource);
                            imgCover1.setVisibility(View.VISIBLE);
                        }
                    });
        }
        canClickPlayBar(true);
        updatePlayOrPause();
        mHandler.sendEmptyMessage(11);
    }

    /**
     * Highlights the one tab whose skin-mapped id equals tab and makes the other two transparent,
     * so callers must pass an id already passed through PluginManager transform, as showLayout
     * does; an id matching no tab leaves all three transparent.
     */
    private void setSelectedTab(int tab) {
        tabMusic.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_music) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
        tabRadio.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_radio) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
        tabFm.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_fm) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
    }

    /**
     * Accepts 1 for music, 2 for radio and 3 for FM; any other index changes no view or tabPage
     * but is still passed to DataUploadManager.
     */
    public void showLayout(int index) {
        switch (index) {
            case 1: {
                YuetingUtil.tabPage = 1;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_music));
                layoutMusic.setVisibility(View.VISIBLE);
                // The play bar is shown again only while svHome is visible, so switching to music
                // from another screen does not bring it up.
                if (svHome.getVisibility() == View.VISIBLE) {
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
            }

            break;

            case 2: {
                YuetingUtil.tabPage = 2;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_radio));
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.VISIBLE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
            }
            break;

            // Unlike cases 1 and 2, the FM case leaves layoutList and layoutPlayBar in whatever
            // state they were in.
            case 3: {
                YuetingUtil.tabPage = 3;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_fm));
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.VISIBLE);
            }
            break;
        }
        DataUploadManager.getInstance().setYuetingCurFun(index);
    }

    /**
     * Kept as a separate entry point for tab clicks; it currently adds nothing beyond showLayout.
     */
    private void clickTab(int index) {
        showLayout(index);
    }

    //推荐
    public void randomMusic() {
        type = "day";
        tvTitle.setText("每日推荐");
        getSongTimeOut();
        YuetingUtil.sourceType = 4;
        KugouSDK.getInstance().requestDayList("car", false);
    }

    /**
     * Both animation resources are loaded through PluginManager transform so the skin-mapped
     * animation is used; the listeners attached here decide what happens to the panels when each
     * animation ends.
     */
    private void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translateout));
        inAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The playlist panel is checked first, so when both panels are visible only the
                // playlist loses its animation.
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    layoutPlay.clearAnimation();
                }
            }
        });
        outAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logcat.e("dev_tag", ">>>onAnimationEnd");
                // Hides whichever panel is visible, playlist first, and clears its animation so a
                // later show starts clean.
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    Logcat.e("dev_tag", ">>>onAnimationEnd1");
                    layoutPlaylist.setVisibility(View.GONE);
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    // On the 1080 and 1200x1700 layouts, closing the player while the FM tab
                    // (tabPage 3) shows clHomeFm brings the city grid back.
                    if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                        Logcat.e("dev_tag", ">>>onAnimationEnd " + YuetingUtil.tabPage);
                        if (YuetingUtil.tabPage == 3 && clHomeFm.getVisibility() == View.VISIBLE) {
                            gvCity.setVisibility(View.VISIBLE);
                        }
                    }
                    Logcat.e("dev_tag", ">>>onAnimationEnd layoutPlay GONE");
                    layoutPlay.setVisibility(View.GONE);
                    layoutPlay.clearAnimation();
                    Logcat.e("dev_tag", ">>>onAnimationEnd clearAnimation");
                }
            }
        });
    }

    /**
     * Registers item listeners on the city grid and the five adapters, so every adapter must
     * already be assigned when this runs.
     */
    private void initClickList() {
        // FM点击列表
        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logcat.e("dev_tag", "gvCity onItemClick");
                type = "area";
                getAreaTimeOut();
                YuetingUtil.carParamArea = YuetingUtil.provinceList.get(position);
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.carParamArea, 0, 100);
            }
        });

        fmRecyclerAdapter.setItemListener(new FMRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "fmRecyclerAdapter onItemClick");
                // The FM play list is rebuilt as a copy of areaRadioList, so position refers to
                // the same entry in both lists before playList starts FM playback.
                if (YuetingUtil.fmPlayList != null) {
                    YuetingUtil.fmPlayList.clear();
                }
                YuetingUtil.fmPlayList.addAll(YuetingUtil.areaRadioList);
                YuetingUtil.playList(true, "fm", position);
                showPlayPage();
                showPlayLoading(true);
            }
        });


        categoryRecyclerAdapter.setItemListener(new CategoryRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "categoryRecyclerAdapter onItemClick");
                // Position 0 only sets type, position 1 does nothing, and any higher position
                // records carCategoryList entry position and requests its album list.
                switch (position) {
                    case 0: {
                        type = "album";
                    }
                    break;

                    case 1:
                        break;

                    default: {
                        type = "album";
                        getAlbumTimeOut();
                        YuetingUtil.carParamAlbum = YuetingUtil.carCategoryList.get(position);
                        YuetingSDK.getInstance().requestAlbumList("car", YuetingUtil.carCategoryList.get(position));
                    }
                    break;
                }
            }
        });

        albumRecyclerAdapter.setItemListener(new AlbumRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "albumRecyclerAdapter onItemClick");
                type = "track";
                getTrackTimeOut();

                // The current title text decides which list the row came from: "我的收藏" selects
                // favorAlbumList, anything else selects albumList, so the title must be kept in
                // step with the list shown.
                if ("我的收藏".equals(tvTitle.getText().toString())) {
                    YuetingUtil.carParamTrack = YuetingUtil.favorAlbumList.get(position);
                } else {
                    YuetingUtil.carParamTrack = YuetingUtil.albumList.get(position);
                }

                // paramTrack is set to the same entry as carParamTrack before the track list is
                // requested.
                YuetingUtil.paramTrack = YuetingUtil.carParamTrack;
                YuetingSDK.getInstance().requestTrackList("car", YuetingUtil.carParamTrack);
            }
        });

        trackRecyclerAdapter.setItemListener(new TrackRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "trackRecyclerAdapter onItemClick");
                // The track play list is rebuilt from trackList, so position is valid for the copy
                // that playList then uses.
                if (YuetingUtil.trackPlayList != null) {
                    YuetingUtil.trackPlayList.clear();
                }
                YuetingUtil.trackPlayList.addAll(YuetingUtil.trackList);


                YuetingUtil.playList(true, "radio", position);
            }
        });

        songRecyclerAdapter.setItemListener(new SongRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "songRecyclerAdapter onItemClick");
                // gifSourceType is assigned again to "car_normal" before the request, so that
                // later value is the one the request sees.
                YuetingUtil.gifSourceType = "car";
                YuetingUtil.curPosition = position;


                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                // The title text "历史收听" selects historySongList, and anything else selects
                // songList, as the source of the new song play list.
                if ("历史收听".equals(tvTitle.getText().toString())) {
                    YuetingUtil.songPlayList.addAll(YuetingUtil.historySongList);
                } else {
                    YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                }

                YuetingUtil.musicPlayingType = "list";
                YuetingUtil.gifSourceType = "car_normal";
                // The song at position in the rebuilt songPlayList is requested with
                // musicPlayingType already set to "list", and the player page is shown in a
                // loading state until data arrives.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });
    }


}
