/*
 * Typed access to the include_layout_share_platform layout, which holds a RecyclerView and a title
 * text. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps an existing view. The library creates the concrete subclass, whose constructor fills these
 * two final fields.
 */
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

import com.brarivia.hayloufun.R;

public abstract class IncludeLayoutSharePlatformBinding extends ViewDataBinding {
    /**
     * This binding sets no adapter on the list, so one has to be attached elsewhere for items to
     * appear.
     */
    @NonNull
    public final RecyclerView platformList;

    @NonNull
    public final AppCompatTextView titleText;

    public IncludeLayoutSharePlatformBinding(DataBindingComponent _bindingComponent, View _root,
                                             RecyclerView platformList, AppCompatTextView titleText) {
        // No local fields are observed, so no field change can trigger a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.platformList = platformList;
        this.titleText = titleText;
    }

    @NonNull
    public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<IncludeLayoutSharePlatformBinding>inflateInternal(inflater,
                R.layout.include_layout_share_platform, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root has no container layout params until it
        // is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<IncludeLayoutSharePlatformBinding>inflateInternal(inflater, R.layout.include_layout_share_platform, null, false, component);
    }

    public static IncludeLayoutSharePlatformBinding bind(@NonNull View view) {
        // Works only on the root view of include_layout_share_platform, because the cast depends
        // on the library finding that layout's binding.
        return (IncludeLayoutSharePlatformBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_layout_share_platform);
    }
}
