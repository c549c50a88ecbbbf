/*
 * Abstract data binding type for the common_blank layout, built on ViewDataBinding. Each inflate
 * overload ends in inflateInternal with that layout id: some take a parent and an attach flag,
 * others inflate detached. bind wraps a view that is already inflated. No view fields are
 * declared, so callers reach views only through the root held by the base class.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonBlankBinding extends ViewDataBinding {

    @NonNull
    public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this overload gives the same result as
        // the four-argument form called with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonBlankBinding>inflateInternal(inflater, R.layout.common_blank, root, attachToRoot, component);
    }
    @NonNull
    public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent, and the
        // caller must add it somewhere.
        return ViewDataBinding.<CommonBlankBinding>inflateInternal(inflater, R.layout.common_blank, null, false, component);
    }
    public static CommonBlankBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, passing this layout id so the lookup
        // treats the view as common_blank.
        return (CommonBlankBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_blank);
    }

    public CommonBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
