/*
 * Holds the three text views of the dialog_select_photo layout, which are the photo, album and
 * cancel choices. The static factories inflate that layout, optionally into a parent, or wrap an
 * existing view, and all of them go through ViewDataBinding with that one layout id. The
 * non-deprecated overloads fill in the default component and delegate to the deprecated ones,
 * which take the component as a plain Object.
 */
package com.caldatro.haylou.databinding;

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

public abstract class DialogSelectPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView albumView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView photoView;

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and carries no parent layout params.
        return (DialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_photo,
                null, false, component);
    }

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent, @Nullable Object component) {
        return (DialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_photo, parent,
                attachToParent, component);
    }

    /**
     * Use this when the view tree was inflated elsewhere from dialog_select_photo; nothing is
     * inflated here.
     */
    public static DialogSelectPhotoBinding bind(@NonNull View view) {
        return (DialogSelectPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_select_photo);
    }

    public DialogSelectPhotoBinding(DataBindingComponent _bindingComponent, View _root,
                                    TextView albumView, TextView cancelView, TextView photoView) {
        // A local field count of 0 means no observable fields are tracked, so field-change
        // callbacks never concern this binding.
        super((Object) _bindingComponent, _root, 0);
        this.albumView = albumView;
        this.cancelView = cancelView;
        this.photoView = photoView;
    }
}
