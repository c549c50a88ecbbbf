/*
 * Abstract binding for the woman health symptoms layout, holding a RecyclerView, the title bar and
 * a save TextView as final fields. The constructor takes the root and tvSave before the component,
 * unlike the usual component-first order, and any subclass must call it that way. Instances come
 * from the static inflate or bind methods, which all resolve through ViewDataBinding with
 * R.layout.activity_woman_health_symptoms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWomanHealthSymptomsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvSave;

    /**
     * The component and root are reordered when passed to super. Their order here does not change
     * how the parent is built.
     */
    public ActivityWomanHealthSymptomsBinding(View _root, TextView tvSave,
        DataBindingComponent _bindingComponent, RecyclerView recyclerView, TitleBarLayout titleBar) {
        // Zero observable local fields means no listeners are registered for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvSave = tvSave;
    }

    /**
     * With attachToRoot true, the new tree joins root. A null root gives no container layout
     * params.
     */
    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is passed through to inflateInternal together with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, R.layout.activity_woman_health_symptoms, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree with the default component.
     */
    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attachment leave adding the root view to the caller.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, R.layout.activity_woman_health_symptoms, null, false, component);
    }

    /**
     * The view must come from activity_woman_health_symptoms, or the cast to this type fails.
     */
    public static ActivityWomanHealthSymptomsBinding bind(@NonNull View view) {
        return (ActivityWomanHealthSymptomsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_symptoms);
    }
}
