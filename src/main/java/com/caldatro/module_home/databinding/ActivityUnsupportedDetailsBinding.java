/*
 * Exposes the logo, title bar and both tip texts of the activity_unsupported_details layout as
 * typed fields. All inflate overloads and bind pass that layout id to the library and cast the
 * binding it returns. The constructor stores the views the subclass pulled from the tree, so the
 * fields are fixed after construction.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityUnsupportedDetailsBinding extends ViewDataBinding {
    /**
     * Comes from the view with id ivLogo.
     */
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final TitleBarLayout titleBar;
    /**
     * Comes from tvTips; tipsTitleText below comes from tvTipsTitle.
     */
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView tipsTitleText;
    public ActivityUnsupportedDetailsBinding(DataBindingComponent _bindingComponent, View _root
        ,AppCompatImageView logoImage, TitleBarLayout titleBar, TextView tipsText, TextView tipsTitleText) {
        // Zero observed local fields: the binding tracks no changes.
        super((Object) _bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.titleBar = titleBar;
        this.tipsText = tipsText;
        this.tipsTitleText = tipsTitleText;
    }
    @NonNull
    public static ActivityUnsupportedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the attach choice is the caller's.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnsupportedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding's subclass.
        return (ActivityUnsupportedDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_unsupported_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUnsupportedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment are used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnsupportedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with root null and attachToRoot false.
        return (ActivityUnsupportedDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_unsupported_details, null, false, component);
    }
    public static ActivityUnsupportedDetailsBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_unsupported_details.
        return (ActivityUnsupportedDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unsupported_details);
    }
}
