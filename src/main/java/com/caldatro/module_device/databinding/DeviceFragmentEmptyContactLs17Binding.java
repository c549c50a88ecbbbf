/*
 * Declares the abstract binding for the device_fragment_empty_contact_ls17 layout, exposing one
 * image view as a non-null field. Each inflate overload reaches inflateInternal with that layout
 * id. The shorter forms supply the default binding component, and the forms without a parent
 * inflate detached. bind wraps a view already built from this layout, and a concrete subclass
 * provides the binding behaviour.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentEmptyContactLs17Binding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView ivContactGuide;

    public DeviceFragmentEmptyContactLs17Binding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivContactGuide) {
        // The 0 means no local fields are observed.
        super((Object) _bindingComponent, _root, 0);
        this.ivContactGuide = ivContactGuide;
    }

    @NonNull
    public static DeviceFragmentEmptyContactLs17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactLs17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent, the attach flag and the ls17 layout id to the library inflater
        // unchanged.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactLs17Binding>inflateInternal(inflater, R.layout.device_fragment_empty_contact_ls17, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentEmptyContactLs17Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactLs17Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root is returned unattached and has no
        // container layout params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactLs17Binding>inflateInternal(inflater, R.layout.device_fragment_empty_contact_ls17, null, false, component);
    }

    public static DeviceFragmentEmptyContactLs17Binding bind(@NonNull View view) {
        // The view has to be the root of a device_fragment_empty_contact_ls17 hierarchy for this
        // cast to hold.
        return (DeviceFragmentEmptyContactLs17Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_empty_contact_ls17);
    }

}
