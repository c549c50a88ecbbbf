/*
 * Data-binding mapper for a module with no bound layouts. The layout table is empty, the only
 * binding name is the entry at id 0, and no layout id requires a tag. Its lookups therefore return
 * null or 0. Actual bindings come from the two mappers it lists as dependencies.
 */
package com.caldatro.lib_analytics_base;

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
     * Empty, so get returns 0 for every layout id and both getDataBinder methods return null
     * before reaching their throw.
     */
    public static final SparseIntArray tagRequired = new SparseIntArray(0);

    public static final class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (this.tagRequired.get(i) <= 0) {
            return null;
        }

        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null) {
            return null;
        }

        // An empty array yields null without any tag check.
        if (viewArr.length != 0) {
            // Only the first view's tag is examined; views after index 0 are ignored.
            if (this.tagRequired.get(i) <= 0 || viewArr[0].getTag() != null) {
                return null;
            }

            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dataBinderMappers = new ArrayList<>(2);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // SparseArray returns null for a missing key, so any id other than 0 gives null.
        return BrNames.brNames.get(i);
    }

    @Override
    public final int getLayoutId(String str) {
        // A null name maps to 0, the same result as a name missing from the layout table.
        if (str == null) {
            return 0;
        }

        Integer num = LayoutIds.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }
}
