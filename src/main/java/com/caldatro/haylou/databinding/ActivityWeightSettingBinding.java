package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * DataBinding bridging class for layout "activity_weight_setting.xml".
 */
public abstract class ActivityWeightSettingBinding extends ViewDataBinding {

    /**
     * Inflates and binds the layout for a {@link ActivityWeightSettingBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @return  The {@link ActivityWeightSettingBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; this gives the same result as passing getDefaultComponent()
        // to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightSettingBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightSettingBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent. When false, parent still
        // supplies layout params for the root.
        return (ActivityWeightSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_setting, parent, attachToParent, component);
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightSettingBinding}
     * from the {@link LayoutInflater}.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @return  The {@link ActivityWeightSettingBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightSettingBinding}
     * from the {@link LayoutInflater}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightSettingBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and the
        // caller must attach the returned root itself.
        return (ActivityWeightSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_setting, null, false, component);
    }
    /**
     * Binds the {@link ActivityWeightSettingBinding} to the view.
     * <p>
     * The view is bound in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view  The view bound by this binding.
     * @return  The {@link ActivityWeightSettingBinding} for the bound View.
     */
    public static ActivityWeightSettingBinding bind(@NonNull View view) {
        // The view must be the root of an activity_weight_setting tree that still has its layout
        // tag. The implementation clears that tag when it binds.
        return (ActivityWeightSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_weight_setting);
    }

    /**
     * This layout exposes no view fields. Unlike the sibling bindings, the caller passes the
     * observable field count; the implementation passes 0.
     */
    public ActivityWeightSettingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
