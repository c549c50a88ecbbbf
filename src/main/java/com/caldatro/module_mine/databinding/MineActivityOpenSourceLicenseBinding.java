/*
 * Exposes the license text view and the title bar of the open-source-license layout as final
 * fields. Static factories inflate or bind that layout and cast the result to this type. The
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityOpenSourceLicenseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView licenseContent;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Parameters come as root, text view, component, title bar, unlike the component-first order
     * of the other bindings in this package; callers must match this order.
     */
    public MineActivityOpenSourceLicenseBinding(View _root, AppCompatTextView licenseContent,
                                                   DataBindingComponent _bindingComponent, TitleBarLayout titleBar) {
        // Zero local fields are registered, so no observable is watched.
        super((Object) _bindingComponent, _root, 0);
        this.licenseContent = licenseContent;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root,
        // following the usual LayoutInflater rules.
        return (MineActivityOpenSourceLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_open_source_license, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns an unattached tree; the caller adds its root view to a hierarchy.
        return (MineActivityOpenSourceLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_open_source_license, null, false, bindingComponent);
    }

    public static MineActivityOpenSourceLicenseBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; a view from another layout fails the
        // cast.
        return (MineActivityOpenSourceLicenseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_open_source_license);
    }
}
