/*
 * Connects a ChildPresentation's layout to its fields and sends clicks from many of its views to
 * the presentation's single onClick(View) method, then undoes all of it in unbind(). The
 * constructor finds each view by resource id under a root view, casts it to the type of the
 * matching field, and stores it on the target. For clickable ids it also keeps the untyped View in
 * a private field here and attaches a debouncing click listener. unbind() later nulls the target's
 * fields and uses those private View fields to detach every listener, so it must be called exactly
 * once, after construction has finished.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.Button;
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
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;

/**
 * Implements butterknife's Unbinder so the owner can hold this object after binding and release
 * every view reference and listener in one call; a non-null target means the bindings are still
 * live.
 */
public class ChildPresentation_ViewBinding implements Unbinder {
  /**
   * Assigned first in the constructor and set to null by unbind(); unbind() reads a null value as
   * proof that the bindings were already released, and throws.
   */
  private ChildPresentation target;

  /**
   * Each of these private View fields holds the same object handed to the target for a clickable
   * id, kept untyped only so unbind() can call setOnClickListener(null) on it without casting.
   */
  private View rlUpView;

  private View imgPausePlayView;

  private View imgNextPlayView;

  private View imgPrePlayView;

  private View imgMenuPlayView;

  private View imgModePlayView;

  private View rlReturnView;

  private View tvPlayInfoView;

  private View imgPauseView;

  private View rlNextView;

  private View rlMenuView;

  private View rlSkipView;

  private View tvRecomView;

  private View tvSecondView;

  private View tvAlbumView;

  /**
   * From here on, the fields hold views that have a click listener but no matching field on the
   * target, so this class keeps the only reference that lets unbind() detach them.
   */
  private View rlBackFailView;

  private View rlHomeNonetView;

  private View btnReloadView;

  private View rlHomeBottomView;

  private View imgCardSceneView;

  private View imgCardFlView;

  private View imgCardRhymesView;

  private View imgCardGxView;

  private View imgCardStoryView;

  private View imgCardBabyView;

  private View imgCardHotView;

  private View tvSelectedView;

  private View rlHotView;

  private View tvChineseView;

  private View tvEnglishView;

