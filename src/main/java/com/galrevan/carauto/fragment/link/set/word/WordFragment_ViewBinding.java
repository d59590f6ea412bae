/*
 * ButterKnife binder of WordFragment (generated form): the wake word field, and taps on its clear
 * button and on the page (which hides the keyboard) routed to onClick, after the top bar.
 */
package com.galrevan.carauto.fragment.link.set.word;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.WithoutBottomFragment_ViewBinding;

/**
 * Binds WordFragment's views after the parent binder has bound the top bar: it puts the wake word
 * field into the fragment and routes taps on the clear button and on the page to the fragment's
 * onClick. unbind undoes this level first, clearing the field and both listeners, then hands over
 * to the parent.
 */
public class WordFragment_ViewBinding extends WithoutBottomFragment_ViewBinding {
  private WordFragment target;

  /**
   * Kept only so unbind can detach this view's listener and drop the reference.
   */
  private View view_iv_delete;

  private View view_set_word_parent;

  public WordFragment_ViewBinding(final WordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_word = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'et_word'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view_iv_delete = view;
    // DebouncingOnClickListener ignores taps that follow one another too quickly, so onClick runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_word_parent, "method 'onClick'");
    view_set_word_parent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_word = null;

    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_set_word_parent.setOnClickListener(null);
    view_set_word_parent = null;

    super.unbind();
  }
}
