/*
 * Data Binding mapper for the google maps module. Like the other mappers, it enforces root view
 * tags for layouts stored in tagRequiredIds, maps variable ids to names, and maps layout tags to
 * ids. All lookup tables are static and filled once at class load; here the layout and
 * tag-required tables are empty and the name table holds only id 0. Its dependency list chains to
 * further mappers, each of which contributes its own layouts and ids.
 */
package com.caldatro.maps.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds;
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so a layout needs a tag only when its stored
    // value is positive.
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
        return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Guards view[0] below against a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
        return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // This list also includes the com.caldatro.maps mapper, unlike the plain maps module.
    return new ArrayList<DataBinderMapper>(
            Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
                new com.caldatro.maps.DataBinderMapperImpl(),
                new com.brarivia.lib_base.DataBinderMapperImpl()));
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Ids not stored in brIdNames yield null, so only id 0 resolves to a name.
    String name = BrIdLookup.brIdNames.get(id);
    return name;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // A tag that is not in layoutIds gives 0, as a null tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }

  public static final class BrIdLookup {
    public static final SparseArray<String> brIdNames;
    static {
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, "_all");
    }
  }
  static {
    tagRequiredIds = new SparseIntArray(0);
  }
}
