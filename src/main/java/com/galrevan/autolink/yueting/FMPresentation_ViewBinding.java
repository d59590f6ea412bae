/*
 * Wires the views of an FMPresentation to its fields, and routes their clicks to its single
 * onClick method, then undoes that wiring on request. The two-argument constructor looks up each
 * id under a root view, casts it to the field's declared type and assigns it into the target. For
 * clickable views it attaches a listener that forwards to target.onClick and keeps the view in a
 * private field. unbind later nulls the 45 target fields and detaches the 20 listeners through
 * those kept references. Each instance supports one bind followed by at most one successful
 * unbind.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;

/**
 * A second unbind on the same instance throws, because target is nulled on the first call.
 */
public class FMPresentation_ViewBinding implements Unbinder {
  /**
   * Holds the bound FMPresentation until unbind; a null here marks the bindings as already
   * cleared.
   */
  private FMPresentation target;

  /**
   * Each of these 20 fields keeps a view that received a click listener, so unbind can detach it
   * without searching the tree again.
   */
  private View rlUpView;
  private View imgPausePlayView;
  private View imgNextPlayView;
  private View imgPrePlayView;
  private View imgMenuPlayView;
  private View rlReturnView;
  private View tvPlayInfoView;
  private View imgPauseView;
  private View rlNextView;
  private View rlMenuView;
  private View rlBackFmView;
  private View rlSkipView;
  /**
   * This field and those after it keep views bound only for clicks; the target has no field for
   * them, so these are the sole references the binder holds to them.
   */
  private View rlBackFailView;
  private View rlHomeNonetView;
  private View rlLocalView;
  private View rlCityView;
  private View rlCountryView;
  private View rlNetView;
  private View btnReloadView;
  private View rlHomeBottomView;