  /**
   * Searches the presentation's window decor view, so the window must exist and its content must
   * already be set; if a required id is missing, the lookups below throw and no bindings are kept.
   */
  public ChildPresentation_ViewBinding(ChildPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: butterknife's Utils throws IllegalStateException if an id is
   * absent or the view has the wrong class, and the quoted description string is used only in that
   * error message.
   */
  public ChildPresentation_ViewBinding(final ChildPresentation target, View source) {
    this.target = target;

    // Scratch holder reused for every clickable lookup; it is copied into a private field before
    // the next lookup overwrites it.
    View view;
    // Clickable ids are bound in two steps, findRequiredView and then castView, so that the
    // untyped View can be kept for unbind() while the typed view goes on the target.
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    rlUpView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself, so
    // a fast double tap on this or another bound view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself, so one onClick on the target serves every
        // id bound in this constructor and has to tell them apart by the view it gets.
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call; they
    // get no listener and no private field here.
    target.tvNamePlay = Utils.findRequiredViewAsType(source, R.id.tv_name_play, "field 'tvNamePlay'", MarqueeTextView.class);
    target.tvAuthorPlay = Utils.findRequiredViewAsType(source, R.id.tv_author_play, "field 'tvAuthorPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pause_play, "field 'imgPausePlay' and method 'onClick'");
    target.imgPausePlay = Utils.castView(view, R.id.img_pause_play, "field 'imgPausePlay'", ImageView.class);
    imgPausePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_next_play, "field 'imgNextPlay' and method 'onClick'");
    target.imgNextPlay = Utils.castView(view, R.id.img_next_play, "field 'imgNextPlay'", ImageView.class);
    imgNextPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pre_play, "field 'imgPrePlay' and method 'onClick'");
    target.imgPrePlay = Utils.castView(view, R.id.img_pre_play, "field 'imgPrePlay'", ImageView.class);
    imgPrePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The id seekbar is cast to a plain SeekBar, while seekbar_home on the next line must be a
    // MySeekBar; the layout must supply these exact classes or subclasses, or the cast throws.
    target.mySeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mySeekBar'", SeekBar.class);
    target.seekbarHome = Utils.findRequiredViewAsType(source, R.id.seekbar_home, "field 'seekbarHome'", MySeekBar.class);
    view = Utils.findRequiredView(source, R.id.img_menu_play, "field 'imgMenuPlay' and method 'onClick'");
    target.imgMenuPlay = Utils.castView(view, R.id.img_menu_play, "field 'imgMenuPlay'", ImageView.class);
    imgMenuPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mode_play, "field 'imgModePlay' and method 'onClick'");
    target.imgModePlay = Utils.castView(view, R.id.img_mode_play, "field 'imgModePlay'", ImageView.class);
    imgModePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // The container views from here on are cast to ConstraintLayout, so changing their root type
    // in the layout means changing the class argument and the field type together.
    target.layoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.tv_playlist_title, "field 'tvPlaylistTitle'", TextView.class);
    target.layoutPlaylist = Utils.findRequiredViewAsType(source, R.id.layout_playlist, "field 'layoutPlaylist'", ConstraintLayout.class);
    target.imgCover1 = Utils.findRequiredViewAsType(source, R.id.img_cover1, "field 'imgCover1'", ImageView.class);
    // tv_play_info is both a MarqueeTextView field on the target and a click source, so it goes
    // through the two-step path and also gets its own private View field.
    view = Utils.findRequiredView(source, R.id.tv_play_info, "field 'tvPlayInfo' and method 'onClick'");
    target.tvPlayInfo = Utils.castView(view, R.id.tv_play_info, "field 'tvPlayInfo'", MarqueeTextView.class);
    tvPlayInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlaybarAuthor = Utils.findRequiredViewAsType(source, R.id.tv_playbar_author, "field 'tvPlaybarAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onClick'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    imgPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_next is bound without a listener, while its neighbour rl_next further down is the
    // clickable one; only ids bound with a listener here deliver clicks to onClick.
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPlayBar = Utils.findRequiredViewAsType(source, R.id.layout_play_bar, "field 'layoutPlayBar'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
    target.layoutNonet = Utils.findRequiredViewAsType(source, R.id.layout_nonet, "field 'layoutNonet'", ConstraintLayout.class);
    target.imgCoverPlay = Utils.findRequiredViewAsType(source, R.id.img_cover_play, "field 'imgCoverPlay'", ImageView.class);
    // Both background ids are cast to RelativeLayout, not to an image class, so the layout must
    // declare RelativeLayout or a subclass for them.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", RelativeLayout.class);
    target.imgBackgroundDefault = Utils.findRequiredViewAsType(source, R.id.img_background_default, "field 'imgBackgroundDefault'", RelativeLayout.class);
    target.rvPlaylistChild = Utils.findRequiredViewAsType(source, R.id.rv_playlist_child, "field 'rvPlaylistChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
    // rl_skip is cast to ConstraintLayout even though the other rl_ ids above are cast to
    // RelativeLayout; the class argument must follow the layout, not the id prefix.
    target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", ConstraintLayout.class);
    rlSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These grid fields use MyGridView, while the gv_ ids further down use plain GridView; each
    // cast must match the class declared in the layout for that id.
    target.cl_selected = Utils.findRequiredViewAsType(source, R.id.cl_selected, "field 'cl_selected'", ConstraintLayout.class);
    target.gv_selected = Utils.findRequiredViewAsType(source, R.id.gv_selected, "field 'gv_selected'", MyGridView.class);
    target.cl_diantai = Utils.findRequiredViewAsType(source, R.id.cl_diantai, "field 'cl_diantai'", ConstraintLayout.class);
    target.gvDiantai = Utils.findRequiredViewAsType(source, R.id.gv_below_diantai, "field 'gvDiantai'", MyGridView.class);
    // The field cl_chinese is bound to the resource id cl_chiinese as spelled; renaming either the
    // id or the field requires updating this line and the matching null in unbind().
    target.cl_chinese = Utils.findRequiredViewAsType(source, R.id.cl_chiinese, "field 'cl_chinese'", ConstraintLayout.class);
    target.cl_english = Utils.findRequiredViewAsType(source, R.id.cl_english, "field 'cl_english'", ConstraintLayout.class);
    target.gv_english = Utils.findRequiredViewAsType(source, R.id.gv_english, "field 'gv_english'", MyGridView.class);
    target.gv_chinese = Utils.findRequiredViewAsType(source, R.id.gv_chinese, "field 'gv_chinese'", MyGridView.class);
    target.img_select_more = Utils.findRequiredViewAsType(source, R.id.img_select_more, "field 'img_select_more'", ImageView.class);
    target.cl_more_select = Utils.findRequiredViewAsType(source, R.id.cl_more_select, "field 'cl_more_select'", ConstraintLayout.class);
    target.img_chinese_more = Utils.findRequiredViewAsType(source, R.id.img_chinese_more, "field 'img_chinese_more'", ImageView.class);
    target.cl_more_chinese = Utils.findRequiredViewAsType(source, R.id.cl_more_chinese, "field 'cl_more_chinese'", ConstraintLayout.class);
    target.img_english_more = Utils.findRequiredViewAsType(source, R.id.img_english_more, "field 'img_english_more'", ImageView.class);
    target.cl_more_english = Utils.findRequiredViewAsType(source, R.id.cl_more_english, "field 'cl_more_english'", ConstraintLayout.class);
    // sv_child must be a DHorizontalScrollView in the layout, or castView throws during binding.
    target.sv_child = Utils.findRequiredViewAsType(source, R.id.sv_child, "field 'sv_child'", DHorizontalScrollView.class);
    // tv_recom, tv_second and tv_album are the clickable text views of this section; each is both
    // stored on the target and kept in a private field for unbind().
    view = Utils.findRequiredView(source, R.id.tv_recom, "field 'tv_recom' and method 'onClick'");
    target.tv_recom = Utils.castView(view, R.id.tv_recom, "field 'tv_recom'", TextView.class);
    tvRecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_recommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'cl_recommend'", ConstraintLayout.class);
    target.gv_recom = Utils.findRequiredViewAsType(source, R.id.gv_recom, "field 'gv_recom'", GridView.class);
    target.cl_second = Utils.findRequiredViewAsType(source, R.id.cl_second, "field 'cl_second'", ConstraintLayout.class);
    target.gv_age = Utils.findRequiredViewAsType(source, R.id.gv_age, "field 'gv_age'", GridView.class);
    target.gv_language = Utils.findRequiredViewAsType(source, R.id.gv_language, "field 'gv_language'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tv_second' and method 'onClick'");
    target.tv_second = Utils.castView(view, R.id.tv_second, "field 'tv_second'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv_scense = Utils.findRequiredViewAsType(source, R.id.gv_scense, "field 'gv_scense'", GridView.class);
    target.cl_album = Utils.findRequiredViewAsType(source, R.id.cl_album, "field 'cl_album'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tv_album' and method 'onClick'");
    target.tv_album = Utils.castView(view, R.id.tv_album, "field 'tv_album'", TextView.class);
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv_album = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'gv_album'", GridView.class);
    target.rlGifLike = Utils.findRequiredViewAsType(source, R.id.rl_gif_like, "field 'rlGifLike'", RelativeLayout.class);
    target.imgGifLike = Utils.findRequiredViewAsType(source, R.id.img_gif_like, "field 'imgGifLike'", ImageView.class);
    target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
    // imgVip is cast to Button, so the layout must use a Button or subclass for img_vip despite
    // the img_ prefix.
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", Button.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
    // The description string names only the method because the target has no field for
    // rl_back_fail; the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_back_fail, "method 'onClick'");
    rlBackFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_nonet, "method 'onClick'");
    rlHomeNonetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_reload and the two views before it are bound the same way: listener only, with the View
    // kept here and nowhere on the target.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_bottom, "method 'onClick'");
    rlHomeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven img_card_ ids below each get their own listener instance, and all of them forward
    // to the same onClick.
    view = Utils.findRequiredView(source, R.id.img_card_scene, "method 'onClick'");
    imgCardSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_fl, "method 'onClick'");
    imgCardFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_rhymes, "method 'onClick'");
    imgCardRhymesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_gx, "method 'onClick'");
    imgCardGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_story, "method 'onClick'");
    imgCardStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_baby, "method 'onClick'");
    imgCardBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_hot, "method 'onClick'");
    imgCardHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onClick'");
    tvSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hot, "method 'onClick'");
    rlHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese, "method 'onClick'");
    tvChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener bound; if any earlier lookup threw, no listener after that point is attached
    // and the target keeps only the fields assigned before it.
    view = Utils.findRequiredView(source, R.id.tv_english, "method 'onClick'");
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before any other work, so a second call fails
   * at the null check instead of running the teardown again.
   */
  @Override
  public void unbind() {
    ChildPresentation target = this.target;
    // A repeated unbind() throws IllegalStateException instead of returning quietly, so callers
    // must make sure the teardown runs exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to the views; after unbind() the
    // presentation must not touch these fields, because they are all null.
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
    target.rvPlaylistChild = null;
    target.rlSkip = null;
    target.cl_selected = null;
    target.gv_selected = null;
    target.cl_diantai = null;
    target.gvDiantai = null;
    target.cl_chinese = null;
    target.cl_english = null;
    target.gv_english = null;
    target.gv_chinese = null;
    target.img_select_more = null;
    target.cl_more_select = null;
    target.img_chinese_more = null;
    target.cl_more_chinese = null;
    target.img_english_more = null;
    target.cl_more_english = null;
    target.sv_child = null;
    target.tv_recom = null;
    target.cl_recommend = null;
    target.gv_recom = null;
    target.cl_second = null;
    target.gv_age = null;
    target.gv_language = null;
    target.tv_second = null;
    target.gv_scense = null;
    target.cl_album = null;
    target.tv_album = null;
    target.gv_album = null;
    target.rlGifLike = null;
    target.imgGifLike = null;
    target.llSeekbar = null;
    target.imgVip = null;
    target.mPager = null;
    target.mLlDots = null;

    // Each anonymous listener captures the final target, so a view that stays attached would keep
    // the presentation reachable; clearing the listener removes that link before the private
    // reference is dropped.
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
    imgModePlayView.setOnClickListener(null);
    imgModePlayView = null;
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
    rlSkipView.setOnClickListener(null);
    rlSkipView = null;
    tvRecomView.setOnClickListener(null);
    tvRecomView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    // The listener-only views are detached here in the same way; they can be reached only through
    // these private fields, since the target never held them.
    rlBackFailView.setOnClickListener(null);
    rlBackFailView = null;
    rlHomeNonetView.setOnClickListener(null);
    rlHomeNonetView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    rlHomeBottomView.setOnClickListener(null);
    rlHomeBottomView = null;
    imgCardSceneView.setOnClickListener(null);
    imgCardSceneView = null;
    imgCardFlView.setOnClickListener(null);
    imgCardFlView = null;
    imgCardRhymesView.setOnClickListener(null);
    imgCardRhymesView = null;
    imgCardGxView.setOnClickListener(null);
    imgCardGxView = null;
    imgCardStoryView.setOnClickListener(null);
    imgCardStoryView = null;
    imgCardBabyView.setOnClickListener(null);
    imgCardBabyView = null;
    imgCardHotView.setOnClickListener(null);
    imgCardHotView = null;
    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    rlHotView.setOnClickListener(null);
    rlHotView = null;
    tvChineseView.setOnClickListener(null);
    tvChineseView = null;
    // The last view is released here, after which neither this object nor the target holds any
    // bound view, and every listener set in the constructor has been removed.
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
  }
}
