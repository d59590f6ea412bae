/*
 * Turns an inflated root view into the binding object for one of this module's three layouts, and
 * also answers reverse lookups from tag to layout id and from property id to property name. A
 * layout resource id is first mapped to a small local constant. The root view's tag must then
 * match the expected "layout/<name>_0" string before the matching binding class is built. Layouts
 * not listed here yield null or 0, and collectDependencies names five further mappers.
 */
package com.callania.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callania.module.login.databinding.ActivityBindphoneBindingImpl;
import com.callania.module.login.databinding.ActivityForgetpasswordBindingImpl;
import com.callania.module.login.databinding.ActivityMyloginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYMYLOGIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindphone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mylogin, LAYOUT_ACTIVITYMYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not in the table reads as 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // Only the "_0" tag is accepted; any other tag on this layout throws
          // IllegalArgumentException.
          if ("layout/activity_bindphone_0".equals(tag)) {
            return new ActivityBindphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forgetpassword_0".equals(tag)) {
            return new ActivityForgetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOGIN: {
          if ("layout/activity_mylogin_0".equals(tag)) {
            return new ActivityMyloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylogin is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant takes several root views; null or empty input gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts is handled in this variant, so the switch is empty and a known
      // layout with a tagged first view still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to null here and is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, for example 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, and they are returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvitra.DataBinderMapperImpl());
    result.add(new com.helper.widgets.DataBinderMapperImpl());
    result.add(new com.lorrirex.egtev.DataBinderMapperImpl());
    result.add(new com.lorrirex.iov.permissionutil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises a nested class only on first use, so this table is built on the first
   * getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_bindphone_0", com.callania.module.login.R.layout.activity_bindphone);
      sKeys.put("layout/activity_forgetpassword_0", com.callania.module.login.R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_mylogin_0", com.callania.module.login.R.layout.activity_mylogin);
    }
  }

  /**
   * Entries mirror the ids in BR from 0 to 15; a new BR field needs a matching entry here, or
   * convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "category");
      sKeys.put(3, "contactId");
      sKeys.put(4, "contactListItemBean");
      sKeys.put(5, "contactName");
      sKeys.put(6, "contactTel");
      sKeys.put(7, "emergencyContactItemBean");
      sKeys.put(8, "emergencyContactMode");
      sKeys.put(9, "getEmergencyContactModel");
      sKeys.put(10, "isEdit");
      sKeys.put(11, "name");
      sKeys.put(12, "number");
      sKeys.put(13, "showDeleteBtn");
      sKeys.put(14, "sortLetters");
      sKeys.put(15, "viewModel");
    }
  }
}
