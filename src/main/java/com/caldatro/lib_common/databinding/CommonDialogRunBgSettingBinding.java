/*
 * Inflates or wraps the common_dialog_run_bg_setting layout and exposes two AppCompatTextView
 * fields, finishText and unFinishText. Inflation goes through inflateInternal with this layout id,
 * attached to a given parent or detached. The overloads without a component argument supply
 * DataBindingUtil's default. bind instead wraps a view inflated elsewhere, and the constructor
 * stores the two views and tells the base class to watch no observable fields.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDialogRunBgSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView finishText;
    @NonNull
    public final AppCompatTextView unFinishText;

    @NonNull
    public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the result is added to root depends on attachToRoot, and root may be null, in
        // which case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogRunBgSettingBinding>inflateInternal(inflater, R.layout.common_dialog_run_bg_setting, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<CommonDialogRunBgSettingBinding>inflateInternal(inflater, R.layout.common_dialog_run_bg_setting, null, false, component);
    }
    public static CommonDialogRunBgSettingBinding bind(@NonNull View view) {
        return (CommonDialogRunBgSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_run_bg_setting);
    }

    public CommonDialogRunBgSettingBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView finishText, AppCompatTextView unFinishText) {
        // The cast to Object selects the base constructor that takes a component, a root and a
        // count of observed fields, here zero.
        super((Object) _bindingComponent, _root, 0);
        this.finishText = finishText;
        this.unFinishText = unFinishText;
    }
}
