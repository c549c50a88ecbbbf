/*
 * Exposes the views of the device_fragment_app_notification_setting layout as typed fields: a
 * check box, a constraint layout, an app list, two text views and the root linear layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * existing view of the same layout. The three-argument and one-argument forms fill in
 * DataBindingUtil's default component, then delegate to the deprecated forms that take a component
 * explicitly.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentAppNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox notifyCheckBox;
    @NonNull
    public final ConstraintLayout notifyLayout;
    @NonNull
    public final RecyclerView appListView;
    @NonNull
    public final AppCompatTextView notifyMsgText;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public DeviceFragmentAppNotificationSettingBinding(DataBindingComponent component, View view,
            CheckBox notifyCheckBox, ConstraintLayout notifyLayout,
            RecyclerView appListView, AppCompatTextView notifyMsgText, TextView finishText,
            LinearLayoutCompat rootLayout) {
        // Zero observable local fields are registered, so subclasses have no field changes to
        // react to.
        super((Object) component, view, 0);
        this.notifyCheckBox = notifyCheckBox;
        this.notifyLayout = notifyLayout;
        this.appListView = appListView;
        this.notifyMsgText = notifyMsgText;
        this.finishText = finishText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<DeviceFragmentAppNotificationSettingBinding>inflateInternal(inflater, R.layout.device_fragment_app_notification_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<DeviceFragmentAppNotificationSettingBinding>inflateInternal(inflater, R.layout.device_fragment_app_notification_setting, null, false, component);
    }

    public static DeviceFragmentAppNotificationSettingBinding bind(@NonNull View view) {
        // Looks up the layout through the default component and casts the result to this type.
        return (DeviceFragmentAppNotificationSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.device_fragment_app_notification_setting);
    }
}
