/*
 * Provides an empty data binding registry: no layout ids and no tag-required layouts, with a
 * BR-name table holding only id 0. Lookups return 0 or null, and layouts are resolved through the
 * two mappers from `collectDependencies`. All tables are static and assigned in static
 * initializers before any override can read them.
 */
package com.caldatro.core;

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
     * Assigned in the static block at the end of the class. As a static final field it must be
     * assigned exactly once there.
     */
    public static final SparseIntArray tagRequiredLayouts;

    public static final class BrIdNames {
        public static final SparseArray<String> brNames;

        static {
            // The only name registered is for id 0; every other id reads back as null.
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            // Capacity 0 and never filled, so every tag lookup misses.
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The base adapters mapper is returned first and the lib_base mapper second, for layouts
        // this mapper does not know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        return BrIdNames.brNames.get(localizedId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both return 0, the no-layout value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // `views[0]` is read only after the null and length checks. With the empty table, the
        // third test returns null before any tag is read.
        if (views == null || views.length == 0 || tagRequiredLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table test short-circuits, so `view` is not dereferenced while no layout is
        // tag-required.
        if (tagRequiredLayouts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Empty table; `get` returns 0 for every id, which the `getDataBinder` overloads treat as
        // not tag-required.
        tagRequiredLayouts = new SparseIntArray(0);
    }
}
