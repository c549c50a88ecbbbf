/*
 * Data binding mapper for this module that creates no bindings itself: both getDataBinder
 * overloads return null. It hands two dependency mappers to the data binding runtime instead. Its
 * id-to-name and layout-name-to-id lookups read the two nested static tables.
 */
package com.brarivia.protocol.business;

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
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n) {
        // With tagRequiredLayouts empty, get returns its default 0 and the tag check passes; the
        // result is null for every layout id.
        if (tagRequiredLayouts.get(n) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int n) {
        // Same tag check as the single-view overload, applied to the first view only; a null or
        // empty array skips it.
        if (viewArray != null && viewArray.length != 0 && tagRequiredLayouts.get(n) > 0 && viewArray[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int n) {
        // An id missing from the SparseArray yields null; id 0 maps to "_all".
        return BrIdNameMap.brIdNames.get((int) n);
    }

    @Override
    public final int getLayoutId(String string) {
        // A null name and a name missing from layoutIds both give 0 rather than throwing.
        if (string == null) {
            return 0;
        }
        Integer n = LayoutIdMap.layoutIds.get(string);
        if (n == null) {
            return 0;
        }
        return n;
    }

    public static final class BrIdNameMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        /**
         * Starts empty, so getLayoutId returns 0 for any name unless entries are added.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
