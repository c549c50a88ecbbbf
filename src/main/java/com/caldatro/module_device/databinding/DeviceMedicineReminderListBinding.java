/*
 * Declares the handles of the medicine reminder list screen: the add button and its frame, the
 * content area, the list and the binding of an included title bar. The inflate overloads all reach
 * inflateInternal with R.layout.device_medicine_reminder_list. The inflater-only forms use the
 * default component and no parent. bind wraps a view inflated from that layout. The constructor
 * stores objects that a subclass has already located, and it reserves one observed field for the
 * title.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

/**
 * 吃药提醒列表
 */
public abstract class DeviceMedicineReminderListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout flAdd;

    /**
     * This is the binding of the included title layout, not a plain View, so its own views are
     * reached through it.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includedTitle;

    @NonNull
    public final RecyclerView rvReminderList;

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is returned
     * unattached.
     */
    @NonNull
    public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceMedicineReminderListBinding>inflateInternal(inflater, R.layout.device_medicine_reminder_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceMedicineReminderListBinding>inflateInternal(inflater, R.layout.device_medicine_reminder_list, null, false, component);
    }

    /**
     * The view must be the root of a device_medicine_reminder_list layout for the cast to hold.
     */
    public static DeviceMedicineReminderListBinding bind(@NonNull View view) {
        return (DeviceMedicineReminderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_medicine_reminder_list);
    }

    public DeviceMedicineReminderListBinding(DataBindingComponent _bindingComponent, View _root,
            TextView btnAdd, ConstraintLayout contentLayout, FrameLayout flAdd,
            DeviceIncludeTitleBinding includedTitle, RecyclerView rvReminderList) {
        // The 1 reserves local field id 0, which the subclass uses to watch includedTitle.
        super((Object) _bindingComponent, _root, 1);
        this.btnAdd = btnAdd;
        this.contentLayout = contentLayout;
        this.flAdd = flAdd;
        this.includedTitle = includedTitle;
        this.rvReminderList = rvReminderList;
    }
}
