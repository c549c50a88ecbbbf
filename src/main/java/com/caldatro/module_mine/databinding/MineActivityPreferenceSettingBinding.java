/*
 * Exposes the preference-setting layout's four check boxes, four setting rows and title bar as
 * final fields, all supplied through the constructor. Static factories inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * mine_activity_preference_setting and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityPreferenceSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxPush;

    @NonNull
    public final CheckBox checkBoxSound;

    @NonNull
    public final CheckBox checkBoxVibrate;

    @NonNull
    public final CheckBox checkBoxAutoUpdate;

    @NonNull
    public final RelativeLayout settingItemOne;

    @NonNull
    public final RelativeLayout settingItemTwo;

    @NonNull
    public final RelativeLayout settingItemThree;

    @NonNull
    public final RelativeLayout settingItemFour;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Nine views are passed by position: four CheckBoxes, then four RelativeLayouts, then the
     * title bar. Neighbors of the same type can be swapped without a compile error, so the order
     * must match the caller's.
     */
    public MineActivityPreferenceSettingBinding(DataBindingComponent _bindingComponent, View _root,
                                                   CheckBox checkBoxPush, CheckBox checkBoxSound, CheckBox checkBoxVibrate,
                                                   CheckBox checkBoxAutoUpdate, RelativeLayout settingItemOne, RelativeLayout settingItemTwo,
                                                   RelativeLayout settingItemThree, RelativeLayout settingItemFour, TitleBarLayout titleBar) {
        // Registers zero local fields, so this binding tracks no observable.
        super((Object) _bindingComponent, _root, 0);
        this.checkBoxPush = checkBoxPush;
        this.checkBoxSound = checkBoxSound;
        this.checkBoxVibrate = checkBoxVibrate;
        this.checkBoxAutoUpdate = checkBoxAutoUpdate;
        this.settingItemOne = settingItemOne;
        this.settingItemTwo = settingItemTwo;
        this.settingItemThree = settingItemThree;
        this.settingItemFour = settingItemFour;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Routes through the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another class.
        return (MineActivityPreferenceSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_preference_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the component before taking the detached-inflate path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree; the caller attaches
        // binding.getRoot() itself.
        return (MineActivityPreferenceSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_preference_setting, null, false, bindingComponent);
    }

    public static MineActivityPreferenceSettingBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return (MineActivityPreferenceSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_preference_setting);
    }
}
