/*
 * Binds the views of a BookPresentation's layout to that object's fields and routes taps on
 * twenty-four of them to its single onClick(View) method, following Butterknife's Unbinder
 * contract. The constructor looks up each view by resource id and checks its class. It stores most
 * of them in the target's fields and gives twenty-four a debouncing click listener that forwards
 * the tapped view, keeping those views in this object's own fields. unbind() reverses that work
 * once: it nulls the target's view fields, then detaches each stored listener. Binding must happen
 * after the layout is on the window, and unbind may be called only once.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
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
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;

public class BookPresentation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(); a null here is how a second
   * unbind() call is detected.
   */
  private BookPresentation target;

  /**
   * Each of these holds a view that was given a click listener, so unbind() can detach it; they
   * are never read otherwise.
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
  private View rlBackFmView;
  private View rlSkipView;
  private View rlDetailBackView;
  private View tvDeatilMoreView;
  private View rlBookPreviousView;
  private View rlBookNextView;
  /**
   * rlBackFailView through tvListenRecomView have no matching field in the target, so the
   * reference here is the only one that lets their listeners be removed.
   */
  private View rlBackFailView;
  private View rlHomeNonetView;
  private View btnReloadView;
  private View rlHomeBottomView;
  private View rlListenView;
  private View imgListenBackView;
  private View tvListenRecomView;

  /**
   * Convenience form for binding a BookPresentation directly: it searches the whole window
   * hierarchy, starting at the decor view.
   */
  public BookPresentation_ViewBinding(BookPresentation target) {
    // The content layout must already be set on the window before this runs; otherwise the first
    // required lookup, layout_radio, throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run top to bottom and stop at the first failure,
   * so a missing id or wrong class leaves earlier fields and listeners already assigned and the
   * later ones untouched.
   */
  public BookPresentation_ViewBinding(BookPresentation target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class; an
    // absent id or a wrong class throws IllegalStateException, and the quoted description names
    // the field in that message.
    target.layoutRadio = Utils.findRequiredViewAsType(source, R.id.layout_radio, "field 'layoutRadio'", ConstraintLayout.class);
    // Reused for each view that needs both a field and a listener, so the same instance is cast,
    // stored and wired without a second lookup.
    View view;
    // Fetched as a plain View first, since the same object is then cast into the target field,
    // remembered in rlUpView and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
    // castView checks the class with the same error naming as findRequiredViewAsType, so a
    // mismatch throws before the listener is attached.
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    rlUpView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable step posted by the previous one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the tapped view, so BookPresentation
        // must tell the buttons apart by p0's id.
        target.onClick(p0);
      }
    });
    // The class passed here must match the element in the layout; a plain TextView element under
    // tv_name_play would fail the MarqueeTextView cast at bind time.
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
    // Field and id names differ here (mySeekBar from seekbar); only the id decides which view is
    // found, the quoted string only labels errors. seekbar is taken as a plain SeekBar while
    // seekbar_home must be a MySeekBar.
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
    // llMenu and layoutPlay are plain field bindings with no listener; the rl and img views around
    // them carry the clicks.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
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
    // tvPlayInfo is both kept as a MarqueeTextView field and made clickable, unlike tvNamePlay
    // above which only gets a field.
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
    // imgNext gets a field but no listener, so onClick never receives it; the listener goes on
    // rlNext instead.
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
    // Same split as imgNext: imgMenu is only a field, and rlMenu below carries the click.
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
    // The loading, load-fail and no-network containers are bound as fields only; nothing in this
    // binding changes their visibility.
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
    target.layoutNonet = Utils.findRequiredViewAsType(source, R.id.layout_nonet, "field 'layoutNonet'", ConstraintLayout.class);
    target.rvListBook = Utils.findRequiredViewAsType(source, R.id.rv_list_book, "field 'rvListBook'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_fm, "field 'rlBackFm' and method 'onClick'");
    target.rlBackFm = Utils.castView(view, R.id.rl_back_fm, "field 'rlBackFm'", RelativeLayout.class);
    rlBackFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", ConstraintLayout.class);
    target.imgCoverPlay = Utils.findRequiredViewAsType(source, R.id.img_cover_play, "field 'imgCoverPlay'", ImageView.class);
    // imgBackground and imgBackgroundDefault are checked as RelativeLayout, not ImageView; the
    // class argument, not the name, is what the cast uses.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", RelativeLayout.class);
    target.imgBackgroundDefault = Utils.findRequiredViewAsType(source, R.id.img_background_default, "field 'imgBackgroundDefault'", RelativeLayout.class);
    target.rvPlaylistBook = Utils.findRequiredViewAsType(source, R.id.rv_playlist_book, "field 'rvPlaylistBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
    // rlSkip must be a ConstraintLayout in the layout, despite the rl prefix shared with the
    // RelativeLayout bindings.
    target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", ConstraintLayout.class);
    rlSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    // DHorizontalScrollView comes from the yueting2 package; the layout must declare that exact
    // class or a subclass for the cast to pass.
    target.svHomeBook = Utils.findRequiredViewAsType(source, R.id.sv_home_book, "field 'svHomeBook'", DHorizontalScrollView.class);
    target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
    target.gvListenRecom = Utils.findRequiredViewAsType(source, R.id.gv_listen_recom, "field 'gvListenRecom'", GridView.class);
    target.rlListenRecom = Utils.findRequiredViewAsType(source, R.id.rl_listen_recom, "field 'rlListenRecom'", RelativeLayout.class);
    target.gvAllListen = Utils.findRequiredViewAsType(source, R.id.gv_all_listen, "field 'gvAllListen'", GridView.class);
    target.gvTopListen = Utils.findRequiredViewAsType(source, R.id.gv_top_listen, "field 'gvTopListen'", GridView.class);
    target.gvBelowListen = Utils.findRequiredViewAsType(source, R.id.gv_below_listen, "field 'gvBelowListen'", GridView.class);
    target.tvListenCategory = Utils.findRequiredViewAsType(source, R.id.tv_listen_category, "field 'tvListenCategory'", TextView.class);
    // imgVip is cast to Button; an ImageView element under img_vip would fail this cast.
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", Button.class);
    target.clListen = Utils.findRequiredViewAsType(source, R.id.cl_listen, "field 'clListen'", ConstraintLayout.class);
    target.clBookDetail = Utils.findRequiredViewAsType(source, R.id.cl_book_detail, "field 'clBookDetail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_detail_back, "field 'rlDetailBack' and method 'onClick'");
    target.rlDetailBack = Utils.castView(view, R.id.rl_detail_back, "field 'rlDetailBack'", RelativeLayout.class);
    rlDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDetailCover = Utils.findRequiredViewAsType(source, R.id.img_detail_cover, "field 'imgDetailCover'", ImageView.class);
    // The field names tvDeatilName, tvDeatilIntro and tvDeatilMore differ in spelling from their
    // ids tv_detail_*; a rename on either side must be made here too.
    target.tvDeatilName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDeatilName'", TextView.class);
    target.tvDeatilIntro = Utils.findRequiredViewAsType(source, R.id.tv_detail_intro, "field 'tvDeatilIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_more, "field 'tvDeatilMore' and method 'onClick'");
    target.tvDeatilMore = Utils.castView(view, R.id.tv_detail_more, "field 'tvDeatilMore'", TextView.class);
    tvDeatilMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gvDetailSelect is cast to RecyclerView while gvDetailSet is a GridView, so the gv prefix
    // says nothing about the type checked.
    target.gvDetailSelect = Utils.findRequiredViewAsType(source, R.id.gv_detail_select, "field 'gvDetailSelect'", RecyclerView.class);
    target.gvDetailSet = Utils.findRequiredViewAsType(source, R.id.gv_detail_set, "field 'gvDetailSet'", GridView.class);
    view = Utils.findRequiredView(source, R.id.rl_book_previous, "field 'rlBookPrevious' and method 'onClick'");
    target.rlBookPrevious = Utils.castView(view, R.id.rl_book_previous, "field 'rlBookPrevious'", RelativeLayout.class);
    rlBookPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_next, "field 'rlBookNext' and method 'onClick'");
    target.rlBookNext = Utils.castView(view, R.id.rl_book_next, "field 'rlBookNext'", RelativeLayout.class);
    rlBookNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svDetailIntro = Utils.findRequiredViewAsType(source, R.id.sv_detail_intro, "field 'svDetailIntro'", ScrollView.class);
    // mPager comes from the id viewpager and is cast to the androidx ViewPager; mLlDots is a plain
    // LinearLayout.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
    // From here on the views are looked up only to receive a listener: the target has no field for
    // them, and the description string says so for the error message.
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
    // btnReload is handled like the layouts around it; its class is never checked because it is
    // not cast.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlHomeBottom, rlListen, imgListenBack and tvListenRecom follow the same listener-only
    // pattern, each stored only for cleanup.
    view = Utils.findRequiredView(source, R.id.rl_home_bottom, "method 'onClick'");
    rlHomeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_listen, "method 'onClick'");
    rlListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_listen_back, "method 'onClick'");
    imgListenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last listener; a new click binding added to the layout needs its own stored view here
    // and a matching cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.tv_listen_recom, "method 'onClick'");
    tvListenRecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings once; it must not be called twice, and after it returns every view field
   * listed below is null in the target.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // target.
    BookPresentation target = this.target;
    // A second call finds null here and throws IllegalStateException instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, another unbind() call is
    // refused.
    this.target = null;

    // Only the fields assigned in the constructor are nulled; code in BookPresentation that runs
    // after unbind must expect these to be null.
    target.layoutRadio = null;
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
    target.rvListBook = null;
    target.tvTitle = null;
    target.rlBackFm = null;
    target.layoutList = null;
    target.imgCoverPlay = null;
    target.imgBackground = null;
    target.imgBackgroundDefault = null;
    target.rvPlaylistBook = null;
    target.rlSkip = null;
    target.statusFrame = null;
    target.svHomeBook = null;
    target.llSeekbar = null;
    target.gvListenRecom = null;
    target.rlListenRecom = null;
    target.gvAllListen = null;
    target.gvTopListen = null;
    target.gvBelowListen = null;
    target.tvListenCategory = null;
    target.imgVip = null;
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
    target.svDetailIntro = null;
    target.mPager = null;
    target.mLlDots = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // BookPresentation reachable.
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
    rlBackFmView.setOnClickListener(null);
    rlBackFmView = null;
    rlSkipView.setOnClickListener(null);
    rlSkipView = null;
    rlDetailBackView.setOnClickListener(null);
    rlDetailBackView = null;
    tvDeatilMoreView.setOnClickListener(null);
    tvDeatilMoreView = null;
    rlBookPreviousView.setOnClickListener(null);
    rlBookPreviousView = null;
    rlBookNextView.setOnClickListener(null);
    rlBookNextView = null;
    // The seven listener-only views are cleaned up the same way; these stored references are the
    // only way to reach them here.
    rlBackFailView.setOnClickListener(null);
    rlBackFailView = null;
    rlHomeNonetView.setOnClickListener(null);
    rlHomeNonetView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    rlHomeBottomView.setOnClickListener(null);
    rlHomeBottomView = null;
    rlListenView.setOnClickListener(null);
    rlListenView = null;
    imgListenBackView.setOnClickListener(null);
    imgListenBackView = null;
    // After this the binding holds no views, so it keeps nothing alive on its own.
    tvListenRecomView.setOnClickListener(null);
    tvListenRecomView = null;
  }
}
