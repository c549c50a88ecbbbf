/*
 * Holds typed references to the four radio buttons of dialog_clock_reminder, for a reminder that
 * fires once, on work days, every day or on a custom schedule. Static factories either inflate
 * that layout or wrap a view already inflated from it. Each factory casts the ViewDataBinding
 * result to this type, so callers never deal with the concrete class.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogClockReminderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioCustom;
    @NonNull
    public final AppCompatRadioButton radioEveryDay;
    @NonNull
    public final AppCompatRadioButton radioOnce;
    @NonNull
    public final AppCompatRadioButton radioWorkDay;

    /**
     * Buttons come in alphabetical field order: custom, every day, once, then work day. Subclasses
     * must pass them in that order. The 0 means no observable local fields are tracked.
     */
    public DialogClockReminderBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatRadioButton radioCustom, AppCompatRadioButton radioEveryDay,
            AppCompatRadioButton radioOnce, AppCompatRadioButton radioWorkDay) {
        super(_bindingComponent, _root, 0);
        this.radioCustom = radioCustom;
        this.radioEveryDay = radioEveryDay;
        this.radioOnce = radioOnce;
        this.radioWorkDay = radioWorkDay;
    }

    @NonNull
    public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null when attachToRoot is false. The layout is then inflated without parent
        // layout parameters.
        return (DialogClockReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always returns a detached tree, since no parent is given and attachToRoot is false.
        return (DialogClockReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_reminder, null, false, component);
    }

    public static DialogClockReminderBinding bind(@NonNull View view) {
        // The view must come from dialog_clock_reminder for the lookup to produce this binding.
        return (DialogClockReminderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clock_reminder);
    }
}
