/*
 * Abstract binding for the share item layout, holding its icon view and name view. The constructor
 * keeps both views and passes the binding component to the base class with no local fields. The
 * overloads without a component use the default component and delegate to the deprecated
 * overloads, which inflate the layout through the base class. bind wraps a view already inflated
 * from the same layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Exposes the share icon and its name, and the binding observes nothing.
 */
public abstract class ShareItemViewBinding extends ViewDataBinding {

    public ShareItemViewBinding(DataBindingComponent bindingComponent, View root, ImageView shareItemIcon, TextView shareItemName) {
        // The component goes to the base class as an Object, with a local field count of 0.
        super((Object) bindingComponent, root, 0);
        this.shareItemIcon = shareItemIcon;
        this.shareItemName = shareItemName;
    }

    @NonNull
    public final ImageView shareItemIcon;
    @NonNull
    public final TextView shareItemName;

    @NonNull
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true the
        // view is added to root.
        return ViewDataBinding.<ShareItemViewBinding>inflateInternal(inflater, R.layout.share_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is created unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ShareItemViewBinding>inflateInternal(inflater, R.layout.share_item_view, null, false, bindingComponent);
    }

    public static ShareItemViewBinding bind(@NonNull View view) {
        // Casts the binding the base class returns for the share item layout id to this type.
        return (ShareItemViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_item_view);
    }
}
