/*
 * Builds the binding for a sortable menu row, either by inflating its layout or by wrapping an
 * existing view. It first confirms that the iv_ope, sortBar and tvItemName children are present.
 * Both inflate overloads delegate to bind, so every entry point shares the same checks and fails
 * in the same way.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemMenuSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemMenuSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps layout params taken from the parent
        // while attaching in only one place. With a null parent, attachToParent must be false.
        View root = inflater.inflate(R.layout.device_item_menu_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemMenuSortBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order iv_ope, sortBar, tvItemName. The first null result breaks
        // out with id still set to that id.
        missingId: {
            id = R.ViewIds.iv_ope;
            ImageView ivOpe = ViewBindings.findChildViewById(rootView, id);
            if (ivOpe == null) {
                break missingId;
            }

            id = R.ViewIds.sortBar;
            ImageView sortBar = ViewBindings.findChildViewById(rootView, id);
            if (sortBar == null) {
                break missingId;
            }

            id = R.ViewIds.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new DeviceItemMenuSortBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemMenuSortBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
