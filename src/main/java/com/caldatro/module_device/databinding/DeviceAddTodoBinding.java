package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceAddTodoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * This is a binding object, not a View; its own fields give access to views inside
     * device_add_todo_content.
     */
    @NonNull
    public final com.caldatro.module_device.databinding.DeviceAddTodoContentBinding addTodoContent;
    /**
     * Nested binding for device_include_title, reached the same way as addTodoContent.
     */
    @NonNull
    public final com.caldatro.module_device.databinding.DeviceIncludeTitleBinding includeTitle;
    @NonNull
    public final android.widget.ImageView saveToDo;

    public DeviceAddTodoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull ConstraintLayout contentLayout
        , @NonNull com.caldatro.module_device.databinding.DeviceAddTodoContentBinding addTodoContent
        , @NonNull com.caldatro.module_device.databinding.DeviceIncludeTitleBinding includeTitle
        , @NonNull android.widget.ImageView saveToDo
        ) {
        super((Object) bindingComponent, root, 2);
        this.contentLayout = contentLayout;
        this.addTodoContent = addTodoContent;
        this.includeTitle = includeTitle;
        this.saveToDo = saveToDo;
    }
    /**
     * Adds the view to root only when attachToRoot is true; the default component is filled in.
     */
    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceAddTodoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_todo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceAddTodoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_todo, null, false, bindingComponent);
    }
    /**
     * Fixes the layout id to device_add_todo, so the view must be that layout's root.
     */
    @NonNull
    public static DeviceAddTodoBinding bind(@NonNull android.view.View view) {
        return (DeviceAddTodoBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_todo);
    }
}
