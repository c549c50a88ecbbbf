/*
 * Inflates or wraps the device_select_time_dialog layout and produces a binding only when all ten
 * expected children are found, three of them WheelView pickers. The check runs in bind, which both
 * inflate overloads call. After that, the only state kept is the root ConstraintLayout returned by
 * getRoot, so callers that need a child view must look it up from that root.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public final class DeviceSelectTimeDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DeviceSelectTimeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceSelectTimeDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. A true attachToParent calls addView on parent
        // below, which therefore must not be null.
        View root = layoutInflater.inflate(R.layout.device_select_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceSelectTimeDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup and breaking out of the block skips the remaining
        // checks. If hour_wheelview is missing, the later lookups never run and the exception
        // names hour_wheelview.
        missingId:
        {
            id = R.ViewIds.amwheelview;
            // findChildViewById is generic, so each assignment also casts. A view with this ID
            // that is not a WheelView throws ClassCastException rather than counting as missing.
            WheelView amwheelview = ViewBindings.findChildViewById(rootView, id);
            if (amwheelview == null) {
                break missingId;
            }

            id = R.ViewIds.deviceLinearlayout;
            // deviceLinearlayout is looked up as a FrameLayout, so the view with that ID must be a
            // FrameLayout for this cast to succeed.
            FrameLayout deviceLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLinearlayout == null) {
                break missingId;
            }

            id = R.ViewIds.hour_wheelview;
            WheelView hourWheelview = ViewBindings.findChildViewById(rootView, id);
            if (hourWheelview == null) {
                break missingId;
            }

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

            id = R.ViewIds.min_wheelview;
            WheelView minWheelview = ViewBindings.findChildViewById(rootView, id);
            if (minWheelview == null) {
                break missingId;
            }

            id = R.ViewIds.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.ViewIds.tvMinute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. The children found above are not stored,
            // and only the root is kept.
            return new DeviceSelectTimeDialogBinding((ConstraintLayout) rootView);
        }
        // Converts the failing ID to its resource name so the exception text names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceSelectTimeDialogBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
