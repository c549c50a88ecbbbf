/*
 * Wraps one row built from the device_repeat_time_continue_item layout, confirming that it has
 * cbSelect and tvName children, and keeps only its ConstraintLayout root for getRoot. Both inflate
 * overloads end in bind, which does the check, so a row is never returned without those two
 * children.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceRepeatTimeContinueItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DeviceRepeatTimeContinueItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static DeviceRepeatTimeContinueItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only supplies layout params. When attachToParent is true, the root
        // is added by addView below, which needs parent to be non-null.
        View root = layoutInflater.inflate(R.layout.device_repeat_time_continue_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceRepeatTimeContinueItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order and id keeps the last ID tried. If cbSelect is missing, tvName
        // is never looked up and the exception names cbSelect.
        missingId:
        {
            id = R.ViewIds.cbSelect;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.ViewIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new DeviceRepeatTimeContinueItemBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceRepeatTimeContinueItemBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
