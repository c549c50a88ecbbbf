/*
 * Abstract data binding for stress_activity_unsupport_details that exposes the TitleBarLayout
 * child as a field. Every inflate overload and bind go through the ViewDataBinding base class with
 * this layout id, and the base class creates the concrete binding. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class StressActivityUnsupportDetailsBinding extends ViewDataBinding {
    /**
     * Set once, by the constructor, from the view that the concrete binding passes in. It is the
     * only child this class exposes.
     */
    @NonNull
    public final TitleBarLayout titleBar;
  public StressActivityUnsupportDetailsBinding(DataBindingComponent _bindingComponent, View _root,
        TitleBarLayout titleBar) {
    // The zero tells the base class that this binding has no observable local fields to track.
    super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
  }

  public static @NonNull StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static @NonNull StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<StressActivityUnsupportDetailsBinding>inflateInternal(inflater, R.layout.stress_activity_unsupport_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static @NonNull StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StressActivityUnsupportDetailsBinding>inflateInternal(inflater, R.layout.stress_activity_unsupport_details, null, false, component);
    }

    /**
     * Looks up the binding for an already inflated view of this layout through the default
     * component.
     */
    public static StressActivityUnsupportDetailsBinding bind(@NonNull View view) {
        return (StressActivityUnsupportDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stress_activity_unsupport_details);
    }
}
