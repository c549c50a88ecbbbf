/*
 * Declares the abstract binding for the device_fragment_empty_contact layout and exposes its root
 * constraint layout, title bar and two text views as non-null fields. Every inflate overload ends
 * in inflateInternal with that layout id. The shorter overloads fill in the default binding
 * component, and the parent-less forms inflate with no parent and no attach. bind wraps a view
 * that was already inflated from the same layout, and a concrete subclass supplies the binding
 * logic.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentEmptyContactBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvAddContact;

    @NonNull
    public final AppCompatTextView tvContactTip;

    public DeviceFragmentEmptyContactBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TitleBarLayout titleBar, AppCompatTextView tvContactTip, AppCompatTextView tvAddContact) {
        // The trailing 0 is the count of observed local fields, so this binding registers no
        // change listeners.
        super((Object) _bindingComponent, _root, 0);
        // The constructor takes tvContactTip before tvAddContact, which is not the order the
        // fields are declared in, so callers must pass the views in parameter order.
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.tvContactTip = tvContactTip;
        this.tvAddContact = tvAddContact;
    }

    @NonNull
    public static DeviceFragmentEmptyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed through unchecked to the library inflater.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactBinding>inflateInternal(inflater, R.layout.device_fragment_empty_contact, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentEmptyContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentEmptyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches, so no container layout params are
        // applied to the root.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentEmptyContactBinding>inflateInternal(inflater, R.layout.device_fragment_empty_contact, null, false, component);
    }

    public static DeviceFragmentEmptyContactBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from device_fragment_empty_contact for
        // the result to be this type.
        return (DeviceFragmentEmptyContactBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_empty_contact);
    }

}
