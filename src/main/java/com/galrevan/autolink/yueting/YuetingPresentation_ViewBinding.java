/*
 * Connects the views of a YuetingPresentation's layout to that object's fields and sends all their
 * clicks to its single onClick method, following ButterKnife's Unbinder contract. The constructor
 * looks up every id under one root view and checks that each one exists and has the declared
 * widget class. It stores each found view in the target's field, and for clickable ids it attaches
 * a debounced listener and keeps its own reference to that view. unbind() reverses both steps: it
 * clears the target's fields, then detaches every stored listener. Construction must come before
 * unbind, and unbind may run only once per instance.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;

/**
 * Holds the target between binding and unbinding; this field alone records whether unbind has
 * already run.
 */
public class YuetingPresentation_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here makes a second unbind
   * call throw instead of touching the views again.
   */
  private YuetingPresentation target;

  /**
   * Each viewXxx field keeps the exact View that received a click listener, so unbind can detach
   * it even for ids that have no field on the target, such as rl_home_tab further down.
   */
  private View viewTabMusic;

  private View viewTabRadio;

  private View viewTabFm;

  private View viewRlUp;

  private View viewRlHome;

  private View viewImgPausePlay;

  private View viewImgNextPlay;

  private View viewImgPrePlay;

  private View viewImgMenuPlay;

  private View viewImgModePlay;

  private View viewRlReturn;

  private View viewTvPlayInfo;

  private View viewImgPause;

  private View viewRlNext;

  private View viewRlMenu;

  private View viewRlBackFm;

  private View viewRlSkip;

  private View viewTvRecom;

  private View viewImgDelete;

  private View viewTvNewSong;

  private View viewTvRank;

  private View viewImgRemove;

  private View viewTvFinish;

  private View viewTvClear;

  private View viewRlDetailBack;

  private View viewTvDetailMore;

  private View viewRlBookPrevious;

  private View viewRlBookNext;

  private View viewRlHomeTab;

  private View viewRlBackFail;

  private View viewRlHomeNonet;

  private View viewRlLocal;

  private View viewRlCity;

  private View viewRlCountry;

  private View viewRlNet;

  private View viewBtnReload;

  private View viewRlGuesslike;

  private View viewRlSearch;

  private View viewTvRecommend;

  private View viewRlRank;

  private View viewRlNewsong;

  private View viewRlSinger;

  private View viewRlRadio;

  private View viewImgMustBack;

  private View viewTvMust;

  private View viewBtnSearchCancel;

  private View viewBtnSearchSure;

  private View viewImgSingerBack;

  private View viewImgDiantaiBack;

  private View viewRlSearchBack;

  private View viewRlHuayu;

  private View viewRlOumei;

  private View viewRlHanyu;

  private View viewRlRiyu;

  private View viewRlHomeBottom;

  private View viewRlListen;

  private View viewImgListenBack;

  /**
   * Last of the listener holders; the constructor assigns every one of them before it returns, so
   * none is null when unbind runs.
   */
  private View viewTvListenRecom;

  /**
   * Binds against the target's own window, using its decor view as the root of all id lookups; the
   * target's content must already be in place, or the first required lookup throws.
   */
  public YuetingPresentation_ViewBinding(YuetingPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup in a fixed order and stops at the first failure: a missing id or a view of
   * the wrong class throws. Fields and listeners set before that point stay set, and no binding
   * object is returned that could unbind them.
   */
  public YuetingPresentation_ViewBinding(final YuetingPresentation target, View source) {
    // Stored first, though the click listeners below capture the final target parameter directly,
    // so clearing this field in unbind does not silence them; only removing the listeners does.
    this.target = target;

    // One scratch variable is reused for each clickable view; its value is copied into the
    // matching viewXxx field before the next lookup overwrites it.
    View view;
    // The description string is used only in the exception message when R.id.tab_music is absent
    // under source; it names both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.tab_music, "field 'tabMusic' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws if it has another class, so
    // changing tab_music's widget type in the layout fails here at bind time rather than later
    // inside the target.
    target.tabMusic = Utils.castView(view, R.id.tab_music, "field 'tabMusic'", RelativeLayout.class);
    // Kept so that unbind can call setOnClickListener(null) on this same view.
    viewTabMusic = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, and re-enables clicks on the next main-thread pass; the flag is shared by all
    // such listeners, so two of these views tapped in the same frame produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick and passes the clicked view, so
        // the handling for each id lives in onClick, which must tell the views apart by the
        // argument it receives.
        target.onClick(p0);
      }
    });
    // tab_radio repeats the tab_music steps exactly: required lookup, RelativeLayout check, field
    // on the target, held reference, debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.tab_radio, "field 'tabRadio' and method 'onClick'");
    target.tabRadio = Utils.castView(view, R.id.tab_radio, "field 'tabRadio'", RelativeLayout.class);
    viewTabRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tab_fm completes the three tabs; all three share one handler, so the logic that switches
    // tabs sits entirely in target.onClick.
    view = Utils.findRequiredView(source, R.id.tab_fm, "field 'tabFm' and method 'onClick'");
    target.tabFm = Utils.castView(view, R.id.tab_fm, "field 'tabFm'", RelativeLayout.class);
    viewTabFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable go through findRequiredViewAsType, which does the lookup and
    // the type check in one call and keeps no reference here, so unbind only nulls the target's
    // field for them.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", ConstraintLayout.class);
    target.layoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'layoutMusic'", ConstraintLayout.class);
    target.rvHomeRadio = Utils.findRequiredViewAsType(source, R.id.rv_home_radio, "field 'rvHomeRadio'", RecyclerView.class);
    target.layoutRadio = Utils.findRequiredViewAsType(source, R.id.layout_radio, "field 'layoutRadio'", ConstraintLayout.class);
    target.clHomeFm = Utils.findRequiredViewAsType(source, R.id.cl_home_fm, "field 'clHomeFm'", ConstraintLayout.class);
    target.layoutFm = Utils.findRequiredViewAsType(source, R.id.layout_fm, "field 'layoutFm'", ConstraintLayout.class);
    // From here on, clickable and plain ids are interleaved; the order matters only for which
    // missing id is reported first, since each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    viewRlUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_home is a RelativeLayout like rl_up; both are clickable containers, and their taps arrive
    // at onClick as the container view itself.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    viewRlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name_play must be a MarqueeTextView, not just any TextView; a plain TextView in the
    // layout fails the cast here.
    target.tvNamePlay = Utils.findRequiredViewAsType(source, R.id.tv_name_play, "field 'tvNamePlay'", MarqueeTextView.class);
    target.tvAuthorPlay = Utils.findRequiredViewAsType(source, R.id.tv_author_play, "field 'tvAuthorPlay'", TextView.class);
    // img_pause_play, img_next_play and img_pre_play are ImageViews that are clickable themselves,
    // unlike img_next and img_menu further down.
    view = Utils.findRequiredView(source, R.id.img_pause_play, "field 'imgPausePlay' and method 'onClick'");
    target.imgPausePlay = Utils.castView(view, R.id.img_pause_play, "field 'imgPausePlay'", ImageView.class);
    viewImgPausePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_progress gets only a field and no listener, unlike the play controls around it.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_next_play, "field 'imgNextPlay' and method 'onClick'");
    target.imgNextPlay = Utils.castView(view, R.id.img_next_play, "field 'imgNextPlay'", ImageView.class);
    viewImgNextPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pre_play, "field 'imgPrePlay' and method 'onClick'");
    target.imgPrePlay = Utils.castView(view, R.id.img_pre_play, "field 'imgPrePlay'", ImageView.class);
    viewImgPrePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_start and tv_end are bound as plain TextViews; nothing here sets their text or listens to
    // them.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The id seekbar is stored in the field mySeekBar and only has to be a SeekBar, while
    // seekbar_home on the next line must be the MySeekBar class; the field name does not match the
    // id, so search by id when tracing it.
    target.mySeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mySeekBar'", SeekBar.class);
    target.seekbarHome = Utils.findRequiredViewAsType(source, R.id.seekbar_home, "field 'seekbarHome'", MySeekBar.class);
    // img_menu_play and img_mode_play follow the same clickable ImageView pattern as the transport
    // buttons above.
    view = Utils.findRequiredView(source, R.id.img_menu_play, "field 'imgMenuPlay' and method 'onClick'");
    target.imgMenuPlay = Utils.castView(view, R.id.img_menu_play, "field 'imgMenuPlay'", ImageView.class);
    viewImgMenuPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mode_play, "field 'imgModePlay' and method 'onClick'");
    target.imgModePlay = Utils.castView(view, R.id.img_mode_play, "field 'imgModePlay'", ImageView.class);
    viewImgModePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_menu and layout_play are containers only; their children are bound separately by their
    // own ids, not reached through these fields.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.layoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", ConstraintLayout.class);
    // rl_return gets both a field and a listener: the field lets the target change the view, and
    // the listener routes its taps.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    viewRlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_playlist_title, layout_playlist and img_cover1 are plain bindings with no listener.
    target.tvPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.tv_playlist_title, "field 'tvPlaylistTitle'", TextView.class);
    target.layoutPlaylist = Utils.findRequiredViewAsType(source, R.id.layout_playlist, "field 'layoutPlaylist'", ConstraintLayout.class);
    target.imgCover1 = Utils.findRequiredViewAsType(source, R.id.img_cover1, "field 'imgCover1'", ImageView.class);
    // tv_play_info is both a MarqueeTextView and clickable, so a tap on the scrolling text reaches
    // onClick just as the buttons do.
    view = Utils.findRequiredView(source, R.id.tv_play_info, "field 'tvPlayInfo' and method 'onClick'");
    target.tvPlayInfo = Utils.castView(view, R.id.tv_play_info, "field 'tvPlayInfo'", MarqueeTextView.class);
    viewTvPlayInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlaybarAuthor = Utils.findRequiredViewAsType(source, R.id.tv_playbar_author, "field 'tvPlaybarAuthor'", TextView.class);
    // img_pause is clickable directly, while its neighbours img_next and img_menu only get fields;
    // their taps are wired through rl_next and rl_menu instead.
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onClick'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    viewImgPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_next is bound without a listener; the clickable view for this action is rl_next on the
    // following lookup.
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    viewRlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    viewRlMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading, load-failure and no-network layouts only get fields here; their back and retry
    // controls (rl_back_fail, rl_home_nonet, btn_reload) are wired further down without target
    // fields.
    target.layoutPlayBar = Utils.findRequiredViewAsType(source, R.id.layout_play_bar, "field 'layoutPlayBar'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
    target.layoutNonet = Utils.findRequiredViewAsType(source, R.id.layout_nonet, "field 'layoutNonet'", ConstraintLayout.class);
    // gv_city is a plain GridView, while gv_recommend and gv_must below must be MyGridView; mixing
    // up those classes in the layout breaks the cast for that id only.
    target.gvCity = Utils.findRequiredViewAsType(source, R.id.gv_city, "field 'gvCity'", GridView.class);
    // The five rv_list_ views are each required to be RecyclerViews; no adapter or layout manager
    // is attached here, so filling them is left to the target.
    target.rvListFm = Utils.findRequiredViewAsType(source, R.id.rv_list_fm, "field 'rvListFm'", RecyclerView.class);
    target.rvListAlbum = Utils.findRequiredViewAsType(source, R.id.rv_list_album, "field 'rvListAlbum'", RecyclerView.class);
    target.rvListTrack = Utils.findRequiredViewAsType(source, R.id.rv_list_track, "field 'rvListTrack'", RecyclerView.class);
    target.rvListSong = Utils.findRequiredViewAsType(source, R.id.rv_list_song, "field 'rvListSong'", RecyclerView.class);
    target.rvListBook = Utils.findRequiredViewAsType(source, R.id.rv_list_book, "field 'rvListBook'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_back_fm is the only clickable view among the list views bound around it.
    view = Utils.findRequiredView(source, R.id.rl_back_fm, "field 'rlBackFm' and method 'onClick'");
    target.rlBackFm = Utils.castView(view, R.id.rl_back_fm, "field 'rlBackFm'", RelativeLayout.class);
    viewRlBackFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", ConstraintLayout.class);
    target.imgCoverPlay = Utils.findRequiredViewAsType(source, R.id.img_cover_play, "field 'imgCoverPlay'", ImageView.class);
    // img_background and img_background_default are checked as RelativeLayout despite their img
    // prefix, so the target's fields hold layouts, not ImageViews.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", RelativeLayout.class);
    target.imgBackgroundDefault = Utils.findRequiredViewAsType(source, R.id.img_background_default, "field 'imgBackgroundDefault'", RelativeLayout.class);
    // rv_playlist_fm, rv_playlist_music and rv_playlist_book are three separate RecyclerViews, and
    // all three must exist in the layout for the bind to succeed.
    target.rvPlaylistFm = Utils.findRequiredViewAsType(source, R.id.rv_playlist_fm, "field 'rvPlaylistFm'", RecyclerView.class);
    target.rvPlaylistMusic = Utils.findRequiredViewAsType(source, R.id.rv_playlist_music, "field 'rvPlaylistMusic'", RecyclerView.class);
    target.rvPlaylistBook = Utils.findRequiredViewAsType(source, R.id.rv_playlist_book, "field 'rvPlaylistBook'", RecyclerView.class);
    // rl_skip is cast to ConstraintLayout, not RelativeLayout like most rl_ ids, so the prefix
    // does not tell the type.
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
    target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", ConstraintLayout.class);
    viewRlSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_local1 feeds the field tvLocal; a layout that renamed it to tv_local would fail
    // this lookup.
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local1, "field 'tvLocal'", TextView.class);
    target.imgLocal = Utils.findRequiredViewAsType(source, R.id.img_local, "field 'imgLocal'", ImageView.class);
    // cl_deleteall maps to clDeleteAll; the capital letter in the field name has no counterpart in
    // the id.
    target.clDeleteAll = Utils.findRequiredViewAsType(source, R.id.cl_deleteall, "field 'clDeleteAll'", ConstraintLayout.class);
    target.rvListSheet = Utils.findRequiredViewAsType(source, R.id.rv_list_sheet, "field 'rvListSheet'", RecyclerView.class);
    // statusFrame uses a camel-case id, unlike the snake-case ids around it, so the layout must
    // declare it with exactly this spelling.
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gv_recommend, "field 'gvRecommend'", MyGridView.class);
    // sv_home and sv_home_book must both be DHorizontalScrollView; a standard HorizontalScrollView
    // in their place fails the type check.
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", DHorizontalScrollView.class);
    target.svHomeBook = Utils.findRequiredViewAsType(source, R.id.sv_home_book, "field 'svHomeBook'", DHorizontalScrollView.class);
    target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
    target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'clRecommend'", ConstraintLayout.class);
    target.gvRecom = Utils.findRequiredViewAsType(source, R.id.gv_recom, "field 'gvRecom'", GridView.class);
    // tv_recom is clickable and stored on the target, while the similarly named tv_recommend
    // further down is listener-only; they are distinct ids with separate holders.
    view = Utils.findRequiredView(source, R.id.tv_recom, "field 'tvRecom' and method 'onClick'");
    target.tvRecom = Utils.castView(view, R.id.tv_recom, "field 'tvRecom'", TextView.class);
    viewTvRecom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvMust = Utils.findRequiredViewAsType(source, R.id.gv_must, "field 'gvMust'", MyGridView.class);
    target.gvListenRecom = Utils.findRequiredViewAsType(source, R.id.gv_listen_recom, "field 'gvListenRecom'", GridView.class);
    target.rlListenRecom = Utils.findRequiredViewAsType(source, R.id.rl_listen_recom, "field 'rlListenRecom'", RelativeLayout.class);
    target.clNewSong = Utils.findRequiredViewAsType(source, R.id.cl_newsong, "field 'clNewSong'", ConstraintLayout.class);
    target.clRank = Utils.findRequiredViewAsType(source, R.id.cl_rank, "field 'clRank'", ConstraintLayout.class);
    target.gvRank = Utils.findRequiredViewAsType(source, R.id.gv_rank, "field 'gvRank'", GridView.class);
    target.clMust = Utils.findRequiredViewAsType(source, R.id.cl_must, "field 'clMust'", ConstraintLayout.class);
    // gv_all, gv_below and gv_top are repeated in parallel sets for singer, listen and diantai
    // below, each set made of three GridViews plus a category TextView.
    target.gvAll = Utils.findRequiredViewAsType(source, R.id.gv_all, "field 'gvAll'", GridView.class);
    target.gvBelow = Utils.findRequiredViewAsType(source, R.id.gv_below, "field 'gvBelow'", GridView.class);
    target.gvTop = Utils.findRequiredViewAsType(source, R.id.gv_top, "field 'gvTop'", GridView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.clSinger = Utils.findRequiredViewAsType(source, R.id.cl_singer, "field 'clSinger'", ConstraintLayout.class);
    target.gvAllSinger = Utils.findRequiredViewAsType(source, R.id.gv_all_singer, "field 'gvAllSinger'", GridView.class);
    target.gvAllListen = Utils.findRequiredViewAsType(source, R.id.gv_all_listen, "field 'gvAllListen'", GridView.class);
    target.gvBelowSinger = Utils.findRequiredViewAsType(source, R.id.gv_below_singer, "field 'gvBelowSinger'", GridView.class);
    target.gvTopSinger = Utils.findRequiredViewAsType(source, R.id.gv_top_singer, "field 'gvTopSinger'", GridView.class);
    target.gvTopListen = Utils.findRequiredViewAsType(source, R.id.gv_top_listen, "field 'gvTopListen'", GridView.class);
    target.gvBelowListen = Utils.findRequiredViewAsType(source, R.id.gv_below_listen, "field 'gvBelowListen'", GridView.class);
    target.tvSingerCategory = Utils.findRequiredViewAsType(source, R.id.tv_singer_category, "field 'tvSingerCategory'", TextView.class);
    target.tvListenCategory = Utils.findRequiredViewAsType(source, R.id.tv_listen_category, "field 'tvListenCategory'", TextView.class);
    target.clDiantai = Utils.findRequiredViewAsType(source, R.id.cl_diantai, "field 'clDiantai'", ConstraintLayout.class);
    target.gvAllDiantai = Utils.findRequiredViewAsType(source, R.id.gv_all_diantai, "field 'gvAllDiantai'", GridView.class);
    target.gvBelowDiantai = Utils.findRequiredViewAsType(source, R.id.gv_below_diantai, "field 'gvBelowDiantai'", GridView.class);
    target.gvTopDiantai = Utils.findRequiredViewAsType(source, R.id.gv_top_diantai, "field 'gvTopDiantai'", GridView.class);
    target.tvDiantai = Utils.findRequiredViewAsType(source, R.id.tv_diantai, "field 'tvDiantai'", TextView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
    // et_search is a plain EditText; this binding sets no text watcher or input handling for it or
    // for the keyboard view.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    // keybordview keeps this spelling in both the id and the field and must be a FullKeyBoardView.
    target.keybordview = Utils.findRequiredViewAsType(source, R.id.keybordview, "field 'keybordview'", FullKeyBoardView.class);
    // img_delete is the only view in this search group that gets both a field and a listener; the
    // search buttons wired later have no field.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_noresult, "field 'tvNoResult'", TextView.class);
    // tv_newsong and tv_rank get fields and listeners, whereas rl_newsong and rl_rank later only
    // get listeners; every one of these ids still reaches the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_newsong, "field 'tvNewSong' and method 'onClick'");
    target.tvNewSong = Utils.castView(view, R.id.tv_newsong, "field 'tvNewSong'", TextView.class);
    viewTvNewSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    viewTvRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_gif_ and img_gif_ pairs only get fields; none of them carries a listener here.
    target.rlGifHuayu = Utils.findRequiredViewAsType(source, R.id.rl_gif_huayu, "field 'rlGifHuayu'", RelativeLayout.class);
    target.rlGifLike = Utils.findRequiredViewAsType(source, R.id.rl_gif_like, "field 'rlGifLike'", RelativeLayout.class);
    target.imgGifLike = Utils.findRequiredViewAsType(source, R.id.img_gif_like, "field 'imgGifLike'", ImageView.class);
    target.imgGifHuayu = Utils.findRequiredViewAsType(source, R.id.img_gif_huayu, "field 'imgGifHuayu'", ImageView.class);
    target.rlGifOumei = Utils.findRequiredViewAsType(source, R.id.rl_gif_oumei, "field 'rlGifOumei'", RelativeLayout.class);
    target.imgGifOumei = Utils.findRequiredViewAsType(source, R.id.img_gif_oumei, "field 'imgGifOumei'", ImageView.class);
    target.rlGifHanyu = Utils.findRequiredViewAsType(source, R.id.rl_gif_hanyu, "field 'rlGifHanyu'", RelativeLayout.class);
    target.imgGifHanyu = Utils.findRequiredViewAsType(source, R.id.img_gif_hanyu, "field 'imgGifHanyu'", ImageView.class);
    target.rlGifRiyu = Utils.findRequiredViewAsType(source, R.id.rl_gif_riyu, "field 'rlGifRiyu'", RelativeLayout.class);
    target.imgGifRiyu = Utils.findRequiredViewAsType(source, R.id.img_gif_riyu, "field 'imgGifRiyu'", ImageView.class);
    // img_vip is required to be a Button, so replacing it with an ImageView in the layout throws
    // here.
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", Button.class);
    // rv_record and cl_record are bound next to the three edit controls that follow, img_remove,
    // tv_finish and tv_clear, each of which is clickable.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.clRecord = Utils.findRequiredViewAsType(source, R.id.cl_record, "field 'clRecord'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_remove, "field 'imgRemove' and method 'onClick'");
    target.imgRemove = Utils.castView(view, R.id.img_remove, "field 'imgRemove'", ImageView.class);
    viewImgRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cl_listen and cl_book_detail are container fields only.
    target.clListen = Utils.findRequiredViewAsType(source, R.id.cl_listen, "field 'clListen'", ConstraintLayout.class);
    target.clBookDetail = Utils.findRequiredViewAsType(source, R.id.cl_book_detail, "field 'clBookDetail'", ConstraintLayout.class);
    // rl_detail_back, tv_detail_more, rl_book_previous and rl_book_next are the clickable views of
    // the book detail group.
    view = Utils.findRequiredView(source, R.id.rl_detail_back, "field 'rlDetailBack' and method 'onClick'");
    target.rlDetailBack = Utils.castView(view, R.id.rl_detail_back, "field 'rlDetailBack'", RelativeLayout.class);
    viewRlDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDetailCover = Utils.findRequiredViewAsType(source, R.id.img_detail_cover, "field 'imgDetailCover'", ImageView.class);
    // The fields tvDeatilName, tvDeatilIntro and tvDeatilMore are spelled differently from their
    // ids tv_detail_name, tv_detail_intro and tv_detail_more, and the listener holder for
    // tv_detail_more is viewTvDetailMore; match by id when searching.
    target.tvDeatilName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDeatilName'", TextView.class);
    target.tvDeatilIntro = Utils.findRequiredViewAsType(source, R.id.tv_detail_intro, "field 'tvDeatilIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_more, "field 'tvDeatilMore' and method 'onClick'");
    target.tvDeatilMore = Utils.castView(view, R.id.tv_detail_more, "field 'tvDeatilMore'", TextView.class);
    viewTvDetailMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gv_detail_select is checked as a RecyclerView despite the gv prefix, while gv_detail_set on
    // the next line is a GridView.
    target.gvDetailSelect = Utils.findRequiredViewAsType(source, R.id.gv_detail_select, "field 'gvDetailSelect'", RecyclerView.class);
    target.gvDetailSet = Utils.findRequiredViewAsType(source, R.id.gv_detail_set, "field 'gvDetailSet'", GridView.class);
    view = Utils.findRequiredView(source, R.id.rl_book_previous, "field 'rlBookPrevious' and method 'onClick'");
    target.rlBookPrevious = Utils.castView(view, R.id.rl_book_previous, "field 'rlBookPrevious'", RelativeLayout.class);
    viewRlBookPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_next, "field 'rlBookNext' and method 'onClick'");
    target.rlBookNext = Utils.castView(view, R.id.rl_book_next, "field 'rlBookNext'", RelativeLayout.class);
    viewRlBookNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // svDetailIntro is the last target field set; every lookup after it only attaches a listener.
    target.svDetailIntro = Utils.findRequiredViewAsType(source, R.id.sv_detail_intro, "field 'svDetailIntro'", ScrollView.class);
    // From here on, each id is looked up only to attach the listener, so the target gets no field
    // and this binding's viewXxx field is the only reference kept; the message therefore names
    // just the method.
    view = Utils.findRequiredView(source, R.id.rl_home_tab, "method 'onClick'");
    viewRlHomeTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_fail, "method 'onClick'");
    viewRlBackFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_nonet, "method 'onClick'");
    viewRlHomeNonet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_local, rl_city, rl_country and rl_net are four listener-only entries; no target field is
    // set for them.
    view = Utils.findRequiredView(source, R.id.rl_local, "method 'onClick'");
    viewRlLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onClick'");
    viewRlCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_net, "method 'onClick'");
    viewRlNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_reload is handled the same way; whatever it triggers is decided in target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    viewBtnReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_guesslike, rl_search, tv_recommend, rl_rank, rl_newsong, rl_singer and rl_radio follow
    // the same listener-only pattern.
    view = Utils.findRequiredView(source, R.id.rl_guesslike, "method 'onClick'");
    viewRlGuesslike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onClick'");
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rank, "method 'onClick'");
    viewRlRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_newsong, "method 'onClick'");
    viewRlNewsong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_singer, "method 'onClick'");
    viewRlSinger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_radio, "method 'onClick'");
    viewRlRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_must_back and tv_must are wired as click targets without being stored on the target.
    view = Utils.findRequiredView(source, R.id.img_must_back, "method 'onClick'");
    viewImgMustBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_must, "method 'onClick'");
    viewTvMust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_search_cancel and btn_search_sure are required even though they are not stored; a layout
    // without them still fails the bind.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'onClick'");
    viewBtnSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onClick'");
    viewBtnSearchSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_singer_back, "method 'onClick'");
    viewImgSingerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_diantai_back, "method 'onClick'");
    viewImgDiantaiBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onClick'");
    viewRlSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_huayu, rl_oumei, rl_hanyu and rl_riyu are listener-only, while the rl_gif_ and img_gif_
    // views bound earlier with the same suffixes hold fields and have no listener.
    view = Utils.findRequiredView(source, R.id.rl_huayu, "method 'onClick'");
    viewRlHuayu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oumei, "method 'onClick'");
    viewRlOumei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hanyu, "method 'onClick'");
    viewRlHanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_riyu, "method 'onClick'");
    viewRlRiyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_home_bottom, rl_listen, img_listen_back and tv_listen_recom are the last listener-only
    // ids.
    view = Utils.findRequiredView(source, R.id.rl_home_bottom, "method 'onClick'");
    viewRlHomeBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_listen, "method 'onClick'");
    viewRlListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_listen_back, "method 'onClick'");
    viewImgListenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_listen_recom is the last id looked up; reaching the end of the constructor means every
    // required view existed with its declared class.
    view = Utils.findRequiredView(source, R.id.tv_listen_recom, "method 'onClick'");
    viewTvListenRecom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding: throws IllegalStateException if it was already unbound; otherwise it
   * clears every field set on the target and detaches every listener the constructor attached.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work below while the rest of the
    // method still reaches the target.
    YuetingPresentation target = this.target;
    // A second call finds null here and throws, so the steps below run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field or listener is touched, so even if a step below throws, a retry
    // hits the check above instead of repeating part of the work.
    this.target = null;

    // Removes the target's references to its views; target code that runs after unbind will see
    // null in every one of these fields.
    target.tabMusic = null;
    target.tabRadio = null;
    target.tabFm = null;
    target.layoutTab = null;
    target.layoutMusic = null;
    target.rvHomeRadio = null;
    target.layoutRadio = null;
    target.clHomeFm = null;
    target.layoutFm = null;
    target.rlUp = null;
    target.rlHome = null;
    target.tvNamePlay = null;
    target.tvAuthorPlay = null;
    target.imgPausePlay = null;
    // Fields are nulled in the order they were bound, but no step depends on another, so the order
    // can change freely.
    target.rlProgress = null;
    target.imgNextPlay = null;
    target.imgPrePlay = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.mySeekBar = null;
    target.seekbarHome = null;
    target.imgMenuPlay = null;
    target.imgModePlay = null;
    target.llMenu = null;
    target.layoutPlay = null;
    target.rlReturn = null;
    target.tvPlaylistTitle = null;
    target.layoutPlaylist = null;
    target.imgCover1 = null;
    target.tvPlayInfo = null;
    target.tvPlaybarAuthor = null;
    target.imgPause = null;
    target.imgNext = null;
    target.rlNext = null;
    target.imgMenu = null;
    target.rlMenu = null;
    target.layoutPlayBar = null;
    target.tvLoading = null;
    target.layoutLoading = null;
    target.layoutLoadfail = null;
    target.layoutNonet = null;
    target.gvCity = null;
    target.rvListFm = null;
    target.rvListAlbum = null;
    target.rvListTrack = null;
    target.rvListSong = null;
    target.rvListBook = null;
    target.tvTitle = null;
    target.rlBackFm = null;
    target.layoutList = null;
    target.imgCoverPlay = null;
    target.imgBackground = null;
    target.imgBackgroundDefault = null;
    target.rvPlaylistFm = null;
    target.rvPlaylistMusic = null;
    target.rvPlaylistBook = null;
    target.rlSkip = null;
    target.tvLocal = null;
    target.imgLocal = null;
    target.clDeleteAll = null;
    target.rvListSheet = null;
    target.statusFrame = null;
    target.gvRecommend = null;
    target.svHome = null;
    target.svHomeBook = null;
    target.llSeekbar = null;
    target.clRecommend = null;
    target.gvRecom = null;
    target.tvRecom = null;
    target.gvMust = null;
    target.gvListenRecom = null;
    target.rlListenRecom = null;
    target.clNewSong = null;
    target.clRank = null;
    target.gvRank = null;
    target.clMust = null;
    target.gvAll = null;
    target.gvBelow = null;
    target.gvTop = null;
    target.tvCategory = null;
    target.clSinger = null;
    target.gvAllSinger = null;
    target.gvAllListen = null;
    target.gvBelowSinger = null;
    target.gvTopSinger = null;
    target.gvTopListen = null;
    target.gvBelowListen = null;
    target.tvSingerCategory = null;
    target.tvListenCategory = null;
    target.clDiantai = null;
    target.gvAllDiantai = null;
    target.gvBelowDiantai = null;
    target.gvTopDiantai = null;
    target.tvDiantai = null;
    target.rvSearch = null;
    target.rvTips = null;
    target.etSearch = null;
    target.clSearch = null;
    target.keybordview = null;
    target.imgDelete = null;
    target.tvNoResult = null;
    target.tvNewSong = null;
    target.tvRank = null;
    target.rlGifHuayu = null;
    target.rlGifLike = null;
    target.imgGifLike = null;
    target.imgGifHuayu = null;
    target.rlGifOumei = null;
    target.imgGifOumei = null;
    target.rlGifHanyu = null;
    target.imgGifHanyu = null;
    target.rlGifRiyu = null;
    target.imgGifRiyu = null;
    target.imgVip = null;
    target.rvRecord = null;
    target.clRecord = null;
    target.imgRemove = null;
    target.tvFinish = null;
    target.tvClear = null;
    target.clListen = null;
    target.clBookDetail = null;
    target.rlDetailBack = null;
    target.imgDetailCover = null;
    target.tvDeatilName = null;
    target.tvDeatilIntro = null;
    target.tvDeatilMore = null;
    target.gvDetailSelect = null;
    target.gvDetailSet = null;
    target.rlBookPrevious = null;
    target.rlBookNext = null;
    // Ids bound only for clicks, such as rl_home_tab, have no target field, so this list is
    // shorter than the list of listeners below.
    target.svDetailIntro = null;

    // Each stored view has its listener removed before the reference is dropped; the listeners
    // capture the target, so after this step a click on any of these views no longer calls
    // target.onClick. None of these fields can be null here, because the constructor throws before
    // returning if any lookup fails.
    viewTabMusic.setOnClickListener(null);
    viewTabMusic = null;
    viewTabRadio.setOnClickListener(null);
    viewTabRadio = null;
    viewTabFm.setOnClickListener(null);
    viewTabFm = null;
    viewRlUp.setOnClickListener(null);
    viewRlUp = null;
    viewRlHome.setOnClickListener(null);
    viewRlHome = null;
    viewImgPausePlay.setOnClickListener(null);
    viewImgPausePlay = null;
    viewImgNextPlay.setOnClickListener(null);
    viewImgNextPlay = null;
    viewImgPrePlay.setOnClickListener(null);
    viewImgPrePlay = null;
    viewImgMenuPlay.setOnClickListener(null);
    viewImgMenuPlay = null;
    viewImgModePlay.setOnClickListener(null);
    viewImgModePlay = null;
    viewRlReturn.setOnClickListener(null);
    viewRlReturn = null;
    // tv_play_info's listener is removed like the others, so a tap on the marquee text no longer
    // reaches onClick.
    viewTvPlayInfo.setOnClickListener(null);
    viewTvPlayInfo = null;
    viewImgPause.setOnClickListener(null);
    viewImgPause = null;
    viewRlNext.setOnClickListener(null);
    viewRlNext = null;
    viewRlMenu.setOnClickListener(null);
    viewRlMenu = null;
    viewRlBackFm.setOnClickListener(null);
    viewRlBackFm = null;
    viewRlSkip.setOnClickListener(null);
    viewRlSkip = null;
    viewTvRecom.setOnClickListener(null);
    viewTvRecom = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewTvNewSong.setOnClickListener(null);
    viewTvNewSong = null;
    viewTvRank.setOnClickListener(null);
    viewTvRank = null;
    viewImgRemove.setOnClickListener(null);
    viewImgRemove = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewRlDetailBack.setOnClickListener(null);
    viewRlDetailBack = null;
    viewTvDetailMore.setOnClickListener(null);
    viewTvDetailMore = null;
    viewRlBookPrevious.setOnClickListener(null);
    viewRlBookPrevious = null;
    viewRlBookNext.setOnClickListener(null);
    viewRlBookNext = null;
    // From rl_home_tab on, these are the listener-only views; this field is their sole reference
    // in the binding, so skipping them here would leave onClick reachable after unbind.
    viewRlHomeTab.setOnClickListener(null);
    viewRlHomeTab = null;
    viewRlBackFail.setOnClickListener(null);
    viewRlBackFail = null;
    viewRlHomeNonet.setOnClickListener(null);
    viewRlHomeNonet = null;
    viewRlLocal.setOnClickListener(null);
    viewRlLocal = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
    viewRlCountry.setOnClickListener(null);
    viewRlCountry = null;
    viewRlNet.setOnClickListener(null);
    viewRlNet = null;
    viewBtnReload.setOnClickListener(null);
    viewBtnReload = null;
    viewRlGuesslike.setOnClickListener(null);
    viewRlGuesslike = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewRlRank.setOnClickListener(null);
    viewRlRank = null;
    viewRlNewsong.setOnClickListener(null);
    viewRlNewsong = null;
    viewRlSinger.setOnClickListener(null);
    viewRlSinger = null;
    viewRlRadio.setOnClickListener(null);
    viewRlRadio = null;
    viewImgMustBack.setOnClickListener(null);
    viewImgMustBack = null;
    viewTvMust.setOnClickListener(null);
    viewTvMust = null;
    viewBtnSearchCancel.setOnClickListener(null);
    viewBtnSearchCancel = null;
    viewBtnSearchSure.setOnClickListener(null);
    viewBtnSearchSure = null;
    viewImgSingerBack.setOnClickListener(null);
    viewImgSingerBack = null;
    viewImgDiantaiBack.setOnClickListener(null);
    viewImgDiantaiBack = null;
    viewRlSearchBack.setOnClickListener(null);
    viewRlSearchBack = null;
    viewRlHuayu.setOnClickListener(null);
    viewRlHuayu = null;
    viewRlOumei.setOnClickListener(null);
    viewRlOumei = null;
    viewRlHanyu.setOnClickListener(null);
    viewRlHanyu = null;
    viewRlRiyu.setOnClickListener(null);
    viewRlRiyu = null;
    viewRlHomeBottom.setOnClickListener(null);
    viewRlHomeBottom = null;
    viewRlListen.setOnClickListener(null);
    viewRlListen = null;
    viewImgListenBack.setOnClickListener(null);
    viewImgListenBack = null;
    // The last listener is removed; reconnecting clicks needs a new binding instance.
    viewTvListenRecom.setOnClickListener(null);
    viewTvListenRecom = null;
  }
}
