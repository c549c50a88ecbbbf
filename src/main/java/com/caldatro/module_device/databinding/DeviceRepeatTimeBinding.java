/*
 * Inflates or wraps the device_repeat_time layout and checks that its recycler_View and tvTitle
 * children exist before returning a binding that keeps only the root ConstraintLayout. Both
 * inflate overloads end in bind, so the check runs on every path, and getRoot returns the same
 * view bind was given.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceRepeatTimeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DeviceRepeatTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is left detached.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static DeviceRepeatTimeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so it can build matching layout params, and
        // attaching happens separately below. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = layoutInflater.inflate(R.layout.device_repeat_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceRepeatTimeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID looked up, so breaking out of this labelled block lets the
        // code after it name the missing child. For example, if tvTitle is absent, the message
        // ends with tvTitle's resource name.
        missingId:
        {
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

            return new DeviceRepeatTimeBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceRepeatTimeBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
