/*
 * Binds the common_dialog_lay1 layout and exposes five of its views as final fields: one image
 * view and four text views. The constructor stores whichever views it is given, so the subclass
 * decides which inflated view lands in each field. Inflation runs through inflateInternal with
 * this layout id, either into a parent or detached, while bind wraps an existing view. No observed
 * fields are registered with the base class.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDialogLay1Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLine;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogLay1Binding>inflateInternal(inflater, R.layout.common_dialog_lay1, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<CommonDialogLay1Binding>inflateInternal(inflater, R.layout.common_dialog_lay1, null, false, component);
    }
    public static CommonDialogLay1Binding bind(@NonNull View view) {
        return (CommonDialogLay1Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_lay1);
    }

    /**
     * Arguments map onto the fields by position: the image view first, then the cancel, confirm,
     * content and title text. Passing views in another order silently swaps the fields.
     */
    public CommonDialogLay1Binding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivLine, TextView cancelText, TextView confirmText, TextView contentText,
      TextView titleText) {
        // The zero tells the base class to track no observable local fields, and the component is
        // widened to Object to pick the base constructor that takes one.
        super((Object) _bindingComponent, _root, 0);
        this.ivLine = ivLine;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
