/*
 * ButterKnife binder of SetFragment (generated form): the settings list, after the top bar.
 */
package com.galrevan.carauto.fragment.link.set;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.WithoutBottomFragment_ViewBinding;

/**
 * Extends the base binder, so the top bar and its clicks are bound too.
 */
public class SetFragment_ViewBinding extends WithoutBottomFragment_ViewBinding {
  private SetFragment target;

  public SetFragment_ViewBinding(SetFragment target, View source) {
    // The base binder runs first, so the top bar fields are set before rv_normal is looked up.
    super(target, source);

    this.target = target;

    // This is a required lookup, so a layout without rv_normal throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears its own field, then lets super clear the top bar fields and detach the listeners.
    target.mRecyclerView = null;

    super.unbind();
  }
}
