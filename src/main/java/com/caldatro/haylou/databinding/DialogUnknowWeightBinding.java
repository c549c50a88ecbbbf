/*
 * Gives typed access to the views of the dialog_unknow_weight layout: a circular weight view, a
 * status text, and a row holding two text buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. In both cases the data binding library builds the concrete subclass, whose constructor fills
 * the final view fields here once, before callers read them.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.curve.CircularWeightView;
import com.brarivia.hayloufun.R;

public abstract class DialogUnknowWeightBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final AppCompatTextView tvGotoSave;

    @NonNull
    public final AppCompatTextView tvNotSave;

    @NonNull
    public final AppCompatTextView tvWeightStatus;

    @NonNull
    public final CircularWeightView weightView;

    public DialogUnknowWeightBinding(DataBindingComponent _bindingComponent, View _root, LinearLayoutCompat llBtn,
                                     AppCompatTextView tvGotoSave, AppCompatTextView tvNotSave,
                                     AppCompatTextView tvWeightStatus, CircularWeightView weightView) {
        // Zero local fields means no observable objects are tracked, which is why the subclass's
        // onFieldChange can return false for every call.
        super((Object) _bindingComponent, _root, 0);
        this.llBtn = llBtn;
        this.tvGotoSave = tvGotoSave;
        this.tvNotSave = tvNotSave;
        this.tvWeightStatus = tvWeightStatus;
        this.weightView = weightView;
    }

    @NonNull
    public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Fills in the app-wide default component from DataBindingUtil so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUnknowWeightBinding>inflateInternal(inflater, R.layout.dialog_unknow_weight,
                root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above but with no parent, so the root is inflated detached and gets
        // no layout params from a container until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<DialogUnknowWeightBinding>inflateInternal(inflater, R.layout.dialog_unknow_weight, null, false, component);
    }

    /**
     * The view should be the root of a dialog_unknow_weight layout, because the library picks the
     * binding class by that layout id and the cast relies on it.
     */
    public static DialogUnknowWeightBinding bind(@NonNull View view) {
        return (DialogUnknowWeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unknow_weight);
    }
}