  /**
   * Uses the window's decor view as the search root, so every id must be reachable under that
   * window. The target's window must already exist when this is called.
   */
  public FMPresentation_ViewBinding(FMPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if any id is missing under source, or a view has a type other than
   * the one requested, the binder fails with an exception. Fields assigned before the failure stay
   * set on the target, and the later ones remain unassigned.
   */
  public FMPresentation_ViewBinding(final FMPresentation target, View source) {
    this.target = target;

    target.clHomeFm = Utils.findRequiredViewAsType(source, R.id.cl_home_fm, "field 'clHomeFm'", ConstraintLayout.class);
    target.layoutFm = Utils.findRequiredViewAsType(source, R.id.layout_fm, "field 'layoutFm'", ConstraintLayout.class);
    // For views that are both a field and a click source, the view is first found untyped, so the
    // same reference can be cast for the field and kept for the listener. The description string
    // names both the field and 'onClick' so a lookup failure identifies either use.
    View view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
    // The cast checks against RelativeLayout. Changing the layout element for rl_up to another
    // type makes binding fail here, not at first use.
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    // Kept so unbind can clear the listener. Reusing the local variable 'view' alone would lose
    // the reference on the next lookup.
    rlUpView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches target.onClick once. The anonymous listener captures target, which ties the
    // FMPresentation's lifetime to this view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views share one handler, so target.onClick must tell them apart by the
        // clicked view, for example by its id.
        target.onClick(clickedView);
      }
    });
    // MarqueeTextView and MySeekBar are the app's own view classes. The layout must declare those
    // exact classes, or a subclass of them, for the typed lookup to succeed.
    target.tvNamePlay = Utils.findRequiredViewAsType(source, R.id.tv_name_play, "field 'tvNamePlay'", MarqueeTextView.class);
    target.tvAuthorPlay = Utils.findRequiredViewAsType(source, R.id.tv_author_play, "field 'tvAuthorPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pause_play, "field 'imgPausePlay' and method 'onClick'");
    target.imgPausePlay = Utils.castView(view, R.id.img_pause_play, "field 'imgPausePlay'", ImageView.class);
    imgPausePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_next_play, "field 'imgNextPlay' and method 'onClick'");
    target.imgNextPlay = Utils.castView(view, R.id.img_next_play, "field 'imgNextPlay'", ImageView.class);
    imgNextPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pre_play, "field 'imgPrePlay' and method 'onClick'");
    target.imgPrePlay = Utils.castView(view, R.id.img_pre_play, "field 'imgPrePlay'", ImageView.class);
    imgPrePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.seekbarHome = Utils.findRequiredViewAsType(source, R.id.seekbar_home, "field 'seekbarHome'", MySeekBar.class);
    view = Utils.findRequiredView(source, R.id.img_menu_play, "field 'imgMenuPlay' and method 'onClick'");
    target.imgMenuPlay = Utils.castView(view, R.id.img_menu_play, "field 'imgMenuPlay'", ImageView.class);
    imgMenuPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgModePlay = Utils.findRequiredViewAsType(source, R.id.img_mode_play, "field 'imgModePlay'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.layoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.tv_playlist_title, "field 'tvPlaylistTitle'", TextView.class);
    target.layoutPlaylist = Utils.findRequiredViewAsType(source, R.id.layout_playlist, "field 'layoutPlaylist'", ConstraintLayout.class);
    target.imgCover1 = Utils.findRequiredViewAsType(source, R.id.img_cover1, "field 'imgCover1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_info, "field 'tvPlayInfo' and method 'onClick'");
    // tv_play_info is both a field and a click source, typed as MarqueeTextView rather than plain
    // TextView.
    target.tvPlayInfo = Utils.castView(view, R.id.tv_play_info, "field 'tvPlayInfo'", MarqueeTextView.class);
    tvPlayInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvPlaybarAuthor = Utils.findRequiredViewAsType(source, R.id.tv_playbar_author, "field 'tvPlaybarAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onClick'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    imgPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutPlayBar = Utils.findRequiredViewAsType(source, R.id.layout_play_bar, "field 'layoutPlayBar'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
    target.layoutNonet = Utils.findRequiredViewAsType(source, R.id.layout_nonet, "field 'layoutNonet'", ConstraintLayout.class);
    target.gvCity = Utils.findRequiredViewAsType(source, R.id.gv_city, "field 'gvCity'", GridView.class);
    target.rvListFm = Utils.findRequiredViewAsType(source, R.id.rv_list_fm, "field 'rvListFm'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_fm, "field 'rlBackFm' and method 'onClick'");
    target.rlBackFm = Utils.castView(view, R.id.rl_back_fm, "field 'rlBackFm'", RelativeLayout.class);
    rlBackFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", ConstraintLayout.class);
    target.imgCoverPlay = Utils.findRequiredViewAsType(source, R.id.img_cover_play, "field 'imgCoverPlay'", ImageView.class);
    // Despite its name, imgBackground is bound as a RelativeLayout, as is imgBackgroundDefault.
    // The layout elements must be RelativeLayouts or subclasses for these casts to pass.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", RelativeLayout.class);
    target.imgBackgroundDefault = Utils.findRequiredViewAsType(source, R.id.img_background_default, "field 'imgBackgroundDefault'", RelativeLayout.class);
    target.rvPlaylistFm = Utils.findRequiredViewAsType(source, R.id.rv_playlist_fm, "field 'rvPlaylistFm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
    // rlSkip is cast to ConstraintLayout, unlike the other rl-prefixed click targets, which are
    // RelativeLayouts.
    target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", ConstraintLayout.class);
    rlSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field tvLocal is bound from id tv_local1, not tv_local. Renaming either the id or the
    // field must keep this pairing.
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local1, "field 'tvLocal'", TextView.class);
    target.imgLocal = Utils.findRequiredViewAsType(source, R.id.img_local, "field 'imgLocal'", ImageView.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
    // From here on, the views get only a click listener and no target field. Their description
    // strings mention only the method, so a missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.rl_back_fail, "method 'onClick'");
    rlBackFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_nonet, "method 'onClick'");
    rlHomeNonetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_local, "method 'onClick'");
    rlLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onClick'");
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_net, "method 'onClick'");
    rlNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last listener attached. unbind clears listeners in the same order they were
    // added here, so a new click view needs a matching field, a line here and a line there.
    view = Utils.findRequiredView(source, R.id.rl_home_bottom, "method 'onClick'");
    rlHomeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears every target field, then detaches every listener. After this, the target holds no view
   * references from this binder, and no bound view holds a listener referring back to the target.
   */
  @Override
  public void unbind() {
    FMPresentation target = this.target;
    // The guard makes a repeated unbind fail loudly instead of silently nulling fields a later
    // binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so even if a later step throws, another unbind
    // still reports the bindings as cleared.
    this.target = null;

    // Nulls all 45 fields that the constructor assigned. The 8 click-only views have no target
    // field, so nothing for them appears in this block.
    target.clHomeFm = null;
    target.layoutFm = null;
    target.rlUp = null;
    target.tvNamePlay = null;
    target.tvAuthorPlay = null;
    target.imgPausePlay = null;
    target.rlProgress = null;
    target.imgNextPlay = null;
    target.imgPrePlay = null;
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
    target.tvTitle = null;
    target.rlBackFm = null;
    target.layoutList = null;
    target.imgCoverPlay = null;
    target.imgBackground = null;
    target.imgBackgroundDefault = null;
    target.rvPlaylistFm = null;
    target.rlSkip = null;
    target.tvLocal = null;
    target.imgLocal = null;
    target.statusFrame = null;
    target.mPager = null;
    target.mLlDots = null;

    // Passing null removes the forwarding listener, which breaks the view-to-target reference that
    // the anonymous listener created. The kept field is then dropped as well. These calls assume
    // the constructor completed, since each kept field is dereferenced without a null check.
    rlUpView.setOnClickListener(null);
    rlUpView = null;
    imgPausePlayView.setOnClickListener(null);
    imgPausePlayView = null;
    imgNextPlayView.setOnClickListener(null);
    imgNextPlayView = null;
    imgPrePlayView.setOnClickListener(null);
    imgPrePlayView = null;
    imgMenuPlayView.setOnClickListener(null);
    imgMenuPlayView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    tvPlayInfoView.setOnClickListener(null);
    tvPlayInfoView = null;
    imgPauseView.setOnClickListener(null);
    imgPauseView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    rlBackFmView.setOnClickListener(null);
    rlBackFmView = null;
    rlSkipView.setOnClickListener(null);
    rlSkipView = null;
    rlBackFailView.setOnClickListener(null);
    rlBackFailView = null;
    rlHomeNonetView.setOnClickListener(null);
    rlHomeNonetView = null;
    rlLocalView.setOnClickListener(null);
    rlLocalView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    rlNetView.setOnClickListener(null);
    rlNetView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    // The final pair of steps; after this, the binder holds no views and no target and cannot be
    // rebound.
    rlHomeBottomView.setOnClickListener(null);
    rlHomeBottomView = null;
  }
}
