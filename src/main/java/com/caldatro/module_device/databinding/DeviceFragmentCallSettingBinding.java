/*
 * Gives typed access to the device_fragment_call_setting layout: a state text, two images, a close
 * image, a title text and an apply text. Callers get an instance from a static inflate overload,
 * all of which end in ViewDataBinding.inflateInternal with this layout id, or from bind on a view
 * already inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil's default.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentCallSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView callStateText;
    @NonNull
    public final ImageView callIconImage;
    @NonNull
    public final ImageView callWatchImage;
    @NonNull
    public final AppCompatImageView callCloseImage;
    @NonNull
    public final AppCompatTextView callTitleText;
    @NonNull
    public final AppCompatTextView callApplyText;

    public DeviceFragmentCallSettingBinding(DataBindingComponent component, View view,
            TextView callStateText, ImageView callIconImage,
            ImageView callWatchImage, AppCompatImageView callCloseImage,
            AppCompatTextView callTitleText, AppCompatTextView callApplyText) {
        // No observable local fields are registered, so field changes never trigger rebinds here.
        super((Object) component, view, 0);
        this.callStateText = callStateText;
        this.callIconImage = callIconImage;
        this.callWatchImage = callWatchImage;
        this.callCloseImage = callCloseImage;
        this.callTitleText = callTitleText;
        this.callApplyText = callApplyText;
    }

    @NonNull
    public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added under root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<DeviceFragmentCallSettingBinding>inflateInternal(inflater, R.layout.device_fragment_call_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and defers to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<DeviceFragmentCallSettingBinding>inflateInternal(inflater, R.layout.device_fragment_call_setting, null, false, component);
    }

    public static DeviceFragmentCallSettingBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return (DeviceFragmentCallSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.device_fragment_call_setting);
    }
}
