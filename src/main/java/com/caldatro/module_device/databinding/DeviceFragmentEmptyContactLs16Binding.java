/*
 * Declares the abstract binding for the device_fragment_empty_contact_ls16 layout, whose only
 * exposed view is a Lottie animation view. Every inflate overload ends in inflateInternal with
 * that layout id. Overloads without a component use the default binding component, and overloads
 * without a parent inflate the layout detached. bind wraps a view already inflated from that
 * layout, and a subclass provides the binding behaviour.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentEmptyContactLs16Binding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView lottieView;

    public DeviceFragmentEmptyContactLs16Binding(DataBindingComponent _bindingComponent, View _root, LottieAnimationView lottieView) {
        // The 0 declares no observed local fields, so no change listeners are allocated.
        super((Object) _bindingComponent, _root, 0);
        this.lottieView = lottieView;
    }

    @NonNull
    public static DeviceFragmentEmptyContactLs16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactLs16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to the library inflater along with the ls16
        // layout id.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactLs16Binding>inflateInternal(inflater, R.layout.device_fragment_empty_contact_ls16, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentEmptyContactLs16Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactLs16Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the returned root carries no container layout params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactLs16Binding>inflateInternal(inflater, R.layout.device_fragment_empty_contact_ls16, null, false, component);
    }

    public static DeviceFragmentEmptyContactLs16Binding bind(@NonNull View view) {
        // Only a root view inflated from device_fragment_empty_contact_ls16 yields this binding
        // type.
        return (DeviceFragmentEmptyContactLs16Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_empty_contact_ls16);
    }

}
