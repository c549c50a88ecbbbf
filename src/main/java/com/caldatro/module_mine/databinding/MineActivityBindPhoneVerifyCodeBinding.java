/*
 * Abstract binding for the phone verify-code layout. It holds the title bar, the tip text, the
 * phone input, the phone tip and the commit button, all supplied by a subclass constructor. The
 * static inflate overloads all route to ViewDataBinding.inflateInternal with this layout's id and
 * use the default component when none is given; bind attaches to a view inflated earlier.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityBindPhoneVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBindTips;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvPhoneTips;
    @NonNull
    public final TextView btnCommit;
    /**
     * Stores five views as given. tvBindTips, tvPhoneTips and btnCommit share the TextView type,
     * so their order must match the parameter list.
     */
    public MineActivityBindPhoneVerifyCodeBinding(DataBindingComponent _bindingComponent, View _root,
        TextView tvBindTips, EditText etPhone, TitleBarLayout titleBar,
        TextView tvPhoneTips, TextView btnCommit) {
        // Passes zero local fields, so nothing here is observed for changes.
        super((Object) _bindingComponent, _root, 0);
        this.tvBindTips = tvBindTips;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvPhoneTips = tvPhoneTips;
        this.btnCommit = btnCommit;
    }

    /**
     * Delegates to the Object-component overload, which inflates with a null parent and
     * attachToRoot false. The returned root therefore has no parent yet.
     */
    @NonNull
    public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the default component and forwards. root lends layout params, and with attachToRoot
     * true it also receives the inflated view.
     */
    @NonNull
    public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads accept the component as Object and differ only in the parent and
     * attach arguments.
     */
    @NonNull
    @Deprecated
    public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityBindPhoneVerifyCodeBinding>inflateInternal(inflater, R.layout.mine_activity_bind_phone_verify_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityBindPhoneVerifyCodeBinding>inflateInternal(inflater, R.layout.mine_activity_bind_phone_verify_code, null, false, component);
    }

    /**
     * Uses the default component and casts the base bind result to this type.
     */
    public static MineActivityBindPhoneVerifyCodeBinding bind(@NonNull View view) {
        return (MineActivityBindPhoneVerifyCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_bind_phone_verify_code);
    }
}
