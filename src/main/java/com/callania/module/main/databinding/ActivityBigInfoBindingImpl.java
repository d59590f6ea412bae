/*
 * Concrete binding for activity_big_info that finds each view through a table of view ids and
 * hands the views to the abstract parent in its constructor order. Nothing here stores variables
 * or watches fields. The dirty-flag cycle therefore carries no values to views: invalidateAll sets
 * the flags, hasPendingBindings checks them, and executeBindings clears them. All access to the
 * flags happens under the instance's monitor.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityBigInfoBindingImpl extends ActivityBigInfoBinding {

  /**
   * Null means mapBindings is given no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 28; slot 0 is left
   * out and is read as the MultipleStatusView field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_dins_down, 1);
    sViewsWithIds.put(R.id.tv_wang_name, 2);
    sViewsWithIds.put(R.id.tv_wang_addr, 3);
    sViewsWithIds.put(R.id.tv_wang_goto, 4);
    sViewsWithIds.put(R.id.tv_wang_mobi, 5);
    sViewsWithIds.put(R.id.tv_wang_talk, 6);
    sViewsWithIds.put(R.id.ll_dins_sort, 7);
    sViewsWithIds.put(R.id.tv_dins_sort, 8);
    sViewsWithIds.put(R.id.tv_dins_tips, 9);
    sViewsWithIds.put(R.id.ll_dins_shen, 10);
    sViewsWithIds.put(R.id.tv_dins_shen, 11);
    sViewsWithIds.put(R.id.tv_dins_code, 12);
    sViewsWithIds.put(R.id.tv_dins_time, 13);
    sViewsWithIds.put(R.id.recycle_miss, 14);
    sViewsWithIds.put(R.id.tv_user_name, 15);
    sViewsWithIds.put(R.id.tv_user_sexs, 16);
    sViewsWithIds.put(R.id.tv_user_mobi, 17);
    sViewsWithIds.put(R.id.tv_user_city, 18);
    sViewsWithIds.put(R.id.ll_dins_pays, 19);
    sViewsWithIds.put(R.id.tv_dins_coin, 20);
    sViewsWithIds.put(R.id.ll_dins_yous, 21);
    sViewsWithIds.put(R.id.tv_dins_yous, 22);
    sViewsWithIds.put(R.id.tv_dins_real, 23);
    sViewsWithIds.put(R.id.tv_dins_line, 24);
    sViewsWithIds.put(R.id.tv_dins_cans, 25);
    sViewsWithIds.put(R.id.tv_dins_tuis, 26);
    sViewsWithIds.put(R.id.tv_dins_cant, 27);
    sViewsWithIds.put(R.id.tv_dins_pays, 28);
  }

  public ActivityBigInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the array size, made up of slot 0 plus the 28 ids listed above. Adding an id at slot
    // 29 without raising this count would put it out of range. Example: R.id.tv_dins_down is put
    // at 1, so bindings[1] becomes tvDinsDown.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityBigInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent expects, in the parent's parameter order. A wrong
    // index gives a ClassCastException or a field wired to the wrong view. A local field count of
    // 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (com.classic.common.MultipleStatusView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The slot-0 view's tag is reset to null before setRootTag(root) associates root with this
    // binding.
    this.multiple.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first pass is scheduled right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than OR-ing into them. 0x1 is the only bit used, so the
        // initial all-ones value collapses to 1 here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings runs, because the constructor's
        // invalidateAll leaves the flags at 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and reports true without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset share the lock with invalidateAll, so a request arriving during
      // this pass sets fresh flags instead of being lost. The copy is not read afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
