/*
 * Builds the binding for a reminder row with a CheckBox state and repeat and time text views under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the three
 * children in order, throws on the first one missing, and otherwise wraps the root for getRoot to
 * return.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while addView below performs the single attach and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.device_item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemReminderBinding bind(@NonNull View rootView) {
        int id;
        // cbState is also looked up by the medicine reminder row. Each lookup searches only below
        // this rootView, so one id can serve several layouts without clashing.
        missingId: {
            id = R.ViewIds.cbState;
            CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
            if (cbState == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_reminder_repeat;
            AppCompatTextView deviceTvReminderRepeat = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvReminderRepeat == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_reminder_time;
            AppCompatTextView deviceTvReminderTime = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvReminderTime == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
            return new DeviceItemReminderBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error names the first required view that was not found, using its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemReminderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
