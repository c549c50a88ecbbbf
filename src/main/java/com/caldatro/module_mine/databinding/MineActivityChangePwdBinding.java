/*
 * Abstract binding for the change-password layout. It holds the old, new and repeat password
 * inputs with their toggle icons, two tip icons, the title bar and two tip texts, and it offers
 * static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and a subclass constructor hands in the
 * views.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etRepeatPwd;
    @NonNull
    public final ImageView ivOldPsd;
    @NonNull
    public final ImageView ivNewPsd;
    @NonNull
    public final AppCompatImageView ivPsdTips1;
    @NonNull
    public final AppCompatImageView ivPsdTips2;
    @NonNull
    public final ImageView ivRepeatPsd;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvPasswordDifferentTips;
    @NonNull
    public final TextView tvPsdTips2;
    /**
     * The three password EditTexts and the three ImageView toggles share types in pairs, so
     * swapping two of the same type compiles but wires the wrong field.
     */
    public MineActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root,
        EditText etOldPwd, EditText etNewPwd, EditText etRepeatPwd,
        ImageView ivOldPsd, ImageView ivNewPsd, AppCompatImageView ivPsdTips1,
        AppCompatImageView ivPsdTips2, ImageView ivRepeatPsd, TitleBarLayout titleBar,
        TextView tvPsdTips1, TextView tvPsdTips2) {
        // A count of 0 local fields leaves the base with nothing to observe.
        super((Object) _bindingComponent, _root, 0);
        this.etOldPwd = etOldPwd;
        this.etNewPwd = etNewPwd;
        this.etRepeatPwd = etRepeatPwd;
        this.ivOldPsd = ivOldPsd;
        this.ivNewPsd = ivNewPsd;
        this.ivPsdTips1 = ivPsdTips1;
        this.ivPsdTips2 = ivPsdTips2;
        this.ivRepeatPsd = ivRepeatPsd;
        this.titleBar = titleBar;
        // Field and parameter names differ here: whatever TextView is passed as tvPsdTips1 becomes
        // tvPasswordDifferentTips, so the caller must put the view meant for that field in this
        // slot.
        this.tvPasswordDifferentTips = tvPsdTips1;
        this.tvPsdTips2 = tvPsdTips2;
    }

    /**
     * Inflates with the default component, no parent and attachToRoot false.
     */
    @NonNull
    public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated root is added to root; otherwise root only lends its
     * layout params.
     */
    @NonNull
    public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as Object; the three-argument overload above ends
     * here.
     */
    @NonNull
    @Deprecated
    public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityChangePwdBinding>inflateInternal(inflater, R.layout.mine_activity_change_pwd, root, attachToRoot, component);
    }

    /**
     * Deprecated form used by the one-argument inflate; it fixes the parent to null and
     * attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityChangePwdBinding>inflateInternal(inflater, R.layout.mine_activity_change_pwd, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout and casts the base result to this type.
     */
    public static MineActivityChangePwdBinding bind(@NonNull View view) {
        return (MineActivityChangePwdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_change_pwd);
    }
}
