/*
 * Gives typed access to the views of the fragment_spo2_details_year layout. The fields are three
 * included sub-bindings, a scope TextView, the spo2 chart and a tip TextView. The first five
 * arrive as constructor arguments from the implementation's mapped slots, and tvTip is looked up
 * on the root. Every inflate overload and bind go through ViewDataBinding with this layout id and
 * cast the result.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSpo2DetailsYearBinding extends ViewDataBinding {

    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitleBinding;
    @NonNull
    public final ItemDetailsSpo2TotalYmwViewBinding totalYmwBinding;
    @NonNull
    public final ItemDetailsBarLayoutBinding barLayoutBinding;
    @NonNull
    public final TextView scopeText;
    @NonNull
    public final YMWDDetailsSpo2Chart spo2Chart;
    @NonNull
    public final TextView tvTip;

    public FragmentSpo2DetailsYearBinding(DataBindingComponent _bindingComponent, View _root,
        ViewCalendarDetailsTopTitleBinding topTitleBinding, ItemDetailsSpo2TotalYmwViewBinding totalYmwBinding,
        ItemDetailsBarLayoutBinding barLayoutBinding, TextView scopeText,
        YMWDDetailsSpo2Chart spo2Chart) {
        // Three local observed fields, matching the three included bindings handled by
        // onFieldChange ids 0 to 2.
        super((Object) _bindingComponent, _root, 3);
        this.topTitleBinding = topTitleBinding;
        this.totalYmwBinding = totalYmwBinding;
        this.barLayoutBinding = barLayoutBinding;
        this.scopeText = scopeText;
        this.spo2Chart = spo2Chart;
        // tvTip is not a constructor argument: it is found with findViewById on the root after the
        // mapped fields are set, so it is not one of the implementation's nine slots.
        this.tvTip = _root.findViewById(R.id.tvTip);
    }

    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot decides whether the new view is added to
        // root or root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. You should use {@link #inflate(LayoutInflater, ViewGroup,
     * boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpo2DetailsYearBinding>inflateInternal(inflater, R.layout.fragment_spo2_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the year layout with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. You should use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSpo2DetailsYearBinding>inflateInternal(inflater, R.layout.fragment_spo2_details_year, null, false, component);
    }

    public static FragmentSpo2DetailsYearBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from fragment_spo2_details_year; the layout id selects
        // the binding that is cast to this type.
        return (FragmentSpo2DetailsYearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_spo2_details_year);
    }
}
