package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Typed handle on item_details_hrm_total_ymwd_view. It has two cards, fluctuation range and
 * average, and each card holds a label, a value and a unit text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsHrmTotalYmwdViewBinding extends ViewDataBinding {

    /**
     * 波动范围
     */
    @NonNull

    public final LinearLayout rlCard1;

    /**
     * 平均值
     */
    @NonNull

    public final LinearLayout rlCard2;

    /**
     * 波动范围
     */
    @NonNull

    public final TextView tvHrmScope;

    /**
     * 波动范围 -value
     */
    @NonNull

    public final TextView tvHrmScopeValue;

    /**
     * 波动范围 -unit
     */
    @NonNull

    public final TextView vHrmScopeValueUnit;

    /**
     * 平均值
     */
    @NonNull

    public final TextView tvHrmAverage;

    /**
     * 平均值 -value
     */
    @NonNull

    public final TextView tvHrmAverageValue;

    /**
     * 平均值 -unit
     */
    @NonNull

    public final TextView tvHrmAverageValueUnit;

    @NonNull
    public final TextView tvTabOneLatest;

    @NonNull
    public final TextView tvTabTwoLatest;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvWinRate;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvMinDate;
    @NonNull
    public final TextView tvMax;





    /**
     * Inflates the view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component from DataBindingUtil, the same one the
        // single-argument overload uses.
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
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent gives the root its layout params. With attachToParent true the root is added to
        // parent immediately, so pass false when a list or container adds the view later.
        return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, R.layout.item_details_hrm_total_ymwd_view, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not resolved and the root is
        // returned unattached. The caller must add it to a container.
        return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, R.layout.item_details_hrm_total_ymwd_view, null, false, component);
    }

    public ItemDetailsHrmTotalYmwdViewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rlCard1, LinearLayout rlCard2, TextView tvHrmScope, TextView tvHrmScopeValue, TextView vHrmScopeValueUnit, TextView tvHrmAverage, TextView tvHrmAverageValue, TextView tvHrmAverageValueUnit) {
        // Zero local fields, so no observable object is watched and onFieldChange never has work
        // to do.
        super((Object) _bindingComponent, _root, 0);
        this.rlCard1 = rlCard1;
        this.rlCard2 = rlCard2;
        this.tvHrmScope = tvHrmScope;
        this.tvHrmScopeValue = tvHrmScopeValue;
        this.vHrmScopeValueUnit = vHrmScopeValueUnit;
        this.tvHrmAverage = tvHrmAverage;
        this.tvHrmAverageValue = tvHrmAverageValue;
        this.tvHrmAverageValueUnit = tvHrmAverageValueUnit;
        this.tvTabOneLatest = _root.findViewById(R.id.tvTabOneLatest);
        this.tvTabTwoLatest = _root.findViewById(R.id.tvTabTwoLatest);
        this.tvTotal = _root.findViewById(R.id.tvTotal);
        this.tvWinRate = _root.findViewById(R.id.tvWinRate);
        this.tvEndDate = _root.findViewById(R.id.tvEndDate);
        this.tvMin = _root.findViewById(R.id.tvMin);
        this.tvMinDate = _root.findViewById(R.id.tvMinDate);
        this.tvMax = _root.findViewById(R.id.tvMax);
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsHrmTotalYmwdViewBinding bind(@NonNull View view) {
        // Accepts only a root view inflated from item_details_hrm_total_ymwd_view. The returned
        // binding is cast to this class.
        return (ItemDetailsHrmTotalYmwdViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_hrm_total_ymwd_view);
    }

}
