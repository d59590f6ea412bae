/*
 * Uses ButterKnife to bind SpeakingView's speakingIV and progressView fields to their views by id,
 * and clears them on unbind. The one-argument constructor searches the target itself for those
 * views.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class SpeakingView_ViewBinding implements Unbinder {
  private SpeakingView target;

  public SpeakingView_ViewBinding(SpeakingView target) {
    this(target, target);
  }

  public SpeakingView_ViewBinding(SpeakingView target, View source) {
    this.target = target;

    target.speakingIV = Utils.findRequiredViewAsType(source, R.id.speakingIV, "field 'speakingIV'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    SpeakingView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakingIV = null;
    target.progressView = null;
  }
}
