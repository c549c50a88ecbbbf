/*
 * Abstract binding for device_add_sos_person_activity that holds a delete button, name and phone
 * fields and a title bar, plus factories that inflate or bind that layout. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call inflateInternal with the fixed layout id and cast the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceAddSosPersonActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonDelete;
    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.EditText edPhone;
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

    public DeviceAddSosPersonActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatButton buttonDelete
        , @NonNull android.widget.EditText edName
        , @NonNull android.widget.EditText edPhone
        , @NonNull com.caldatro.lib_common.base.TitleBarLayout titleBar
        ) {
        // Zero local observable fields, so no change callbacks are ever registered.
        super((Object) bindingComponent, root, 0);
        this.buttonDelete = buttonDelete;
        this.edName = edName;
        this.edPhone = edPhone;
        this.titleBar = titleBar;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static DeviceAddSosPersonActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddSosPersonActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceAddSosPersonActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_sos_person_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes are ignored.
     */
    @NonNull
    public static DeviceAddSosPersonActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddSosPersonActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceAddSosPersonActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_sos_person_activity, null, false, bindingComponent);
    }
    /**
     * The view passed in must be the root of device_add_sos_person_activity, because that layout
     * id is fixed here.
     */
    @NonNull
    public static DeviceAddSosPersonActivityBinding bind(@NonNull android.view.View view) {
        return (DeviceAddSosPersonActivityBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_sos_person_activity);
    }
}
