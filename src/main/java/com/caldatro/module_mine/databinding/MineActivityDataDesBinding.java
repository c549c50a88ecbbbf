/*
 * Abstract binding for the data-description layout, whose only view field is the title bar. Its
 * static inflate overloads route to ViewDataBinding.inflateInternal with this layout's id, and
 * bind wraps a view that was already inflated.
 */
package com.caldatro.module_mine.databinding;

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

public abstract class MineActivityDataDesBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;
    /**
     * Passes zero local fields, so the base observes nothing. The Object cast selects the matching
     * super constructor.
     */
    public MineActivityDataDesBinding(DataBindingComponent _bindingComponent, View _root,
        TitleBarLayout titleBar) {
        super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }

    /**
     * Inflates detached: no parent, attachToRoot false, and the default component.
     */
    @NonNull
    public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards with the default component. root supplies layout params and, if attachToRoot is
     * true, also receives the view.
     */
    @NonNull
    public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated Object-component form, reached from the three-argument overload.
     */
    @NonNull
    @Deprecated
    public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityDataDesBinding>inflateInternal(inflater, R.layout.mine_activity_data_des, root, attachToRoot, component);
    }

    /**
     * Deprecated form called by the one-argument inflate, with a null parent and no attach.
     */
    @NonNull
    @Deprecated
    public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityDataDesBinding>inflateInternal(inflater, R.layout.mine_activity_data_des, null, false, component);
    }

    /**
     * Casts the base bind result for a view inflated from this layout.
     */
    public static MineActivityDataDesBinding bind(@NonNull View view) {
        return (MineActivityDataDesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_data_des);
    }
}
