/*
 * Produces the binding for a sent message row under a RelativeLayout root, with an imgDelete image
 * and a tvContent text. inflate builds the tree and defers to bind. bind checks that both children
 * exist and then wraps the root that getRoot returns.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemSendMsgLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public static DeviceItemSendMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemSendMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params. The manual
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.device_item_send_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemSendMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If imgDelete is absent, tvContent is never looked up, and the exception names imgDelete.
        missingId: {
            id = R.ViewIds.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.ViewIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, so a view of any other type throws
            // ClassCastException.
            return new DeviceItemSendMsgLayoutBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemSendMsgLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
