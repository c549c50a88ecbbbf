/*
 * Wraps one row of the device_repeat_time_item layout after checking that its bgView, cbSelect and
 * tvName children exist, keeping only the root ConstraintLayout for getRoot. The inflate overloads
 * create the view and pass it to bind, so the same presence check and exception apply whether a
 * caller inflates or binds an existing view.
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

public final class DeviceRepeatTimeItemBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DeviceRepeatTimeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false give a detached root with no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceRepeatTimeItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation never attaches by itself. The attachToParent branch below adds the root with
        // addView, so a true flag requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.device_repeat_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceRepeatTimeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id on the ID that failed. Breaking out of the block lets the
        // code after it build a message from that resource name, so only the first missing child
        // is reported.
        missingId:
        {
            id = R.ViewIds.bgView;
            // bgView is looked up as a plain View, so any widget type with that ID passes the
            // check.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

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

            // Requires the root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new DeviceRepeatTimeItemBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceRepeatTimeItemBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
