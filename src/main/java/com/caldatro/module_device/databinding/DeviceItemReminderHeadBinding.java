/*
 * Creates the binding for the header of a reminder list. Its root is a LinearLayoutCompat holding
 * a CheckBox toggle, tip and title text views and a tvSetting text view. inflate and bind share
 * one path: inflate builds the tree, bind checks the four children in order, and the constructor
 * keeps the root. Unlike the ConstraintLayout rows, this root must be a LinearLayoutCompat.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemReminderHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public static DeviceItemReminderHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemReminderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens once below and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.device_item_reminder_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemReminderHeadBinding bind(@NonNull View rootView) {
        int id;
        // The four ids are checked in the order cbState_reminder, tv_reminder_tip,
        // tv_reminder_title, tvSetting. The first null result breaks out with id still holding it,
        // so a missing tvSetting is reported only after the other three were found.
        missingId: {
            id = R.ViewIds.cbState_reminder;
            CheckBox cbStateReminder = ViewBindings.findChildViewById(rootView, id);
            if (cbStateReminder == null) {
                break missingId;
            }

            id = R.ViewIds.tv_reminder_tip;
            AppCompatTextView tvReminderTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTip == null) {
                break missingId;
            }

            id = R.ViewIds.tv_reminder_title;
            AppCompatTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tvSetting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // LinearLayoutCompat.
            return new DeviceItemReminderHeadBinding((LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is thrown instead of returning a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemReminderHeadBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
