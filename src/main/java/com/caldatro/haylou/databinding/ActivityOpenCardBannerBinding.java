/*
 * Holds typed references to a banner, three indicator images and a tip text in the
 * open-card-banner layout. It offers static factories that inflate the layout or bind to a view
 * already inflated from it. Calls without a component argument supply the library's default
 * component and delegate to deprecated overloads, which call inflateInternal with this layout's
 * resource. The constructor just stores the views it receives, so callers can use the fields as
 * soon as a factory returns.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ActivityOpenCardBannerBinding extends ViewDataBinding {

    /**
     * Filled from the view with id banner_card, which the binding subclass casts to the banner
     * library's Banner type.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivPoint1;

    @NonNull
    public final ImageView ivPoint2;

    @NonNull
    public final ImageView ivPoint3;

    @NonNull
    public final TextView tvTip;

    public ActivityOpenCardBannerBinding(DataBindingComponent _bindingComponent, View _root
        , Banner banner
        , ImageView ivPoint1
        , ImageView ivPoint2
        , ImageView ivPoint3
        , TextView tvTip
    ) {
        // The 0 means no observable local fields, so the base class attaches no property
        // listeners.
        super((Object) _bindingComponent, _root, 0);
        this.banner = banner;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.tvTip = tvTip;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate route for this binding reaches the base class through this call or its
        // twin, each naming the same layout resource.
        return ViewDataBinding.<ActivityOpenCardBannerBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_open_card_banner, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment, suitable when the root view becomes an
     * activity's content later.
     */
    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOpenCardBannerBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_open_card_banner, null, false, bindingComponent);
    }

    /**
     * Binds to a view inflated elsewhere from this layout; the layout id selects the binding class
     * that the result is cast to.
     */
    public static ActivityOpenCardBannerBinding bind(@NonNull View view) {
        return (ActivityOpenCardBannerBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.brarivia.hayloufun.R.layout.activity_open_card_banner);
    }
}
