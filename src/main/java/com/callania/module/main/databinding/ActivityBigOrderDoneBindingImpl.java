/*
 * Concrete binding for activity_big_order_done. It resolves views through a static id-to-slot
 * table and passes them to the abstract parent's constructor. No variables are stored and no
 * fields are observed. The dirty flags are set by invalidateAll, queried by hasPendingBindings and
 * cleared by executeBindings without writing any view. Flag reads and writes are guarded by the
 * instance monitor.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityBigOrderDoneBindingImpl extends ActivityBigOrderDoneBinding {

  /**
   * No included layouts exist for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot from 1 to 25. Slot 0 is absent here and is the slot cast to
   * MultipleStatusView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.tv_big_order_name, 3);
    sViewsWithIds.put(R.id.tv_big_order_coin, 4);
    sViewsWithIds.put(R.id.tv_big_order_series, 5);
    sViewsWithIds.put(R.id.tv_big_order_type, 6);
    sViewsWithIds.put(R.id.tv_big_order_info, 7);
    sViewsWithIds.put(R.id.recycle_xuan, 8);
    sViewsWithIds.put(R.id.tv_big_order_gous, 9);
    sViewsWithIds.put(R.id.tv_big_order_dais, 10);
    sViewsWithIds.put(R.id.tv_big_order_quan, 11);
    sViewsWithIds.put(R.id.ll_big_order_jing, 12);
    sViewsWithIds.put(R.id.tv_big_order_jing, 13);
    sViewsWithIds.put(R.id.st_big_order_city, 14);
    sViewsWithIds.put(R.id.st_big_order_wang, 15);
    sViewsWithIds.put(R.id.et_big_order_name, 16);
    sViewsWithIds.put(R.id.st_big_order_sexs, 17);
    sViewsWithIds.put(R.id.et_big_order_mobi, 18);
    sViewsWithIds.put(R.id.ll_big_order_foot, 19);
    sViewsWithIds.put(R.id.cb_big_order_yhxy, 20);
    sViewsWithIds.put(R.id.tv_big_order_yhxy, 21);
    sViewsWithIds.put(R.id.tv_big_order_ysxy, 22);
    sViewsWithIds.put(R.id.tv_big_order_zong, 23);
    sViewsWithIds.put(R.id.tv_big_order_dins, 24);
    sViewsWithIds.put(R.id.tv_big_order_done, 25);
  }

  public ActivityBigOrderDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots cover slot 0 plus the 25 ids above. Example: R.id.scroll_view is put at 1, so
    // bindings[1] becomes scrollView, and R.id.view_pager at 2 becomes viewPager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityBigOrderDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must follow the parent's parameter order, not the slot numbers. For
    // instance, cbBigOrderYhxy comes first but reads slot 20. A mismatched index fails the cast or
    // misassigns a view. A local field count of 0 agrees with onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[16]
        , (android.view.View) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (com.classic.common.MultipleStatusView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.allen.library.SuperTextView) bindings[14]
        , (com.allen.library.SuperTextView) bindings[17]
        , (com.allen.library.SuperTextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.callania.module.main.view.MyViewPager) bindings[2]
        );
    // Clears the tag on the slot-0 view; setRootTag(root) then ties root to this binding.
    this.multiple.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for a rebind, so hasPendingBindings is true until the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flag value, including the initial all-ones, with the single bit
        // 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending; only executeBindings brings the flags back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is accepted and nothing is kept, yet true is returned.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the same lock as invalidateAll keeps a concurrent
      // request from being wiped. The local copy is not used further.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
