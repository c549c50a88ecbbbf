/*
 * Abstract binding for the bind-phone layout. It holds final references to the title bar, the
 * phone and password inputs, their tip icons and labels, and the email-push switch row, and it
 * supplies the static entry points that inflate that layout or attach to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind wraps a view
 * that was already inflated. A subclass constructor supplies the view fields, except tvPhoneTips,
 * which is looked up by id from the root.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBindTips;
    @NonNull
    public final CheckBox cbEmailPushSwitch;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivPsd;
    @NonNull
    public final AppCompatImageView ivPsdTips1;
    @NonNull
    public final AppCompatImageView ivPsdTips2;
    @NonNull
    public final LinearLayout llEmailPushSwitch;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvPsdTips1;
    @NonNull
    public final TextView tvPsdTips2;
    @NonNull
    public final TextView tvPhoneTips;
    /**
     * Stores the passed views in the order given. The arguments are positional, so swapping two
     * views of the same type, such as the two EditTexts or any of the TextViews, compiles but
     * wires the wrong field.
     */
    public MineActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, TextView tvBindTips, CheckBox cbEmailPushSwitch, EditText etPhone, EditText etPwd, ImageView ivPsd, AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2, LinearLayout llEmailPushSwitch, TitleBarLayout titleBar, TextView tvPsdTips1, TextView tvPsdTips2) {
        // A local-field count of 0 means the base tracks no observables. The cast to Object picks
        // the super constructor that takes the component as Object.
        super((Object) _bindingComponent, _root, 0);
        this.tvBindTips = tvBindTips;
        this.cbEmailPushSwitch = cbEmailPushSwitch;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivPsd = ivPsd;
        this.ivPsdTips1 = ivPsdTips1;
        this.ivPsdTips2 = ivPsdTips2;
        this.llEmailPushSwitch = llEmailPushSwitch;
        this.titleBar = titleBar;
        this.tvPsdTips1 = tvPsdTips1;
        this.tvPsdTips2 = tvPsdTips2;
        // tvPhoneTips has no constructor parameter. It is read from the root by id, so it is null
        // if the root holds no view with that id.
        this.tvPhoneTips = _root.findViewById(R.id.tv_phone_tips);
    }

    /**
     * Uses the default DataBindingComponent and, through the two-argument overload, inflates with
     * no parent and attachToRoot false.
     */
    @NonNull
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lends the inflated view its layout params; with attachToRoot true the view
     * is also added to root.
     */
    @NonNull
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take the component as a plain Object and pass this layout's id to
     * inflateInternal. The three-argument overload above ends here.
     */
    @NonNull
    @Deprecated
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityBindPhoneBinding>inflateInternal(inflater, R.layout.mine_activity_bind_phone, root, attachToRoot, component);
    }

    /**
     * Deprecated form reached from the one-argument inflate; it fixes the parent to null and
     * attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityBindPhoneBinding>inflateInternal(inflater, R.layout.mine_activity_bind_phone, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component, and casts
     * the base result to this type.
     */
    public static MineActivityBindPhoneBinding bind(@NonNull View view) {
        return (MineActivityBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_bind_phone);
    }
}
