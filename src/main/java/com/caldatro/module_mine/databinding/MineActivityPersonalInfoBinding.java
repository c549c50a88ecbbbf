/*
 * Exposes the personal-info layout's views as eighteen final fields and offers static factories
 * that inflate or bind that layout, casting the result to this type. Sixteen of the views arrive
 * through the constructor. The height and weight value texts are instead looked up by id under the
 * root, after the other fields are set. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and then take the deprecated path.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final RelativeLayout settingPhotoLayout;

    @NonNull
    public final RelativeLayout idLayout;

    @NonNull
    public final RelativeLayout nicknameLayout;

    @NonNull
    public final RelativeLayout sexLayout;

    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final RelativeLayout heightLayout;

    @NonNull
    public final RelativeLayout weightLayout;

    /**
     * hobbyLayout has no matching value text field in this class.
     */
    @NonNull
    public final RelativeLayout hobbyLayout;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView settingPhotoText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView idValueText;

    @NonNull
    public final TextView nicknameValueText;

    @NonNull
    public final TextView sexValueText;

    @NonNull
    public final TextView birthdayValueText;

    /**
     * Not a constructor argument: the constructor assigns it from a findViewById on the root.
     */
    @NonNull
    public final TextView heightValueText;

    @NonNull
    public final TextView weightValueText;

    /**
     * Sixteen views come in a fixed positional order. Several share the RelativeLayout or TextView
     * type, so a swapped argument compiles and wires the wrong row.
     */
    public MineActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
                                              ShapeableImageView avatar, RelativeLayout settingPhotoLayout, RelativeLayout idLayout,
                                              RelativeLayout nicknameLayout, RelativeLayout sexLayout, RelativeLayout birthdayLayout, RelativeLayout heightLayout,
                                              RelativeLayout weightLayout, RelativeLayout hobbyLayout, TitleBarLayout titleBar, TextView settingPhotoText,
                                              TextView idText, TextView idValueText, TextView nicknameValueText,
                                              TextView sexValueText, TextView birthdayValueText) {
        // Zero local fields are registered, so no observable here is watched.
        super((Object) _bindingComponent, _root, 0);
        this.avatar = avatar;
        this.settingPhotoLayout = settingPhotoLayout;
        this.idLayout = idLayout;
        this.nicknameLayout = nicknameLayout;
        this.sexLayout = sexLayout;
        this.birthdayLayout = birthdayLayout;
        this.heightLayout = heightLayout;
        this.weightLayout = weightLayout;
        this.hobbyLayout = hobbyLayout;
        this.titleBar = titleBar;
        this.settingPhotoText = settingPhotoText;
        this.idText = idText;
        this.idValueText = idValueText;
        this.nicknameValueText = nicknameValueText;
        this.sexValueText = sexValueText;
        this.birthdayValueText = birthdayValueText;
        // findViewById searches _root and its descendants and yields null when none carries
        // tv_height_value; the same holds for tv_weight_value on the next line.
        this.heightValueText = _root.findViewById(R.id.tv_height_value);
        this.weightValueText = _root.findViewById(R.id.tv_weight_value);
    }

    @NonNull
    public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Defaults the component, then takes the deprecated four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when inflateInternal returns a binding of this type for
        // mine_activity_personal_info; otherwise it throws ClassCastException.
        return (MineActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached tree that the caller must attach
        // itself.
        return (MineActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_personal_info, null, false, bindingComponent);
    }

    public static MineActivityPersonalInfoBinding bind(@NonNull View view) {
        // Uses the default component and wraps a view already inflated from this layout.
        return (MineActivityPersonalInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_personal_info);
    }
}
