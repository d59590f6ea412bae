/*
 * Binds MusicView's fields to the views in the inflated layout and sends clicks on five of them to
 * onViewClicked; unbind undoes all of it. The constructor looks up each id under the source view
 * and casts it to the field's type. The five clickable views are also kept in private fields so
 * unbind can remove their listeners. MusicView.init creates this binding through
 * ButterKnife.bind(this, view), and unbind may run only once.
 */
package com.galrevan.autolink.firstscreen.music.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class MusicView_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as cleared.
   */
  private MusicView target;

  /**
   * This field and the four below hold the clickable views (showSongListIV, closeTV, statusIV,
   * nextIV, reloadBtn) so unbind can still reach them after the target fields are cleared.
   */
  private View view7480;

  private View view5725;

  private View view7539;

  private View view6896;

  private View view7034;

  public MusicView_ViewBinding(MusicView target) {
    // The target itself is used as the root for the view lookups.
    this(target, target);
  }

  public MusicView_ViewBinding(final MusicView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.showSongListIV, "field 'showSongListIV' and method 'onViewClicked'");
    target.showSongListIV = Utils.castView(view, R.id.showSongListIV, "field 'showSongListIV'", ImageView.class);
    view7480 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so quick double
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeTV, "field 'closeTV' and method 'onViewClicked'");
    target.closeTV = Utils.castView(view, R.id.closeTV, "field 'closeTV'", TextView.class);
    view5725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.songListLayout = Utils.findRequiredViewAsType(source, R.id.songListLayout, "field 'songListLayout'", ConstraintLayout.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
    target.pauseOrPlayIV = Utils.findRequiredViewAsType(source, R.id.pauseOrPlayIV, "field 'pauseOrPlayIV'", ImageView.class);
    target.loadingSongsIV = Utils.findRequiredViewAsType(source, R.id.loadingSongsIV, "field 'loadingSongsIV'", ProgressBar.class);
    target.musicPic = Utils.findRequiredViewAsType(source, R.id.musicPic, "field 'musicPic'", ImageView.class);
    target.songTV = Utils.findRequiredViewAsType(source, R.id.songTV, "field 'songTV'", TextView.class);
    target.singerTV = Utils.findRequiredViewAsType(source, R.id.singerTV, "field 'singerTV'", TextView.class);
    target.songsLV = Utils.findRequiredViewAsType(source, R.id.songsLV, "field 'songsLV'", ListView.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.errorTV, "field 'errorTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reloadBtn, "field 'reloadBtn' and method 'onViewClicked'");
    target.reloadBtn = Utils.castView(view, R.id.reloadBtn, "field 'reloadBtn'", Button.class);
    view7034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loadingTV = Utils.findRequiredViewAsType(source, R.id.loadingTV, "field 'loadingTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.statusIV, "field 'statusIV' and method 'onViewClicked'");
    target.statusIV = Utils.castView(view, R.id.statusIV, "field 'statusIV'", ImageView.class);
    view7539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextIV, "field 'nextIV' and method 'onViewClicked'");
    target.nextIV = Utils.castView(view, R.id.nextIV, "field 'nextIV'", ImageView.class);
    view6896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.outTouchLayout = Utils.findRequiredViewAsType(source, R.id.outTouchLayout, "field 'outTouchLayout'", ConstraintLayout.class);
    target.playListTV = Utils.findRequiredViewAsType(source, R.id.playListTV, "field 'playListTV'", TextView.class);
    target.greyBgLayout = Utils.findRequiredViewAsType(source, R.id.greyBgLayout, "field 'greyBgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MusicView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above catches any repeat call.
    this.target = null;

    // Nulling the fields leaves MusicView with no references to views from its layout.
    target.showSongListIV = null;
    target.closeTV = null;
    target.songListLayout = null;
    target.toast = null;
    target.pauseOrPlayIV = null;
    target.loadingSongsIV = null;
    target.musicPic = null;
    target.songTV = null;
    target.singerTV = null;
    target.songsLV = null;
    target.errorTV = null;
    target.reloadBtn = null;
    target.progressBar = null;
    target.loadingTV = null;
    target.statusIV = null;
    target.nextIV = null;
    target.outTouchLayout = null;
    target.playListTV = null;
    target.greyBgLayout = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners, which capture it.
    view7480.setOnClickListener(null);
    view7480 = null;
    view5725.setOnClickListener(null);
    view5725 = null;
    view7539.setOnClickListener(null);
    view7539 = null;
    view6896.setOnClickListener(null);
    view6896 = null;
    view7034.setOnClickListener(null);
    view7034 = null;
  }
}
