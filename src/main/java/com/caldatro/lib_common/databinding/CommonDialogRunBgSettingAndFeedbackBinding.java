/*
 * Binds the common_dialog_run_bg_setting_and_feedback layout and exposes two AppCompatTextView
 * fields, finishText and unFinishText. The constructor stores the two views it receives and
 * registers no observed fields with the base class. The inflate overloads differ in whether a
 * parent and attach flag are given and whether the caller names a binding component. Those that
 * name none fall back to DataBindingUtil's default, and every path reaches inflateInternal with
 * this layout id. bind wraps a view that already exists.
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

public abstract class CommonDialogRunBgSettingAndFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView finishText;
    @NonNull
    public final AppCompatTextView unFinishText;

    @NonNull
    public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding.<CommonDialogRunBgSettingAndFeedbackBinding>inflateInternal(inflater, R.layout.common_dialog_run_bg_setting_and_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
        // Delegates to the detached overload below, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogRunBgSettingAndFeedbackBinding>inflateInternal(inflater, R.layout.common_dialog_run_bg_setting_and_feedback, null, false, component);
    }
    public static CommonDialogRunBgSettingAndFeedbackBinding bind(@NonNull View view) {
        return (CommonDialogRunBgSettingAndFeedbackBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_run_bg_setting_and_feedback);
    }

    /**
     * The text views arrive in finish-then-unfinish order and are stored as given, so swapped
     * arguments swap the fields.
     */
    public CommonDialogRunBgSettingAndFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView finishText, AppCompatTextView unFinishText) {
        super((Object) _bindingComponent, _root, 0);
        this.finishText = finishText;
        this.unFinishText = unFinishText;
    }
}
