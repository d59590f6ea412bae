/*
 * Connects a MusicPresentation to the views of its layout and routes their taps back into it. The
 * constructor looks up every required view by resource id, type-checks it and stores it into the
 * matching field of the target. For 41 clickable views it also installs a debouncing listener that
 * forwards the tap to the target's single onClick method, keeping its own reference to each of
 * those views. unbind() later clears the target's 91 view fields, detaches every listener and
 * empties the binding's own references; it may be called only once per binding.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
 * One instance serves exactly one target. It stays live from construction until unbind(), and the
 * target field doubles as the "still bound" flag that unbind() checks.
 */
public class MusicPresentation_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() sets it to null first, so a second
     * unbind() call finds null and throws.
     */
    private MusicPresentation target;
    /**
     * The fields from here down hold the binding's own copy of each view that received a click
     * listener. unbind() clears the target's fields before it detaches listeners, so these copies
     * are the only way it can still reach the views. The first 19 of them, through tvClear, also
     * have a matching field on the target.
     */
    private View rlUp;
    private View imgPausePlay;
    private View imgNextPlay;
    private View imgPrePlay;
    private View imgMenuPlay;
    private View imgModePlay;
    private View rlReturn;
    private View tvPlayInfo;
    private View imgPause;
    private View rlNext;
    private View rlMenu;
    private View rlSkip;
    private View tvRecom;
    private View imgDelete;
    private View tvNewSong;
    private View tvRank;
    private View imgRemove;
    private View tvFinish;
    private View tvClear;
    /**
     * From rlBackFail onward the views have no field on the target at all. The reference kept here
     * is the only one this class holds, and unbind() needs it to remove the listener.
     */
    private View rlBackFail;
    private View rlHomeNonet;
    private View btnReload;
    private View rlGuesslike;
    private View rlSearch;
    private View tvRecommend;
    private View rlRank;
    private View rlNewsong;
    private View rlSinger;
    private View rlRadio;
    private View imgMustBack;
    private View tvMust;
    private View btnSearchCancel;
    private View btnSearchSure;
    private View imgSingerBack;
    private View imgDiantaiBack;
    private View rlSearchBack;
    private View rlHuayu;
    private View rlOumei;
    private View rlHanyu;
    private View rlRiyu;
    private View rlHomeBottom;

    /**
     * Convenience entry point: uses the target's window decor view as the root to search.
     * getWindow() must already return a window whose content has been set, otherwise the required
     * lookups below fail.
     */
    public MusicPresentation_ViewBinding(MusicPresentation target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one pass against the given root. Any id that is absent under source, or whose view
     * has the wrong class, throws at once and leaves the target partly bound, so the layout must
     * contain every id listed here.
     */
    public MusicPresentation_ViewBinding(final MusicPresentation target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and checks it against the given class in one call.
        // The quoted text only feeds ButterKnife's error message when the lookup or cast fails; it
        // plays no part in the lookup itself.
        target.layoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'layoutMusic'", ConstraintLayout.class);
        // Reused for every view that needs both a field and a listener. Each one goes through two
        // steps: findRequiredView, then castView for the typed field, so the untyped view can also
        // be stored in the binding and given a listener.
        View view;
        // findRequiredView alone does no type check. The cast on the next line checks the type,
        // and the untyped reference is what the binding field and the listener use.
        view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
        target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
        rlUp = view;
        // ButterKnife's DebouncingOnClickListener ignores a tap that arrives while an earlier tap
        // from any such listener is still pending on the main thread. Two controls pressed almost
        // together therefore produce a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same target.onClick and passes the
                // tapped view. onClick must therefore tell the controls apart by the view it
                // receives, since the binding adds nothing to identify them.
                target.onClick(clickedView);
            }
        });
        // Requires the layout's view to be a MarqueeTextView or a subclass of it; a plain TextView
        // under this id would throw here.
        target.tvNamePlay = Utils.findRequiredViewAsType(source, R.id.tv_name_play, "field 'tvNamePlay'", MarqueeTextView.class);
        target.tvAuthorPlay = Utils.findRequiredViewAsType(source, R.id.tv_author_play, "field 'tvAuthorPlay'", TextView.class);
        // Same two-step pattern as rlUp. Every later block of findRequiredView, castView, field
        // store and setOnClickListener follows it.
        view = Utils.findRequiredView(source, R.id.img_pause_play, "field 'imgPausePlay' and method 'onClick'");
        target.imgPausePlay = Utils.castView(view, R.id.img_pause_play, "field 'imgPausePlay'", ImageView.class);
        imgPausePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_next_play, "field 'imgNextPlay' and method 'onClick'");
        target.imgNextPlay = Utils.castView(view, R.id.img_next_play, "field 'imgNextPlay'", ImageView.class);
        imgNextPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_pre_play, "field 'imgPrePlay' and method 'onClick'");
        target.imgPrePlay = Utils.castView(view, R.id.img_pre_play, "field 'imgPrePlay'", ImageView.class);
        imgPrePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        // The id seekbar only needs to be a plain SeekBar, while seekbar_home on the next line
        // must be a MySeekBar. Changing either view's class in the layout means changing the class
        // passed here to match.
        target.mySeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mySeekBar'", SeekBar.class);
        target.seekbarHome = Utils.findRequiredViewAsType(source, R.id.seekbar_home, "field 'seekbarHome'", MySeekBar.class);
        view = Utils.findRequiredView(source, R.id.img_menu_play, "field 'imgMenuPlay' and method 'onClick'");
        target.imgMenuPlay = Utils.castView(view, R.id.img_menu_play, "field 'imgMenuPlay'", ImageView.class);
        imgMenuPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mode_play, "field 'imgModePlay' and method 'onClick'");
        target.imgModePlay = Utils.castView(view, R.id.img_mode_play, "field 'imgModePlay'", ImageView.class);
        imgModePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views bound without a listener, like this one, get only a target field. unbind() only
        // nulls them, and there is no listener to remove.
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.layoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
        target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
        rlReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.tv_playlist_title, "field 'tvPlaylistTitle'", TextView.class);
        target.layoutPlaylist = Utils.findRequiredViewAsType(source, R.id.layout_playlist, "field 'layoutPlaylist'", ConstraintLayout.class);
        target.imgCover1 = Utils.findRequiredViewAsType(source, R.id.img_cover1, "field 'imgCover1'", ImageView.class);
        // The view is cast to MarqueeTextView even though it is reached through findRequiredView.
        // The target's tvPlayInfo field must be able to hold that type.
        view = Utils.findRequiredView(source, R.id.tv_play_info, "field 'tvPlayInfo' and method 'onClick'");
        target.tvPlayInfo = Utils.castView(view, R.id.tv_play_info, "field 'tvPlayInfo'", MarqueeTextView.class);
        tvPlayInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvPlaybarAuthor = Utils.findRequiredViewAsType(source, R.id.tv_playbar_author, "field 'tvPlaybarAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onClick'");
        target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
        imgPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // imgNext gets only a field, and the tap listener goes on rlNext just below. The same
        // holds for imgMenu and rlMenu, so taps are caught by the enclosing layouts, not by these
        // images.
        target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
        target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
        rlNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
        target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        rlMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here through imgBackgroundDefault, all the views are bound without listeners. Only
        // the target's own code can show, hide or fill them.
        target.layoutPlayBar = Utils.findRequiredViewAsType(source, R.id.layout_play_bar, "field 'layoutPlayBar'", ConstraintLayout.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
        target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
        target.layoutNonet = Utils.findRequiredViewAsType(source, R.id.layout_nonet, "field 'layoutNonet'", ConstraintLayout.class);
        target.imgCoverPlay = Utils.findRequiredViewAsType(source, R.id.img_cover_play, "field 'imgCoverPlay'", ImageView.class);
        // The class argument, not the field name, decides the type check: img_background and
        // img_background_default must be RelativeLayout instances in the layout.
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", RelativeLayout.class);
        target.imgBackgroundDefault = Utils.findRequiredViewAsType(source, R.id.img_background_default, "field 'imgBackgroundDefault'", RelativeLayout.class);
        target.rvPlaylistMusic = Utils.findRequiredViewAsType(source, R.id.rv_playlist_music, "field 'rvPlaylistMusic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
        // rl_skip is checked as a ConstraintLayout, not a RelativeLayout like the other rl_ views.
        // The layout must keep it that type.
        target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", ConstraintLayout.class);
        rlSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.clDeleteAll = Utils.findRequiredViewAsType(source, R.id.cl_deleteall, "field 'clDeleteAll'", ConstraintLayout.class);
        target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
        // gv_recommend and gv_must must be MyGridView instances, while the other gv_ ids below
        // only need to be GridView.
        target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gv_recommend, "field 'gvRecommend'", MyGridView.class);
        // sv_home must be a DHorizontalScrollView for this cast to succeed.
        target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", DHorizontalScrollView.class);
        target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
        target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'clRecommend'", ConstraintLayout.class);
        target.gvRecom = Utils.findRequiredViewAsType(source, R.id.gv_recom, "field 'gvRecom'", GridView.class);
        view = Utils.findRequiredView(source, R.id.tv_recom, "field 'tvRecom' and method 'onClick'");
        target.tvRecom = Utils.castView(view, R.id.tv_recom, "field 'tvRecom'", TextView.class);
        tvRecom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.gvMust = Utils.findRequiredViewAsType(source, R.id.gv_must, "field 'gvMust'", MyGridView.class);
        target.clNewSong = Utils.findRequiredViewAsType(source, R.id.cl_newsong, "field 'clNewSong'", ConstraintLayout.class);
        target.clRank = Utils.findRequiredViewAsType(source, R.id.cl_rank, "field 'clRank'", ConstraintLayout.class);
        target.gvRank = Utils.findRequiredViewAsType(source, R.id.gv_rank, "field 'gvRank'", GridView.class);
        target.clMust = Utils.findRequiredViewAsType(source, R.id.cl_must, "field 'clMust'", ConstraintLayout.class);
        target.gvAll = Utils.findRequiredViewAsType(source, R.id.gv_all, "field 'gvAll'", GridView.class);
        target.gvBelow = Utils.findRequiredViewAsType(source, R.id.gv_below, "field 'gvBelow'", GridView.class);
        target.gvTop = Utils.findRequiredViewAsType(source, R.id.gv_top, "field 'gvTop'", GridView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.clSinger = Utils.findRequiredViewAsType(source, R.id.cl_singer, "field 'clSinger'", ConstraintLayout.class);
        target.gvAllSinger = Utils.findRequiredViewAsType(source, R.id.gv_all_singer, "field 'gvAllSinger'", GridView.class);
        target.gvBelowSinger = Utils.findRequiredViewAsType(source, R.id.gv_below_singer, "field 'gvBelowSinger'", GridView.class);
        target.gvTopSinger = Utils.findRequiredViewAsType(source, R.id.gv_top_singer, "field 'gvTopSinger'", GridView.class);
        target.tvSingerCategory = Utils.findRequiredViewAsType(source, R.id.tv_singer_category, "field 'tvSingerCategory'", TextView.class);
        target.clDiantai = Utils.findRequiredViewAsType(source, R.id.cl_diantai, "field 'clDiantai'", ConstraintLayout.class);
        target.gvAllDiantai = Utils.findRequiredViewAsType(source, R.id.gv_all_diantai, "field 'gvAllDiantai'", GridView.class);
        target.gvBelowDiantai = Utils.findRequiredViewAsType(source, R.id.gv_below_diantai, "field 'gvBelowDiantai'", GridView.class);
        target.gvTopDiantai = Utils.findRequiredViewAsType(source, R.id.gv_top_diantai, "field 'gvTopDiantai'", GridView.class);
        target.tvDiantai = Utils.findRequiredViewAsType(source, R.id.tv_diantai, "field 'tvDiantai'", TextView.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        // keybordview must be a FullKeyBoardView. The name is used exactly as spelled, in both the
        // id and the field.
        target.keybordview = Utils.findRequiredViewAsType(source, R.id.keybordview, "field 'keybordview'", FullKeyBoardView.class);
        // imgDelete is the first view under the search group to get a listener. Its taps reach the
        // same shared onClick as every other control.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        imgDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_noresult, "field 'tvNoResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_newsong, "field 'tvNewSong' and method 'onClick'");
        target.tvNewSong = Utils.castView(view, R.id.tv_newsong, "field 'tvNewSong'", TextView.class);
        tvNewSong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
        target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
        tvRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The ten rl_gif and img_gif bindings come in pairs: each RelativeLayout is followed by
        // its ImageView. None has a listener, and their taps are handled through rl_huayu,
        // rl_oumei, rl_hanyu and rl_riyu further down.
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
        // img_vip is checked as a Button despite its prefix. Changing the layout's view class
        // requires changing both this argument and the target field's type.
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", Button.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
        target.clRecord = Utils.findRequiredViewAsType(source, R.id.cl_record, "field 'clRecord'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.img_remove, "field 'imgRemove' and method 'onClick'");
        // img_remove is cast to RelativeLayout, so the target's imgRemove field has to accept a
        // RelativeLayout.
        target.imgRemove = Utils.castView(view, R.id.img_remove, "field 'imgRemove'", RelativeLayout.class);
        imgRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The id is viewpager but the target field is mPager. The field is chosen only by the
        // assignment, and the id only by R.id, so the two can differ freely.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
        // From here on the description lists only "method 'onClick'". These views get a listener
        // but no target field, and the reference is kept solely in this binding.
        view = Utils.findRequiredView(source, R.id.rl_back_fail, "method 'onClick'");
        rlBackFail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_nonet, "method 'onClick'");
        rlHomeNonet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // btn_reload is found with no type check, since only setOnClickListener, available on
        // every View, is used on it.
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
        btnReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_guesslike, "method 'onClick'");
        rlGuesslike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        rlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onClick'");
        tvRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rank, "method 'onClick'");
        rlRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_newsong, "method 'onClick'");
        rlNewsong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_singer, "method 'onClick'");
        rlSinger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // A missing rl_radio, like any id in this list, throws before later views are bound, so
        // the order of these blocks decides how far binding gets.
        view = Utils.findRequiredView(source, R.id.rl_radio, "method 'onClick'");
        rlRadio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_must_back, "method 'onClick'");
        imgMustBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_must, "method 'onClick'");
        tvMust = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'onClick'");
        btnSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onClick'");
        btnSearchSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_singer_back, "method 'onClick'");
        imgSingerBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_diantai_back, "method 'onClick'");
        imgDiantaiBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onClick'");
        rlSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // rl_huayu, rl_oumei, rl_hanyu and rl_riyu follow the same pattern. Each forwards to
        // onClick, which has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.rl_huayu, "method 'onClick'");
        rlHuayu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_oumei, "method 'onClick'");
        rlOumei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hanyu, "method 'onClick'");
        rlHanyu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_riyu, "method 'onClick'");
        rlRiyu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last of the 22 listener-only views. After this returns, all 41 clickable views have
        // listeners and are held in binding fields.
        view = Utils.findRequiredView(source, R.id.rl_home_bottom, "method 'onClick'");
        rlHomeBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Releases the target's view references and detaches every listener. Calling it a second time
     * throws, because the first call already cleared target.
     */
    @Override
    public void unbind() {
        // A local copy keeps the target reachable for the nulling below even though the field is
        // cleared two lines later.
        MusicPresentation target = this.target;
        // target is only null after an earlier unbind(), so this turns a repeat call into an
        // immediate, explicit failure.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that if a later step throws, the binding is still
        // marked as unbound.
        this.target = null;

        // Nulls all 91 view fields the constructor filled. A later access to any of them from the
        // target reads null, so the target must not touch these views after unbind().
        target.layoutMusic = null;
        target.rlUp = null;
        target.tvNamePlay = null;
        target.tvAuthorPlay = null;
        target.imgPausePlay = null;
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
        target.imgCoverPlay = null;
        target.imgBackground = null;
        target.imgBackgroundDefault = null;
        target.rvPlaylistMusic = null;
        target.rlSkip = null;
        target.clDeleteAll = null;
        target.statusFrame = null;
        target.gvRecommend = null;
        target.svHome = null;
        target.llSeekbar = null;
        target.clRecommend = null;
        target.gvRecom = null;
        target.tvRecom = null;
        target.gvMust = null;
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
        target.gvBelowSinger = null;
        target.gvTopSinger = null;
        target.tvSingerCategory = null;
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
        target.mPager = null;
        target.mLlDots = null;

        // Listeners are removed through the binding's own references because the target's copies
        // were nulled above. Moving this section ahead of the nulling would change nothing, but
        // reading target.rlUp here instead of rlUp would throw a NullPointerException.
        rlUp.setOnClickListener(null);
        rlUp = null;
        imgPausePlay.setOnClickListener(null);
        imgPausePlay = null;
        imgNextPlay.setOnClickListener(null);
        imgNextPlay = null;
        imgPrePlay.setOnClickListener(null);
        imgPrePlay = null;
        imgMenuPlay.setOnClickListener(null);
        imgMenuPlay = null;
        imgModePlay.setOnClickListener(null);
        imgModePlay = null;
        rlReturn.setOnClickListener(null);
        rlReturn = null;
        tvPlayInfo.setOnClickListener(null);
        tvPlayInfo = null;
        imgPause.setOnClickListener(null);
        imgPause = null;
        rlNext.setOnClickListener(null);
        rlNext = null;
        rlMenu.setOnClickListener(null);
        rlMenu = null;
        rlSkip.setOnClickListener(null);
        rlSkip = null;
        tvRecom.setOnClickListener(null);
        tvRecom = null;
        imgDelete.setOnClickListener(null);
        imgDelete = null;
        tvNewSong.setOnClickListener(null);
        tvNewSong = null;
        tvRank.setOnClickListener(null);
        tvRank = null;
        imgRemove.setOnClickListener(null);
        imgRemove = null;
        tvFinish.setOnClickListener(null);
        tvFinish = null;
        tvClear.setOnClickListener(null);
        tvClear = null;
        // These 22 views never had a target field, so this is the only place their listeners are
        // detached and their last reference here is dropped.
        rlBackFail.setOnClickListener(null);
        rlBackFail = null;
        rlHomeNonet.setOnClickListener(null);
        rlHomeNonet = null;
        btnReload.setOnClickListener(null);
        btnReload = null;
        rlGuesslike.setOnClickListener(null);
        rlGuesslike = null;
        rlSearch.setOnClickListener(null);
        rlSearch = null;
        tvRecommend.setOnClickListener(null);
        tvRecommend = null;
        rlRank.setOnClickListener(null);
        rlRank = null;
        rlNewsong.setOnClickListener(null);
        rlNewsong = null;
        rlSinger.setOnClickListener(null);
        rlSinger = null;
        rlRadio.setOnClickListener(null);
        rlRadio = null;
        imgMustBack.setOnClickListener(null);
        imgMustBack = null;
        tvMust.setOnClickListener(null);
        tvMust = null;
        btnSearchCancel.setOnClickListener(null);
        btnSearchCancel = null;
        btnSearchSure.setOnClickListener(null);
        btnSearchSure = null;
        imgSingerBack.setOnClickListener(null);
        imgSingerBack = null;
        imgDiantaiBack.setOnClickListener(null);
        imgDiantaiBack = null;
        rlSearchBack.setOnClickListener(null);
        rlSearchBack = null;
        rlHuayu.setOnClickListener(null);
        rlHuayu = null;
        rlOumei.setOnClickListener(null);
        rlOumei = null;
        rlHanyu.setOnClickListener(null);
        rlHanyu = null;
        rlRiyu.setOnClickListener(null);
        rlRiyu = null;
        // After this line every field of the binding is null and the target holds no view
        // references that were set through this class.
        rlHomeBottom.setOnClickListener(null);
        rlHomeBottom = null;
    }
}
