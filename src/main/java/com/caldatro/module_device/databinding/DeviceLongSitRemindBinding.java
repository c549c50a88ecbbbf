/*
 * Declares the typed view handles of the long-sit reminder screen and the static ways to create
 * them. Every inflate overload ends in inflateInternal with R.layout.device_long_sit_remind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * inflater-only forms inflate with no parent and attachToRoot false. bind wraps a view that is
 * already inflated from that layout. The constructor only stores views that a subclass has already
 * located.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * 久坐提醒设置
 */
public abstract class DeviceLongSitRemindBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLongSit;

    @NonNull
    public final CheckBox cbNoonNoReminder;

    @NonNull
    public final ConstraintLayout clLongSitNoonNoReminder;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceLongSitRemindBinding>inflateInternal(inflater, R.layout.device_long_sit_remind, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceLongSitRemindBinding>inflateInternal(inflater, R.layout.device_long_sit_remind, null, false, component);
    }

    /**
     * The view must be the root of a device_long_sit_remind layout, because the result is cast to
     * this type.
     */
    public static DeviceLongSitRemindBinding bind(@NonNull View view) {
        return (DeviceLongSitRemindBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_long_sit_remind);
    }

    public DeviceLongSitRemindBinding(DataBindingComponent _bindingComponent, View _root,
            CheckBox cbLongSit, CheckBox cbNoonNoReminder, ConstraintLayout clLongSitNoonNoReminder,
            TextView endTimeView, TextView startTimeView, TextView tvEndTime, TextView tvStartTime) {
        // The 0 is the count of local observable fields, and this layout watches none.
        super((Object) _bindingComponent, _root, 0);
        this.cbLongSit = cbLongSit;
        this.cbNoonNoReminder = cbNoonNoReminder;
        this.clLongSitNoonNoReminder = clLongSitNoonNoReminder;
        this.endTimeView = endTimeView;
        this.startTimeView = startTimeView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
}
