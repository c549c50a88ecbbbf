/*
 * Declares typed handles for the device_activity_watch_first_aid_kit layout: an included title
 * binding, a watch list, a not-found text and a search text. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. bind wraps a view already inflated from the layout. The
 * Impl class fills these fields and keeps the included title in step with this binding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceActivityWatchFirstAidKitBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; its views are reached through it, and the Impl ties its
     * pending state and lifecycle owner to this binding.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includeTitle;
    @NonNull
    public final RecyclerView rvWatch;
    @NonNull
    public final AppCompatTextView tvNotFoundDevice;
    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * One local field is declared, the slot the included title binding occupies as field 0.
     */
    public DeviceActivityWatchFirstAidKitBinding(DataBindingComponent _bindingComponent, View _root
        , DeviceIncludeTitleBinding includeTitle, RecyclerView rvWatch,
        AppCompatTextView tvNotFoundDevice, AppCompatTextView tvSearch
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.includeTitle = includeTitle;
        this.rvWatch = rvWatch;
        this.tvNotFoundDevice = tvNotFoundDevice;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceActivityWatchFirstAidKitBinding)ViewDataBinding.<DeviceActivityWatchFirstAidKitBinding>inflateInternal(inflater, R.layout.device_activity_watch_first_aid_kit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceActivityWatchFirstAidKitBinding)ViewDataBinding.<DeviceActivityWatchFirstAidKitBinding>inflateInternal(inflater, R.layout.device_activity_watch_first_aid_kit, null, false, bindingComponent);
    }
    /**
     * The view must come from device_activity_watch_first_aid_kit so that the looked-up binding
     * matches this cast.
     */
    public static DeviceActivityWatchFirstAidKitBinding bind(@NonNull View view) {
        return (DeviceActivityWatchFirstAidKitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_watch_first_aid_kit);
    }
}
