package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

/**
 * DataBinding bridging class for layout "activity_weight_report.xml".
 */
public abstract class ActivityWeightReportBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor. The implementation supplies the
     * views from its bindings array.
     */
    @NonNull
    public final AppCompatImageView ivWeightUserAvatar;
    @NonNull
    public final RecyclerView rvWeightReportList;
    @NonNull
    public final AppCompatTextView tvBodyScoreValue;
    /**
     * Typed as the app's AutoScaleTextView, so the layout must declare that class for the cast in
     * the implementation to pass.
     */
    @NonNull
    public final AutoScaleTextView tvBodyShapeValue;
    @NonNull
    public final AppCompatTextView tvWeightRecordDate;
    @NonNull
    public final AppCompatTextView tvWeightUserNikeName;

    /**
     * Inflates and binds the layout for a {@link ActivityWeightReportBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @return  The {@link ActivityWeightReportBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; this gives the same result as passing getDefaultComponent()
        // to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightReportBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightReportBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent. When false, parent still
        // supplies layout params for the root.
        return (ActivityWeightReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_report, parent, attachToParent, component);
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightReportBinding}
     * from the {@link LayoutInflater}.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @return  The {@link ActivityWeightReportBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightReportBinding}
     * from the {@link LayoutInflater}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightReportBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and the
        // caller must attach the returned root itself.
        return (ActivityWeightReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_report, null, false, component);
    }

    public ActivityWeightReportBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivWeightUserAvatar,
            RecyclerView rvWeightReportList,
            AppCompatTextView tvBodyScoreValue,
            AutoScaleTextView tvBodyShapeValue,
            AppCompatTextView tvWeightRecordDate,
            AppCompatTextView tvWeightUserNikeName) {
        // Zero local fields: no observable fields are watched, so field changes never trigger a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.ivWeightUserAvatar = ivWeightUserAvatar;
        this.rvWeightReportList = rvWeightReportList;
        this.tvBodyScoreValue = tvBodyScoreValue;
        this.tvBodyShapeValue = tvBodyShapeValue;
        this.tvWeightRecordDate = tvWeightRecordDate;
        this.tvWeightUserNikeName = tvWeightUserNikeName;
    }

    /**
     * Binds the {@link ActivityWeightReportBinding} to the view.
     * <p>
     * The view is bound in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view  The view bound by this binding.
     * @return  The {@link ActivityWeightReportBinding} for the bound View.
     */
    public static ActivityWeightReportBinding bind(@NonNull View view) {
        // The view must be the root of an activity_weight_report tree that still has its layout
        // tag. The implementation clears that tag when it binds, so a root binds only once.
        return (ActivityWeightReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_weight_report);
    }
}
