/*
 * Wraps the common_dialog_permission_request layout in a ViewDataBinding with no view fields of
 * its own. Two inflate overloads take a parent and an attach flag, and two inflate detached. The
 * overloads without a component argument supply DataBindingUtil's default before delegating, and
 * all of them reach inflateInternal with this layout id. bind attaches the type to an already
 * inflated view.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDialogPermissionRequestBinding extends ViewDataBinding {

    @NonNull
    public static CommonDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated only for its explicit component argument, it is still the overload
        // that actually inflates whenever a parent is given.
        return ViewDataBinding.<CommonDialogPermissionRequestBinding>inflateInternal(inflater, R.layout.common_dialog_permission_request, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<CommonDialogPermissionRequestBinding>inflateInternal(inflater, R.layout.common_dialog_permission_request, null, false, component);
    }
    public static CommonDialogPermissionRequestBinding bind(@NonNull View view) {
        return (CommonDialogPermissionRequestBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_permission_request);
    }

    /**
     * Passes the observed field count straight through, so the subclass chooses how many fields
     * the base class tracks.
     */
    public CommonDialogPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
