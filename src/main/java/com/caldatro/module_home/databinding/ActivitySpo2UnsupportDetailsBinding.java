/*
 * Gives typed access to the title bar of the activity_spo2_unsupport_details layout along with the
 * usual inflate and bind entry points. Each entry point hands the layout id to the library and
 * casts the binding it returns; the constructor stores the one view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySpo2UnsupportDetailsBinding extends ViewDataBinding {
    /**
     * The only view exposed by this type.
     */
    @NonNull
    public final TitleBarLayout titleBar;
    public ActivitySpo2UnsupportDetailsBinding(DataBindingComponent _bindingComponent, View _root
        ,TitleBarLayout titleBar) {
        // Zero local fields: nothing here is observed for changes.
        super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding's subclass.
        return (ActivitySpo2UnsupportDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_spo2_unsupport_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and no attachment.
        return (ActivitySpo2UnsupportDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_spo2_unsupport_details, null, false, component);
    }
    public static ActivitySpo2UnsupportDetailsBinding bind(@NonNull View view) {
        // The given view must come from this layout.
        return (ActivitySpo2UnsupportDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_spo2_unsupport_details);
    }
}
