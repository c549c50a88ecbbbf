/*
 * Declares typed handles for the device_activity_world_clock layout: a BLE error view, an included
 * empty-clock binding, an add row with its text, a clock list and a title bar. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the shorter ones fill
 * in DataBindingUtil's default component. bind wraps an already inflated view. The Impl class maps
 * the views and forwards rebinds to the empty-clock binding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityWorldClockBinding extends ViewDataBinding {
    /**
     * Held as a plain View, so callers get no typed access to whatever is inside it.
     */
    @NonNull
    public final View includeBleError;
    /**
     * A nested binding whose changes come back to this binding as local field 0.
     */
    @NonNull
    public final DeviceLayoutEmptyClockBinding emptyClock;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RecyclerView recyclerClock;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvAdd;

    /**
     * One local field is declared for the empty-clock binding.
     */
    public DeviceActivityWorldClockBinding(DataBindingComponent _bindingComponent, View _root
        , View includeBleError, DeviceLayoutEmptyClockBinding emptyClock, LinearLayout llAdd,
        RecyclerView recyclerClock, TitleBarLayout titleBar, TextView tvAdd
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.includeBleError = includeBleError;
        this.emptyClock = emptyClock;
        this.llAdd = llAdd;
        this.recyclerClock = recyclerClock;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceActivityWorldClockBinding)ViewDataBinding.<DeviceActivityWorldClockBinding>inflateInternal(inflater, R.layout.device_activity_world_clock, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params.
     */
    @NonNull
    public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceActivityWorldClockBinding)ViewDataBinding.<DeviceActivityWorldClockBinding>inflateInternal(inflater, R.layout.device_activity_world_clock, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from device_activity_world_clock for this cast to match.
     */
    public static DeviceActivityWorldClockBinding bind(@NonNull View view) {
        return (DeviceActivityWorldClockBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_world_clock);
    }
}
