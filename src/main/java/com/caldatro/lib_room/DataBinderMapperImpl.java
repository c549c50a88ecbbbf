/*
 * Answers data-binding lookups for this package with tables that hold no layouts. In the shown
 * code both getDataBinder forms return null, getLayoutId returns 0, and only binding id 0 maps to
 * "_all". Bindings for layouts elsewhere are reached through the two mappers returned by
 * collectDependencies.
 */
package com.caldatro.lib_room;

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
     * Public, so other code could add entries; while it is empty, get returns 0 and the tag check
     * is skipped.
     */
    public static final SparseIntArray internalLayoutIdLookup = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if(internalLayoutIdLookup.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unmapped layout (lookup 0 or less) or a
        // tagged first view; only a mapped layout whose first view lacks a tag reaches the throw.
        if(views == null || views.length == 0 || internalLayoutIdLookup.get(layoutId) <= 0 || (views[0].getTag())!= null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int br) {
        return BrLookup.brKeys.get(br);
    }

    @Override
    public final int getLayoutId(String tag) {
        if(tag == null)
            return 0;
        Integer integer = LayoutIdLookup.layoutIds.get(tag);
        // A tag missing from the map gives 0, the same value as a null tag.
        return integer == null ? 0 : integer;
    }

    public static final class BrLookup {
        public static final SparseArray<String> brKeys = new SparseArray(1);

        static {
            brKeys.put(0, "_all");
        }
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }
}
