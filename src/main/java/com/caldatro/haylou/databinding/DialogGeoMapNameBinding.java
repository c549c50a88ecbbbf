/*
 * Exposes the views of dialog_geo_map_name: an edit field, cancel and confirm image views, a
 * title, and limit and value size text views. Instances come from the static inflate methods or
 * from bind on a view already inflated from this layout. The constructor fills each final field
 * once, so the binding stays tied to the tree it was created for.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogGeoMapNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etValue;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final TextView tvLimitSize;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValueSize;

    /**
     * Arguments are in alphabetical field order, from etValue to tvValueSize, and a subclass must
     * keep that order. The 0 means no observable local fields.
     */
    public DialogGeoMapNameBinding(DataBindingComponent _bindingComponent, View _root,
            EditText etValue, ImageView ivCancel, ImageView ivConfirm, TextView tvLimitSize, TextView tvTitle,
            TextView tvValueSize) {
        super(_bindingComponent, _root, 0);
        this.etValue = etValue;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.tvLimitSize = tvLimitSize;
        this.tvTitle = tvTitle;
        this.tvValueSize = tvValueSize;
    }

    @NonNull
    public static DialogGeoMapNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGeoMapNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root only supplies layout parameters unless attachToRoot is true.
        return (DialogGeoMapNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geo_map_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGeoMapNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGeoMapNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned tree is detached and has no parent layout
        // parameters.
        return (DialogGeoMapNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geo_map_name, null, false, component);
    }

    public static DialogGeoMapNameBinding bind(@NonNull View view) {
        // The view has to come from dialog_geo_map_name.
        return (DialogGeoMapNameBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_geo_map_name);
    }
}
