/*
 * Typed access to dialog_health_data_share, which shows an avatar, four DataUnitView values, two
 * relative layouts, two text views and an included share platform layout exposed as its own
 * binding. Static inflate and bind methods create the binding through ViewDataBinding and cast the
 * result to this type. Unlike the other dialog bindings here, the constructor passes a local field
 * count of 1, so the parent reserves one listener slot.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.CircleImageView;
import com.caldatro.haylou.view.DataUnitView;
import com.brarivia.hayloufun.R;

public abstract class DialogHealthDataShareBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, not a view. Its views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final IncludeLayoutSharePlatformBinding sharePlatformLayout;
    @NonNull
    public final DataUnitView dataUnitViewOne;
    @NonNull
    public final DataUnitView dataUnitViewTwo;
    @NonNull
    public final DataUnitView dataUnitViewThree;
    @NonNull
    public final DataUnitView dataUnitViewFour;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final AppCompatTextView tvFirst;
    @NonNull
    public final AppCompatTextView tvSecond;

    /**
     * Parameters start with the included binding and then data unit views one to four, so they do
     * not follow alphabetical field order. A subclass must match this exact order.
     */
    public DialogHealthDataShareBinding(DataBindingComponent _bindingComponent, View _root,
            IncludeLayoutSharePlatformBinding sharePlatformLayout, DataUnitView dataUnitViewOne,
            DataUnitView dataUnitViewTwo, DataUnitView dataUnitViewThree, DataUnitView dataUnitViewFour,
            CircleImageView avatarImage, RelativeLayout layoutOne, RelativeLayout layoutTwo,
            AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
        // The count of 1 sizes the parent's array of local field listeners. The other dialog
        // bindings pass 0 and get none.
        super(_bindingComponent, _root, 1);
        this.sharePlatformLayout = sharePlatformLayout;
        this.dataUnitViewOne = dataUnitViewOne;
        this.dataUnitViewTwo = dataUnitViewTwo;
        this.dataUnitViewThree = dataUnitViewThree;
        this.dataUnitViewFour = dataUnitViewFour;
        this.avatarImage = avatarImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (DialogHealthDataShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_health_data_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (DialogHealthDataShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_health_data_share, null, false, component);
    }

    public static DialogHealthDataShareBinding bind(@NonNull View view) {
        // The view must come from dialog_health_data_share for the lookup to produce this binding.
        return (DialogHealthDataShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_health_data_share);
    }
}
