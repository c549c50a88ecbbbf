package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * DataBinding bridging class for layout "activity_weight_unit_change.xml".
 */
public abstract class ActivityWeightUnitChangeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor. rbCm and rbInch belong to
     * rgUserHeight; rbKg, rbLb and rbSt belong to rgUserWeight.
     */
    @NonNull
    public final RadioButton rbCm;
    @NonNull
    public final RadioButton rbInch;
    @NonNull
    public final RadioButton rbKg;
    @NonNull
    public final RadioButton rbLb;
    @NonNull
    public final RadioButton rbSt;
    /**
     * Group for the height unit buttons.
     */
    @NonNull
    public final RadioGroup rgUserHeight;
    /**
     * Group for the weight unit buttons.
     */
    @NonNull
    public final RadioGroup rgUserWeight;

    /**
     * Inflates and binds the layout for a {@link ActivityWeightUnitChangeBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @return  The {@link ActivityWeightUnitChangeBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; this gives the same result as passing getDefaultComponent()
        // to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightUnitChangeBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightUnitChangeBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent. When false, parent still
        // supplies layout params for the root.
        return (ActivityWeightUnitChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_unit_change, parent, attachToParent, component);
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightUnitChangeBinding}
     * from the {@link LayoutInflater}.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @return  The {@link ActivityWeightUnitChangeBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightUnitChangeBinding}
     * from the {@link LayoutInflater}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightUnitChangeBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and the
        // caller must attach the returned root itself.
        return (ActivityWeightUnitChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_unit_change, null, false, component);
    }

    public ActivityWeightUnitChangeBinding(DataBindingComponent bindingComponent, View root,
            RadioButton rbCm, RadioButton rbInch,
            RadioButton rbKg, RadioButton rbLb,
            RadioButton rbSt, RadioGroup rgUserHeight,
            RadioGroup rgUserWeight) {
        // Zero local fields: no observable fields are watched, so field changes never trigger a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.rbCm = rbCm;
        this.rbInch = rbInch;
        this.rbKg = rbKg;
        this.rbLb = rbLb;
        this.rbSt = rbSt;
        this.rgUserHeight = rgUserHeight;
        this.rgUserWeight = rgUserWeight;
    }

    /**
     * Binds the {@link ActivityWeightUnitChangeBinding} to the view.
     * <p>
     * The view is bound in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view  The view bound by this binding.
     * @return  The {@link ActivityWeightUnitChangeBinding} for the bound View.
     */
    public static ActivityWeightUnitChangeBinding bind(@NonNull View view) {
        // The view must be the root of an activity_weight_unit_change tree that still has its
        // layout tag. The implementation clears that tag when it binds.
        return (ActivityWeightUnitChangeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_weight_unit_change);
    }
}
