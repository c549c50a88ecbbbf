/*
 * Creates the binding for a message notification row that holds an app icon, an app name and a
 * CheckBox state. inflate and bind share one path: the view tree is built, the three children are
 * located in order, and only then is a binding created around the ConstraintLayout root.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemMsgNotifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below does the attaching, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.device_item_msg_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemMsgNotifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.ViewIds.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.ViewIds.app_state;
            // findChildViewById is generic, so if app_state is found but is not a CheckBox, the
            // assignment throws ClassCastException instead of breaking out.
            CheckBox appState = ViewBindings.findChildViewById(rootView, id);
            if (appState == null) {
                break missingId;
            }

            return new DeviceItemMsgNotifyBinding((ConstraintLayout) rootView);
        }
        // id still holds the first id that resolved to null, so the message points at that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor performs no lookups. Callers going through bind get a root whose required
     * children have already been checked.
     */
    public DeviceItemMsgNotifyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
