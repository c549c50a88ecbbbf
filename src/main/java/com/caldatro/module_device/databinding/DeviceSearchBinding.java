/*
 * Declares the typed data-binding entry points for the device_search layout, exposing a title bar
 * and two text views as public final fields set once in the constructor. The inflate overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with R.layout.device_search,
 * while bind does the same lookup for an existing view. Each result is cast to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceSearchBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvDeviceNotFound;
    @NonNull
    public final TextView tvDeviceSearchAgain;

    public DeviceSearchBinding(DataBindingComponent dataBindingComponent, View view, TitleBarLayout titleBar, TextView tvDeviceNotFound, TextView tvDeviceSearchAgain) {
        // The last argument is the local observable field count. Zero means the binding tracks no
        // observable fields.
        super((Object) dataBindingComponent, view,  0);
        this.titleBar = titleBar;
        this.tvDeviceNotFound = tvDeviceNotFound;
        this.tvDeviceSearchAgain = tvDeviceSearchAgain;
    }

    @NonNull
    public static DeviceSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // obj is the binding component and is passed through as an Object, so any value the caller
        // gives reaches inflateInternal as is.
        return (DeviceSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_search, viewGroup, z, obj);
    }

    @NonNull
    public static DeviceSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always inflates with no parent and no attachment, whatever component is supplied.
        return (DeviceSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_search, (ViewGroup) null, false, obj);
    }

    public static DeviceSearchBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component, and casts the result
        // to this type.
        return (DeviceSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_search);
    }
}
