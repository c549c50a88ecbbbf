/*
 * Declares the typed data-binding entry points for the device_setting layout. It exposes eleven
 * views as public final fields set once in the constructor: two checkboxes, four RelativeLayout
 * rows, one ConstraintLayout and four text views. The inflate and bind overloads forward to
 * ViewDataBinding with R.layout.device_setting. The overloads without a component first fetch
 * DataBindingUtil's default component, and every result is cast to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceSettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbRaiseWristScreen;
    @NonNull
    public final CheckBox cbTimeFormat;
    @NonNull
    public final ConstraintLayout clTimeSystem;
    @NonNull
    public final TextView firstMenuSort;
    @NonNull
    public final RelativeLayout rlArmOffLock;
    @NonNull
    public final RelativeLayout rlRaiseWristScreen;
    @NonNull
    public final RelativeLayout rlSosLock;
    @NonNull
    public final RelativeLayout rlWristScreenTime;
    /**
     * tvWristScreenTime and wristScreenTime are separate views; the concrete binding fills them
     * from slots 12 and 11.
     */
    @NonNull
    public final TextView tvWristScreenTime;
    @NonNull
    public final TextView watchLanguage;
    @NonNull
    public final TextView wristScreenTime;

    public DeviceSettingBinding(DataBindingComponent dataBindingComponent, View view, CheckBox cbRaiseWristScreen, CheckBox cbTimeFormat, ConstraintLayout clTimeSystem, TextView firstMenuSort, RelativeLayout rlArmOffLock, RelativeLayout rlRaiseWristScreen, RelativeLayout rlSosLock, RelativeLayout rlWristScreenTime, TextView tvWristScreenTime, TextView watchLanguage, TextView wristScreenTime) {
        // Zero local observable fields, so nothing in this layout is watched for changes.
        super((Object) dataBindingComponent, view,  0);
        this.cbRaiseWristScreen = cbRaiseWristScreen;
        this.cbTimeFormat = cbTimeFormat;
        this.clTimeSystem = clTimeSystem;
        this.firstMenuSort = firstMenuSort;
        this.rlArmOffLock = rlArmOffLock;
        this.rlRaiseWristScreen = rlRaiseWristScreen;
        this.rlSosLock = rlSosLock;
        this.rlWristScreenTime = rlWristScreenTime;
        this.tvWristScreenTime = tvWristScreenTime;
        this.watchLanguage = watchLanguage;
        this.wristScreenTime = wristScreenTime;
    }

    @NonNull
    public static DeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag. It goes to inflateInternal unchanged, and viewGroup supplies the
        // parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // obj is passed through as the binding component, and the result is cast to this type.
        return (DeviceSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_setting, viewGroup, z, obj);
    }

    @NonNull
    public static DeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always inflates without a parent and without attaching.
        return (DeviceSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_setting, (ViewGroup) null, false, obj);
    }

    public static DeviceSettingBinding bind(@NonNull View view) {
        // Binds an already-inflated device_setting view using the default component.
        return (DeviceSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_setting);
    }
}
