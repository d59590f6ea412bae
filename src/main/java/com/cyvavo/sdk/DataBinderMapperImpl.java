/*
 * A data-binding mapper for this module that registers no layouts of its own. Its layout tables
 * are empty, so both getDataBinder overloads always return null and getLayoutId always returns 0.
 * convertBrIdToString turns BR ids back into variable names, and collectDependencies lists the
 * mappers of seven other modules.
 */
package com.cyvavo.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity zero and never filled, so get returns the default 0 for every layoutId
   * and the tag check below never throws.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 15 are not in the table, so they return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvitra.DataBinderMapperImpl());
    result.add(new com.callania.module.login.DataBinderMapperImpl());
    result.add(new com.callania.module.main.DataBinderMapperImpl());
    result.add(new com.helper.widgets.DataBinderMapperImpl());
    result.add(new com.lorrirex.egtev.DataBinderMapperImpl());
    result.add(new com.lorrirex.iov.permissionutil.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the table is built only when convertBrIdToString first uses it; its
   * entries mirror the constants in BR.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
