/*
 * Binds the common_dialog_select_photo layout and exposes three text views and one plain View as
 * final fields. The inflate overloads all end in inflateInternal with this layout id, either into
 * a parent or detached. Those without a component argument fill in DataBindingUtil's default, and
 * bind wraps a view inflated elsewhere. The constructor takes its views in a different order from
 * the field declarations and registers no observed fields.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDialogSelectPhotoBinding extends ViewDataBinding {

    @NonNull
    public final View vLine2;
    @NonNull
    public final TextView firstOptionText;
    @NonNull
    public final TextView secondOptionText;
    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogSelectPhotoBinding>inflateInternal(inflater, R.layout.common_dialog_select_photo, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Detached inflate: with a null root, the returned root has no parent until the caller
        // adds one.
        return ViewDataBinding.<CommonDialogSelectPhotoBinding>inflateInternal(inflater, R.layout.common_dialog_select_photo, null, false, component);
    }
    public static CommonDialogSelectPhotoBinding bind(@NonNull View view) {
        return (CommonDialogSelectPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_select_photo);
    }

    /**
     * Arguments map by position, not by field order. firstOptionText and secondOptionText keep
     * their names, thirdOptionText is stored in tvPhoto, and divider, passed last, is stored in
     * vLine2.
     */
    public CommonDialogSelectPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstOptionText, TextView secondOptionText,
      TextView thirdOptionText, View divider) {
        super((Object) _bindingComponent, _root, 0);
        this.vLine2 = divider;
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.tvPhoto = thirdOptionText;
    }
}
