/*
 * Makes the binding for a watch entry in an OTA search list. The row shows a dial image, a name
 * and a MAC text view under a ConstraintLayout root. Both inflate overloads end in bind, which
 * confirms img_watch_dial, tv_watch_mac and tv_watch_name in that order. Only after those checks
 * does it construct the binding returned to the caller.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemOtaSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemOtaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemOtaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The attach step below is separate and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.device_item_ota_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemOtaSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup either yields a view of the declared type or breaks out. For example, a
        // layout without tv_watch_mac fails here before tv_watch_name is ever searched.
        missingId: {
            id = R.ViewIds.img_watch_dial;
            AppCompatImageView imgWatchDial = ViewBindings.findChildViewById(rootView, id);
            if (imgWatchDial == null) {
                break missingId;
            }

            id = R.ViewIds.tv_watch_mac;
            AppCompatTextView tvWatchMac = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchMac == null) {
                break missingId;
            }

            id = R.ViewIds.tv_watch_name;
            AppCompatTextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchName == null) {
                break missingId;
            }

            return new DeviceItemOtaSearchBinding((ConstraintLayout) rootView);
        }
        // The message uses the full resource name of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemOtaSearchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
