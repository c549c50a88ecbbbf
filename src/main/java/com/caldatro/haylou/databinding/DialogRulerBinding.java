/*
 * Exposes the four views of the dialog_ruler layout that callers work with as final fields: the
 * cancel and submit images, the ruler and the title text. The static factories either inflate that
 * layout or wrap a view already inflated from it. Each one goes through ViewDataBinding with
 * R.layout.dialog_ruler and casts the binding that the library creates for that layout to this
 * type.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.RulerView;
import com.brarivia.hayloufun.R;

public abstract class DialogRulerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView submitButton;
    @NonNull
    public final RulerView rulerView;
    @NonNull
    public final TextView titleView;

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app installed one.
     */
    @NonNull
    public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the inflated root detached, without any
        // parent layout params.
        return (DialogRulerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ruler,
                null, false, component);
    }

    @NonNull
    public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent, @Nullable Object component) {
        return (DialogRulerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ruler, parent,
                attachToParent, component);
    }

    /**
     * Wraps a view tree already inflated from dialog_ruler instead of inflating a new one.
     */
    public static DialogRulerBinding bind(@NonNull View view) {
        return (DialogRulerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_ruler);
    }

    public DialogRulerBinding(DataBindingComponent _bindingComponent, View _root,
                              ImageView cancelButton, ImageView submitButton, RulerView rulerView, TextView titleView) {
        // A local field count of 0 means this binding watches no observable objects, so no change
        // ever reaches onFieldChange.
        super((Object) _bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.rulerView = rulerView;
        this.titleView = titleView;
    }
}
