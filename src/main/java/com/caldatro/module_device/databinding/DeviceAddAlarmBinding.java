/*
 * Declares typed handles for the device_add_alarm layout: time, label, repeat, delete, title and
 * subtitle texts, a divider, a constraint Group and a title bar. The constructor copies each
 * argument into a field whose name can differ from the parameter. It declares zero local fields
 * because nothing is observed. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the shorter ones use DataBindingUtil's default component. bind wraps an
 * already inflated view.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceAddAlarmBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;
    /**
     * A constraintlayout Group, so changing its visibility applies to every view it references
     * rather than to a view of its own.
     */
    @NonNull
    public final Group groupSoundMode;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView alarmTag;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Parameter names do not match the fields: tvLabel goes to alarmTag, divider to divider1 and
     * alarmGroup to groupSoundMode, so positional callers must follow this order.
     */
    public DeviceAddAlarmBinding(DataBindingComponent _bindingComponent, View _root
        , TextView tvTime, TextView tvLabel, View divider, Group alarmGroup, TextView tvRepeat,
        TitleBarLayout titleBar, TextView tvDelete, TextView tvTitle, TextView tvSubtitle
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.divider1 = divider;
        this.groupSoundMode = alarmGroup;
        this.tvRepeat = tvRepeat;
        this.titleBar = titleBar;
        this.tvTime = tvTime;
        this.alarmTag = tvLabel;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceAddAlarmBinding)ViewDataBinding.<DeviceAddAlarmBinding>inflateInternal(inflater, R.layout.device_add_alarm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceAddAlarmBinding)ViewDataBinding.<DeviceAddAlarmBinding>inflateInternal(inflater, R.layout.device_add_alarm, null, false, bindingComponent);
    }
    /**
     * The view must come from device_add_alarm for the looked-up binding to match this cast.
     */
    public static DeviceAddAlarmBinding bind(@NonNull View view) {
        return (DeviceAddAlarmBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_alarm);
    }
}
