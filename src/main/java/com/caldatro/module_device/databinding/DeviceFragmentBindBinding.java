/*
 * Gives typed access to the device_fragment_bind layout: two text views for state and tip, three
 * watch images and two action texts. Callers get views either through the static inflate
 * overloads, all of which resolve to ViewDataBinding.inflateInternal with this layout id, or
 * through bind on a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class DeviceFragmentBindBinding extends ViewDataBinding {
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView watchbandImage;
    @NonNull
    public final ImageView watchCircleImage;
    @NonNull
    public final AppCompatImageView watchSquareImage;
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final AppCompatTextView cancelText;

    public DeviceFragmentBindBinding(DataBindingComponent component, View view,
            TextView stateText, TextView tipText, ImageView watchbandImage,
            ImageView watchCircleImage, AppCompatImageView watchSquareImage,
            AppCompatTextView buttonText, AppCompatTextView cancelText) {
        // The trailing 0 registers no observable fields, so nothing in this binding reacts to
        // field changes.
        super((Object) component, view, 0);
        this.stateText = stateText;
        this.tipText = tipText;
        this.watchbandImage = watchbandImage;
        this.watchCircleImage = watchCircleImage;
        this.watchSquareImage = watchSquareImage;
        this.buttonText = buttonText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, so any registered default
        // stays in effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added under root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<DeviceFragmentBindBinding>inflateInternal(inflater, R.layout.device_fragment_bind, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view comes back detached, and the root element's layout parameters have no parent to
        // resolve against.
        return ViewDataBinding.<DeviceFragmentBindBinding>inflateInternal(inflater, R.layout.device_fragment_bind, null, false, component);
    }

    public static DeviceFragmentBindBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return (DeviceFragmentBindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.device_fragment_bind);
    }
}
