package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.brarivia.hayloufun.R;

/**
 * DataBinding bridging class for layout "activity_weight_history.xml".
 */
public abstract class ActivityWeightHistoryBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once by the constructor, and never reassigned.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView rvWeightHistory;
    @NonNull
    public final AppCompatTextView tvCalendarDate;

    /**
     * Inflates and binds the layout for a {@link ActivityWeightHistoryBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @return  The {@link ActivityWeightHistoryBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; this gives the same result as passing getDefaultComponent()
        // to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightHistoryBinding}
     * from the {@link LayoutInflater} and the <code>parent</code>.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param parent    The parent to which this view may be attached.
     * @param attachToParent Whether the inflated View must be attached to the
     *                  <code>parent</code>.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightHistoryBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent. When false, parent still
        // supplies layout params for the root.
        return (ActivityWeightHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_history, parent, attachToParent, component);
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightHistoryBinding}
     * from the {@link LayoutInflater}.
     * <p>
     * The view is inflated in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @return  The {@link ActivityWeightHistoryBinding} for the inflated View.
     */
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link ActivityWeightHistoryBinding}
     * from the {@link LayoutInflater}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent for data binding purposes.
     * @return  The {@link ActivityWeightHistoryBinding} for the inflated View.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and the
        // caller must attach the returned root itself.
        return (ActivityWeightHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_history, null, false, component);
    }

    public ActivityWeightHistoryBinding(DataBindingComponent bindingComponent, View root,
            CalendarView calendarView,
            RecyclerView rvWeightHistory,
            AppCompatTextView tvCalendarDate) {
        // Zero local fields: this layout has no observable fields for the base class to watch, so
        // nothing triggers a field change.
        super((Object) bindingComponent, root, 0);
        this.calendarView = calendarView;
        this.rvWeightHistory = rvWeightHistory;
        this.tvCalendarDate = tvCalendarDate;
    }

    /**
     * Binds the {@link ActivityWeightHistoryBinding} to the view.
     * <p>
     * The view is bound in the default component using {@link DataBindingUtil#getDefaultComponent()}.
     *
     * @param view  The view bound by this binding.
     * @return  The {@link ActivityWeightHistoryBinding} for the bound View.
     */
    public static ActivityWeightHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an activity_weight_history tree that still has its layout
        // tag. The implementation clears that tag when it binds, so each root binds once.
        return (ActivityWeightHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_weight_history);
    }
}
