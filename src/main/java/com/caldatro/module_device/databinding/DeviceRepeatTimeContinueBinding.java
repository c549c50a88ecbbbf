/*
 * Inflates or wraps the device_repeat_time_continue layout, checks that five named child views are
 * present, and returns a binding that holds only the root ConstraintLayout. Every inflate path
 * ends in bind. A layout missing any of those children therefore fails with a NullPointerException
 * instead of producing a binding, and getRoot hands back the root that bind checked.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceRepeatTimeContinueBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DeviceRepeatTimeContinueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is built without container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceRepeatTimeContinueBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than by the inflater, and it
        // needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.device_repeat_time_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceRepeatTimeContinueBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order written, and the first one not found is the one
        // reported. If both llBottom and tvTitle were missing, id would still be llBottom when the
        // block is left, so only llBottom appears in the exception message.
        missingId:
        {
            id = R.ViewIds.ivConfirm;
            TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.ViewIds.ivFinish;
            TextView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.ViewIds.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_View;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of returning a binding.
            return new DeviceRepeatTimeContinueBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric ID into its resource name so the message names the
        // view rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceRepeatTimeContinueBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
