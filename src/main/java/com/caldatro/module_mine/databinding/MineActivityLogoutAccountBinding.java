/*
 * Exposes the four named views of the logout-account layout as final fields: two text buttons, a
 * check box and the title bar. Static factories inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, then
 * casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityLogoutAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TitleBarLayout titleBar;

    public MineActivityLogoutAccountBinding(DataBindingComponent _bindingComponent, View _root,
                                               TextView btnCancel, TextView btnConfirm, CheckBox checkBox, TitleBarLayout titleBar) {
        // Zero local fields are registered, so nothing here is observed and field-change callbacks
        // have nothing to track.
        super((Object) _bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.checkBox = checkBox;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout maps to a different binding
        // class.
        return (MineActivityLogoutAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_logout_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates an unattached tree, so the caller must
        // add binding.getRoot() to a hierarchy itself.
        return (MineActivityLogoutAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_logout_account, null, false, bindingComponent);
    }

    public static MineActivityLogoutAccountBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one; that view must come from this
        // same layout for the cast to hold.
        return (MineActivityLogoutAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_logout_account);
    }
}
