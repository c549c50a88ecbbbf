package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

/**
 * Typed handle on the views of item_details_daily_activitie_time_view_v2. Callers reach only these
 * four views by field, and none of them is reassigned after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsDailyActivitieTimeViewV2Binding extends ViewDataBinding {

    /**
     * 标题
     */
    @NonNull

    public final ConstraintLayout llTitle;

    /**
     * 时间值
     */
    @NonNull

    public final TextView tvTimeValue;

    /**
     * 目标值
     */
    @NonNull

    public final TextView tvTarget;

    /**
     * 图表
     */
    @NonNull

    public final DailyActDetailsBarChart vChart;





    /**
     * Inflates the view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the process-wide default from DataBindingUtil, so any component installed with
        // setDefaultComponent applies here too.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link DataBindingComponent} is used to create the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @param component The DataBindingComponent to use with the binding.
     * @return The binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies the layout params for the root. With attachToParent true the root is
        // added to parent at once, which a list adapter must avoid because it attaches rows
        // itself.
        return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_time_view_v2, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link DataBindingComponent} is used to create the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent to use with the binding.
     * @return The binding.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have nothing to resolve against. The root
        // comes back detached, so the caller must place it.
        return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_time_view_v2, null, false, component);
    }

    public ItemDetailsDailyActivitieTimeViewV2Binding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout llTitle, TextView tvTimeValue, TextView tvTarget, DailyActDetailsBarChart vChart) {
        // Zero local fields means no observable object is tracked, so nothing can mark this
        // binding dirty through a field change.
        super((Object) _bindingComponent, _root, 0);
        this.llTitle = llTitle;
        this.tvTimeValue = tvTimeValue;
        this.tvTarget = tvTarget;
        this.vChart = vChart;
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsDailyActivitieTimeViewV2Binding bind(@NonNull View view) {
        // The view must be the root inflated from this layout. The cast assumes the binding found
        // for it is of this class.
        return (ItemDetailsDailyActivitieTimeViewV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_time_view_v2);
    }

}
