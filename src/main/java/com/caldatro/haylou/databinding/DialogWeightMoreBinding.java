/*
 * Typed access to the views of the dialog_weight_more layout: a constraint layout, a bubble-shaped
 * save container and four text views. The inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps an existing view, leaving the data binding library to create
 * the concrete subclass. That subclass passes the views straight to this constructor, which stores
 * them in final fields that callers read afterwards.
 */
package com.caldatro.haylou.databinding;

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

import com.caldatro.haylou.view.bubble.BubbleLinearLayout;
import com.brarivia.hayloufun.R;

public abstract class DialogWeightMoreBinding extends ViewDataBinding {
    @NonNull
    public final BubbleLinearLayout clWeightSave;

    @NonNull
    public final AppCompatTextView tvDeviceInfo;

    @NonNull
    public final AppCompatTextView tvWeightMsgCount;

    @NonNull
    public final AppCompatTextView tvWeightSave;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvUserManager;

    /**
     * The four text views share one type, so the compiler cannot catch swapped arguments. The
     * order is tvDeviceInfo, tvWeightSave, tvWeightMsgCount, tvUserManager, after rootLayout and
     * clWeightSave.
     */
    public DialogWeightMoreBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
                                   BubbleLinearLayout clWeightSave, AppCompatTextView tvDeviceInfo,
                                   AppCompatTextView tvWeightSave, AppCompatTextView tvWeightMsgCount,
                                   AppCompatTextView tvUserManager) {
        // No local fields are observed, which matches the subclass's onFieldChange returning
        // false.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.clWeightSave = clWeightSave;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvWeightSave = tvWeightSave;
        this.tvWeightMsgCount = tvWeightMsgCount;
        this.tvUserManager = tvUserManager;
    }

    @NonNull
    public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWeightMoreBinding>inflateInternal(inflater, R.layout.dialog_weight_more, root,
                attachToRoot, component);
    }

    @NonNull
    public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DialogWeightMoreBinding>inflateInternal(inflater, R.layout.dialog_weight_more, null, false, component);
    }

    public static DialogWeightMoreBinding bind(@NonNull View view) {
        // Expects the root view of a dialog_weight_more layout, because the library chooses the
        // binding class by that layout id.
        return (DialogWeightMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_weight_more);
    }
}
