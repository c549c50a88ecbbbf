/*
 * Provides the data binding registry for this module, which declares no layouts of its own. The
 * layout-id map and the tag-required table are both empty, so `getLayoutId` yields 0 and
 * `getDataBinder` yields null for every input. Layouts are left to the two mappers returned by
 * `collectDependencies`. The BR-name table holds only id 0.
 */
package com.caldatro.blescan;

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
     * Empty table. `get` returns the default 0 for any `layoutId`, so the `<= 0` tests in
     * `getDataBinder` always succeed.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public static final class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The base adapters mapper comes first and the lib_base mapper second. They are returned
        // so that layouts unknown here can be resolved through them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        // `SparseArray.get` returns null for any id other than 0.
        return BrIdNames.brNames.get(localizedId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0. Because `layoutIds` is empty, every tag
        // ends up here or at the second null check.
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
        // The null and length checks run before `views[0]` is read, so an empty array never
        // throws. The tag test is reached only for a layout marked tag-required.
        if (views == null || views.length == 0 || tagRequiredLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table lookup comes first and short-circuits, so with the empty table `view.getTag()`
        // is never evaluated.
        if (tagRequiredLayouts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
