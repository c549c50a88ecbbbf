/*
 * Builds the binding for a notification app row: a CheckBox state, an AppCompatImageView icon and
 * an AppCompatTextView name under a ConstraintLayout root. inflate creates the views and hands
 * them to bind. bind verifies the three children in a fixed order before wrapping the root, and
 * getRoot returns that root.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemNotificationAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The explicit addView then attaches it once, which requires a non-null parent.
        View root = inflater.inflate(R.layout.device_item_notification_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemNotificationAppBinding bind(@NonNull View rootView) {
        int id;
        // The label block collects every failed lookup into one exit. If device_cb_app_state is
        // found but device_iv_app_icon is not, id ends as the icon id and the message names it.
        missingId: {
            id = R.ViewIds.device_cb_app_state;
            CheckBox deviceCbAppState = ViewBindings.findChildViewById(rootView, id);
            if (deviceCbAppState == null) {
                break missingId;
            }

            id = R.ViewIds.device_iv_app_icon;
            AppCompatImageView deviceIvAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIvAppIcon == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_app_name;
            AppCompatTextView deviceTvAppName = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvAppName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new DeviceItemNotificationAppBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended so the failure identifies the view by name rather than by
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemNotificationAppBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
